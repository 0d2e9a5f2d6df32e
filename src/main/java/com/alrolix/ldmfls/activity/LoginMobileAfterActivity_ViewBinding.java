/*
 * Binds the phone sign-up screen's views to its activity. The number field and tip text go into
 * the activity's fields, and the close and commit views send debounced clicks to clickClose and
 * clickCommit. Those two views are kept here so unbind can remove their listeners; unbind clears
 * everything and throws if it is called a second time.
 */
package com.alrolix.ldmfls.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolix.ldmfls.R;

public class LoginMobileAfterActivity_ViewBinding implements Unbinder {
    public LoginMobileAfterActivity target;

    public View closeView;
    public View commitView;

    @UiThread
    public LoginMobileAfterActivity_ViewBinding(LoginMobileAfterActivity target, View source) {
        this.target = target;

        View view;
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        // Found only to attach the click listener. The activity has no field for this view, so it
        // is held in closeView.
        view = Utils.findRequiredView(source, R.id.close, "method 'clickClose'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickClose(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_LoginTop_Commit, "method 'clickCommit'");
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCommit(v);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this one; a second call finds target null and
     * throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        LoginMobileAfterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.et_phone = null;
        target.tv_tip = null;
        closeView.setOnClickListener(null);
        closeView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
