package com.syvalin.SuperWorldAdventure.game;

/**
 * Classes that implement this interface are able
 * to recieve recieve damages 
 */

public interface Injurable {
	
	/**
	 * Damage and life are whole numbers. Limits against the max life are up to implementers.
	 */
	public void injures( int amount );
	
	public int getLifeAmount();
	
	public void setLifeAmount( int lifeAmount );
	
	public void setMaxLifeAmount( int maxLifeAmount );
}
