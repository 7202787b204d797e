/*
 * Starts the app the way a launcher would, without naming the first activity: it is resolved from
 * the manifest, run until its timed hand-off fires, and its outgoing intent then starts
 * BaseActivity. The splash and the game activity are separate Robolectric controllers, so the
 * second step reuses the splash's recorded intent rather than a real transition.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalbevel.Dungeon2.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app as a launcher would: the splash, then the game activity behind its consent dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherStartsSplashThenConsentDialog() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Whatever activity the manifest marks as MAIN and LAUNCHER for this package is used, so
        // the test follows manifest changes.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        // Five seconds of main-looper time lets the splash's delayed callback run; the stub posts
        // it after 1.5 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        // After handing off, the splash must also finish itself.
        assertTrue(splash.isFinishing());

        Robolectric.buildActivity(BaseActivity.class, next).setup();
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(consent.isShowing());
        CheckBox checkBox = consent.findViewById(R.id.my_checkbox);
        assertEquals("我已阅读并同意《隐私政策》和《用户协议》", checkBox.getText().toString());
        // Child 1 of the checkbox's parent is taken as the policy text, so reordering that layout
        // breaks this lookup.
        TextView policy = (TextView) ((ViewGroup) checkBox.getParent()).getChildAt(1);
        assertTrue(policy.getText().toString().contains("《隐私政策》"));
    }
}
