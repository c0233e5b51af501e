package com.ur.swing;

/**
 * The look handed in by the program that uses the library.
 */
public class Skin {
}
