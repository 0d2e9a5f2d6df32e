/*
 * Main screen of the app: it hosts the tab fragments in one container, shows a small music bar,
 * and starts ringtone, download and upload operations. Clicks and EventBus events go through
 * permission checks and then to a ResourceApplier request, which carries an ad-slot code and the
 * shared activity-result launcher. Broadcasts with MUSIC_* actions update isPlaying, currentMusic
 * and the bar, and refreshMusicUi copies the playing position into the RingFragment adapters. The
 * views must be bound before any of them is used, and the EventBus and receiver registrations made
 * in onCreate are undone in onDestroy.
 */
package com.alrolix.ldmfls;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hhjz.adlib.HHADSDK;
import com.hhjz.pdlib.AppStartPrivacyBuilder;
import com.alrolix.ldmfls.activity.MediaDetailsActivity;
import com.alrolix.ldmfls.bean.EB_BackToFront;
import com.alrolix.ldmfls.bean.EB_Download;
import com.alrolix.ldmfls.bean.EB_FunFromVip;
import com.alrolix.ldmfls.bean.EB_SetRing;
import com.alrolix.ldmfls.bean.EB_UpdateCollectStatus;
import com.alrolix.ldmfls.bean.EB_UpdateRingListDetails;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;
import com.alrolix.ldmfls.bean.MusicBean;
import com.alrolix.ldmfls.bean.SetOperationBean;
import com.alrolix.ldmfls.call.fragment.PermissionFragment;
import com.alrolix.ldmfls.fragment.CategoryMiddleFragment;
import com.alrolix.ldmfls.fragment.CreateFragment;
import com.alrolix.ldmfls.fragment.MyFragment;
import com.alrolix.ldmfls.fragment.RingChildFragment;
import com.alrolix.ldmfls.fragment.RingFragment;
import com.alrolix.ldmfls.net.ServerApi;
import com.alrolix.ldmfls.service.PlayerService;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import app.main.MainActivityResultCallback;
import app.main.MusicControlTouchTask;
import app.main.UploadResponseListener;
import app.main.EmptyRequestResultListener;
import app.wallpaper.ResourceApplier;
import app.listener.UserInfoResponseListener;
import app.main.core.util.ToastUtils;
import app.main.core.host.OperationHost;
import app.permission.PermissionCallback;
import app.main.core.util.AdManager;
import app.main.core.util.DataUtils;
import app.ring.main.util.ImageTransform;
import app.util.LoginNavigator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OperationHost through onSetOperation, and the privacy dialog's agree/disagree
 * callbacks through AgreeListener.
 */
public class MainActivity extends AppCompatActivity  implements OperationHost, AppStartPrivacyBuilder.AgreeListener {
    /**
     * Positions 0, 1 and 2 are the home, category and mine tabs, and setTab selects by these same
     * indexes.
     */
    @BindViews({R.id.img_home,R.id.img_category,R.id.img_mine})
    public List<ImageView> imageViews;
    /**
     * setTab walks textViews with the loop bound from imageViews.size(), so this list needs at
     * least as many entries.
     */
    @BindViews({R.id.tv_home,R.id.tv_category,R.id.tv_mine})
    public List<TextView> textViews;
    @BindView(R.id.frameLayout)
    public FrameLayout frameLayout;
    /**
     * Its selected state mirrors isPlaying: startCoverAnimation sets it, and the pause paths clear
     * it.
     */
    @BindView(R.id.img_play)
    public ImageView img_play;
    /**
     * Rotated by coverAnimation while music plays; refreshMusicUi loads the current cover into it.
     */
    @BindView(R.id.img_cover)
    public ImageView img_cover;
    @BindView(R.id.tv_musicName)
    public TextView tv_musicName;
    /**
     * The MusicControlTouchTask is posted on this view in onCreate; startCoverAnimation makes it
     * visible when it is GONE.
     */
    @BindView(R.id.rl_controlContent)
    public RelativeLayout rl_controlContent;
    /**
     * Hidden in onCreate and shown by refreshMusicUi once a song has been announced.
     */
    @BindView(R.id.rl_musicControl)
    public RelativeLayout rl_musicControl;

    /**
     * Only ringFragment is created in onCreate; the other tabs are created on their first click
     * and then reused, so switchFragment can hide and show them.
     */
    public RingFragment ringFragment;
    public CategoryMiddleFragment categoryFragment;
    public CreateFragment createFragment;
    public MyFragment myFragment;

    /**
     * Assigned in onCreate; switchFragment depends on it, so it cannot run before onCreate.
     */
    public FragmentManager fragmentManager;
    /**
     * Compared by reference in switchFragment and onKeyDown to decide whether a switch or a return
     * to home is needed.
     */
    public Fragment currentFragment;//当前fragment
    public RotateAnimation coverAnimation;//封面旋转动画
    /**
     * startCoverAnimation sets it true; the pause paths and refreshMusicUi set it false. While it
     * is true, no second rotation is created.
     */
    public boolean isPlaying=false;//是否在播放

    public MusicBean currentMusic;
    /**
     * Overwritten with a slot code before each helper request, so the initial value only holds
     * until the first request.
     */
    public int adPosition=1;
    public int lastTouchX;
    public int lastTouchY;
    /**
     * Time in milliseconds of the last warm-start interstitial, used for the 2000 ms throttle in
     * the EB_BackToFront handler.
     */
    public long lastHotStartTime=0;
    /**
     * Separate from mediaHelper; used only by the download button, which replaces its callback on
     * every click.
     */
    public ResourceApplier musicHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window=getWindow();
        View decorView=window.getDecorView();
        // These flags let the content draw under the status bar, which is then made transparent,
        // giving an edge-to-edge layout.
        int option= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.setStatusBarColor(Color.TRANSPARENT);

        ActionBar actionBar=getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        setContentView(R.layout.activity_main);

        // Must run before any @BindView field is touched, for example by setTab and
        // rl_controlContent further down.
        ButterKnife.bind(this);
        // The onEventMainThread overloads receive events from this point until onDestroy
        // unregisters them.
        EventBus.getDefault().register(this);//注册事件

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A recreated activity starts on the home tab again, so the tabs the system restored go.
        for (Fragment restored : fragmentManager.getFragments()) {
            if (restored.getId() == R.id.frame_layout) transaction.remove(restored);
        }
        // The home fragment is added under its simple class name as tag, the same tag that
        // switchFragment uses, and becomes currentFragment.
        ringFragment =new RingFragment();
        currentFragment = ringFragment;
        transaction.add(R.id.frame_layout,ringFragment,ringFragment.getClass().getSimpleName()).commit();
        // AppFirst defaults to true. On the first launch the privacy dialog appears, and agree()
        // stores false and shows the interstitial. Every later launch goes straight to the
        // interstitial.
        SharedPreferences preferences = getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA",Context.MODE_PRIVATE);
        boolean isFirst = preferences.getBoolean("AppFirst",true);
        if (!isFirst){
            AdManager.getInstance().showInterstitial(this,3,"首页点击tab插屏1",null);
        } else {
            new AppStartPrivacyBuilder(this, this).show();
        }
        // currentTab is still -1 here, so setTab skips its tab interstitial and only marks home as
        // selected.
        setTab(0);//设置首页为默认

        //刷新用户信息
        HHADSDK.flushUserInfo(this, new EmptyRequestResultListener(this));

        // Reads the default ringtone only so it can be logged; nothing below uses these values.
        Uri defaultRingUri = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE);
        Log.d("铃声测试", "当前铃声URI："+defaultRingUri);
        Log.d("铃声测试", "当前铃声inferStreamType："+new RingtoneManager((Context) this).inferStreamType());
        //显示有关默认 Uri 的一些信息。
        Ringtone rt = RingtoneManager.getRingtone(this, defaultRingUri);
        if(rt != null) {
            Log.d("铃声测试", "当前铃声info ："+rt.getAudioAttributes().toString());
        }

        // Starts the player service, then queues the touch task on rl_controlContent's message
        // queue, so it runs after this method returns.
        Intent intent=new Intent(MainActivity.this,PlayerService.class);
        startService(intent);
        rl_controlContent.post(new MusicControlTouchTask(MainActivity.this));

        // These are the five actions that PlayerReceiver handles; a broadcast with any other
        // action never reaches it.
        IntentFilter filter=new IntentFilter();
        filter.addAction("MUSIC_AUTO_PLAYING");//自动播放中
        filter.addAction("MUSIC_AUTO_PAUSE");//自动暂停播放了
        filter.addAction("MUSIC_AUTO_PLAY_ERROR");//错误
        filter.addAction("MUSIC_AUTO_PLAY_NEW");//自动播放新歌曲
        filter.addAction("MUSIC_CONTROL_PLAY_NEW");//手动播放新歌曲

        playerReceiver = new PlayerReceiver();
        // Registered as not exported, so other apps cannot deliver these actions to it. onDestroy
        // unregisters it.
        registerReceiver(playerReceiver, filter, Context.RECEIVER_NOT_EXPORTED);//注册广播接收者

        // Stays hidden until refreshMusicUi first shows it.
        rl_musicControl.setVisibility(View.GONE);

        //设置刷新监听
        DataUtils.refreshListener = new RefreshCallback(this);
    }

    /**
     * Creates the helper if needed, then forwards the operation bean's fields with slot 9.
     */
    @Override
    public void onSetOperation(SetOperationBean operationBean) {
        initMediaHelper();
        // adPosition holds the ad-slot code last passed to the helper: 9 for host operations, 11
        // for the VIP page, 10 for set-ring, 12 for like and 25 for login.
        adPosition=9;
        mediaHelper.request(operationBean.resourceId, operationBean.path, operationBean.operationType,
                operationBean.mediaType, 9, activityResultLauncher);
    }

    /**
     * commit() writes the flag synchronously, so the next onCreate reads false and skips the
     * privacy dialog.
     */
    @Override
    public void agree() {
        SharedPreferences preferences = getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("AppFirst",false);
        editor.commit();
        AdManager.getInstance().showInterstitial(this,3,"首页点击tab插屏1",null);
    }

    /**
     * Nothing is stored, so AppFirst stays true and the privacy dialog shows again on the next
     * launch.
     */
    @Override
    public void disagree() {

    }

    /**
     * Maps each player action onto the music bar's state: playing, paused, error toast, or new
     * song.
     */
    public class PlayerReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            String action=intent.getAction();
            if ("MUSIC_AUTO_PLAYING".equals(action)){//自动播放中
                Bundle bundle=intent.getExtras();
                int currentProgress=bundle.getInt("MUSIC_PARAMS_CURRENT_PROGRESS");
                int currentDuration=bundle.getInt("MUSIC_PARAMS_CURRENT_DURATION");
                // Every progress broadcast calls startCoverAnimation. It only builds a new
                // rotation when isPlaying is false, so repeated broadcasts keep the current spin.
                startCoverAnimation();
            }else if ("MUSIC_AUTO_PAUSE".equals(action)){//自动暂停播放了
                // The rotation is cancelled only when it was playing; afterwards the state and
                // button are always reset to paused.
                if (isPlaying){
                    if (coverAnimation!=null){
                        coverAnimation.cancel();
                    }
                }
                isPlaying=false;
                img_play.setSelected(false);
            }else if ("MUSIC_AUTO_PLAY_ERROR".equals(action)){//错误
                String errorMessage=(String) intent.getExtras().get("MUSIC_PARAMS_ERROR_MESSAGE");
                // The error toast appears only when the message extra is non-empty.
                if (!TextUtils.isEmpty(errorMessage)){
                    ToastUtils.showToast(context,errorMessage);
                }
            }else if ("MUSIC_AUTO_PLAY_NEW".equals(action)){//自动播放新歌曲
                // Both new-song actions replace currentMusic and refresh the bar. refreshMusicUi
                // resets isPlaying, so the next playing broadcast starts a fresh rotation.
                currentMusic=(MusicBean) intent.getExtras().get("MUSIC_PARAMS_CURRENT_DATA");
                refreshMusicUi();
            }else if ("MUSIC_CONTROL_PLAY_NEW".equals(action)){//手动播放新歌曲
                currentMusic=(MusicBean) intent.getExtras().get("MUSIC_PARAMS_CURRENT_DATA");
                refreshMusicUi();
            }
        }
    }
    /**
     * Null until onCreate registers it; onDestroy unregisters it only when it is set.
     */
    public PlayerReceiver playerReceiver;

    /**
     * Handles the bar's play/pause, next and download buttons.
     */
    @OnClick({R.id.img_play,R.id.img_next,R.id.img_download})
    public void clickControl(View view){
        switch (view.getId()){
            case R.id.img_play://播放、暂停
                Intent broadcastIntent = new Intent();
                // The UI changes at once, before the broadcast is sent, instead of waiting for a
                // reply from the player.
                if (!isPlaying){
                    broadcastIntent.setAction("MUSIC_CONTROL_PLAY");//播放
                    startCoverAnimation();
                }else {
                    broadcastIntent.setAction("MUSIC_CONTROL_PAUSE");//暂停
                    if (isPlaying){
                        if (coverAnimation!=null){
                            coverAnimation.cancel();
                        }
                    }
                    isPlaying=false;
                    img_play.setSelected(false);
                }
                sendBroadcast(broadcastIntent);
                break;
            case R.id.img_next://下一首
                // Only sends the request; the bar updates when a new-song broadcast arrives.
                Intent nextIntent = new Intent();
                nextIntent.setAction("MUSIC_CONTROL_PLAY_GO_NEXT");//下一首
                sendBroadcast(nextIntent);
                break;
            case R.id.img_download://喜欢
                // When permission is missing, this asks for it and returns, so the user must tap
                // again after granting.
                if (!checkStoragePermission()){
                    return;
                }
                // The song is saved locally and the download count refreshed before the helper
                // request starts.
                DataUtils.saveMusic(MainActivity.this,currentMusic);
                if (myFragment!=null){
                    myFragment.updateDownloadCount();
                }

                if (musicHelper == null) {
                    musicHelper = new ResourceApplier(MainActivity.this);
                }
                // The callback is replaced on every click; when permission is granted, it runs
                // downloadAndApply on this same helper.
                musicHelper.callback = new PermissionCallback() {
                    @Override
                    public void success() {

                    }

                    @Override
                    public void onGranted() {
                        musicHelper.downloadAndApply();
                    }
                };
                adPosition = 12;
                // Uses the current song's id and audio URL with fixed operation code 5, media code
                // 2 and slot 12.
                musicHelper.request(currentMusic.getId(), currentMusic.getAudioUrl(), 5, 2, adPosition, activityResultLauncher);
                break;
        }
    }

    @OnClick(R.id.ll_ring)
    public void clickRing(View view){
        // Has the same effect as clickHome, through goToRingHome.
        goToRingHome();
    }

    @OnClick(R.id.ll_home)
    public void clickHome(View view){
        if (ringFragment == null) {
            ringFragment = new RingFragment();
        }
        switchFragment(currentFragment, ringFragment);
        setTab(0);
    }

    //游戏
    @OnClick(R.id.ll_game)
    public void clickGame(View view){
        if(checkStoragePermission()){
            // The game request is posted only when storage permission is already granted.
            ServerApi.postGame();
        }
    }

    //上传
    @OnClick(R.id.ll_upload)
    public void clickUpload(View view){
        // Shows the category fragment and selects tab index 1.
        if (categoryFragment == null) {
            categoryFragment = new CategoryMiddleFragment();
        }
        switchFragment(currentFragment, categoryFragment);
        setTab(1);
    }

    @OnClick(R.id.ll_diy)
    public void clickDiy(View view){
        if (createFragment == null) {
            createFragment = new CreateFragment();
        }
        switchFragment(currentFragment, createFragment);
        // Index 5 matches none of the three tab views, so none is shown as selected. The
        // interstitial slot is 5 + 3 = 8.
        setTab(5);
    }

    @OnClick(R.id.ll_mine)
    public void clickMine(View view){
        if (myFragment == null) {
            myFragment = new MyFragment();
        }
        switchFragment(currentFragment, myFragment);
        setTab(2);
    }


    /**
     * -1 means no tab has been set yet, which suppresses the interstitial on the first setTab
     * call.
     */
    public int currentTab=-1;//当前tab
    /**
     * Shows an interstitial only when the tab actually changes after the first call, with slot
     * index + 3. For example, switching to mine (index 2) uses slot 5 and the label suffix 2.
     * Re-selecting the same tab shows nothing.
     */
    public final void setTab(int index) {
        if(currentTab!=-1 && currentTab!=index){
            AdManager.getInstance().showInterstitial(this,index+3, "首页点击tab"+index,null);
        }
        currentTab=index;
        for (int i=0;i<imageViews.size();i++){
            textViews.get(i).setSelected(i == index);
            imageViews.get(i).setSelected(i == index);
        }

    }
    /**
     * Registered in a field initializer, which runs during construction, before onCreate. The
     * result API needs registration before the activity starts.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher
            = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new MainActivityResultCallback(this));

    /**
     * Returns true only when access is already present; otherwise it opens the all-files settings
     * page (Android 11+) or requests read/write with code 100, then returns false. On Android 11+
     * with all-files access, it still checks the runtime read/write permissions.
     */
    public final boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            // 引导用户开启权限
            Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            startActivity(intent);
            return false;
        } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
            return false;
        }
        return true;
    }

    /**
     * Uses request code 10001, the same code as the storage requests in the set-ring path, so
     * onRequestPermissionsResult treats both alike.
     */
    public final boolean checkCallPermission() {
        if (checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 10001);
            return false;
        }
        return true;
    }

    /**
     * Opens the system write-settings page for this package when the permission is missing. The
     * caller's operation stops, and the user must start it again.
     */
    public final boolean checkWriteSettings() {
        boolean canUseWriteSettingStatus = Settings.System.canWrite(MainActivity.this);
        if (!canUseWriteSettingStatus) {
            // 如果没有权限，则系统提供了专门的请求页面
            Intent i = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            i.setData(Uri.parse("package:" + getPackageName()));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            return false;
        }
        return true;
    }


    /**
     * Code 1000 handles a picked video from MediaStore for upload; code 2002 opens the returned
     * media details.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 上传视频回调
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                String imagePath = null;
                String videoPath = null;
                int imageId = 0;
                int videoId = 0;
                int duration = 0;
                long size = 0;
                Uri uri = data.getData();
                // A null projection returns every column; only the first row is read.
                Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                if (null != cursor) {
                    if (cursor.moveToFirst()) {
                        videoId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                        String videoTitle = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                        videoPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                        duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                        size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                        // imagePath and imageId repeat the DATA and _ID columns and, like the
                        // title, are only logged.
                        imagePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                        imageId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                        System.out.println("选取文件videoId\t" + videoId);
                        System.out.println("选取文件title\t" + videoTitle);
                        System.out.println("选取文件videoPath\t" + videoPath);
                        System.out.println("选取文件size\t" + size);
                        System.out.println("选取文件duration\t" + duration);
                        System.out.println("选取文件imagePath\t" + imagePath);
                        System.out.println("选取文件imageId\t" + imageId);
                    }
                    cursor.close();
                    // The limit is 1024 * 1024 * 10 = 10,485,760 bytes; a 12,000,000-byte file is
                    // rejected with a toast before any upload.
                    if (size > 1024 * 1024 * 10) {
                        ToastUtils.showToast(MainActivity.this, "上传视频文件不能超过10M");
                        return;
                    }

                    // A row whose duration reads 0 is uploaded with type 1, any other row with
                    // type 0.
                    int type = duration == 0 ? 1 : 0;
                    if (!TextUtils.isEmpty(videoPath)) {
                        ServerApi.uploadPicture(type, new File(videoPath), new UploadResponseListener(MainActivity.this));
                    }
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 2002) {
            // Wraps the single returned item in a one-element list and opens the details screen
            // with the type from the extras.
            if (data != null && data.getExtras() != null) {
                MediaDetailsInfo detailsInfo = (MediaDetailsInfo) data.getExtras().get("data");
                int type = data.getExtras().getInt("type");
                if (detailsInfo != null) {
                    ArrayList<MediaDetailsInfo> list = new ArrayList<>(Arrays.asList(detailsInfo));
                    MediaDetailsActivity.start(this, type, list, 0, 1, -1);
                }
            }
        }
    }

    //来自会员页面的操作
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_FunFromVip vip) {
        // Repeats a VIP-page operation through the shared helper with slot 11.
        if (vip == null) {
            return;
        }
        initMediaHelper();
        adPosition = 11;
        mediaHelper.request(vip.id, vip.path, vip.operationType, vip.mediaType, 11, activityResultLauncher);
    }


    //下载事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_Download event) {
        // Only refreshes the mine tab's count, and only if that tab has been created.
        if (myFragment!=null){myFragment.updateDownloadCount();}
    }

    //点击设置铃声
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_SetRing bean) {
        // The checks run in order: VIP, storage, write settings, call permission, then the extra
        // check for type 8. Each failed check asks for what is missing and returns, so the event
        // must be sent again to continue.
        initMediaHelper();//初始化

        // Non-VIP users are sent to login first, and the set-ring parameters are stored with
        // adPosition 25. The result callback can then resume the operation without the event
        // being sent again.
        if (!MyApplication.currentUserInfo().isVip()){//不是vip
            adPosition = 25;
            LoginNavigator.start(MainActivity.this, activityResultLauncher);
            // Type 7 maps to media code 2; every other type maps to 0.
            mediaHelper.setParams(bean.id, bean.audioUrl, bean.type, bean.type == 7 ? 2 : 0, adPosition);
            return;
        }

        // 检查存储空间写入权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            // 引导用户开启权限
            Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            startActivity(intent);
            return;
        } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Code 10001 makes the permission result continue to the write-settings check once
            // granted; the ring request itself is not repeated.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, 10001);
            return;
        }
        // 检查修改系统设置权限
        if (!checkWriteSettings()) return;

        // 检查直接打电话权限
        if (!checkCallPermission()) return;


        if (bean.type == 8) {
            // Type 8 also needs the permissions checked by PermissionFragment before the request
            // proceeds.
            if (!PermissionFragment.checkPermissions(MainActivity.this)) {
                Log.d("MainActivity::", "onEventMainThread: ");
                return;
            }
        }

        initMediaHelper();//初始化
        adPosition = 10;
        // Same parameter mapping as the login branch above, but the request is sent now with slot
        // 10.
        mediaHelper.request(bean.id, bean.audioUrl, bean.type, bean.type == 7 ? 2 : 0, 10, activityResultLauncher);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_UpdateCollectStatus event) {
        if (ringFragment!=null && event!=null && event.type==2){
            RingChildFragment fragment= (RingChildFragment) ringFragment.pageAdapter.getFragment(ringFragment.viewPager.getCurrentItem());
            if (fragment!=null && fragment.musicAdapter.data!=null && event.type==2){
                for (int j = 0; j < fragment.musicAdapter.data.size(); j++) {
                    if (event.id.equals(fragment.musicAdapter.data.get(j).getId())){
                        fragment.musicAdapter.data.get(j).setLike(event.isCollect);
                        break;
                    }
                }
            }

            if (ringFragment.recommendAdapter.data!=null){
                for (int i = 0; i < ringFragment.recommendAdapter.data.size(); i++) {
                    if (ringFragment.recommendAdapter.data.get(i).getId().equals(event.id)){
                        ringFragment.recommendAdapter.data.get(i).setLike(event.isCollect);
                        break;
                    }
                }
            }

        }
        if (myFragment!=null){
            myFragment.updateUserInfo();
            ServerApi.getUserInfo(DataUtils.getUserId(myFragment.getActivity()),
                    new UserInfoResponseListener(myFragment));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_UpdateRingListDetails data) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_BackToFront event) {
        if (event==null){return;}
        // launcherType 3 closes the activity. Any other value shows the warm-start interstitial,
        // at most once per 2000 ms: events at 0 and 1500 ms show one ad, and an event at 2500 ms
        // shows another.
        if (event.launcherType != 3){
            System.out.println("后台切换到前台展示插屏======");
            if (System.currentTimeMillis()-lastHotStartTime >2000){
                lastHotStartTime=System.currentTimeMillis();
                AdManager.getInstance().showInterstitial(this,4,"热启动弹窗",null);
            }
        }else {
            finish();
        }
    }


    /**
     * Lets the teenager-mode switch rebuild this activity's home and category tabs.
     */
    public static class RefreshCallback implements DataUtils.RefreshListener {
        public final MainActivity mainActivity;

        public RefreshCallback(MainActivity mainActivity) {
            this.mainActivity = mainActivity;
        }
    }

    /**
     * Time of the last back press that showed the exit toast, used for the 2000 ms double-press
     * window.
     */
    public long lastBackPressTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentFragment != ringFragment) {
                goToRingHome();
                return true;
            }
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastBackPressTime > 2000) {
                // 第一次按下返回按钮
                lastBackPressTime = currentTime;
                ToastUtils.showToast(MainActivity.this, "再点一次退出应用");
                return true;
            } else {
                // 第二次按下返回按钮，退出应用程序
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // 权限申请失败
                Toast.makeText(this, "获取权限失败，请允许存储权限后再试", Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (requestCode == 10001) {
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // 权限申请失败
                Toast.makeText(this, "获取权限失败，请允许存储权限后再试", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // 检查修改系统设置权限
                if (!checkWriteSettings()) return;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shared by host operations, VIP events and set-ring. It is created once by initMediaHelper,
     * so its callback is set only at that point.
     */
    public ResourceApplier mediaHelper = null;

    /**
     * On the first call, builds the helper with a callback whose onGranted rechecks storage,
     * write-settings and call permissions before downloadAndApply. Any missing permission ends
     * that attempt after asking for it.
     */
    public void initMediaHelper() {
        if (mediaHelper == null) {
            mediaHelper = new ResourceApplier(MainActivity.this);
            mediaHelper.callback = new PermissionCallback() {
                @Override
                public void success() {

                }

                @Override
                public void onGranted() {
                    // 检查存储空间写入权限
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE}, 10001);
                        return;
                    }
                    // 检查修改系统设置权限
                    if (!checkWriteSettings()) return;

                    // 检查直接打电话权限
                    if (!checkCallPermission()) return;

                    mediaHelper.downloadAndApply();
                }

            };
        }


    }


    /**
     * Rotating 36000 degrees over 300000 ms gives 100 turns in five minutes, one turn every 3 s,
     * repeated forever. A new animation starts only when not already playing, so repeated calls
     * keep the current angle.
     */
    public final void startCoverAnimation() {
        if (rl_controlContent.getVisibility()==View.GONE) {
            rl_controlContent.setVisibility(View.VISIBLE);
        }
        if (!isPlaying){
            coverAnimation=new RotateAnimation(0,36000,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
            coverAnimation.setFillAfter(true);
            coverAnimation.setDuration(300000);
            coverAnimation.setRepeatCount(Animation.INFINITE);
            img_cover.startAnimation(coverAnimation);
        }
        isPlaying=true;
        // The play button is selected while playing; the pause paths clear it.
        img_play.setSelected(true);
    }

    public void refreshMusicUi() {
        // Clearing the flag here makes the next playing broadcast start a new rotation for the new
        // song.
        isPlaying=false;//尚未开始播放
        if (currentMusic!=null){//控制器播放新的音乐
            if (!TextUtils.isEmpty(currentMusic.getMuTitle())){
                // The name is shown as title-singer and only updates when the title is non-empty;
                // otherwise the previous text stays.
                tv_musicName.setText(currentMusic.getMuTitle()+"-"+currentMusic.getSigner());
            }
            if (!TextUtils.isEmpty(currentMusic.getMuImg())){
                // Loads the cover without disk caching and falls back to def_cover both while
                // loading and on error.
                RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.def_cover).error(R.drawable.def_cover).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.NONE).transform(new ImageTransform());
                com.bumptech.glide.Glide.with(this).asBitmap().load(currentMusic.getMuImg()).apply(options).into(img_cover);
            }else {
                img_cover.setImageResource(R.drawable.def_cover);
            }

            //ringFragment中同步选中歌曲 推荐模块
            if (ringFragment!=null){//推荐fragment
                // Adapters are touched only while the home fragment is attached and has a context.
                if (currentMusic!=null && !TextUtils.isEmpty(currentMusic.getId()) && ringFragment.isAdded() && ringFragment.getContext() != null) {

                    if (ringFragment.recommendAdapter != null) {
                        List<MusicBean> list = ringFragment.recommendAdapter.data;
                        boolean isFind = false;
                        if (list != null && list.size() > 0) {
                            List<MusicBean> data = ringFragment.recommendAdapter.data;
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i) != null && !TextUtils.isEmpty(data.get(i).getId()) && data.get(i).getId().equals(currentMusic.getId())) {
                                    isFind = true;
                                    // The adapter is notified only when the highlighted index
                                    // changes. For example, a current id at index 3 moves
                                    // playingPosition from -1 to 3.
                                    if (ringFragment.recommendAdapter.playingPosition != i) {
                                        ringFragment.recommendAdapter.playingPosition = i;
                                        ringFragment.recommendAdapter.notifyDataSetChanged();
                                    }
                                    break;
                                }
                            }
                        }
                        // When the song is not in the list, -1 removes the highlight; here too, a
                        // notify happens only on an actual change.
                        if (!isFind) {
                            if (ringFragment.recommendAdapter.playingPosition != -1) {
                                ringFragment.recommendAdapter.playingPosition = -1;
                                ringFragment.recommendAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    //同步选中歌曲 音乐分类模块
                    if (ringFragment.pageAdapter != null) {
                        // Only the ViewPager's current page is synced; other pages keep their
                        // previous playing position.
                        RingChildFragment ringChildFragment = (RingChildFragment) ringFragment.pageAdapter.getFragment(ringFragment.viewPager.getCurrentItem());
                        if (ringChildFragment != null) {
                            if (!TextUtils.isEmpty(currentMusic.getId()) && ringChildFragment.isAdded() && ringChildFragment.getContext() != null) {
                                if (ringChildFragment.musicAdapter != null) {
                                    List<MusicBean> list = ringChildFragment.musicAdapter.data;
                                    boolean isFind = false;
                                    if (list != null && list.size() > 0) {
                                        List<MusicBean> data = ringChildFragment.musicAdapter.data;
                                        for (int i = 0; i < data.size(); i++) {
                                            if (data.get(i) != null && !TextUtils.isEmpty(data.get(i).getId()) && data.get(i).getId().equals(currentMusic.getId())) {
                                                isFind = true;
                                                ringChildFragment.musicAdapter.setPlayingPosition(i);
                                                break;
                                            }
                                        }
                                    }
                                    if (!isFind) {
                                        ringChildFragment.musicAdapter.setPlayingPosition(-1);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The bar is shown even when currentMusic is null.
        rl_musicControl.setVisibility(View.VISIBLE);

    }



    /**
     * Does nothing when the target is already current. Otherwise it hides the old fragment and
     * adds or shows the new one. commitAllowingStateLoss avoids an exception when the commit comes
     * after state is saved, at the risk of that change being lost.
     */
    public final void switchFragment(Fragment from, Fragment to) {
        if (currentFragment != to) {
            currentFragment = to;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (!to.isAdded()) {
                transaction.hide(from).add(R.id.frame_layout, to, to.getClass().getSimpleName()).commitAllowingStateLoss();
            } else {
                transaction.hide(from).show(to).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Creates the home fragment if needed, switches to it and selects tab 0, with setTab's
     * tab-change interstitial rule.
     */
    public final void goToRingHome() {
        if (ringFragment == null) {
            ringFragment = new RingFragment();
        }
        switchFragment(currentFragment, ringFragment);
        setTab(0);
    }

    @Override
    public void onDestroy() {
        // Undoes the EventBus and receiver registrations made in onCreate.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (playerReceiver != null) {
            unregisterReceiver(playerReceiver);
        }

    }

}
