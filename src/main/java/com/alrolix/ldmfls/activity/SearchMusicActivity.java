/*
 * Lets the user search music by keyword and apply a chosen result. performSearch trims the text in
 * et_search; an empty query clears the list, and any other query is sent to
 * ServerApi.getResourcesBySearch, whose reply is parsed into musicList and shown through
 * musicAdapter. onCreate binds the views, connects the adapter and the text, item and child click
 * callbacks, and shows an interstitial ad. onSetOperation forwards resource requests to a lazily
 * created ResourceApplier with position 22 and the result launcher.
 */
package com.alrolix.ldmfls.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.adapter.MusicListAdapter;
import com.alrolix.ldmfls.bean.MusicBean;
import com.alrolix.ldmfls.bean.SetOperationBean;
import com.alrolix.ldmfls.net.ServerApi;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import app.main.core.util.AdManager;
import app.callback.SearchMusicChildClickListener;
import app.callback.SearchMusicItemClickListener;
import app.callback.SearchMusicResultCallback;
import app.callback.SearchTextWatcher;
import app.main.core.host.OperationHost;
import app.main.core.util.ToastUtils;
import app.wallpaper.ResourceApplier;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchMusicActivity extends PermissionActivity implements OperationHost {
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public MusicListAdapter musicAdapter;

    /**
     * This one list is given to the adapter in onCreate and reused by every search: a successful
     * reply clears and refills it rather than replacing it.
     */
    public ArrayList<MusicBean> musicList = new ArrayList<>();
    /**
     * Set to 22 by onSetOperation, the same value passed to request.
     */
    public int adPosition = 1;
    /**
     * Registered while the activity is being constructed, before it starts; results go to
     * SearchMusicResultCallback.
     */
    public ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SearchMusicResultCallback(this));

    @Override
    public void onSetOperation(SetOperationBean operation) {
        if (operationHelper == null) {
            operationHelper = new ResourceApplier(this);
        }
        adPosition = 22;
        operationHelper.request(operation.resourceId, operation.path, operation.operationType, operation.mediaType, 22, activityLauncher);
    }

    @OnClick({R.id.img_back})
    public void clickBack(View view) {
        finish();
    }

    public final void performSearch() {
        // A blank or space-only query sends no request and gives the adapter null.
        if (TextUtils.isEmpty(et_search.getText().toString().trim())) {
            musicAdapter.setNewData(null);
        } else {
            ServerApi.getResourcesBySearch(2, et_search.getText().toString().trim(), new OnResponseListener() {
                @Override
                public void onSuccess(Object data) {
                    JSONArray jsonArray = (JSONArray) data;
                    // A null or empty reply gives the adapter null, the same as a blank query, and
                    // leaves musicList unchanged.
                    if (jsonArray == null || jsonArray.length() == 0) {
                        musicAdapter.setNewData(null);
                        return;
                    }
                    musicList.clear();
                    // Each JSON object is re-serialized and parsed into a MusicBean by
                    // ToastUtils.fromJson. An entry whose getJSONObject fails is logged and
                    // skipped, so the list can end up shorter than the array; for example, 5
                    // entries with 1 bad give 4 rows.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            musicList.add(ToastUtils.fromJson(jsonObject.toString(), MusicBean.class));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The adapter gets musicList itself, so it shows whatever this shared list
                    // holds.
                    musicAdapter.setNewData(musicList);
                }

                @Override
                public void onError(String code, String message, String data) {
                    // The earlier query's rows do not match this one, so they go too.
                    musicAdapter.setNewData(null);
                    ToastUtils.showToast(SearchMusicActivity.this, "搜索失败！");
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same window setup as the other search screen: the keyboard pans the window and starts
        // hidden, and the content draws under a transparent status bar.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        setContentView(R.layout.ac_search_music);
        // Must follow setContentView, because the views are looked up in that layout.
        ButterKnife.bind(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the still-empty musicList, which performSearch fills later.
        musicAdapter = new MusicListAdapter(musicList);
        recyclerView.setAdapter(musicAdapter);
        et_search.addTextChangedListener(new SearchTextWatcher(this));
        musicAdapter.onItemClickListener = new SearchMusicItemClickListener(this);
        musicAdapter.onItemChildClickListener = new SearchMusicChildClickListener(this);
        // Shows the interstitial for ad slot 16 each time the screen is created.
        AdManager.getInstance().showInterstitial(this, 16, "搜索音乐页插屏", null);
    }

    /**
     * Created on the first onSetOperation call and reused after that.
     */
    public ResourceApplier operationHelper = null;
}
