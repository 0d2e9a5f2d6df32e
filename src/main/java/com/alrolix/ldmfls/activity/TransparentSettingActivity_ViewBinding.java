/*
 * Binds the two seek bars and the volume row of TransparentSettingActivity, and routes the confirm
 * button through a DebouncingOnClickListener to clickSetting. unbind clears the target fields,
 * removes the button listener and then defers to the base class; a second call throws.
 */
package com.alrolix.ldmfls.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolix.ldmfls.base.BaseActivity_ViewBinding;

public class TransparentSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  public TransparentSettingActivity target;

  /**
   * Held only so that unbind can remove its listener.
   */
  public View confirmView;

  @UiThread
  public TransparentSettingActivity_ViewBinding(TransparentSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.sb_transparent = Utils.findRequiredViewAsType(source, 2131297587, "field 'sb_transparent'", SeekBar.class);
    target.sb_volume = Utils.findRequiredViewAsType(source, 2131297588, "field 'sb_volume'", SeekBar.class);
    target.rl_volume = Utils.findRequiredViewAsType(source, 2131297557, "field 'rl_volume'", RelativeLayout.class);
    // The confirm button has no field on the activity, so only the click is wired.
    view = Utils.findRequiredView(source, 2131297862, "method 'clickSetting'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSetting(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransparentSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sb_transparent = null;
    target.sb_volume = null;
    target.rl_volume = null;

    confirmView.setOnClickListener(null);
    confirmView = null;

    super.unbind();
  }
}
