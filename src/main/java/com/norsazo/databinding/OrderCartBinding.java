/*
 * Binds an order cart view. mapBindings fills ten slots from the LinearLayout root and nine ids,
 * eight of those views go to ProgressListBaseBinding, and the LinearLayout in slot 6 stays a
 * local. dirtyFlags, guarded by this object's lock, is the only state. invalidateAll sets it and
 * requests a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public final class OrderCartBinding extends ProgressListBaseBinding {
  public static final SparseIntArray viewIdIndexes;

  /**
   * Starting at -1 sets every bit, so hasPendingBindings reports dirty until executeBindings first clears the flags.
   */
  public long dirtyFlags = -1L;

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Writes to a long are not guaranteed atomic in Java, so the lock also keeps
      // hasPendingBindings from reading a torn value.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.iv_close, 1);
    viewIdIndexes.put(R.id.tvItemCount, 2);
    viewIdIndexes.put(R.id.borderLine, 3);
    viewIdIndexes.put(R.id.rvOrderItems, 4);
    viewIdIndexes.put(R.id.progressBar_cyclic, 5);
    viewIdIndexes.put(R.id.checkout, 6);
    viewIdIndexes.put(R.id.tv_total_title, 7);
    viewIdIndexes.put(R.id.tv_shopping_cart_total, 8);
    viewIdIndexes.put(R.id.btn_OK, 9);
  }

  public OrderCartBinding(View _root, DataBindingComponent _bindingComponent) {
    // Ten slots: index 0 for the root and indexes 1 to 9 from viewIdIndexes.
    this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, null, viewIdIndexes));
  }

  private OrderCartBinding(View _root, DataBindingComponent _bindingComponent, Object[] objs) {
    // Arguments are slots 3, 9, 1, 5, 4, 2, 8, 7 in the base constructor's parameter order rather
    // than slot order, so adding a view means updating both the map and this call.
    super(_bindingComponent, _root, (View) objs[3], (SimpleButton) objs[9], (ImageView) objs[1], (ProgressBar) objs[5], (RecyclerView) objs[4], (SimpleTextView) objs[2], (SimpleTextView) objs[8], (SimpleTextView) objs[7]);
    LinearLayout checkoutLayout = (LinearLayout) objs[6];
    ((LinearLayout)objs[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every variable id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
