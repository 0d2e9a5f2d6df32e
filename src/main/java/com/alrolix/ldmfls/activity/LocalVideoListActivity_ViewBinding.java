/*
 * Binds recyclerView to the view with id recyclerView, on top of the base class's bindings. unbind
 * clears this class's field before calling super.unbind. A second call throws
 * IllegalStateException because target is already null.
 */
package com.alrolix.ldmfls.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.BaseActivity_ViewBinding;

public class LocalVideoListActivity_ViewBinding extends BaseActivity_ViewBinding {
    public LocalVideoListActivity target;

    @UiThread
    public LocalVideoListActivity_ViewBinding(LocalVideoListActivity target, View source) {
        super(target, source);
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LocalVideoListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        super.unbind();
    }
}
