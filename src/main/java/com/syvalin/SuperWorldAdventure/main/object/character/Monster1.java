package com.syvalin.SuperWorldAdventure.main.object.character;

import com.syvalin.SuperWorldAdventure.asset.AnimationSet;

/**
 * Basic enemy with a full 1 by 1 texture fit and speed 2.
 */
public class Monster1 extends Enemy{

    public Monster1(float x, float y, float width, float height) {
        super(x, y, width, height);
    }

    @Override
    protected void initialize() {
        AnimationSet.monster1(this);
        fitTexture(1,1);
        constVelX=2.f;
        constVelY=15f;
        constantGravity=60f;
        attackValue=1;
        setLifeAmount(1);
        setName("CM1");
    }

    @Override
    public void injures(int value){
        if(!isSqueezed())
            super.injures(value);
    }
}
