/*
 * Defines a collectible star item that bobs within a fifth of its height, faster than the bullet
 * item, and carries the star value.
 */
package com.syvalin.SuperWorldAdventure.main.object.item;

import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.main.LevelMeasure;
import com.syvalin.SuperWorldAdventure.world.Item;

public class ItemStar extends Item{

    public ItemStar(float x, float y, float width, float height) {
        super(x, y, width, height);

        setBounceRange(this.height / 5);
        setBounceVel(0.7f);
        setName("ITMS");
        setValue(LevelMeasure.ITEM_STAR_VAL);
        initTexture();

    }

    private void initTexture() {
        setTexture(Assets.getTextureRegion("item_star"));
    }
}
