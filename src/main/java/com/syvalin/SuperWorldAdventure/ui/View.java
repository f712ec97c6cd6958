package com.syvalin.SuperWorldAdventure.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

/**
 * A rectangle of the UI that draws an image stretched over its bounds. The bounds are read when
 * touched and drawn, so they may change every frame. Hiding, drawing and touching go through the
 * ViewGroup it was added to.
 */
public class View extends Rectangle {
	protected TextureRegion image;

	private boolean hidden;

	// Set and read by ViewGroup.
	TouchListener touchListener;
	// Number of pointers whose press began on this view and has not yet been released.
	int touches;

	public void setImage(TextureRegion image) {
		this.image = image;
	}

	/**
	 * A hidden view is neither drawn nor touched by its ViewGroup.
	 */
	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public boolean isHidden() {
		return hidden;
	}

	/**
	 * May be null: isTouched works without a listener.
	 */
	public void setTouchListener(TouchListener touchListener) {
		this.touchListener = touchListener;
	}

	/**
	 * True for as long as a finger that pressed this view is held.
	 */
	public boolean isTouched() {
		return touches > 0;
	}

	public void update(float delta) {
	}

	public void draw(Batch batch, float delta) {
		if (image != null) batch.draw(image, x, y, width, height);
	}
}
