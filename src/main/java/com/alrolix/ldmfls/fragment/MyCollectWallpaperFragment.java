/*
 * Shows the user's collected media in a two-column grid with pull-to-refresh, or, in history mode,
 * the history list stored on the device. onCreateView reads the type and the history flag from the
 * arguments, builds the adapter over mediaList, wires refresh, paging and item clicks, then calls
 * loadCollection for the first page. In server mode, page and isLastPage are shared between the
 * listeners and the response callback: refresh resets page to 1, load-more advances it and an
 * error rolls it back. History mode loads the whole list in one step and turns paging off.
 */
package com.alrolix.ldmfls.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.activity.MediaDetailsActivity;
import com.alrolix.ldmfls.adapter.MyCollectWallpaperAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.bean.ImageListBean;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;
import com.alrolix.ldmfls.bean.VideoListBean;
import com.alrolix.ldmfls.net.ServerApi;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import app.main.core.util.DataUtils;

import java.util.ArrayList;

public class MyCollectWallpaperFragment extends Fragment {
    /**
     * Chooses the response shape: 0 expects a VideoListBean and any other value an ImageListBean.
     * It is also passed to the adapter and to the details screen.
     */
    public int type = 0;
    public RecyclerView recyclerView;
    public MyCollectWallpaperAdapter adapter;
    public ArrayList<MediaDetailsInfo> mediaList = new ArrayList<>();
    public ImageView emptyImage;
    /**
     * One-based page number sent with each collection request.
     */
    public int page = 1;
    /**
     * Set from the latest successful response and left unchanged when that response is null.
     */
    public boolean isLastPage = false;

    //来自历史记录
    public boolean isFromHistory = false;

    public SwipeRefreshLayout refreshLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        @SuppressLint("InflateParams")
        View view = inflater.inflate(R.layout.main_my_collect_list_fragment, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        emptyImage = view.findViewById(R.id.emptyImage);
        refreshLayout = view.findViewById(R.id.swipe_container);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            isFromHistory = getArguments().getBoolean("isFromHistory");
        }
        // The fragment object can outlive its view, so the list is emptied before a new adapter is
        // built over it. Otherwise items from an earlier view would show again.
        mediaList.clear();
        adapter = new MyCollectWallpaperAdapter(mediaList, type);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to the first page and emptying the adapter data makes the next
                // response start a fresh list instead of appending to the old one.
                page = 1;
                adapter.data.clear();
                adapter.setEnableLoadMore(true);
                loadCollection();
            }
        });
        // History mode gets no load-more listener, since loadCollection returns the whole local
        // list at once.
        if (!isFromHistory) {
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // The page is advanced only while adapter.loadMoreEnabled holds, which keeps a scroll event
                    // from requesting a page past the last one.
                    if (adapter.loadMoreEnabled) {
                        page++;
                        loadCollection();
                    }
                }
            }, recyclerView);
        }
        adapter.onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the details screen with the whole list and the tapped position rather than
                // just the one item.
                MediaDetailsActivity.start(getActivity(), type, mediaList, position, -1, 0);
            }
        };
        loadCollection();
        return view;
    }

    public final void loadCollection() {
        if (isFromHistory) {
            // Replaces mediaList with the stored history. The item click listener reads this
            // field, so taps index into the new list.
            mediaList = DataUtils.getHistoryMediaList(getActivity());
            adapter.setNewData(mediaList);
            adapter.loadMoreComplete();
            // There is no next page of history, so paging is turned off. The empty image shows
            // when the history is null or has size 0.
            adapter.setEnableLoadMore(false);
            refreshLayout.setRefreshing(false);
            emptyImage.setVisibility(mediaList == null || mediaList.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            ServerApi.getCollectionList(type, page, new OnResponseListener() {
                @Override
                public void onSuccess(Object data) {

                    // Starts as an empty list, so a null response falls into the empty branch
                    // below.
                    ArrayList<MediaDetailsInfo> list = new ArrayList<>();
                    if (type == 0) {
                        VideoListBean listBean = (VideoListBean) data;
                        if (listBean != null) {
                            isLastPage = listBean.isLastPage();
                            list = listBean.getList();
                        }
                    } else {
                        ImageListBean listBean = (ImageListBean) data;
                        if (listBean != null) {
                            isLastPage = listBean.isLastPage();
                            list = listBean.getPhotoList();
                        }
                    }

                    // Example: if page 3 returns 10 items, they are appended after the existing
                    // ones. If page 1 returns none, the empty image shows. If a later page returns
                    // none, only the load-more indicator ends.
                    if (list != null && list.size() > 0) {
                        adapter.loadMoreComplete();
                        adapter.addData(list);
                        emptyImage.setVisibility(View.GONE);
                    } else {
                        if (page == 1) {
                            // Rebinds the adapter to its current data so the grid redraws before
                            // the empty image is shown.
                            adapter.setNewData(adapter.data);
                            emptyImage.setVisibility(View.VISIBLE);
                        }
                        adapter.loadMoreComplete();
                        adapter.setEnableLoadMore(false);
                    }
                    // This runs after both branches, so isLastPage decides whether loading more
                    // stays enabled and overrides the setEnableLoadMore(false) above.
                    adapter.setEnableLoadMore(!isLastPage);

                    // Stops the pull-to-refresh spinner whether or not the page had items.
                    refreshLayout.setRefreshing(false);
                }

                @Override
                public void onError(String code, String message, String data) {
                    // On error a load-more's page counter is rolled back, so the next load-more asks
                    // for the page that failed again.
                    if (page > 1) {
                        // Page 1 is never decremented, so a failed first load or refresh asks for
                        // page 1 again.
                        page--;
                    }
                    refreshLayout.setRefreshing(false);
                    // Ends the load-more indicator so the adapter can request again.
                    adapter.loadMoreComplete();
                }
            });
        }
    }
}
