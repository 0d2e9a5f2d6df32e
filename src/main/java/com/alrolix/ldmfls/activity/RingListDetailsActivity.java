/*
 * Shows one ring list, with its cover, title and description, and a paged list of its tracks. It
 * is opened through start, which passes a RingListDetails under the key "data"; onCreate reads
 * that back, fills the header and requests page 1 from ServerApi. While it is open it stays in
 * sync in three ways. EventBus events update the like flags or the header, or close the screen
 * after a deletion. A private broadcast receiver marks the track that is playing. Callback classes
 * from other packages reach back in through the public fields and static helpers. Both the
 * EventBus registration and the receiver are created in onCreate and released in onDestroy.
 */
package com.alrolix.ldmfls.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.adapter.MusicListAdapter;
import com.alrolix.ldmfls.bean.EB_UpdateCollectStatus;
import com.alrolix.ldmfls.bean.EB_UpdateRingListDetails;
import com.alrolix.ldmfls.bean.MusicBean;
import com.alrolix.ldmfls.bean.RingListDetails;
import com.alrolix.ldmfls.bean.SetOperationBean;
import com.alrolix.ldmfls.net.ServerApi;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import app.screen.core.util.ScreenUtils;
import app.callback.RingItemClickListener;
import app.callback.RingListItemClickListener;
import app.callback.RingListLoadMoreListener;
import app.callback.RingListResponseListener;
import app.callback.RingListLikeResponseListener;
import app.callback.RingListPermissionCallback;
import app.callback.RingListDetailsResultCallback;
import app.wallpaper.ResourceApplier;
import app.main.core.util.ToastUtils;
import app.ringtone.dialog.TwoButtonDialog;
import app.main.core.util.AdManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RingListDetailsActivity extends AppCompatActivity {

    @BindView(R.id.cl_content)
    public ConstraintLayout cl_content;

    @BindView(R.id.img_back)
    public AppCompatImageView img_back;

    @BindView(R.id.img_cover)
    public ImageView img_cover;

    @BindView(R.id.tv_title_out)
    public TextView tv_title_out;

    @BindView(R.id.tv_desc)
    public TextView tv_desc;

    @BindView(R.id.rv_ring)
    public RecyclerView rv_ring;

    @BindView(R.id.iv_empty)
    public AppCompatImageView iv_empty;
    /**
     * pageNum starts at 1 and is sent with the first details request in onCreate.
     */
    public boolean isLoaded = false;
    public int pageNum = 1;

    /**
     * Starts at 1, and startOperation sets it to 20 before passing it to the ResourceApplier
     * request.
     */
    public int adPosition = 1;
    public RingListDetails ringListDetails;
    public MusicListAdapter musicAdapter;
    /**
     * Used as the starting index of the loops over the adapter's data.
     */
    public static final int INITIAL_VALUE = 0;


    public PlayerReceiver playerReceiver;

    /**
     * Registered in a field initializer so the launcher exists before the activity starts, which
     * registerForActivityResult requires. Its results go to RingListDetailsResultCallback.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RingListDetailsResultCallback(this));

    private void delete() {
        // On failure the screen stays open and a toast says the deletion failed.
        ServerApi.deleteRingListDetails(ringListDetails.getId(), new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                // Operation type 1 marks a deletion. This activity's own EB_UpdateRingListDetails
                // handler also treats 1 as a reason to finish.
                EventBus.getDefault().post(new EB_UpdateRingListDetails(1, ringListDetails));
                ToastUtils.showToast(RingListDetailsActivity.this, "操作成功！");
                finish();
            }

            @Override
            public void onError(String code, String message, String data) {
                ToastUtils.showToast(RingListDetailsActivity.this, "操作失败！");
            }
        });
    }

    @OnClick({R.id.img_back, R.id.img_play_one, R.id.iv_edit, R.id.iv_collect, R.id.iv_delete})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_play_one:
                // Playing needs at least one track. An empty or null list only shows a toast.
                if (musicAdapter.data == null || musicAdapter.data.size() == 0) {
                    ToastUtils.showToast(RingListDetailsActivity.this, "当前歌单暂无歌曲");
                    return;
                }
                // Playback starts from the first track, with the whole list as the queue. The cast
                // relies on the adapter holding an ArrayList, as the one created in onCreate does.
                PlayMusicActivity.start(RingListDetailsActivity.this, musicAdapter.data.get(0), (ArrayList<MusicBean>) musicAdapter.data);
                break;
            case R.id.iv_edit:
            // The edit and collect icons both open the edit screen with the current list details.
            case R.id.iv_collect:
                startActivity(new Intent(RingListDetailsActivity.this, EditRingListActivity.class).putExtra("data", ringListDetails));
                break;
            case R.id.iv_delete:
                // Deletion runs only from onSure; cancelling leaves the list untouched.
                new TwoButtonDialog(this, "确定删除'" + ringListDetails.getRingtoneName() + "'铃单？", new TwoButtonDialog.TwoButtonDialogListener() {
                    @Override
                    public void onSure() {
                        delete();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }


    public static void start(Context context, RingListDetails data) {
        // onCreate reads the details back from this "data" extra.
        Intent intent = new Intent(context, RingListDetailsActivity.class).putExtra("data", data);
        context.startActivity(intent);
    }


    /**
     * Returns true only when both storage permissions are already granted. Otherwise it requests
     * both under code 100 and returns false straight away, and the user's answer arrives later in
     * onRequestPermissionsResult.
     */
    public static boolean checkStoragePermission(RingListDetailsActivity activity) {
        if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

         ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
        return false;
    }

    /**
     * Gives code outside this class a way to run the private delete, confirmation toasts and
     * finish included.
     */
    public static void doDelete(RingListDetailsActivity activity) {
        activity.delete();
    }

    public static void toggleLike(RingListDetailsActivity activity, int position) {
        // Sends the opposite of the track's current like flag. position must be a valid index into
        // the adapter's data, and the response goes to RingListLikeResponseListener with the same
        // position.
        ServerApi.addOperation(activity.musicAdapter.data.get(position).getId(), !activity.musicAdapter.data.get(position).isLike(), 2, new RingListLikeResponseListener(activity, position));
    }

    /**
     * Created on the first startOperation call and then reused. Its permission callback is
     * attached only once.
     */
    public ResourceApplier operationHelper = null;

    public void startOperation(SetOperationBean item) {
        if (operationHelper == null) {
            operationHelper = new ResourceApplier(this);
            operationHelper.callback = new RingListPermissionCallback(this);
        }
        adPosition = 20;
        // The request carries resultLauncher, so any screen it launches reports back through
        // RingListDetailsResultCallback.
        operationHelper.request(item.resourceId, item.path, item.operationType, item.mediaType, adPosition, resultLauncher);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is drawn under the status bar, so the back button gets a top margin equal to
        // the status bar height below.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        setContentView(R.layout.activity_ringlistdetails);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) img_back.getLayoutParams();
        params.topMargin = (int) ScreenUtils.getStatusBarHeight(MyApplication.appContext());
        if (getIntent().getExtras() != null) {
            // If no extras arrive, ringListDetails stays null. refreshDetails then returns early,
            // but the details request below still reads its id.
            ringListDetails = (RingListDetails) getIntent().getExtras().get("data");
        }
        // This only touches the header views, so it can run before the adapter exists.
        refreshDetails();
        rv_ring.setLayoutManager(new LinearLayoutManager(this));
        musicAdapter = new MusicListAdapter(new ArrayList<>());
        rv_ring.setAdapter(musicAdapter);
        musicAdapter.onItemClickListener = new RingListItemClickListener(this);
        musicAdapter.onItemChildClickListener = new RingItemClickListener(this);
        musicAdapter.setOnLoadMoreListener(new RingListLoadMoreListener(this), rv_ring);
        // Loads the first page; RingListResponseListener receives the tracks for the adapter.
        ServerApi.getRingListDetails(ringListDetails.getId(), pageNum, new RingListResponseListener(this));

        IntentFilter filter = new IntentFilter();
        filter.addAction("MUSIC_AUTO_PLAY_NEW");
        filter.addAction("MUSIC_CONTROL_PLAY_NEW");
        playerReceiver = new PlayerReceiver();
        // Because the receiver is not exported, only broadcasts sent from within this app reach
        // it.
        registerReceiver(playerReceiver, filter, Context.RECEIVER_NOT_EXPORTED);

        AdManager.getInstance().showInterstitial(this, 14, "铃单详情插屏", null);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must match the register call in onCreate, or EventBus keeps a reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        if (playerReceiver != null) {
            unregisterReceiver(playerReceiver);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_UpdateCollectStatus event) {
        // Only type 2 collect events apply to this list; any other type is ignored.
        if (musicAdapter.data == null || event == null || event.type != 2) {
            return;
        }
        // Only the first item with the matching id is updated, and its row is redrawn.
        for (int index = INITIAL_VALUE; index < musicAdapter.data.size(); index++) {
            if (event.id.equals(musicAdapter.data.get(index).getId())) {
                musicAdapter.data.get(index).setLike(event.isCollect);
                musicAdapter.notifyItemChanged(index);
                break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 100 comes from checkStoragePermission. Only the first grant result is checked, and
        // a refusal only shows a toast, so the user must start the action again.
        if (requestCode == 100) {
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "获取权限失败，请允许存储权限后再试", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 10001) {
            // Under code 10001, an empty result or a granted first permission moves on to the
            // system-settings write check.
            if (permissions.length == 0 || grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkWriteSettings();
            } else {
                Toast.makeText(this, "获取权限失败，请允许存储权限后再试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns true when the app may already write system settings. Otherwise it opens the system
     * screen for this package and returns false, and the caller has to try again once the user
     * returns.
     */
    public final boolean checkWriteSettings() {
        if (!Settings.System.canWrite(this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return false;
        }
        return true;
    }

    public final void refreshDetails() {
        if (ringListDetails == null) {
            return;
        }
        // With no photo URL the default cover is shown, so a cover from an earlier update does not
        // stay on screen.
        if (!TextUtils.isEmpty(ringListDetails.getPhotoUrl())) {
            ToastUtils.loadRoundImage(RingListDetailsActivity.this, 5, ringListDetails.getPhotoUrl(), img_cover);
        } else {
             img_cover.setImageResource(R.drawable.bg_head_default);
        }
        // An empty name or description keeps the text already shown. For example, an update with
        // an empty description leaves the previous description in place.
        if (!TextUtils.isEmpty(ringListDetails.getRingtoneName())) {
            tv_title_out.setText(ringListDetails.getRingtoneName());
        }
        if (!TextUtils.isEmpty(ringListDetails.getDescription())) {
            tv_desc.setText(ringListDetails.getDescription());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_UpdateRingListDetails event) {
        // Type 1 is the deletion signal posted by delete, so this screen closes. Any other type
        // with details present replaces the stored details and redraws the header.
        if (event.operationType == 1) {
            finish();
        } else if (event.ringListDetails != null) {
            ringListDetails = event.ringListDetails;
            refreshDetails();
        }
    }

    /**
     * An inner, non-static class, so onReceive can call the activity's refreshPlayState directly.
     */
    public class PlayerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("MUSIC_AUTO_PLAY_NEW".equals(action) || "MUSIC_CONTROL_PLAY_NEW".equals(action)) {
                final Bundle extras = intent.getExtras();
                // The playing track is read from the "MUSIC_PARAMS_CURRENT_DATA" extra; a null
                // track is ignored by refreshPlayState.
                MusicBean music = (MusicBean) extras.get("MUSIC_PARAMS_CURRENT_DATA");
                refreshPlayState(music);
            }
        }
    }

    // Marks the list item matching the currently playing track, or clears the mark when none matches.
    private void refreshPlayState(MusicBean music) {
        // With no usable track id the current mark is left as it is rather than cleared.
        if (music == null || TextUtils.isEmpty(music.getId()) || musicAdapter == null) {
            return;
        }
        boolean found = false;
        if (musicAdapter.data != null && musicAdapter.data.size() > 0) {
            for (int index = INITIAL_VALUE; index < musicAdapter.data.size(); index++) {
                // Only the first item whose non-empty id equals the playing id is marked. Null
                // items and items with empty ids are skipped.
                if (musicAdapter.data.get(index) != null
                        && !TextUtils.isEmpty(musicAdapter.data.get(index).getId()) && musicAdapter.data.get(index).getId().equals(music.getId())) {
                    musicAdapter.setPlayingPosition(index);
                    found = true;
                    break;
                }
            }
        }
        if (!found) {
            // Minus one is passed when no item matches, including when the list is empty or null,
            // so no row stays marked as playing.
            musicAdapter.setPlayingPosition(-1);
        }
    }


}
