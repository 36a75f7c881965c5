/*
 * Binds a bottom-sheet error layout made of two images, a description text and a button, passing
 * only the text and the button to its base class. The constructor maps the view tree into a
 * five-slot array, tags the root with this binding and schedules a first pass. The layout has no
 * variables and no observed fields, so each pass only clears the dirty flags and writes nothing to
 * the views.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class BottomSheetErrorBinding extends BaseTextButtonBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids use slots
   * 1 to 4.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * Starts at -1 (every bit set), so hasPendingBindings reports true from construction.
   * invalidateAll in the constructor then narrows it to 0x1 until the first executeBindings.
   */
  public long dirtyFlags = -1L;

  static {
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.imgHandle, 1);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.imgError, 2);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.bottomSheetDesc, 3);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.btnOk, 4);
  }

  public BottomSheetErrorBinding(View root, DataBindingComponent bindingComponent) {
    // 5 is the array length: the root at index 0 plus the four mapped ids.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
  }
  private BottomSheetErrorBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        );
    // views the binding keeps no field for
    AppCompatImageView errorImage = (AppCompatImageView) bindings[2];
    // These casts throw ClassCastException if the layout has another view type at that slot; the
    // references are not kept after the constructor.
    AppCompatImageView handleImage = (AppCompatImageView) bindings[1];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Registering under R.id.dataBinding lets a lookup on the root view return this instance
    // instead of binding the views again.
    root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed change ever marks this binding dirty.
    return false;
  }
}
