package com.alrolix.ldmfls.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alrolix.ldmfls.MainActivity;
import com.alrolix.ldmfls.net.ServerApi;
import com.github.gzuliyujiang.oaid.DeviceID;

import app.callback.HomeSplashLoginListener;
import app.callback.HomeSplashOaidListener;

/**
 * The other splash: reads the OAID, logs the device in (HomeSplashLoginListener /
 * LoginSuccessRunnable save the session) and enters the main screen.
 */
public class HomeSplashCustomActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceID.getOAID(this, new HomeSplashOaidListener(this));
    }

    public static void checkLoginAndEnter(HomeSplashCustomActivity activity) {
        ServerApi.login(new HomeSplashLoginListener(activity));
    }

    public void onLoginSuccess() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
