/*
 * A short-lived square fragment of a broken block, thrown sideways to the right or left with a
 * scaled gravity, drawn with one image for both jump animations, and marked expired after about
 * one unit of activity time.
 */
package com.syvalin.SuperWorldAdventure.main.object.dynamicplatform;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.syvalin.SuperWorldAdventure.config.Config;
import com.syvalin.SuperWorldAdventure.world.Actor;
import com.syvalin.SuperWorldAdventure.world.Mob;

class BlockParticle extends Actor {
    public BlockParticle (float x, float y, float width, float height, float gravity, Mob.Direction direction, TextureRegion image){

        setPosition(x,y);
        setSize(width,height);
        constVelX = Config.BLOCKPARTICLE_VEL_X;
        constVelY = Config.BLOCKPARTICLE_VEL_Y;
        // The caller's factor scales the configured gravity: BreakableBlock passes 1 for its
        // bottom pieces and 0.9 for its top pieces.
        constantGravity = (Config.BLOCKPARTICLE_GRVT * gravity);
        // Kept updating once it falls out of view, so it still expires.
        setAlwaysUpdated(true);

        setAnimation(Activity.JUMP_RIGHT,60, image);
        setAnimation(Activity.JUMP_LEFT,60, image);

        if(direction == Mob.Direction.RIGHT) {
            startActivity(Activity.JUMP_RIGHT);
            setAcceleratingVelX(constVelX, constVelX/100, 0.95f);
        }else{
            startActivity(Activity.JUMP_LEFT);
            setVelX(-constVelX);
            setAcceleratingVelX(-constVelX, -(constVelX/100), 0.95f);
        }
    }

    @Override
    public void update(float delta){
        // Checked before super.update, so the frame on which the particle expires still moves and
        // animates once.
        if(getActivityTime() > 1)
            setExpired(true);
        super.update(delta);
    }
}
