/*
 * Builds a centred panel of eight level buttons in two rows of four and pages through the levels
 * eight at a time. The constructor sizes the panel and creates the LvlBox instances once, and
 * initButton reuses them by giving each a position and a level id for the current page. next and
 * prev only move the page number and store it in Pref, so initButton must be called after
 * construction and after each of them for the boxes to show the new page. The starting page and
 * level availability come from Pref.
 */
package com.syvalin.SuperWorldAdventure.main.ui;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.lifecycle.MainGame;
import com.syvalin.SuperWorldAdventure.pref.Pref;
import com.syvalin.SuperWorldAdventure.ui.SubGroup;
import com.syvalin.SuperWorldAdventure.ui.View;
import com.syvalin.SuperWorldAdventure.ui.ViewGroup;

public class LevelSelector extends SubGroup {
	public Rectangle bounds;

	private MainGame main;

	private int perPage;
	private int curPage;
	private int maxPage;
	private int maxContent;

	private View bg;

	float size;
	float fontHeight;
	// Margin x & y
	float xMargin, yMargin;
	float boxesHeight;

	private Array<LvlBox> boxes;

	public LevelSelector(float width, float height, ViewGroup vg, MainGame main) {
		super(vg);
		this.main = main;

		Rectangle rect = new Rectangle(0, 0, this.main.size.uiWidth,
				this.main.size.uiHeight);

		bounds = new Rectangle(0, 0, width, height);
		// Centres the panel in the UI area, e.g. a 500-wide panel in an 800-wide UI gets x = 400 -
		// 250 = 150.
		bounds.x = rect.width / 2 - bounds.width / 2;
		bounds.y = rect.height / 2 - bounds.height / 2;

		maxContent = Pref.MAX_LEVEL;
		perPage = 8;
		// With MAX_LEVEL 16 and 8 per page this gives 2 pages.
		maxPage = maxContent / perPage;
		curPage = getLatestAvailablePage();

		bg = new View();
		bg.setImage(Assets.getTextureRegion("ui_bg_white_trans"));
		bg.set(bounds);
		add(bg);

		// All spacing scales with panel width: 500 wide gives size 100, xMargin 20, yMargin 40 and
		// boxesHeight 320, and a row of four boxes with margins spans 20 + 4 × 120 = 500, the full
		// width.
		size = bounds.width * 0.2f;
		fontHeight = size * 0.3f;
		xMargin = size * 0.2f;
		yMargin = xMargin * 2;
		boxesHeight = yMargin + size + yMargin + size + yMargin;

		boxes = new Array<LvlBox>();
		for (int i = 0; i < perPage; i++) {
			LvlBox box = new LvlBox(size, main);
			box.setFontHeight(fontHeight);
			// Boxes start with id 0 at the origin until initButton places them.
			box.init(0, 0, 0);
			boxes.add(box);
			add(box);
			add(box.stars);
		}

	}

	public void initButton() {
		// Page 2 gives offset 8, so the boxes get levels 9 to 16.
		int pageOffset = (perPage * curPage) - perPage;

		// id offset within the current page
		int slot = 1;

		// first row
		float lastY = bounds.y + bounds.height - size - yMargin
				- ((bounds.height - boxesHeight) * 0.5f);

		// lastY starts as the bottom of the top row, with the two-row block centred vertically in
		// the panel, and each row steps down by size plus yMargin.
		int index = 0;
		for (int r = 0; r < 2; r++) {
			float x = bounds.x + xMargin;
			// Two rows of perPage/2 boxes use exactly perPage boxes, so index stays within boxes.
			for (int i = 0; i < perPage / 2; i++) {
				LvlBox box = boxes.get(index);
				box.init(x, lastY, pageOffset + slot);

				index++;

				x += size + xMargin;
				slot++;
			}
			lastY -= size + yMargin;
		}
	}

	public void next() {
		if (hasNext()) {
			curPage++;

			Pref.setLevelSelectorPage(curPage);
		}
	}

	public void prev() {
		if (hasPrev()) {
			curPage--;
			Pref.setLevelSelectorPage(curPage);
		}
	}

	public int getLatestAvailablePage() {
		int progress = Pref.getLevelProgress();
		// Rounds up: progress 9 gives page 2, progress 8 gives page 1, and progress 0 is raised to
		// page 1.
		int count = progress / perPage;
		if (progress % perPage > 0) {
			count++;
		}

		if (count <= 0) {
			count = 1;
		}

		return count;
	}

	public boolean hasNext() {
		// A next page exists only within maxPage and only when its first level is unlocked, e.g.
		// level 9 when on page 1.
		if (curPage < maxPage
				&& Pref.isLevelAvailable(perPage * curPage + 1)) {
			return true;
		}
		return false;
	}

	public boolean hasPrev() {
		if (curPage > 1) {
			return true;
		}
		return false;
	}

}
