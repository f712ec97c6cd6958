package com.syvalin.SuperWorldAdventure.main.object.character;

import com.syvalin.SuperWorldAdventure.asset.AnimationSet;

/**
 * Enemy that cannot be squeezed, with speed 2.1 and a 0.75 by 0.9 texture fit.
 */
public class Hedgehog extends Enemy{
    
    public Hedgehog(float x, float y, float width, float height) {
        super(x, y, width, height);
    }

    @Override
    protected void initialize() {
        AnimationSet.hedgehog(this);
        fitTexture(.75f,.9f);
        constVelX=2.1f;
        constVelY=15f;
        constantGravity=60f;
        attackValue=1;
        setLifeAmount(1);
        setName("CHH");
    }

    @Override
    public boolean isSqueezable(){
        return false;
    }
}
