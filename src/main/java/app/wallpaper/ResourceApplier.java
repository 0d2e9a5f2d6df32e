/*
 * Gates and carries out the use of a downloaded video or image as a wallpaper, a lock screen, a
 * floating window, a ringtone-type sound, a call video or a plain saved file. request saves the
 * resource fields, then checks the ad switch, VIP, member and visitor status to decide whether to
 * show a UserInfoDialog, open a login screen or call the PermissionCallback at once.
 * retryWithPosition re-enters request with the saved fields and skipAd set. loadRewardAd notifies
 * the callback whatever the ad does. downloadAndApply, run after setParams or request has filled
 * the fields, reports the operation, downloads through DownloadDialog and dispatches on type and
 * then mediaType.
 */
package app.wallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.hhjz.adlib.HHADSDK;
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;
import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.activity.LoginByWxActivity;
import com.alrolix.ldmfls.activity.TransparentSettingActivity;
import com.alrolix.ldmfls.bean.EB_Download;
import com.alrolix.ldmfls.call.activity.ForegroundActivity;
import com.alrolix.ldmfls.net.ServerApi;
import com.alrolix.ldmfls.service.FloatWindowService;
import com.alrolix.ldmfls.service.LockScreenWindowService;
import com.alrolix.ldmfls.service.VideoLiveWallpaper;

import app.screen.core.util.ScreenUtils;
import app.main.core.util.ToastUtils;
import app.data.prefs.PreferenceHolder;
import app.ringtone.dialog.DownloadDialog;
import app.ringtone.dialog.UserInfoDialog;
import app.permission.PermissionCallback;
import app.main.core.util.AdManager;
import app.main.core.util.AdSwitchChecker;
import app.main.common.config.AgreementUrls;
import app.util.LoginNavigator;
import app.util.RewardAdListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;

/**
 * 负责处理上下文相关的业务逻辑，如登录状态检查、广告加载、资源下载与应用。
 */
public class ResourceApplier {
    /**
     * Must be an Activity: downloadAndApply casts it to reach the UI thread, request casts it to
     * open the login screen, and the timer inflates its toast layout from it.
     */
    public Context context;
    /**
     * Saved by request so that retryWithPosition can pass the same launcher back in.
     */
    public ActivityResultLauncher<Intent> loginLauncher;
    /**
     * The gate dialog on screen, if any; request dismisses and drops it before deciding on a new
     * one, so at most one is kept.
     */
    public UserInfoDialog dialog;
    /**
     * Latest toast made by the timer; each finish builds a new one.
     */
    public Toast toast;
    /**
     * Once started, each 3.5 s run ends by showing the toast and starting the timer again, so it
     * repeats until cancelled.
     */
    public CountDownTimer countDownTimer;

    // Internal state for request information
    public String resourceId;
    /**
     * Remote address passed to DownloadDialog; an empty value stops downloadAndApply before the
     * server report.
     */
    public String path;
    /**
     * Chooses the action after download: 2 wallpaper, 3 lock screen, 4 floating window, 5 save
     * only, 8 call video, 7/10/11 ringtone, notification and alarm sound, and 9
     * AgreementUrls.applyFile; any other value only downloads.
     */
    public int type;
    /**
     * 0 for video and 1 for image, as request documents; any other value makes types 2 to 5 do
     * nothing after the download, apart from type 5's event and toast.
     */
    public int mediaType;

    /**
     * Called by request when no ad gate applies and by both outcomes of loadRewardAd; it is set
     * from outside, and when it is null the notification is skipped.
     */
    public PermissionCallback callback;

    /**
     * Forms the reward ad slot name, so 1 gives "sp1"; request, setParams and retryWithPosition
     * all overwrite it.
     */
    public int adPosition = 1;

    // 重试时置为 true，下一次请求直接弹出对话框
    public boolean skipAd = false;

    /**
     * Only builds the timer; the constructor does not start it.
     */
    public ResourceApplier(Context context) {
        this.context = context;
        // 每次结束时重新显示自定义 Toast 并重启计时
        countDownTimer = new CountDownTimer(3500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Inflates the toast layout by raw resource id and sizes its root to the screen
                // width minus 122 dp, by 58 dp; if dp2px(122) is 366 px on a 1080 px screen, the
                // width comes to 714 px.
                View toastView = LayoutInflater.from(context).inflate(2131493295, null);
                RelativeLayout rlRoot = toastView.findViewById(2131297526);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 122), ScreenUtils.dp2px(context, 58));
                rlRoot.setLayoutParams(layoutParams);

                // The Toast takes the application context and sits 90 dp below the top of the
                // screen.
                toast = new Toast(context.getApplicationContext());
                toast.setGravity(Gravity.TOP, 0, ScreenUtils.dp2px(context, 90));
                toast.setView(toastView);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.show();

                // Restarting from onFinish is what makes the toast come back every cycle.
                countDownTimer.start();
            }
        };
    }

    // Method to set parameters for downloadAndApply, request, retryWithPosition, and loadRewardAd
    public void setParams(String resourceId, String path, int type, int mediaType, int adPosition) {
        // Fills the same fields request saves, but with no gate and no checks, so downloadAndApply
        // can run straight after it.
        this.resourceId = resourceId;
        this.path = path;
        this.type = type;
        this.mediaType = mediaType;
        this.adPosition = adPosition;
    }


    /**
     * 下载资源，并按资源类型应用下载后的文件。
     */
    public void downloadAndApply() {
        // An empty path returns silently, before anything is sent or downloaded.
        if (TextUtils.isEmpty(path)) return;

        // The operation is reported before the download starts, so it is sent even if the download
        // fails later.
        ServerApi.postOperation(resourceId, type, mediaType);

        new DownloadDialog(context, path, new DownloadDialog.DownloadListener() {
            @Override
            public void onDownloaded(final String localPath) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The handler runs on the UI thread because it shows toasts and starts
                        // activities and services; a blank or missing local file ends here with a
                        // storage-permission hint.
                        if (TextUtils.isEmpty(localPath) || !new File(localPath).exists()) {
                            ToastUtils.showToast(context, "下载失败，请检查存储权限是否打开");
                            return;
                        }
                        // Dispatches on type, then on mediaType inside each case; values with no
                        // matching case end with no action and no message.
                        switch (type) {
                            case 2: // 壁纸
                                switch (mediaType) {
                                    case 0:
                                        new VideoLiveWallpaper();
                                        try {
                                            // The current wallpaper is cleared first; a failure
                                            // here is only logged and the flow goes on.
                                            context.clearWallpaper();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        // The download is copied in 1444-byte chunks to
                                        // wallpaper.mp4 in the app's external cache, overwriting
                                        // any earlier copy.
                                        String cachePath = context.getExternalCacheDir() + "/wallpaper.mp4";
                                        try {
                                            if (new File(localPath).exists()) {
                                                try (InputStream input = new FileInputStream(localPath);
                                                     FileOutputStream output = new FileOutputStream(cachePath)) {
                                                    byte[] buffer = new byte[1444];
                                                    while (true) {
                                                        int read = input.read(buffer);
                                                        if (read == -1) {
                                                            break;
                                                        }
                                                        output.write(buffer, 0, read);
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            // A failed copy stops here, before the live wallpaper
                                            // screen is opened.
                                            ToastUtils.showToast(context, "操作失败！");
                                            return;
                                        }
                                        // Opens the system live wallpaper screen for
                                        // VideoLiveWallpaper; the user confirms there, so this
                                        // branch shows no success toast.
                                        Intent wallpaperIntent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                                        wallpaperIntent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(context, VideoLiveWallpaper.class));
                                        context.startActivity(wallpaperIntent);
                                        break;
                                    case 1:
                                        WallpaperManager manager = WallpaperManager.getInstance(context);
                                        try {
                                            // Decodes the whole file into one Bitmap and sets it
                                            // as the system wallpaper; an IOException shows the
                                            // failure toast and skips the success one.
                                            manager.setBitmap(BitmapFactory.decodeFile(localPath));
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            ToastUtils.showToast(context, "操作失败！");
                                            return;
                                        }
                                        ToastUtils.showToast(context, "设置壁纸成功！");
                                        break;
                                }
                                break;
                            case 3: // 锁屏
                                switch (mediaType) {
                                    case 0:
                                        // Lock screen videos go to LockScreenWindowService with
                                        // the local path, and success is reported as soon as the
                                        // service is started.
                                        Intent intent = new Intent(context.getApplicationContext(), LockScreenWindowService.class);
                                        intent.putExtra("path", localPath);
                                        intent.setAction("action_full_screen_touch_disable");
                                        context.startService(intent);
                                        ToastUtils.showToast(context, "设置锁屏成功！");
                                        break;
                                    case 1:
                                        WallpaperManager manager = WallpaperManager.getInstance(context);
                                        try {
                                            // A null crop hint uses the full bitmap, true allows
                                            // backup, and FLAG_LOCK limits the change to the lock
                                            // screen.
                                            manager.setBitmap(BitmapFactory.decodeFile(localPath), null, true, WallpaperManager.FLAG_LOCK);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            ToastUtils.showToast(context, "操作失败！");
                                            return;
                                        }
                                        ToastUtils.showToast(context, "设置锁屏成功！");
                                        break;
                                }
                                break;
                            case 4: // 悬浮窗
                                switch (mediaType) {
                                    case 0:
                                        AgreementUrls.applyFile(context, localPath);
                                        break;
                                    case 1:
                                        // The floating window service gets the path and mediaType,
                                        // then TransparentSettingActivity opens with the same
                                        // mediaType, which is always 1 on this branch.
                                        Intent floatIntent = new Intent(context.getApplicationContext(), FloatWindowService.class);
                                        floatIntent.putExtra("path", localPath);
                                        floatIntent.putExtra("mediaType", mediaType);
                                        floatIntent.setAction("action_full_screen_touch_disable");
                                        context.startService(floatIntent);
                                        context.startActivity(new Intent(context, TransparentSettingActivity.class).putExtra("mediaType", mediaType));
                                        break;
                                }
                                break;
                            case 5: // 下载
                                // The download event and the toast come before the media handling,
                                // so both happen even when mediaType matches no case.
                                EventBus.getDefault().post(new EB_Download(true));
                                ToastUtils.showToast(context, "下载成功！");
                                switch (mediaType) {
                                    case 0:
                                        // Videos are only handed to the media scanner.
                                        MediaScannerConnection.scanFile(context, new String[]{new File(localPath).getPath()}, null, null);
                                        break;
                                    case 1:
                                        File imageFile = new File(localPath);
                                        // Images are decoded and inserted into MediaStore under
                                        // the file name, and a scan broadcast is also sent for the
                                        // original file.
                                        MediaStore.Images.Media.insertImage(context.getContentResolver(), BitmapFactory.decodeFile(imageFile.getAbsolutePath()), imageFile.getName(), null);
                                        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                        scanIntent.setData(Uri.fromFile(imageFile));
                                        context.sendBroadcast(scanIntent);
                                        break;
                                }
                                break;
                            case 7:
                                // Types 7, 10 and 11 all call applyFileWithType and differ only in
                                // the RingtoneManager type; each also passes the file name.
                                AgreementUrls.applyFileWithType(context, RingtoneManager.TYPE_RINGTONE, localPath, new File(localPath).getName());
                                break;
                            case 8: // 来电秀
                                SharedPreferences sharedPreferences = PreferenceHolder.sp.getValue();
                                // commit writes at once, so the path is stored under sp_video_key
                                // before ForegroundActivity starts.
                                sharedPreferences.edit().putString("sp_video_key", localPath).commit();
                                // The log line calls getVideoUriFromPath, which inserts a
                                // MediaStore row when the path is not yet indexed, so logging here
                                // has that side effect.
                                Log.d("铃声测试", "下载后path转URI：" + getVideoUriFromPath(context, localPath) + ", path: " + localPath);
                                ToastUtils.showToast(context, "设置来电秀成功！");
                                // ForegroundActivity starts the call listener that shows the video on a call.
                                context.startActivity(new Intent(context, ForegroundActivity.class));
                                break;
                            case 9:
                                // Type 9 uses the same AgreementUrls.applyFile call as
                                // floating-window videos.
                                AgreementUrls.applyFile(context, localPath);
                                break;
                            case 10:
                                AgreementUrls.applyFileWithType(context, RingtoneManager.TYPE_NOTIFICATION, localPath, new File(localPath).getName());
                                break;
                            case 11:
                                AgreementUrls.applyFileWithType(context, RingtoneManager.TYPE_ALARM, localPath, new File(localPath).getName());
                                break;
                        }
                    }
                });
            }

            @Override
            public void error(String localPath) {
                // A DownloadDialog failure only shows a toast; callback is not told.
                ToastUtils.showToast(context, "下载失败！");
            }
        });
    }

    /**
     * 根据文件路径查询媒体库中的视频Uri，查不到时插入媒体库
     *
     * @param context  context
     * @param filePath filePath
     * @return 视频Uri
     */
    private static Uri getVideoUriFromPath(Context context, String filePath) {
        // Finds the video row whose DATA column equals the path exactly.
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.VideoColumns._ID},
                MediaStore.Video.VideoColumns.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns._ID);
            int videoId = cursor.getInt(columnIndex);
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/video/media");
            return Uri.withAppendedPath(baseUri, "" + videoId);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            // With no match, a new row holding only the path is inserted and its Uri returned,
            // which ContentResolver.insert may return as null.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.DATA, filePath);
            return context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    /**
     * 使用新的广告位标识，以已保存的参数重新发起请求。
     */
    public void retryWithPosition(int adPosition) {
        // The position is stored even when no retry follows.
        this.adPosition = adPosition;
        // A retry needs both saved values; skipAd then makes the next request show the dialog even
        // when member status is "1", and request clears it once the ad branch uses it.
        if (!TextUtils.isEmpty(resourceId) && !TextUtils.isEmpty(path)) {
            skipAd = true;
            request(resourceId, path, type, mediaType, adPosition, loginLauncher);
        }
    }

    /**
     * 保存请求参数，并根据广告开关与会员状态弹出对话框、调起登录界面或直接回调。
     *
     * @param id            资源ID
     * @param path          资源地址
     * @param type          资源类型
     * @param mediaType     0=视频，1=图片
     * @param adPosition    广告位标识
     * @param loginLauncher ActivityResultLauncher for login result
     */
    public void request(String id, String path, int type, int mediaType, int adPosition, ActivityResultLauncher<Intent> loginLauncher) {
        // adPosition and loginLauncher are stored before the path check, so a rejected call still
        // changes them while the other saved fields stay as they were.
        this.adPosition = adPosition;
        this.loginLauncher = loginLauncher;

        if (TextUtils.isEmpty(path)) {
            ToastUtils.showToast(context, "资源有误");
            return;
        }

        this.resourceId = id;
        this.path = path;
        this.type = type;
        this.mediaType = mediaType;

        // Any earlier gate dialog is dismissed and dropped, so requests never stack dialogs.
        if (dialog != null) {
            if (dialog.dialog != null) {
                dialog.dialog.dismiss();
            }
            dialog = null;
        }

        // With ads on for a non-VIP user, the dialog shows when skipAd is set or member status is
        // not "1", and status "1" opens login through LoginNavigator instead; with skipAd false
        // and status "0", the dialog shows.
        if (HHADSDK.getAllSwitch(MyApplication.appContext()) && !AdSwitchChecker.isVip(context)) {
            if (skipAd || !"1".equals(MyApplication.currentUserInfo().getMemberStatus())) {
                skipAd = false;
                // The dialog reaches this applier through RingtoneControllerHolder.
                dialog = new UserInfoDialog(context, new RingtoneControllerHolder(this));
            } else {
                LoginNavigator.start((Activity) context, loginLauncher);
            }
        } else {
            // Without the ad gate, visitors go to LoginByWxActivity and everyone else is granted
            // at once through the callback.
            if (MyApplication.currentUserInfo().isVisitor()) {
                context.startActivity(new Intent(context, LoginByWxActivity.class));
            } else {
                if (callback != null) {
                    callback.onGranted();
                }
            }
        }
    }


    /**
     * Loads a reward ad for the current adPosition; its result leaves only through callback, so
     * callback should be set first.
     */
    public void loadRewardAd() {
        // 加载激励广告

        AdManager adManager = AdManager.getInstance();
        // Both success and error call callback.success and then onGranted, so the requested action
        // goes ahead whether or not the ad loaded.
        ADSDKListener listener = new ADSDKListener() { // 监听广告加载成功或失败
            @Override
            public void success() {
                Log.e("ad_reward", "success");
                if (callback != null) {
                    Log.e("ad_reward", "listener != null");
                    callback.success(); // 通知回调广告完成
                    callback.onGranted(); // 通知回调广告完成
                }

            }

            @Override
            public void error(int code, String msg) { // 广告加载失败处理
                Log.e("ad_reward", "error->" + code + "   " + msg);
                if (callback != null) {
                    Log.e("ad_reward", "error->listener!=null");
                    callback.success();
                    callback.onGranted();
                }
            }

            @Override
            public void show() {
                Log.e("ad_reward", "show");
            }

            @Override
            public void skip() {
                Log.e("ad_reward", "skip");
            }

        };
        // The slot name is "sp" plus adPosition, so 2 gives "sp2"; RewardAdListener wraps the
        // listener together with the AdManager instance.
        HHADSDK.loadReward(context, "sp" + adPosition, "分类列表弹窗", new RewardAdListener(adManager, listener));
    }

    /**
     * The gate dialog's listener: its rows reach this applier (reward ad, or login).
     */
    public static class RingtoneControllerHolder implements UserInfoDialog.UserInfoDialogListener {
        /**
         * The applier whose state and methods the dialog's choices act on.
         */
        public final ResourceApplier applier;

        public RingtoneControllerHolder(ResourceApplier applier) {
            this.applier = applier;
        }
    }
}
