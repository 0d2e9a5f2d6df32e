package app.main.call.service;

import android.content.Intent;

import com.alrolix.ldmfls.MyApplication;

/**
 * Starts the service the intent names, from the application context.
 */
public class ServiceLauncher {

    public static void start(Intent intent) {
        MyApplication.appContext().startService(intent);
    }
}
