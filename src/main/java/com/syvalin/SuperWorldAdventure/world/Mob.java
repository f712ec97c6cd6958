package com.syvalin.SuperWorldAdventure.world;

import com.badlogic.gdx.math.Vector2;

/**
 * Entity that moves by its velocity. Setting a non-zero velocity turns the matching direction to
 * its sign (RIGHT/LEFT for x, UP/DOWN for y); a zero velocity leaves the direction as it was.
 * Both directions start as null.
 */
public class Mob extends Entity {

    public enum Direction {
        LEFT, RIGHT, UP, DOWN
    }

    protected Vector2 velocity = new Vector2();
    protected Direction horizontalDirection;
    protected Direction verticalDirection;
    /**
     * The horizontal velocity held before the last time it was set.
     */
    protected float prevVelX;

    public void setVel(float velX, float velY) {
        setVelX(velX);
        setVelY(velY);
    }

    public void setVelX(float velX) {
        prevVelX = velocity.x;
        velocity.x = velX;
        if (velX > 0) horizontalDirection = Direction.RIGHT;
        else if (velX < 0) horizontalDirection = Direction.LEFT;
    }

    public void setVelY(float velY) {
        velocity.y = velY;
        if (velY > 0) verticalDirection = Direction.UP;
        else if (velY < 0) verticalDirection = Direction.DOWN;
    }

    public void setZeroVel() {
        setVel(0, 0);
    }

    public float getVelX() {
        return velocity.x;
    }

    public float getVelY() {
        return velocity.y;
    }

    public boolean isHorizontalDirection(Direction direction) {
        return horizontalDirection == direction;
    }

    // Moves by velocity times delta, the same displacement MovingPlatform.drag hands to riders.
    public void move(float delta) {
        x += velocity.x * delta;
        y += velocity.y * delta;
    }

}
