/*
 * Lists local videos in a three-column grid and opens VideoDetailsActivity at the item the user
 * taps. initData loads the videos on the calling thread, then builds the adapter and click
 * listener over that list. A tap sends the whole list under "videos" and the tapped index under
 * "position".
 */
package com.alrolix.ldmfls.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.adapter.LocalVideoListAdapter;
import com.alrolix.ldmfls.base.BaseActivity;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;

import app.main.core.util.AdSwitchChecker;

import java.util.ArrayList;

public class LocalVideoListActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public LocalVideoListAdapter adapter;
    public ArrayList<MediaDetailsInfo> mediaList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_video_list;
    }

    @Override
    public void initData() {
        setPageTitle("本地视频");
        // getLocalVideos runs on the thread that calls initData, so the list is complete before
        // the adapter is built from it.
        mediaList = AdSwitchChecker.getLocalVideos(this);
        adapter = new LocalVideoListAdapter(mediaList);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sending the full list with the tapped index lets the details screen start at the
                // chosen video; for example, tapping the fourth cell sends position 3.
                startActivity(new Intent(LocalVideoListActivity.this, VideoDetailsActivity.class)
                        .putExtra("videos", mediaList)
                        .putExtra("position", position));
            }
        };
    }
}
