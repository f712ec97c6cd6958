/*
 * Accumulates frame deltas into one static running total that has no reset.
 */
package com.syvalin.SuperWorldAdventure.main;

public class GlobalTime {
    private static float time;

    public static void update(float delta) {
        time += delta;
    }

    public static float getTime() {
        return time;
    }
}
