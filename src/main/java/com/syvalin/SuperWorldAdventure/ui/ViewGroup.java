package com.syvalin.SuperWorldAdventure.ui;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * Holds views in the order they were added: the first added is drawn at the bottom. Touches are
 * unprojected with the camera given to setCamera and go to every shown view under the finger, so
 * no view blocks another. Each pointer keeps its own presses, so one finger can hold a button
 * while another taps.
 */
public class ViewGroup {
	private final Array<View> views = new Array<View>();
	// Views pressed by each pointer, from its touch down to its touch up.
	private final IntMap<Array<View>> pressed = new IntMap<Array<View>>();
	private final Vector3 touch = new Vector3();
	private Camera camera;
	private InputProcessor inputProcessor;

	public void setCamera(Camera camera) {
		this.camera = camera;
	}

	public void addView(View view) {
		views.add(view);
	}

	/**
	 * The same processor is returned on every call. Presses still held are dropped without
	 * onTouchUp, since their release may have gone to another screen's processor.
	 */
	public InputProcessor getViewInputProcessor() {
		if (inputProcessor == null) {
			inputProcessor = new InputAdapter() {
				@Override
				public boolean touchDown(int screenX, int screenY, int pointer, int button) {
					return press(screenX, screenY, pointer);
				}

				@Override
				public boolean touchUp(int screenX, int screenY, int pointer, int button) {
					return release(pointer);
				}
			};
		}
		dropAll();
		return inputProcessor;
	}

	public void update(float delta) {
		for (int i = 0; i < views.size; i++) {
			View view = views.get(i);
			if (!view.isHidden()) view.update(delta);
		}
	}

	/**
	 * Draws the shown views with the batch already begun and projected by the caller.
	 */
	public void draw(Batch batch, float delta) {
		for (int i = 0; i < views.size; i++) {
			View view = views.get(i);
			if (!view.isHidden()) view.draw(batch, delta);
		}
	}

	private boolean press(int screenX, int screenY, int pointer) {
		// A pointer whose last release never arrived starts over.
		drop(pointer);
		camera.unproject(touch.set(screenX, screenY, 0));
		Array<View> hits = new Array<View>();
		for (int i = 0; i < views.size; i++) {
			View view = views.get(i);
			if (!view.isHidden() && view.contains(touch.x, touch.y)) hits.add(view);
		}
		if (hits.size == 0) return false;

		pressed.put(pointer, hits);
		for (int i = 0; i < hits.size; i++) hits.get(i).touches++;
		// Listeners may hide views or switch screens, so they run on this snapshot.
		for (int i = 0; i < hits.size; i++) {
			TouchListener listener = hits.get(i).touchListener;
			if (listener != null) listener.onTouchDown();
		}
		return true;
	}

	/**
	 * Clears the pointer's presses, then tells each view still shown that its press ended.
	 */
	private boolean release(int pointer) {
		Array<View> released = drop(pointer);
		if (released == null) return false;

		for (int i = 0; i < released.size; i++) {
			View view = released.get(i);
			if (!view.isHidden() && view.touchListener != null) view.touchListener.onTouchUp();
		}
		return true;
	}

	/**
	 * Forgets the pointer's presses without telling the listeners, and returns them.
	 */
	private Array<View> drop(int pointer) {
		Array<View> dropped = pressed.remove(pointer);
		if (dropped != null) {
			for (int i = 0; i < dropped.size; i++) dropped.get(i).touches--;
		}
		return dropped;
	}

	private void dropAll() {
		for (Array<View> dropped : pressed.values()) {
			for (int i = 0; i < dropped.size; i++) dropped.get(i).touches--;
		}
		pressed.clear();
	}
}
