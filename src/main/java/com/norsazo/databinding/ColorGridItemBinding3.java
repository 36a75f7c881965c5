/*
 * Binds a color grid item. mapBindings fills six slots from the root and five ids, the base class
 * receives the image, the LinearLayout and the TextView, and the constructor ends by marking the
 * binding dirty. dirtyFlags, guarded by this object's lock, is the only state. invalidateAll sets
 * it to 1 and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;

public final class ColorGridItemBinding3 extends ImageLinearBaseBinding {
  public static final SparseIntArray viewIdIndexes;

  /**
   * Starting at -1 sets every bit, so the binding counts as pending until the first
   * executeBindings.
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
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.color_view_all_item_view, 1);
    viewIdIndexes.put(R.id.inner_grid_main_view, 2);
    viewIdIndexes.put(R.id.color_view_all_item_image_ll, 3);
    viewIdIndexes.put(R.id.color_options_iv, 4);
    viewIdIndexes.put(R.id.grid_color_tv, 5);
  }

  public ColorGridItemBinding3(View _root, DataBindingComponent _bindingComponent) {
    // Six slots: slot 0 for the root plus the five ids listed in viewIdIndexes.
    this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, viewIdIndexes));
  }

  private ColorGridItemBinding3(View _root, DataBindingComponent _bindingComponent, Object[] objs) {
    // Slots 4, 3 and 5 go to the base class in its parameter order, while slots 1 and 2 are cast
    // only into locals.
    super(_bindingComponent, _root, (ImageView) objs[4], (LinearLayout) objs[3], (TextView) objs[5]);
    LinearLayout itemView = (LinearLayout) objs[1];
    RelativeLayout innerGridView = (RelativeLayout) objs[2];
    ((RelativeLayout)objs[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so every call returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
