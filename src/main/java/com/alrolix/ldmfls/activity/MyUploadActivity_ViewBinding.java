/*
 * Binds the upload screen's tab layout and view pager to the activity's fields by id and clears
 * them again in unbind. A missing view or a wrong view type makes the constructor throw.
 */
package com.alrolix.ldmfls.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.BaseActivity_ViewBinding;

public class MyUploadActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor; unbind sets it to null, so a second unbind throws.
   */
  public MyUploadActivity target;
  
  @UiThread
  public MyUploadActivity_ViewBinding(MyUploadActivity target, View source) {
    super(target, source);
    
    this.target = target;
    
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }
  
  @Override
  public void unbind() {
    MyUploadActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.tabLayout = null;
    target.viewPager = null;
    
    super.unbind();
  }
}
