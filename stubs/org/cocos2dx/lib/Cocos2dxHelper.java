// Stand-in for the cocos2d-x engine's Cocos2dxHelper (no registry serves the engine): only the
// members that the app calls. Consent lives here, in the engine's preferences file.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;

public class Cocos2dxHelper {
    private static final String PREFS_NAME = "Cocos2dxPrefsFile";
    private static Activity sActivity = null;

    public static void init(final Activity activity) {
        sActivity = activity;
    }

    public static void setBoolForKey(String key, boolean value) {
        // commit, not apply: the value must be there when the app reads it back.
        sActivity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }
}
