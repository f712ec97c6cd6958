package com.syvalin.SuperWorldAdventure.util;

import com.badlogic.gdx.math.Vector2;

// useful with trigonometry related issues
public class Trig {

    // get angle difference between 2 points
    public static float lineAngle(float x1, float y1, float x2, float y2){
        // Degrees from -180 to 180, counterclockwise from the positive x axis.
        return (float)Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }

    // get a point on a perimeter given an angle
    public static Vector2 perimeterPoint(Vector2 point, float angle, float radius){
        float radianAngle = (float)Math.toRadians(angle);
        float x = (float)Math.cos(radianAngle);
        float y = (float)Math.sin(radianAngle);
        // The result is around the origin, not a centre point. point is overwritten and returned.
        point.x = x * radius;
        point.y = y * radius;
        return point;
    }

    // horizontally mirrors an angle
    public static float horizontalMirror(float degrees){
        // 30 becomes 330.
        return 360 - degrees;
    }

    // vertically mirrors an angle
    public static float verticalMirror(float degrees){
        // 30 becomes 150.
        return 180 - degrees;
    }
}
