/*
 * Static audio facade over Assets. init loads the single looping music track and must run before
 * playMusic. Sound effects are played by name through playSound, which stays silent when Pref
 * reports sound off. The short helpers map game events to the sound constants; music playback is
 * not checked against Pref.
 */
package com.syvalin.SuperWorldAdventure.main;

import com.badlogic.gdx.audio.Music;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.pref.Pref;

public class AudioPlayer {

    public static final String JUMP_SFX = "jump", CLICK_SOUND = "click", HIT = "hit",
            FINISH = "finish", COIN = "coin", THROW = "throw", LOW_3_T = "low3t", POWERUP_1 = "powerup1",
            POWERUP_2 = "powerup2", PEP_1 = "pep1", PEP_2 = "pep2";
    private static final String MUSIC = "music";
    private static Music music_playing;

    public static void init() {
        Assets.loadMusics(".ogg", "audio", MUSIC);
        music_playing = Assets.getMusic(MUSIC);
        music_playing.setLooping(true);
    }

    public static void playMusic(boolean play) {
        if (play) {
            music_playing.play();
        } else {
            // stop is used rather than pause, so the next playMusic(true) starts the track from
            // the beginning.
            music_playing.stop();
        }
    }

    public static void playSound(String name) {
        if (Pref.isPlaySound()) {
            Assets.getSound(name).play();
        }
    }

    public static void coin() {
        playSound(COIN);
    }

    public static void hitBreak() {
        playSound(HIT);
    }

    public static void powerUp() {
        playSound(POWERUP_2);
    }

    public static void pep() {
        playSound(PEP_1);
    }

    public static void pep2() {
        playSound(PEP_2);
    }

    public static void throwBullet() {
        playSound(THROW);
    }

    public static void finish() {
        playSound(FINISH);
    }
}
