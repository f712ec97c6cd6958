/*
 * Wraps a Particle emitter that follows a player. While the player walks, waves spawn
 * continuously; each jump adds one manual spawn. update has to run every frame so the wave flag
 * and emitter origin track the player before draw renders the particles.
 */
package com.syvalin.SuperWorldAdventure.main.object.fx;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.game.Particle;
import com.syvalin.SuperWorldAdventure.main.object.Char;

public class Smoke {
    private Particle smoke;
    private Char player;

    public Smoke(Char player) {
        this.player = player;
        init();
    }

    private void init() {
        smoke = new Particle();
        smoke.particleTexture = Assets.getTexture("smoke");
        smoke.particleSize = 0.5f;
        // This initial origin centres the particle on the player. update overwrites it every frame
        // with the player's centre and feet.
        smoke.origin.set(player.centerX() - smoke.particleSize * 0.5f, player.y);
        smoke.defaultVelocity.x = 0;
        // Particles drift upward slowly. Each frame scaleVelocityY 0.995 shrinks their rise,
        // scaleSize 1.011 grows them, and scaleAlpha 0.95 fades them.
        smoke.defaultVelocity.y = 0.0025f;
        smoke.spawnDelay = 0.5f;
        smoke.maxWave = 0;
        smoke.scaleAlpha = 0.95f;
        smoke.scaleVelocityX = 0;
        smoke.scaleVelocityY = 0.995f;
        smoke.scaleSize = 1.011f;
        smoke.particleLifetime = 1;
        smoke.relativeToOrigin = false;
        smoke.directions.add(new Vector2(0, 1));
    }

    public void update(float delta) {
        // The flag is written only when the walking state differs from it, so continuous spawning
        // starts or stops on the transition.
        if(player.isWalk() && !smoke.infiniteWave) {
            smoke.infiniteWave = true;
        } else if(!player.isWalk() && smoke.infiniteWave) {
            smoke.infiniteWave = false;
        }

        smoke.origin.set(player.centerX(), player.y);

        smoke.update(delta);
    }

    public void draw(Batch batch, float delta) {
        smoke.draw(batch);
    }

    public void jump() {
        smoke.manualSpawn();
    }
}
