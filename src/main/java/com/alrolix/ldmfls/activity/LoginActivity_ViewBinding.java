/*
 * Binds tv_login to the TextView with id tv_login, on top of the base class's bindings. unbind
 * clears it and then calls super.unbind. A second call throws IllegalStateException.
 */
package com.alrolix.ldmfls.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
    public LoginActivity target;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        super(target, source);
        this.target = target;

        target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_login = null;

        super.unbind();
    }
}
