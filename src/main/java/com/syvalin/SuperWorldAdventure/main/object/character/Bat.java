/*
 * A flying enemy that reverses its walk direction each time its move timer runs out. Walking sets
 * vertical speed rather than horizontal, so the bat bobs up and down. Squeezing kills it outright,
 * and while dead it sinks under half gravity. The four collision and drag callbacks are empty
 * overrides.
 */
package com.syvalin.SuperWorldAdventure.main.object.character;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.syvalin.SuperWorldAdventure.asset.AnimationSet;
import com.syvalin.SuperWorldAdventure.config.Config;
import com.syvalin.SuperWorldAdventure.main.LevelMeasure;
import com.syvalin.SuperWorldAdventure.util.DelayTime;
import com.syvalin.SuperWorldAdventure.world.Entity;
import com.syvalin.SuperWorldAdventure.world.Mob;

public class Bat extends Enemy{

    protected DelayTime moveTimer;
    
    public Bat(float x, float y, float width, float height) {
        super(x, y, width, height);
        
    }

    @Override
    protected void initialize() {
        AnimationSet.bat(this);
        fitTexture(.95f,.95f);
        // initialize runs from the Enemy constructor, so moveTimer is created here, before Bat's
        // own constructor body.
        constVelX=Config.BAT_CONST_VEL_X;
        constVelY=Config.BAT_CONST_VEL_Y;
        constantGravity=Config.BAT_CONST_GRAVITY;
        attackValue=LevelMeasure.BAT_ATTCK_VAL;
        setLifeAmount(LevelMeasure.BAT_HEALTH);
        setName("CBT");
        moveTimer=new DelayTime();
        walkLeft();
        // Shifts x by half the difference between drawn and body width, e.g. drawn width 40 and
        // body width 32 add 4.
        x+=drawingState.width/2-width/2;
    }

    @Override
    public void update(float delta) {
        // The timer is advanced before the parent update.
        moveTimer.step(delta);
        super.update(delta);
    }

    @Override
    public void onAuto(){
        // Once the delay from switchDirection expires on a living bat, the direction flips and a
        // new delay starts, so turns repeat at that interval.
        if(!moveTimer.isRunning() && !isDead())
            switchDirection();
    }

    public void switchDirection(){
        // Restarts the delay of 1 before switching, so the next flip waits until it runs out.
        moveTimer.start(1);
        if(isWalkRight())
            walkLeft();
        else
            walkRight();
    }

    @Override
    public void collides(Array<? extends Entity> entities) {
        
    }

    @Override
    public void collides(Array<? extends Entity>[] entityArrays) {
        
    }

    @Override
    public void collides(Entity e) {
        
    }

    @Override
    public void dragged(float dragX, float dragY) {
        
    }

    @Override
    public void squeeze(){
        // Replaces the parent's duck-and-sound with die, which itself plays the sound through
        // Enemy.die.
        die();
    }

    @Override
    protected void onWalk(Mob.Direction direction, float delta){
        // Vertical speed is set only on the walk's first frame: RIGHT gives +constVelX and LEFT
        // gives -constVelX, and the value is kept until the next walk starts.
        if(isActivityJustStarted) {
            if(direction==Mob.Direction.RIGHT)
                setVelY(constVelX);
            else
                setVelY(-constVelX);   
        }
    }

    @Override
    protected void onDie(Mob.Direction direction, float delta){
        // Each frame subtracts half the gravity step, e.g. gravity 20 and delta 0.1 lower velY by
        // 1.
        setVelY(getVelY()-.5f*(constantGravity*delta)); 
    }
}
