/*
 * Walking enemy with monster1 animations and tuning values, named "CM1", that takes no injury once
 * squeezed. Patrol, turning and squeezing come from Enemy.
 */
package com.syvalin.SuperWorldAdventure.main.object.character;

import com.syvalin.SuperWorldAdventure.asset.AnimationSet;
import com.syvalin.SuperWorldAdventure.config.Config;
import com.syvalin.SuperWorldAdventure.main.LevelMeasure;

public class Monster1 extends Enemy{

    public Monster1(float x, float y, float width, float height) {
        super(x, y, width, height);
    }

    @Override
    protected void initialize() {
        AnimationSet.monster1(this);
        fitTexture(1,1);
        constVelX=Config.MONSTER1_CONST_VEL_X;
        constVelY=Config.MONSTER1_CONST_VEL_Y;
        constantGravity=Config.MONSTER1_CONST_GRAVITY;
        attackValue=LevelMeasure.MONSTER1_ATTCK_VAL;
        setLifeAmount(LevelMeasure.MONSTER1_HEALTH);
        setName("CM1");
    }

    @Override
    public void injures(int value){
        // A squeezed (ducking) Monster1 ignores every injury value until it expires.
        if(!isSqueezed())
            super.injures(value);
    }
}
