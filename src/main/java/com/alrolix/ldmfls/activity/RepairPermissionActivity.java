/*
 * Shows the state of four permissions and opens the system screen where each can be changed, plus
 * a screen for auto-start management. onResume reads whether overlay drawing, external-storage
 * writing, system-settings writing and the battery-optimization exemption are granted. It writes
 * each result into a row's label as both text and the selected flag. clickPermission reads that
 * selected flag back, so rows that are already granted do nothing when tapped. Coming back from a
 * settings screen triggers onResume again, which refreshes every label.
 */
package com.alrolix.ldmfls.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.BaseActivity;
import com.alrolix.ldmfls.service.MyAccessibilityService;

import app.main.core.util.ToastUtils;

public class RepairPermissionActivity extends BaseActivity {

    /**
     * The label's selected flag and its text are always set together in onResume. The selected
     * flag is what clickPermission checks to tell whether this permission is granted.
     */
    @BindView(R.id.tv_readPermission)
    public TextView tv_readPermission;

    @BindView(R.id.tv_floatPermission)
    public TextView tv_floatPermission;

    @BindView(R.id.tv_updateSystem)
    public TextView tv_updateSystem;

    @BindView(R.id.tv_whiteList)
    public TextView tv_whiteList;

    @Override
    public void initTitle() {
        setToolbarTitle("修复工具");
    }

    /**
     * Each of the five rows has its own branch. Only the auto-start branch catches a failed launch
     * and opens a fallback screen; the whitelist branch catches the failure and drops it.
     */
    @OnClick({R.id.viewAutoStart, R.id.viewUpdateSystem, R.id.viewReadPermission, R.id.viewFloatPermission, R.id.viewWhiteList})
    public void clickPermission(View v) {
        switch (v.getId()) {
            case R.id.viewUpdateSystem: {
                // Selected means onResume found that the app may already write system settings, so
                // opening the screen again would be pointless.
                if (tv_updateSystem.isSelected()) {
                    return;
                }
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                // NEW_TASK lets the settings screen run in its own task rather than on top of this
                // one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            }
            case R.id.viewReadPermission:
            case R.id.viewFloatPermission:
                // Both rows lead to the same app details page, but each row returns early based on
                // its own label. A granted overlay permission therefore does not stop the storage
                // row from opening the page.
                if (v.getId() == R.id.viewReadPermission && tv_readPermission.isSelected()) {
                    return;
                } else if (v.getId() == R.id.viewFloatPermission && tv_floatPermission.isSelected()) {
                    return;
                }
                openAppDetailsSettings();
                break;
            case R.id.viewWhiteList:
                try {
                    // Asks the system to exempt this package from battery optimization. If the
                    // launch throws, for example because no activity handles the action, the stack
                    // trace is printed and nothing else happens.
                    Intent intent=new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.viewAutoStart: {
                Intent intent = new Intent();
                try {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ComponentName componentName = null;
                    // The chain compares with exact, case-sensitive equals against a fixed set of
                    // manufacturer strings. A value that differs only in case falls through to the
                    // app details page.
                    String manufacturer = android.os.Build.MANUFACTURER;
                    Log.e("RepairTool", "******************当前手机型号为：" + manufacturer);

                    if (manufacturer.equals("Xiaomi")) {//小米
                        componentName = new ComponentName("com.miui.securitycenter",
                                "com.miui.permcenter.autostart.AutoStartManagementActivity");
                    } else if (manufacturer.equals("Letv")) {
                        // This branch sets an action instead of a component, so componentName
                        // stays null for it.
                        intent.setAction("com.letv.android.permissionautoboot");
                    } else if (manufacturer.equals("samsung")) {
                        // unflattenFromString reads "package/.Class", where the leading dot makes
                        // the class name relative to the package before the slash.
                        componentName = ComponentName.unflattenFromString("com.samsung.android.sm/.app.dashboard.SmartManagerDashBoardActivity");
                    } else if (manufacturer.equals("HUAWEI")) {
                        componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity");
                    } else if (manufacturer.equals("vivo")) {
                        componentName = ComponentName.unflattenFromString("com.iqoo.secure/.safeguard.PurviewTabActivity");
                    } else if (manufacturer.equals("Meizu")) {
                        componentName = ComponentName.unflattenFromString("com.meizu.safe/.permission.SmartBGActivity");
                    } else if (manufacturer.equals("OPPO")) {
                        componentName = ComponentName.unflattenFromString("com.oppo.safe/.permission.startup.StartupAppListActivity");
                    } else if (manufacturer.equals("ulong")) {
                        componentName = new ComponentName("com.yulong.android.coolsafe", ".ui.activity.autorun.AutoRunListActivity");
                    } else {
                        Log.e("RepairTool", "APPLICATION_DETAILS_SETTINGS");
                        // For any unrecognised manufacturer the app's own details page is opened,
                        // addressed by a package URI.
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                    }

                    // When componentName is null, this clears any component, so the action set
                    // above decides which activity opens. A non-null component takes precedence
                    // over the action.
                    intent.setComponent(componentName);
                    startActivity(intent);
                    if (manufacturer.equals("Xiaomi")) {//小米
                    } else if (manufacturer.equals("samsung")) {
                    }
                } catch (Exception e) {
                    Log.e("RepairTool", e.getLocalizedMessage());
                    // Runs when the chosen screen cannot be started on this device. The general
                    // settings screen is opened instead, with no NEW_TASK flag.
                    intent = new Intent(Settings.ACTION_SETTINGS);
                    startActivity(intent);
                }
                break;
            }
        }

    }


    /**
     * Opens this package's system details page, where runtime permissions are managed. Both
     * permission rows use it.
     */
    public final void openAppDetailsSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", this.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_repair_permission;
    }


    @Override
    public void onResume() {
        super.onResume();
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // Starts at true, so if the PowerManager is unavailable the whitelist row shows as granted
        // and tapping it does nothing.
        boolean isWhiteList=true;
        if (powerManager != null) {
            isWhiteList = powerManager.isIgnoringBatteryOptimizations(getPackageName());
        }

        boolean canSetting = android.provider.Settings.System.canWrite(this);
        ToastUtils.isAccessibilityServiceEnabled(this, MyAccessibilityService.class);
        boolean canFloat = ToastUtils.canDrawOverlays(this);
        // The storage row's state comes from the WRITE_EXTERNAL_STORAGE permission only.
        boolean canRead = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        tv_floatPermission.setText(canFloat ? "已开启" : "未开启");
        tv_floatPermission.setSelected(canFloat);

        tv_readPermission.setText(canRead ? "已开启" : "未开启");
        tv_readPermission.setSelected(canRead);

        tv_updateSystem.setText(canSetting ? "已开启" : "未开启");
        tv_updateSystem.setSelected(canSetting);

        // Unlike the other three rows, this one writes the condition negated, but the mapping is
        // the same: granted gets the first status label and selected true.
        tv_whiteList.setText(!isWhiteList ? "未开启" : "已开启");
        tv_whiteList.setSelected(isWhiteList);
    }
}
