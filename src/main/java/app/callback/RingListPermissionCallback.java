/*
 * Runs when permission checking for RingListDetailsActivity reports granted. It checks storage,
 * then write-settings, then phone-call permission, and calls operationHelper.downloadAndApply only
 * when all three pass. Any missing runtime permission triggers a request and ends this call
 * without applying anything.
 */
package app.callback;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.alrolix.ldmfls.activity.RingListDetailsActivity;

import app.permission.PermissionCallback;

public class RingListPermissionCallback implements PermissionCallback {
    public final RingListDetailsActivity activity;

    public RingListPermissionCallback(RingListDetailsActivity ringListDetailsActivity) {
        this.activity = ringListDetailsActivity;
    }

    @Override // app.permission.PermissionCallback
    public void onGranted() {
        // If either storage permission is missing, both are requested with
        // request code 10001.
        if (this.activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            if (this.activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                // checkWriteSettings is the activity's own check. When it returns false the method
                // returns here without requesting any permission itself.
                boolean writeSettingsAllowed = this.activity.checkWriteSettings();
                if (!writeSettingsAllowed) {
                    return;
                }
                // granted becomes false only in the CALL_PHONE branch, so with that permission
                // already held control goes on to downloadAndApply.
                boolean granted = true;
                if (this.activity.checkSelfPermission("android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.CALL_PHONE"}, 10001);
                    granted = false;
                }
                if (!granted) {
                    return;
                }
                this.activity.operationHelper.downloadAndApply();
                return;
            }
        }
        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 10001);
    }

    @Override // app.permission.PermissionCallback
    public void success() {
    }
}
