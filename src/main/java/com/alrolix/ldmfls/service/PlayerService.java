/*
 * Drives one MediaPlayer at a time from broadcasts, keeping the track and playback state in fields
 * shared by the receiver, the player callbacks, the progress task and the sleep timer. Every track
 * change goes through play(), which releases the old player and prepares a new one asynchronously.
 * The prepared and paused flags together decide whether onPrepared starts playback, and whether a
 * play command can resume or has to reload. Progress goes out from a Runnable that posts itself
 * again each second. On completion the player either restarts, advances through move(1) or reports
 * a pause.
 */
package com.alrolix.ldmfls.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.alrolix.ldmfls.bean.MusicBean;

import app.main.core.util.DataUtils;

import java.util.List;
import java.util.Random;

/**
 * Plays the music with MediaPlayer. It follows the MUSIC_CONTROL_* broadcasts the screens send and
 * answers with MUSIC_AUTO_* broadcasts. Previous and next walk the play list saved through
 * DataUtils.
 */
public class PlayerService extends Service {
    /**
     * Replaced on every play(). The prepared flag tells whether this instance has finished
     * preparing.
     */
    public MediaPlayer player;
    public MusicBean currentMusic;
    /**
     * False from play() until onPrepared runs, and again after an error. Commands that touch the
     * player check it first.
     */
    public boolean prepared = false;
    /**
     * A pause command can set this before preparation finishes, and onPrepared then leaves the
     * track stopped. play() and the play command clear it.
     */
    public boolean paused = false;
    /**
     * 0 list, 1 repeat one, 2 shuffle, as PlayMusicActivity sends them.
     */
    public int loopType = 0;
    /**
     * Total length of the current sleep timer in milliseconds, repeated in every countdown
     * broadcast. 0 means no timer is set.
     */
    public long autoCloseTime = 0;
    public CountDownTimer closeTimer;
    public Handler handler = new Handler(Looper.getMainLooper());
    public PlayerReceiver receiver = new PlayerReceiver();

    /**
     * Sends the progress once a second while the music plays.
     */
    public Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // The task stops posting itself once the player is not playing, so a pause or a
            // completion ends the chain with no extra cleanup. Positions and durations are in
            // milliseconds.
            if (prepared && player.isPlaying()) {
                Intent intent = new Intent("MUSIC_AUTO_PLAYING");
                intent.putExtra("MUSIC_PARAMS_CURRENT_PROGRESS", player.getCurrentPosition());
                intent.putExtra("MUSIC_PARAMS_CURRENT_DURATION", player.getDuration());
                sendBroadcast(intent);
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter();
        filter.addAction("MUSIC_CONTROL_PLAY_NEW");
        filter.addAction("MUSIC_CONTROL_PLAY");
        filter.addAction("MUSIC_CONTROL_PAUSE");
        filter.addAction("MUSIC_CONTROL_PLAY_GO_FRONT");
        filter.addAction("MUSIC_CONTROL_PLAY_GO_NEXT");
        filter.addAction("MUSIC_CONTROL_PLAY_LOOP_TYPE");
        filter.addAction("MUSIC_CONTROL_PLAY_SEEK_TO_PROGRESS");
        filter.addAction("MUSIC_CONTROL_SET_AUTO_CLOSE");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        // The progress chain and the sleep timer stop before the player is released, so neither of
        // them calls into a released player.
        handler.removeCallbacks(progressTask);
        if (closeTimer != null) closeTimer.cancel();
        if (player != null) player.release();
    }

    /**
     * Starts currentMusic from the beginning. A failure is reported with MUSIC_AUTO_PLAY_ERROR.
     */
    public void play() {
        if (player != null) player.release();
        // Without this, a progress chain from the previous track would keep reporting.
        handler.removeCallbacks(progressTask);
        prepared = false;
        paused = false;
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                // A pause that came in during preparation wins. The track stays loaded but silent
                // until a play command calls start().
                if (!paused) start();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                handler.removeCallbacks(progressTask);
                // Repeat-one plays the same track again. Otherwise the next track follows unless
                // auto play is switched off in the settings.
                if (loopType == 1) {
                    // Calling start() on a completed player plays the track again from the
                    // beginning.
                    start();
                } else if (getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", Context.MODE_PRIVATE).getBoolean("AutoPlaySwitch", true)) {
                    move(1);
                } else {
                    sendBroadcast(new Intent("MUSIC_AUTO_PAUSE"));
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                prepared = false;
                sendError();
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener and move to the next track.
                return true;
            }
        });
        try {
            // Failures thrown here are reported at once. Failures during preparation arrive later
            // through the error listener.
            player.setDataSource(currentMusic.getAudioUrl());
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            sendError();
        }
    }

    public void start() {
        player.start();
        // Removing before posting keeps a single progress chain. Without it, each start would add
        // another chain and double the broadcasts.
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    public void pause() {
        paused = true;
        // The player is paused only when it is prepared and playing. The flag and the
        // MUSIC_AUTO_PAUSE broadcast go out in every case.
        if (prepared && player.isPlaying()) player.pause();
        handler.removeCallbacks(progressTask);
        sendBroadcast(new Intent("MUSIC_AUTO_PAUSE"));
    }

    public void sendError() {
        Intent intent = new Intent("MUSIC_AUTO_PLAY_ERROR");
        intent.putExtra("MUSIC_PARAMS_ERROR_MESSAGE", "播放失败，请稍后再试");
        sendBroadcast(intent);
        // Failure is also reported as a pause, so listeners see playback as stopped as well as
        // failed.
        sendBroadcast(new Intent("MUSIC_AUTO_PAUSE"));
    }

    /**
     * Moves step places in the saved play list (a random place in shuffle mode), announces that
     * track with MUSIC_AUTO_PLAY_NEW and plays it.
     */
    public void move(int step) {
        // The list is loaded on every move, so changes saved elsewhere take effect at once. An
        // empty or missing list leaves the current track as it is.
        List<MusicBean> list = DataUtils.loadMusicList(this);
        if (list == null || list.isEmpty()) return;
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            // The loop has no break, so with duplicate ids the last match wins. The index stays -1
            // when there is no current track or it is not in the list.
            if (currentMusic != null && currentMusic.getId().equals(list.get(i).getId())) index = i;
        }
        // Adding list.size() keeps the remainder non-negative when stepping back. With 5 tracks at
        // index 0, step -1 gives (0-1+5)%5 = 4, and at index 4 step 1 gives 0. With index -1, next
        // gives 0 and previous gives 3. Shuffle ignores step and can pick the same track again.
        index = loopType == 2 ? new Random().nextInt(list.size()) : (index + step + list.size()) % list.size();
        currentMusic = list.get(index);
        Intent intent = new Intent("MUSIC_AUTO_PLAY_NEW");
        intent.putExtra("MUSIC_PARAMS_CURRENT_DATA", currentMusic);
        sendBroadcast(intent);
        play();
    }

    public class PlayerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("MUSIC_CONTROL_PLAY_NEW".equals(action)) {
                // The screen that sent it shows the track itself, so no MUSIC_AUTO_PLAY_NEW follows.
                currentMusic = (MusicBean) intent.getSerializableExtra("MUSIC_PARAMS_CURRENT_DATA");
                // Without a track extra, nothing is played.
                if (currentMusic != null) play();
            } else if ("MUSIC_CONTROL_PLAY".equals(action)) {
                // Before the track is ready (or after it failed) it is loaded again.
                paused = false;
                if (prepared) {
                    start();
                } else if (currentMusic != null) {
                    play();
                }
            } else if ("MUSIC_CONTROL_PAUSE".equals(action)) {
                pause();
            } else if ("MUSIC_CONTROL_PLAY_GO_FRONT".equals(action)) {
                move(-1);
            } else if ("MUSIC_CONTROL_PLAY_GO_NEXT".equals(action)) {
                move(1);
            } else if ("MUSIC_CONTROL_PLAY_LOOP_TYPE".equals(action)) {
                // A missing extra resets to list order, 0.
                loopType = intent.getIntExtra("MUSIC_PARAMS_LOOP_TYPE", 0);
            } else if ("MUSIC_CONTROL_PLAY_SEEK_TO_PROGRESS".equals(action)) {
                // A seek that arrives before preparation is dropped. The position is in
                // milliseconds, as MediaPlayer.seekTo expects.
                if (prepared) player.seekTo(intent.getIntExtra("MUSIC_PARAMS_SET_PROGRESS", 0));
            } else if ("MUSIC_CONTROL_SET_AUTO_CLOSE".equals(action)) {
                // 0 switches the timer off. Otherwise the music stops when the time runs out, and
                // the rest is sent every second.
                if (closeTimer != null) closeTimer.cancel();
                // Any earlier timer is cancelled first, so only the newest setting counts.
                closeTimer = null;
                autoCloseTime = intent.getLongExtra("MUSIC_PARAMS_AUTO_CLOSE", 0L);
                if (autoCloseTime > 0) {
                    // Ticks every 1000 ms, so a 600000 ms setting sends about 600 countdown
                    // broadcasts before onFinish runs.
                    closeTimer = new CountDownTimer(autoCloseTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            Intent countDown = new Intent("MUSIC_AUTO_CLOSE_TIME_COUNT_DOWN");
                            countDown.putExtra("MUSIC_PARAMS_AUTO_CLOSE", autoCloseTime);
                            countDown.putExtra("MUSIC_PARAMS_AUTO_CLOSE_TIME", millisUntilFinished);
                            sendBroadcast(countDown);
                        }

                        @Override
                        public void onFinish() {
                            closeTimer = null;
                            // Does the same pause as a pause command, so listeners get
                            // MUSIC_AUTO_PAUSE.
                            pause();
                        }
                    }.start();
                }
            }
        }
    }
}
