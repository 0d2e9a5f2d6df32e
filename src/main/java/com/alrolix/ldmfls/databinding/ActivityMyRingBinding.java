/*
 * Abstract binding of activity_my_ring holding a RecyclerView and a second plain View; both fields
 * are final and set once from the views the Impl constructor finds.
 */
package com.alrolix.ldmfls.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.ldmfls.R;

/**
 * Binding of layout activity_my_ring: one field per view id that the code uses.
 */
public abstract class ActivityMyRingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View emptyView;

  /**
   * recyclerView and emptyView arrive in that order, matching the Impl's lookups of recycler_view
   * and empty_view.
   */
  protected ActivityMyRingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @NonNull
  public static ActivityMyRingBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_my_ring, null, false);
  }
}
