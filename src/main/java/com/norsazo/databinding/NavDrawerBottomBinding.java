/*
 * Abstract base for the drawer's bottom-row binding. It stores the row's two divider views, icon,
 * title and root layout, and declares no observed local fields. The concrete subclass supplies the
 * views already located.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class NavDrawerBottomBinding extends ViewDataBinding {
   public final View dividerBottom;
   public final View dividerTop;
   public final ImageView iconImage;
   public final RelativeLayout rootLayout;
   public final SimpleTextView titleText;

   /**
    * dividerTop comes before dividerBottom here, the reverse of field order.
    */
   public NavDrawerBottomBinding(Object bindingComponent, View root, View dividerTop, View dividerBottom, ImageView iconImage, SimpleTextView titleText, RelativeLayout rootLayout) {
      super(bindingComponent, root, 0);
      this.dividerTop = dividerTop;
      this.dividerBottom = dividerBottom;
      this.iconImage = iconImage;
      this.titleText = titleText;
      this.rootLayout = rootLayout;
   }
}
