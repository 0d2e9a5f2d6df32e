/*
 * Binds the content text view of SuggestionActivity on construction and clears it on unbind, which
 * throws if called a second time.
 */
package com.alrolix.ldmfls.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.alrolix.ldmfls.base.BaseActivity_ViewBinding;

public class SuggestionActivity_ViewBinding extends BaseActivity_ViewBinding {
  public SuggestionActivity target;

  @UiThread
  public SuggestionActivity_ViewBinding(SuggestionActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view is not a TextView, so et_content is non-null once
    // binding succeeds.
    target.et_content = Utils.findRequiredViewAsType(source, 2131296544, "field 'et_content'", TextView.class);
  }

  @Override
  public void unbind() {
    SuggestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;

    super.unbind();
  }
}
