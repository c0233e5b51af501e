/*
 * Abstract class with no members, usable only as a superclass.
 */
package com.ur.swing.wizard;

public abstract class AbstractWizardCardPanel {
}
