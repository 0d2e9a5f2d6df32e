/*
 * Receives the OAID lookup result on the custom splash screen. Either outcome leads to
 * checkLoginAndEnter, so startup continues even when no OAID is obtained.
 */
package app.callback;

import android.util.Log;

import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.activity.HomeSplashCustomActivity;

public class HomeSplashOaidListener implements com.github.gzuliyujiang.oaid.IGetter {
    public final HomeSplashCustomActivity activity;

    public HomeSplashOaidListener(HomeSplashCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOAIDGetComplete(String oaid) {
        Log.i("HomeSplash", "getOaid:" + oaid);
        // Only a successful lookup overwrites the shared sessionKey. After an error it keeps its
        // previous value.
        MyApplication.sessionKey = oaid;
        HomeSplashCustomActivity.checkLoginAndEnter(activity);
    }

    @Override
    public void onOAIDGetError(Exception error) {
        Log.i("HomeSplash", "getOaid error:" + error.getMessage());
        HomeSplashCustomActivity.checkLoginAndEnter(activity);
    }
}
