/*
 * Defines a collectible coin item that draws a looping animation, keyed on the game-wide clock, in
 * place of a fixed texture.
 */
package com.syvalin.SuperWorldAdventure.main.object.item;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.syvalin.SuperWorldAdventure.asset.AnimationSet;
import com.syvalin.SuperWorldAdventure.main.GlobalTime;
import com.syvalin.SuperWorldAdventure.main.LevelMeasure;
import com.syvalin.SuperWorldAdventure.world.Item;

public class ItemCoin extends Item {

    public ItemCoin(float x, float y, float width, float height) {
        super(x, y, width, height);
        setName("ITMC");
        setValue(LevelMeasure.ITEM_COIN_VAL);
        initTexture();
    }

    private void initTexture() {
        setAnimation(AnimationSet.getAnimation("ITMC"));
        setDrawAnimation(true);
    }

    @Override
    public void draw(Batch batch, float delta) {
        // Because the frame comes from the shared global time, every coin shows the same frame at
        // once. The looping flag wraps the animation.
        time = GlobalTime.getTime();
        if (isDrawAnimation()) {
            batch.draw(animation.getKeyFrame(time, true), drawX, drawY, width, height);
        } else {
            batch.draw(texture, drawX, drawY, width, height);
        }
    }

}
