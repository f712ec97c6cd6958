/*
 * Level container holding actors, items, platforms, moving platforms and two background layers in
 * separate lists. draw and update walk every list in a fixed order each frame; draw paints the
 * back background first and the front background last so the latter covers everything else.
 * getEntities merges all lists into one shared array for callers that need every entity at once.
 */
package com.syvalin.SuperWorldAdventure.world;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Array;
import com.syvalin.SuperWorldAdventure.game.GameObject;

public class World implements GameObject {

    public Array<Actor> actors = new Array<Actor>();
    public Array<Platform> platforms = new Array<Platform>();
    public Array<MovingPlatform> movingPlatforms = new Array<MovingPlatform>();
    public Array<Bgo> bgo = new Array<Bgo>();
    public Array<Bgo> frontBgo = new Array<Bgo>();
    public Array<Item> items = new Array<Item>();
    
    public Array<Entity> allEntities = new Array<Entity>();

    @Override
    public void draw(Batch batch, float delta) {
	// Later batch draws paint over earlier ones, so bgo goes first to sit behind actors, items and
	// platforms.
	for (Bgo b : bgo) {
	    b.draw(batch, delta);
	}
	for (Actor actor : actors) {
	    actor.draw(batch, delta);
	}
	for (Item item : items) {
	    item.draw(batch, delta);
	}
	for (MovingPlatform movingPlatform : movingPlatforms) {
	    movingPlatform.draw(batch, delta);
	}
	for (Platform platform : platforms) {
	    platform.draw(batch, delta);
	}
	// Drawn last so these layers appear in front of all other entities.
	for (Bgo b : frontBgo) {
	    b.draw(batch, delta);
	}
    }

    @Override
    public void update(float delta) {
	// Update order differs from draw order: actors and items update before platforms, and both
	// background layers come last.
	for (Actor actor : actors) {
	    actor.update(delta);
	}
	for (Item item : items) {
	    item.update(delta);
	}
	for (MovingPlatform movingPlatform : movingPlatforms) {
	    movingPlatform.update(delta);
	}
	for (Platform platform : platforms) {
	    platform.update(delta);
	}
	for (Bgo b : bgo) {
	    b.update(delta);
	}
	for (Bgo b : frontBgo) {
	    b.update(delta);
	}
    }

    /**
     * The flag is ignored; isAlwaysUpdated reports false whatever is passed here.
     */
    @Override
    public void setAlwaysUpdated(boolean alwaysUpdated) {
    }

    @Override
    public boolean isAlwaysUpdated() {
	return false;
    }

    public void addActor(Actor actor) {
	actors.add(actor);
    }

    public void addItem(Item item) {
	items.add(item);
    }

    public void addMovingPlatform(MovingPlatform movingPlatform) {
	movingPlatforms.add(movingPlatform);
    }

    public void addPlatform(Platform platform) {
	platforms.add(platform);
    }

    public void addBgo(Bgo bgo) {
	this.bgo.add(bgo);
    }

    public void addFrontBgo(Bgo bgo) {
	this.frontBgo.add(bgo);
    }

    /**
     * @return All entities in the level
     */
    public Array<Entity> getEntities() {
	// The array is rebuilt on each call and the same instance is returned, so an earlier result
	// changes when this runs again; an entity held in two lists appears twice.
	allEntities.clear();
	allEntities.addAll(actors);
	allEntities.addAll(platforms);
	allEntities.addAll(movingPlatforms);
	allEntities.addAll(items);
	allEntities.addAll(bgo);
	allEntities.addAll(frontBgo);
	return allEntities;
    }

    public void clear() {
	// Empties the merged array too, so getEntities returns nothing until entities are added again.
	allEntities.clear();
	actors.clear();
	items.clear();
	platforms.clear();
	movingPlatforms.clear();
	bgo.clear();
	frontBgo.clear();
    }
}
