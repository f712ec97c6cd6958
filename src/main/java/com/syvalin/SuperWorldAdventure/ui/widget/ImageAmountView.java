package com.syvalin.SuperWorldAdventure.ui.widget;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.syvalin.SuperWorldAdventure.ui.View;

/**
 * An icon, whose square is the view's bounds, with a number after it: the prefix and the amount,
 * starting a quarter of the icon size to the right of the icon and centred on it vertically.
 * Hiding the view hides both.
 */
public class ImageAmountView extends View {
	private final TextView amountView = new TextView();
	private String prefix = "";
	private int amount;

	public ImageAmountView(float x, float y, float size) {
		set(x, y, size, size);
		// The capital letters and digits are 70% of the icon size.
		amountView.setFontHeight(size * 0.7f);
		showAmount();
		refreshAmountViewPos();
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
		showAmount();
	}

	/**
	 * The number and the amount view's width change at once.
	 */
	public void setAmount(int amount) {
		this.amount = amount;
		showAmount();
	}

	/**
	 * Adds to the amount that getAmount returns.
	 */
	public void addAmount(int amount) {
		setAmount(this.amount + amount);
	}

	public int getAmount() {
		return amount;
	}

	public TextView getAmountView() {
		return amountView;
	}

	/**
	 * Places the number after the icon's current position; call it after moving the view.
	 */
	public void refreshAmountViewPos() {
		amountView.setPosition(x + width * 1.25f, y + height / 2 - amountView.height / 2);
	}

	@Override
	public void draw(Batch batch, float delta) {
		super.draw(batch, delta);
		amountView.draw(batch, delta);
	}

	private void showAmount() {
		amountView.setText(prefix + amount);
	}
}
