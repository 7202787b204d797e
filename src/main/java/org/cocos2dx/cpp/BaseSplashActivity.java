/*
 * Shows the QuickSDK splash with a transparent background; when it stops, opens BaseActivity and
 * finishes itself so back navigation does not return to the splash.
 */
package org.cocos2dx.cpp;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import com.dalbevel.Dungeon2.BuildConfig;
import com.quicksdk.QuickSdkSplashActivity;

public class BaseSplashActivity extends QuickSdkSplashActivity {
    private String TAG = "BaseSplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: ");
    }

    @Override
    public void onSplashStop() {
        Log.d(TAG, "onSplashStop: " + BuildConfig.FLAVOR);
        startActivity(new Intent(this, BaseActivity.class));
        finish();
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume: ");
        super.onResume();
    }

    @Override
    public int getBackgroundColor() {
        return Color.TRANSPARENT;
    }
}
