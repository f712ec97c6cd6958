/*
 * Draws a row of zero to three star images, each a size-by-size square, starting at the view's
 * position.
 */
package com.syvalin.SuperWorldAdventure.main.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.ui.View;

public class Stars extends View {
	public static final int MAX_STARS = 3;

	protected int stars;

	protected float size;

	public Stars(float size) {
		this.size = size;
		// Width always covers three stars, so LvlBox centres the full strip however many stars are
		// drawn.
		setSize(MAX_STARS * size, size);
		setImage(Assets.getTextureRegion("ui_star"));
	}

	public void setStars(int stars) {
		this.stars = stars;

		// Values above three are capped, and zero or a negative value draws nothing because the
		// loop never runs.
		if (this.stars > MAX_STARS) {
			this.stars = MAX_STARS;
		}
	}

	@Override
	public void draw(Batch batch, float deltaTime) {
		for (int i = 0; i < stars; i++) {
			batch.draw(image, x + (size * i), y, size, size);
		}
	}

}
