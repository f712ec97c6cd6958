/*
 * Walking enemy with hedgehog animations and tuning values, named "CHH". It reports itself as not
 * squeezable; otherwise it keeps Enemy's patrol and wall-turning behaviour.
 */
package com.syvalin.SuperWorldAdventure.main.object.character;

import com.syvalin.SuperWorldAdventure.asset.AnimationSet;
import com.syvalin.SuperWorldAdventure.config.Config;
import com.syvalin.SuperWorldAdventure.main.LevelMeasure;

public class Hedgehog extends Enemy{
    
    public Hedgehog(float x, float y, float width, float height) {
        super(x, y, width, height);
    }

    @Override
    protected void initialize() {
        AnimationSet.hedgehog(this);
        fitTexture(.75f,.9f);
        constVelX=Config.HEDGEHOG_CONST_VEL_X;
        constVelY=Config.HEDGEHOG_CONST_VEL_Y;
        constantGravity=Config.HEDGEHOG_CONST_GRAVITY;
        attackValue=LevelMeasure.HEDGEHOG_ATTCK_VAL;
        setLifeAmount(LevelMeasure.HEDGEHOG_HEALTH);
        setName("CHH");
    }

    @Override
    public boolean isSqueezable(){
        // Returns false, unlike Enemy's default of true.
        return false;
    }
}
