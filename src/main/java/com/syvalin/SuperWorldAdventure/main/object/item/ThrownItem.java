/*
 * Describes an item ejected from a block. It moves with Actor physics tuned by Config constants,
 * blinks, and comes to rest on platforms it falls onto. Subclasses change only initialize, which
 * the constructor calls once after blink exists. The collision overloads all route to the
 * single-entity version, and collect removes the item by marking it expired.
 */
package com.syvalin.SuperWorldAdventure.main.object.item;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Array;
import com.syvalin.SuperWorldAdventure.config.Config;
import com.syvalin.SuperWorldAdventure.game.Blink;
import com.syvalin.SuperWorldAdventure.game.Collidable;
import com.syvalin.SuperWorldAdventure.game.Collision;
import com.syvalin.SuperWorldAdventure.main.object.Collectible;
import com.syvalin.SuperWorldAdventure.world.Actor;
import com.syvalin.SuperWorldAdventure.world.Entity;
import com.syvalin.SuperWorldAdventure.world.Mob;
import com.syvalin.SuperWorldAdventure.world.MovingPlatform;
import com.syvalin.SuperWorldAdventure.world.Platform;

public class ThrownItem extends Actor implements Collidable, Collectible {

    protected int value;
    protected Blink blink;

    public ThrownItem(float x, float y, float width, float height) {
        setPosition(x, y);
        setSize(width, height);

        blink = new Blink(0.1f);

        // The call runs subclass overrides during construction, so they can already use blink but
        // not fields declared in the subclass.
        initialize();
    }

    protected void initialize() {
        constVelX = Config.BLOCKITEM_CONST_VEL_X;
        constVelY = Config.BLOCKITEM_CONST_VEL_Y;
        constantGravity = Config.BLOCKITEM_CONST_GRAVITY;
    }

    @Override
    public void update(float delta) {
        blink.update(delta);
        super.update(delta);
    }

    @Override
    public void draw(Batch batch, float delta) {
        // While the blink is on, the sprite is drawn slightly grey. White is restored afterwards
        // so that later draws sharing the batch are not tinted.
        if(blink.isOn()) {
            batch.setColor(0.9f, 0.9f, 0.9f, 1);
        }
        super.draw(batch, delta);
        if(blink.isOn()) batch.setColor(1, 1, 1, 1);
    }

    @Override
    public void collect() {
        setExpired(true);
    }

    @Override
    public int getValue() {
        return value;
    }

    public void stop() {
        // The idle activity is chosen to keep the current facing.
        if(isHorizontalDirection(Mob.Direction.RIGHT)){
            startActivity(Activity.IDLE_RIGHT);
        } else {
            startActivity(Activity.IDLE_LEFT);
        }
    }

    public void jump() {
        if(isHorizontalDirection(Mob.Direction.RIGHT)){
            startActivity(Activity.JUMP_RIGHT);
        } else {
            startActivity(Activity.JUMP_LEFT);
        }
    }

    @Override
    public void collides(Entity entity) {
        // Landing is checked only while falling (negative vertical velocity), so a rising item
        // passes up through platforms.
        if(getVelY() >= 0) {
            return;
        }
        if (entity instanceof Platform || entity instanceof MovingPlatform) {
            // Only contact on the platform's top side stops the item, and it is placed exactly on
            // that top so it does not sink.
            if (Collision.check(this, entity) == Collision.Side.TOP) {
                stop();
                y = entity.topY();
            }
        }
    }

    @Override
    public void collides(Array<? extends Entity> array) {
        for (int i = 0; i < array.size; i++) {
            collides(array.get(i));
        }
    }

    @Override
    public void collides(Array<? extends Entity>... arrays) {
        for (int i = 0; i < arrays.length; i++) {
            Array array = arrays[i];
            for (int j = 0; j < array.size; j++) {
                Entity entity = (Entity) array.get(j);
                collides(entity);
            }
        }
    }
}
