/*
 * Binds WallpaperDetailsActivity's four views after the base binding, and routes clicks on the two
 * raw-id views into clickView through debouncing listeners. unbind reverses each step: it clears
 * the fields, detaches the listeners, then calls the base unbind. A second unbind throws
 * IllegalStateException.
 */
package com.alrolix.ldmfls.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.BaseActivity_ViewBinding;

public class WallpaperDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  public WallpaperDetailsActivity target;

  public View viewSetDesktop;

  public View viewSetLock;

  @UiThread
  public WallpaperDetailsActivity_ViewBinding(WallpaperDetailsActivity target, View source) {
    // The base binding runs first, so inherited fields are bound before this class's own fields.
    super(target, source);

    this.target = target;

    View view;
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager2.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rl_setDesktop = Utils.findRequiredViewAsType(source, R.id.rl_setDesktop, "field 'rl_setDesktop'", RelativeLayout.class);
    target.rl_setLock = Utils.findRequiredViewAsType(source, R.id.rl_setLock, "field 'rl_setLock'", RelativeLayout.class);
    // The view is kept in a field so unbind can detach its listener later.
    view = Utils.findRequiredView(source, 2131297859, "method 'clickView'");
    viewSetDesktop = view;
    // The debouncing listener drops repeated taps that arrive before the first click has finished
    // dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297860, "method 'clickView'");
    viewSetLock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    WallpaperDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager2 = null;
    target.swipeRefreshLayout = null;
    target.rl_setDesktop = null;
    target.rl_setLock = null;

    // Detaching the listeners drops the anonymous classes' references to the target.
    viewSetDesktop.setOnClickListener(null);
    viewSetDesktop = null;
    viewSetLock.setOnClickListener(null);
    viewSetLock = null;

    // The base unbind runs last, the reverse of the constructor's order.
    super.unbind();
  }
}
