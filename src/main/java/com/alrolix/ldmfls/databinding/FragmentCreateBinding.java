/*
 * Abstract binding of fragment_create holding a RecyclerView named recyclerList and a plain View
 * named emptyView, both final and passed in by the Impl constructor.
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
 * Binding of layout fragment_create: one field per view id that the code uses.
 */
public abstract class FragmentCreateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final View emptyView;

  protected FragmentCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerList, View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerList = recyclerList;
    this.emptyView = emptyView;
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller, such as a fragment's onCreateView,
    // returns or adds getRoot().
    return DataBindingUtil.inflate(inflater, R.layout.fragment_create, null, false);
  }
}
