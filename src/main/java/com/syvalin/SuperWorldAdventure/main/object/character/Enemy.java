/*
 * Base enemy that patrols on its own and turns around at obstacles. Each update first runs
 * updateCustomBehaviour, which expires a squeezed enemy after it has been squeezed for more than 1
 * actTime unit, then runs the AutoChar update. When idle and unhurt, onAuto starts a walk to the
 * left. Side collisions with platforms, or with an InvisibleSign it is moving into, reverse the
 * walk through hitWall. Squeezing makes it duck, which counts as squeezed, and dangerous platforms
 * are ignored.
 */
package com.syvalin.SuperWorldAdventure.main.object.character;

import com.syvalin.SuperWorldAdventure.game.Collision;
import com.syvalin.SuperWorldAdventure.main.AudioPlayer;
import com.syvalin.SuperWorldAdventure.main.object.AutoChar;
import com.syvalin.SuperWorldAdventure.main.object.Dangerous;
import com.syvalin.SuperWorldAdventure.main.object.bgo.InvisibleSign;
import com.syvalin.SuperWorldAdventure.world.Entity;

public class Enemy extends AutoChar {

    public Enemy(float x, float y, float width, float height) {
        super(x, y, width, height);
        // Calls the subclass hook from here, so overrides run before subclass field assignments
        // such as Monster2's world.
        initialize();
    }

    protected void initialize(){}

    @Override
    public void update(float delta){
        updateCustomBehaviour();
        super.update(delta);
    }

    protected void updateCustomBehaviour(){
        // Squeezed is the ducking state, so the enemy expires once actTime passes 1 while it is
        // ducking.
        if(isSqueezed() && actTime>1)
            setExpired(true);
    }

    @Override
    public void onAuto(){
        // Starts walking left only when no other state is active, so an enemy already walking
        // keeps its direction.
        if(!isWalk() && !isSqueezed() && !isDead() && !isHurt() && !isFall())
            walkLeft();
    }

    @Override
    protected void postCollidesLeftPlatform(){
        hitWall();
    }

    @Override
    protected void postCollidesRightPlatform(){
        hitWall();
    }

    protected void hitWall(){
        counterWalk();
    }

    /**
     * Left empty so enemies take no effect from dangerous platforms.
     */
    @Override
    protected void collideDangerousPlatform(Dangerous dangerous,Collision.Side side){}

    @Override
    protected void collidesBgo(Entity entity){
        if(entity instanceof InvisibleSign){
            // The enemy is pushed back just outside the sign and turns only if it was moving into
            // it, so a touch from behind does not flip it.
            Collision.Side side=Collision.check(this,entity);
            if(side==Collision.Side.LEFT){
                x=entity.x-width;
                if(isHorMoveRight())
                    hitWall();
            }else if(side==Collision.Side.RIGHT){
                x=entity.x+entity.width;
                if(isHorMoveLeft())
                    hitWall();
            }
        }
    }

    public void squeeze(){
        duck();
        AudioPlayer.pep();
    }

    /**
     * Squeezed is defined as ducking, so anything that makes the enemy duck also counts here.
     */
    public boolean isSqueezed(){
        return isDuck();
    }

    public boolean isSqueezable(){
        return true;
    }

    @Override
    public void die(){
        super.die();
        AudioPlayer.pep();
    }
}
