/*
 * Permission callback for the collection screen that starts a download-and-apply once storage
 * access is available. If read and write storage permissions are both already granted, it runs two
 * storage checks on the activity before calling downloadHelper.downloadAndApply. Otherwise it
 * requests both permissions.
 */
package app.callback;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import app.permission.PermissionCallback;
import com.alrolix.ldmfls.activity.MyCollectActivity;

public class MyCollectPermissionCallback implements PermissionCallback {
    public final MyCollectActivity activity;
    
    public MyCollectPermissionCallback(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        // Not used in this implementation
    }

    @Override
    public void onGranted() {
        if (activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED 
                && activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            // Either check returning false ends the flow here. The download starts only when both
            // pass.
            if (!activity.ensureStorageAccess()) return;
            if (!activity.ensureStorageWritable()) return;
            activity.downloadHelper.downloadAndApply();
        } else {
            // The answer arrives in the activity's onRequestPermissionsResult with request code
            // 10001.
            ActivityCompat.requestPermissions(activity, new String[]{
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"},
                    10001);
        }
    }
}
