package com.alrolix.ldmfls.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alrolix.ldmfls.MainActivity;
import com.alrolix.ldmfls.net.ServerApi;
import com.github.gzuliyujiang.oaid.DeviceID;
import com.hhjz.pdlib.AppStartPrivacyBuilder;

import app.callback.OaidInitListener;
import app.callback.SplashResponseListener;

/**
 * The launcher: on the first run the privacy prompt must be agreed to; then the OAID is read, the
 * device logs in (SplashResponseListener / SplashLoginRunnable save the session) and the main
 * screen opens.
 */
public class SplashActivity extends AppCompatActivity implements AppStartPrivacyBuilder.AgreeListener {
    public static final int DEFAULT_PAGE = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AppFirst is the same flag MainActivity.agree() clears: true until the prompt is agreed.
        if (getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", Context.MODE_PRIVATE).getBoolean("AppFirst", true)) {
            new AppStartPrivacyBuilder(this, this).show();
        } else {
            DeviceID.getOAID(this, new OaidInitListener(this));
        }
    }

    @Override
    public void agree() {
        SharedPreferences.Editor editor = getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", Context.MODE_PRIVATE).edit();
        editor.putBoolean("AppFirst", false);
        editor.commit();
        DeviceID.getOAID(this, new OaidInitListener(this));
    }

    /**
     * Without the agreement the app is not used.
     */
    @Override
    public void disagree() {
        finish();
    }

    public static void checkLoginAndProceed(SplashActivity activity) {
        ServerApi.login(new SplashResponseListener(activity));
    }

    public void goNextPage() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
