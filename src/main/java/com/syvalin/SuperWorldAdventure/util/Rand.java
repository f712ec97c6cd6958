/*
 * Gives random ints from one lazily created shared Random and random booleans from Math.random.
 */
package com.syvalin.SuperWorldAdventure.util;

import java.util.Random;

// useful when random elements are needed
public class Rand {

    private static Random random;

    private static void init(){
        if(random == null) random = new Random();
    }

    // integer
    public static int intgr(int numberLimit){
        init();
        // Returns 0 to numberLimit - 1; nextInt throws if numberLimit is not positive.
        return random.nextInt(numberLimit);
    }

    // boolean
    public static boolean bool(double chance){
        // > 0.0 && < 1.0
        return Math.random() <= chance;
    }

}
