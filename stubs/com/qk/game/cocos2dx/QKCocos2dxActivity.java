// Stand-in for QuickSDK's cocos2d-x activity (a sign-in and payment SDK, not rebuilt).
package com.qk.game.cocos2dx;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class QKCocos2dxActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSdk(this);
    }

    /**
     * The hook where a game starts the SDK; subclasses override it.
     */
    public void initSdk(Activity activity) {
    }
}
