/*
 * Data-binding variable id table; _all has id 0.
 */
package com.norberel.manager;

public class BR {
  public static final int _all = 0;
}
