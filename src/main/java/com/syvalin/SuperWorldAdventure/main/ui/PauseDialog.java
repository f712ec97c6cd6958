/*
 * Pause overlay for gameplay: a translucent full-screen backdrop, a centred title and two buttons,
 * all placed on a Cells grid built from the UI size. Resume sets the PlayLifecycle state back to
 * PLAY, hides the dialog and shows the controls and HUD again through the owning GamePlayUi. Menu
 * switches to the main screen. Both buttons play a click on touch down.
 */
package com.syvalin.SuperWorldAdventure.main.ui;

import com.badlogic.gdx.math.Rectangle;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.game.Cells;
import com.syvalin.SuperWorldAdventure.lifecycle.MainGame;
import com.syvalin.SuperWorldAdventure.main.AudioPlayer;
import com.syvalin.SuperWorldAdventure.main.PlayLifecycle;
import com.syvalin.SuperWorldAdventure.main.Text;
import com.syvalin.SuperWorldAdventure.ui.SubGroup;
import com.syvalin.SuperWorldAdventure.ui.TouchListener;
import com.syvalin.SuperWorldAdventure.ui.View;
import com.syvalin.SuperWorldAdventure.ui.ViewGroup;
import com.syvalin.SuperWorldAdventure.ui.widget.TextButton;
import com.syvalin.SuperWorldAdventure.ui.widget.TextView;

public class PauseDialog extends SubGroup {

	private MainGame main;
	private PlayLifecycle play;

	private TextView titleView;
	private TextButton resumeBtn;
	private TextButton menuBtn;

	public PauseDialog(ViewGroup vg, MainGame main, PlayLifecycle play) {
		super(vg);
		this.main = main;
		this.play = play;

		initButton();
	}

	private void initButton() {
		// The title and buttons all use column 1 of this grid, with the title at row 9, resume at
		// row 7 and menu at row 5.
		Cells cells = new Cells(main.size.uiWidth, main.size.uiHeight, 3, 15);

		// background
		Rectangle rect = new Rectangle(0, 0, main.size.uiWidth,
				main.size.uiHeight);

		View bg = new View();
		bg.setImage(Assets.getTextureRegion("ui_bg_black_trans"));
		bg.set(rect);
		add(bg);

		// title
		float titleFontHeight = (main.size.uiSize / 2) / 4;

		titleView = new TextView();
		titleView.setFontHeight(titleFontHeight * 0.5f);
		titleView.setText(Text.titlePause);

		// The width is read only after the font height and text are set, so the centring uses the
		// width for this text and size.
		float titleX = (main.size.uiWidth / 2) - (titleView.width / 2);
		float titleY = cells.getCellPosition(1, 9).y;
		titleView.setPosition(titleX, titleY);

		add(titleView);

		// resume button
		resumeBtn = new TextButton("");
		// Buttons are one cell wide and 1.5 cells tall, with text 40% of that height.
		resumeBtn.setSize(cells.getCellWidth(), cells.getCellHeight() * 1.5f);
		resumeBtn.setPosition(cells.getCellPosition(1, 7));
		resumeBtn.setFontHeight(resumeBtn.height * 0.4f);
		resumeBtn.setText(Text.btnResume);
		resumeBtn.setImage(Assets.getTextureRegion("ui_btn_bg"));
		resumeBtn.setTouchListener(new ResumeTouchListener());
		add(resumeBtn);

		// menu button
		menuBtn = new TextButton("");
		menuBtn.setSize(cells.getCellWidth(), cells.getCellHeight() * 1.5f);
		menuBtn.setPosition(cells.getCellPosition(1, 5));
		menuBtn.setFontHeight(menuBtn.height * 0.4f);
		menuBtn.setText(Text.btnMenu);
		menuBtn.setImage(Assets.getTextureRegion("ui_btn_bg"));
		menuBtn.setTouchListener(new MenuTouchListener());
		add(menuBtn);
	}

	class ResumeTouchListener implements TouchListener {

		@Override
		public void onTouchUp() {
			play.setState(PlayLifecycle.States.PLAY);
			// The cast below requires the ViewGroup passed to the constructor to be a GamePlayUi;
			// any other group throws ClassCastException here.
			hide();

			((GamePlayUi) viewGroup).hideControlAndHud(false);
		}

		@Override
		public void onTouchDown() {
			AudioPlayer.playSound("click");
		}

	}

	class MenuTouchListener implements TouchListener {

		@Override
		public void onTouchUp() {
			// Leaves the play state unchanged and only switches to the main screen.
			main.setScreen("main");
		}

		@Override
		public void onTouchDown() {
			AudioPlayer.playSound("click");
		}

	}
}
