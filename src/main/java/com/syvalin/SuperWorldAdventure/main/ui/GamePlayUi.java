/*
 * Runs the in-game UI on the UI camera: an on-screen gamepad, a bullet-price badge on the action
 * button, a top HUD bar of life, star, bullet and coin counters with a pause button, and three
 * overlay dialogs. Each update refreshes the HUD and turns held direction buttons into Player
 * movement calls, but only while play is in the PLAY state. It then updates the dialogs and
 * watches for death or mission completion. Either event moves play out of PLAY, hides the controls
 * and shows the matching dialog. hideControlAndHud is the one switch for all control and HUD
 * visibility, and the dialogs call it to restore play. Listeners read the player field at touch
 * time, so setPlayer also retargets them.
 */
package com.syvalin.SuperWorldAdventure.main.ui;

import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.lifecycle.MainGame;
import com.syvalin.SuperWorldAdventure.main.AudioPlayer;
import com.syvalin.SuperWorldAdventure.main.GameplayStats;
import com.syvalin.SuperWorldAdventure.main.PlayLifecycle;
import com.syvalin.SuperWorldAdventure.main.object.character.Player;
import com.syvalin.SuperWorldAdventure.pref.Pref;
import com.syvalin.SuperWorldAdventure.ui.TouchListener;
import com.syvalin.SuperWorldAdventure.ui.View;
import com.syvalin.SuperWorldAdventure.ui.ViewGroup;
import com.syvalin.SuperWorldAdventure.ui.widget.Button;
import com.syvalin.SuperWorldAdventure.ui.widget.ImageAmountView;
import com.syvalin.SuperWorldAdventure.util.BUtils;

public class GamePlayUi extends ViewGroup {

  private MainGame main;
  private PlayLifecycle play;
  private Player player;
  private Button action, jump, left, right, pause;
  private View hudBg;
  private PauseDialog pauseView;
  private GameOverDialog gameOverView;
  private LevelCompletedDialog levelCompletedView;
  private ImageAmountView life, star, bullet, coin, bulletPrice;
  private View bulletPriceBg;

  /**
   * Takes a screenshot on press; release does nothing.
   */
  class ScreenshotTouchListener implements TouchListener {
    @Override
    public void onTouchUp() {}

    @Override
    public void onTouchDown() {
      BUtils.screenShot();
    }
  }

  public GamePlayUi(MainGame main, PlayLifecycle play) {
    this.main = main;
    this.play = play;
    // The cast requires play.getPlayer() to return a Player.
    this.player = (Player) play.getPlayer();
    setCamera(main.uiCamera);
    // Each dialog gets this group as its parent. GameOverDialog and LevelCompletedDialog cast it
    // back to GamePlayUi to restore the controls.
    pauseView = new PauseDialog(this, main, this.play);
    gameOverView = new GameOverDialog(this, main, this.play);
    levelCompletedView = new LevelCompletedDialog(this, main, this.play);
    initializeGamepad();
    initializeHud();
  }

  public void setPlayer(Player p) {
    player = p;
  }

  /**
   * Resets to the playing layout. The coin counter is set outright here, whereas updateCoinAmount
   * adjusts it by the difference. The price label keeps its x and only changes width, sized as
   * icon width × 1.25 plus the amount text width; for example, 20 and 30 give 55.
   */
  public void playMode() {
    hideControlAndHud(false);
    pauseView.hide();
    gameOverView.hide();
    levelCompletedView.hide();
    coin.setAmount(GameplayStats.getCoin());
    bulletPrice.setAmount(GameplayStats.getBulletPrice());
    bulletPriceBg.width = bulletPrice.width * 1.25f + bulletPrice.getAmountView().width;
  }

  protected void initializeGamepad() {
    final float uiWidth = main.size.uiWidth;
    // All gamepad sizes scale with uiWidth. At 1000 this gives buttons of 90, left at x 60 and
    // right at x 200 on y 25, jump at x 800 on y 25, and action at x 850 on y 165. The action
    // button therefore sits diagonally above and right of jump.
    final float size = 0.09f * uiWidth;
    final float padding = 0.05f * uiWidth;
    final float paddingX = 0.06f * uiWidth;
    final float paddingY = 0.025f * uiWidth;

    left = new Button();
    left.setImage(Assets.getTextureRegion("left"));
    left.setImagePressed(Assets.getTextureRegion("left_pressed"));
    left.setSize(size, size);
    left.x = paddingX;
    left.y = paddingY;
    addView(left);

    right = new Button();
    right.setImage(Assets.getTextureRegion("right"));
    right.setImagePressed(Assets.getTextureRegion("right_pressed"));
    right.setSize(size, size);
    right.x = left.x + size + padding;
    right.y = left.y;
    addView(right);

    jump = new Button();
    jump.setImage(Assets.getTextureRegion("jump"));
    jump.setImagePressed(Assets.getTextureRegion("jump_pressed"));
    jump.setSize(size, size);
    jump.x = uiWidth - paddingX - size - padding;
    jump.y = paddingY;
    addView(jump);

    jump.setTouchListener(
        new TouchListener() {
          public void onTouchDown() {
            // Presses are ignored while the player is hurt or dead.
            if (!(player.isHurt() || player.isDead())) player.jump();
          }

          @Override
          public void onTouchUp() {}
        });
    action = new Button();
    action.setImage(Assets.getTextureRegion("action"));
    action.setImagePressed(Assets.getTextureRegion("action_pressed"));
    action.setSize(size, size);
    action.x = uiWidth - paddingX - size;
    action.y = paddingY + size + padding;
    addView(action);

    action.setTouchListener(
        new TouchListener() {
          @Override
          public void onTouchUp() {}

          @Override
          public void onTouchDown() {
            player.shoot();
            // Once the player runs out of bullets but can still afford the minimum price, the
            // badge amount and label width are refreshed so the displayed cost matches
            // GameplayStats.
            if (!GameplayStats.hasBullet() && GameplayStats.hasBulletMinimumPrice()) {
              bulletPrice.setAmount(GameplayStats.getBulletPrice());
              bulletPriceBg.width =
                  bulletPrice.width * 1.25f + bulletPrice.getAmountView().width;
            }
          }
        });

    // The badge is a quarter of the action width. It is placed so 70% of its width overlaps the
    // button's right edge and its top sits at 95% of the button height. With a 90-unit button at y
    // 165, s is 22.5 and y = 165 + 85.5 − 22.5 = 228.
    float s = action.width * 0.25f;
    bulletPrice = new ImageAmountView(action.x, action.y, s);
    bulletPrice.setImage(Assets.getTextureRegion("coin_1"));
    bulletPrice.setPrefix("-");
    bulletPrice.setAmount(GameplayStats.getBulletPrice());
    float x =
        action.x
            + action.width
            - (bulletPrice.width * 1.25f + bulletPrice.getAmountView().width) * 0.7f;
    float y = action.y + action.height * 0.95f - s;
    bulletPrice.setPosition(x, y);
    // The amount text position is refreshed after the badge moves, because setPosition alone is
    // followed by this explicit call.
    bulletPrice.refreshAmountViewPos();
    float width = bulletPrice.width * 1.25f + bulletPrice.getAmountView().width;
    // The label is 5% wider and 10% taller than the badge and centred on it. For a badge 50 wide
    // and 22.5 high at (x, y), the label is 52.5 by 24.75 at (x − 1.25, y − 1.125).
    float bgWidth = width * 1.05f;
    float bgHeight = s * 1.1f;
    bulletPriceBg = new View();
    bulletPriceBg.set(
        x + width / 2 - bgWidth / 2,
        y + s / 2 - bgHeight / 2,
        bgWidth,
        bgHeight);
    bulletPriceBg.setImage(Assets.getTextureRegion("ui_bg_label_trans"));
    addView(bulletPriceBg);
    addView(bulletPrice);
  }

  protected void initializeHud() {
    final float uiSize = main.size.uiSize;
    // HUD sizes scale with uiSize. At 800, icons are 40, the counters start at x 40 and step by
    // 120 (x 40, 160, 280, 400) on y = uiHeight − 56, and the bar is 560 wide and 72 tall along
    // the top edge.
    final float size = 0.05f * uiSize;
    final float paddingX = 0.05f * uiSize;
    final float paddingY = 0.02f * uiSize;
    final float paddingAll = 3 * size;
    float locY = main.size.uiHeight - size - paddingY;

    life = new ImageAmountView(paddingX, locY, size);
    life.setImage(Assets.getTextureRegion("heart"));

    star = new ImageAmountView(life.x + paddingAll, locY, size);
    star.setImage(Assets.getTextureRegion("item_star"));

    bullet = new ImageAmountView(star.x + paddingAll, locY, size);
    bullet.setImage(Assets.getTextureRegion("bullet"));

    coin = new ImageAmountView(bullet.x + paddingAll, locY, size);
    coin.setImage(Assets.getTextureRegion("coin_1"));

    float hudHeight = size + paddingY * 2;
    float hudY = main.size.uiHeight - hudHeight;
    hudBg = new View();
    hudBg.set(0, hudY, uiSize * 0.7f, hudHeight);
    hudBg.setImage(Assets.getTextureRegion("ui_bg_hud"));

    // The pause button is 10% of uiSize, inset from the top-right corner by the same paddings. It
    // pauses on release, and pauseGame ignores the tap outside PLAY.
    float pauseSize = uiSize * 0.1f;
    pause = new Button();
    pause.setImage(Assets.getTextureRegion("ui_btn_pause"));
    pause.set(main.size.uiWidth - pauseSize - paddingX,
        main.size.uiHeight - pauseSize - paddingY, pauseSize, pauseSize);
    pause.setTouchListener(new TouchListener() {
      public void onTouchDown() {
        AudioPlayer.playSound("click");
      }

      public void onTouchUp() {
        pauseGame();
      }
    });

    addView(hudBg);
    addView(life);
    addView(bullet);
    addView(star);
    addView(coin);
    addView(pause);
  }

  public void updatePlayerControl() {
    // Runs only in PLAY. The action button follows canThrowBullet. The price badge shows only
    // while action is visible and no bullets remain, and its amount and label width are refreshed
    // each time it reappears.
    if (play.getState() == PlayLifecycle.States.PLAY) {
      if (action.isHidden()) {
        if (GameplayStats.canThrowBullet()) action.setHidden(false);
      } else if (!GameplayStats.canThrowBullet()) {
        action.setHidden(true);
      }

      if (bulletPrice.isHidden()) {
        if (!action.isHidden() && !GameplayStats.hasBullet()) {
          hideBulletPrice(false);
          bulletPrice.setAmount(GameplayStats.getBulletPrice());
          bulletPriceBg.width =
              bulletPrice.width * 1.25f + bulletPrice.getAmountView().width;
        }
      } else {
        if (action.isHidden() || GameplayStats.hasBullet()) {
          hideBulletPrice(true);
        }
      }

      // Movement works as a state machine driven by the held buttons. In every branch right is
      // tested before left, so holding both while stopped walks right. Releasing the button that
      // matches the current walk direction drops the player into slowWalk.
      if (player.isStop()) {
        if (right.isTouched()) player.walkRight();
        else if (left.isTouched()) player.walkLeft();
      } else if (player.isWalkLeft()) {
        if (!left.isTouched()) player.slowWalk();
      } else if (player.isWalkRight()) {
        if (!right.isTouched()) player.slowWalk();
      } else if (player.isJump()) {
        // In a jump, pressing right while moving left or standing still (velX ≤ 0) gives rightward
        // jump speed, and left works the same way. Releasing both buttons removes the horizontal
        // speed only when its magnitude equals constVelX.
        if (right.isTouched() && player.getVelX() <= 0) player.setJumpVelXRight();
        else if (left.isTouched() && player.getVelX() >= 0) player.setJumpVelXLeft();
        else if (!left.isTouched()
            && !right.isTouched()
            && player.getAbsVelX() == player.constVelX) player.unsetJumpFallVelX();
      } else if (player.isFall()) {
        // Falling mirrors the jump branch, except that releasing both buttons clears any non-zero
        // horizontal speed.
        if (right.isTouched() && player.getVelX() <= 0) player.setFallVelXRight();
        else if (left.isTouched() && player.getVelX() >= 0) player.setFallVelXLeft();
        else if (!left.isTouched() && !right.isTouched() && player.getVelX() != 0)
             player.unsetJumpFallVelX();
      } else if (player.isSlowWalk()) {
        // In slowWalk, pressing toward the facing direction resumes walking. Pressing against it
        // skids when isSkidable allows and otherwise counter-walks.
        if ((right.isTouched() && player.isRight()) || (left.isTouched() && player.isLeft()))
          player.walk();
        else if ((right.isTouched() && player.isLeft())
            || (left.isTouched() && player.isRight())) {
          if (player.isSkidable()) player.skid();
          else player.counterWalk();
        }
      }
    }
  }

  public void updateHud() {
    refreshHpHud();
  }

  public void refreshHpHud() {
    life.setAmount(player.getLifeAmount());
    bullet.setAmount(GameplayStats.getBullet());
    star.setAmount(GameplayStats.getStar());
    updateCoinAmount();
  }

  /**
   * The counter is moved by the difference rather than set outright; for example, showing 10 with
   * stats at 13 calls addAmount(3). Nothing is called when they already match.
   */
  private void updateCoinAmount() {
    int pCoin = GameplayStats.getCoin();
    int amount = coin.getAmount();
    if (amount != pCoin) coin.addAmount(pCoin - amount);
  }

  @Override
  public void update(float delta) {
    // Dialogs are updated every frame whatever the state, while the HUD and controls are updated
    // only in PLAY.
    super.update(delta);
    if (play.getState() == PlayLifecycle.States.PLAY) {
      updateHud();
      updatePlayerControl();
    }
    pauseView.update(delta);
    gameOverView.update(delta);
    levelCompletedView.update(delta);

    // Both end checks require PLAY, so each fires once. If death switches the state to GAMEOVER,
    // the completion check in the same frame fails. Death waits for an activity time above 2, and
    // completion for one above 1.
    if (play.getState() == PlayLifecycle.States.PLAY
        && player.isDead()
        && player.getActivityTime() > 2) {
      play.setState(PlayLifecycle.States.GAMEOVER);
      hideControlAndHud(true);
      gameOverView.show();
    }
    if (play.getState() == PlayLifecycle.States.PLAY
        && player.isMissionAccomplished()
        && player.getActivityTime() > 1) {
      play.setState(PlayLifecycle.States.COMPLETED);
      // Progress is only incremented when the next level is not yet available, so replaying an
      // earlier level does not advance it. The score for the current level is written on every
      // completion.
      if (!Pref.isLevelAvailable(Pref.getCurrentLevel() + 1)) {
        Pref.incrementLevelProgress();
      }
      Pref.putScore(Pref.getCurrentLevel(), play.getScore());
      hideControlAndHud(true);
      levelCompletedView.show();
    }
  }

  /**
   * Passing false also shows action and the price badge. In PLAY, the next updatePlayerControl
   * hides them again if the bullet stats call for it.
   */
  public void hideControlAndHud(boolean flag) {
    left.setHidden(flag);
    right.setHidden(flag);
    jump.setHidden(flag);
    action.setHidden(flag);
    hideBulletPrice(flag);
    pause.setHidden(flag);
    hudBg.setHidden(flag);
    life.setHidden(flag);
    bullet.setHidden(flag);
    star.setHidden(flag);
    coin.setHidden(flag);
  }

  private void hideBulletPrice(boolean flag) {
    bulletPriceBg.setHidden(flag);
    bulletPrice.setHidden(flag);
  }

  public void pauseGame() {
    // Pausing only works from PLAY; it switches to PAUSE, shows the pause dialog and hides the
    // controls.
    if (play.getState() == PlayLifecycle.States.PLAY) {
      play.setState(PlayLifecycle.States.PAUSE);
      pauseView.show();
      hideControlAndHud(true);
    }
  }
}
