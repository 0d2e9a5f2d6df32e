/*
 * Concrete binding of fragment_local_file_list: finds the file list by id, tags the root, and
 * keeps a dirty bit that only executeBindings clears.
 */
package com.alrolix.ldmfls.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.ldmfls.R;

/**
 * The layout has no binding expressions, so executing the bindings only clears the dirty flag.
 */
public class FragmentLocalFileListBindingImpl extends FragmentLocalFileListBinding {
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentLocalFileListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (RecyclerView) root.findViewById(R.id.file_list));
    setRootTag(root);
    // Sets the dirty bit and requests a rebind, so hasPendingBindings reports true until the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so nothing outside can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
