/*
 * Binds the activity's rvPage2 field to the RecyclerView with id rv_page2 and sets it back to null
 * on unbind. Unbind works only once, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.alrolix.ldmfls.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrolix.ldmfls.R;

public class ImageDetailsActivity_ViewBinding implements Unbinder {
    public ImageDetailsActivity target;

    @UiThread
    public ImageDetailsActivity_ViewBinding(ImageDetailsActivity target, View source) {
        this.target = target;

        target.rvPage2 = Utils.findRequiredViewAsType(source, R.id.rv_page2, "field 'rvPage2'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPage2 = null;
    }
}
