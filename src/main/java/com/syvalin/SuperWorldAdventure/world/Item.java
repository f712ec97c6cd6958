package com.syvalin.SuperWorldAdventure.world;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.syvalin.SuperWorldAdventure.game.GameObject;
import com.syvalin.SuperWorldAdventure.util.B2d;

// 4 items, diamonds, golds etc
public class Item extends Entity implements GameObject {

    protected float time;
    protected boolean drawAnimation, alwaysUpdated;

    // BOUNCE PROPERTIES - make item level bounce up and down
    protected float bounceVel, bounceRange, bounceStateY;
    /**
     * The drawn position is y plus the bounce offset. It stays at 0,0 until the first update.
     */
    protected float drawX, drawY;
    protected int value;

    protected Animation<TextureRegion> animation;
    protected TextureRegion texture;

    public Item() {
    }

    public Item(float x, float y, float width, float height) {
        super(x, y, width, height);
    }

    public Item(float x, float y, float width, float height, Texture texture) {
        super(x, y, width, height);
        setTexture(texture);
    }

    public void setAnimation(Animation<TextureRegion> animation) {
        this.animation = animation;
    }

    public void setTexture(Texture texture) {
        setTexture(B2d.tr(texture));
    }

    public void setTexture(TextureRegion textureRegion) {
        texture = textureRegion;
    }

    public void setDrawAnimation(boolean bool) {
        drawAnimation = bool;
    }

    public void setBounceRange(float range) {
        this.bounceRange = range;
    }

    // If 0 velocity, no bounce
    public void setBounceVel(float vel) {
        this.bounceVel = vel;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public float getBounceRange() {
        return bounceRange;
    }

    public int getValue() {
        return value;
    }

    public boolean isDrawAnimation() {
        return drawAnimation;
    }

    @Override
    public void draw(Batch batch, float delta) {
        // Animation time advances in draw, not in update.
        time += delta;
        if (isDrawAnimation()) batch.draw(animation.getKeyFrame(time, true), drawX, drawY, width, height);
        else batch.draw(texture, drawX, drawY, width, height);
    }

    @Override
    public void update(float delta) {
        // BOUNCE
        if (bounceVel != 0) {
            // The range check uses drawY from the previous update, so the reversal comes one
            // update after passing the range.
            float top = y + bounceRange;
            float bottom = y - bounceRange;
            // Flips only while still heading outward, so one overshoot cannot flip twice.
            if (drawY > top && bounceVel > 0) {
                drawY = top;
                bounceVel = -bounceVel;
            } else if (drawY < bottom && bounceVel < 0) {
                drawY = bottom;
                bounceVel = -bounceVel;
            }
        }
        // With vel 2 and delta 0.1, the offset grows 0.2 per update. Setting vel to 0 freezes the
        // offset where it is.
        bounceStateY += bounceVel * delta; //if 0 velocity, no bounce
        drawX = x;
        drawY = y + bounceStateY;

    }

    // always updated on game engine updater (this is useful for some animations, and background elements that call method using delta time)
    // (NOTE: if you want to use external delta, just set variable field and call in update method (or in other method)
    public boolean isAlwaysUpdated() {
        return alwaysUpdated;
    }

    // set to always be updated by the game engine
    public void setAlwaysUpdated(boolean bool) {
        alwaysUpdated = bool;
    }

    public void collect(){
        // Only marks the item expired; value is not used here.
        setExpired(true);
    }

}
