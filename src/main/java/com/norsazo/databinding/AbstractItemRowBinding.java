/*
 * Base binding for a row layout, keeping final references to left and right containers, title and
 * subtitle texts, an icon, an action text and an included toolbar binding. A subclass locates each
 * view and passes it to the constructor once.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemRowBinding extends ViewDataBinding {
  public final AppCompatTextView actionText;

  public final LinearLayout leftContainer;

  public final LinearLayout rightContainer;

  public final AppCompatTextView subtitleText;

  public final TextView titleText;

  public final ImageView icon;

  public final BaseToolbarBinding toolbar;

  /**
   * The parameter order differs from the field declaration order, so a subclass must match
   * arguments by position here. titleText is a plain TextView, while the other two texts are
   * AppCompatTextView.
   */
  public AbstractItemRowBinding(Object _bindingComponent, View _root, LinearLayout leftContainer,TextView titleText,LinearLayout rightContainer,AppCompatTextView subtitleText,ImageView icon,AppCompatTextView actionText,BaseToolbarBinding toolbar) {
    super(_bindingComponent, _root, 1);
    this.leftContainer = leftContainer;
    this.titleText = titleText;
    this.rightContainer = rightContainer;
    this.subtitleText = subtitleText;
    this.icon = icon;
    this.actionText = actionText;
    this.toolbar = toolbar;
  }
}
