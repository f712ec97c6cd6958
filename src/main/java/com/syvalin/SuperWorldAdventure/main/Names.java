/*
 * String code constants, grouped by constant-name prefix: BGO_, FBGO_, PLATFORM_, ITEM_,
 * THROWNITEM_ and CHAR_, plus sign constants and a few single entries. Every value here is
 * distinct, so each code picks out one constant. Only the string values take part in any
 * comparison against them, so renaming a constant leaves matching unchanged, while editing a value
 * changes what it matches.
 */
package com.syvalin.SuperWorldAdventure.main;

public final class Names
{

    /**
     * BGO_ values share no single prefix: the four background entries start with SB and all the
     * others with B.
     */
    public static final String BGO_TREE = "BTR";
    public static final String BGO_BUSH = "BBS";
    public static final String BGO_CAVEROCK = "BCR";
    public static final String BGO_SMALL_BUSH = "BSBS";
    public static final String BGO_SMALL_CAVEROCK = "BSCR";
    public static final String BGO_BACKGROUND_1 = "SB1";
    public static final String BGO_BACKGROUND_2 = "SB2";
    public static final String BGO_BACKGROUND_3 = "SB3";
    public static final String BGO_BACKGROUND_4 = "SB4";
    public static final String BGO_WATER = "BWTR";
    public static final String BGO_LAVA = "BLV";

    public static final String BGO_GUIDE_DOUBLEJUMP = "BGDJ";
    public static final String BGO_GUIDE_HITBLOCK = "BGHB";
    public static final String BGO_GUIDE_HITMONSTER = "BGHM";
    public static final String BGO_FINISH_FLAG = "BFF";

    /**
     * WORLD_ATTR stands alone, outside the BGO_ and FBGO_ groups.
     */
    public static final String WORLD_ATTR = "WA";


    /**
     * FBGO_ values also start with B, like most of the BGO_ group, so the first letter alone does
     * not tell the two groups apart.
     */
    public static final String FBGO_GROUND_COVER = "BGC";
    public static final String FBGO_MIDDLE_GROUND_COVER = "BMGC";
    public static final String FBGO_GROUND_COVER_CENTER = "BGCC";
    public static final String FBGO_HIDDENCOVER = "BHC";
    public static final String FBGO_MIDDLE_HIDDENCOVER = "BMHC";

    /**
     * Every PLATFORM_ value starts with P.
     */
    public static final String PLATFORM_BOX_X = "PBX";
    public static final String PLATFORM_BREAKABLE = "PBB";
    public static final String PLATFORM_ITEMBLOCK_COIN = "PIBC";
    public static final String PLATFORM_ITEMBLOCK_LIFE = "PIBL";
    public static final String PLATFORM_ITEMBLOCK_INVC = "PIBI";

    public static final String PLATFORM_BRIDGE = "PBRG";
    public static final String PLATFORM_GROUND = "PG";
    public static final String PLATFORM_MIDDLE_GROUND = "PMG";
    public static final String PLATFORM_OVERHANGINGGROUND = "POG";

    public static final String PLATFORM_MOVER_H = "PMH";
    public static final String PLATFORM_MOVER_V = "PMV";
    public static final String PLATFORM_ACTV_MOVER_H = "PAMH";
    public static final String PLATFORM_ACTV_MOVER_V = "PAMV";

    public static final String PLATFORM_CIRCLE = "PC";
    public static final String PLATFORM_HALF_CIRCLE = "PHC";
    public static final String PLATFORM_HALF_CIRCLE_FLIP = "PHCF";


    public static final String PLATFORM_SPRING = "PSPR";


    public static final String PLATFORM_THORN = "PT";
    public static final String PLATFORM_THORN_FLIP = "PTF";

    /**
     * ITEM_ values start with ITM, and the THROWNITEM_ values add a B in front, e.g. ITMC and
     * BITMC.
     */
    public static final String ITEM_COIN = "ITMC";
    public static final String ITEM_STAR = "ITMS";
    public static final String ITEM_BULLET = "ITMB";

    public static final String THROWNITEM_COIN = "BITMC";
    public static final String THROWNITEM_INVINC = "BITMI";
    public static final String THROWNITEM_LIFE = "BITML";

    /**
     * Every CHAR_ value starts with C.
     */
    public static final String CHAR_PLAYER = "CP";
    public static final String CHAR_MONSTER1 = "CM1";
    public static final String CHAR_MONSTER2 = "CM2";
    public static final String CHAR_SNAIL = "CSN";
    public static final String CHAR_HEDGEHOG = "CHH";
    public static final String CHAR_BAT = "CBT";
    public static final String CHAR_ROAMBAT = "CRBT";

    public static final String INVISIBLE_SIGN = "IVS";
    public static final String FINISH_SIGN = "FS";

    /**
     * PL_TROOP's value also starts with P, the same first letter as the PLATFORM_ group.
     */
    public static final String PL_TROOP = "PTRP";

    public static final String BULLET = "BLT";

    public static final String LAVA_BOULDER = "LBLD";
}
