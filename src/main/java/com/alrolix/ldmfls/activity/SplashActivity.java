package com.alrolix.ldmfls.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alrolix.ldmfls.MainActivity;
import com.alrolix.ldmfls.net.ServerApi;
import com.github.gzuliyujiang.oaid.DeviceID;

import app.callback.OaidInitListener;
import app.callback.SplashResponseListener;

/**
 * The launcher: the OAID is read, the device logs in (SplashResponseListener / SplashLoginRunnable
 * save the session) and the main screen opens; MainActivity asks for the privacy agreement on the
 * first run.
 */
public class SplashActivity extends AppCompatActivity {
    public static final int DEFAULT_PAGE = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceID.getOAID(this, new OaidInitListener(this));
    }

    public static void checkLoginAndProceed(SplashActivity activity) {
        ServerApi.login(new SplashResponseListener(activity));
    }

    public void goNextPage() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
