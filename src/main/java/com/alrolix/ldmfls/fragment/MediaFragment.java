/*
 * Runs a vertical pager of media pages with set-wallpaper and more-options buttons. onCreateView
 * binds the views with ButterKnife, reads the list, start position, page and category from the
 * arguments, and sets up a MediaAdFragmentAdapter plus refresh and page-change listeners that each
 * receive this fragment. loadMore asks the server for the category's current page unless
 * categoryId is -1. The buttons go through clickView, and set-desktop goes on to performOperation
 * and the OperationHost activity. onResume restarts the current child's video and onPause pauses
 * playback through Jzvd.
 */
package com.alrolix.ldmfls.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.adapter.MediaAdFragmentAdapter;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;
import com.alrolix.ldmfls.bean.SetOperationBean;
import com.alrolix.ldmfls.net.ServerApi;
import com.alrolix.ldmfls.widget.MyVideoPlayer;

import app.main.core.util.ToastUtils;
import app.ringtone.dialog.RingtoneMorePopup;
import app.listener.MediaRefreshListener;
import app.listener.MediaListResponseListener;
import app.listener.MediaPageChangeListener;
import app.main.core.host.OperationHost;

import java.util.ArrayList;

/**
 * Description：媒体列表
 */
public class MediaFragment extends PermissionFragment {

    @BindView(R.id.view_pager2)
    public ViewPager2 viewPager2;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_setLock)
    public RelativeLayout rl_setLock;
    @BindView(R.id.tv_setLock)
    public TextView tv_setLock;
    @BindView(R.id.rel_out)
    public RelativeLayout rel_out;

    /**
     * Media type passed to the adapter, to the server calls and to each operation.
     */
    public int type;
    public ArrayList<MediaDetailsInfo> mediaList = new ArrayList<>();
    public Unbinder unbinder;
    public MediaAdFragmentAdapter pagerAdapter;
    /**
     * Index of the shown item; clickView and onResume read it, and it starts from the position
     * argument.
     */
    public int position = 0;
    public boolean isLastPage = false;
    /**
     * page defaults to -1 when no page argument is given; categoryId becomes 0 when its key is
     * absent, since getInt then returns 0.
     */
    public int page = -1, unusedCount = 0, categoryId;

    /**
     * With categoryId -1 there is nothing to page, so it only stops the refresh spinner. Otherwise
     * it requests the current page, and MediaListResponseListener receives the result.
     */
    public static void loadMore(MediaFragment fragment) {
        if (fragment.categoryId == -1) {
            fragment.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        ServerApi.getResourceListByCategoryId(fragment.type, fragment.page, fragment.categoryId, new MediaListResponseListener(fragment));
    }


    @OnClick({R.id.tv_setDesktop, R.id.tv_setLock})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.tv_setDesktop:
                if (!checkStoragePermissions()) {
                    return;
                }
                // setType 2; performOperation checks permissions again before calling the host.
                performOperation(mediaList.get(position), 2, type);
                // Reports the view to the server with the type as a string and the current item's
                // id.
                ServerApi.postServerWatch(type + "", mediaList.get(position).getId());
                break;
            case R.id.tv_setLock:
                // The popup reaches this fragment through its callback.
                new RingtoneMorePopup(requireContext(), rel_out, new MoreTipListener(this));
                break;
        }
    }

    /**
     * The more popup's callback; its options act on the owner's current item.
     */
    public static class MoreTipListener implements RingtoneMorePopup.MediaCallback {
        /**
         * Gives the popup's callbacks access to this fragment.
         */
        public final MediaFragment owner;

        public MoreTipListener(MediaFragment owner) {
            this.owner = owner;
        }
    }

    /**
     * Unlike the child page's static version, this one saves no history: it only checks
     * permissions and calls the host.
     */
    public final void performOperation(MediaDetailsInfo mediaInfo, int setType, int type) {
        ToastUtils.prepare(getActivity());
        if (!checkStoragePermissions()) {
            return;
        }
        ((OperationHost) getActivity()).onSetOperation(new SetOperationBean(mediaInfo.getId(), mediaInfo.getImgUrl(), setType, type));
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media, null);
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            // The cast unboxes the stored Integer, so a missing type or position key throws.
            type = (int) getArguments().get("type");
            // The argument list replaces the default empty list and is handed to the adapter.
            mediaList = (ArrayList<MediaDetailsInfo>) getArguments().get("list");
            position = (int) getArguments().get("position");
            page = getArguments().getInt("page", -1);
            categoryId = getArguments().getInt("categoryId");
        }
        swipeRefreshLayout.setOnRefreshListener(new MediaRefreshListener(this));
        pagerAdapter = new MediaAdFragmentAdapter(getActivity(), this, mediaList, type);
        // Keeps three pages on each side of the current one created, so nearby child pages and
        // their players exist before they are shown.
        viewPager2.setOffscreenPageLimit(3);
        viewPager2.setAdapter(pagerAdapter);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager2.registerOnPageChangeCallback(new MediaPageChangeListener(this));
        // false jumps straight to the start item without a scroll animation.
        viewPager2.setCurrentItem(position, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and click listeners; unbinding a second time throws.
        unbinder.unbind();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Same handling as in MediaChildAdFragment: only a denial of the first permission acts,
        // with a toast and the app settings page.
        if (requestCode == 0 && permissions.length != 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                Toast.makeText(getActivity(), "获取权限失败，请允许存储权限后再试", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                intent.setData(uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Restart the video of the currently shown child page
        if (pagerAdapter.fragmentCache.containsKey(position) && pagerAdapter.fragmentCache.get(position) != null) {
            MediaChildAdFragment fragment = pagerAdapter.fragmentCache.get(position);
            MediaDetailsInfo mediaInfo = fragment.mediaInfo;
            // Restarts only when the cached child has a view, is a content page (layout type 0)
            // and is a video page (type 0), the same cases in which the child builds a player.
            if (mediaInfo != null && fragment.rootView != null && mediaInfo.getLayoutType() == 0 && fragment.type == 0) {
                ((MyVideoPlayer) fragment.findView(R.id.videoplayer)).setUp(fragment.mediaInfo.getMovUrl(), fragment.mediaInfo.getTitle(), 0);
                ((MyVideoPlayer) fragment.findView(R.id.videoplayer)).startVideo();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the player library's current video while this fragment is not in the foreground.
        Jzvd.goOnPlayOnPause();
    }


}
