package com.syvalin.SuperWorldAdventure.util;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

// some utilities for rectangles
public class RectUtil {

    // Takes an empty rectangle and converts it to a position and size of the texture region
    public static void textureFit(Rectangle rect, TextureRegion tr, float pixelsInMeter){
        // fitInside keeps the aspect ratio and centres on a pixelsInMeter square at the current
        // corner. A 64x32 region with pixelsInMeter 1 becomes 1 by 0.5, with y moved up 0.25.
        rect.setSize(tr.getRegionWidth(), tr.getRegionHeight()); // set actual pixels with of original texture
        rect.fitInside(new Rectangle(rect.x, rect.y, pixelsInMeter, pixelsInMeter));
    }

    // centers a rectangle inside another rectangle
    public static Rectangle center(Rectangle mainRect, Rectangle host){
        // A 10x10 host at 0,0 and a 4x4 mainRect give position 3,3.
        return mainRect.setPosition((host.x + (host.width/2)) - (mainRect.width/2), (host.y + (host.height/2))  - (mainRect.height/2));
    }

    // centers rectangles horizontal position
    public static Rectangle centerX(Rectangle mainRect, Rectangle host){
        return mainRect.setX(host.x + (host.width/2) - (mainRect.width/2));
    }

    // centers rectangles vertical position
    public static Rectangle centerY(Rectangle mainRect, Rectangle host){
        return mainRect.setY(host.y + (host.height/2) - (mainRect.height/2));
    }

    // matches the tops of rectangles
    public static Rectangle sameTop(Rectangle mainRect, Rectangle host){
        return mainRect.setY((host.y + host.height)-mainRect.height);
    }

    // place mainRect on top of host
    public static Rectangle topOf(Rectangle mainRect, Rectangle host){
        // Only y changes; x is left as it was.
        return mainRect.setY((host.y + host.height));
    }

    // place mainRect on bottom of host
    public static Rectangle bottomOf(Rectangle mainRect, Rectangle host){
        return mainRect.setY((host.y -mainRect.height));
    }

}
