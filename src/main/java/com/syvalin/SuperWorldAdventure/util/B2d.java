/*
 * Wraps whole textures as regions and cuts a sprite sheet into a flat array of frames for
 * animations.
 */
package com.syvalin.SuperWorldAdventure.util;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

// utilities for Gdx :)
public class B2d {

    public static TextureRegion tr(Texture texture){
        return new TextureRegion(texture);
    }

    // TILESHEET
    public static TextureRegion[] tileSheet(Texture texture, int columns, int rows){
        // Cell size uses integer division, so leftover edge pixels are dropped: a 100x64 sheet
        // split into 3 columns and 2 rows gives 33x32 cells.
        TextureRegion[][] tmp = TextureRegion.split(texture, texture.getWidth() / columns, texture.getHeight() / rows);
        TextureRegion[] animationFrames = new TextureRegion[columns * rows];
        int index = 0;
        // Frames are stored row by row, so a frame's index is row * columns + column.
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                animationFrames[index++] = tmp[i][j];
            }
        }
        return animationFrames;
    }

}
