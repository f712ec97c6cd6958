/*
 * Builds one shared table of sprite animations and hands its entries out to game actors. load()
 * fills animationMap. Most entries are keyed by a character prefix joined to one of the state
 * codes below: "CP" + KEY_WALK_LEFT gives "CPWL". Single-purpose sprites sit under a bare key.
 * load() must run before any lookup or per-actor method, because until then the map is null and
 * every read throws NullPointerException. The per-actor methods read those entries back and pass
 * one to Actor.setAnimation for each Activity. Most left-facing entries are the right-facing image
 * mirrored horizontally.
 */
package com.syvalin.SuperWorldAdventure.asset;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.ArrayMap;
import com.syvalin.SuperWorldAdventure.main.object.character.Bat;
import com.syvalin.SuperWorldAdventure.main.object.character.Hedgehog;
import com.syvalin.SuperWorldAdventure.main.object.character.Monster1;
import com.syvalin.SuperWorldAdventure.main.object.character.Monster2;
import com.syvalin.SuperWorldAdventure.main.object.character.Player;
import com.syvalin.SuperWorldAdventure.main.object.character.Snail;
import com.syvalin.SuperWorldAdventure.main.object.weapon.Bullet;
import com.syvalin.SuperWorldAdventure.main.object.weapon.LavaBoulder;
import com.syvalin.SuperWorldAdventure.world.Actor;

/**
 * Every member is static, so the table is shared by all callers and nothing is stored per
 * instance. Being final, the class cannot be subclassed to change how entries are keyed.
 */
public final class AnimationSet {


    //region KEYS
    public static final String KEY_STAND_RIGHT = "SR";
    /**
     * State codes come in right/left twins that differ only in the last letter (SR/SL, WR/WL and
     * so on). Callers append them to a prefix, so "CP" + KEY_STAND_LEFT becomes "CPSL". Every
     * joined string must stay distinct, because ArrayMap.put replaces the value of a key that is
     * already present, so a clash would silently drop an entry.
     */
    public static final String KEY_STAND_LEFT = "SL";
    public static final String KEY_WALK_RIGHT = "WR";
    public static final String KEY_WALK_LEFT = "WL";
    public static final String KEY_JUMP_RIGHT = "JR";
    public static final String KEY_JUMP_LEFT = "JL";
    public static final String KEY_FALL_RIGHT = "FR";
    public static final String KEY_FALL_LEFT = "FL";
    public static final String KEY_ATTACK_RIGHT = "AR";
    public static final String KEY_ATTACK_LEFT = "AL";
    public static final String KEY_HURT_RIGHT = "HR";
    public static final String KEY_HURT_LEFT = "HL";
    /**
     * The die and duck codes share the leading D and are told apart by the second letter: "CP" +
     * KEY_DIE_RIGHT is "CPDIR", while "CP" + KEY_DUCK_RIGHT is "CPDUR".
     */
    public static final String KEY_DIE_RIGHT = "DIR";
    public static final String KEY_DIE_LEFT = "DIL";
    public static final String KEY_DUCK_RIGHT = "DUR";
    public static final String KEY_DUCK_LEFT = "DUL";
    public static final String KEY_SKID_RIGHT = "SKR";
    public static final String KEY_SKID_LEFT = "SKL";
    /**
     * Slowdown-walk codes get map entries of their own. Each character can therefore hold its walk
     * frames for a different duration when slowing down than when walking.
     */
    public static final String KEY_SLOWDOWN_WALK_RIGHT = "SDMR";
    public static final String KEY_SLOWDOWN_WALK_LEFT = "SDML";

    /**
     * This is the same string that load() uses as the literal bullet key and that bullet() reads,
     * so the constant and those literals name one entry.
     */
    public static final String KEY_BULLET = "BLT";
    public static final String KEY_BULLET_EXPLOSSION = "BLTX";
    //endregion


    // stores all animations to be used for different state.
    public static ArrayMap<String, Animation<TextureRegion>> animationMap;


    /**
     * Allocates a fresh map and fills it with every animation the per-actor methods read. Each
     * region is fetched by name from Assets, so Assets must be able to supply every name used here
     * when this runs. Calling load() again builds new Animation objects in a new map; per-actor
     * methods called afterwards pass out the new objects.
     */
    public static void load() {
        // A new map is created on each call, so no entry from an earlier load() survives into this
        // one.
        animationMap = new ArrayMap<String, Animation<TextureRegion>>();
        // Animation's first argument is the time, in seconds, that each key frame is shown. With a
        // single key frame, Animation returns that frame at any state time, so the 60f used for
        // the stills does not change what is drawn. It only sets getAnimationDuration to 60 s.
        animationMap.put("CP" + KEY_STAND_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("player_stand")));
        // The left-facing twin uses the same named image, fetched through getTextureRegionFlipX so
        // that it faces the other way.
        animationMap.put("CP" + KEY_STAND_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("player_stand")));

        // Two frames at 1/10f means each walk frame shows for 0.1 s and one cycle takes 0.2 s. At
        // a state time of 0.25 s the frame number is (int)(0.25 / 0.1) = 2. Read in looping mode,
        // that wraps to frame 0; read in normal mode, it stays clamped on the last frame, index 1.
        animationMap.put("CP" + KEY_WALK_RIGHT,
                new Animation<TextureRegion>(1 / 10f,
                        Assets.getTextureRegion("player_walk1"),
                        Assets.getTextureRegion("player_walk2")));
        // Both frames are mirrored in the same order as the right-facing entry. Frame 0 on the
        // left is therefore the mirror of frame 0 on the right, and the two stay in step at any
        // state time.
        animationMap.put("CP" + KEY_WALK_LEFT,
                new Animation<TextureRegion>(1 / 10f,
                        Assets.getTextureRegionFlipX("player_walk1"),
                        Assets.getTextureRegionFlipX("player_walk2")));

        animationMap.put("CP" + KEY_JUMP_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("player_jump")));
        animationMap.put("CP" + KEY_JUMP_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("player_jump")));

        // Jump and fall differ only in their image, player_jump versus player_fall; both are
        // single stills.
        animationMap.put("CP" + KEY_FALL_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("player_fall")));
        animationMap.put("CP" + KEY_FALL_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("player_fall")));

        // The attack still uses 0.3f instead of 60f. The frame drawn is the same either way, but
        // Animation.isAnimationFinished checks (int)(stateTime / 0.3) > 0. It therefore reports
        // true from 0.3 s on, where a 60f duration would take a full minute.
        animationMap.put("CP" + KEY_ATTACK_RIGHT,
                new Animation<TextureRegion>(0.3f,
                        Assets.getTextureRegion("player_attack")));
        animationMap.put("CP" + KEY_ATTACK_LEFT,
                new Animation<TextureRegion>(0.3f,
                        Assets.getTextureRegionFlipX("player_attack")));

        animationMap.put("CP" + KEY_HURT_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("player_hurt")));
        animationMap.put("CP" + KEY_HURT_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("player_hurt")));

        // The die codes reuse the player_hurt image, so the player's hurt and die states look the
        // same while remaining separate map entries.
        animationMap.put("CP" + KEY_DIE_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("player_hurt")));
        animationMap.put("CP" + KEY_DIE_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("player_hurt")));

        // Ducking is the single player_duck still, mirrored for the left twin.
        animationMap.put("CP" + KEY_DUCK_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("player_duck")));
        animationMap.put("CP" + KEY_DUCK_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("player_duck")));

        // Skid is one region at 1/10f. The short duration affects only isAnimationFinished and
        // getAnimationDuration (0.1 s), not which frame appears.
        animationMap.put("CP" + KEY_SKID_RIGHT,
                new Animation<TextureRegion>(1 / 10f,
                        Assets.getTextureRegion("player_skid")));
        animationMap.put("CP" + KEY_SKID_LEFT,
                new Animation<TextureRegion>(1 / 10f,
                        Assets.getTextureRegionFlipX("player_skid")));

        // Slowdown walk reuses both walk frames but holds each for 0.15 s instead of 0.1 s, so a
        // full cycle takes 0.3 s against walking's 0.2 s.
        animationMap.put("CP" + KEY_SLOWDOWN_WALK_RIGHT,
                new Animation<TextureRegion>(0.15f,
                        Assets.getTextureRegion("player_walk1"),
                        Assets.getTextureRegion("player_walk2")));
        animationMap.put("CP" + KEY_SLOWDOWN_WALK_LEFT,
                new Animation<TextureRegion>(0.15f,
                        Assets.getTextureRegionFlipX("player_walk1"),
                        Assets.getTextureRegionFlipX("player_walk2")));


        // Monster1 draws on only three images: walk1, walk2 and two die images. Idle, jump, fall,
        // attack, hurt and skid all fall back to the monster1_walk1 still.
        animationMap.put("CM1" + KEY_STAND_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("monster1_walk1")));
        animationMap.put("CM1" + KEY_STAND_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("monster1_walk1")));

        animationMap.put("CM1" + KEY_WALK_RIGHT,
                new Animation<TextureRegion>(1 / 10f,
                        Assets.getTextureRegion("monster1_walk1"),
                        Assets.getTextureRegion("monster1_walk2")));
        animationMap.put("CM1" + KEY_WALK_LEFT,
                new Animation<TextureRegion>(1 / 10f,
                        Assets.getTextureRegionFlipX("monster1_walk1"),
                        Assets.getTextureRegionFlipX("monster1_walk2")));

        animationMap.put("CM1" + KEY_JUMP_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("monster1_walk1")));
        animationMap.put("CM1" + KEY_JUMP_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("monster1_walk1")));

        animationMap.put("CM1" + KEY_FALL_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("monster1_walk1")));
        animationMap.put("CM1" + KEY_FALL_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("monster1_walk1")));

        // Monster1 attack keeps the player's 0.3f duration, so isAnimationFinished turns true
        // after 0.3 s even though the image is just the walk1 still.
        animationMap.put("CM1" + KEY_ATTACK_RIGHT,
                new Animation<TextureRegion>(0.3f,
                        Assets.getTextureRegion("monster1_walk1")));
        animationMap.put("CM1" + KEY_ATTACK_LEFT,
                new Animation<TextureRegion>(0.3f,
                        Assets.getTextureRegionFlipX("monster1_walk1")));

        animationMap.put("CM1" + KEY_HURT_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("monster1_walk1")));
        animationMap.put("CM1" + KEY_HURT_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("monster1_walk1")));

        // The die codes carry monster1_die_fall, while the duck codes below carry
        // monster1_die_squeezed. As a result, monster1() hands the squeezed image out as its
        // DUCK_RIGHT and DUCK_LEFT animations.
        animationMap.put("CM1" + KEY_DIE_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("monster1_die_fall")));
        animationMap.put("CM1" + KEY_DIE_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("monster1_die_fall")));

        animationMap.put("CM1" + KEY_DUCK_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("monster1_die_squeezed")));
        animationMap.put("CM1" + KEY_DUCK_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("monster1_die_squeezed")));

        // Monster1 skid is the walk1 still at 1/10f, the same timing as the player's skid.
        animationMap.put("CM1" + KEY_SKID_RIGHT,
                new Animation<TextureRegion>(1 / 10f,
                        Assets.getTextureRegion("monster1_walk1")));
        animationMap.put("CM1" + KEY_SKID_LEFT,
                new Animation<TextureRegion>(1 / 10f,
                        Assets.getTextureRegionFlipX("monster1_walk1")));

        // Monster1 slowdown plays walk1/walk2 at 0.15 s per frame, against 0.1 s for its walk,
        // giving a 0.3 s cycle.
        animationMap.put("CM1" + KEY_SLOWDOWN_WALK_RIGHT,
                new Animation<TextureRegion>(0.15f,
                        Assets.getTextureRegion("monster1_walk1"),
                        Assets.getTextureRegion("monster1_walk2")));
        animationMap.put("CM1" + KEY_SLOWDOWN_WALK_LEFT,
                new Animation<TextureRegion>(0.15f,
                        Assets.getTextureRegionFlipX("monster1_walk1"),
                        Assets.getTextureRegionFlipX("monster1_walk2")));


        // Snail entries mix walk frames with the snail_shell image. Fall, duck, skid and die draw
        // the shell; every other state draws walk frames.
        animationMap.put("CSN" + KEY_STAND_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("snail_walk1")));
        animationMap.put("CSN" + KEY_STAND_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("snail_walk1")));

        // At 1/2f each snail walk frame lasts 0.5 s, five times the 0.1 s used by the other
        // walkers, so one cycle takes 1 s.
        animationMap.put("CSN" + KEY_WALK_RIGHT,
                new Animation<TextureRegion>(1 / 2f,
                        Assets.getTextureRegion("snail_walk1"),
                        Assets.getTextureRegion("snail_walk2")));
        animationMap.put("CSN" + KEY_WALK_LEFT,
                new Animation<TextureRegion>(1 / 2f,
                        Assets.getTextureRegionFlipX("snail_walk1"),
                        Assets.getTextureRegionFlipX("snail_walk2")));

        animationMap.put("CSN" + KEY_JUMP_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("snail_walk1")));
        animationMap.put("CSN" + KEY_JUMP_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("snail_walk1")));

        // Falling shows the shell, mirrored horizontally for FALL_LEFT.
        animationMap.put("CSN" + KEY_FALL_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("snail_shell")));
        animationMap.put("CSN" + KEY_FALL_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("snail_shell")));

        animationMap.put("CSN" + KEY_ATTACK_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("snail_walk1")));
        animationMap.put("CSN" + KEY_ATTACK_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("snail_walk1")));

        animationMap.put("CSN" + KEY_HURT_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("snail_walk1")));
        animationMap.put("CSN" + KEY_HURT_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("snail_walk1")));

        // Both die directions use the vertically flipped shell from getTextureRegionFlipY, and
        // neither is mirrored horizontally, so DIE_RIGHT and DIE_LEFT look identical.
        animationMap.put("CSN" + KEY_DIE_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipY("snail_shell")));
        animationMap.put("CSN" + KEY_DIE_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipY("snail_shell")));

        animationMap.put("CSN" + KEY_DUCK_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("snail_shell")));
        animationMap.put("CSN" + KEY_DUCK_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("snail_shell")));

        // Skid is the shell still at 60f, unlike the 1/10f skid of the player and Monster1.
        animationMap.put("CSN" + KEY_SKID_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("snail_shell")));
        animationMap.put("CSN" + KEY_SKID_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("snail_shell")));

        // Snail slowdown keeps the same 0.5 s per frame as its walk, so the two states look the
        // same and differ only in their map key.
        animationMap.put("CSN" + KEY_SLOWDOWN_WALK_RIGHT,
                new Animation<TextureRegion>(1 / 2f,
                        Assets.getTextureRegion("snail_walk1"),
                        Assets.getTextureRegion("snail_walk2")));
        animationMap.put("CSN" + KEY_SLOWDOWN_WALK_LEFT,
                new Animation<TextureRegion>(1 / 2f,
                        Assets.getTextureRegionFlipX("snail_walk1"),
                        Assets.getTextureRegionFlipX("snail_walk2")));


        // The hedgehog has only walk frames and a die image. Every state except walk, slowdown
        // walk and die draws hedgehog_walk1, and here even attack and skid use 60f.
        animationMap.put("CHH" + KEY_STAND_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("hedgehog_walk1")));
        animationMap.put("CHH" + KEY_STAND_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("hedgehog_walk1")));

        animationMap.put("CHH" + KEY_WALK_RIGHT,
                new Animation<TextureRegion>(1 / 10f,
                        Assets.getTextureRegion("hedgehog_walk1"),
                        Assets.getTextureRegion("hedgehog_walk2")));
        animationMap.put("CHH" + KEY_WALK_LEFT,
                new Animation<TextureRegion>(1 / 10f,
                        Assets.getTextureRegionFlipX("hedgehog_walk1"),
                        Assets.getTextureRegionFlipX("hedgehog_walk2")));

        animationMap.put("CHH" + KEY_JUMP_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("hedgehog_walk1")));
        animationMap.put("CHH" + KEY_JUMP_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("hedgehog_walk1")));

        animationMap.put("CHH" + KEY_FALL_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("hedgehog_walk1")));
        animationMap.put("CHH" + KEY_FALL_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("hedgehog_walk1")));

        animationMap.put("CHH" + KEY_ATTACK_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("hedgehog_walk1")));
        animationMap.put("CHH" + KEY_ATTACK_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("hedgehog_walk1")));

        animationMap.put("CHH" + KEY_HURT_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("hedgehog_walk1")));
        animationMap.put("CHH" + KEY_HURT_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("hedgehog_walk1")));

        // hedgehog_die is the hedgehog's only image besides its walk frames; DIE_LEFT mirrors it.
        animationMap.put("CHH" + KEY_DIE_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("hedgehog_die")));
        animationMap.put("CHH" + KEY_DIE_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("hedgehog_die")));

        animationMap.put("CHH" + KEY_DUCK_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("hedgehog_walk1")));
        animationMap.put("CHH" + KEY_DUCK_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("hedgehog_walk1")));

        animationMap.put("CHH" + KEY_SKID_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("hedgehog_walk1")));
        animationMap.put("CHH" + KEY_SKID_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("hedgehog_walk1")));

        // Hedgehog slowdown uses the same frames and the same 0.1 s per frame as its walk, so it
        // looks exactly like walking.
        animationMap.put("CHH" + KEY_SLOWDOWN_WALK_RIGHT,
                new Animation<TextureRegion>(1 / 10f,
                        Assets.getTextureRegion("hedgehog_walk1"),
                        Assets.getTextureRegion("hedgehog_walk2")));
        animationMap.put("CHH" + KEY_SLOWDOWN_WALK_LEFT,
                new Animation<TextureRegion>(1 / 10f,
                        Assets.getTextureRegionFlipX("hedgehog_walk1"),
                        Assets.getTextureRegionFlipX("hedgehog_walk2")));


        // The bat's flying cycle is stored under the bare prefix "CBT" with no state code, because
        // bat() spreads that single entry over every state through setForAll(actor, "CBT").
        animationMap.put("CBT",
                new Animation<TextureRegion>(1 / 10f,
                        Assets.getTextureRegion("bat_1"),
                        Assets.getTextureRegion("bat_2")));
        animationMap.put("CBT",
                new Animation<TextureRegion>(1 / 10f,
                        Assets.getTextureRegionFlipX("bat_1"),
                        Assets.getTextureRegionFlipX("bat_2")));



        // The die codes are the only bat entries with a state code. bat() writes them after
        // setForAll, so they replace the shared cycle for DIE_RIGHT and DIE_LEFT.
        animationMap.put("CBT" + KEY_DIE_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("bat_die")));
        animationMap.put("CBT" + KEY_DIE_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("bat_die")));


        // Monster2 follows the hedgehog layout. Its still states use monster2_walk1, including
        // attack and skid at 60f, its walk is two frames at 0.1 s, and it has its own die image.
        animationMap.put("CM2" + KEY_STAND_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("monster2_walk1")));
        animationMap.put("CM2" + KEY_STAND_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("monster2_walk1")));

        animationMap.put("CM2" + KEY_WALK_RIGHT,
                new Animation<TextureRegion>(1 / 10f,
                        Assets.getTextureRegion("monster2_walk1"),
                        Assets.getTextureRegion("monster2_walk2")));
        animationMap.put("CM2" + KEY_WALK_LEFT,
                new Animation<TextureRegion>(1 / 10f,
                        Assets.getTextureRegionFlipX("monster2_walk1"),
                        Assets.getTextureRegionFlipX("monster2_walk2")));

        animationMap.put("CM2" + KEY_JUMP_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("monster2_walk1")));
        animationMap.put("CM2" + KEY_JUMP_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("monster2_walk1")));

        animationMap.put("CM2" + KEY_FALL_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("monster2_walk1")));
        animationMap.put("CM2" + KEY_FALL_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("monster2_walk1")));

        animationMap.put("CM2" + KEY_ATTACK_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("monster2_walk1")));
        animationMap.put("CM2" + KEY_ATTACK_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("monster2_walk1")));

        animationMap.put("CM2" + KEY_HURT_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("monster2_walk1")));
        animationMap.put("CM2" + KEY_HURT_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("monster2_walk1")));

        // monster2_die, mirrored for DIE_LEFT, is Monster2's only image other than its walk
        // frames.
        animationMap.put("CM2" + KEY_DIE_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("monster2_die")));
        animationMap.put("CM2" + KEY_DIE_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("monster2_die")));

        animationMap.put("CM2" + KEY_DUCK_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("monster2_walk1")));
        animationMap.put("CM2" + KEY_DUCK_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("monster2_walk1")));

        animationMap.put("CM2" + KEY_SKID_RIGHT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("monster2_walk1")));
        animationMap.put("CM2" + KEY_SKID_LEFT,
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegionFlipX("monster2_walk1")));

        animationMap.put("CM2" + KEY_SLOWDOWN_WALK_RIGHT,
                new Animation<TextureRegion>(1 / 10f,
                        Assets.getTextureRegion("monster2_walk1"),
                        Assets.getTextureRegion("monster2_walk1")));
        animationMap.put("CM2" + KEY_SLOWDOWN_WALK_LEFT,
                new Animation<TextureRegion>(1 / 10f,
                        Assets.getTextureRegionFlipX("monster2_walk1"),
                        Assets.getTextureRegionFlipX("monster2_walk1")));

        // Bullet and explosion are single stills stored under bare keys with no prefix. bullet()
        // reads them back by these exact strings, and "BLT" equals KEY_BULLET.
        animationMap.put("BLT",
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("bullet")));
        // bullet() reads this entry by the same literal "bullet_explosion", so renaming the key
        // here needs the matching change there.
        animationMap.put("bullet_explosion",
                new Animation<TextureRegion>(60f,
                Assets.getTextureRegion("bullet_explosion")));

        // The lava boulder is one still under "LBLD", which lavaBoulder() spreads over all its
        // states.
        animationMap.put("LBLD",
                new Animation<TextureRegion>(60f,
                        Assets.getTextureRegion("lava_boulder")));

        // The coin pair under "ITMC" shows each frame for 0.25 s, so one full cycle takes 0.5 s.
        animationMap.put("ITMC",
                new Animation<TextureRegion>(1 / 4f,
                        Assets.getTextureRegion("coin_1"),
                        Assets.getTextureRegion("coin_2")));

        // "BITMC" uses the same two coin regions at 0.15 s per frame, giving a 0.3 s cycle, nearly
        // twice as fast as "ITMC".
        animationMap.put("BITMC",
                new Animation<TextureRegion>(0.15f,
                        Assets.getTextureRegion("coin_1"),
                        Assets.getTextureRegion("coin_2")));

        // The int 60 widens to 60f for Animation's float frame duration, so these last two entries
        // behave like the other single-frame stills.
        animationMap.put("BITML",
                new Animation<TextureRegion>(60,
                        Assets.getTextureRegion("heart")));

        animationMap.put("BITMI",
                new Animation<TextureRegion>(60,
                        Assets.getTextureRegion("invincible")));


    }

    /**
     * Joins the prefix and state code, then looks up the result: ("CM1", KEY_WALK_LEFT) reads
     * "CM1WL". ArrayMap.get returns null for a string load() never put, so a misspelled prefix
     * yields a null animation rather than an exception. A null prefix is joined as the text
     * "null".
     */
    public static Animation<TextureRegion> getAnimation(String characterDirectoryRegionKey, String key) {
        return animationMap.get(characterDirectoryRegionKey + key);
    }

    /**
     * Plain lookup for entries stored under a bare key, such as "BLT", "LBLD" or "CBT". It returns
     * null when the key is absent and throws NullPointerException if load() has not yet created
     * the map.
     */
    public static Animation<TextureRegion> getAnimation(String key) {
        return animationMap.get(key);
    }



    /**
     * Makes twenty setAnimation calls, one per directional activity, each reading a "CP" entry.
     * Must run after load(), otherwise getAnimation throws on the null map.
     */
    public static void player(Player actor) {
        // The IDLE activities take the STAND codes; every other activity uses the code whose name
        // matches it.
        actor.setAnimation(Actor.Activity.IDLE_RIGHT, getAnimation("CP", KEY_STAND_RIGHT));
        actor.setAnimation(Actor.Activity.IDLE_LEFT, getAnimation("CP", KEY_STAND_LEFT));

        actor.setAnimation(Actor.Activity.WALK_RIGHT, getAnimation("CP", KEY_WALK_RIGHT));
        actor.setAnimation(Actor.Activity.WALK_LEFT, getAnimation("CP", KEY_WALK_LEFT));

        actor.setAnimation(Actor.Activity.JUMP_RIGHT, getAnimation("CP", KEY_JUMP_RIGHT));
        actor.setAnimation(Actor.Activity.JUMP_LEFT, getAnimation("CP", KEY_JUMP_LEFT));

        actor.setAnimation(Actor.Activity.FALL_RIGHT, getAnimation("CP", KEY_FALL_RIGHT));
        actor.setAnimation(Actor.Activity.FALL_LEFT, getAnimation("CP", KEY_FALL_LEFT));

        actor.setAnimation(Actor.Activity.ATTACK_RIGHT, getAnimation("CP", KEY_ATTACK_RIGHT));
        actor.setAnimation(Actor.Activity.ATTACK_LEFT, getAnimation("CP", KEY_ATTACK_LEFT));

        actor.setAnimation(Actor.Activity.HURT_RIGHT, getAnimation("CP", KEY_HURT_RIGHT));
        actor.setAnimation(Actor.Activity.HURT_LEFT, getAnimation("CP", KEY_HURT_LEFT));

        actor.setAnimation(Actor.Activity.DIE_RIGHT, getAnimation("CP", KEY_DIE_RIGHT));
        actor.setAnimation(Actor.Activity.DIE_LEFT, getAnimation("CP", KEY_DIE_LEFT));

        actor.setAnimation(Actor.Activity.DUCK_RIGHT, getAnimation("CP", KEY_DUCK_RIGHT));
        actor.setAnimation(Actor.Activity.DUCK_LEFT, getAnimation("CP", KEY_DUCK_LEFT));

        actor.setAnimation(Actor.Activity.SKID_RIGHT, getAnimation("CP", KEY_SKID_RIGHT));
        actor.setAnimation(Actor.Activity.SKID_LEFT, getAnimation("CP", KEY_SKID_LEFT));

        // SLOWDOWN_WALK receives the 0.15 s-per-frame walk cycle from load(), not the 0.1 s WALK
        // entries.
        actor.setAnimation(Actor.Activity.SLOWDOWN_WALK_RIGHT, getAnimation("CP", KEY_SLOWDOWN_WALK_RIGHT));
        actor.setAnimation(Actor.Activity.SLOWDOWN_WALK_LEFT, getAnimation("CP", KEY_SLOWDOWN_WALK_LEFT));
    }

    /**
     * Makes the same twenty assignments as player(), but with the "CM1" prefix. Its DUCK
     * activities therefore receive the squeezed image and its DIE activities the die_fall image.
     */
    public static void monster1(Monster1 actor) {
        actor.setAnimation(Actor.Activity.IDLE_RIGHT, getAnimation("CM1", KEY_STAND_RIGHT));
        actor.setAnimation(Actor.Activity.IDLE_LEFT, getAnimation("CM1", KEY_STAND_LEFT));

        actor.setAnimation(Actor.Activity.WALK_RIGHT, getAnimation("CM1", KEY_WALK_RIGHT));
        actor.setAnimation(Actor.Activity.WALK_LEFT, getAnimation("CM1", KEY_WALK_LEFT));

        actor.setAnimation(Actor.Activity.JUMP_RIGHT, getAnimation("CM1", KEY_JUMP_RIGHT));
        actor.setAnimation(Actor.Activity.JUMP_LEFT, getAnimation("CM1", KEY_JUMP_LEFT));

        actor.setAnimation(Actor.Activity.FALL_RIGHT, getAnimation("CM1", KEY_FALL_RIGHT));
        actor.setAnimation(Actor.Activity.FALL_LEFT, getAnimation("CM1", KEY_FALL_LEFT));

        actor.setAnimation(Actor.Activity.ATTACK_RIGHT, getAnimation("CM1", KEY_ATTACK_RIGHT));
        actor.setAnimation(Actor.Activity.ATTACK_LEFT, getAnimation("CM1", KEY_ATTACK_LEFT));

        actor.setAnimation(Actor.Activity.HURT_RIGHT, getAnimation("CM1", KEY_HURT_RIGHT));
        actor.setAnimation(Actor.Activity.HURT_LEFT, getAnimation("CM1", KEY_HURT_LEFT));

        actor.setAnimation(Actor.Activity.DIE_RIGHT, getAnimation("CM1", KEY_DIE_RIGHT));
        actor.setAnimation(Actor.Activity.DIE_LEFT, getAnimation("CM1", KEY_DIE_LEFT));

        actor.setAnimation(Actor.Activity.DUCK_RIGHT, getAnimation("CM1", KEY_DUCK_RIGHT));
        actor.setAnimation(Actor.Activity.DUCK_LEFT, getAnimation("CM1", KEY_DUCK_LEFT));

        actor.setAnimation(Actor.Activity.SKID_RIGHT, getAnimation("CM1", KEY_SKID_RIGHT));
        actor.setAnimation(Actor.Activity.SKID_LEFT, getAnimation("CM1", KEY_SKID_LEFT));

        actor.setAnimation(Actor.Activity.SLOWDOWN_WALK_RIGHT, getAnimation("CM1", KEY_SLOWDOWN_WALK_RIGHT));
        actor.setAnimation(Actor.Activity.SLOWDOWN_WALK_LEFT, getAnimation("CM1", KEY_SLOWDOWN_WALK_LEFT));
    }

    /**
     * Makes twenty assignments under "CSN". FALL, DUCK and SKID pick up the shell image, and both
     * DIE activities get the vertically flipped shell.
     */
    public static void snail(Snail actor) {
        actor.setAnimation(Actor.Activity.IDLE_RIGHT, getAnimation("CSN", KEY_STAND_RIGHT));
        actor.setAnimation(Actor.Activity.IDLE_LEFT, getAnimation("CSN", KEY_STAND_LEFT));

        actor.setAnimation(Actor.Activity.WALK_RIGHT, getAnimation("CSN", KEY_WALK_RIGHT));
        actor.setAnimation(Actor.Activity.WALK_LEFT, getAnimation("CSN", KEY_WALK_LEFT));

        actor.setAnimation(Actor.Activity.JUMP_RIGHT, getAnimation("CSN", KEY_JUMP_RIGHT));
        actor.setAnimation(Actor.Activity.JUMP_LEFT, getAnimation("CSN", KEY_JUMP_LEFT));

        actor.setAnimation(Actor.Activity.FALL_RIGHT, getAnimation("CSN", KEY_FALL_RIGHT));
        actor.setAnimation(Actor.Activity.FALL_LEFT, getAnimation("CSN", KEY_FALL_LEFT));

        actor.setAnimation(Actor.Activity.ATTACK_RIGHT, getAnimation("CSN", KEY_ATTACK_RIGHT));
        actor.setAnimation(Actor.Activity.ATTACK_LEFT, getAnimation("CSN", KEY_ATTACK_LEFT));

        actor.setAnimation(Actor.Activity.HURT_RIGHT, getAnimation("CSN", KEY_HURT_RIGHT));
        actor.setAnimation(Actor.Activity.HURT_LEFT, getAnimation("CSN", KEY_HURT_LEFT));

        actor.setAnimation(Actor.Activity.DIE_RIGHT, getAnimation("CSN", KEY_DIE_RIGHT));
        actor.setAnimation(Actor.Activity.DIE_LEFT, getAnimation("CSN", KEY_DIE_LEFT));

        actor.setAnimation(Actor.Activity.DUCK_RIGHT, getAnimation("CSN", KEY_DUCK_RIGHT));
        actor.setAnimation(Actor.Activity.DUCK_LEFT, getAnimation("CSN", KEY_DUCK_LEFT));

        actor.setAnimation(Actor.Activity.SKID_RIGHT, getAnimation("CSN", KEY_SKID_RIGHT));
        actor.setAnimation(Actor.Activity.SKID_LEFT, getAnimation("CSN", KEY_SKID_LEFT));

        actor.setAnimation(Actor.Activity.SLOWDOWN_WALK_RIGHT, getAnimation("CSN", KEY_SLOWDOWN_WALK_RIGHT));
        actor.setAnimation(Actor.Activity.SLOWDOWN_WALK_LEFT, getAnimation("CSN", KEY_SLOWDOWN_WALK_LEFT));
    }

    /**
     * Makes twenty assignments under "CHH". Apart from walk, slowdown walk and die, every activity
     * receives the first walk frame.
     */
    public static void hedgehog(Hedgehog actor) {
        actor.setAnimation(Actor.Activity.IDLE_RIGHT, getAnimation("CHH", KEY_STAND_RIGHT));
        actor.setAnimation(Actor.Activity.IDLE_LEFT, getAnimation("CHH", KEY_STAND_LEFT));

        actor.setAnimation(Actor.Activity.WALK_RIGHT, getAnimation("CHH", KEY_WALK_RIGHT));
        actor.setAnimation(Actor.Activity.WALK_LEFT, getAnimation("CHH", KEY_WALK_LEFT));

        actor.setAnimation(Actor.Activity.JUMP_RIGHT, getAnimation("CHH", KEY_JUMP_RIGHT));
        actor.setAnimation(Actor.Activity.JUMP_LEFT, getAnimation("CHH", KEY_JUMP_LEFT));

        actor.setAnimation(Actor.Activity.FALL_RIGHT, getAnimation("CHH", KEY_FALL_RIGHT));
        actor.setAnimation(Actor.Activity.FALL_LEFT, getAnimation("CHH", KEY_FALL_LEFT));

        actor.setAnimation(Actor.Activity.ATTACK_RIGHT, getAnimation("CHH", KEY_ATTACK_RIGHT));
        actor.setAnimation(Actor.Activity.ATTACK_LEFT, getAnimation("CHH", KEY_ATTACK_LEFT));

        actor.setAnimation(Actor.Activity.HURT_RIGHT, getAnimation("CHH", KEY_HURT_RIGHT));
        actor.setAnimation(Actor.Activity.HURT_LEFT, getAnimation("CHH", KEY_HURT_LEFT));

        actor.setAnimation(Actor.Activity.DIE_RIGHT, getAnimation("CHH", KEY_DIE_RIGHT));
        actor.setAnimation(Actor.Activity.DIE_LEFT, getAnimation("CHH", KEY_DIE_LEFT));

        actor.setAnimation(Actor.Activity.DUCK_RIGHT, getAnimation("CHH", KEY_DUCK_RIGHT));
        actor.setAnimation(Actor.Activity.DUCK_LEFT, getAnimation("CHH", KEY_DUCK_LEFT));

        actor.setAnimation(Actor.Activity.SKID_RIGHT, getAnimation("CHH", KEY_SKID_RIGHT));
        actor.setAnimation(Actor.Activity.SKID_LEFT, getAnimation("CHH", KEY_SKID_LEFT));

        actor.setAnimation(Actor.Activity.SLOWDOWN_WALK_RIGHT, getAnimation("CHH", KEY_SLOWDOWN_WALK_RIGHT));
        actor.setAnimation(Actor.Activity.SLOWDOWN_WALK_LEFT, getAnimation("CHH", KEY_SLOWDOWN_WALK_LEFT));
    }

    /**
     * Bat animations come from two steps: the bare "CBT" entry spread over every activity
     * setForAll covers, then the two die codes. The order matters, because setForAll also sets
     * DIE_RIGHT and DIE_LEFT and would overwrite the die image if it ran second. setForAll sets no
     * DUCK activity, so this method gives the bat no duck animation.
     */
    public static void bat(Bat actor) {
        setForAll(actor, "CBT");
        actor.setAnimation(Actor.Activity.DIE_RIGHT, getAnimation("CBT", KEY_DIE_RIGHT));
        actor.setAnimation(Actor.Activity.DIE_LEFT, getAnimation("CBT", KEY_DIE_LEFT));
    }

    /**
     * Makes twenty assignments under "CM2". Most states receive the monster2_walk1 still, the walk
     * states the two-frame cycle, and DIE the monster's own die image.
     */
    public static void monster2(Monster2 actor) {
        actor.setAnimation(Actor.Activity.IDLE_RIGHT, getAnimation("CM2", KEY_STAND_RIGHT));
        actor.setAnimation(Actor.Activity.IDLE_LEFT, getAnimation("CM2", KEY_STAND_LEFT));

        actor.setAnimation(Actor.Activity.WALK_RIGHT, getAnimation("CM2", KEY_WALK_RIGHT));
        actor.setAnimation(Actor.Activity.WALK_LEFT, getAnimation("CM2", KEY_WALK_LEFT));

        actor.setAnimation(Actor.Activity.JUMP_RIGHT, getAnimation("CM2", KEY_JUMP_RIGHT));
        actor.setAnimation(Actor.Activity.JUMP_LEFT, getAnimation("CM2", KEY_JUMP_LEFT));

        actor.setAnimation(Actor.Activity.FALL_RIGHT, getAnimation("CM2", KEY_FALL_RIGHT));
        actor.setAnimation(Actor.Activity.FALL_LEFT, getAnimation("CM2", KEY_FALL_LEFT));

        actor.setAnimation(Actor.Activity.ATTACK_RIGHT, getAnimation("CM2", KEY_ATTACK_RIGHT));
        actor.setAnimation(Actor.Activity.ATTACK_LEFT, getAnimation("CM2", KEY_ATTACK_LEFT));

        actor.setAnimation(Actor.Activity.HURT_RIGHT, getAnimation("CM2", KEY_HURT_RIGHT));
        actor.setAnimation(Actor.Activity.HURT_LEFT, getAnimation("CM2", KEY_HURT_LEFT));

        actor.setAnimation(Actor.Activity.DIE_RIGHT, getAnimation("CM2", KEY_DIE_RIGHT));
        actor.setAnimation(Actor.Activity.DIE_LEFT, getAnimation("CM2", KEY_DIE_LEFT));

        actor.setAnimation(Actor.Activity.DUCK_RIGHT, getAnimation("CM2", KEY_DUCK_RIGHT));
        actor.setAnimation(Actor.Activity.DUCK_LEFT, getAnimation("CM2", KEY_DUCK_LEFT));

        actor.setAnimation(Actor.Activity.SKID_RIGHT, getAnimation("CM2", KEY_SKID_RIGHT));
        actor.setAnimation(Actor.Activity.SKID_LEFT, getAnimation("CM2", KEY_SKID_LEFT));

        actor.setAnimation(Actor.Activity.SLOWDOWN_WALK_RIGHT, getAnimation("CM2", KEY_SLOWDOWN_WALK_RIGHT));
        actor.setAnimation(Actor.Activity.SLOWDOWN_WALK_LEFT, getAnimation("CM2", KEY_SLOWDOWN_WALK_LEFT));
    }

    /**
     * Gives every activity setForAll covers the "BLT" still, then overwrites both DIE activities
     * with the explosion. Swapping the two steps would leave the bullet drawing its plain image
     * when it dies.
     */
    public static void bullet(Bullet actor) {
        setForAll(actor, animationMap.get("BLT"));
        // One Animation object is shared by both die directions, so the explosion is not mirrored
        // for DIE_LEFT.
        Animation<TextureRegion> anim = animationMap.get("bullet_explosion");

        actor.setAnimation(Actor.Activity.DIE_LEFT, anim);
        actor.setAnimation(Actor.Activity.DIE_RIGHT, anim);
    }

    /**
     * Applies only the "LBLD" still, through setForAll. The DIE activities get the same still as
     * the rest, and the DUCK activities are not set here.
     */
    public static void lavaBoulder(LavaBoulder actor){
        setForAll(actor, "LBLD");
    }



    /**
     * Assigns one animation to the nine left/right activity pairs below. DUCK_LEFT and DUCK_RIGHT
     * are not among them, so an actor set up only through this method receives no duck animation
     * from it. A null animation is passed straight through to setAnimation for all eighteen
     * activities.
     */
    public static void setForAll(Actor actor, Animation<TextureRegion> animation){
        actor.setAnimation(Actor.Activity.IDLE_LEFT, animation);
        actor.setAnimation(Actor.Activity.IDLE_RIGHT, animation);
        actor.setAnimation(Actor.Activity.WALK_LEFT, animation);
        actor.setAnimation(Actor.Activity.WALK_RIGHT, animation);
        actor.setAnimation(Actor.Activity.JUMP_LEFT, animation);
        actor.setAnimation(Actor.Activity.JUMP_RIGHT, animation);
        actor.setAnimation(Actor.Activity.FALL_LEFT, animation);
        actor.setAnimation(Actor.Activity.FALL_RIGHT, animation);
        actor.setAnimation(Actor.Activity.HURT_LEFT, animation);
        actor.setAnimation(Actor.Activity.HURT_RIGHT, animation);
        actor.setAnimation(Actor.Activity.DIE_LEFT, animation);
        actor.setAnimation(Actor.Activity.DIE_RIGHT, animation);
        actor.setAnimation(Actor.Activity.ATTACK_LEFT, animation);
        actor.setAnimation(Actor.Activity.ATTACK_RIGHT, animation);
        actor.setAnimation(Actor.Activity.SLOWDOWN_WALK_LEFT, animation);
        actor.setAnimation(Actor.Activity.SLOWDOWN_WALK_RIGHT, animation);
        actor.setAnimation(Actor.Activity.SKID_LEFT, animation);
        actor.setAnimation(Actor.Activity.SKID_RIGHT, animation);
    }

    /**
     * Looks the bare key up, then delegates to the overload above. If load() never put that key,
     * getAnimation returns null and that null is handed to all eighteen activities.
     */
    public static void setForAll(Actor actor, String key){
        setForAll(actor, AnimationSet.getAnimation(key));
    }
}
