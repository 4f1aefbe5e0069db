/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.seltavia;

public class DataBindingInfo {}
