/*
 * Holds final references to two image views and an included toolbar binding, so callers reach them
 * without looking views up by id.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDualImageBinding extends ViewDataBinding {
  public final ImageView firstImage;

  public final ImageView secondImage;

  public final BaseToolbarBinding toolbar;

  public AbstractDualImageBinding(Object _bindingComponent, View _root, ImageView firstImage,ImageView secondImage,BaseToolbarBinding toolbar) {
    // The 1 reserves one observable local field slot in ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.toolbar = toolbar;
  }
}
