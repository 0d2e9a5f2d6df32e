/*
 * Shows one track's player screen and controls playback mostly by broadcasting MUSIC_CONTROL_*
 * intents, then mirrors the player's state from the MUSIC_AUTO_* broadcasts that PlayerReceiver
 * handles. start() saves the play list and launches the screen with the track as the "data" extra.
 * onCreate renders that track with updateUi and, unless the screen was opened with
 * "isFromControl", asks the player to play it. clickView handles every button. startPlaying and
 * pausePlaying share the isPlaying flag, so the needle and cover animations run only when the
 * state actually changes.
 */
package com.alrolix.ldmfls.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.bean.MusicBean;
import com.alrolix.ldmfls.net.ServerApi;

import app.permission.PermissionCallback;
import app.main.core.util.DataUtils;
import app.ringtone.dialog.MusicListPopup;
import app.ringtone.dialog.RingtoneTypeDialog;
import app.ringtone.dialog.SleepTimerDialog;
import app.callback.CardSquareLayoutTask;
import app.callback.PlayMusicCollectListener;
import app.callback.PlayMusicResultCallback;
import app.callback.PlayMusicSeekListener;
import app.wallpaper.ResourceApplier;
import app.main.core.util.ToastUtils;
import app.screen.core.util.ScreenUtils;
import lib.text.string.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class PlayMusicActivity extends PermissionActivity {

    public static final int DEFAULT_ZERO = 0;
    @BindView(R.id.tv_author)
    public TextView tv_author;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_desc)
    public TextView tv_desc;
    @BindView(R.id.tv_currentTime)
    public TextView tv_currentTime;
    @BindView(R.id.tv_totalTime)
    public TextView tv_totalTime;
    @BindView(R.id.seekBar)
    public SeekBar seekBar;
    @BindView(R.id.cl_content)
    public ConstraintLayout cl_content;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.card_view)
    public CardView card_view;
    @BindView(R.id.img_collect)
    public AppCompatTextView img_collect;
    @BindView(R.id.img_read)
    public ImageView img_read;
    @BindView(R.id.img_cover)
    public ImageView img_cover;
    @BindView(R.id.img_loop)
    public ImageView img_loop;
    @BindView(R.id.img_play)
    public ImageView img_play;
    public PlayerReceiver receiver;
    /**
     * Set from the "data" launch extra and replaced by each MUSIC_AUTO_PLAY_NEW broadcast. The
     * ringtone, list and collect actions in clickView read it.
     */
    public MusicBean currentMusic;
    /**
     * Read from the "isFromControl" extra. When it is true, onCreate does not send
     * MUSIC_CONTROL_PLAY_NEW.
     */
    public boolean fromControl = false;
    /**
     * Stays null until the timer button is pressed. The countdown broadcast updates the dialog
     * only when this is non-null.
     */
    public SleepTimerDialog timerDialog;
    /**
     * Stays null until the list button is pressed. MUSIC_AUTO_PLAY_NEW moves the popup's selection
     * only when this is non-null.
     */
    public MusicListPopup listPopup;
    /**
     * Holds 1 until a ringtone action runs.
     */
    public int adPosition = 1;
    /**
     * Created lazily by the first clickView call and reused after that.
     */
    public ResourceApplier ringtoneSetter;
    /**
     * Registered while the activity is constructed. AndroidX only allows registerForActivityResult
     * before the activity reaches STARTED, so registering it later, in a click handler, would
     * throw.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PlayMusicResultCallback(this));
    /**
     * Kept so that pausePlaying can cancel the endless cover spin.
     */
    public RotateAnimation coverAnimation;
    public int pendingState = 0;
    /**
     * The screen's own view of the player state. startPlaying sets it, pausePlaying and updateUi
     * clear it, and the play button uses it to choose between PLAY and PAUSE.
     */
    public boolean isPlaying = false;

    /**
     * loopTypes and loopIcons are parallel lists, and loopIndex indexes both. The value at an
     * index is broadcast and the icon at the same index is shown.
     */
    public ArrayList<Integer> loopTypes = new ArrayList<>(Arrays.asList(0, 1, 2));
    public ArrayList<Integer> loopIcons = new ArrayList<>(Arrays.asList(R.mipmap.play_list, R.mipmap.repeat_one, R.mipmap.shuffle));
    /**
     * Starts at 0, which matches loop type 0 and the play_list icon.
     */
    public int loopIndex = 0;

    /**
     * The play list is saved before the activity is launched. The track travels as the "data"
     * extra that onCreate reads back.
     */
    public static void start(Context context, MusicBean music, ArrayList<MusicBean> playList) {
        DataUtils.savePlayList(context, playList);
        context.startActivity(new Intent(context, PlayMusicActivity.class)
                .putExtra("data", music));
    }

    @OnClick({R.id.back, R.id.img_more, R.id.img_collect, R.id.img_set_ring, R.id.img_tone_ring, R.id.img_timer, R.id.img_loop,
            R.id.img_prev, R.id.img_next, R.id.img_play, R.id.img_list})
    public void clickView(View view) {
        // The callback is reassigned on every click. Each grant therefore runs downloadAndApply on
        // this one shared setter.
        if (ringtoneSetter == null)
            ringtoneSetter = new ResourceApplier(this);
        ringtoneSetter.callback = new PermissionCallback() {
            @Override
            public void success() {

            }

            @Override
            public void onGranted() {
                ringtoneSetter.downloadAndApply();
            }
        };
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_more:
                new RingtoneTypeDialog(this, new ClickCallback(this));
                break;
            case R.id.img_timer:
                timerDialog = new SleepTimerDialog(this, cl_content, new SleepTimerListener(this));
                break;
            case R.id.img_prev:
                // Prev and next only send a request. The screen changes when the player answers
                // with MUSIC_AUTO_PLAY_NEW.
                Intent intent = new Intent();
                intent.setAction("MUSIC_CONTROL_PLAY_GO_FRONT");
                sendBroadcast(intent);
                break;
            case R.id.img_next:
                Intent nextIntent = new Intent();
                nextIntent.setAction("MUSIC_CONTROL_PLAY_GO_NEXT");
                sendBroadcast(nextIntent);
                break;
            case R.id.img_set_ring:
                // Both ringtone actions stop here when checkPermission() returns false. Then
                // nothing is requested and adPosition keeps its old value.
                if (!checkPermission()) return;
                // adPosition is stored before the request, so it holds 19 or 18 for whichever
                // ringtone action ran last.
                adPosition = 19;
                // The result comes back through resultLauncher to PlayMusicResultCallback.
                ringtoneSetter.request(currentMusic.getId(), currentMusic.getAudioUrl(), 9, 2, adPosition, resultLauncher);
                break;
            case R.id.img_tone_ring:
                if (!checkPermission()) return;
                // Only this ringtone action saves currentMusic through DataUtils before making its
                // request.
                DataUtils.saveMusic(PlayMusicActivity.this, currentMusic);
                adPosition = 18;
                ringtoneSetter.request(currentMusic.getId(), currentMusic.getAudioUrl(), 5, 2, adPosition, resultLauncher);
                break;
            case R.id.img_loop:
                // Cycles 0 → 1 → 2 → 0. For example, index 2 becomes 3, which equals size() 3, so
                // it wraps to 0.
                loopIndex++;
                if (loopIndex == loopTypes.size()) {
                    loopIndex = 0;
                }
                img_loop.setImageResource(loopIcons.get(loopIndex));
                Intent loopIntent = new Intent();
                loopIntent.setAction("MUSIC_CONTROL_PLAY_LOOP_TYPE");
                loopIntent.putExtra("MUSIC_PARAMS_LOOP_TYPE", loopTypes.get(loopIndex));
                sendBroadcast(loopIntent);
                break;
            // The UI is flipped before the broadcast is sent. The player's later
            // MUSIC_AUTO_PLAYING or MUSIC_AUTO_PAUSE calls the same method again, and it does
            // nothing more because isPlaying already matches.
            case R.id.img_play:
                Intent playIntent = new Intent();
                if (!isPlaying) {
                    playIntent.setAction("MUSIC_CONTROL_PLAY");
                    startPlaying();
                } else {
                    playIntent.setAction("MUSIC_CONTROL_PAUSE");
                    pausePlaying();
                }
                sendBroadcast(playIntent);
                break;
            case R.id.img_list:
                // Kept in listPopup so that track changes pushed by the player can update its
                // selection.
                listPopup = new MusicListPopup(this, cl_content, currentMusic, new MusicListListener(this));
                break;
            case R.id.img_collect:
                // Sends the opposite of the current like state. img_collect is not changed here;
                // the result goes to PlayMusicCollectListener.
                ServerApi.addOperation(currentMusic.getId(), !currentMusic.isLike(), 2, new PlayMusicCollectListener(this));
                break;
        }
    }


    /**
     * The ringtone type dialog's listener; the chosen type is applied to this activity's track.
     */
    public static class ClickCallback implements RingtoneTypeDialog.RingtoneTypeListener {
        public final PlayMusicActivity activity;

        public ClickCallback(PlayMusicActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * The sleep timer dialog's listener; the chosen time is sent to the player from this activity.
     */
    public static class SleepTimerListener implements SleepTimerDialog.SleepTimerListener {
        public final PlayMusicActivity owner;

        public SleepTimerListener(PlayMusicActivity owner) {
            this.owner = owner;
        }
    }

    /**
     * The play list popup's listener; a tapped track becomes this activity's current track.
     */
    public static class MusicListListener implements MusicListPopup.MusicListPopupListener {
        public final PlayMusicActivity activity;

        public MusicListListener(PlayMusicActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * isPlaying is reset without touching the animations, so the next startPlaying runs the start
     * animations again. Empty fields clear their view, so no text of the previous track stays.
     * With a null currentMusic only isPlaying is reset.
     */
    @SuppressLint("SetTextI18n")
    public final void updateUi() {
        isPlaying = false;
        if (currentMusic != null) {
            if (!TextUtils.isEmpty(currentMusic.getMuTitle())) {
                // Wraps the title in 《》. For example, "Song" is shown as "《Song》".
                tv_title.setText(CommonUtils.builder("《").append(currentMusic.getMuTitle()).append("》").toString());
            } else {
                tv_title.setText("");
            }
            if (!TextUtils.isEmpty(currentMusic.getSigner())) {
                tv_author.setText(currentMusic.getSigner());
            } else {
                tv_author.setText("");
            }
            if (!TextUtils.isEmpty(currentMusic.getMuDesc())) {
                tv_desc.setText(currentMusic.getMuDesc());
            } else {
                tv_desc.setText("");
            }
            if (!TextUtils.isEmpty(currentMusic.getListenCount()))
                tv_num.setText(DataUtils.formatCount(currentMusic.getListenCount()));
            else
                tv_num.setText("");
            // The selected state marks whether the track is liked.
            img_collect.setSelected(currentMusic.isLike());

            // Loads the cover image into img_cover; startPlaying spins this same view.
            ToastUtils.loadImage(this, currentMusic.getMuImg(), img_cover);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout extends under the status bar, and the status bar is made transparent, so the
        // content is drawn edge to edge.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        setContentView(R.layout.activity_music);
        // Must come after setContentView, because the binding looks its views up in the inflated
        // layout.
        ButterKnife.bind(this);

        // Lists the five MUSIC_AUTO_* actions that PlayerReceiver handles.
        IntentFilter filter = new IntentFilter();
        filter.addAction("MUSIC_AUTO_PLAYING");
        filter.addAction("MUSIC_AUTO_PLAY_NEW");
        filter.addAction("MUSIC_AUTO_PLAY_ERROR");
        filter.addAction("MUSIC_AUTO_PAUSE");
        filter.addAction("MUSIC_AUTO_CLOSE_TIME_COUNT_DOWN");

        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity. NOT_EXPORTED limits delivery to broadcasts from this app, such as PlayerService.
        receiver = new PlayerReceiver();
        registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        // Without extras, currentMusic stays null and updateUi is not called, so the layout keeps
        // its default text.
        if (getIntent().getExtras() != null) {
            currentMusic = (MusicBean) getIntent().getExtras().get("data");
            fromControl = getIntent().getExtras().getBoolean("isFromControl", false);
            updateUi();
        }

        // Posting the task defers it until the card has been laid out.
        card_view.post(new CardSquareLayoutTask(this));
        seekBar.setOnSeekBarChangeListener(new PlayMusicSeekListener(this));

        // Asks the player to start this track. Progress and state then arrive through the
        // registered receiver.
        if (!fromControl) {
            Intent intent = new Intent();
            intent.setAction("MUSIC_CONTROL_PLAY_NEW");
            intent.putExtra("MUSIC_PARAMS_CURRENT_DATA", currentMusic);
            PlayMusicActivity.this.sendBroadcast(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != receiver) {
            //注销广播
            unregisterReceiver(receiver);
        }
    }

    /**
     * An inner class, so it can write the activity's views and fields directly. Registered without
     * a Handler, onReceive runs on the main thread.
     */
    public class PlayerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("MUSIC_AUTO_PLAYING".equals(action)) {
                int currentProgress = intent.getExtras().getInt("MUSIC_PARAMS_CURRENT_PROGRESS");
                int totalTime = intent.getExtras().getInt("MUSIC_PARAMS_CURRENT_DURATION");
                // The max is set before the progress, because SeekBar clamps progress to the
                // current max.
                seekBar.setMax(totalTime);
                seekBar.setProgress(currentProgress);
                tv_currentTime.setText(DataUtils.formatTime(currentProgress));
                tv_totalTime.setText(DataUtils.formatTime(totalTime));
                // Called on every progress broadcast. After the first one it only keeps isPlaying
                // true.
                startPlaying();
            } else if ("MUSIC_AUTO_PAUSE".equals(action)) {
                pausePlaying();
            } else if ("MUSIC_AUTO_PLAY_ERROR".equals(action)) {
                // An empty or missing message shows no toast.
                String errorMsg = (String) intent.getExtras().get("MUSIC_PARAMS_ERROR_MESSAGE");
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showToast(context, errorMsg);
                }
            } else if ("MUSIC_AUTO_PLAY_NEW".equals(action)) {
                currentMusic = (MusicBean) intent.getExtras().get("MUSIC_PARAMS_CURRENT_DATA");
                if (listPopup != null) {
                    listPopup.selectMusic(currentMusic);
                }
                // updateUi clears isPlaying, so the next MUSIC_AUTO_PLAYING restarts the
                // animations for the new track.
                updateUi();
            } else if ("MUSIC_AUTO_CLOSE_TIME_COUNT_DOWN".equals(action)) {
                // timerValue is matched against the dialog's durations. restValue is treated as
                // milliseconds.
                long timerValue = (Long) intent.getExtras().get("MUSIC_PARAMS_AUTO_CLOSE");
                long restValue = (Long) intent.getExtras().get("MUSIC_PARAMS_AUTO_CLOSE_TIME");
                if (timerDialog != null) {
                    // Stays 0 when no duration matches, so the first entry is selected.
                    int timerIndex = 0;
                    for (int i = 0; i < timerDialog.durations.size(); i++) {
                        if (timerValue == timerDialog.durations.get(i)) {
                            timerIndex = i;
                            break;
                        }
                    }
                    timerDialog.adapter.selectedPosition = timerIndex;
                    timerDialog.adapter.notifyDataSetChanged();
                    // For example, 125000 ms is 125 s, giving minutes 2 and seconds 5, which is
                    // shown as 02:05. Minutes are not capped: 3600000 ms is shown as 60:00.
                    long seconds = (restValue / 1000) % 60;
                    long minutes = (restValue / 1000) / 60;
                    // The title is a fixed prefix followed by mm:ss, with both parts zero-padded
                    // below 10.
                    timerDialog.titleView.setText(CommonUtils.builder("离自动关闭音乐时间还剩：")
                            .append(minutes < 10 ? CommonUtils.concat("0", (int) minutes) : (int) minutes)
                            .append(":")
                            .append(seconds < 10 ? CommonUtils.concat("0", (int) seconds) : (int) seconds)
                            .toString());
                }
            }
        }
    }

    public final void pausePlaying() {
        // Animates only on a change from playing. It swings img_read from 40° back to 0° around an
        // absolute pivot of 14dp,14dp, and fillAfter keeps it at rest.
        if (isPlaying) {
            RotateAnimation animation = new RotateAnimation(40,
                    0,
                    ScreenUtils.dp2px(this, 14), ScreenUtils.dp2px(this, 14));
            animation.setDuration(1000);
            animation.setFillAfter(true);
            img_read.startAnimation(animation);

            if (coverAnimation != null)
                coverAnimation.cancel();
        }
        isPlaying = false;
        // img_play is selected while paused and unselected while playing.
        img_play.setSelected(!isPlaying);
    }

    public final void startPlaying() {
        // Animates only on a change from paused. The needle swings out to 40°, and the cover turns
        // 36000° (100 turns) over 600000 ms, which is 6 s per turn, repeating forever around its
        // centre.
        if (!isPlaying) {
            RotateAnimation animation = new RotateAnimation(0,
                    40,
                    ScreenUtils.dp2px(this, 14), ScreenUtils.dp2px(this, 14));
            animation.setDuration(1000);
            animation.setFillAfter(true);
            img_read.startAnimation(animation);

            // A new animation object is created on each start and stored, so pausePlaying cancels
            // the one that is running.
            coverAnimation = new RotateAnimation(0, 36000, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            coverAnimation.setFillAfter(true);
            coverAnimation.setDuration(10 * 60 * 1000);
            coverAnimation.setRepeatCount(Animation.INFINITE);
            img_cover.startAnimation(coverAnimation);
        }
        isPlaying = true;
        img_play.setSelected(!isPlaying);
    }
}
