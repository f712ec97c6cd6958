/*
 * Defines a thrown coin that pops upward without gravity and without blinking. It expires shortly
 * after its jump activity begins.
 */
package com.syvalin.SuperWorldAdventure.main.object.item;

import com.syvalin.SuperWorldAdventure.asset.AnimationSet;
import com.syvalin.SuperWorldAdventure.config.Config;
import com.syvalin.SuperWorldAdventure.world.Actor;

public class ThrownItemCoin extends ThrownItem {

    public ThrownItemCoin(float x, float y, float width, float height) {
        super(x, y, width, height);
    }

    @Override
    protected void initialize() {
        constVelX = Config.BLOCKITEM_CONST_VEL_X;
        constVelY = Config.BLOCKITEM_COIN_CONST_VEL_Y;
        // Zero gravity means the upward pop does not slow down, so the time limit in update is
        // what ends it.
        constantGravity = 0f;
        setName("BITMC");
        AnimationSet.setForAll(this, getName());
        blink.sleeps();
    }

    @Override
    public void update(float delta) {
        // Once the jump activity has lasted more than 0.3 s, the coin expires. super.update still
        // runs for that frame.
        if ((isActivity(Actor.Activity.JUMP_LEFT) || isActivity(Actor.Activity.JUMP_RIGHT)) && getActivityTime() > 0.3f) {
            setExpired(true);
        }
        super.update(delta);
    }

}
