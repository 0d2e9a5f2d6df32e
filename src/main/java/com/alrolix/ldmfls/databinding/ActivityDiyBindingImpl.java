/*
 * Concrete binding of activity_diy: finds its three views by id, tags the root, then marks itself
 * dirty so that one rebind runs, which only clears the flag.
 */
package com.alrolix.ldmfls.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alrolix.ldmfls.R;

/**
 * The layout has no binding expressions, so executing the bindings only clears the dirty flag.
 */
public class ActivityDiyBindingImpl extends ActivityDiyBinding {
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityDiyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Lookups run on root before setRootTag; the ImageView cast throws ClassCastException if
    // template_image names another view type.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.template_container),
        root.findViewById(R.id.canvas_view),
        (ImageView) root.findViewById(R.id.template_image));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value means pending; 1 is the single bit this binding has.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout has no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
