package com.syvalin.SuperWorldAdventure.ui.widget;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.syvalin.SuperWorldAdventure.ui.View;

/**
 * One line of text in libGDX's built-in font. y is the bottom of a box fontHeight tall that the
 * capital letters fill; setText and setFontHeight set width to the text's width at once, and
 * height to the font height.
 */
public class TextView extends View {
	// Shared by every text view, and made again for a new application, whose GL context the old
	// font's texture does not belong to.
	private static BitmapFont font;
	private static Application fontApplication;
	private static float fontCapHeight;
	private static final GlyphLayout layout = new GlyphLayout();

	private String text = "";
	private float fontHeight;
	private final Color color = new Color(Color.WHITE);

	public TextView() {
	}

	public TextView(String text) {
		setText(text);
	}

	/**
	 * Keeps a copy of the text: null is taken as "".
	 */
	public void setText(String text) {
		this.text = text == null ? "" : text;
		measure();
	}

	public void setFontHeight(float fontHeight) {
		this.fontHeight = fontHeight;
		height = fontHeight;
		measure();
	}

	public void setColor(Color color) {
		this.color.set(color);
	}

	@Override
	public void draw(Batch batch, float delta) {
		if (isEmpty()) return;
		BitmapFont f = font(fontHeight);
		f.setColor(color);
		f.draw(batch, text, x, y + fontHeight);
	}

	private void measure() {
		if (isEmpty()) {
			width = 0;
			return;
		}
		layout.setText(font(fontHeight), text);
		width = layout.width;
	}

	// Nothing is drawn or measured without text or a font height.
	private boolean isEmpty() {
		return text.isEmpty() || fontHeight == 0;
	}

	/**
	 * Returns the shared font scaled so that its capital letters are fontHeight tall.
	 */
	private static BitmapFont font(float fontHeight) {
		if (font == null || fontApplication != Gdx.app) {
			font = new BitmapFont();
			fontApplication = Gdx.app;
			fontCapHeight = font.getCapHeight();
			font.setUseIntegerPositions(false);
			for (TextureRegion region : font.getRegions()) {
				region.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
			}
		}
		font.getData().setScale(fontHeight / fontCapHeight);
		return font;
	}
}
