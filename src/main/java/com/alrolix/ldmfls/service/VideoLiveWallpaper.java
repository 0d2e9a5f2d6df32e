/*
 * Each engine owns one MediaPlayer tied to its surface: the player is created and started when the
 * surface appears, paused and resumed as visibility changes, and released when the surface goes. A
 * null player marks every state with nothing to control, that is, before a surface exists, after a
 * failed load and after release. Each callback checks for null first.
 */
package com.alrolix.ldmfls.service;

import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The live wallpaper: plays the video that ResourceApplier copies to
 * getExternalCacheDir()/wallpaper.mp4, muted and in a loop, while the wallpaper is visible.
 */
public class VideoLiveWallpaper extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    public class VideoEngine extends Engine {
        public MediaPlayer mediaPlayer;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            mediaPlayer = new MediaPlayer();
            // The player draws straight onto the wallpaper surface, so no view is needed.
            mediaPlayer.setSurface(holder.getSurface());
            try {
                mediaPlayer.setDataSource(getExternalCacheDir() + "/wallpaper.mp4");
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0f, 0f);
                // prepare() blocks until the file is ready, so start() can follow right after it.
                // Any failure jumps to the catch.
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (Exception e) {
                // Without a playable video the wallpaper stays empty.
                e.printStackTrace();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (mediaPlayer == null) return;
            if (visible) {
                // start() after pause() resumes from where playback stopped.
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }
}
