/*
 * Shows the user's uploaded resources of one type in a three-column grid with pull-to-refresh and
 * load-more. The initial load, a refresh and a load-more all make the same call,
 * ServerApi.getUploadResources with the type and 0, and each passes a new
 * UploadResourcesResponseListener bound to this fragment to handle the response. Taps open
 * WallpaperDetailsActivity with the list and the position.
 */
package com.alrolix.ldmfls.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.activity.WallpaperDetailsActivity;
import com.alrolix.ldmfls.adapter.MyUploadResourcesAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;
import com.alrolix.ldmfls.net.ServerApi;

import app.listener.UploadResourcesResponseListener;

import java.util.ArrayList;

public class MyUploadResourcesFragment extends Fragment {
    /**
     * Read from the "type" argument and left at 0 when there are no arguments. It is sent with
     * each request and passed to the adapter and the details screen.
     */
    public int type = 0;
    public RecyclerView recyclerView;
    public MyUploadResourcesAdapter adapter;
    public ArrayList<MediaDetailsInfo> mediaList = new ArrayList<>();

    public boolean hasLoaded = false;

    public SwipeRefreshLayout refreshLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        @SuppressLint("InflateParams")
        View view = inflater.inflate(R.layout.main_my_collect_list_fragment, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.swipe_container);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        // The fragment can outlive its view, so the list is emptied before the new adapter is
        // created over it.
        mediaList.clear();
        adapter = new MyUploadResourcesAdapter(mediaList, type);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Empties the adapter and re-enables load-more, so an earlier end-of-data state
                // does not block paging after the refresh.
                adapter.data.clear();
                adapter.setEnableLoadMore(true);
                ServerApi.getUploadResources(type, 0, new UploadResourcesResponseListener(MyUploadResourcesFragment.this));
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more fires only while adapter.loadMoreEnabled holds. UploadResourcesResponseListener is
                // expected to clear it when no more data is available.
                if (adapter.loadMoreEnabled) {
                    // Sends the same arguments as the first request; the second argument stays 0
                    // here too.
                    ServerApi.getUploadResources(type, 0, new UploadResourcesResponseListener(MyUploadResourcesFragment.this));
                }
            }
        }, recyclerView);
        adapter.onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the whole mediaList as the "list" extra, together with the tapped
                // position and the type, so the details screen receives the full list and the
                // index into it.
                startActivity(new Intent(getActivity(), WallpaperDetailsActivity.class).putExtra("list", mediaList).putExtra("position", position).putExtra("type", type));
            }
        };


        // First load, made when the view is created.
        ServerApi.getUploadResources(type, 0, new UploadResourcesResponseListener(this));
        return view;
    }


}
