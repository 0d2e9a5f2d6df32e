/*
 * Shows the videos passed in by the launching intent as a full-screen vertical pager, with
 * snapping so each swipe lands on one item. onCreate reads the list and start index, then wires a
 * RecyclerView with a PagerSnapHelper and the inner adapter, and hands scroll events to
 * VideoScrollListener. bindItem starts playback only for the position equal to currentPosition.
 * checkStoragePermission checks storage and then overlay permission before creating a
 * ResourceApplier, and onRequestPermissionsResult continues that chain after the system dialog.
 * Pausing the activity also pauses the Jzvd player.
 */
package com.alrolix.ldmfls.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.adapter.video.BaseRecAdapter;
import com.alrolix.ldmfls.adapter.video.BaseRecViewHolder;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;
import com.alrolix.ldmfls.widget.MyVideoPlayer;
import com.umeng.analytics.MobclickAgent;

import com.bumptech.glide.Glide;
import app.callback.VideoDetailsClickListener;
import app.callback.VideoSetDesktopClickListener;
import app.callback.VideoSetLockClickListener;
import app.callback.VideoScrollListener;
import app.callback.BackClickListener;
import app.main.core.util.ToastUtils;
import app.wallpaper.ResourceApplier;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailsActivity extends AppCompatActivity {
    /**
     * Request code given to requestPermissions in checkStoragePermission and matched in
     * onRequestPermissionsResult, so the two must stay equal.
     */
    public static final int STORAGE_REQUEST_CODE = 0;
    @BindView(R.id.rv_page2)
    public RecyclerView rvPage2;

    public VideoListAdapter adapter;
    public List<MediaDetailsInfo> videos;
    public LinearLayoutManager layoutManager;
    public PagerSnapHelper snapHelper;


    /**
     * Index of the page that plays; bindItem compares each position with it. onCreate sets it from
     * the "position" extra, and it stays 0 when there are no extras.
     */
    public int currentPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen plus stable layout lets content draw behind the status bar, which the next
        // line makes transparent, so the video can fill the screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.hide();
        setContentView(R.layout.activity_video_details);
        ButterKnife.bind(this);
        // Keeps the adapter from getting a null list when the activity starts without extras; if
        // extras exist but hold no "videos", the cast below gives null.
        videos = new ArrayList<>();
        if (getIntent().getExtras() != null) {
            videos = (List<MediaDetailsInfo>) getIntent().getExtras().get("videos");
            // The cast unboxes an Integer, so extras without an int "position" throw here.
            currentPosition = (int) getIntent().getExtras().get("position");
        }
        // Makes each fling settle on exactly one item; with the MATCH_PARENT item height set in
        // bindItem, that gives one video per screen.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvPage2);

        adapter = new VideoListAdapter(videos);
        //初始化适配器布局显示
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvPage2.setLayoutManager(layoutManager);
        rvPage2.setAdapter(adapter);
        // The two action views are looked up by raw id, and each listener receives this activity.
        findViewById(2131297859).setOnClickListener(new VideoSetDesktopClickListener(this));
        findViewById(2131297860).setOnClickListener(new VideoSetLockClickListener(this));

        rvPage2.addOnScrollListener(new VideoScrollListener(this));

        // Runs after the adapter is set so the start index exists; bindItem then starts that item
        // because its position matches currentPosition.
        rvPage2.scrollToPosition(currentPosition);

    }

    /**
     * Caches the player, the tap area and the action area of one page so bindItem does not search
     * the view tree on every bind.
     */
    public class VideoViewHolder extends BaseRecViewHolder {
        public MyVideoPlayer player;
        public RelativeLayout clickArea;
        public LinearLayout actionArea;

        public VideoViewHolder(View itemView) {
            super(itemView);
            player = itemView.findViewById(R.id.video_player);
            clickArea = itemView.findViewById(R.id.rl_play);
            actionArea = itemView.findViewById(R.id.ll_action);
        }
    }

    /**
     * Adapts the video list for the pager, and starts playback only on the current page.
     */
    public class VideoListAdapter extends BaseRecAdapter {
        public final VideoDetailsActivity activity = VideoDetailsActivity.this;

        public VideoListAdapter(List<MediaDetailsInfo> data) {
            super(data);
        }


        @Override
        public BaseRecViewHolder newHolder() {

            return new VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.video_item_play_vertical, null));
        }

        @Override
        public void bindItem(BaseRecViewHolder holder, Object object, int position) {
            VideoViewHolder viewHolder = (VideoViewHolder) holder;
            MediaDetailsInfo video = (MediaDetailsInfo) object;
            // Forces each item to the RecyclerView's full height, so one video takes a whole page.
            viewHolder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Only the current page plays: opened with position 4, only item 4 calls setUp and
            // startVideo, and the other items only get a poster.
            if (position == currentPosition) {
                viewHolder.player.setUp(video.getMovUrl(), video.getTitle(), Jzvd.SCREEN_NORMAL);
                viewHolder.player.startVideo();
            }
            // The poster is loaded for every item, whether or not it plays.
            Glide.with(context).asBitmap()
                    .load(video)
                    .into(viewHolder.player.posterImageView);


            // The play area's listener is given the adapter, not the activity.
            viewHolder.clickArea.setOnClickListener(new BackClickListener(this));

            viewHolder.actionArea.setOnClickListener(new VideoDetailsClickListener(this,video));
        }
    }

    /**
     * 检查是否有文件读写权限
     */
    public final void checkStoragePermission() {
        // On Android 11 and above without all-files access, it only opens the system settings
        // screen and stops. Otherwise it requests read and write if either is missing, with the
        // answer arriving in onRequestPermissionsResult. ResourceApplier is created only when both
        // are held and overlay drawing is allowed.
        boolean hasOverlayPermission = ToastUtils.canDrawOverlays(getApplicationContext());
        System.out.println("SDK==========:" + Build.VERSION.SDK_INT);
        // The short-circuit means isExternalStorageManager is only called on versions where it
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            System.out.println("SDK==========:!Environment.isExternalStorageManager()" + !Environment.isExternalStorageManager());
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            startActivity(intent);
        } else {
            //检测是否有写的权限
            int readPermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            int writePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (readPermission != PackageManager.PERMISSION_GRANTED || writePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        STORAGE_REQUEST_CODE);
            } else {
                if (hasOverlayPermission) {
                    new ResourceApplier(this);
                } else {
                    Toast.makeText(VideoDetailsActivity.this, "请打开悬浮窗权限", Toast.LENGTH_LONG).show();
                    ToastUtils.requestOverlayPermission(VideoDetailsActivity.this, 1001);
                }
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case STORAGE_REQUEST_CODE:
                //如果请求被取消了，那么结果数组就是空的
                if (grantResults.length < 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED
                        || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "获取权限失败，请允许存储权限后再试", Toast.LENGTH_SHORT).show();
                    // Opens this app's own settings page, so the user can grant storage there by
                    // hand.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    // With storage granted, the overlay permission is the last gate before the
                    // applier is created.
                    boolean hasOverlayPermission = ToastUtils.canDrawOverlays(getApplicationContext());
                    if (!hasOverlayPermission) {
                        Toast.makeText(VideoDetailsActivity.this, "请打开悬浮窗权限", Toast.LENGTH_LONG).show();
                        ToastUtils.requestOverlayPermission(VideoDetailsActivity.this, 0);
                    } else {
                        new ResourceApplier(this);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics agent's resume and pause calls are paired with the activity's own
        // lifecycle.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the current Jzvd player, so playback does not continue while the activity is in
        // the background.
        Jzvd.goOnPlayOnPause();
        MobclickAgent.onPause(this);

    }

}
