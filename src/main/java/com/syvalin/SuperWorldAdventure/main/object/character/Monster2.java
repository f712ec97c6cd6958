/*
 * Walking enemy that chases the player when they overlap vertically and otherwise patrols like
 * Enemy. Detection compares the vertical distance between centres with half the sum of both
 * heights. While it is chasing, wall hits do not reverse it and invisible signs only block it. It
 * reports itself as not squeezable.
 */
package com.syvalin.SuperWorldAdventure.main.object.character;

import com.syvalin.SuperWorldAdventure.asset.AnimationSet;
import com.syvalin.SuperWorldAdventure.config.Config;
import com.syvalin.SuperWorldAdventure.game.Collision;
import com.syvalin.SuperWorldAdventure.main.LevelMeasure;
import com.syvalin.SuperWorldAdventure.main.object.Char;
import com.syvalin.SuperWorldAdventure.main.object.GameWorld;
import com.syvalin.SuperWorldAdventure.main.object.bgo.InvisibleSign;
import com.syvalin.SuperWorldAdventure.world.Entity;

public class Monster2 extends Enemy{

    private GameWorld world;

    public Monster2(float x, float y, float width, float height,GameWorld world) {
        super(x, y, width, height);
        // world is still null while initialize runs, because the Enemy constructor calls it first.
        this.world=world;
    }

    @Override
    protected void initialize() {
        AnimationSet.monster2(this);
        fitTexture(.8f,.8f);
        constVelX=Config.MONSTER2_CONST_VEL_X;
        constVelY=Config.MONSTER2_CONST_VEL_Y;
        constantGravity=Config.MONSTER2_CONST_GRAVITY;
        attackValue=LevelMeasure.MONSTER2_ATTCK_VAL;
        setLifeAmount(LevelMeasure.MONSTER2_HEALTH);
        setName("CM2");
    }

    @Override
    public void onAuto(){
        // Without detection it falls back to Enemy's idle walk-left.
        if(!playerDetected())
            super.onAuto();
        else
            if(!isDead() && !isFall()){
                // Turns toward the player's centre only when fully past it, so it keeps its
                // current direction while the player's centre is within its own span.
                float playerX=world.getPlayer().centerX();
                if(rightX()<playerX){
                    if(!isWalkRight())
                        walkRight();
                }else if(x>playerX && !isWalkLeft())
                    walkLeft();
            }
    }

    @Override
    protected void collidesBgo(Entity entity){
        // While chasing, a sign stops the monster at its edge but does not reverse it, so it stays
        // pressed toward the player.
        if(!playerDetected())
            super.collidesBgo(entity);
        else
            if(entity instanceof InvisibleSign){
                Collision.Side side=Collision.check(this,entity);
                if(side==Collision.Side.LEFT)
                    x=entity.x-width;
                else if(side==Collision.Side.RIGHT)
                    x=entity.rightX();
            }
    }

    protected boolean playerDetected(){
        // Detected when the vertical distance between centres is below half the summed heights,
        // e.g. heights 2 and 1 give a threshold of 1.5, so a gap of 1.2 counts and a gap of 1.5
        // does not.
        float threshDistance=getPlayer().height/2+height/2,distanceY=Math.abs(getPlayer().centerY()-centerY());
        return !(distanceY>=threshDistance);
    }

    protected Char getPlayer(){
        return world.getPlayer();
    }

    @Override
    protected void hitWall(){
        // During a chase a wall only blocks movement; the walk reverses only when the player is
        // not detected.
        if(!playerDetected())
            counterWalk();
    }

    @Override
    public boolean isSqueezable(){
        // Returns false, unlike Enemy's default of true.
        return false;
    }
}
