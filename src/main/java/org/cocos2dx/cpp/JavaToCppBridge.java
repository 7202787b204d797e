/*
 * Works out which of a configured list of permissions the app still lacks, and asks Android only
 * for those. init and setNeedPermission must run before requestPermissionIfNecessary, which reads
 * both the stored activity and the list; isPermissionOK runs the same check against whatever
 * activity it is given.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks and asks for the permissions the game needs; the answer comes back to
 * BaseActivity.onRequestPermissionsResult.
 */
public class JavaToCppBridge {

    private static String TAG = "JavaToCppBridge";
    public static final int PERMISSION_REQUEST_CODE = 1001;

    private Activity m_activity;
    private BaseActivity m_quickActivity;
    /**
     * Empty until setNeedPermission runs, so with no list nothing is ever missing and no request
     * is made.
     */
    private String[] m_needPermissions = new String[0];

    public void init(Activity activity) {
        m_activity = activity;
    }

    public void setNeedPermission(String[] permissions) {
        // The array is kept by reference, so later changes to the caller's array are seen by the
        // next check.
        m_needPermissions = permissions;
    }

    /**
     * The activity that holds the SDK.
     */
    public void setQuickActivity(BaseActivity activity) {
        m_quickActivity = activity;
    }

    public boolean isPermissionOK(Activity activity) {
        // True on every device below API 23 and for an empty list, since both give an empty
        // result.
        return getMissingPermissions(activity).isEmpty();
    }

    public void requestPermissionIfNecessary() {
        List<String> missing = getMissingPermissions(m_activity);
        Log.d(TAG, "requestPermissionIfNecessary missing:" + missing);
        if (!missing.isEmpty()) {
            // Only missing permissions are asked for, so a repeat request shrinks: three needed
            // with one granted asks for two.
            m_activity.requestPermissions(missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    private List<String> getMissingPermissions(Activity activity) {
        List<String> missing = new ArrayList<String>();
        // Before Android 6.0 permissions come with the install.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return missing;
        }
        // The result keeps the order of m_needPermissions.
        for (String permission : m_needPermissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }
}
