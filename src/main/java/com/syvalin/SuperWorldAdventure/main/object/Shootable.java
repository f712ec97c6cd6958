package com.syvalin.SuperWorldAdventure.main.object;

/**
 *
 * this interface is for entities that can be shoot.
 *
 */

public interface Shootable {

    public void getShoot();

}
