/*
 * Binds MyFragment's annotated fields and its click method to the views under a given root, in the
 * form ButterKnife generates. The constructor looks up each required view and casts it into the
 * matching field. For the eight clickable views it keeps the view in a field of this class and
 * installs a DebouncingOnClickListener that forwards to MyFragment.clickView. unbind reverses both
 * steps: it nulls the fragment's fields, then detaches the listeners and forgets those views. It
 * can run only once per binding.
 */
package com.alrolix.ldmfls.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolix.ldmfls.R;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null also marks the binding as
     * already cleared.
     */
    public MyFragment target;

    /**
     * Kept only so unbind can remove its click listener; the other seven view fields serve the
     * same purpose.
     */
    public View viewBecomeVip;

    public View viewAddButton;

    public View viewSet;

    public View viewCollectList;

    public View viewCollectRecent;

    public View viewCollectWallpaper;

    public View viewLoginRegister;

    public View viewAddRingList;

    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent under source. The description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.rl_becomeVip, "field 'rl_becomeVip' and method 'clickView'");
        // castView checks the found view against ImageView before assigning it. A view of another
        // class raises an error naming the field.
        target.rl_becomeVip = Utils.castView(view, R.id.rl_becomeVip, "field 'rl_becomeVip'", ImageView.class);
        viewBecomeVip = view;
        // The debouncing listener drops clicks that arrive before it re-enables itself after one
        // it has handled, so a double tap calls clickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // Fields with no click binding are looked up and cast in one step.
        target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
        target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
        target.tv_collectCount = Utils.findRequiredViewAsType(source, R.id.tv_collectCount, "field 'tv_collectCount'", TextView.class);
        target.tv_downloadCount = Utils.findRequiredViewAsType(source, R.id.tv_downloadCount, "field 'tv_downloadCount'", TextView.class);
        target.tv_near = Utils.findRequiredViewAsType(source, R.id.tv_near, "field 'tv_near'", TextView.class);
        target.tvVipStatus = Utils.findRequiredViewAsType(source, R.id.tvVipStatus, "field 'tvVipStatus'", TextView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.flAdWidgetContainer, "field 'frameLayout'", FrameLayout.class);
        target.rvRingList = Utils.findRequiredViewAsType(source, R.id.rv_RingList, "field 'rvRingList'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mEmptyView'", LinearLayout.class);
        // add_button is both stored in addTv and wired to clickView, the same way as rl_becomeVip
        // above.
        view = Utils.findRequiredView(source, R.id.add_button, "field 'addTv' and method 'clickView'");
        target.addTv = Utils.castView(view, R.id.add_button, "field 'addTv'", TextView.class);
        viewAddButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        // Views bound only for clicks have no fragment field; the only reference to them is held
        // in this class.
        view = Utils.findRequiredView(source, R.id.iv_set, "method 'clickView'");
        viewSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_collectList, "method 'clickView'");
        viewCollectList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_collectRecent, "method 'clickView'");
        viewCollectRecent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_collectwallpaper, "method 'clickView'");
        viewCollectWallpaper = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_loginRegister, "method 'clickView'");
        viewLoginRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addRingList, "method 'clickView'");
        viewAddRingList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFragment target = this.target;
        // The target field doubles as the guard: a second call finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields stops it from holding the old view tree after unbind.
        target.rl_becomeVip = null;
        target.img_head = null;
        target.tv_nickName = null;
        target.tv_collectCount = null;
        target.tv_downloadCount = null;
        target.tv_near = null;
        target.tvVipStatus = null;
        target.frameLayout = null;
        target.rvRingList = null;
        target.mEmptyView = null;
        target.addTv = null;
        target.tv1 = null;

        // The listeners are removed from the views too, because each anonymous listener reaches
        // the fragment through target.
        viewBecomeVip.setOnClickListener(null);
        viewBecomeVip = null;
        viewAddButton.setOnClickListener(null);
        viewAddButton = null;
        viewSet.setOnClickListener(null);
        viewSet = null;
        viewCollectList.setOnClickListener(null);
        viewCollectList = null;
        viewCollectRecent.setOnClickListener(null);
        viewCollectRecent = null;
        viewCollectWallpaper.setOnClickListener(null);
        viewCollectWallpaper = null;
        viewLoginRegister.setOnClickListener(null);
        viewLoginRegister = null;
        viewAddRingList.setOnClickListener(null);
        viewAddRingList = null;
    }
}
