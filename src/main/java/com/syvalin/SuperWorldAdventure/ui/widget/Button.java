package com.syvalin.SuperWorldAdventure.ui.widget;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.syvalin.SuperWorldAdventure.ui.View;

/**
 * A view that draws its pressed image, if it has one, while it is touched.
 */
public class Button extends View {
	private TextureRegion imagePressed;

	public void setImagePressed(TextureRegion imagePressed) {
		this.imagePressed = imagePressed;
	}

	@Override
	public void draw(Batch batch, float delta) {
		TextureRegion region = isTouched() && imagePressed != null ? imagePressed : image;
		if (region != null) batch.draw(region, x, y, width, height);
	}
}
