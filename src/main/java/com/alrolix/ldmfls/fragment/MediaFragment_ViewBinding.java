/*
 * Binds MediaFragment's views. The constructor looks up each required view in source, stores it in
 * the target's fields and attaches debounced click listeners to tv_setLock and tv_setDesktop that
 * call clickView. unbind reverses all of this and can run only once.
 */
package com.alrolix.ldmfls.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolix.ldmfls.R;

/**
 * Description：绑定MediaFragment，无需关注
 */
public class MediaFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  public MediaFragment target;

  /**
   * Kept so that unbind can remove this view's click listener.
   */
  public View setLockView;

  public View setDesktopView;

  @UiThread
  public MediaFragment_ViewBinding(final MediaFragment target, View source) {
    this.target = target;

    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", ViewPager2.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh,
        "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Checks only that rl_setDesktop exists and is a RelativeLayout; the local variable is then
    // reused for tv_setLock.
    View view = Utils.findRequiredViewAsType(source, R.id.rl_setDesktop, "field 'rl_setDesktop'", RelativeLayout.class);
    target.rl_setLock = Utils.findRequiredViewAsType(source, R.id.rl_setLock, "field 'rl_setLock'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_setLock, "field 'tv_setLock' and method 'clickView'");
    target.tv_setLock = Utils.castView(view, R.id.tv_setLock, "field 'tv_setLock'", TextView.class);
    setLockView = view;
    // ButterKnife's debouncing listener ignores further clicks until the pending one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.rel_out = Utils.findRequiredViewAsType(source, R.id.rel_out, "field 'rel_out'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_setDesktop, "method 'clickView'");
    setDesktopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager2 = null;
    target.swipeRefreshLayout = null;
    target.rl_setLock = null;
    target.tv_setLock = null;
    target.rel_out = null;

    // Removes the listeners so the views no longer hold the fragment through them.
    setLockView.setOnClickListener(null);
    setLockView = null;
    setDesktopView.setOnClickListener(null);
    setDesktopView = null;
  }
}
