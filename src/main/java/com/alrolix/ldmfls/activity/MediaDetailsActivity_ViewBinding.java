/*
 * Binds the media details screen. It checks that the frame layout exists with the right type,
 * stores the title view on the activity, and sends debounced clicks on the back view to
 * onclickBack. unbind clears the title field and the back listener, then lets the base binding
 * clear its views.
 */
package com.alrolix.ldmfls.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.BaseActivity_ViewBinding;

public class MediaDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    public MediaDetailsActivity target;

    public View backView;

    @UiThread
    public MediaDetailsActivity_ViewBinding(MediaDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The result is not stored; the lookup only fails early if the fragment container is
        // missing or has another type.
        Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onclickBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclickBack(v);
            }
        });
    }

    @Override
    public void unbind() {
        MediaDetailsActivity target = this.target;
        // Throws on a second unbind, before anything is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
        backView.setOnClickListener(null);
        backView = null;

        super.unbind();
    }
}
