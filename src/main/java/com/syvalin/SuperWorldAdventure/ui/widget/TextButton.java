package com.syvalin.SuperWorldAdventure.ui.widget;

import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * A button with a line of text centred on it when drawn. Setting the text or its height leaves
 * the button's bounds as they are.
 */
public class TextButton extends Button {
	private final TextView label = new TextView();

	public TextButton(String text) {
		label.setText(text);
	}

	public void setText(String text) {
		label.setText(text);
	}

	public void setFontHeight(float fontHeight) {
		label.setFontHeight(fontHeight);
	}

	@Override
	public void draw(Batch batch, float delta) {
		super.draw(batch, delta);
		label.setPosition(x + width / 2 - label.width / 2, y + height / 2 - label.height / 2);
		label.draw(batch, delta);
	}
}
