/*
 * Holds the data binding ids: 0 for _all and 1 for text.
 */
package com.seltavia;

public class BR {
    public static final int _all = 0;
    public static final int text = 1;
}
