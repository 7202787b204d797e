// Stand-in for the cocos2d-x engine's activity: sets up the helper and shows a plain surface view
// in place of the engine's renderer.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class Cocos2dxActivity extends Activity {
    private Cocos2dxGLSurfaceView m_glSurfaceView;
    private boolean m_enableVirtualButton = true;

    public void setEnableVirtualButton(boolean value) {
        m_enableVirtualButton = value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cocos2dxHelper.init(this);
        m_glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Without virtual buttons the navigation bar is hidden.
        if (!m_enableVirtualButton) {
            m_glSurfaceView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        setContentView(m_glSurfaceView);
    }

    public Cocos2dxGLSurfaceView getGLSurfaceView() {
        return m_glSurfaceView;
    }
}
