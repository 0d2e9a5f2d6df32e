package com.alrolix.ldmfls.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

/**
 * Base of the screens that need storage, write-settings or phone permissions before acting. The
 * has* checks only ask; the check* ones also send the user to grant what is missing and return
 * false, so the caller drops the action and the user repeats it. Runtime requests use request
 * code 100.
 */
public class PermissionActivity extends AppCompatActivity {

    public boolean hasStoragePermission() {
        return checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasSettingsPermission() {
        return Settings.System.canWrite(this);
    }

    public boolean hasPhonePermission() {
        return checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 检查存储权限
     */
    public boolean checkStoragePermission() {
        if (hasStoragePermission()) {
            return true;
        }
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
        return false;
    }

    /**
     * 检查存储和电话权限
     */
    public boolean checkPermission() {
        if (hasStoragePermission() && hasPhonePermission()) {
            return true;
        }
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE}, 100);
        return false;
    }

    /**
     * 检查系统设置编辑权限
     */
    public boolean checkWriteSettings() {
        if (hasSettingsPermission()) {
            return true;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        return false;
    }
}
