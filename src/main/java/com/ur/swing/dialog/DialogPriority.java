/*
 * Five dialog priority levels, ordered from LOWEST up to HIGHEST.
 */
package com.ur.swing.dialog;

public enum DialogPriority {

   LOWEST,
   LOW,
   NORMAL,
   HIGH,
   HIGHEST;
}
