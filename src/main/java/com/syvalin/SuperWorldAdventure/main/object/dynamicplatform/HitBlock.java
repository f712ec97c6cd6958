/*
 * A moving platform that can be bumped, used as the base for breakable, item and spring blocks.
 * startMomentum sets the flag, calls the onMomentumStart hook and zeroes momentumTime. Each later
 * update then runs onEffectUpdate, which travels the block up to topPos, back down to originPos,
 * clears the flag and calls onMomentumDone. The hit methods are empty here, so subclasses decide
 * which hit starts the bounce.
 */
package com.syvalin.SuperWorldAdventure.main.object.dynamicplatform;

import com.badlogic.gdx.math.Vector2;
import com.syvalin.SuperWorldAdventure.config.Config;
import com.syvalin.SuperWorldAdventure.main.object.Hittable;
import com.syvalin.SuperWorldAdventure.world.Entity;
import com.syvalin.SuperWorldAdventure.world.MovingPlatform;

public class HitBlock extends MovingPlatform implements Hittable
{
    protected Vector2 topPos, originPos;
    protected float momentumTime;
    protected boolean onMomentum, reachTop;
    public HitBlock(float x, float y, float width, float height) {
        super(x, y, width, height);
        setOrigin();
        setConstVel(0,Config.HITBLOCK_VEL);
        originPos = new Vector2(x,y);
        float factor = 0.3f;
        // The peak is 30% of the height above the start; e.g. y 100 and height 16 give topPos.y
        // 104.8.
        topPos = new Vector2(x,(factor * height) + y);
    }

    @Override
    public void update(float delta) {
        if(onMomentum)
            onEffectUpdate(delta);
        momentumTime += delta;
        super.update(delta);
    }
    protected void onEffectUpdate(float delta){
        // A new target is chosen only when the block is not traveling, so each leg of the bounce
        // finishes before the next begins.
        if(!traveling){
            if(y >= topPos.y){
                travelTo(originPos);
                reachTop = true;
            }else if(y <= originPos.y){
                if(!reachTop)
                    travelTo(topPos);
                else {
                    onMomentum = false;
                    reachTop = false;
                    // The position is snapped to the start, so the next bounce starts from the
                    // exact original height.
                    y = originPos.y;
                    onMomentumDone();
                }
            }
        }
    }
    protected void startMomentum(){
        onMomentum = true;
        onMomentumStart();
        momentumTime = 0;
    }

    @Override
    public boolean onMomentum() {
        return onMomentum;
    }

    protected void onMomentumDone() {

    }
    protected void onMomentumStart() {

    }

    @Override
    public boolean dangerousMomentum() {
        return true;
    }

    @Override
    public void hitUp() {

    }

    @Override
    public void hitDown() {

    }

    @Override
    public Entity entity() {
        return this;
    }

    @Override
    public boolean critical() {
        // True only during the first 0.032 time units after a momentum starts. momentumTime keeps
        // growing between bounces, so it stays false otherwise.
        return !(momentumTime >= 0.032f);
    }
}
