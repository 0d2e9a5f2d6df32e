/*
 * Binds the payment screen's product grid and its two payment-method indicators to the activity's
 * fields. It sends clicks on the Alipay, WeChat and pay buttons to clickPay, which tells them
 * apart by view id. The three button views are kept so unbind can remove their listeners before
 * clearing the fields.
 */
package com.alrolix.ldmfls.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.BaseActivity_ViewBinding;

/**
 * 支付页面的 ButterKnife 视图绑定，负责将控件 ID 与字段关联并设置点击事件。
 */
public class PayActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Cleared in unbind; a second unbind sees null and throws.
     */
    public PayActivity target;

    /**
     * Kept only so unbind can detach each button's click listener.
     */
    public View viewAli;
    public View viewWx;
    public View viewPay;

    /*
      构造函数，关联视图到目标 Activity 并绑定点击监听器。
      target 目标 Activity 实例
      source 源 View
     */
    @UiThread
    public PayActivity_ViewBinding(PayActivity target, View source) {
        super(target, source);

        this.target = target;

        target.gv_product = Utils.findRequiredViewAsType(source, R.id.gv_product, "field " +
                "'gv_product'", GridView.class);
        target.img_chooseAli = Utils.findRequiredViewAsType(source, R.id.img_choose_ali, "field " +
                "'img_chooseAli'", ImageView.class);
        target.img_chooseWx = Utils.findRequiredViewAsType(source, R.id.img_choose_wx, "field " +
                "'img_chooseWx'", ImageView.class);

        // The buttons are not stored on the activity, so only the method name appears in the
        // missing-view message.
        View aliButton = Utils.findRequiredView(source, R.id.btn_ali, "method 'clickPay'");

        viewAli = aliButton;

        // The debouncing listener ignores a further click that arrives before the previous one has
        // finished dispatching, which guards against starting two payments from a double tap.
        aliButton.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.clickPay(p0);
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.btn_wx, "method 'clickPay'");

        viewWx = view2;

        view2.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.clickPay(p0);
            }
        });

        View view3 = Utils.findRequiredView(source, R.id.button_pay, "method 'clickPay'");

        viewPay = view3;

        view3.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.clickPay(p0);
            }
        });
    }

    /**
     * 解绑视图，释放绑定资源。
     */
    @Override
    public void unbind() {

        PayActivity target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields are released so a repeated unbind fails at the check above.
        this.target = null;

        target.gv_product = null;
        target.img_chooseAli = null;
        target.img_chooseWx = null;

        // Removing the listeners stops clicks from reaching clickPay after the bindings are
        // released.
        viewAli.setOnClickListener(null);
        viewAli = null;
        viewWx.setOnClickListener(null);
        viewWx = null;
        viewPay.setOnClickListener(null);
        viewPay = null;

        super.unbind();
    }
}
