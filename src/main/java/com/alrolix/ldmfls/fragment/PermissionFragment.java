/*
 * Checks whether the app already holds the access an action needs. Each check returns true only
 * when that access is in place. Otherwise it opens the system settings screen or a runtime
 * permission request and returns false, so the caller skips the action and the user has to retry
 * it after granting. The call-phone check runs the storage and write-settings checks first and
 * stops at the first one that fails, so one call shows at most one prompt.
 */
package com.alrolix.ldmfls.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

public class PermissionFragment extends Fragment{

    /**
     * 检查存储权限
     */
    public boolean checkStoragePermissions() {
        // On Android 11 (API R) and later, all-files access can only be granted in Settings. The
        // user is sent there and the call fails; the runtime checks below run only once that
        // access is held, or on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
            return false;
        }
        // If either permission is missing, both are requested. The request is asynchronous, so
        // false is returned at once instead of waiting for the user's answer.
        if (getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    10001);
            return false;
        }

        return true;
    }

    /**
     * 检查电话权限
     */
    public boolean checkCallPhonePermission() {
        boolean result;
        if (!checkStoragePermissions()) {
            return false;
        }

        if (!checkWriteSettingsPermission()) {
            return false;
        }

        if (getActivity().checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 10001);
            result = false;
        } else {
            result = true;
        }

        return result;
    }

    /**
     * 检查系统设置编辑权限
     */
    public boolean checkWriteSettingsPermission() {
        // Write-settings access is granted per app from a Settings screen, not a runtime dialog.
        // The package: URI opens that screen for this app.
        if (!Settings.System.canWrite(getActivity())) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return false;
        }
        return true;
    }
}
