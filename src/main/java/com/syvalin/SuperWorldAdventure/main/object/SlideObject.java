/*
 * Keeps a horizontal strip of equal-size rectangles sliding across a base rectangle. Each update
 * moves them by objVel, recycles those that no longer overlap base, and fills any uncovered end by
 * adding neighbours. This keeps objs ordered left to right and spanning base. The strip starts
 * with one rectangle at the origin, and its velocity stays zero until setObjVel is called.
 */
package com.syvalin.SuperWorldAdventure.main.object;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

public class SlideObject {

    public Rectangle base;
    public Array<Rectangle> objs;
    /**
     * Rectangles taken out of objs, reused by createObj before any new one is allocated.
     */
    public Array<Rectangle> recycleBin;
    /**
     * Rectangles found outside base during the slide, removed after the loop rather than inside
     * the loop over objs.
     */
    public Array<Rectangle> markedObj;

    float objVel;
    float objWidth, objHeight;

    public SlideObject(float baseWidth, float baseHeight, float objWidth, float objHeight){
        base = new Rectangle(0, 0, baseWidth, baseHeight);
        objs = new Array<Rectangle>();
        recycleBin = new Array<Rectangle>();
        markedObj = new Array<Rectangle>();
        this.objWidth = objWidth;
        this.objHeight = objHeight;
        objs.add(createObj());
    }

    public void update(float delta){
        // slide all objs
        for (Rectangle obj : objs){
            obj.x += objVel * delta;
            if(!obj.overlaps(base)){
                markedObj.add(obj);
            }
        }

        if(!markedObj.isEmpty()){
            removeMarkedObj();
        }

        // Example: base width 10, rectangle width 4, one rectangle at x 0. There is no left gap,
        // so rectangles are appended at x 4 and 8, and filling stops once 8 + 4 reaches 10 or
        // more.
        while(leftGap()){
            insertLeft();
        }
        while(rightGap()){
            insertRight();
        }

    }

    private boolean leftGap(){
        Rectangle first = getMostLeftObj();

        if(first.x <= base.x) return false;

        return true;
    }

    private boolean rightGap(){
        Rectangle last = getMostRightObj();

        if(last.x + last.width >= base.x + base.width) return false;

        return true;
    }

    private Rectangle getMostLeftObj(){
        return objs.first();
    }

    private Rectangle getMostRightObj(){
        return objs.get(objs.size-1);
    }

    private Rectangle createObj(){
        if(recycleBin.isEmpty()){
            return new Rectangle(0, 0, objWidth, objHeight);
        }
        else return recycleBin.pop();
    }

    private void insertLeft(){
        Rectangle addObj = createObj();
        // Placed flush against the current leftmost rectangle, keeping objs sorted and without
        // gaps.
        addObj.x = getMostLeftObj().x - objWidth;
        objs.insert(0, addObj);
    }

    private void insertRight(){
        Rectangle addObj = createObj();
        addObj.x = getMostRightObj().x + objWidth;
        objs.add(addObj);
    }


    private void removeMarkedObj(){
        for (Rectangle marked : markedObj){
            objs.removeValue(marked, true);
            recycleBin.add(marked);
        }
        markedObj.clear();
    }

    public void setObjVel(float objVel){
        this.objVel = objVel;
    }
}
