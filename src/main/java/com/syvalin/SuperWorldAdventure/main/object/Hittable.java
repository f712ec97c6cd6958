/*
 * Contract for something that can be hit from above or below, exposing its entity, momentum and
 * critical flags.
 */
package com.syvalin.SuperWorldAdventure.main.object;

import com.syvalin.SuperWorldAdventure.world.Entity;

public interface Hittable {

    public Entity entity();
    public boolean dangerousMomentum();
    public boolean onMomentum();
    public boolean critical();
    public void hitDown();
    public void hitUp();

}
