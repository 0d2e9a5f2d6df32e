/*
 * Shows a three-column grid of video entries. Each time the view is created it inflates the list
 * layout, refills the list with blank entries, builds a new adapter over that list and attaches
 * the adapter and a grid layout manager to the RecyclerView.
 */
package com.alrolix.ldmfls.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.adapter.HomeListAdapter;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;

import java.util.ArrayList;

/**
 * Description：本地视频列表
 */
public class LocalVideoFragment extends Fragment {

    /**
     * Backing list for the adapter. It is a field rather than a local, so it lives as long as the
     * fragment and keeps its old entries when the view is rebuilt.
     */
    public ArrayList<MediaDetailsInfo> videoList = new ArrayList<>();
    public HomeListAdapter adapter;
    public RecyclerView recyclerView;

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent the root view's layout_* attributes from the XML are not applied.
        View view = inflater.inflate(R.layout.fragment_wallpaper_list, null);
        recyclerView = view.findViewById(R.id.recycler_view_home);
        // The list holds five empty entries, so the grid shows five placeholder cells, two rows at
        // three per row. The fragment can outlive its view, so the list is emptied first.
        videoList.clear();
        videoList.add(new MediaDetailsInfo());
        videoList.add(new MediaDetailsInfo());
        videoList.add(new MediaDetailsInfo());
        videoList.add(new MediaDetailsInfo());
        videoList.add(new MediaDetailsInfo());
        // A new adapter is made on every view creation, so it always works on the list as just
        // refilled.
        adapter = new HomeListAdapter(videoList);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return view;
    }

}
