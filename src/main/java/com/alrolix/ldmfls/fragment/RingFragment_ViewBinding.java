/*
 * Finds each RingFragment view by id and stores it in the fragment's fields. It also makes the
 * search view's click open SearchActivity with extra fromType 2. unbind undoes all of this. The
 * findRequired lookups throw when a view is missing, so the layout must contain every one of these
 * ids. unbind works once; a second call throws IllegalStateException because target is already
 * null.
 */
package com.alrolix.ldmfls.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.alrolix.ldmfls.activity.SearchActivity;
import com.alrolix.ldmfls.widget.UserNestedScrollView;

public class RingFragment_ViewBinding implements Unbinder {
  public RingFragment target;

  /**
   * Kept so unbind can remove its click listener.
   */
  public View searchView;

  @UiThread
  public RingFragment_ViewBinding(final RingFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, 2131297656, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, 2131299146, "field 'viewPager'", ViewPager.class);
    target.rv_recommend = Utils.findRequiredViewAsType(source, 2131297579, "field 'rv_recommend'", RecyclerView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, 2131297729, "field 'tv_1'", AppCompatImageView.class);
    target.lin_bottom = Utils.findRequiredViewAsType(source, 2131297346, "field 'lin_bottom'", LinearLayout.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, 2131297594, "field 'scroll_view'", UserNestedScrollView.class);
    target.flag_view = Utils.findRequiredView(source, 2131296564, "field 'flag_view'");
    target.view_alpha = Utils.findRequiredView(source, 2131299152, "field 'view_alpha'");
    view = Utils.findRequiredView(source, 2131297856, "method 'clickSearch'");
    searchView = view;
    // The debouncing listener drops a second click that arrives right after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Reads the activity through the target at click time, not at bind time.
        target.getActivity().startActivity(new Intent(target.getActivity(), SearchActivity.class).putExtra("fromType", 2));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.rv_recommend = null;
    target.tv_1 = null;
    target.lin_bottom = null;
    target.scroll_view = null;
    target.flag_view = null;
    target.view_alpha = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
