/*
 * Defines a collectible bullet item that bobs within a fifth of its height and carries the bullet
 * value from LevelMeasure.
 */
package com.syvalin.SuperWorldAdventure.main.object.item;

import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.main.LevelMeasure;
import com.syvalin.SuperWorldAdventure.world.Item;

public class ItemBullet extends Item{

    public ItemBullet(float x, float y, float width, float height) {
        super(x, y, width, height);

        // For example, a height of 1 gives a bounce range of 0.2 at speed 0.2.
        setBounceRange(this.height / 5);
        setBounceVel(0.2f);
        setName("ITMB");
        setValue(LevelMeasure.ITEM_BULLET_VAL);
        initTexture();
    }

    private void initTexture() {
        setTexture(Assets.getTextureRegion("bullet"));
    }
}
