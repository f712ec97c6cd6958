/*
 * Trails smoke behind a LavaBoulder by wrapping a single Particle emitter. The constructor sizes
 * and places the emitter from the boulder, update moves its origin to the boulder's centre before
 * advancing it, and draw renders it. Pause, resume and isPaused all work through the emitter's
 * infiniteWave flag.
 */
package com.syvalin.SuperWorldAdventure.main.object.weapon;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.game.Particle;

/**
 * Handles creation and updating of the trail of smoke faded out the LavaBoulder
 */
class BoulderSmoke {

    private Particle smoke;
    private LavaBoulder boulder;

    public BoulderSmoke(LavaBoulder lavaBoulder) {
        this.boulder = lavaBoulder;
        init();
    }

    private void init() {
        smoke = new Particle();
        smoke.particleTexture = Assets.getTexture("lava_boulder_smoke");
        smoke.particleSize = boulder.width * 0.80f;
        // Subtracting half the particle size centres the first particles horizontally on the
        // boulder.
        smoke.origin.set(boulder.centerX() - (smoke.particleSize * 0.5f), boulder.y);
        smoke.spawnDelay = 0.1f;
        smoke.maxWave = 0;
        smoke.scaleAlpha = 0.92f;
        smoke.scaleSize = 1.015f;
        smoke.particleLifetime = 0.5f;
        smoke.relativeToOrigin = false;
        // With one zero direction, particles do not travel; they only fade by 0.92 and grow by
        // 1.015 where they spawned.
        smoke.directions.add(new Vector2(0, 0));

    }

    public void update(float delta) {
        smoke.origin.set(boulder.centerX(), boulder.centerY());
        smoke.update(delta);
    }

    public void draw(Batch batch, float delta) {
        smoke.draw(batch);
    }

    public void pause(){
        smoke.infiniteWave = false;
    }

    public void resume(){
        smoke.infiniteWave = true;
    }

    public boolean isPaused(){
        return !smoke.infiniteWave;
    }
}
