// Stand-in for the phone's GPU under Robolectric: libGDX's Android backend asks EGL whether
// OpenGL ES 2.0 is there, which Robolectric can't answer. No GL surface ever appears, so the game
// loop (MyGame.create) does not run there.
package com.syvalin.SuperWorldAdventure;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
