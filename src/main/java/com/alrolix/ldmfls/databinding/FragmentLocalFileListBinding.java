/*
 * Abstract binding of fragment_local_file_list exposing one RecyclerView, fileList, final and set
 * once by the Impl constructor.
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
 * Binding of layout fragment_local_file_list: one field per view id that the code uses.
 */
public abstract class FragmentLocalFileListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fileList;

  protected FragmentLocalFileListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView fileList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Kept as given; the Impl finds it by the id file_list.
    this.fileList = fileList;
  }

  @NonNull
  public static FragmentLocalFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil returns the Impl for this layout, inflated without a parent or attachment.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_local_file_list, null, false);
  }
}
