/*
 * Binds a ten-slot keypad layout with a height row, a width row and a back-space image.
 * mapBindings resolves slot 0 from the root tag and slots 1 to 9 from viewIdMap. The private
 * constructor passes nine views to the base class, then clears the root tag, caches itself on the
 * view and marks itself dirty. Rebinding changes no view, since there are no variables.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public final class DimensionKeypadBinding extends InfoPanelBinding {
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1;

  public DimensionKeypadBinding(View _root, DataBindingComponent _bindingComponent) {
    this(_root, _bindingComponent,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 10, null, viewIdMap));
  }

  private DimensionKeypadBinding(View _root, DataBindingComponent _bindingComponent,
      Object[] bindings) {
    // The height row comes first (slots 1 to 4), then the back-space image (slot 9), then the
    // width row (slots 5 to 8). A view of the wrong type at any of these indexes throws
    // ClassCastException during construction.
    super(_bindingComponent, _root, (LinearLayout) bindings[1], (SimpleTextView) bindings[2],
        (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[9],
        (LinearLayout) bindings[5], (SimpleTextView) bindings[6], (TextView) bindings[7],
        (TextView) bindings[8]);
    ((LinearLayout) bindings[0]).setTag(null);
    _root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
    // Sets the flag to 0x1 so the first executePendingBindings has work to do.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.norsazo.es.procolor.R.id.height_layout, 1);
    viewIdMap.put(com.norsazo.es.procolor.R.id.height_text, 2);
    viewIdMap.put(com.norsazo.es.procolor.R.id.height_textview, 3);
    viewIdMap.put(com.norsazo.es.procolor.R.id.height_unit, 4);
    viewIdMap.put(com.norsazo.es.procolor.R.id.width_layout, 5);
    viewIdMap.put(com.norsazo.es.procolor.R.id.width_text, 6);
    viewIdMap.put(com.norsazo.es.procolor.R.id.width_textview, 7);
    viewIdMap.put(com.norsazo.es.procolor.R.id.width_unit, 8);
    // Slot 9 is the highest index, which is why mapBindings is asked for ten slots.
    viewIdMap.put(com.norsazo.es.procolor.R.id.keypad_back_space, 9);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
