/*
 * Shows the member plans fetched by ServerApi.getMemberDetail in a three-column grid and keeps the
 * chosen plan in currentVip. vipList is the same list handed to the adapter, so refilling it and
 * calling notifyDataSetChanged redraws the grid. The pay button launches LoginActivity with goBuy
 * set or PayActivity, and both results come back through one launcher to BecomeVipResultCallback.
 */
package com.alrolix.ldmfls.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.adapter.VipAdapter;
import com.alrolix.ldmfls.databinding.ActivityBecomeVipByServiceBinding;
import com.alrolix.ldmfls.net.ServerApi;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;
import com.svkj.lib_trackz.bean.MemberBean;

import app.callback.BecomeVipResultCallback;
import app.callback.VipItemClickListener;
import app.main.core.util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The VIP page: the member plans from the server, one chosen at a time; buying goes through the
 * WeChat login (when not signed in) to the pay screen.
 */
public class BecomeVipActivity extends AppCompatActivity {
    public ActivityBecomeVipByServiceBinding binding;
    public List<MemberBean> vipList = new ArrayList<>();
    public VipAdapter vipAdapter;
    public MemberBean currentVip;
    /**
     * Registered while the fields are initialized, before the activity starts, as
     * registerForActivityResult requires.
     */
    public ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), BecomeVipResultCallback.INSTANCE);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBecomeVipByServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        vipAdapter = new VipAdapter(vipList);
        // The listener is given this activity, whose public fields include the adapter and the
        // chosen plan.
        vipAdapter.onItemClickListener = new VipItemClickListener(this);
        recyclerView.setAdapter(vipAdapter);
        findViewById(R.id.button_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither intent carries currentVip; only whether loginBean is set decides which
                // page opens.
                if (MyApplication.loginBean == null) {
                    launcher.launch(new Intent(BecomeVipActivity.this, LoginActivity.class).putExtra("goBuy", true));
                } else {
                    launcher.launch(new Intent(BecomeVipActivity.this, PayActivity.class));
                }
            }
        });
        ServerApi.getMemberDetail(new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                // The response is cast to JSONArray; a null array leaves vipList empty after the
                // clear.
                JSONArray array = (JSONArray) data;
                // Clearing first makes a repeated response replace the plans instead of appending
                // to them.
                vipList.clear();
                for (int i = 0; array != null && i < array.length(); i++) {
                    try {
                        vipList.add(ToastUtils.fromJson(array.get(i).toString(), MemberBean.class));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The first plan starts chosen, as the adapter draws it.
                currentVip = vipList.isEmpty() ? null : vipList.get(vipAdapter.selectedPosition);
                // The list is refilled in place, so this call is what makes the new plans appear.
                vipAdapter.notifyDataSetChanged();
            }

            // Errors are ignored: the grid keeps the plans it last showed, which is none after a
            // first failure.
            @Override
            public void onError(String code, String message, String data) {
            }
        });
    }
}
