/*
 * Binds tv_content of TextShowActivity on construction, using R.id rather than a literal id, and
 * nulls it on unbind, which throws if called twice.
 */
package com.alrolix.ldmfls.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.BaseActivity_ViewBinding;

public class TextShowActivity_ViewBinding extends BaseActivity_ViewBinding {
  public TextShowActivity target;

  @UiThread
  public TextShowActivity_ViewBinding(TextShowActivity target, View source) {
    super(target, source);

    this.target = target;

    // Does the lookup and the TextView check in one step, so a missing view fails here.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    TextShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;

    super.unbind();
  }
}
