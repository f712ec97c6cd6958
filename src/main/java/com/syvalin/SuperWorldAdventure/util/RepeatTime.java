/*
 * Alternates fixed-length running and sleeping phases, using one DelayTime for each. Each step
 * call advances both timers; when the current phase ends, it starts the other and calls that
 * phase's listener first.
 */
package com.syvalin.SuperWorldAdventure.util;

// for behaviours that need to perform in timed repeat sessions
public class RepeatTime {

    private boolean running;
    private DelayTime runningTimer, sleepTimer;
    private StartListener runningStartListener, sleepStartListener;
    /**
     * These are read only when a phase starts, so a change applies from the next phase on.
     */
    public float runningDuration, sleepDuration;

    /**
     * If startSleeping is false, the first step finds both timers idle and starts running at once.
     */
    public RepeatTime(float runningDuration, float sleepDuration, boolean startSleeping){
        this.runningDuration = runningDuration;
        this.sleepDuration = sleepDuration;
        runningTimer = new DelayTime();
        sleepTimer = new DelayTime();
        // make it at a sleep session to start off
        if(startSleeping) sleepTimer.start(sleepDuration);
    }

    public void step(float delta){
        runningTimer.step(delta);
        sleepTimer.step(delta);

        // Running restarts only after the sleep timer ends. With durations 2 and 1, running starts
        // at 0, sleep at about 2, and running again at about 3.
        if(!running && (!sleepTimer.isRunning() && !runningTimer.isRunning())){
            if(runningStartListener != null) runningStartListener.onStart();
            runningTimer.start(runningDuration);
            running = true;
        }
        else if(running && !runningTimer.isRunning()) {
            if(sleepStartListener != null) sleepStartListener.onStart();
            sleepTimer.start(sleepDuration);
            running = false;
        }
    }

    public boolean isRunning(){
        return running;
    }

    public void setOnRunningStartListener(StartListener runningStartListener){
        this.runningStartListener = runningStartListener;
    }

    public void setOnSleepStartListener(StartListener sleepStartListener){
        this.sleepStartListener = sleepStartListener;
    }

    public static abstract class StartListener{
        public abstract void onStart();
    }
}
