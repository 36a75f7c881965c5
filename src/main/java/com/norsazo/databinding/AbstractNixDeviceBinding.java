/*
 * Base binding for a screen with a device RecyclerView, a refresh row made of a layout, an image
 * and a text, a progress bar, another text view and an included toolbar binding.
 * NixDeviceListBinding extends it: it finds these views by id and passes them up. The single local
 * field slot requested from ViewDataBinding leaves bit 0 of that subclass's dirty flags to the
 * field, which is why its full-rebind flag is 0x2.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public abstract class AbstractNixDeviceBinding extends ViewDataBinding {
  public final RecyclerView deviceRecyclerView;

  public final SimpleTextView noNixText;

  public final ImageView refreshImage;

  public final LinearLayout refreshLayout;

  public final SimpleTextView refreshText;

  public final ProgressBar progressBar;

  public final BaseToolbarBinding toolbar;

  /**
   * Each argument is stored as given, so a null leaves its field null. The subclass checks toolbar
   * for null before attaching it with setContainedBinding.
   */
  public AbstractNixDeviceBinding(Object _bindingComponent, View _root, ImageView refreshImage,LinearLayout refreshLayout,ProgressBar progressBar,RecyclerView deviceRecyclerView,BaseToolbarBinding toolbar,SimpleTextView noNixText,SimpleTextView refreshText) {
    super(_bindingComponent, _root, 1);
    this.refreshImage = refreshImage;
    this.refreshLayout = refreshLayout;
    this.progressBar = progressBar;
    this.deviceRecyclerView = deviceRecyclerView;
    this.toolbar = toolbar;
    this.noNixText = noNixText;
    this.refreshText = refreshText;
  }
}
