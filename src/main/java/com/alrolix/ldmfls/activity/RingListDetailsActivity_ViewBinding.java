/*
 * Connects a RingListDetailsActivity to the views of its inflated layout and to click handling.
 * The constructor looks up each required view by id, stores seven of them in the activity's
 * fields, and gives five of them debouncing listeners that all call the activity's clickView.
 * Those five listener views are also held in this object's own fields, whose names do not match
 * their ids, so unbind can detach them later. unbind clears the activity's fields and listeners
 * and may run only once per binding; a second call throws IllegalStateException.
 */
package com.alrolix.ldmfls.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolix.ldmfls.R;

public class RingListDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as the sign that the
     * bindings were already cleared.
     */
    public RingListDetailsActivity target;

    public View imgBackView;

    public View goAllUpdateView;

    public View goAllView;

    public View tvSetView;

    public View tvUseView;

    @UiThread
    public RingListDetailsActivity_ViewBinding(final RingListDetailsActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another class makes this lookup throw, and the quoted text
        // names the field in that error message.
        target.rv_ring = Utils.findRequiredViewAsType(source, R.id.rv_ring, "field 'rv_ring'", RecyclerView.class);
        target.cl_content = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'cl_content'", ConstraintLayout.class);
        target.img_cover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'img_cover'", ImageView.class);
        target.tv_title_out = Utils.findRequiredViewAsType(source, R.id.tv_title_out, "field 'tv_title_out'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        // img_back is both a field and a click target, so it is found once as a plain View, cast
        // for the activity field, and kept in imgBackView for unbinding.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'clickView'");
        target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", AppCompatImageView.class);
        imgBackView = view;
        // The debouncing listener drops a tap that comes right after another bound tap, so a quick
        // double tap does not run clickView twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", AppCompatImageView.class);
        // iv_edit has no activity field; only its listener is bound, and the view is kept in
        // goAllUpdateView. Because every listener here calls the same clickView, that method has
        // to tell the views apart by the id of v.
        view = Utils.findRequiredView(source, R.id.iv_edit, "method 'clickView'");
        goAllUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        // iv_collect is held in tvSetView only so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.iv_collect, "method 'clickView'");
        tvSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        // iv_delete is held in tvUseView for the same reason.
        view = Utils.findRequiredView(source, R.id.iv_delete, "method 'clickView'");
        tvUseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        // img_play_one is held in goAllView, again only for unbinding.
        view = Utils.findRequiredView(source, R.id.img_play_one, "method 'clickView'");
        goAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RingListDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before anything else makes any later unbind call fail at the guard
        // above.
        this.target = null;

        target.rv_ring = null;
        target.cl_content = null;
        target.img_cover = null;
        target.tv_title_out = null;
        target.tv_desc = null;
        target.img_back = null;
        target.iv_empty = null;

        // Removing each listener drops the anonymous listener's reference to the activity, which
        // it captures through target.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        goAllUpdateView.setOnClickListener(null);
        goAllUpdateView = null;
        tvSetView.setOnClickListener(null);
        tvSetView = null;
        tvUseView.setOnClickListener(null);
        tvUseView = null;
        goAllView.setOnClickListener(null);
        goAllView = null;
    }
}
