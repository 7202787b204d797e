package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * Keeps the display cutout's safe insets ahead of time, for the engine to read.
 */
public class dg2System {

    /**
     * Left, top, right, bottom in pixels; all 0 without a cutout or below API 28.
     */
    public static int[] sSafeArea = new int[4];

    public static void PreGetSafeAreaNew(Activity activity) {
        // DisplayCutout exists only from API 28.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
                DisplayCutout cutout = insets.getDisplayCutout();
                if (cutout != null) {
                    sSafeArea = new int[] {cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(),
                            cutout.getSafeInsetRight(), cutout.getSafeInsetBottom()};
                } else {
                    sSafeArea = new int[4];
                }
                // The decor view still handles the insets itself.
                return view.onApplyWindowInsets(insets);
            }
        });
    }
}
