/*
 * Integer codes identifying each kind of world entity.
 */
package com.syvalin.SuperWorldAdventure.world;

/**
 * Entity type constants.
 */
public final class Types {

    /**
     * ENTITY_ATTR and ENTITY_ACTOR both equal 1, so a check against that value matches either
     * name.
     */
    public static final int ENTITY_ATTR = 1;
    public static final int ENTITY_ACTOR = 1;
    public static final int ENTITY_PLATFORN = 2;
    public static final int ENTITY_MOVINGPLATFORM = 3;
    public static final int ENTITY_TILEDPLATFORM = 4;
    public static final int ENTITY_MOVINGTILEDPLATFORM = 5;
    public static final int ENTITY_ITEM = 6;
    public static final int ENTITY_BGO = 7;

}
