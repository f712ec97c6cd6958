/*
 * Checks how ViewGroup hands touches to its views by calling its InputProcessor directly, with no
 * running application. Each test adds views to a fresh group, then takes the processor and presses
 * UI points through down and up, which flip y into screen coordinates. Counter listeners and
 * isTouched show which views got a press or a release: every shown view under a point, each
 * pointer on its own, releases only for views that took the press, and nothing for a hidden
 * SubGroup.
 */
package com.syvalin.SuperWorldAdventure.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.syvalin.SuperWorldAdventure.ui.widget.Button;
import java.lang.reflect.Proxy;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Touch rules of ViewGroup, driven through its InputProcessor on a 100x100 screen whose UI camera
 * maps screen (x, y) to UI (x, 100 - y).
 */
public class ViewGroupTest {
	private ViewGroup group;
	private InputProcessor input;

	/**
	 * Counts the listener calls a view receives, so a test can tell a missing press from a missing
	 * release.
	 */
	static class Counter implements TouchListener {
		int downs, ups;

		public void onTouchDown() {
			downs++;
		}

		public void onTouchUp() {
			ups++;
		}
	}

	@BeforeClass
	public static void loadNatives() {
		// The camera update projects its frustum natively.
		GdxNativesLoader.load();
	}

	@Before
	public void setUp() {
		// Camera.unproject reads only the screen height from Gdx.graphics.
		Gdx.graphics = (Graphics) Proxy.newProxyInstance(Graphics.class.getClassLoader(),
				new Class<?>[] {Graphics.class},
				(proxy, method, args) -> method.getName().equals("getHeight")
						|| method.getName().equals("getWidth") ? 100 : null);
		// With y pointing up over a 100 by 100 view, a screen point (x, y) unprojects to UI (x,
		// 100 - y), the mapping that down and up invert.
		OrthographicCamera camera = new OrthographicCamera();
		camera.setToOrtho(false, 100, 100);
		group = new ViewGroup();
		group.setCamera(camera);
	}

	/**
	 * Spans x to x + 20 and y to y + 20, as the tests' presses assume; a null counter gives a
	 * button with no listener.
	 */
	private Button button(float x, float y, Counter counter) {
		Button b = new Button();
		b.set(x, y, 20, 20);
		b.setTouchListener(counter);
		group.addView(b);
		return b;
	}

	// Presses the UI point (x, y) with the pointer.
	private void down(int pointer, float x, float y) {
		// The cast truncates, so UI (15, 15) is sent as screen (15, 85).
		input.touchDown((int) x, (int) (100 - y), pointer, 0);
	}

	private void up(int pointer, float x, float y) {
		input.touchUp((int) x, (int) (100 - y), pointer, 0);
	}

	@Test
	public void touchReachesEveryShownViewUnderItAndOnlyThose() {
		Counter bgCount = new Counter(), onTop = new Counter(), hidden = new Counter(),
				away = new Counter();
		View bg = new View();
		bg.set(0, 0, 50, 50);
		bg.setTouchListener(bgCount);
		group.addView(bg);
		Button top = button(10, 10, onTop);
		Button h = button(10, 10, hidden);
		h.setHidden(true);
		Button a = button(70, 70, away);
		input = group.getViewInputProcessor();

		// (15, 15) lies inside bg, which spans 0 to 50, and inside top and h, which span 10 to 30,
		// but not inside a at 70.
		down(0, 15, 15);
		assertTrue(bg.isTouched() && top.isTouched());
		assertFalse(h.isTouched() || a.isTouched());
		assertEquals(1, bgCount.downs);
		assertEquals(1, onTop.downs);
		assertEquals(0, hidden.downs + away.downs);
		up(0, 15, 15);
		assertFalse(bg.isTouched() || top.isTouched());
		assertEquals(1, onTop.ups);
		assertEquals(0, hidden.ups + away.ups);
	}

	@Test
	public void eachPointerHoldsAndReleasesItsOwnPress() {
		Counter jumps = new Counter();
		Button right = button(0, 0, null);
		Button jump = button(80, 0, jumps);
		input = group.getViewInputProcessor();

		down(0, 10, 10);
		// Pointer 1 presses jump while pointer 0 still holds right, 80 units to its left.
		down(1, 90, 10);
		assertTrue(right.isTouched() && jump.isTouched());
		assertEquals(1, jumps.downs);
		up(1, 90, 10);
		assertTrue(right.isTouched());
		assertFalse(jump.isTouched());
		assertEquals(1, jumps.ups);
		up(0, 10, 10);
		assertFalse(right.isTouched());
	}

	@Test
	public void touchUpOnlyEndsAPressThatBeganOnTheShownView() {
		Counter resumeCount = new Counter(), controlCount = new Counter();
		Button resume = button(0, 0, resumeCount);
		Button control = button(0, 0, controlCount);
		control.setHidden(true);
		Button right = button(50, 0, null);
		input = group.getViewInputProcessor();

		// A view shown between press and release gets no release.
		down(0, 10, 10);
		// control now covers the same square as resume while the press is still down.
		control.setHidden(false);
		up(0, 10, 10);
		assertEquals(1, resumeCount.ups);
		assertEquals(0, controlCount.downs + controlCount.ups);

		// A release over a view that was not pressed is not a touch up for it.
		down(0, 60, 10);
		up(0, 10, 10);
		assertEquals(1, resumeCount.ups);

		// A view hidden while held is released all the same.
		down(0, 60, 10);
		right.setHidden(true);
		up(0, 60, 10);
		right.setHidden(false);
		assertFalse(right.isTouched());
	}

	@Test
	public void hiddenSubGroupTakesNoTouch() {
		Counter counter = new Counter();
		// The dialog is built on group, so its button is reached only through the group's
		// processor.
		SubGroup dialog = new SubGroup(group);
		Button ok = new Button();
		ok.set(0, 0, 20, 20);
		ok.setTouchListener(counter);
		dialog.add(ok);
		input = group.getViewInputProcessor();

		dialog.hide();
		down(0, 10, 10);
		up(0, 10, 10);
		assertEquals(0, counter.downs + counter.ups);

		dialog.show();
		down(0, 10, 10);
		up(0, 10, 10);
		assertEquals(1, counter.downs);
		assertEquals(1, counter.ups);
	}
}
