/*
 * Builds the overlay shown after the player dies: a translucent full-screen backdrop, a centred
 * title and three stacked buttons, all placed on a Cells grid made from the UI size and the counts
 * 3 and 15. Restart hides the overlay, restarts play and brings back the parent's controls and
 * HUD. Menu hides it and switches to the "main" screen. Revive only starts a rewarded video when
 * one is loaded and otherwise shows a toast. GamePlayUi creates this dialog, keeps it hidden
 * during play and calls show when the player has been dead long enough.
 */
package com.syvalin.SuperWorldAdventure.main.ui;

import com.badlogic.gdx.math.Rectangle;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.game.Cells;
import com.syvalin.SuperWorldAdventure.lifecycle.MainGame;
import com.syvalin.SuperWorldAdventure.main.AudioPlayer;
import com.syvalin.SuperWorldAdventure.main.MyGame;
import com.syvalin.SuperWorldAdventure.main.PlayLifecycle;
import com.syvalin.SuperWorldAdventure.main.Text;
import com.syvalin.SuperWorldAdventure.ui.SubGroup;
import com.syvalin.SuperWorldAdventure.ui.TouchListener;
import com.syvalin.SuperWorldAdventure.ui.View;
import com.syvalin.SuperWorldAdventure.ui.ViewGroup;
import com.syvalin.SuperWorldAdventure.ui.widget.TextButton;
import com.syvalin.SuperWorldAdventure.ui.widget.TextView;

public class GameOverDialog extends SubGroup {
  private TextButton restart;
  private TextView titleView;
  private MainGame main;
  private PlayLifecycle play;
  private TextButton menuBtn, revive;

  public GameOverDialog(ViewGroup viewGroup, MainGame main, PlayLifecycle play) {
    super(viewGroup);
    this.main = main;
    this.play = play;
    initButton();
  }

  private void initButton() {
    // The grid supplies every vertical position below: the title sits in row 9 and the buttons in
    // rows 7, 5 and 3 of column 1.
    Cells cells = new Cells(main.size.uiWidth, main.size.uiHeight, 3, 15);
    Rectangle rect = new Rectangle(0, 0, main.size.uiWidth, main.size.uiHeight);
    View transparentBg = new View();
    transparentBg.setImage(Assets.getTextureRegion("ui_bg_black_trans"));
    transparentBg.set(rect);
    add(transparentBg);
    // fh is uiSize / 8, so the title font is uiSize / 16; for example, a uiSize of 800 gives fh
    // 100 and a 50-unit title.
    float fh = main.size.uiSize / 2 / 4;

    {
      titleView = new TextView();
      titleView.setFontHeight(fh * 0.5f);
      titleView.setText(Text.titleLevelFailed);
      // The width is read only after the font height and text are set, so the centring uses the
      // sized title; a width of 300 on a 1000-wide UI gives x = 350.
      float x = main.size.uiWidth / 2 - titleView.width / 2;
      float y = cells.getCellPosition(1, 9).y;
      titleView.setPosition(x, y);
      add(titleView);
    }

    {
      restart = new TextButton("");
      // Each button is one cell wide and 1.5 cells tall. With rows two apart, this leaves half a
      // cell between stacked buttons. The label is 40% of the button height.
      restart.setSize(cells.getCellWidth(), cells.getCellHeight() * 1.5f);
      restart.setPosition(cells.getCellPosition(1, 7));
      restart.setFontHeight(restart.height * 0.4f);
      restart.setText(Text.btnRestart);
      restart.setImage(Assets.getTextureRegion("ui_btn_bg"));
      restart.setTouchListener(
          new TouchListener() {
            @Override
            public void onTouchUp() {
              hide();
              // The parent passed to the constructor must be a GamePlayUi for the cast that
              // follows, which shows the controls and HUD again after the restart.
              play.restartGame();
              ((GamePlayUi) viewGroup).hideControlAndHud(false);
            }

            public void onTouchDown() {
              AudioPlayer.playSound("click");
            }
          });
      add(restart);
    }

    {
      menuBtn = new TextButton("");
      menuBtn.setSize(cells.getCellWidth(), cells.getCellHeight() * 1.5f);
      menuBtn.setPosition(cells.getCellPosition(1, 5));
      menuBtn.setFontHeight(menuBtn.height * 0.4f);
      menuBtn.setText(Text.btnMenu);
      menuBtn.setImage(Assets.getTextureRegion("ui_btn_bg"));
      menuBtn.setTouchListener(
          new TouchListener() {
            @Override
            public void onTouchUp() {
              hide();
              main.setScreen("main");
            }

            public void onTouchDown() {
              AudioPlayer.playSound("click");
            }
          });
      add(menuBtn);
    }

    {
      revive = new TextButton("");
      revive.setSize(cells.getCellWidth(), cells.getCellHeight() * 1.5f);
      revive.setPosition(cells.getCellPosition(1, 3));
      revive.setFontHeight(revive.height * 0.4f);
      revive.setText(Text.btnRevive);
      revive.setImage(Assets.getTextureRegion("ui_btn_bg"));
      revive.setTouchListener(
          new TouchListener() {
            @Override
            public void onTouchUp() {
              // MyGame's reward flag is set to the revive value before the ad is requested. In
              // neither branch is the dialog hidden here.
              if (main.listener.isRewardedVideoAdLoaded()) {
                MyGame.setRewardFlag(MyGame.FLAG_REWARD_REVIVE);
                main.listener.showRewardedVideoAdFromGame();
              } else main.listener.toast(Text.videoNotReady);
            }

            public void onTouchDown() {
              AudioPlayer.playSound("click");
            }
          });
      add(revive);
    }
  }

  @Override
  public void show() {
    super.show();
    // The sound plays after the base show, each time the dialog opens.
    AudioPlayer.playSound("low3t");
  }
}
