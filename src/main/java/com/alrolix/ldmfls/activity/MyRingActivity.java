/*
 * Inflates the view binding, hands the activity to the back, create and list callbacks, then
 * requests the ring lists. ringList and adapter are public so RingListCallback, which receives the
 * activity, can fill them when the server answers.
 */
package com.alrolix.ldmfls.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.adapter.MineRingListAdapter;
import com.alrolix.ldmfls.bean.RingListDetails;
import com.alrolix.ldmfls.databinding.ActivityMyRingBinding;
import com.alrolix.ldmfls.net.ServerApi;

import app.callback.MyRingBackListener;
import app.callback.MyRingMenuClickListener;
import app.callback.RingListCallback;

import java.util.ArrayList;

/**
 * My ring lists: loaded from the server (RingListCallback fills the list and the adapter), a new
 * one is made from the menu button.
 */
public class MyRingActivity extends AppCompatActivity {
    public ActivityMyRingBinding binding;
    /**
     * Starts empty, so it is non-null before the server replies.
     */
    public ArrayList<RingListDetails> ringList = new ArrayList<>();
    public MineRingListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyRingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        findViewById(R.id.img_back).setOnClickListener(new MyRingBackListener(this));
        findViewById(R.id.tv_createRingList).setOnClickListener(new MyRingMenuClickListener(this));
        // Sent last, after the content view and listeners are in place.
        ServerApi.getRingList(new RingListCallback(this));
    }
}
