/*
 * Abstract binding of activity_become_vip_by_service; it declares no view fields, so code reaches
 * the layout's views only through getRoot().
 */
package com.alrolix.ldmfls.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrolix.ldmfls.R;

/**
 * Binding of layout activity_become_vip_by_service: one field per view id that the code uses.
 */
public abstract class ActivityBecomeVipByServiceBinding extends ViewDataBinding {
  protected ActivityBecomeVipByServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBecomeVipByServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; DataBindingUtil creates the Impl class for this
    // layout.
    return DataBindingUtil.inflate(inflater, R.layout.activity_become_vip_by_service, null, false);
  }
}
