// Stands in for the ad/login SDK's login launcher (com.hhjz.adlib.login): it only opens the app's own login screen.
package com.hhjz.adlib.login;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

public class LoginLauncher {
    private final FragmentActivity activity;

    public LoginLauncher(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the given login activity through the launcher; signing in is that activity's work.
     */
    public void launcherLoginByWx(ActivityResultLauncher<Intent> launcher, Class<?> loginActivity) {
        launcher.launch(new Intent(activity, loginActivity));
    }
}
