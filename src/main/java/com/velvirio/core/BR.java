/*
 * Holds only compile-time int constants, so the ids can serve as switch labels and are compared by
 * value.
 */
package com.velvirio.core;

/**
 * Ids of the core module's binding variables; 0 is _all and the others count up from 1.
 */
public class BR {
    public static final int _all = 0;
    public static final int content = 1;
    public static final int dividerHidden = 2;
    public static final int subtitle = 3;
    public static final int title = 4;
}
