/*
 * Binds the ring list screen. The RecyclerView goes into the activity's rvRingList field, and the
 * create and back views send debounced clicks to clickCreate and clickBack. Both views are kept
 * here so unbind can detach their listeners.
 */
package com.alrolix.ldmfls.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolix.ldmfls.R;

public class MineRingListActivity_ViewBinding implements Unbinder {
    public MineRingListActivity target;

    public View createView;
    public View backView;

    @UiThread
    public MineRingListActivity_ViewBinding(MineRingListActivity target, View source) {
        this.target = target;

        View view;
        target.rvRingList = Utils.findRequiredViewAsType(source, R.id.rv_ringList, "field 'rvRingList'", RecyclerView.class);
        // Neither clickable view has a field on the activity. They are found only to attach
        // listeners and are held here for unbind.
        view = Utils.findRequiredView(source, R.id.tv_createRingList, "method 'clickCreate'");
        createView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCreate(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "method 'clickBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBack(v);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this one. A second call throws, because target is
     * already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        MineRingListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvRingList = null;
        createView.setOnClickListener(null);
        createView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
