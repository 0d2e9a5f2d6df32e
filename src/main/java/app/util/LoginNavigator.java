package app.util;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.activity.BecomeVipActivity;
import com.alrolix.ldmfls.activity.LoginByWxActivity;

/**
 * Sends a visitor to the login page and a signed-in user to the VIP page; the result returns
 * through launcher.
 */
public class LoginNavigator {
    public static void start(Activity activity, ActivityResultLauncher<Intent> launcher) {
        launcher.launch(new Intent(activity, MyApplication.currentUserInfo().isVisitor() ? LoginByWxActivity.class : BecomeVipActivity.class));
    }
}
