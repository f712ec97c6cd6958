/*
 * Holds the fixed balance numbers for the game: player timers and health limits, attack values,
 * item scores and monster health.
 */
package com.syvalin.SuperWorldAdventure.main;

public class LevelMeasure 
{
	/**** BASIC PLAYER ****/
	public static final float PLAYER_BASIC_IMUNE_TIME = 2f;
	/**
	 * Invincibility lasts five times longer than the basic immune period.
	 */
	public static final float PLAYER_INVINC_TIME = 10f;
	public static final int PLAYER_INITIAL_HEALTH = 1;
	/**
	 * Health starts at 1 and is capped at 3.
	 */
	public static final int PLAYER_MAX_HEALTH = 3;
	
	/**** WEAPON ****/
	public static final int BULLET_ATTCK_VAL = 1;
	
	/**** ITEMS ****/
	public static final int ITEM_COIN_VAL = 100;
	public static final int ITEM_BULLET_VAL = 100;
	public static final int ITEM_STAR_VAL = 500;
	/**
	 * Number of coins a multi-coin item block gives out.
	 */
	public static final int MULTI_ITEMBLOCK_COIN_AMOUNT = 5;
	
	/**** CHARACTERS ****/
	public static final int MONSTER1_HEALTH = 1;
	public static final int MONSTER1_ATTCK_VAL = 1;
	
	public static final int SNAIL_HEALTH = 1;
	public static final int SNAIL_ATTCK_VAL = 1;
	
	public static final int HEDGEHOG_HEALTH = 1;
	public static final int HEDGEHOG_ATTCK_VAL = 1;
	
	public static final int BAT_HEALTH = 1;
	public static final int BAT_ATTCK_VAL = 1;
	
	public static final int ROAMBAT_HEALTH = 1;
	public static final int ROAMBAT_ATTCK_VAL = 1;
	
	public static final int MONSTER2_HEALTH = 1;
	public static final int MONSTER2_ATTCK_VAL = 1;
	
	public static final int LAVA_BOULDER_ATTCK_VAL = 1;
}
