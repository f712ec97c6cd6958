package com.syvalin.SuperWorldAdventure.ui;

import com.badlogic.gdx.utils.Array;

/**
 * A set of views, such as a dialog, shown and hidden together. Its views are added to the
 * ViewGroup too, which draws, updates and touches them like its own.
 */
public class SubGroup {
	protected ViewGroup viewGroup;

	private final Array<View> members = new Array<View>();

	public SubGroup(ViewGroup viewGroup) {
		this.viewGroup = viewGroup;
	}

	/**
	 * Leaves the view's hidden flag as it is.
	 */
	protected void add(View view) {
		members.add(view);
		viewGroup.addView(view);
	}

	public void show() {
		for (int i = 0; i < members.size; i++) members.get(i).setHidden(false);
	}

	public void hide() {
		for (int i = 0; i < members.size; i++) members.get(i).setHidden(true);
	}

	/**
	 * Does nothing: the ViewGroup already updates the shown members.
	 */
	public void update(float delta) {
	}
}
