package com.syvalin.SuperWorldAdventure.ui.widget;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * A button showing one of two images. A touch never changes the state: only setActive does.
 */
public class Toggle extends Button {
	private TextureRegion imageActive, imageNonactive;
	private boolean active;

	public void setImageActive(TextureRegion imageActive) {
		this.imageActive = imageActive;
		showState();
	}

	public void setImageNonactive(TextureRegion imageNonactive) {
		this.imageNonactive = imageNonactive;
		showState();
	}

	public void setActive(boolean active) {
		this.active = active;
		showState();
	}

	private void showState() {
		image = active ? imageActive : imageNonactive;
	}
}
