/*
 * Hooks the game calls on its host: ad checks and display requests, toast messages, and notices of
 * level start, pause, completion, failure and screens being shown or hidden.
 */
package com.syvalin.SuperWorldAdventure.callback;

import com.badlogic.gdx.Screen;

public interface Callbacks {
	
	public boolean isRewardedVideoAdLoaded();
	public void showRewardedVideoAdFromGame();
	public void showInterstitialAdFromGame();
	public void toast(final String message);
	public void onLevelCompleted();
	public void onLevelFailed();
	public void onStartLevel();
	public void onPauseLevel();
	public void onShowScreen(Screen shownScreen);
	public void onHideScreen(Screen hiddenScreen);

}
