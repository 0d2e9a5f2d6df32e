/*
 * Plays a bundled launch video in a loop until the user taps img_go. That tap opens MainActivity,
 * then LoginByWxActivity with "isFromSplash" set to true, and closes this screen. onPause saves
 * the playback position and onResume seeks back to it, so playback resumes where it stopped.
 */
package com.alrolix.ldmfls.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;

import com.alrolix.ldmfls.MainActivity;
import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.BaseActivity;

import lib.text.string.util.CommonUtils;

public class PreviewSplashActivity extends BaseActivity {

    @BindView(R.id.videoView)
    public VideoView videoView;
    @BindView(R.id.img_go)
    public TextView img_go;
    public int savedPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_video;
    }

    @Override
    public void initData() {
        String videoUrl = CommonUtils.builder("android.resource://").append(getPackageName()).append("/").append(R.raw.launch_video).toString();
        // The listener is set before setVideoURI, so the prepared event that starts playback is
        // not missed.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoView.start();
            }
        });
        videoView.setVideoURI(Uri.parse(videoUrl));
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Seeking to 0 and starting again on completion loops the video.
                videoView.seekTo(0);
                videoView.start();
            }
        });
        img_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PreviewSplashActivity.this, MainActivity.class));
                // Started second, so it lands on top of MainActivity. finish then removes the
                // splash from the back stack.
                startActivity(new Intent(PreviewSplashActivity.this, LoginByWxActivity.class).putExtra("isFromSplash", true));
                finish();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        savedPosition = videoView.getCurrentPosition();
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs on first display, when savedPosition is still 0.
        videoView.seekTo(savedPosition);
        videoView.start();
    }
}
