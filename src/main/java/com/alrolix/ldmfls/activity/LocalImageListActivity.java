/*
 * Lists local images. initData sets the page title, loads the images on a new background thread,
 * and once mediaList holds them posts a LocalImageListSetupTask to the UI thread.
 */
package com.alrolix.ldmfls.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.adapter.LocalImageListAdapter;
import com.alrolix.ldmfls.base.BaseActivity;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;

import app.callback.LocalImageListSetupTask;
import app.main.core.util.AdSwitchChecker;

import java.util.ArrayList;

public class LocalImageListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public LocalImageListAdapter adapter;
    /**
     * Empty until the background load replaces it.
     */
    public ArrayList<MediaDetailsInfo> mediaList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_video_list;
    }

    @Override
    public void initData() {
        setPageTitle("本地图片");
        // The load runs off the main thread, and the view setup is handed to runOnUiThread only
        // after mediaList is assigned.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mediaList = AdSwitchChecker.getLocalImages(LocalImageListActivity.this);
                runOnUiThread(new LocalImageListSetupTask(LocalImageListActivity.this));

            }
        }).start();
    }
}
