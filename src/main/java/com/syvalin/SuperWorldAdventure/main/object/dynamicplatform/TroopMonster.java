/*
 * Moves a hazard up and down between its lower bound origin.y and maxY, pausing at each end for
 * delayTime seconds through moveDelay. update only moves it while no pause is running and it has
 * not died, but it steps the delay timer on every call. draw is left empty, so the sprite appears
 * only when the owner calls secondDraw. isReadyToUp lets other code detect the pause at the bottom
 * before a rise, and getShoot ends the monster.
 */
package com.syvalin.SuperWorldAdventure.main.object.dynamicplatform;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.main.AudioPlayer;
import com.syvalin.SuperWorldAdventure.main.object.Dangerous;
import com.syvalin.SuperWorldAdventure.main.object.Shootable;
import com.syvalin.SuperWorldAdventure.util.DelayTime;
import com.syvalin.SuperWorldAdventure.world.Bgo;

class TroopMonster extends Bgo implements Dangerous, Shootable {

    public boolean died;
    protected float constVel;
    protected float vel;
    protected DelayTime moveDelay;
    protected float delayTime;
    private float maxY;

    public TroopMonster(float x, float y, float width, float height, float maxBound) {
        super(x, y, width, height);
        setOrigin();

        setTexture(Assets.getTextureRegion("troop_monster"));

        this.maxY = maxBound;
        // Speed is 1.6% of the height per update call and is not scaled by delta. For example, a
        // height of 1 gives 0.016 per call.
        constVel = this.height * 0.016f;
        vel = constVel;

        moveDelay = new DelayTime();
        delayTime = 1.5f;
    }

    @Override
    public void update(float delta) {
        // Motion is frozen during a pause and after death.
        if (!moveDelay.isRunning() && !died) {
            y += vel;
            if (vel > 0) {
                // An overshoot is clamped to maxY, the direction flips downward, and a pause
                // starts.
                if (y > maxY) {
                    y = maxY;
                    vel = -constVel;
                    startDelay();
                }
            } else if (vel < 0) {
                // On the way down, passing origin.y clamps the monster to it, flips the direction
                // upward, and starts a pause.
                if (y < origin.y) {
                    y = origin.y;
                    vel = constVel;
                    startDelay();
                }
            }
        }

        moveDelay.step(delta);

        super.update(delta);
    }

    @Override
    public void draw(Batch batch, float delta) {

    }

    public void secondDraw(Batch batch, float delta) {
        batch.draw(texture, x, y, width, height);
    }

    protected void startDelay() {
        moveDelay.start(delayTime);
    }

    @Override
    public int getInjureValue() {
        return 1;
    }

    @Override
    public void setInjureValue(int injureValue) {

    }

    public boolean isReadyToUp() {
        // This is true only while a pause runs with upward velocity, which happens only after
        // reaching the bottom. Before the first pause the timer is idle, so it returns false.
        return moveDelay.isRunning() && !(vel <= 0);
    }

    @Override
    public void getShoot() {
        died = true;
        // A shot monster is snapped back to its lower bound before it is marked expired.
        if(y != origin.y) y = origin.y;
        setExpired(true);
        AudioPlayer.pep2();
    }
}
