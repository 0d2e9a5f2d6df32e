package com.alrolix.ldmfls.call.middle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alrolix.ldmfls.R;

/**
 * Base of the fragments that ModuleActivity shows: a list page (R.id.recycler_view) in mRootView;
 * initView, then initData, run once the view exists.
 */
public abstract class BaseFragment extends Fragment {
    public View mRootView;

    public abstract void initView();

    public abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_module, container, false);
        initView();
        initData();
        return mRootView;
    }
}
