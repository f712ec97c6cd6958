/*
 * Defines a thrown invincibility item that keeps the default thrown-item physics and takes its
 * animations from the "BITMI" set.
 */
package com.syvalin.SuperWorldAdventure.main.object.item;

import com.syvalin.SuperWorldAdventure.asset.AnimationSet;

public class ThrownItemInvincible extends ThrownItem {

    public ThrownItemInvincible(float x, float y, float width, float height) {
        super(x, y, width, height);

    }

    @Override
    protected void initialize() {
        super.initialize();

        setName("BITMI");

        AnimationSet.setForAll(this, getName());

    }

}
