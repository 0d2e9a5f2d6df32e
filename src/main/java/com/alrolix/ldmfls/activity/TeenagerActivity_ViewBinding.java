/*
 * Binds tv_switch of TeenagerActivity on construction and nulls it on unbind; a second unbind
 * throws because target is already null.
 */
package com.alrolix.ldmfls.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.alrolix.ldmfls.base.BaseActivity_ViewBinding;

public class TeenagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  public TeenagerActivity target;

  @UiThread
  public TeenagerActivity_ViewBinding(TeenagerActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view is not a TextView.
    target.tv_switch = Utils.findRequiredViewAsType(source, 2131297869, "field 'tv_switch'", TextView.class);
  }

  @Override
  public void unbind() {
    TeenagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_switch = null;

    super.unbind();
  }
}
