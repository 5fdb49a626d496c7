/*
 * Declares an empty public class with no fields or methods.
 */
package com.norberel.manager;

public class DataBindingTriggerClass {
}
