/*
 * Builds the overlay shown when a level is finished: a translucent backdrop, a title, a Stars row
 * filled from play's score, and Menu and Next buttons side by side. Next hides the dialog,
 * advances the current level, exports the stats, re-runs the GameScreen's show and tells the
 * parent GamePlayUi to show its controls. Menu switches to the "main" screen. GamePlayUi calls
 * show after the player completes the mission. show hides Next on the last level and sets the star
 * count from the score each time.
 */
package com.syvalin.SuperWorldAdventure.main.ui;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.game.Cells;
import com.syvalin.SuperWorldAdventure.lifecycle.GameScreen;
import com.syvalin.SuperWorldAdventure.lifecycle.MainGame;
import com.syvalin.SuperWorldAdventure.main.AudioPlayer;
import com.syvalin.SuperWorldAdventure.main.GameplayStats;
import com.syvalin.SuperWorldAdventure.main.PlayLifecycle;
import com.syvalin.SuperWorldAdventure.main.Text;
import com.syvalin.SuperWorldAdventure.pref.Pref;
import com.syvalin.SuperWorldAdventure.ui.SubGroup;
import com.syvalin.SuperWorldAdventure.ui.TouchListener;
import com.syvalin.SuperWorldAdventure.ui.View;
import com.syvalin.SuperWorldAdventure.ui.ViewGroup;
import com.syvalin.SuperWorldAdventure.ui.widget.TextButton;
import com.syvalin.SuperWorldAdventure.ui.widget.TextView;

public class LevelCompletedDialog extends SubGroup {
  private TextView titleView;
  private MainGame main;
  private PlayLifecycle play;
  private Stars stars;
  private TextButton nextBtn, menuBtn;

  public LevelCompletedDialog(ViewGroup viewGroup, MainGame main, PlayLifecycle play) {
    super(viewGroup);
    this.main = main;
    this.play = play;
    initButton();
  }

  private void initButton() {
    // The title, stars and buttons use rows 9, 7 and 5 of column 1 of the grid made from the UI
    // size and the counts 3 and 15.
    Cells cells = new Cells(main.size.uiWidth, main.size.uiHeight, 3, 15);

    Rectangle rect = new Rectangle(0, 0, main.size.uiWidth, main.size.uiHeight);
    View transparentBg = new View();
    transparentBg.setImage(Assets.getTextureRegion("ui_bg_black_trans"));
    transparentBg.set(rect);
    add(transparentBg);
    float fh = main.size.uiSize / 2 / 4;

    {
      titleView = new TextView();
      titleView.setFontHeight(fh * 0.5f);
      titleView.setText(Text.titleLevelCompleted);
      float x = main.size.uiWidth / 2 - titleView.width / 2;
      float y = cells.getCellPosition(1, 9).y;
      titleView.setPosition(x, y);
      add(titleView);
    }

    {
      Vector2 position = cells.getCellPosition(1, 7);
      // Stars are two cell heights each, and x centres a span of three of them. With a 1000-wide
      // UI and 40-unit cells, size is 80 and x = 500 − 120 = 380.
      float size = cells.getCellHeight() * 2;
      float x = main.size.uiWidth / 2 - (size * 3) / 2;
      float y = position.y;
      stars = new Stars(size);
      stars.setPosition(x, y);
      add(stars);
    }

    {
      Vector2 position = cells.getCellPosition(1, 5);
      float cellWidth = cells.getCellWidth();
      float h = cells.getCellHeight() * 1.5f;

      float diff = cellWidth * 0.05f;
      // Menu starts half a cell plus half the gap left of position.x, and Next starts one cell
      // plus the gap after Menu, so the pair straddles position.x + cellWidth / 2. With cellWidth
      // 300 and position.x 300, diff is 15, Menu spans 142.5 to 442.5 and Next spans 457.5 to
      // 757.5.
      float x = position.x - cellWidth * 0.5f - diff * 0.5f;
      float y = position.y;

      nextBtn = new TextButton("");
      nextBtn.setSize(cells.getCellWidth(), h);
      nextBtn.setPosition(x + cells.getCellWidth() + diff, y);
      nextBtn.setFontHeight(nextBtn.height * 0.4f);
      nextBtn.setText(Text.btnNext);
      nextBtn.setImage(Assets.getTextureRegion("ui_btn_bg"));
      nextBtn.setTouchListener(
          new TouchListener() {
            public void onTouchDown() {
              AudioPlayer.playSound("click");
            }

            @Override
            public void onTouchUp() {
              hide();
              // The level is incremented before show so that show uses the new level, and the
              // level's coins go to MyGame, which show imports them from. The casts require play
              // to be a GameScreen and the parent to be a GamePlayUi.
              Pref.setCurrentLevel(Pref.getCurrentLevel() + 1);
              GameplayStats.exportStats();
              ((GameScreen) play).show();
              ((GamePlayUi) viewGroup).hideControlAndHud(false);
            }
          });
      add(nextBtn);
    }

    {
      Vector2 position = cells.getCellPosition(1, 5);
      float cellWidth = cells.getCellWidth();
      float h = cells.getCellHeight() * 1.5f;

      float diff = cellWidth * 0.05f;
      // Repeats the same layout as Next so Menu lands in the left slot.
      float x = position.x - cellWidth * 0.5f - diff * 0.5f;
      float y = position.y;

      menuBtn = new TextButton("");
      menuBtn.setSize(cellWidth, h);
      menuBtn.setPosition(x, y);
      menuBtn.setFontHeight(menuBtn.height * 0.4f);
      menuBtn.setText(Text.btnMenu);
      menuBtn.setImage(Assets.getTextureRegion("ui_btn_bg"));
      menuBtn.setTouchListener(
          new TouchListener() {
            @Override
            public void onTouchUp() {
              // Only the screen is switched here; the dialog is not hidden before leaving.
              main.setScreen("main");
            }

            public void onTouchDown() {
              AudioPlayer.playSound("click");
            }
          });
      add(menuBtn);
    }
  }

  @Override
  public void show() {
    super.show();
    // next is hidden on the last level.
    if (Pref.getCurrentLevel() == Pref.MAX_LEVEL) {
      nextBtn.setHidden(true);
    }
    // The star count is refreshed from the current score on every show, so a replayed level
    // displays its new result.
    stars.setStars(play.getScore());
    AudioPlayer.playSound("powerup1");
  }
}
