/*
 * Keeps at most one overlay view in a system window. Each start that carries a path removes the
 * current view, builds a new ImageView or VideoView, and adds it with fresh layout params.
 * Broadcasts that arrive between starts change the window in place. The transparent and volume
 * fields are shared by both paths and outlive each window, so a replacement window opens with the
 * last values the receiver stored. The receiver is registered in onCreate and unregistered in
 * onDestroy, so it lives as long as the service does.
 */
package com.alrolix.ldmfls.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.VideoView;

/**
 * The transparent global wallpaper: shows the image (mediaType 1) or the looping video
 * (mediaType 0) in a full-screen window over other apps. TransparentSettingActivity sets its
 * transparency (VIDEO_CONTROL_TRANSPARENT, 0-90) and the video's volume (VIDEO_CONTROL_VOLUME,
 * 0-100). The window is removed when the service stops.
 */
public class FloatWindowService extends Service {
    public WindowManager windowManager;
    /**
     * Rebuilt on every start. The receiver changes its alpha and hands the same object back to
     * updateViewLayout, so it has to stay the instance the current view was added with.
     */
    public WindowManager.LayoutParams params;
    public View floatView;
    /**
     * Set only once the VideoView's player is prepared, and cleared along with the view. It is
     * null while an image is shown, so a volume broadcast then only stores the value.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Both start where TransparentSettingActivity's seek bars start.
     */
    public int transparent = 50;
    public int volume = 0;

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("VIDEO_CONTROL_TRANSPARENT".equals(intent.getAction())) {
                transparent = intent.getIntExtra("transparent", transparent);
                if (floatView != null) {
                    // Transparency is inverted into window alpha: 50 gives 0.5, 90 gives 0.1 and 0
                    // gives 1.0, which is fully opaque.
                    params.alpha = (100 - transparent) / 100f;
                    // The changed alpha takes effect only when the params are pushed back to the
                    // window manager.
                    windowManager.updateViewLayout(floatView, params);
                }
            } else if ("VIDEO_CONTROL_VOLUME".equals(intent.getAction())) {
                volume = intent.getIntExtra("volume", volume);
                // Volume 0-100 maps onto MediaPlayer's 0.0-1.0 for each channel, so 30 becomes 0.3
                // on both sides.
                if (mediaPlayer != null) mediaPlayer.setVolume(volume / 100f, volume / 100f);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        IntentFilter filter = new IntentFilter();
        filter.addAction("VIDEO_CONTROL_TRANSPARENT");
        filter.addAction("VIDEO_CONTROL_VOLUME");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13, RECEIVER_NOT_EXPORTED keeps other apps from delivering these two
            // actions.
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start without a path leaves the current window as it is.
        if (intent != null && intent.getStringExtra("path") != null) {
            // Removing the old view first stops repeated starts from stacking windows on top of
            // each other.
            removeFloatView();
            String path = intent.getStringExtra("path");
            // A missing mediaType extra counts as 1, so the image branch is the default.
            if (intent.getIntExtra("mediaType", 1) == 1) {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(BitmapFactory.decodeFile(path));
                floatView = imageView;
            } else {
                VideoView videoView = new VideoView(this);
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Kept so later volume broadcasts can reach this player. Until this point
                        // the stored volume waits, and it is applied just below.
                        mediaPlayer = mp;
                        mp.setLooping(true);
                        mp.setVolume(volume / 100f, volume / 100f);
                    }
                });
                videoView.setVideoPath(path);
                videoView.start();
                floatView = videoView;
            }
            // Builds a full-screen overlay: TYPE_APPLICATION_OVERLAY from Android O and TYPE_PHONE
            // before it. FLAG_NOT_FOCUSABLE leaves key input to the app underneath, and
            // TRANSLUCENT lets the alpha show what lies below.
            params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
            // With this action touches pass through the window to the apps below.
            if ("action_full_screen_touch_disable".equals(intent.getAction())) {
                params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            }
            // Alpha comes from the last stored transparency, so a new window keeps the user's
            // setting.
            params.alpha = (100 - transparent) / 100f;
            windowManager.addView(floatView, params);
        }
        // If the process is killed, the system does not recreate the service, so no window comes
        // back by itself.
        return START_NOT_STICKY;
    }

    public void removeFloatView() {
        if (floatView != null) {
            windowManager.removeView(floatView);
            floatView = null;
            // The player belongs to the removed VideoView, so the reference is dropped with it.
            mediaPlayer = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering before removing the view means no late broadcast can touch a view that is
        // gone.
        unregisterReceiver(receiver);
        removeFloatView();
    }
}
