/*
 * Abstract binding of activity_local_file exposing a TabLayout and a ViewPager; both are final and
 * set once by the Impl constructor.
 */
package com.alrolix.ldmfls.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alrolix.ldmfls.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout activity_local_file: one field per view id that the code uses.
 */
public abstract class ActivityLocalFileBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityLocalFileBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityLocalFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attach, so the caller places getRoot() itself, for
    // example through setContentView.
    return DataBindingUtil.inflate(inflater, R.layout.activity_local_file, null, false);
  }
}
