package com.syvalin.SuperWorldAdventure.world;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.syvalin.SuperWorldAdventure.game.GameObject;
import com.syvalin.SuperWorldAdventure.util.B2d;

/**
 * Entity gives this type 2, or 4 for a TiledPlatform.
 */
public class Platform extends Entity implements GameObject{

    private boolean drawAnimation, alwaysUpdated; // is passed if it should be drawn. (doesn't control whether is animated, just draw)
    protected float time;

    protected Animation<TextureRegion> animation; // may or may not be needed
    protected TextureRegion texture;

    public Platform() {
    }

    public Platform(float x, float y, float width, float height) {
        super(x, y, width, height);
    }

    public Platform(float x, float y, float width, float height, Texture texture){
        super(x, y, width, height);
        setTexture(texture);
    }

    public void setAnimation(Animation animation){
        this.animation = animation;
    }

    public void setTexture(Texture texture){
        setTexture(B2d.tr(texture));
    }

    public void setTexture(TextureRegion textureRegion){
        texture = textureRegion;
    }

    public void setDrawAnimation(boolean bool){
        drawAnimation = bool;
    }

    public boolean isDrawAnimation(){
        return drawAnimation;
    }

    @Override
    public void draw(Batch batch, float delta) {
        // animation must be set when drawing animation, and texture otherwise. Frames loop.
        if(isDrawAnimation()) batch.draw(animation.getKeyFrame(time, true), x, y, width, height);
        else batch.draw(texture, x, y, width, height);
    }

    @Override
    public void update(float delta) {
        // Unlike the other drawables here, animation time advances in update, so an animated
        // Platform stands still unless it is updated.
        time += delta;
    }

    // always updated on game engine updater (this is useful for some animations, and background elements that call method using delta time)
    // (NOTE: if you want to use external delta, just set variable field and call in update method (or in other method)
    public boolean isAlwaysUpdated(){return alwaysUpdated;}

    // set to always be updated by the game engine
    public void setAlwaysUpdated(boolean bool){alwaysUpdated=bool;}
}
