/*
 * Keeps a one-axis moving platform still until activate() runs, then hands it to the inherited
 * back-and-forth travel. The overridden initialize, called from the superclass constructor, stores
 * the axis speed in activationVel. activate copies that speed into the constant velocity and
 * starts the first trip, and repeat calls do nothing. Until then, update skips the superclass step
 * entirely.
 */
package com.syvalin.SuperWorldAdventure.main.object.movingplatform;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;

public class ActivableMover extends Mover {
    protected boolean active;
    /**
     * Set inside the superclass constructor, so a field initializer here would run later and wipe
     * it.
     */
    protected Vector2 activationVel;

    public ActivableMover(float x, float y, float size, float distance, OrthographicCamera camera, boolean horizontal){
        super(x, y, size, distance, camera, horizontal);
    }

    @Override
    protected void initialize(float x, float y, float size, float distance) {
        originPos = new Vector2(x, y);
        activationVel = new Vector2();
        setAutoVel(activationVel, constVel);
        if (horizontal){
            directionPos = new Vector2(x + distance, y);
            setName("PAMH");
        } else {
            directionPos = new Vector2(x, y + distance);
            setName("PAMV");
        }
    }
    public void activate(){
        if (!active){
            setConstVel(activationVel.x, activationVel.y);
            travelTo(directionPos);
            active = true;
        }
    }

    protected void setAutoVel(Vector2 vec, float value){
        if (horizontal){
            vec.x = value;
            vec.y = 0;
        }
        else {
            vec.x = 0;
            vec.y = value;
        }
    }

    @Override
    public void update(float delta) {
        if (active) {
            super.update(delta);
        }
    }
}
