package com.alrolix.ldmfls.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.alrolix.ldmfls.R;

/**
 * Base of the screens that give their layout through getLayoutId. The layout is placed under a
 * title bar, the views are bound with the screen's *_ViewBinding, then initTitle, initView and
 * initData run in that order. The title bar stays hidden until a title is set; tapping its right
 * text calls submit.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public View titleBar;
    public TextView tv_pageTitle;
    public TextView tv_titleRight;

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        getLayoutInflater().inflate(getLayoutId(), (ViewGroup) findViewById(R.id.fl_baseContent), true);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    public void initTitle() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void submit() {
    }

    public void setPageTitle(String title) {
        tv_pageTitle.setText(title);
        titleBar.setVisibility(View.VISIBLE);
    }

    public void setToolbarTitle(String title) {
        setPageTitle(title);
    }
}
