/*
 * Drives a single window slot from screen events: SCREEN_OFF builds a muted, looping VideoView and
 * adds it, and USER_PRESENT stops it and removes it. onStartCommand only stores the path and the
 * touch mode, so nothing shows until the next screen-off. The stored values are read again each
 * time a window is built.
 */
package com.alrolix.ldmfls.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.view.WindowManager;
import android.widget.VideoView;

/**
 * The video lock screen: when the screen goes off, the saved video ("path") is put in a
 * full-screen window shown over the lock screen, playing muted in a loop; unlocking removes it.
 */
public class LockScreenWindowService extends Service {
    public WindowManager windowManager;
    public VideoView videoView;
    public String path;
    public boolean touchDisable = false;

    public BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                showWindow();
            } else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                removeWindow();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // Screen-off broadcasts reach only receivers registered at run time, which is why the
        // registration is done in code here.
        registerReceiver(screenReceiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start without a path keeps the settings from the previous start.
        if (intent != null && intent.getStringExtra("path") != null) {
            path = intent.getStringExtra("path");
            // With this action touches pass through the video to the lock screen below.
            touchDisable = "action_full_screen_touch_disable".equals(intent.getAction());
        }
        // After the process is killed, the service is recreated with its last intent, which
        // restores the path and the touch mode.
        return START_REDELIVER_INTENT;
    }

    public void showWindow() {
        // A screen-off while a window is already up adds no second window, for example when the
        // screen turns off again without an unlock. Nothing is shown before a path has been given.
        if (videoView != null || path == null) return;
        videoView = new VideoView(this);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                // Volume is always zero here, whatever volume the overlay service was given.
                mp.setVolume(0f, 0f);
            }
        });
        videoView.setVideoPath(path);
        videoView.start();
        // FLAG_SHOW_WHEN_LOCKED lets the window appear above the keyguard, and FLAG_FULLSCREEN
        // hides the status bar while it shows.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_FULLSCREEN, PixelFormat.TRANSLUCENT);
        if (touchDisable) params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        windowManager.addView(videoView, params);
    }

    public void removeWindow() {
        if (videoView != null) {
            // Stopping playback releases the VideoView's player before the view leaves the window.
            videoView.stopPlayback();
            windowManager.removeView(videoView);
            videoView = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering first means no screen event can add a window after the last one is
        // removed.
        unregisterReceiver(screenReceiver);
        removeWindow();
    }
}
