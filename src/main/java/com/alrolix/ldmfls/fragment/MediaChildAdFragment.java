/*
 * Shows one full-screen page of a media pager and runs its action buttons. onCreateView reads the
 * page's arguments, inflates a video or an image layout by type, and for content pages fills in
 * the player or image, author, description, title and like state and wires five buttons to
 * ChildClickListener. Then it loads the icon and like count and may show a feed ad. Most actions
 * pass the storage check in checkOrRequestStoragePermission and then go through performOperation,
 * which saves history for setType 5 and hands a SetOperationBean to the hosting activity, which
 * must implement OperationHost. The player is released when the view is destroyed.
 */
package com.alrolix.ldmfls.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hhjz.adlib.HHADSDK;
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;
import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;
import com.alrolix.ldmfls.bean.MusicBean;
import com.alrolix.ldmfls.bean.SetOperationBean;
import com.alrolix.ldmfls.bean.VideoHistoryData;
import com.alrolix.ldmfls.net.ServerApi;
import com.alrolix.ldmfls.widget.MyVideoPlayer;

import app.main.core.util.ToastUtils;
import app.listener.MediaChildLikeListener;
import app.main.core.util.DataUtils;
import app.main.core.util.AdManager;
import app.main.core.host.OperationHost;

import java.util.ArrayList;

/**
 * Description:子页面
 */
public class MediaChildAdFragment extends Fragment {

    /**
     * 0 selects the video layout jz_media_child_6 and the player; any other value selects the
     * image layout jz_media_child_5.
     */
    public int type = 0;
    public MediaDetailsInfo mediaInfo;
    public Context context;
    public MyVideoPlayer videoPlayer;
    /**
     * This page's index in the pager; together with feedIndex it decides which pages get a feed
     * ad.
     */
    public int position = 0;
    /**
     * The pager's current index, passed in as an argument. When it equals position, this page
     * starts playing by itself.
     */
    public int currentPosition = -1;
    public String likeCount;
    public String iconUrl;
    /**
     * Ad interval read from the server value wallpaperScrollFeedIndex; -1, 0 or any negative value
     * turns ads off.
     */
    public int feedIndex = -1;
    public View rootView;
    public FrameLayout adContainer;
    public ImageView iconView;
    public TextView likeCountView, titleView;


    /**
     * Returns at once without acting when either storage permission is missing, after requesting
     * both with code 0. For setType 5 it adds mediaInfo to the stored history unless an entry with
     * the same id is already there. Then, for every setType, it sends the id, image URL, setType
     * and type to the host activity.
     */
    public static void performOperation(MediaChildAdFragment fragment, MediaDetailsInfo mediaInfo, int setType, int type) {
        ToastUtils.prepare(fragment.getActivity());
        if (!(fragment.getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                fragment.getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            return;
        }
        if (setType == 5) {
            // 保存历史
            Context context = fragment.getActivity();
            if (mediaInfo != null) {
                VideoHistoryData videoHistoryData = new VideoHistoryData();
                ArrayList<MediaDetailsInfo> list = DataUtils.getHistoryMediaList(context);
                boolean newData = true;
                if (list != null) {
                    // A match stops the loop at once, so newData ends false only when some id
                    // matches. Example: stored ids a and b with mediaInfo id b gives true at i=0,
                    // then false with a break at i=1, so nothing is added.
                    for (int i=0;i<list.size();i++) {
                        MediaDetailsInfo storedInfo = list.get(i);
                        if (storedInfo.getId().equals(mediaInfo.getId())) {
                            newData = false;
                            break;
                        }else {
                            newData = true;
                        }
                    }
                } else {
                    // With no stored history yet, a fresh list is started so that the first item
                    // is saved.
                    list = new ArrayList<>();
                    newData = true;
                }
                if (newData) {
                    list.add(mediaInfo);
                    videoHistoryData.list = list;
                    // The whole list, new item included, is stored as one JSON string under
                    // videoHistoryData in this preferences file.
                    SharedPreferences preferences = context.getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("videoHistoryData", ToastUtils.toJson(videoHistoryData));
                    // commit writes synchronously, so the history is stored before the host
                    // operation runs.
                    editor.commit();
                }
            }
        }
        ((OperationHost) fragment.getActivity()).onSetOperation(new SetOperationBean(mediaInfo.getId(), mediaInfo.getImgUrl(), setType, type));
    }

    /**
     * Returns true only when both permissions are granted. Otherwise it requests both with code 0,
     * which onRequestPermissionsResult handles, and returns false so the caller stops; the user
     * must tap again after granting.
     */
    public static boolean checkOrRequestStoragePermission(MediaChildAdFragment fragment) {
        if (fragment.getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                fragment.getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
        return false;
    }

    /**
     * Each call attaches a new ChildClickListener, which dispatches on the clicked view's id.
     */
    public void bindClick(int viewId) {
        rootView.findViewById(viewId).setOnClickListener(new ChildClickListener());
    }

    /**
     * Looks views up under rootView, so it only works after onCreateView has set rootView;
     * MediaFragment also uses it.
     */
    public final View findView(int id) {
        return rootView.findViewById(id);
    }

    public final void showAdIfNeeded() {
        System.out.println("ADSDK SHOW FEED\t" + "wallpaperScrollFeedIndex=" + feedIndex +
                ",position=" + position + ",wallpaperScrollFeedIndex=" + feedIndex);
        // Shows an ad on every feedIndex-th page, counted from 1. Example: with feedIndex 4,
        // positions 3, 7 and 11 get an ad; with 0 or -1 no page does.
        if (feedIndex > 0 && (position + 1) % feedIndex == 0) {
            // The callbacks are empty, so neither an ad failure nor a skip changes this page.
            AdManager.getInstance().showFeedAd(getActivity(), adContainer, 3, "壁纸详情页信息流", new ADSDKListener() {
                @Override
                public void success() {

                }

                @Override
                public void error(int code, String msg) {
                    //获取信息流广告失败
                }

                @Override
                public void show() {

                }

                @Override
                public void skip() {
                }

            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments, type stays 0 and the other fields keep their defaults.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            mediaInfo = (MediaDetailsInfo) getArguments().get("data");
            position = getArguments().getInt("position");
            // Defaults to -1 when the key is absent, so the page does not autoplay.
            currentPosition = getArguments().getInt("currentPosition", -1);
            iconUrl = getArguments().getString("iconUrl");
            likeCount = getArguments().getString("likeCount");
        }
        rootView = inflater.inflate(type == 0 ? R.layout.jz_media_child_6 : R.layout.jz_media_child_5, null);
        adContainer = rootView.findViewById(R.id.rl_ad);
        context = getActivity();
        titleView = (TextView) findView(R.id.tv_imgName);
        // Layout type 0 is a content page: the ad container is hidden and the media fields are
        // filled in. Other layout types skip all of that and only get the icon, the like count and
        // the ad check.
        if (mediaInfo.getLayoutType() == 0) {
            findView(R.id.rl_ad).setVisibility(View.GONE);
            if (this.type == 0) {
                // Kept in a field so onDestroyView can release it; only video content pages set
                // it.
                videoPlayer = (MyVideoPlayer) findView(R.id.videoplayer);
                ((MyVideoPlayer) findView(R.id.videoplayer)).setCoverImageUrl(mediaInfo.getVisitUrl());
                // Only the page that matches the pager's current index starts itself;
                // MediaFragment.onResume also restarts the current page's video.
                if (currentPosition == position) {
                    ((MyVideoPlayer) findView(R.id.videoplayer)).setUp(mediaInfo.getMovUrl(), mediaInfo.getTitle(), 0);
                    videoPlayer.startVideo();
                    // After one autoplay the index is cleared, so later checks in this view do not
                    // start playback again.
                    currentPosition = -1;
                }
            } else {
                ToastUtils.loadImage(context, mediaInfo.getImgUrl(), (ImageView) findView(R.id.img_thumb));
            }
            if (!TextUtils.isEmpty(mediaInfo.getAuthorName())) {
                String authorName = "@" + mediaInfo.getAuthorName();
                if (!TextUtils.isEmpty(authorName)) {
                    ((TextView) rootView.findViewById(R.id.tv_uploaderName)).setText(authorName);
                }
            }
            // The description shows only when both the title and the remark are non-empty.
            if (!TextUtils.isEmpty(mediaInfo.getTitle())) {
                String remark = mediaInfo.getRemark();
                if (!TextUtils.isEmpty(remark)) {
                    ((TextView) rootView.findViewById(R.id.tv_video_desc)).setText(remark);
                }
            }
            // A null title becomes an empty string, so the text view is always set.
            String title = mediaInfo.getTitle() == null ? "" : mediaInfo.getTitle();
            titleView.setText(title);
            // The like icon's selected state follows the item's isLike value.
            findView(R.id.iv_like).setSelected(mediaInfo.isLike());
            bindClick(R.id.ll_like);
            bindClick(R.id.ll_collect);
            bindClick(R.id.ll_set_real_scene);
            bindClick(R.id.ll_set_ringtone);
            bindClick(R.id.ll_set_music);
        }

        iconView = (ImageView) findView(R.id.iv_icon);
        // The icon and like count are filled in for every layout type, including non-content
        // pages.
        ToastUtils.loadIcon(getContext(), iconUrl, iconView);
        likeCountView = (TextView) findView(R.id.tv_likeCount);
        likeCountView.setText(DataUtils.formatCount(likeCount));
        // An empty server value leaves feedIndex at -1; a non-numeric one makes parseInt throw
        // NumberFormatException.
        String feed = HHADSDK.getServerValueByKey(getActivity(), "wallpaperScrollFeedIndex");
        if (!TextUtils.isEmpty(feed)) {
            feedIndex = Integer.parseInt(feed);
        }
        // Every page tries the ad once feedIndex is read; showAdIfNeeded picks the pages.
        showAdIfNeeded();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the player's media when the view goes; pages without a player skip this.
        if (videoPlayer != null &&
                videoPlayer.mediaInterface != null) videoPlayer.mediaInterface.release();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. A grant does nothing more, so the user repeats the
        // action; a denial shows a toast and opens this app's settings page.
        if (requestCode == 0 && permissions.length != 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                Toast.makeText(getActivity(), "获取权限失败，请允许存储权限后再试", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                intent.setData(uri);
                // NEW_TASK lets the settings screen start as its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    public class ChildClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_collect:
                    if (!MediaChildAdFragment.checkOrRequestStoragePermission(MediaChildAdFragment.this)) {
                        return;
                    }
                    performOperation(MediaChildAdFragment.this, mediaInfo, 5, type);
                    break;
                // Sends the opposite of the current like state; MediaChildLikeListener receives
                // the server's reply.
                case R.id.ll_like:
                    // 点赞
                    ServerApi.addOperation(mediaInfo.getId(), !mediaInfo.isLike(), type, new MediaChildLikeListener(MediaChildAdFragment.this));
                    break;
                case R.id.ll_set_ringtone:
                    if (!MediaChildAdFragment.checkOrRequestStoragePermission(MediaChildAdFragment.this)) {
                        return;
                    }
                    performOperation(MediaChildAdFragment.this, mediaInfo, 9, type);
                    break;
                // Uses the audio URL, or the movie URL when the audio URL is empty. Example: audio
                // empty and movie set saves the movie URL as the charging music. With both empty,
                // or no mediaInfo, it shows the failure toast instead.
                case R.id.ll_set_music:
                    if (mediaInfo == null ||
                            (TextUtils.isEmpty(mediaInfo.getAudioUrl()) &&
                                    TextUtils.isEmpty(mediaInfo.getMovUrl()))) {
                        ToastUtils.showToast(requireContext(), "获取音乐资源失败，请稍后重试");
                    } else {
                        String audioUrl = !TextUtils.isEmpty(mediaInfo.getAudioUrl()) ?
                                mediaInfo.getAudioUrl() : mediaInfo.getMovUrl();
                        MusicBean musicBean = new MusicBean();
                        musicBean.setAudioUrl(audioUrl);
                        DataUtils.setChargingRingtone(requireContext(), musicBean);
                        ToastUtils.showToast(requireContext(), "设置充电音乐成功");
                    }
                    break;
                // This case and the next do no check of their own; performOperation does the
                // storage check.
                case R.id.tv_setLock:
                    performOperation(MediaChildAdFragment.this, mediaInfo, 3, type);
                    break;
                case R.id.tv_setDesktop:
                    performOperation(MediaChildAdFragment.this, mediaInfo, 2, type);
                    break;
                // Needs storage permission and the system write-settings permission. Without write
                // access it opens the system screen and returns. With it, it calls the host
                // directly with setType 7 and type 0, so no history is saved.
                case R.id.ll_set_real_scene:
                    if (!MediaChildAdFragment.checkOrRequestStoragePermission(MediaChildAdFragment.this)) {
                        return;
                    }
                    if (!Settings.System.canWrite(getActivity())) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getActivity().getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        return;
                    }
                    ((OperationHost) getActivity()).onSetOperation(new SetOperationBean(mediaInfo.getId(), mediaInfo.getImgUrl(), 7, 0));
                    break;
            }
        }
    }
}
