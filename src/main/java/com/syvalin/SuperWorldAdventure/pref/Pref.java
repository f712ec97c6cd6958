/*
 * Static store for game settings and progress on top of a libGDX Preferences file. init must run
 * first, since every method uses the pref field it assigns. Each setter writes and flushes at
 * once. Sound, music and level progress are also cached in static fields, which the setters and
 * lock or unlock recompute after writing. Getters fall back to defaults when a key is absent.
 */
package com.syvalin.SuperWorldAdventure.pref;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Pref {

	public static final int MAX_LEVEL = 16;

	private static final String PREF_NAME = "Pref";

	private static final String PREF_FIRST_INIT = "first_init";

	private static final String PREF_PLAY_SOUND = "play_sound";
	private static final String PREF_PLAY_MUSIC = "play_music";

	private static final String PREF_LEVEL_PREFIX = "level_";
	private static final String PREF_CURRENT_LEVEL = "current_level";

	private static final String PREF_SCORE_LEVEL_PREFIX = "score_level_";

	private static final String PREF_CUR_LEVEL_SELECTOR_PAGE = "clsp";
	
	private static final String PREF_COIN = "coin";
	
	private static final String PREF_HAS_SHOW_DIALOG_LIKE = "hasShowDialogLike";
	private static final String PREF_REMIND_TO_RATE = "remindToRate";

	private static Preferences pref;

	private static boolean playSound;
	private static boolean playMusic;

	private static int levelProgress;

	public static void init() {
		pref = Gdx.app.getPreferences(PREF_NAME);
		// Order matters: the first-run defaults are written before the cached flags are read.
		firsInit();
		refreshAudio();
		refreshProgress();
	}

	private static void firsInit() {
		// On the first run the flag is missing, so the default true triggers enabling sound and
		// music and marking init done.
		if (isFirstInit()) {
			pref.putBoolean(PREF_FIRST_INIT, false);
			setPlaySound(true);
			setPlayMusic(true);

			pref.flush();
		}
	}

	public static boolean isFirstInit() {
		return pref.getBoolean(PREF_FIRST_INIT, true);
	}

	public static void refreshAudio() {
		// Defaults are false, but firsInit has already stored true for a new install.
		playSound = pref.getBoolean(PREF_PLAY_SOUND, false);
		playMusic = pref.getBoolean(PREF_PLAY_MUSIC, false);
	}

	// Progress is the last level of the unbroken run of unlocked levels from 1
	public static void refreshProgress() {
		// Example: levels 1, 2, 3 and 5 unlocked give 3. If level 1 is locked, progress is 0.
		levelProgress = 0;
		for (int i = 1; i <= MAX_LEVEL; i++) {
			if (isLevelAvailable(i)) {
				levelProgress = i;
			} else {
				break;
			}
		}
	}

	public static boolean isPlaySound() {
		return playSound;
	}

	public static boolean isPlayMusic() {
		return playMusic;
	}

	public static void setPlaySound(boolean play) {
		pref.putBoolean(PREF_PLAY_SOUND, play);
		pref.flush();
		refreshAudio();
	}

	public static void setPlayMusic(boolean play) {
		pref.putBoolean(PREF_PLAY_MUSIC, play);
		pref.flush();
		refreshAudio();
	}

	public static void unlockLevel(int index) {
		// Keys are the prefix plus the index, e.g. level_4.
		pref.putBoolean(PREF_LEVEL_PREFIX + index, true);
		pref.flush();
		refreshProgress();
	}

	public static void lockLevel(int index) {
		pref.putBoolean(PREF_LEVEL_PREFIX + index, false);
		pref.flush();
		refreshProgress();
	}

	public static boolean isLevelAvailable(int index) {
		return pref.getBoolean(PREF_LEVEL_PREFIX + index, false);
	}

	public static void setCurrentLevel(int index) {
		pref.putInteger(PREF_CURRENT_LEVEL, index);
		pref.flush();
	}

	public static int getCurrentLevel() {
		// With no stored value this returns 0, the libGDX integer default.
		return pref.getInteger(PREF_CURRENT_LEVEL);
	}

	public static void putScore(int level, int score) {
		// Keeps only the best score, so a lower or equal score leaves the stored one.
		int old = getScore(level);

		if (score > old) {
			pref.putInteger(PREF_SCORE_LEVEL_PREFIX + level, score);
			pref.flush();
		}
	}

	public static int getScore(int level) {
		return pref.getInteger(PREF_SCORE_LEVEL_PREFIX + level, 0);
	}

	public static int getLevelProgress() {
		return levelProgress;
	}

	public static void incrementLevelProgress() {
		// Unlocks the level just after the unbroken run; with 1, 2, 3 and 5 unlocked this unlocks
		// 4, and the recount then gives progress 5.
		unlockLevel(getLevelProgress() + 1);
	}

	public static void putInt(String key, int val) {
		pref.putInteger(key, val);
		pref.flush();
	}

	public static int getInt(String key) {
		return pref.getInteger(key, 0);
	}

	public static void setLevelSelectorPage(int index) {
		pref.putInteger(PREF_CUR_LEVEL_SELECTOR_PAGE, index);
		pref.flush();
	}

	public static int getLevelSelectorPage() {
		// The page defaults to 1, the first page.
		return pref.getInteger(PREF_CUR_LEVEL_SELECTOR_PAGE, 1);
	}
	
	public static void setCoin(int val){
		putInt(PREF_COIN, val);
	}
	
	public static void addCoin(int val){
		int coin = getCoin();
		coin += val;
		setCoin(coin);
	}
	
	public static void subCoin(int val){
		int coin = getCoin();
		coin -= val;
		// Coins never go below zero: 5 minus 8 stores 0.
		if(coin < 0){
			coin = 0;
		}
		setCoin(coin);
	}
	
	public static int getCoin(){
		return getInt(PREF_COIN);
	}
	
	public static boolean hasShowDialogLike(){
		// Both flags read false until they are set.
		return pref.getBoolean(PREF_HAS_SHOW_DIALOG_LIKE);
	}
	
	public static boolean remindToRate(){
		return pref.getBoolean(PREF_REMIND_TO_RATE);
	}
	
	public static void setHasShowDialogLike(boolean hasShow){
		pref.putBoolean(PREF_HAS_SHOW_DIALOG_LIKE, hasShow);
		pref.flush();
	}
	
	public static void setRemindToRate(boolean remind){
		pref.putBoolean(PREF_REMIND_TO_RATE, remind);
		pref.flush();
	}
}
