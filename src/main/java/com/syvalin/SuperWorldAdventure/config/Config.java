/*
 * Tuning constants for world scale and for the sizes, horizontal speeds, launch speeds and
 * gravities of the player, items, projectiles, platforms and monsters, all read as static fields.
 */
package com.syvalin.SuperWorldAdventure.config;

/**
 * Each field is static final with a literal value, so Java inlines it as a compile-time constant
 * into the classes that read it; after changing one, rebuild those classes too.
 */
public final class Config {
	
	public final static float   WORLD_SIZE = 12;
	
	public final static float   PLAYER_SIZE = 2f;
	public final static float   PLAYER_CONST_VEL_X = 6f;
	/**
	 * If used as a launch speed under PLAYER_CONST_GRAVITY, the jump peaks at 16.1²/(2·60) ≈ 2.16
	 * units after 16.1/60 ≈ 0.27 s, just over one PLAYER_SIZE.
	 */
	public final static float   PLAYER_CONST_VEL_Y = 16.1f;
	public final static float   PLAYER_CONST_GRAVITY = 60;
	public final static int   MAX_T_FLAG = 90;
	
	public final static float   BLOCKITEM_CONST_VEL_X = 0f;
	public final static float   BLOCKITEM_CONST_VEL_Y = 15f;
	/**
	 * Under the same gravity of 50, a vertical speed of 9 instead of 15 would cut the peak from
	 * 15²/100 = 2.25 to 9²/100 = 0.81 units.
	 */
	public final static float   BLOCKITEM_COIN_CONST_VEL_Y = 9f;
	public final static float   BLOCKITEM_CONST_GRAVITY = 50f;
	
	public final static float   POWERUP_SIZE = 0.8f;
	public final static float   ITEM_COIN_SIZE = 0.8f;
	public final static float   ITEM_STAR_SIZE = 0.9f;
	
	public final static float   BULLET_SIZE = 0.4f;
	public final static float   BULLET_VEL_X = 10f;
	public final static float   BULLET_VEL_Y = 6f;
	public final static float   BULLET_GRVT = 30f;
	public final static float   ITEM_BULLET_SIZE = 0.5f;
	public final static float   LAVA_BOULDER_SIZE = 0.75f;
	/**
	 * Low gravity against a strong launch gives a tall, slow arc if applied that way: 15²/(2·12) ≈
	 * 9.4 units high and 1.25 s to the top.
	 */
	public final static float   LAVA_BOULDER_CONST_VEL_Y = 15f;
	public final static float   LAVA_BOULDER_CONST_GRAVITY = 12f;
	
	public final static float   MOVER_VEL = 3f;
	public final static float   HITBLOCK_VEL = 5f;
	public final static float   TREE_SIZE = 4f;
	public final static float   CIRCLE_SIZE = 1f;
	public final static float   HALFCIRCLE_SIZE = 1f;
	public final static float   BG_CLOUD_VEL_X = 0.5f;
	
	public final static float   CHAR_GLIDE_CONST_VEL_X = 9f;
	/**
	 * The enemy groups below all use vertical 15 and gravity 60 and differ in size and horizontal
	 * speed, from the snail's 1.5 up to the roaming bat's 4.5.
	 */
	public final static float   HEDGEHOG_SIZE = 1.3f;
	public final static float   HEDGEHOG_CONST_VEL_X = 2.1f;
	public final static float   HEDGEHOG_CONST_VEL_Y = 15f;
	public final static float   HEDGEHOG_CONST_GRAVITY = 60f;
	
	public final static float   MNSTR2_SIZE = 1.2f;
	public final static float   MONSTER2_CONST_VEL_X = 3f;
	public final static float   MONSTER2_CONST_VEL_Y = 15f;
	public final static float   MONSTER2_CONST_GRAVITY = 60f;
	
	public final static float   SNAIL_SIZE = 0.9f;
	public final static float   SNAIL_CONST_VEL_X = 1.5f;
	public final static float   SNAIL_CONST_VEL_Y = 15f;
	public final static float   SNAIL_CONST_GRAVITY = 60f;
	
	public final static float   MNSTR1_SIZE = 0.9f;
	public final static float   MONSTER1_CONST_VEL_X = 2f;
	public final static float   MONSTER1_CONST_VEL_Y = 15f;
	public final static float   MONSTER1_CONST_GRAVITY = 60f;
	
	public final static float   BAT_SIZE = 2.5f;
	public final static float   BAT_CONST_VEL_X = 2f;
	public final static float   BAT_CONST_VEL_Y = 15f;
	public final static float   BAT_CONST_GRAVITY = 60f;
	
	public final static float   ROAMBAT_SIZE = 2.5f;
	public final static float   ROAMBAT_CONST_VEL_X = 4.5f;
	public final static float   ROAMBAT_CONST_VEL_Y = 15f;
	public final static float   ROAMBAT_CONST_GRAVITY = 60f;
	
	/**
	 * The banner is twice as wide as it is tall, a 2:1 ratio.
	 */
	public final static float   GUIDE_BANNER_WIDTH = 5f;
	public final static float   GUIDE_BANNER_HEIGHT = 2.5f;
	
	public final static float   BLOCKPARTICLE_VEL_X = 4f;
	public final static float   BLOCKPARTICLE_VEL_Y = 15f;
	public final static float   BLOCKPARTICLE_GRVT = 60f;
	
	public final static float   TROOP_SIZE = 2f;
	public final static float   SPRING_SIZE = 1f;
	public final static float   BUSH_SIZE = 2f;
	public final static float   SMALL_BUSH_SIZE = 1f;
	public final static float   CAVEROCK_SIZE = 2f;
	public final static float   SMALL_CAVEROCK_SIZE = 1f;
	public final static float   FINISH_FLAG_SIZE = 2f;

}
