/*
 * Assigns each listed name a constant integer ID, numbered consecutively from zero.
 */
package com.velvirio.gamecenter;

public class BR {
    public static final int _all = 0;
    public static final int content = 1;
    public static final int hideDiveder = 2;
    public static final int title = 3;
    public static final int titleRight = 4;
}
