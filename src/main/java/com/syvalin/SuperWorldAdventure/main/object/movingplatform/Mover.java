/*
 * Moves a 3-by-1 tiled platform back and forth along one axis between originPos and directionPos,
 * which lie distance apart. The constructor stores the axis first, then calls initialize to set
 * the endpoints and the axis velocity, then sets the texture. Each update first picks a target
 * with updateHorizontal or updateVertical whenever no trip is under way, and then lets the
 * superclass step the motion.
 */
package com.syvalin.SuperWorldAdventure.main.object.movingplatform;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.config.Config;
import com.syvalin.SuperWorldAdventure.world.Mob;
import com.syvalin.SuperWorldAdventure.world.MovingTiledPlatform;

public class Mover extends MovingTiledPlatform {
    protected float constVel = Config.MOVER_VEL;
    protected Vector2 originPos;
    protected Vector2 directionPos;
    protected boolean horizontal;

    public Mover(float x, float y, float size, float distance, OrthographicCamera camera, boolean horizontal) {
        super(3,1, size, size/2);
        setPosition(x, y);
        setOrigin();
        register[0] = distance;
        setCamera(camera);
        this.horizontal = horizontal;
        initialize(x, y, size, distance);
        initializeTexture();
    }

    protected void initialize(float x, float y, float size, float distance) {
        originPos = new Vector2(x, y);
        if (horizontal){
            setConstVel(constVel, 0);
            directionPos = new Vector2(x + distance, y);
            setName("PMH");
        } else {
            setConstVel(0, constVel);
            directionPos = new Vector2(x, y + distance);
            setName("PMV");
        }
    }
    /**
     * Swaps the two endpoints and places the platform on the new origin; tmp is needed because set
     * overwrites originPos in place. Origin (0,0) and direction (100,0) become origin (100,0) and
     * direction (0,0). Also sets register[1] to 1.
     */
    public void swapOrigin(){
        Vector2 tmp = new Vector2(originPos);
        originPos.set(directionPos);
        directionPos.set(tmp);
        setPosition(originPos);
        register[1] = 1;
    }

    protected void initializeTexture(){
        setTexture(Assets.getTextureRegion("mover"));
    }

    @Override
    public void update(float delta) {
        if (horizontal)
            updateHorizontal();
        else
            updateVertical();
        super.update(delta);
    }
    /**
     * The tests treat directionPos as the upper end. Reaching or passing it while moving up sends
     * the platform back to originPos, and every other idle case heads for directionPos.
     */
    protected void updateVertical(){
        if (!traveling){
            if (verticalDirection == Mob.Direction.UP && y >= directionPos.y){
                travelTo(originPos);
            } else if (verticalDirection == Mob.Direction.DOWN && y <= originPos.y){
                travelTo(directionPos);
            } else
                travelTo(directionPos);
        }
    }
    protected void updateHorizontal(){
        if (!traveling){
            if (horizontalDirection == Mob.Direction.RIGHT && x >= directionPos.x){
                travelTo(originPos);
            }
            else if (horizontalDirection == Mob.Direction.LEFT && x <= originPos.x){
                travelTo(directionPos);
            } else
                travelTo(directionPos);
        }
    }

    @Override
    public boolean isAlwaysUpdated() {
        return true;
    }
}
