/*
 * Abstract binding of activity_diy holding three views looked up once at construction: two plain
 * Views and one ImageView, all final, so they never change for the binding's life.
 */
package com.alrolix.ldmfls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrolix.ldmfls.R;

/**
 * Binding of layout activity_diy: one field per view id that the code uses.
 */
public abstract class ActivityDiyBinding extends ViewDataBinding {
  @NonNull
  public final View templateContainer;

  @NonNull
  public final View canvasView;

  @NonNull
  public final ImageView templateImage;

  /**
   * The three views come in already found by the Impl constructor, in the order container, canvas,
   * image.
   */
  protected ActivityDiyBinding(Object _bindingComponent, View _root, int _localFieldCount, View templateContainer, View canvasView, ImageView templateImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.templateContainer = templateContainer;
    this.canvasView = canvasView;
    this.templateImage = templateImage;
  }

  @NonNull
  public static ActivityDiyBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_diy, null, false);
  }
}
