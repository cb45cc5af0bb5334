/*
 * Converts an integer score between display forms: tenths as text, and a factor of 20 in each
 * direction.
 */
package com.velvirio.gamecenter.utils;

import java.text.DecimalFormat;

public class StartHelper {



    public static String getStartShow( int start){

        // Example: 45 becomes 4.5 and then "4.5". "#.0" drops a zero integer part, so 5 gives
        // ".5".
        return new DecimalFormat( "#.0" ).format( start/10f );
    }


    public static int getParamStartF(int start ){
        return  start*20;
    }

    public static float getStartF(int start ){
        // This is the inverse of getParamStartF: 90 gives 4.5.
        return ( start/20f );
    }
}
