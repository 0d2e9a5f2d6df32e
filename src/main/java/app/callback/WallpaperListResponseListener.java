/*
 * Appends one page of wallpapers to WallpaperDetailsActivity. The activity's type chooses how the
 * body is read: 0 means a VideoListBean and its list, any other value an ImageListBean and its
 * photo list. The page is added to mediaList, then the pager adapter's items are replaced with the
 * whole mediaList and redrawn. The refresh indicator is stopped on both success and error.
 */
package app.callback;

import com.alrolix.ldmfls.activity.WallpaperDetailsActivity;
import com.alrolix.ldmfls.adapter.HomeViewPager2Adapter;
import com.alrolix.ldmfls.bean.ImageListBean;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;
import com.alrolix.ldmfls.bean.VideoListBean;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import java.util.ArrayList;
import java.util.Objects;

public class WallpaperListResponseListener implements OnResponseListener {
    public final WallpaperDetailsActivity activity;

    public WallpaperListResponseListener(WallpaperDetailsActivity wallpaperDetailsActivity) {
        this.activity = wallpaperDetailsActivity;
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onSuccess(Object data) {
        ArrayList<MediaDetailsInfo> pageItems = new ArrayList<>();
        if (this.activity.type == 0) {
            VideoListBean videoListBean = (VideoListBean) data;
            if (videoListBean != null) {
                // isLoading takes the server's isLastPage value, so it is true once the final page
                // has arrived.
                this.activity.isLoading = videoListBean.isLastPage();
                pageItems = videoListBean.getList();
            }
        } else {
            ImageListBean imageListBean = (ImageListBean) data;
            if (imageListBean != null) {
                this.activity.isLoading = imageListBean.isLastPage();
                pageItems = imageListBean.getPhotoList();
            }
        }
        // A null or empty page leaves mediaList and the adapter untouched. Example: mediaList
        // holds 20 and a page of 10 arrives; after clear and addAll the adapter holds all 30.
        if (pageItems != null && pageItems.size() > 0) {
            this.activity.mediaList.addAll(pageItems);
            HomeViewPager2Adapter homeViewPager2Adapter = this.activity.pagerAdapter;
            Objects.requireNonNull(homeViewPager2Adapter);
            if (this.activity.mediaList != null) {
                homeViewPager2Adapter.items.clear();
                homeViewPager2Adapter.items.addAll(this.activity.mediaList);
                homeViewPager2Adapter.notifyDataSetChanged();
            }
        }
        this.activity.swipeRefreshLayout.setRefreshing(false);
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onError(String code, String message, String data) {
        this.activity.swipeRefreshLayout.setRefreshing(false);
    }
}
