/*
 * Drives BaseActivity through Robolectric and checks the consent dialog's branches, the permission
 * request and its retry, the single SDK start, how pause and resume treat the dialog, the
 * missing-permission alert and the safe-area listener. Consent is read straight from the engine's
 * preferences file, requested permissions from the shadow activity, and SDK starts are counted
 * from the log lines the SDK stub writes under its tag. Robolectric resets preferences, logs and
 * the latest dialog between tests, so each test starts clean.
 */
package org.cocos2dx.cpp;

import static android.Manifest.permission.ACCESS_NETWORK_STATE;
import static android.Manifest.permission.ACCESS_WIFI_STATE;
import static android.Manifest.permission.INTERNET;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Insets;
import android.os.Looper;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.widget.CheckBox;

import com.dalbevel.Dungeon2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The consent gate, the permission step and the SDK start, as Robolectric starts BaseActivity.
 * No test presses exit or cancels the consent dialog: their handlers call System.exit.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * assertArrayEquals compares order as well as content, so this is also the order the activity
     * must request in.
     */
    private static final String[] PERMISSIONS = {INTERNET, ACCESS_WIFI_STATE, ACCESS_NETWORK_STATE};

    private static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE. The name matches the file Cocos2dxHelper writes consent to, so
        // tests can preset or inspect it.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Cocos2dxPrefsFile", 0);
    }

    private static BaseActivity launch() {
        return Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    private static int sdkStarts() {
        // The Sdk stub logs one line under this tag per init call, so the count equals SDK starts
        // in this test.
        return ShadowLog.getLogsForTag("QuickSdk").size();
    }

    private static void clickAndIdle(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Button handlers can post work to the main looper; idling runs it before the asserts look
        // at the outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agreeWithTickStoresConsentRequestsPermissionsAndStartsSdk() {
        BaseActivity activity = launch();
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        ((CheckBox) consent.findViewById(R.id.my_checkbox)).setChecked(true);
        // Agreeing is the negative button in this dialog.
        clickAndIdle(consent, DialogInterface.BUTTON_NEGATIVE);

        assertTrue(prefs().getBoolean(activity.keyStr, false));
        assertArrayEquals(PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals(1, sdkStarts());
        assertFalse(consent.isShowing());
    }

    @Test
    public void agreeWithoutTickShowsTipWhoseButtonReopensConsent() {
        launch();
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        clickAndIdle(consent, DialogInterface.BUTTON_NEGATIVE);

        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(consent, tip);
        assertTrue(tip.isShowing());
        // Without the tick, no consent is stored.
        assertFalse(prefs().contains("isAgreePrivacy"));

        // The tip's negative button brings back the same consent dialog, so the user can tick and
        // agree.
        clickAndIdle(tip, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(consent.isShowing());
    }

    @Test
    public void storedConsentSkipsDialogAndRequestsPermissionsWithoutSdk() {
        // commit writes synchronously, so the value is in place before launch reads it.
        prefs().edit().putBoolean("isAgreePrivacy", true).commit();
        BaseActivity activity = launch();

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertArrayEquals(PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // With consent already stored, launch only requests permissions and does not start the
        // SDK.
        assertEquals(0, sdkStarts());
    }

    @Test
    public void deniedResultAsksAgainForMissingOnlyAndGrantedAsksNothing() {
        prefs().edit().putBoolean("isAgreePrivacy", true).commit();
        BaseActivity activity = launch();
        PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();

        activity.onRequestPermissionsResult(first.requestCode, first.requestedPermissions,
                new int[] {PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED});
        // All granted: no new request is made, so the last recorded request is still the same
        // object.
        assertSame(first, shadowOf(activity).getLastRequestedPermission());

        // The app now holds only INTERNET, so the recheck finds the other two missing. What is
        // asked again comes from the recheck, not from the result array.
        shadowOf(activity.getApplication()).grantPermissions(INTERNET);
        activity.onRequestPermissionsResult(first.requestCode, first.requestedPermissions,
                new int[] {PERMISSION_GRANTED, PERMISSION_DENIED, PERMISSION_DENIED});
        PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
        assertEquals(first.requestCode, again.requestCode);
        // Three needed minus INTERNET leaves these two, in their original order.
        assertArrayEquals(new String[] {ACCESS_WIFI_STATE, ACCESS_NETWORK_STATE}, again.requestedPermissions);
    }

    @Test
    public void secondInitSdkAgainDoesNotStartSdkAgain() {
        BaseActivity activity = launch();
        // The first call starts the SDK; the second must not start it again, so the count stays at
        // one.
        activity.initSdkAgain(activity);
        activity.initSdkAgain(activity);
        assertEquals(1, sdkStarts());
    }

    @Test
    public void pauseClosesConsentAndResumeReopensIt() {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).setup();
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        // Pausing hides the dialog, and resuming shows the same instance again rather than a new
        // one.
        controller.pause();
        assertFalse(consent.isShowing());
        controller.resume();
        assertTrue(consent.isShowing());
    }

    @Test
    public void instanceThatIsNotTaskRootResumesWithoutConsentDialog() {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class);
        // This must be set before setup, because the task-root check runs during the lifecycle
        // that setup drives.
        shadowOf(controller.get()).setIsTaskRoot(false);
        controller.setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void showAltertDialogShowsMissingPermissionAlert() {
        launch().showAltertDialog();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("必备权限缺失，无法正常初始化", shadowOf(alert).getTitle().toString());
    }

    @Test
    public void safeAreaFollowsCutoutInsets() {
        View decor = launch().getWindow().getDecorView();
        // Insets of 10, 80, 20, 30 for left, top, right, bottom go to the listener installed on
        // the decor view.
        decor.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setDisplayCutout(new DisplayCutout(Insets.of(10, 80, 20, 30), null, null, null, null)).build());
        assertArrayEquals(new int[] {10, 80, 20, 30}, dg2System.sSafeArea);

        // Insets with no cutout reset the array to four zeros instead of keeping the last values.
        decor.dispatchApplyWindowInsets(new WindowInsets.Builder().build());
        assertArrayEquals(new int[4], dg2System.sSafeArea);
    }
}
