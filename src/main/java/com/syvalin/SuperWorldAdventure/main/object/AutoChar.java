package com.syvalin.SuperWorldAdventure.main.object;

import com.syvalin.SuperWorldAdventure.auto.Autable;

/**
 * Character that runs its own behaviour, onAuto, on every update unless it is on break (as in
 * the level editor).
 */
public class AutoChar extends Char implements Autable {

	protected boolean isBreak;

	public AutoChar(float x, float y, float width, float height) {
		super(x, y, width, height);
	}

	@Override
	public void setBreak(boolean break_) {
		isBreak = break_;
	}

	@Override
	public boolean isBreak() {
		return isBreak;
	}

	/**
	 * Does nothing here; subclasses put their behaviour in it.
	 */
	@Override
	public void onAuto() {
	}

	@Override
	public void update(float delta) {
		if (!isBreak)
			onAuto();
		super.update(delta);
	}
}
