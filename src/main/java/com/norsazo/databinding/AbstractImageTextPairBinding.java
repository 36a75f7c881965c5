/*
 * Base binding that exposes an image, a container layout, and title and subtitle text views as
 * final fields. A subclass constructor fills them once from views it has already located.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageTextPairBinding extends ViewDataBinding {
  public final ImageView image;

  public final LinearLayout container;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public AbstractImageTextPairBinding(Object _bindingComponent, View _root, ImageView image,LinearLayout container,AppCompatTextView titleText,AppCompatTextView subtitleText) {
    // Zero local field slots: nothing in this layout is observed for changes.
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
