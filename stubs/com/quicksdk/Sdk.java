// Stand-in for QuickSDK's entry point (a sign-in service, not rebuilt): init only logs the start.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

public class Sdk {
    private static final String TAG = "QuickSdk";
    private static final Sdk sInstance = new Sdk();

    public static Sdk getInstance() {
        return sInstance;
    }

    public void init(Activity activity, String productKey, String productCode) {
        Log.d(TAG, "init " + activity.getClass().getSimpleName() + " productCode:" + productCode);
    }
}
