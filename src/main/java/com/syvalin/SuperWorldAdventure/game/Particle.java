package com.syvalin.SuperWorldAdventure.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.List;

/**
 * sprites holds the live particles, spriteGarbage is a reuse pool fed by deletions, and markRemove
 * is scratch that is emptied at the end of each update.
 */
public class Particle {
	
	
	/* sprites array variable responsible for containing the sprites 
	** that will be drawn in a given moment, they will be updated autonomously 
	** according to the given properties of the objects
	** When the sprites are not needed anymore, they are added to the spritesGarbage list
	** so tha twe can recycle them. */
	private List<ParticleSprite> sprites, spriteGarbage, markRemove;
	public List<Vector2> directions;
	public Texture particleTexture;
	public float particleLifetime, spawnDelay, particleSize;
	private float time;
	public Vector2 defaultVelocity, origin;
	public float scaleVelocityX, scaleVelocityY, scaleAlpha,scaleSize;
	/* if true, the sprites are re-centered on the current origin on every update */
	public boolean relativeToOrigin;
	
	/* Boolean that indicates whether the wave of particles will be constant, 
	** or it should stop at a pre-determined size */
	public boolean infiniteWave;
	/**
	 * Makes the first update emit a wave at once, whatever spawnDelay is.
	 */
	private boolean firstStart;
	
	/* how many sprite waves with the given directions this object will emit */
	public float maxWave, waveCount;
	
	public static class ParticleSprite extends Sprite {
		public float originX, originY;
		private float particleAlpha,relativeX, relativeY,velX,velY;
		/* the small caption below refers to the amount of time 
		**  that has passed since this object has been created. */
		private float lifetime;
		public ParticleSprite(float originX, float originY) {
			init(originX, originY);
		}
		
		public ParticleSprite(Texture texture, float originX, float originY) {
			super(texture);
			init(originX, originY);
		}
		public ParticleSprite(TextureRegion region, float originX, float originY) {
			super(region);
			init(originX, originY);
		}
		
		public void init(float originX, float originY) {
			particleAlpha = 1;
			this.originX = originX;
			this.originY = originY;
		}
		
		/**
		 * Lifetime advances by delta, but position moves by the raw velocity, so speed is per
		 * update rather than per unit of time.
		 */
		public void update ( float delta ) {
			lifetime += delta;
			
			relativeX += velX;
			relativeY += velY;
			
			setPosition(originX + relativeX, originY + relativeY); 
		}
		
		/* this method scale the size of the sprite in each sprite sprites */
		public void scaleSize( float scaleSize ) {
			/* calculates the scaled height and width */
			float scaledWidth = getWidth() * scaleSize;
			float scaledHeight = getHeight() * scaleSize;
			/* updates the origin x and y relative to the scale */
			originX = originX + ( getWidth() - scaledWidth )*0.5f;
			originY = originY + ( getHeight() - scaledHeight )*0.5f; 
			setPosition(originX + relativeX, originY + relativeY);
			setSize(scaledWidth, scaledHeight);
		}
		public void scaleVelocity ( float factorX, float factorY ) {
			velX *= factorX;
			velY *= factorY;
		}
		public void setVelocity ( float velX, float velY ) {
			this.velX = velX;
			this.velY = velY;
		}
		
		/**
		 * Multiplies the last alpha set, so the calls compound: 0.9 per update leaves 0.9^n.
		 */
		public void scaleAlpha( float alpha ) {
			setAlpha( particleAlpha * alpha );
		}
		
		/**
		 * Keeps particleAlpha in step with the sprite colour so scaleAlpha multiplies the current
		 * value.
		 */
		@Override
		public void setAlpha( float alpha ) {
			super.setAlpha(alpha);
			particleAlpha = alpha;
		}
	}
	
	public Particle() {
		/* List initialization, necessary so they can work in the methods below. */
		sprites = new ArrayList<ParticleSprite>();
		spriteGarbage = new ArrayList<ParticleSprite>();
		markRemove = new ArrayList<ParticleSprite>();
		
		directions = new ArrayList<Vector2>();
		
		origin = new Vector2();
		defaultVelocity = new Vector2();
		
		firstStart = true;
		
		particleLifetime = 60f;
		scaleVelocityX = 1f;
		scaleVelocityY = 1f;
		scaleAlpha = 1f;
		scaleSize = 1f;
		
		infiniteWave = true;
		maxWave = 1;
		waveCount = 0;
	}
	
	public void update( float delta ) {
		time += delta;
		
		/* Whenever this effect is called, it will start right away, and then will wait
		**  for the given amount of time in the spawnDelay field. */
		if ( firstStart ) {
			wave();
			time = 0;
			firstStart = false;
		}
		else if ( time >= spawnDelay ) {
			wave();
			time = 0;
		}
		
		for( ParticleSprite s: sprites ) {
			// Re-centring before the move lets particles follow a moving origin. It uses the
			// current, possibly scaled, size, so they stay centred.
			if ( relativeToOrigin ) {
				s.originX = origin.x - s.getWidth()*0.5f;
				s.originY = origin.y - s.getHeight()*0.5f;
			}
			s.update(delta);
			// Scaling happens after the move, so a new particle's first step uses its unscaled
			// velocity.
			s.scaleVelocity(scaleVelocityX, scaleVelocityY);
			s.scaleAlpha(scaleAlpha);
			s.scaleSize(scaleSize);
			if ( s.lifetime >= particleLifetime ) {
				markRemove.add(s);
			}
		}
		
		/* This part of the code exists because the loop above can't remove items form the
		**  sprites collection at the same time that it is running through the list, 
		** that's why I made a list called markRemove, in which all the elements that must be 
		**	delete are added, and remove at the same time after the loop. */
		if ( markRemove.size() > 0 ) {
			for ( ParticleSprite s: markRemove ) {
				deleteSprites( s );
			}
			markRemove.clear();
		}
	}
	
	public void draw( Batch batch ) {
		for( ParticleSprite s: sprites ) {
			s.draw(batch);
		}
	}
	
	private void wave() {
		// When infiniteWave is set, maxWave is ignored. An empty directions list still counts as a
		// wave.
		if( infiniteWave || waveCount < maxWave ) {
			for( Vector2 d: directions ) {
				spawnParticle( d );
			}
			// waveCount is raised only here and never reset, not even by clear or clearAll, so a
			// finite emitter stays spent.
			waveCount++;
		}
	}
	
	/* method below creates a sprite with the given properties. Also, updates
	** the list of sprites and garbage so they can be recicled */
	private void spawnParticle( Vector2 direction ) {
		ParticleSprite sprite = getSprite();
		
		sprite.setSize( particleSize, particleSize);
		
		sprite.originX = origin.x - particleSize*0.5f;
		sprite.originY = origin.y - particleSize*0.5f;
		
		// Direction scales the default velocity per axis: default (2,3) with direction (1,-1)
		// gives (2,-3).
		sprite.setVelocity( defaultVelocity.x*direction.x,
							defaultVelocity.y*direction.y );
		
		// Recycled sprites may still carry a faded alpha from their last life.
		if( sprite.particleAlpha < 1) {
			
			sprite.setAlpha(1);

		}
		
		sprites.add( sprite );
	}
	/* spawns one particle per direction right away, outside the wave cycle
	** and without counting as a wave */
	public void manualSpawn() {
		for( Vector2 d: directions ) {
			spawnParticle( d );
		}
	}
	
	/* if the given sprite exists in the list of sprites, 
	** then it is removed from it, and also add to the garbage */
	private void deleteSprites( ParticleSprite sprite ) {
		if ( sprite != null && sprites.contains( sprite ) ) {
			int i = sprites.indexOf(sprite);
			spriteGarbage.add( sprites.remove(i) );
		}
	}
	
	/* returns a sprite creating in from the garbage collection, or making it from scratch. */
	private ParticleSprite getSprite() {
		ParticleSprite sprite;
		if ( spriteGarbage.size() < 1 ) {
			// Only new sprites pick up particleTexture; pooled sprites keep the texture they were
			// built with.
			sprite = new ParticleSprite( particleTexture, 0, 0);
		} else {
			sprite = spriteGarbage.remove(0);
			sprite.lifetime = 0;
			sprite.relativeX = 0;
			sprite.relativeY = 0;
		}
		return sprite;
	}
	
	/* empties the sprites list only */
	public void clear() {
		// Dropped sprites are not returned to the pool.
		sprites.clear();
	}
	/* empties all the collections used for this object */
	public void clearAll() {
		sprites.clear();
		spriteGarbage.clear();
	}
	
	/* sets the texture used for newly created sprites */
	public void setTexture( Texture texture ) {
		particleTexture = texture;
	}
}
