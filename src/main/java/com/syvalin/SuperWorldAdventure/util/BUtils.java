/*
 * Captures the current back buffer and writes it as a PNG file named with the current millisecond
 * time.
 */
package com.syvalin.SuperWorldAdventure.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.ScreenUtils;

// Useful utilities
public class BUtils {

    public static void screenShot(){
        String name = Long.toString(System.currentTimeMillis());
        String path = "/sdcard/" + name + ".png";
        // The final true flips the rows, because OpenGL reads pixels from the bottom up.
        byte[] pixels = ScreenUtils.getFrameBufferPixels(0, 0, Gdx.graphics.getBackBufferWidth(), Gdx.graphics.getBackBufferHeight(), true);
        int w = Gdx.graphics.getBackBufferWidth();
        int h = Gdx.graphics.getBackBufferHeight();
        Pixmap pixmap = new Pixmap(w, h, Pixmap.Format.RGBA8888);
        // The byte copy fills the RGBA8888 pixmap, which has four bytes per pixel and the same
        // size as the buffer.
        BufferUtils.copy(pixels, 0, pixmap.getPixels(), pixels.length);
        PixmapIO.writePNG(new FileHandle(path), pixmap);
        // The pixmap holds native memory, so it is freed once written.
        pixmap.dispose();
    }

}
