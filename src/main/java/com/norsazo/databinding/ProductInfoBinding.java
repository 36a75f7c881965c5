/*
 * Abstract binding for a product information block with a header, an icon, a top RelativeLayout, a
 * bottom LinearLayout, a divider and eight labels. Each field is assigned once in the constructor.
 * Subclasses must pass the labels in parameter order, where label7 and label8 come after the
 * divider.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ProductInfoBinding extends ViewDataBinding {

  public final View header;

  public final ImageView iconImage;

  public final RelativeLayout topLayout;

  public final LinearLayout bottomLayout;

  public final SimpleTextView label1;

  public final SimpleTextView label2;

  public final SimpleTextView label3;

  public final SimpleTextView label4;

  public final SimpleTextView label5;

  public final SimpleTextView label6;

  public final View divider;

  public final SimpleTextView label7;

  public final SimpleTextView label8;

  /**
   * All eight labels share one type, so the compiler cannot catch two swapped arguments; only the
   * argument order keeps each field on the right view.
   */
  public ProductInfoBinding(Object _bindingComponent, View _root, View header,
      ImageView iconImage, RelativeLayout topLayout, LinearLayout bottomLayout,
      SimpleTextView label1, SimpleTextView label2, SimpleTextView label3, SimpleTextView label4,
      SimpleTextView label5, SimpleTextView label6, View divider, SimpleTextView label7,
      SimpleTextView label8) {
    // No observable local fields.
    super(_bindingComponent, _root, 0);
    this.header = header;
    this.iconImage = iconImage;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.divider = divider;
    this.label7 = label7;
    this.label8 = label8;
  }
}
