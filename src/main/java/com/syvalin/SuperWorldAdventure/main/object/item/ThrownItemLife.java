/*
 * Defines a thrown extra-life item that keeps the default thrown-item physics and takes its
 * animations from the "BITML" set.
 */
package com.syvalin.SuperWorldAdventure.main.object.item;

import com.syvalin.SuperWorldAdventure.asset.AnimationSet;

public class ThrownItemLife extends ThrownItem {

    public ThrownItemLife(float x, float y, float width, float height) {
        super(x, y, width, height);
    }

    @Override
    protected void initialize() {
        super.initialize();

        setName("BITML");

        AnimationSet.setForAll(this, getName());
    }

}
