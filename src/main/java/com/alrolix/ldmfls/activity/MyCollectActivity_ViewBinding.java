/*
 * Binds the collection screen's views to the activity's fields and sends clicks on both tab
 * headers to its onClick, then undoes all of this in unbind. The constructor looks each view up by
 * id, failing on a missing view or a wrong type, and keeps the two header views so their listeners
 * can be detached later.
 */
package com.alrolix.ldmfls.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.BaseActivity_ViewBinding;

/**
 * 我的收藏页面的 ButterKnife 视图绑定，负责将控件 ID 与字段关联。
 */
public class MyCollectActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and cleared in unbind; a second unbind finds it null and throws.
     */
    public MyCollectActivity target;

    /**
     * Held only so unbind can remove the click listeners from the two headers.
     */
    public View viewPart1;
    public View viewPart2;

    /*
      构造函数，关联视图到目标 Activity。
      target 目标 Activity 实例
      source 源 View
     */
    @UiThread
    public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
        super(target, source);

        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field " +
                "'viewPager'", ViewPager.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field " +
                "'iv_back'", ImageView.class);

        // The message text names the field and method and appears in the error raised when the
        // view is missing.
        View part1View = Utils.findRequiredView(source, R.id.part_1, "field 'part_1' and method " +
                "'onClick'");

        // Checks that the view is a FrameLayout and throws if not; the cast result is not stored.
        FrameLayout part1Layout = Utils.castView(part1View, R.id.part_1, "field 'part_1'", FrameLayout.class);

        viewPart1 = part1View;

        // The debouncing listener drops a further click that arrives before the previous click has
        // finished dispatching.
        part1View.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View part2View = Utils.findRequiredView(source, R.id.part_2, "field 'part_2' and method " +
                "'onClick'");

        FrameLayout part2Layout = Utils.castView(part2View, R.id.part_2, "field 'part_2'", FrameLayout.class);

        viewPart2 = part2View;

        part2View.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Both backgrounds are bound as plain Views because selectTab only toggles their selected
        // state.
        target.back_1 = Utils.findRequiredView(source, R.id.back_1, "field 'back_1'");
        target.back_2 = Utils.findRequiredView(source, R.id.back_2, "field 'back_2'");
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
        target.tv_title_out = Utils.findRequiredViewAsType(source, R.id.tv_title_out, "field " +
                "'tv_title_out'", TextView.class);
    }

    /**
     * 解绑视图，释放绑定资源。
     */
    @Override
    public void unbind() {

        MyCollectActivity target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields so a repeated unbind fails at the null check instead of
        // clearing them twice.
        this.target = null;

        target.viewPager = null;
        target.iv_back = null;
        target.back_1 = null;
        target.back_2 = null;
        target.tv_1 = null;
        target.tv_2 = null;
        target.tv_title_out = null;

        // Detaching the listeners stops them from calling back into the activity after unbinding.
        viewPart1.setOnClickListener(null);
        viewPart1 = null;
        viewPart2.setOnClickListener(null);
        viewPart2 = null;

        super.unbind();
    }
}
