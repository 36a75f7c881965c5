/*
 * Binds a LinearLayout holding the colour-accuracy title and description to ColourAccuracyBinding.
 * mapBindings runs once in the public constructor and returns a three-slot array. The private
 * constructor casts that array, clears the root's tag, stores this binding on the root view and
 * requests a first rebind. Nothing is bound, so the dirty flag is the only state: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings zeroes it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleTextView;

public final class ColourAccuracyBindingImpl extends ColourAccuracyBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.norsazo.es.procolor.R.id.colour_accuracy_title, 1);
    sViewsWithIds.put(com.norsazo.es.procolor.R.id.colour_accuracy_description, 2);
  }

  public long mDirtyFlags = -1;
  public ColourAccuracyBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Receives the views found once by mapBindings
  private ColourAccuracyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (description) comes before slot 1 (title) because the superclass constructor takes
    // the description first.
    super(bindingComponent, root,
      (SimpleTextView) bindings[2]
      , (SimpleTextView) bindings[1]
       );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
