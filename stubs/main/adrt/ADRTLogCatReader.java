// Stand-in for the IDE's log reader hook (the IDE is not part of this build): it does nothing.
package adrt;

import android.content.Context;

public class ADRTLogCatReader {

    public static void onContext(Context context, String ideId) {
    }
}
