package com.syvalin.SuperWorldAdventure.game;

import com.badlogic.gdx.utils.Array;
import com.syvalin.SuperWorldAdventure.world.Entity;

/**
 * Implementers take collision callbacks in three shapes: a single entity, one group, or several
 * groups at once through the varargs overload.
 */
public interface Collidable {
	
	/** generic collision callback called by the physics class of this game
	 * 
	 * @param entity          another game entity
	 */
	public void collides( Entity entity );
	
	/** generic collision callback called by the physics class of this game. 
	 *  This method is for checking collision against more than one group of entities
	 * @param group            Collection of game-entities 
	 */
	@SuppressWarnings("unchecked")
	public void collides(Array<? extends Entity>... group);
	
	/** generic collision callback called by the physics class of this game
	 * 
	 * @param group            Collection of game-entities 
	 */
	public void collides( Array<? extends Entity> group );
}
