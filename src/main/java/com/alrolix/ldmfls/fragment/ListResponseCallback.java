/*
 * Handles the reply to a CategoryChildFragment list request by writing straight into that
 * fragment's fields. On success it reads lastPage and the list from a VideoListBean when type is 0
 * or an ImageListBean otherwise. A refresh replaces the shown items and any other request appends
 * to them. On error a next-page request moves page back by one, and every reply, success or
 * failure, stops the pull-to-refresh spinner.
 */
package com.alrolix.ldmfls.fragment;

import com.alrolix.ldmfls.bean.ImageListBean;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;
import com.alrolix.ldmfls.bean.VideoListBean;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import java.util.ArrayList;

public class ListResponseCallback implements OnResponseListener {
        public final CategoryChildFragment outer;
    public final boolean isRefresh;

    public ListResponseCallback(final CategoryChildFragment outer, final boolean isRefresh) {
            this.outer = outer;
            this.isRefresh = isRefresh;
        }

        @Override
        public void onSuccess(Object response) {
            outer.loadMoreListener.isLoading = 0;
            ArrayList<MediaDetailsInfo> items = new ArrayList<>();
            if (outer.type == 0) {
                if (response != null) {
                    VideoListBean bean = (VideoListBean) response;
                    outer.lastPage = bean.isLastPage();
                    items = bean.getList();
                }
            } else {
                // Casting a null reference succeeds in Java, so the null check after it still
                // guards the reads.
                ImageListBean bean = (ImageListBean) response;
                if (response != null) {
                    outer.lastPage = bean.isLastPage();
                    items = bean.getPhotoList();
                }
            }
            // A null or empty list leaves outer.items, lastPage (if the response was null) and
            // loadState unchanged; only the spinner is stopped.
            if (items != null && items.size() > 0) {
                if (isRefresh) {
                    // a full-width slot of layout type 1 is inserted as the third item
                    if (items.size() > 2) {
                        MediaDetailsInfo adSlot = new MediaDetailsInfo();
                        adSlot.setLayoutType(1);
                        items.add(2, adSlot);
                    }
                    outer.items.clear();
                    outer.items.addAll(items);
                    outer.adapter.notifyDataSetChanged();
                } else {
                    outer.items.addAll(items);
                    outer.adapter.notifyDataSetChanged();
                }
                outer.adapter.loadState = 3;
            }
            outer.refreshLayout.setRefreshing(false);
        }

        @Override
        public void onError(String code, String message, String data) {
            outer.loadMoreListener.isLoading = 0;
            // A failed next page is asked for again on the next load-more.
            if (!isRefresh) {
                outer.page--;
            }
            outer.refreshLayout.setRefreshing(false);
        }
    }
