/*
 * Lists the user's ring lists in a vertical RecyclerView and reloads them from the server at
 * start, after the create dialog reports a new list, and on each EB_UpdateRingListDetails event.
 * loadRingList empties the adapter at once, then fills it from the JSON array the server returns.
 * The activity subscribes to the event bus from onCreate until onDestroy. Item taps go to a
 * listener that holds this activity.
 */
package com.alrolix.ldmfls.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.adapter.MineRingListAdapter;
import com.alrolix.ldmfls.bean.EB_UpdateRingListDetails;
import com.alrolix.ldmfls.bean.RingListDetails;
import com.alrolix.ldmfls.net.ServerApi;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import app.callback.MineRingListItemClickListener;
import app.main.core.util.ToastUtils;
import app.ringtone.dialog.CreateRingListDialog;
import app.main.core.util.AdManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

public class MineRingListActivity extends AppCompatActivity {

    @BindView(R.id.rv_ringList)
    public RecyclerView rvRingList;

    public List<RingListDetails> ringList = new ArrayList<RingListDetails>();

    public MineRingListAdapter adapter;
    public static final int DEFAULT_CODE = 0;

    @OnClick(R.id.img_back)
    public void clickBack(View view) {
        finish();
    }

    @OnClick(R.id.tv_createRingList)
    public void clickCreate(View view) {
        // onCreated reloads the whole list; onClear leaves it untouched.
        new CreateRingListDialog(MineRingListActivity.this, new CreateRingListDialog.Listener() {
            @Override
            public void onCreated() {
                loadRingList();
            }

            @Override
            public void onClear() {

            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window for the keyboard and starts with the keyboard hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        setContentView(R.layout.activity_mine_ring_list);
        // Registered here and unregistered in onDestroy, so reload events reach only a live
        // screen.
        EventBus.getDefault().register(this);

        ButterKnife.bind(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(MineRingListActivity.this, RecyclerView.VERTICAL, false);
        rvRingList.setLayoutManager(layoutManager);
        // loadRingList clears and fills adapter.data, which is this ringList.
        adapter = new MineRingListAdapter(ringList);
        rvRingList.setAdapter(adapter);
        adapter.onItemClickListener = new MineRingListItemClickListener(MineRingListActivity.this);

        //加载铃声列表
        loadRingList();

        AdManager.getInstance().showInterstitial(MineRingListActivity.this, 12, "\u6211\u7684\u94c3\u58f0\u5217\u8868\u63d2\u5c4f", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //列表更新时重新加载
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_UpdateRingListDetails updateRingListDetails) {
        loadRingList();
    }

    public final void loadRingList() {
        // Clearing before the request leaves the list empty while the answer is pending. It stays
        // empty if the request fails, since onError does nothing.
        adapter.data.clear();
        adapter.notifyDataSetChanged();

        ServerApi.getRingList(new OnResponseListener() {
            @Override
            public void onSuccess(Object object) {
                // The success result is cast to a JSONArray; a null array leaves the list empty.
                JSONArray data = (JSONArray) object;
                // Emptied again here, so of two overlapping reloads only the last answer stays.
                adapter.data.clear();
                adapter.notifyDataSetChanged();
                if (data != null) {
                    for (int i = 0; i < data.length(); i++) {
                        RingListDetails ringListDetails = null;
                        try {
                            // An element that throws here or parses to null is skipped, so an
                            // array of three with one unreadable element gives two rows.
                            ringListDetails = ToastUtils.fromJson(data.get(i).toString(), RingListDetails.class);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if (ringListDetails != null) {
                            // addData appends to adapter.data, which is ringList.
                            adapter.addData(ringListDetails);
                        }
                    }
                }
            }

            @Override
            public void onError(String code, String message, String data) {

            }
        });
    }
}
