package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;

/**
 * Holds three product card slots and a toolbar, all of them included layouts.
 */
public abstract class CompareProductsBinding extends ViewDataBinding {

  public final SimpleButton btnFinishAddProduct;

  public final LinearLayout compareProducts;

  /**
   * All three card slots share ConstraintCardBinding, and each is a separate instance.
   */
  public final ConstraintCardBinding firstProductItem;

  public final ConstraintCardBinding secondProductItem;

  public final ConstraintCardBinding thirdProductItem;

  public final RecyclerView videosRV;

  public final BaseToolbarBinding toolbar;

  public CompareProductsBinding(Object _bindingComponent, View _root,
      SimpleButton btnFinishAddProduct,
      LinearLayout compareProducts, ConstraintCardBinding firstProductItem,
      ConstraintCardBinding secondProductItem, ConstraintCardBinding thirdProductItem,
      RecyclerView videosRV, BaseToolbarBinding toolbar) {
    // 4 counts the included bindings: three product cards plus the toolbar.
    super(_bindingComponent, _root, 4);
    this.btnFinishAddProduct = btnFinishAddProduct;
    this.compareProducts = compareProducts;
    this.firstProductItem = firstProductItem;
    this.secondProductItem = secondProductItem;
    this.thirdProductItem = thirdProductItem;
    this.videosRV = videosRV;
    this.toolbar = toolbar;
  }
}
