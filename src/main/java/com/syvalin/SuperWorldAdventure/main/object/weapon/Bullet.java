/*
 * A projectile Actor that is launched left or right in a falling activity. It bounces when it
 * lands on a platform top and is marked hit when it strikes a platform side, a live non-player
 * Char or a Shootable background object. Once hit, it switches to a dying activity, grows around
 * its centre and ignores further collisions. Each update re-reads the world camera's bounds, and
 * the bullet expires when it leaves them or shortly after being hit. The collision overloads call
 * the single-entity collides for every element they are given.
 */
package com.syvalin.SuperWorldAdventure.main.object.weapon;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.syvalin.SuperWorldAdventure.asset.AnimationSet;
import com.syvalin.SuperWorldAdventure.config.Config;
import com.syvalin.SuperWorldAdventure.game.Collidable;
import com.syvalin.SuperWorldAdventure.game.Collision;
import com.syvalin.SuperWorldAdventure.main.LevelMeasure;
import com.syvalin.SuperWorldAdventure.main.object.Char;
import com.syvalin.SuperWorldAdventure.main.object.GameWorld;
import com.syvalin.SuperWorldAdventure.main.object.Shootable;
import com.syvalin.SuperWorldAdventure.main.object.character.Monster1;
import com.syvalin.SuperWorldAdventure.main.object.character.Player;
import com.syvalin.SuperWorldAdventure.world.Actor;
import com.syvalin.SuperWorldAdventure.world.Bgo;
import com.syvalin.SuperWorldAdventure.world.Entity;
import com.syvalin.SuperWorldAdventure.world.Mob;
import com.syvalin.SuperWorldAdventure.world.MovingPlatform;
import com.syvalin.SuperWorldAdventure.world.Platform;

public class Bullet extends Actor implements Collidable {
	
	/* Attributes */
	protected Circle circle;
	protected GameWorld world;
	protected OrthographicCamera cam;
	
	/* CONFIGS & ATTRIBUTES */
	protected Rectangle camBounds;
	protected float halfCamWidth;
	protected float halfCamHeight;
	protected int attackValue;
	protected boolean isHit;
	
	
	/* Methods */
	public Bullet(float x, float y, float width, float height, GameWorld world){
		this.setPosition(x, y);
		this.setSize(width, height);
		
		
		// Instantiate Circle
		this.circle = new Circle();
		// The radius is the full height, not half, so the circle reaches past the bullet's box;
		// collidesPlatform uses it for non-top contacts.
		this.circle.setRadius(height);
		this.circle.setPosition(centerX(), centerY());

		// Take the world's camera
		this.world 	= world;
		this.cam 	= world.getCamera();
		
		initialize();
	}
	
	protected void initialize(){
		
		// Instantiate Rectangle
		this.camBounds = new Rectangle();
		this.camBounds.width = cam.viewportWidth;
		this.camBounds.height = cam.viewportHeight;
		
		// Set half cam sizes
		this.halfCamWidth 	= cam.viewportWidth / 2;
		this.halfCamHeight 	= cam.viewportHeight / 2;
		
		// Set bullet animations
		AnimationSet.bullet(this);
		
		// Define speed
		constVelX = Config.BULLET_VEL_X;
		constVelY = Config.BULLET_VEL_Y;
		constantGravity = Config.BULLET_GRVT;
		attackValue = LevelMeasure.BULLET_ATTCK_VAL;
		setName("BLT");
	}
	
	/**
	 * The bounds are rebuilt on every update because the camera can move or resize. For example, a
	 * viewport of 800x480 at position (1000, 300) gives bounds starting at x 600, y 60.
	 */
	protected void refreshCamBounds(){
		this.camBounds.width = cam.viewportWidth;
		this.camBounds.height = cam.viewportHeight;

		this.halfCamWidth = cam.viewportWidth / 2;
		this.halfCamHeight = cam.viewportHeight / 2;

		this.camBounds.x = cam.position.x - halfCamWidth;
		this.camBounds.y = cam.position.y - halfCamHeight;
	}
	
	@Override
	public void update(float delta){
		refreshCamBounds();
		
		// If bullet already hit something and activity time is greater than .032 second,
		// or bullet left the camera, then flag for removal
		if( (isHit && !(this.getActivityTime() <= .032f)) || !inCamera() ){
			this.setExpired(true);
		}
		
		// Call Actor#update to update all activity stuff
		super.update(delta);
		
		// Update bullet circle according to base size & position
		this.circle.setPosition(this.centerX(), this.centerY());

	}
	
	public boolean inCamera(){
		return overlaps(this.camBounds);
	}

	public void launchLeft(){
		this.startActivity(Activity.FALL_LEFT);
		setVelX(-constVelX);
	}
	
	public void launchRight(){
		this.startActivity(Activity.FALL_RIGHT);
		setVelX(constVelX);
	}
	
	/**
	 * The bullet keeps its horizontal direction and restarts a jump activity, which gives the
	 * bouncing path along the ground.
	 */
	public void bounce(){
		if (this.isHorizontalDirection(Mob.Direction.RIGHT)) {
			this.startActivity(Activity.JUMP_RIGHT);
			setVelX(this.constVelX);
		}
		else{
			this.startActivity(Activity.JUMP_LEFT);
			setVelX(-this.constVelX);
		}
	}
	
	protected void hit(){
		this.isHit = true;

		if (this.isHorizontalDirection(Mob.Direction.RIGHT))
			this.startActivity(Activity.DIE_RIGHT);
		else
			this.startActivity(Activity.DIE_LEFT);

		// The bullet grows by 1.5 while staying centred. For example, a 10x10 bullet at x 100
		// becomes 15 wide, and x becomes 105 - 7.5 = 97.5.
		float newSize = width * 1.5f;
		x = (x + width / 2) - (newSize / 2);
		y = (y + height / 2) - (newSize / 2);
		this.setSize(newSize);
	}
	
	@Override
	public void collides(Entity entity) {
		if (this == entity)
			return;
		// Once hit, the bullet ignores all collisions, so it cannot injure or trigger more than
		// one target.
		if (isHit)
			return;

		if (this.overlaps(entity)) {
			if (entity instanceof Platform || entity instanceof MovingPlatform)
				collidesPlatform(entity);
			else if (entity instanceof Actor) 
				collidesActor(entity);
			else if (entity instanceof Bgo) 
				collidesBgo(entity);
		}
	}
	
	protected void collidesPlatform(Entity entity){
		if (entity.hiddenPhysic())
			return;

		Collision.Side side = Collision.check(this, entity);
		// A landing on the top snaps the bullet onto the surface and bounces it. Any other side
		// counts as a hit only if the circle also overlaps the platform.
		if (side == Collision.Side.TOP) {
			this.y = entity.topY();
			this.bounce();
		}
		else if (Intersector.overlaps(circle, entity)) {
			this.hit();
		}
	}
	
	protected void collidesActor(Entity entity){
		// The Player is never harmed by a bullet. A dead Char or a squeezed Monster1 is passed
		// through without a hit.
		if (entity instanceof Char && !(entity instanceof Player)) {
			Char chr = (Char) entity;
			boolean squeezed = (chr instanceof Monster1) ? ((Monster1) chr).isSqueezed() : false;
			if (!chr.isDead() && !squeezed) {
				chr.injures(this.attackValue);
				this.hit();
			}
		}
	}
	
	protected void collidesBgo(Entity entity){
		// A background object that is not Shootable does not stop the bullet.
		if (entity instanceof Shootable){
			((Shootable)entity).getShoot();
			this.hit();
		}
	}
	
	public void collides(Array<? extends Entity> array){
		for (int i = 0, len = array.size; i < len; i++) {
			collides(array.get(i));
		}
	}
	
	@SuppressWarnings("unchecked")
	public void collides(Array<? extends Entity> ... arrays){
		for (int i = 0; i < arrays.length; i++) {
			// The unchecked cast is only used to read elements, never to add them.
			Array<Entity> array = (Array<Entity>) arrays[i];

			for (int j = 0, len2 = array.size; j < len2; j++) {
				collides(array.get(j));
			}
		}
	}
	
	public boolean isAlwaysUpdated(){ return true; }

}
