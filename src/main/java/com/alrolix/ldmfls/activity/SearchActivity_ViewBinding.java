/*
 * Connects a SearchActivity to the views of its ac_search layout. The constructor fills eight view
 * fields from required lookups, checks that ll_history exists without storing it, and binds
 * img_back both to the imgBack field and to a debouncing click listener. unbind nulls those fields
 * and detaches the listener, and may run only once.
 */
package com.alrolix.ldmfls.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.alrolix.ldmfls.R;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, which uses null here to detect a second call.
     */
    public SearchActivity target;

    public View imgBackView;

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.gv_history = Utils.findRequiredViewAsType(source, R.id.gv_history, "field 'gv_history'", GridView.class);
        target.gv_hot = Utils.findRequiredViewAsType(source, R.id.gv_hot, "field 'gv_hot'", GridView.class);
        target.rv_rank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rv_rank'", RecyclerView.class);
        // The result is discarded, but the lookup is still required, so a layout without
        // ll_history makes binding throw.
        Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.ll_result = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'll_result'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // The description names clickBack, but the listener calls onBackRequested, so the
        // on-screen back button follows the same two-step path as the back key.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'clickBack'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackRequested();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field first makes any repeated unbind stop at the guard above.
        this.target = null;

        target.editText = null;
        target.gv_history = null;
        target.gv_hot = null;
        target.rv_rank = null;
        target.scrollView = null;
        target.ll_result = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.imgBack = null;

        // Detaching the listener drops its captured reference to the activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
