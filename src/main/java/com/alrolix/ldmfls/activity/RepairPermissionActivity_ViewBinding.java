/*
 * Connects RepairPermissionActivity to its layout. It fills the activity's four status labels and
 * wires five clickable rows to the activity's clickPermission method. The constructor looks up
 * every view in the inflated source view and keeps each clickable row in a field. unbind can then
 * detach those rows' listeners later. unbind must run at most once, because target is cleared on
 * the first call.
 */
package com.alrolix.ldmfls.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.BaseActivity_ViewBinding;

public class RepairPermissionActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind. A null value here means the bindings were already
   * cleared.
   */
  public RepairPermissionActivity target;

  public View viewUpdateSystem;

  public View viewReadPermission;

  public View viewFloatPermission;

  public View viewWhiteList;

  public View viewAutoStart;

  @UiThread
  public RepairPermissionActivity_ViewBinding(RepairPermissionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view is not a
    // TextView. Its description string is used in that failure message.
    target.tv_readPermission = Utils.findRequiredViewAsType(source, R.id.tv_readPermission, "field 'tv_readPermission'", TextView.class);
    target.tv_floatPermission = Utils.findRequiredViewAsType(source, R.id.tv_floatPermission, "field 'tv_floatPermission'", TextView.class);
    target.tv_updateSystem = Utils.findRequiredViewAsType(source, R.id.tv_updateSystem, "field 'tv_updateSystem'", TextView.class);
    target.tv_whiteList = Utils.findRequiredViewAsType(source, R.id.tv_whiteList, "field 'tv_whiteList'", TextView.class);
    // Every row gets its own debounced listener that forwards the clicked view, so clickPermission
    // can tell the rows apart with getId.
    view = Utils.findRequiredView(source, R.id.viewUpdateSystem, "method 'clickPermission'");
    viewUpdateSystem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPermission(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewReadPermission, "method 'clickPermission'");
    viewReadPermission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPermission(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewFloatPermission, "method 'clickPermission'");
    viewFloatPermission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPermission(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewWhiteList, "method 'clickPermission'");
    viewWhiteList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPermission(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewAutoStart, "method 'clickPermission'");
    viewAutoStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPermission(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The activity is read into a local before the field is cleared, so the field resets below
    // still reach the activity. A second unbind call throws instead of failing later.
    RepairPermissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_readPermission = null;
    target.tv_floatPermission = null;
    target.tv_updateSystem = null;
    target.tv_whiteList = null;

    // Removing the listeners releases the anonymous listener objects, which hold a reference to
    // the activity.
    viewUpdateSystem.setOnClickListener(null);
    viewUpdateSystem = null;
    viewReadPermission.setOnClickListener(null);
    viewReadPermission = null;
    viewFloatPermission.setOnClickListener(null);
    viewFloatPermission = null;
    viewWhiteList.setOnClickListener(null);
    viewWhiteList = null;
    viewAutoStart.setOnClickListener(null);
    viewAutoStart = null;

    // The base class clears its own bindings last, after this class has released everything it
    // added.
    super.unbind();
  }
}
