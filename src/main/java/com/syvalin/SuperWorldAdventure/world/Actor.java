package com.syvalin.SuperWorldAdventure.world;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.ArrayMap;
import com.syvalin.SuperWorldAdventure.game.GameObject;

/**
 * Mob driven by activities. It starts in IDLE_RIGHT, facing right. Each update calls the hook of
 * the current activity with the activity's direction, then moves by the velocity.
 */
public class Actor extends Mob implements GameObject {

    public enum Activity {
        IDLE_RIGHT, IDLE_LEFT,
        WALK_RIGHT, WALK_LEFT,
        SLOWDOWN_WALK_RIGHT, SLOWDOWN_WALK_LEFT,
        SKID_RIGHT, SKID_LEFT,
        JUMP_RIGHT, JUMP_LEFT,
        FALL_RIGHT, FALL_LEFT,
        ATTACK_RIGHT, ATTACK_LEFT,
        HURT_RIGHT, HURT_LEFT,
        DIE_RIGHT, DIE_LEFT,
        DUCK_RIGHT, DUCK_LEFT
    }

    public float constVelX;             // walking speed
    protected float constVelY;          // jump launch speed
    protected float constantGravity;    // downward acceleration in units per second squared

    /**
     * True during the first hook call after an activity starts.
     */
    protected boolean isActivityJustStarted;
    // Seconds since the current activity started. actTime counts the same but may be rewritten.
    protected float activityTime;
    protected float actTime;

    protected Animation<TextureRegion> anim;    // animation of the current activity
    protected float animTimeState;

    private Activity activity = Activity.IDLE_RIGHT;
    private ArrayMap<Activity, Animation<TextureRegion>> animations = new ArrayMap<Activity, Animation<TextureRegion>>();
    private int activityStarts; // counts changes, so update can tell when a hook started another activity

    private boolean timed;
    private float timedDuration;
    private Activity interruptedActivity;

    private boolean accelerating;
    private boolean accelerationRising;
    private float accelerationTarget;
    private float accelerationFactor;

    private boolean alwaysUpdated;

    public Actor() {
        horizontalDirection = Direction.RIGHT;
    }

    public void setAnimation(Activity activity, Animation<TextureRegion> animation) {
        animations.put(activity, animation);
        // Animations may be given after the activity started, so the current one is refreshed.
        if (this.activity == activity) anim = animation;
    }

    protected void setAnimation(Activity activity, float frameDuration, TextureRegion... frames) {
        setAnimation(activity, new Animation<TextureRegion>(frameDuration, frames));
    }

    protected Animation<TextureRegion> getAnimation(Activity activity) {
        return animations.get(activity);
    }

    /**
     * Starts the activity, or starts it again when it is already the current one.
     */
    protected void startActivity(Activity activity) {
        timed = false;
        changeActivity(activity);
    }

    /**
     * Plays the activity for duration seconds. It then ends by itself and the activity it
     * interrupted resumes: that one does not count as just started, so its first-frame work (a
     * jump launch, a slow-down start) is not done again. Starting another activity first cancels
     * the return.
     */
    protected void startActivity(Activity activity, float duration) {
        // A timed activity started again keeps the activity that was there before the first one.
        Activity back = timed ? interruptedActivity : this.activity;
        changeActivity(activity);
        timed = true;
        timedDuration = duration;
        interruptedActivity = back;
    }

    /**
     * Makes the activity current: time and animation restart, the facing follows its _RIGHT or
     * _LEFT, and entering it settles the velocity. Idle, duck and die stop the actor; walking,
     * slowing down, skidding and falling clear the vertical speed.
     */
    protected void changeActivity(Activity activity) {
        this.activity = activity;
        anim = animations.get(activity);
        activityTime = 0;
        actTime = 0;
        animTimeState = 0;
        isActivityJustStarted = true;
        activityStarts++;
        horizontalDirection = directionOf(activity);

        switch (activity) {
            case IDLE_RIGHT: case IDLE_LEFT:
            case DUCK_RIGHT: case DUCK_LEFT:
            case DIE_RIGHT: case DIE_LEFT:
                setVel(0, 0);
                break;
            case WALK_RIGHT: case WALK_LEFT:
            case SLOWDOWN_WALK_RIGHT: case SLOWDOWN_WALK_LEFT:
            case SKID_RIGHT: case SKID_LEFT:
            case FALL_RIGHT: case FALL_LEFT:
                setVelY(0);
                break;
            default:
                break;
        }
    }

    protected boolean isActivity(Activity activity) {
        return this.activity == activity;
    }

    public float getActivityTime() {
        return activityTime;
    }

    /**
     * Sets velX to start, then multiplies it by factor on each update until it reaches or passes
     * target, where it is held at exactly target. Setting velX directly cancels it.
     */
    protected void setAcceleratingVelX(float start, float target, float factor) {
        setVelX(start);
        accelerating = start != target;
        accelerationRising = target > start;
        accelerationTarget = target;
        accelerationFactor = factor;
    }

    @Override
    public void setVelX(float velX) {
        accelerating = false;
        super.setVelX(velX);
    }

    private void accelerate() {
        float velX = getVelX() * accelerationFactor;
        if (accelerationRising ? velX >= accelerationTarget : velX <= accelerationTarget) {
            velX = accelerationTarget;
            accelerating = false;
        }
        super.setVelX(velX);
    }

    private Direction directionOf(Activity activity) {
        return activity.name().endsWith("_RIGHT") ? Direction.RIGHT : Direction.LEFT;
    }

    @Override
    public void update(float delta) {
        if (timed && activityTime >= timedDuration) {
            timed = false;
            changeActivity(interruptedActivity);
            isActivityJustStarted = false;
        }

        int starts = activityStarts;
        Direction direction = directionOf(activity);
        switch (activity) {
            case WALK_RIGHT: case WALK_LEFT:
                onWalk(direction, delta);
                break;
            case SLOWDOWN_WALK_RIGHT: case SLOWDOWN_WALK_LEFT:
                onSlowDownWalk(direction, delta);
                break;
            case SKID_RIGHT: case SKID_LEFT:
                onSkid(direction, delta);
                break;
            case JUMP_RIGHT: case JUMP_LEFT:
                onJump(direction, delta);
                break;
            case FALL_RIGHT: case FALL_LEFT:
                onFall(delta);
                break;
            case DIE_RIGHT: case DIE_LEFT:
                onDie(direction, delta);
                break;
            default:
                break;
        }
        // An activity started by the hook keeps its first frame for the next update.
        if (starts == activityStarts) {
            isActivityJustStarted = false;
            activityTime += delta;
            actTime += delta;
        }

        if (accelerating) accelerate();
        move(delta);
    }

    // Walks at constVelX in the given direction.
    protected void onWalk(Direction direction, float delta) {
        setVelX(direction == Direction.RIGHT ? constVelX : -constVelX);
    }

    // Keeps the speed it was given.
    protected void onSlowDownWalk(Direction direction, float delta) {
    }

    // Keeps the speed it was given.
    protected void onSkid(Direction direction, float delta) {
    }

    // Launches at constVelY on the first frame, then slows by gravity.
    protected void onJump(Direction direction, float delta) {
        if (isActivityJustStarted)
            setVelY(constVelY);
        else
            setVelY(getVelY() - constantGravity * delta);
    }

    private void onFall(float delta) {
        setVelY(getVelY() - constantGravity * delta);
    }

    // Stays where it died; subclasses add the death motion.
    protected void onDie(Direction direction, float delta) {
    }

    @Override
    public void draw(Batch batch, float delta) {
        animTimeState += delta;
        batch.draw(anim.getKeyFrame(animTimeState, true), x, y, width, height);
    }

    @Override
    public boolean isAlwaysUpdated() {
        return alwaysUpdated;
    }

    @Override
    public void setAlwaysUpdated(boolean alwaysUpdated) {
        this.alwaysUpdated = alwaysUpdated;
    }

}
