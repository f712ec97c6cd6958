package com.syvalin.SuperWorldAdventure.util;

// when you need to run a timed action with certain delay between.
// allows usage inside update loop
public class DelayTime {
    private boolean running, indefinite;
    private float time, givenTime;

    public DelayTime(){}

    // a timed duration for running
    public void start(float runningTime){
        givenTime = runningTime;
        this.time = runningTime;
        running = true;
        if(indefinite) indefinite = false;
    }

    // there will e no time limit
    public void startIndefinite(){
        running = true;
        indefinite = true;
        if(time != 0){
            time = 0;
            givenTime = 0;
        }
    }

    public void stop(){
        running = false;
        time = 0;
        givenTime = 0;
        indefinite = false;
    }

    public boolean isRunning(){
        return running;
    }

    public boolean isIndefinite(){return indefinite;}

    public float getRemainingTime(){
        return time;
    }

    public float getGivenTime(){
        return givenTime;
    }

    /**
     * Counts down only while running. At zero or below the timer stops, so start(0) ends on the
     * first step. Indefinite timers never count down.
     */
    public void step(float delta){
        // only medale with timer if not indefinite
        if(running && indefinite) return;
        if(running) time -= delta;
        // Remaining time can stay negative until start or stop resets it.
        if(time <= 0) running = false;
    }
}
