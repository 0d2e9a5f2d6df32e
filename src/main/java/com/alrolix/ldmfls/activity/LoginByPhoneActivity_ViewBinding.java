/*
 * Connects the phone-login activity's layout to its fields. The constructor finds each view in the
 * source view by id and stores the two inputs and three controls on the activity. It also sends
 * clicks on four views to the activity's single clickView method. Those four views are kept on
 * this object so that unbind can detach their listeners, clear the activity's fields and then hand
 * off to the base binding. The constructor runs after the layout exists, and unbind may run only
 * once.
 */
package com.alrolix.ldmfls.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.BaseActivity_ViewBinding;

public class LoginByPhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public LoginByPhoneActivity target;

    public View clearPhoneView;
    public View clearVerifyCodeView;
    public View getVerifyCodeView;
    public View loginView;

    @UiThread
    public LoginByPhoneActivity_ViewBinding(LoginByPhoneActivity target, View source) {
        super(target, source);

        this.target = target;

        // Reused for each clickable view: it is found once, cast for the activity's field, then
        // given a listener.
        View view;
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_clearPhone, "field 'img_clearPhone' and method 'clickView'");
        target.img_clearPhone = Utils.castView(view, R.id.img_clearPhone, "field 'img_clearPhone'", ImageView.class);
        clearPhoneView = view;
        // A debounced listener, so a rapid repeat tap is dropped. All four handlers call the same
        // clickView, which must tell the views apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        target.et_verifyCode = Utils.findRequiredViewAsType(source, R.id.et_verifyCode, "field 'et_verifyCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_clearVerifyCode, "field 'img_clearVerifyCode' and method 'clickView'");
        target.img_clearVerifyCode = Utils.castView(view, R.id.img_clearVerifyCode, "field 'img_clearVerifyCode'", ImageView.class);
        clearVerifyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_getVerifyCode, "field 'tv_getVerifyCode' and method 'clickView'");
        target.tv_getVerifyCode = Utils.castView(view, R.id.tv_getVerifyCode, "field 'tv_getVerifyCode'", TextView.class);
        getVerifyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'clickView'");
        // The login view is type-checked but not stored on the activity; only loginView keeps it,
        // so that unbind can reach it.
        Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoginByPhoneActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.et_phone = null;
        target.img_clearPhone = null;
        target.et_verifyCode = null;
        target.img_clearVerifyCode = null;
        target.tv_getVerifyCode = null;
        clearPhoneView.setOnClickListener(null);
        clearPhoneView = null;
        clearVerifyCodeView.setOnClickListener(null);
        clearVerifyCodeView = null;
        getVerifyCodeView.setOnClickListener(null);
        getVerifyCodeView = null;
        loginView.setOnClickListener(null);
        loginView = null;

        // Called last, so the base binding clears its own views after this class has cleared its
        // own.
        super.unbind();
    }
}
