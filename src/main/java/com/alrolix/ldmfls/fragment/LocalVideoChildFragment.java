/*
 * Shows media for one type in a three-column grid, loaded through ServerApi.getResourceListByType.
 * Every reply goes to a new LocalVideoResponseListener that is given this fragment. The first
 * load, pull-to-refresh and load-more all send that same request. Pull-to-refresh first empties
 * the list and turns load-more back on, and load-more requests only while the adapter allows it. A
 * tap opens VideoDetailsActivity for type 0 or ImageDetailsActivity otherwise, passing the whole
 * list and the tapped position.
 */
package com.alrolix.ldmfls.fragment;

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
import com.alrolix.ldmfls.activity.ImageDetailsActivity;
import com.alrolix.ldmfls.activity.VideoDetailsActivity;
import com.alrolix.ldmfls.adapter.HomeListAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;
import com.alrolix.ldmfls.net.ServerApi;

import app.listener.LocalVideoResponseListener;

import java.util.ArrayList;

public class LocalVideoChildFragment extends Fragment {
    public int type = 0;
    public ArrayList<MediaDetailsInfo> videos = new ArrayList<>();
    public RecyclerView recyclerView;
    public HomeListAdapter adapter;
    public SwipeRefreshLayout refreshLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_child_list, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        // The instance can outlive its view, so entries from an earlier view are dropped before
        // the new adapter takes the list.
        videos.clear();
        adapter = new HomeListAdapter(videos);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is emptied and redrawn before the request, so only the reply's data is
                // shown after the refresh.
                videos.clear();
                adapter.notifyDataSetChanged();
                adapter.setEnableLoadMore(true);
                // No page number is passed, so the request is the same one that load-more sends.
                ServerApi.getResourceListByType(type, new LocalVideoResponseListener(LocalVideoChildFragment.this));
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Skips the request while the adapter's load-more is switched off.
                if (adapter.loadMoreEnabled) {
                    ServerApi.getResourceListByType(type, new LocalVideoResponseListener(LocalVideoChildFragment.this));
                }
            }
        }, recyclerView);
        adapter.onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (type == 0) {
                    // The list goes in through the Serializable putExtra overload, so each
                    // MediaDetailsInfo must be serializable; images use the same "videos" key.
                    startActivity(new Intent(getActivity(), VideoDetailsActivity.class)
                            .putExtra("videos", videos)
                            .putExtra("position", position));
                } else {
                    startActivity(new Intent(getActivity(), ImageDetailsActivity.class)
                            .putExtra("videos", videos)
                            .putExtra("position", position));
                }
            }
        };
        // First load for a new view; videos was emptied above, so the reply fills an empty list.
        ServerApi.getResourceListByType(type, new LocalVideoResponseListener(LocalVideoChildFragment.this));
        return view;
    }
}
