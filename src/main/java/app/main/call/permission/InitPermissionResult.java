package app.main.call.permission;

import android.util.Log;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

/**
 * Result of the first request. None of the wizard's rows shows these permissions, so it is only
 * logged.
 */
public class InitPermissionResult implements RequestCallback {

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        Log.d("PermissionFragment::", "init permissions: allGranted: " + allGranted + ", denied: " + deniedList);
    }
}
