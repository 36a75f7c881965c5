/*
 * Abstract binding for a layout that combines an image, a RecyclerView and four LinearLayouts, one
 * of which is the root layout. Every reference is final and set from the constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {

  public final LinearLayout rootLayout;

  public final ImageView imageView;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  public final RecyclerView recyclerView;

  public ImageListBinding(Object _bindingComponent, View _root, LinearLayout rootLayout,
      ImageView imageView, LinearLayout firstLayout, LinearLayout secondLayout,
      LinearLayout thirdLayout, RecyclerView recyclerView) {
    // No observable fields are registered, so this class only holds view references.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.recyclerView = recyclerView;
  }
}
