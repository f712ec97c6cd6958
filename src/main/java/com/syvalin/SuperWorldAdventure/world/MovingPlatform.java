package com.syvalin.SuperWorldAdventure.world;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.syvalin.SuperWorldAdventure.game.GameObject;
import com.syvalin.SuperWorldAdventure.util.B2d;

public class MovingPlatform extends Mob implements GameObject {

    private boolean drawAnimation, alwaysUpdated;
    public float time;

    public Animation<TextureRegion> animation;
    public TextureRegion texture;

    public Vector2 travelDestination, constantVelocity; // travelDestination is for when destination is active, otherwise used for final destination
    public boolean traveling;                           // TODO: automate to get rid of constantVelocity per moving platform

    public MovingPlatform() {
        constantVelocity = new Vector2();
    }

    /**
     * Position and size are assigned after Entity's constructor stored origin. Call setOrigin
     * afterward if origin must hold them.
     */
    public MovingPlatform(float x, float y, float width, float height) {
        this();
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    // Set the velocity for the platform (this should be done before the level begins)
    public void setConstVel(float velX, float velY) {
        constantVelocity.set(velX, velY);
    }

    // Set the velocity for the platform from constant velocity. This uses normal velocity method so can later be modified.
    public void setVel() {
        setVel(constantVelocity.x, constantVelocity.y);
    }

    public void setAnimation(Animation animation) {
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

    public boolean isDrawAnimation() {
        return drawAnimation;
    }

    // ensure entities are only dragged by platform in any direction
    public void drag(Entity entity, float delta) {
        // Moves the entity by the platform's own displacement for this delta. Pass the same delta
        // as move.
        entity.dragged(getVelX() * delta, getVelY() * delta);
    }

    // More adjustment work (TODO)
    public void travelTo(Vector2 dest) {

        // Calls made while already traveling are ignored.
        if (!traveling) {
            traveling = true;
            setVel();
            travelDestination = dest;
        }
        else return;

        float diffX = travelDestination.x - x; // find difference
        float diffY = travelDestination.y - y; // find difference

        // Speeds up the longer axis so both axes arrive together. Constant velocity 1,1 toward 4
        // right and 2 up gives velX 2, so each axis takes 2 seconds. An axis with no distance to
        // cover gets no speed, so the travel ends when the other arrives.
        if (diffX != 0 && diffY != 0) {
            if (Math.abs(diffX) > Math.abs(diffY)) {
                setVelX(velocity.x * Math.abs(diffX / diffY));
            } else {
                setVelY(velocity.y * Math.abs(diffY / diffX));
            }
        } else if (diffX == 0 && diffY != 0) {
            setVelX(0);
        } else if (diffY == 0 && diffX != 0) {
            setVelY(0);
        }
        // constantVelocity is taken as a speed and the destination decides the sign, so negative
        // components end up reversed.
        if (diffX < 0) setVelX(getVelX() * -1); // opposite
        if (diffY < 0) setVelY(getVelY() * -1); // opposite

    }

    @Override
    public void draw(Batch batch, float delta) {
        time += delta;
        if (isDrawAnimation()) batch.draw(animation.getKeyFrame(time, true), x, y, width, height);
        else batch.draw(texture, x, y, width, height);
    }

    @Override
    public void update(float delta) {

        // If moving_platform is traveling
        if (traveling) {

            // boundaries
            if (velocity.x > 0) {
                // Arriving on x snaps to the destination; arriving on y only ends travel.
                if (x >= travelDestination.x) {
                    traveling = false;
                    setPosition(travelDestination);
                }
            } else if (velocity.x < 0) {
                if (x <= travelDestination.x) {
                    traveling = false;
                    setPosition(travelDestination);
                }
            }

            if (velocity.y > 0) {
                if (y >= travelDestination.y) {
                    traveling = false;
                }
            } else if (velocity.y < 0) {
                if (y <= travelDestination.y) {
                    traveling = false;
                }
            }
            // A travel that ends here stops here, so move doesn't carry it past the destination.
            if (!traveling) setZeroVel();
        }
        // if platform not moving
        else if (getVelX() != 0 || getVelY() != 0) {
            // Velocity set outside travelTo is cleared here, so the platform moves only while
            // traveling.
            setZeroVel(); // clear leftover direction
        }
        move(delta);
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

}
