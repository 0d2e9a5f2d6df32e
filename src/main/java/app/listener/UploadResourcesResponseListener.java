/*
 * Appends one page of the user's uploaded videos or images to MyUploadResourcesFragment. Type 0
 * reads a VideoListBean and any other type an ImageListBean. The last-page flag goes into
 * hasLoaded and decides whether load-more continues. Both callbacks stop the refresh spinner and
 * close the pending load-more.
 */
package app.listener;

import com.alrolix.ldmfls.bean.ImageListBean;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;
import com.alrolix.ldmfls.bean.VideoListBean;
import com.alrolix.ldmfls.fragment.MyUploadResourcesFragment;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import java.util.ArrayList;

public class UploadResourcesResponseListener implements OnResponseListener {
    public final MyUploadResourcesFragment fragment;

    public UploadResourcesResponseListener(MyUploadResourcesFragment myUploadResourcesFragment) {
        this.fragment = myUploadResourcesFragment;
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onSuccess(Object data) {
        MyUploadResourcesFragment myUploadResourcesFragment = this.fragment;
        // If data is null, pageItems stays empty and hasLoaded keeps its old value.
        ArrayList<MediaDetailsInfo> pageItems = new ArrayList<>();
        if (myUploadResourcesFragment.type == 0) {
            VideoListBean videoListBean = (VideoListBean) data;
            if (videoListBean != null) {
                myUploadResourcesFragment.hasLoaded = videoListBean.isLastPage();
                pageItems = videoListBean.getList();
            }
        } else {
            ImageListBean imageListBean = (ImageListBean) data;
            if (imageListBean != null) {
                myUploadResourcesFragment.hasLoaded = imageListBean.isLastPage();
                pageItems = imageListBean.getPhotoList();
            }
        }
        // A null or empty page adds nothing, and a non-empty page is appended after
        // loadMoreComplete.
        if (pageItems == null || pageItems.size() <= 0) {
            myUploadResourcesFragment.adapter.loadMoreComplete();
            myUploadResourcesFragment.adapter.setEnableLoadMore(false);
        } else {
            myUploadResourcesFragment.adapter.loadMoreComplete();
            myUploadResourcesFragment.adapter.addData(pageItems);
        }
        // This runs after either branch, so the final load-more state depends only on hasLoaded.
        // Load-more stays enabled even after an empty page if the server did not flag the last
        // page.
        myUploadResourcesFragment.adapter.setEnableLoadMore(!myUploadResourcesFragment.hasLoaded);
        myUploadResourcesFragment.refreshLayout.setRefreshing(false);
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onError(String code, String message, String data) {
        MyUploadResourcesFragment myUploadResourcesFragment = this.fragment;
        myUploadResourcesFragment.refreshLayout.setRefreshing(false);
        // Errors leave load-more as it was, so the same page can be requested again.
        myUploadResourcesFragment.adapter.loadMoreComplete();
    }
}
