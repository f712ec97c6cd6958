/*
 * Loads the game's textures and sounds from bundled files into static maps keyed by bare file
 * name, then hands them out by key for the rest of the run. load() creates the maps, so it must
 * run before any getter or loader. It reads textures with a whole-image region for each, cuts the
 * editor sheet into named regions, calls AnimationSet.load(), then loads more textures and the
 * sounds. Flipped regions are made on first request and cached, and dispose() frees textures and
 * sounds.
 */
package com.syvalin.SuperWorldAdventure.asset;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.ArrayMap;
import com.syvalin.SuperWorldAdventure.util.B2d;

public class Assets {
	
	private static ArrayMap<String, Texture> textureMap;
	private static ArrayMap<String, Sound> soundMap;
	private static ArrayMap<String, Music> musicMap;
	private static ArrayMap<String, TextureRegion> textureRegionMap;
	/**
	 * Flipped copies built on demand, keyed like textureRegionMap; see getTextureRegionFlipX and
	 * getTextureRegionFlipY.
	 */
	private static ArrayMap<String, TextureRegion> textureRegionMapFlipX;
	private static ArrayMap<String, TextureRegion> textureRegionMapFlipY;
	
	// Load textures first, then load texture regions!
	public static void load(){
		// Fresh maps are created on each call; a getter or loadTextures used before load() finds a
		// null field and throws.
		textureMap = new ArrayMap<String, Texture>();
		soundMap = new ArrayMap<String, Sound>();
		musicMap = new ArrayMap<String, Music>();
		textureRegionMap = new ArrayMap<String, TextureRegion>();
		textureRegionMapFlipX = new ArrayMap<String, TextureRegion>();
		textureRegionMapFlipY = new ArrayMap<String, TextureRegion>();
		
		// Passing true also stores a region covering the whole texture under the same key. Keys
		// drop the directory, so a name reused in another directory replaces the earlier entry.
		loadTextures(".png", "texture/bg", true,
			"menu_bg",
			"bg_layer1",
			"bg_layer2",
			"bg_layer3",
			"cave_bg_layer1",
			"cave_bg_layer2",
			"cave_bg_layer3"
		);
		
		loadTextures(".png", "texture/gamepad", true,
			"left",
			"right",
			"action",
			"jump",
			"left_pressed",
			"right_pressed",
			"action_pressed",
			"jump_pressed",
			"duck",
			"duck_pressed",
			"change",
			"change_pressed"
		);
		
		loadTextures(".png", "texture/platform", true,
			"box",
			"brown_trans",
			"circle",
			"green_trans",
			"bridge",
			"thorn",
			"half_circle1",
			"half_circle2",
			"mover",
			"block_item_1",
			"block_item_2",
			"block_item_empty",
			"block_breakable",
			"spring",
			"troop",
			"troop_top",
			"troop_monster",
			"tile_water",
			"tile_water_top",
			"tile_lava",
			"tile_lava_top",
			"land",
			"land_right",
			"land_top",
			"land_top_right",
			"land_top_right_no_shadow",
			"land_hanging",
			"land_hanging_right",
			"cave_land",
			"cave_land_right",
			"cave_land_top",
			"cave_land_top_right",
			"cave_land_top_right_no_shadow",
			"cave_land_hanging",
			"cave_land_hanging_right"
		);
		
		loadTextures(".png", "texture/bgo", true,
			"tree",
			"bush",
			"small_bush",
			"cave_rock",
			"small_cave_rock"
		);
		
		loadTextures(".png", "texture/etc", true,
			"bullet",
			"bullet_explosion",
			"coin_1",
			"coin_2",
			"heart",
			"invincible",
			"transparent",
			"block_item_sign",
			"smoke",
			"lava_boulder",
			"lava_boulder_smoke",
			"item_star",
			"break_piece",
			"guide_hit_item_block",
			"guide_hit_monster",
			"guide_double_jump",
			"finish_flag"
		);
		
		loadTextures(".png", "texture/ui", true,
			"ui_bg_black_trans",
			"ui_bg_label",
			"ui_bg_hud",
			"ui_bg_label_trans",
			"ui_bg_white_trans",
			"ui_btn_add",
			"ui_btn_bg",
			"ui_btn_fb",
			"ui_btn_home",
			"ui_btn_locked",
			"ui_btn_next",
			"ui_btn_pause",
			"ui_btn_play",
			"ui_btn_round",
			"ui_btn_sound_off",
			"ui_btn_sound_on",
			"ui_btn_watch_video",
			"ui_btn_x",
			"ui_game_title",
			"ui_star",
			"ui_t",
			"ui_weditor",
			"ui_frame",
			"ui_splash"
		);
		
		loadTextures(".png", "texture/char/player", true,
			"player_stand",
			"player_walk1",
			"player_walk2",
			"player_jump",
			"player_fall",
			"player_attack",
			"player_hurt",
			"player_duck",
			"player_skid"
		);
		
		loadTextures(".png", "texture/char/monster1", true,
			"monster1_walk1",
			"monster1_walk2",
			"monster1_die_fall",
			"monster1_die_squeezed"
		);
		
		loadTextures(".png", "texture/char/snail", true,
			"snail_walk1",
			"snail_walk2",
			"snail_shell"
		);
		
		loadTextures(".png", "texture/char/bat", true,
			"bat_1",
			"bat_2",
			"bat_die"
		);
		
		loadTextures(".png", "texture/char/hedgehog", true,
			"hedgehog_walk1",
			"hedgehog_walk2",
			"hedgehog_die"
		);
		
		loadTextures(".png", "texture/char/monster2", true,
			"monster2_walk1",
			"monster2_walk2",
			"monster2_die"
		);
		
		// Unpack below
		
		// Split the editor sheet into named regions
		unpack(getTexture("ui_weditor"), 5, 2, textureRegionMap, 
			"btn_add",
			"btn_change",
			"btn_reset",
			"btn_save",
			"btn_quit",
			"btn_left",
			"btn_right",
			"btn_up",
			"btn_down",
			"cursor"
		);
		
		// Runs after all texture lists above but before the interstitial textures and sounds
		// below, so anything it looked up from those later lists would still be missing.
		AnimationSet.load();
		
		loadTextures(".png", "texture/interstitial", true,
			"i_bg",
			"i_btn_p",
			"i_btn_n",
			"i_image",
			"i_s_1",
			"i_s_2",
			"i_s_3"
		);
		
		// Sound keys live in their own map, so "jump" here does not clash with the "jump" gamepad
		// texture.
		loadSounds(".ogg", "audio",
			"jump",
			"low3t",
			"pep1",
			"pep2",
			"powerup1",
			"powerup2",
			"coin",
			"click",
			"hit",
			"throw",
			"finish"
		);
	}
	
	/**
	 * Shrinks the region in place by reduce pixels on each side: a 32x32 region at (0,0) with
	 * reduce 2 becomes 28x28 at (2,2). A negative reduce grows it instead.
	 */
	public static void reduceRegion(TextureRegion tr, int reduce) {
		tr.setRegionX(tr.getRegionX() + reduce);
		tr.setRegionY(tr.getRegionY() + reduce);
		tr.setRegionWidth(tr.getRegionWidth() - (reduce * 2));
		tr.setRegionHeight(tr.getRegionHeight() - (reduce * 2));
	}
	
	/**
	 * Cuts tex into a columns-by-rows grid via B2d.tileSheet and stores tile i under regions[i];
	 * the editor sheet is 5x2, giving ten tiles for ten names. More names than returned tiles
	 * index past the array and throw, while fewer names leave the trailing tiles unstored.
	 */
	public static void unpack(Texture tex, int columns, int rows,
		ArrayMap<String, TextureRegion> arrayMap, String... regions) {
		
		TextureRegion[] tiledSheet = B2d.tileSheet(tex, columns, rows);
		for (int i = 0; i < regions.length; i++) {
			arrayMap.put(regions[i], tiledSheet[i]);
		}
	}
	
	/**
	 * Paths are internal files, resolved against the bundled assets.
	 */
	public static Texture texture(String path){
		return new Texture(Gdx.files.internal(path));
	}
	
	public static Sound sound(String path){
		return Gdx.audio.newSound(Gdx.files.internal(path));
	}
	
	public static Music music(String path){
		return Gdx.audio.newMusic(Gdx.files.internal(path));
	}
	
	/**
	 * Builds each path as dir + "/" + name + ext, so ("texture/ui", "ui_star", ".png") reads
	 * "texture/ui/ui_star.png"; a null or empty dir drops the slash. The map key is the bare name
	 * without directory or extension.
	 */
	public static void loadTextures(String ext, String dir, boolean textureRegion, String... fileNames){
		String base = "";
		if(dir != null && !dir.isEmpty()){
			base += dir + "/";
		}
		for(int i = 0; i < fileNames.length; i++){
			String fileName = fileNames[i];
			Texture texture = texture(base + fileName + ext);
			// Nearest filtering for both minification and magnification keeps pixel art sharp
			// instead of blurred when scaled.
			texture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
			textureMap.put(fileName, texture);
			if(textureRegion){
				textureRegionMap.put(fileName, B2d.tr(texture));
			}
		}
	}
	
	public static void loadSounds(String ext, String dir, String... fileNames){
		String base = "";
		if(dir != null && !dir.isEmpty()){
			base += dir + "/";
		}
		for(int i = 0; i < fileNames.length; i++){
			String fileName = fileNames[i];
			Sound sound = sound(base + fileName + ext);
			soundMap.put(fileName, sound);
		}
	}
	
	/**
	 * Same path and key rules as loadTextures, storing Music objects, which libGDX streams rather
	 * than holding fully in memory.
	 */
	public static void loadMusics(String ext, String dir, String... fileNames){
		String base = "";
		if(dir != null && !dir.isEmpty()){
			base += dir + "/";
		}
		for(int i = 0; i < fileNames.length; i++){
			String fileName = fileNames[i];
			Music music = music(base + fileName + ext);
			musicMap.put(fileName, music);
		}
	}
	
	/**
	 * Flipped copies share their base region's texture, so freeing the textures covers them. The
	 * maps keep their entries, so getters called afterwards return disposed objects.
	 */
	public static void dispose(){
		
		for(Texture texture : textureMap.values()){
			texture.dispose();
		}
		
		for(Sound sound : soundMap.values()){
			sound.dispose();
		}
		
	}
	
	/**
	 * Returns null for a key that was never loaded.
	 */
	public static Texture getTexture(String key){
		return textureMap.get(key);
	}
	
	public static TextureRegion getTextureRegion(String key){
		return textureRegionMap.get(key);
	}
	
	/**
	 * On first request, copies the base region and flips only the copy horizontally, leaving
	 * getTextureRegion's result unflipped; later calls return the cached copy. An unknown key
	 * caches nothing and returns null.
	 */
	public static TextureRegion getTextureRegionFlipX(String key){
		if(!textureRegionMapFlipX.containsKey(key) && textureRegionMap.containsKey(key)){
			TextureRegion tr = new TextureRegion(textureRegionMap.get(key));
			tr.flip(true, false);
			textureRegionMapFlipX.put(key, tr);
		}
		return textureRegionMapFlipX.get(key);
	}
	
	/**
	 * Same caching as getTextureRegionFlipX, flipping vertically.
	 */
	public static TextureRegion getTextureRegionFlipY(String key){
		if(!textureRegionMapFlipY.containsKey(key) && textureRegionMap.containsKey(key)){
			TextureRegion tr = new TextureRegion(textureRegionMap.get(key));
			tr.flip(false, true);
			textureRegionMapFlipY.put(key, tr);
		}
		return textureRegionMapFlipY.get(key);
	}
	
	public static Sound getSound(String key){
		return soundMap.get(key);
	}
	
	public static Music getMusic(String key){
		return musicMap.get(key);
	}

}
