/*
 * Appends one page of the media feed to MediaFragment and refreshes its pager. The fragment's type
 * picks the bean: 0 means VideoListBean and anything else means ImageListBean. The bean also
 * supplies isLastPage, which the page listener checks before asking for more. Both callbacks end
 * the refresh spinner.
 */
package app.listener;

import com.alrolix.ldmfls.adapter.MediaAdFragmentAdapter;
import com.alrolix.ldmfls.bean.ImageListBean;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;
import com.alrolix.ldmfls.bean.VideoListBean;
import com.alrolix.ldmfls.fragment.MediaFragment;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import java.util.ArrayList;

public class MediaListResponseListener implements OnResponseListener {
    public final MediaFragment fragment;

    public MediaListResponseListener(MediaFragment mediaFragment) {
        this.fragment = mediaFragment;
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onSuccess(Object data) {
        MediaFragment mediaFragment = this.fragment;
        // A running refresh means page 1 is being reloaded, so the adapter's item ids and cached
        // child fragments are dropped before new items arrive.
        if (mediaFragment.swipeRefreshLayout.isRefreshing()) {
            MediaAdFragmentAdapter mediaAdFragmentAdapter = mediaFragment.pagerAdapter;
            mediaAdFragmentAdapter.itemIds.clear();
            mediaAdFragmentAdapter.fragmentCache.clear();
        }
        // If data is null, pageItems stays an empty list and isLastPage keeps its old value.
        ArrayList<MediaDetailsInfo> pageItems = new ArrayList<>();
        if (mediaFragment.type == 0) {
            VideoListBean videoListBean = (VideoListBean) data;
            if (videoListBean != null) {
                mediaFragment.isLastPage = videoListBean.isLastPage();
                pageItems = videoListBean.getList();
            }
        } else {
            ImageListBean imageListBean = (ImageListBean) data;
            if (imageListBean != null) {
                mediaFragment.isLastPage = imageListBean.isLastPage();
                pageItems = imageListBean.getPhotoList();
            }
        }
        // A null or empty page leaves mediaList and the pager untouched.
        if (pageItems != null && pageItems.size() > 0) {
            mediaFragment.mediaList.addAll(pageItems);
            MediaAdFragmentAdapter pagerAdapter = mediaFragment.pagerAdapter;
            if (mediaFragment.mediaList != null) {
                // The adapter reads the fragment's own mediaList, so later appends to that list
                // are what the pager shows after notifyDataSetChanged.
                pagerAdapter.items = mediaFragment.mediaList;
            }
            pagerAdapter.notifyDataSetChanged();
        }
        mediaFragment.swipeRefreshLayout.setRefreshing(false);
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onError(String code, String message, String data) {
        this.fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
