/*
 * Gates the Cocos2d-x game activity behind a privacy consent dialog, then starts permission checks
 * and SDK setup. onCreate builds the consent views and two dialogs, reads the consent flag from
 * shared preferences, and either calls gotoNextPhase at once or shows the consent dialog. The
 * dialog's agree button proceeds only when the checkbox, mirrored into m_isSelect by
 * onCheckedChanged, is ticked; otherwise a tip dialog is shown whose button reopens the consent
 * dialog. gotoNextPhase creates the JavaToCppBridge that onRequestPermissionsResult later uses,
 * and initSdkAgain runs the QuickSDK init at most once on the UI thread.
 */
package org.cocos2dx.cpp;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalbevel.Dungeon2.BuildConfig;
import com.qk.game.cocos2dx.QKCocos2dxActivity;
import com.quicksdk.Sdk;

import java.util.Arrays;

import org.cocos2dx.lib.Cocos2dxHelper;

public class BaseActivity extends QKCocos2dxActivity implements CompoundButton.OnCheckedChangeListener {

    private static String TAG = "BaseActivity";

    /**
     * Mirrors the checkbox state; the agree button reads it to decide between proceeding and
     * showing the tip dialog.
     */
    private boolean m_isSelect;
    private CheckBox m_CheckBox;
    private LinearLayout m_layout;

    /**
     * 隐私协议相关
     */
    private View m_CheckBoxView;
    /**
     * Preferences file and key holding consent; Cocos2dxHelper.setBoolForKey in gotoNextPhase
     * writes the same key into Cocos2d-x's preferences file of this name, so later launches skip
     * the dialog.
     */
    private final String PREFS_NAME = "Cocos2dxPrefsFile";
    public String keyStr = "isAgreePrivacy";
    private AlertDialog.Builder m_AlertCheckBoxBuilder;
    private AlertDialog.Builder m_TipBuilder;
    private AlertDialog m_TipDialog = null;
    /**
     * Guard for initSdkAgain, set before the init is posted so repeated calls return early.
     */
    public boolean m_isInitQuick = false;
    private AlertDialog m_checkBoxDialog = null;
    /**
     * Set true only by the agree button, so gotoNextPhase calls initSdkAgain only when consent was
     * given in this session, not when it was read from preferences in onCreate.
     */
    boolean m_directInitSDK = false;
    /**
     * Assigned only in gotoNextPhase; onRequestPermissionsResult calls it.
     */
    JavaToCppBridge sJavaToCppBridge;

    String[] permissionArray = {
        Manifest.permission.INTERNET,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.ACCESS_NETWORK_STATE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.setEnableVirtualButton(false);
        super.onCreate(savedInstanceState);
        // A second instance above an existing task returns here after super.onCreate, with no
        // dialogs built and no window flags set; m_AlertCheckBoxBuilder stays null, which onResume
        // checks.
        if (!isTaskRoot()) {
            Log.e(TAG, "onCreate  return");
            return;
        } else {
            Log.e(TAG, "onCreate show privacy");
        }

        // Order matters: initCheckBox creates m_CheckBox and m_layout, which createCheckBoxDialog
        // reads, and both dialogs must exist before any show call below.
        initCheckBox();
        createTipDialog();
        createCheckBoxDialog();


        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        boolean isAgree = settings.getBoolean(keyStr, false);
        Log.d(TAG, "onCreate: isAgree "+ isAgree);

        if (isAgree) {
            gotoNextPhase();
        } else {
            showCheckBoxAltertDialog();
        }

        // These window settings run whether or not the consent dialog was shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getGLSurfaceView().setMultipleTouchEnabled(false);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //透明导航栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        // The cutout mode field exists only from API 28, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        dg2System.PreGetSafeAreaNew(this);
    }

    /**
     * Left empty so any call to this hook does nothing; SDK init runs through initSdkAgain
     * instead.
     */
    @Override
    public void initSdk(Activity activity)
    {
        return;
    }

    /**
     * Runs the init at most once per activity instance, posted to the UI thread so callers on
     * other threads are supported.
     */
    public void initSdkAgain(final BaseActivity activity)
    {
        Log.d(TAG, "initSdkAgain");
        if(m_isInitQuick){
            Log.d(TAG, "initSdkAgain already");
            return;
        }
        m_isInitQuick = true;
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Sdk.getInstance().init(activity, "YOUR_QUICKSDK_PRODUCT_KEY", "YOUR_QUICKSDK_PRODUCT_CODE");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(TAG, "onRequestPermissionsResult requestCode:" + requestCode + " permissions:" + Arrays.toString(permissions) + " grantResults:" + Arrays.toString(grantResults));

        // One denied entry is enough to treat permissions as missing; an empty grantResults array,
        // as when a request is interrupted, leaves this true.
        boolean hasAllPermission = true;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                hasAllPermission = false;
                Log.d("", "miss permissions");
                break;
            }
        }

        // Missing permissions make the bridge request them again, so the user is asked until all
        // are granted.
        if (!hasAllPermission) {
            sJavaToCppBridge.requestPermissionIfNecessary();
            Log.e(TAG, "onRequestPermissionsResult requestPermissionIfNecessary");
        } else {
            Log.e(TAG, "onRequestPermissionsResult initSdk");

        }
    }

    /**
     * Explains which permissions are missing; the confirm button ends the whole process, not just
     * the activity.
     */
    public void showAltertDialog() {
        new AlertDialog.Builder(this)
                .setTitle("必备权限缺失，无法正常初始化")
                .setMessage("设置->应用->权限管理->地牢求生2->检查是否授予权限[读取本机识别码][存储]")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Log.e(TAG, "onClick: " + which);
                    System.exit(0);
                }
                }).create().show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume: ");
        super.onResume();

        // Consent is checked again on every resume; the dialog closed in onPause is reopened until
        // the user agrees. An instance that returned early from onCreate has no dialog to show.
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        boolean isAgree = settings.getBoolean(keyStr, false);
        Log.d(TAG, "onResume: isAgree "+ isAgree);
        if (!isAgree && m_AlertCheckBoxBuilder != null) {
            showCheckBoxAltertDialog();
        }
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause: ");
        // The dialog object is kept after dismiss, so showCheckBoxAltertDialog later reshows the
        // same instance with the checkbox state intact.
        if(m_checkBoxDialog != null){
            m_checkBoxDialog.dismiss();
        }
        super.onPause();
    }

    /**
     * Reached either from onCreate with stored consent or from the agree button; stores consent,
     * wires the bridge to this activity with the required permissions, and requests any not yet
     * granted.
     */
    public void gotoNextPhase() {
        Log.d(TAG, "gotoNextPhase" );
        Cocos2dxHelper.setBoolForKey("isAgreePrivacy", true);

        sJavaToCppBridge = new JavaToCppBridge();
        sJavaToCppBridge.init(this);
        sJavaToCppBridge.setNeedPermission(permissionArray);
        sJavaToCppBridge.setQuickActivity(this);

        // Granted permissions need nothing further here; otherwise the answer arrives in
        // onRequestPermissionsResult.
        if(sJavaToCppBridge.isPermissionOK(this)){
            Log.e(TAG, "onCreate  phase 0 isPermissionOK");
        } else {
            Log.e(TAG, "onCreate  phase 1");
            sJavaToCppBridge.requestPermissionIfNecessary();
            Log.e(TAG, "onCreate  phase 2 requestPermissionIfNecessary");
            Log.e(TAG, "onCreate  phase 3 super.onCreate");
        }

        Log.e(TAG, "TalkingDataGA.init APPID: " + BuildConfig.TALKING_DATA_APP_ID);
        Log.e(TAG, "TalkingDataGA.init CHANNEL: " + BuildConfig.TALKING_DATA_CHA);

        if(m_directInitSDK)
        {
            initSdkAgain(this);
        }

    }

    /**
     * Builds the consent dialog content: the checkbox layout, whose listener is this activity,
     * above a text with the two agreement links.
     */
    private void initCheckBox() {
        m_CheckBoxView = getLayoutInflater().inflate(com.dalbevel.Dungeon2.R.layout.checkbox_layout,null);
        m_CheckBox = m_CheckBoxView.findViewById(com.dalbevel.Dungeon2.R.id.my_checkbox);
        m_CheckBox.setOnCheckedChangeListener(this);

        // 隐私协议
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("本游戏是由示例科技运营的游戏类应用。请您在开始游戏之前,在应用商店仔细阅读");
        spannableStringBuilder.append(Html.fromHtml("<a href='http://game-site.example/agreement/privacy'>《隐私政策》</a>"));
        spannableStringBuilder.append("和");
        spannableStringBuilder.append(Html.fromHtml("<a href='http://game-site.example/agreement/register'>《用户协议》</a>"));
        spannableStringBuilder.append("。为了提供更好的游戏体验，需要联网以及调用您的如下权限，收集必要的信息：" +
                " 1、获取手机信息权限用于登录及区分用户；" +
                " 2、获取设备照片，媒体内容和文件权限用于保存用户账号、游戏数据。" +
                " 3、本应用使用了第三方插件：QuickGame SDK：获取Android ID、OAID、IMEI、传感器信息、IP地址；穿山甲广告SDK：获取BSSID、SSID、AndroidID、IMEI、IMSI、OAID、IP地址、MAC地址、传感器信息、设备硬件序列号、应用安装列表；Tap SDK：获取Android ID、IP地址，腾讯BuglySDK：获取IP地址，异步http网络SDK：获取IP地址，上述信息将被使用的场景为：玩家登录时。使用目的：1、用于标记设备，防止玩家账号遗失，2、为玩家推送更符合个人需要的激励视频广告内容。此外，我们需要获得您设备的【存储权限】，用于激励视频缓存功能。如果您不同意我们收集并使用以上信息，可能导致游戏无法正常运行，您可以选择前往【手机设置】->【权限管理】关闭授权以终止服务。");

        TextView textView = new TextView(this);
        textView.setText(spannableStringBuilder);

        // Without LinkMovementMethod the links from Html.fromHtml are styled but do not respond to
        // taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        m_layout = new LinearLayout(this);
        m_layout.setOrientation(LinearLayout.VERTICAL);
        m_layout.addView(m_CheckBoxView);
        m_layout.addView(textView);

    }


    /**
     * The dialog is created on first use and reused afterwards.
     */
    private void showTipsDialog() {
        Log.d(TAG, "showTipsDialog: ");
        if (m_TipDialog == null) {
            m_TipDialog = m_TipBuilder.show();
        } else {
            m_TipDialog.show();
        }
    }

    /**
     * Clicking an AlertDialog button dismisses that dialog, so an unticked agree closes the
     * consent dialog; this tip's button reopens it.
     */
    private void createTipDialog() {
        SpannableStringBuilder spannableTip = new SpannableStringBuilder();
        spannableTip.append("您需要先勾选单选框后，再点击同意按钮");

        TextView textView = new TextView(this);
        textView.setText(spannableTip);

        m_TipBuilder = new AlertDialog.Builder(this);
        m_TipBuilder.setView(textView);
        m_TipBuilder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showCheckBoxAltertDialog();
            }
        });
    }

    /**
     * Both the positive button and cancelling by back key or outside touch call System.exit, so
     * the only way forward is the negative button with the box ticked.
     */
    private void createCheckBoxDialog() {
        Log.e(TAG, "m_CheckBox: " + m_CheckBox.getId());
        m_AlertCheckBoxBuilder = new AlertDialog.Builder(this);
        m_AlertCheckBoxBuilder.setTitle("请确认声明与条款");
        m_AlertCheckBoxBuilder.setView(m_layout);
        m_AlertCheckBoxBuilder.setPositiveButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                System.exit(0);
            }
        });

        m_AlertCheckBoxBuilder.setNegativeButton("同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (m_isSelect) {
                    dialog.dismiss();
                    // Set before gotoNextPhase so that it goes on to initSdkAgain.
                    m_directInitSDK = true;
                    gotoNextPhase();
                } else {
                    showTipsDialog();
                }
            }
        });

        m_AlertCheckBoxBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                System.exit(0);
            }
        });
    }

    /**
     * Requires createCheckBoxDialog to have run; the first call creates the dialog from the
     * builder, later calls reshow it.
     */
    public void showCheckBoxAltertDialog() {
        Log.d(TAG, "showCheckBoxAltertDialog: ");
        if (m_checkBoxDialog == null) {
            m_checkBoxDialog = m_AlertCheckBoxBuilder.show();
        } else {
            m_checkBoxDialog.show();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Log.d(TAG, "onCheckedChanged: " + isChecked);
        if (isChecked) {
            m_isSelect = true;
        } else {
            m_isSelect = false;
        }
    }

}
