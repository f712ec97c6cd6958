/*
 * A square level button that shows its level number and earned stars when the level is unlocked,
 * or a locked image otherwise, and starts that level on release.
 */
package com.syvalin.SuperWorldAdventure.main.ui;

import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.lifecycle.MainGame;
import com.syvalin.SuperWorldAdventure.main.AudioPlayer;
import com.syvalin.SuperWorldAdventure.pref.Pref;
import com.syvalin.SuperWorldAdventure.ui.TouchListener;
import com.syvalin.SuperWorldAdventure.ui.widget.TextButton;

public class LvlBox extends TextButton {
	public int id;
	public Stars stars;

	private MainGame main;

	public LvlBox(float size, MainGame main) {
		super("");

		setSize(size, size);

		this.main = main;
		// The owner has to add stars to its view group itself, as LevelSelector does.
		stars = new Stars(size * 0.3f);

		setTouchListener(new BoxTouchListener());
	}

	public void init(float x, float y, int id) {
		// Position is set before reskin because setStars places the stars from the box's x and y.
		this.id = id;
		setPosition(x, y);
		reskin(id);
	}

	private void reskin(int id) {
		if (Pref.isLevelAvailable(id)) {
			setText(id + "");
			setImage(Assets.getTextureRegion("ui_btn_round"));
			setStars(Pref.getScore(id));
			stars.setHidden(false);
		} else {
			setText("");
			setImage(Assets.getTextureRegion("ui_btn_locked"));
			stars.setHidden(true);
		}
	}

	private void setStars(int totalStars) {
		// Centres the star strip horizontally along the box's bottom edge.
		float starX = x + ((width/2) - (stars.width/2));
		stars.setPosition(starX, y);
		stars.setStars(totalStars);
	}

	class BoxTouchListener implements TouchListener {

		@Override
		public void onTouchUp() {
			// Locked boxes only play the click on touch down and do nothing on release.
			if (Pref.isLevelAvailable(id)) {
				Pref.setCurrentLevel(id);
				main.setScreen("play");
			}
		}

		@Override
		public void onTouchDown() {
			AudioPlayer.playSound("click");
		}
	}

}
