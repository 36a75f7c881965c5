/*
 * Base binding for a list row that keeps a checkbox, two divider views, an image, a name TextView
 * and a ConstraintLayout as public final fields, each set once in the constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {

  public final AppCompatCheckBox checkBox;

  public final View divider;

  public final View divider2;

  public final ImageView findOutMore;

  public final TextView tvProjectName;

  public final ConstraintLayout rootLayout;

  public CheckableItemBinding(Object _bindingComponent, View _root,
      AppCompatCheckBox checkBox, View divider, View divider2, ImageView findOutMore,
      TextView tvProjectName, ConstraintLayout rootLayout) {
    // Passes 0 as the count of observed local fields, so nothing in this row is watched for
    // changes.
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.divider = divider;
    this.divider2 = divider2;
    this.findOutMore = findOutMore;
    this.tvProjectName = tvProjectName;
    this.rootLayout = rootLayout;
  }
}
