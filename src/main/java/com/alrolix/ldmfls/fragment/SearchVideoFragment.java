/*
 * Shows video search results for the query in the hosting search activity, in a three-column grid
 * where some items take a full row. The arguments set type and categoryId, which go to the adapter
 * and to the details screen opened on a tap. searchVideos clears the adapter, requests results of
 * kind 0, adds each parsed MediaDetailsInfo and toggles the empty image. Pull to refresh turns
 * load-more back on and searches again.
 */
package com.alrolix.ldmfls.fragment;

import android.content.Context;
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
import com.alrolix.ldmfls.activity.SearchActivity;
import com.alrolix.ldmfls.adapter.SearchVideoAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;
import com.alrolix.ldmfls.net.ServerApi;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import app.main.core.util.ToastUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class SearchVideoFragment extends Fragment {

    public ArrayList<MediaDetailsInfo> videoList = new ArrayList<>();
    /**
     * type, page and categoryId are passed to MediaDetailsActivity. Nothing in this class changes
     * page, so it stays 1.
     */
    public int type = 0;
    public int page = 1;
    public int categoryId = 0;

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public ImageView emptyView;
    public SearchVideoAdapter adapter;

    public SearchActivity searchActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a SearchActivity, or the cast throws. searchVideos reads the query from
        // its editText.
        searchActivity = (SearchActivity) context;
    }

    public final void searchVideos() {
        // Existing results are cleared and redrawn before the request, so after an error the grid
        // stays empty.
        adapter.data.clear();
        adapter.notifyDataSetChanged();
        ServerApi.getResourcesBySearch(0, searchActivity.editText.getText().toString().trim(), new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                JSONArray jsonArray = (JSONArray) data;
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        MediaDetailsInfo mediaDetailsInfo = null;
                        try {
                            // A JSONException from reading an element is printed, and only that
                            // element is skipped.
                            mediaDetailsInfo = ToastUtils.fromJson(jsonArray.get(i).toString(), MediaDetailsInfo.class);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (mediaDetailsInfo != null) {
                            adapter.addData(mediaDetailsInfo);
                        }
                    }
                }
                // The empty image shows when no item was added and is hidden otherwise.
                emptyView.setVisibility(adapter.data != null && adapter.data.size() != 0 ? View.GONE : View.VISIBLE);
                adapter.loadMoreComplete();
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onError(String code, String message, String data) {
                // On error only the spinner and the load-more state are reset; the empty image is
                // left as it was.
                swipeRefresh.setRefreshing(false);
                adapter.loadMoreComplete();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_list, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        emptyView = view.findViewById(R.id.empty_view);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt returns 0 for a missing key, so absent entries leave type and
            // categoryId at 0.
            type = getArguments().getInt("type");
            categoryId = getArguments().getInt("categoryId");
        }
        // Emptied before the adapter is built, so a recreated view does not start with results
        // from an earlier one.
        videoList.clear();
        adapter = new SearchVideoAdapter(videoList, type);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Layout type 0 spans all 3 columns, one item per row; any other type takes 1
                // span, so three fit in a row. Example: types 0, 1, 1, 1 give one full row, then a
                // row of three.
                return videoList.get(position).getLayoutType() == 0 ? 3 : 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.data.clear();
                // Load-more is switched back on before the new search starts.
                adapter.setEnableLoadMore(true);
                searchVideos();
            }
        });
        adapter.onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Only full-width items (layout type 0) open the details screen; taps on other
                // items do nothing.
                if (videoList.get(position).getLayoutType() == 0) {
                    MediaDetailsActivity.start(getActivity(), type, videoList, position, page, categoryId);
                }
            }
        };
        // Runs last, after the adapter, the grid and the refresh listener are set up, because
        // searchVideos uses them.
        searchVideos();
        return view;
    }
}
