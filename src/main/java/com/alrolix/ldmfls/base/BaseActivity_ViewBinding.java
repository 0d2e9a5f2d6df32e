/*
 * The ButterKnife binding that ButterKnife.bind in BaseActivity.onCreate builds. The constructor
 * fills the title fields and fails with the quoted description if a required view is missing;
 * unbind clears those fields and listeners once.
 */
package com.alrolix.ldmfls.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolix.ldmfls.R;

/**
 * Binds BaseActivity's title bar: the back arrow closes the screen like the back key, the right
 * text calls submit.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  public BaseActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  public View viewTitleBack;

  /**
   * Kept only so unbind can detach its click listener.
   */
  public View viewTitleRight;

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.tv_pageTitle = Utils.findRequiredViewAsType(source, R.id.tv_pageTitle, "field 'tv_pageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tv_titleRight' and method 'submit'");
    target.tv_titleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tv_titleRight'", TextView.class);
    viewTitleRight = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so submit does not run twice for
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_titleBack, "method 'onBackPressed'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tv_pageTitle = null;
    target.tv_titleRight = null;

    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
