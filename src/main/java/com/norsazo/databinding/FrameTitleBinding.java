/*
 * Binds a layout with a LinearLayout root, a FrameLayout and a title TextView, handing only the
 * title to its base class. Construction maps three slots, tags the root and queues a first pass.
 * That pass only clears mDirtyFlags, since the layout declares no variables.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameTitleBinding extends BaseTextBinding {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * Defaults to 0. The constructor sets -1 right after super, then invalidateAll leaves 0x1 until
   * the first executeBindings.
   */
  public long mDirtyFlags;

  static {
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.frame, 1);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.title, 2);
  }

  public FrameTitleBinding(View root, DataBindingComponent bindingComponent) {
    // Three slots: root 0, frame 1, title 2.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
  }
  private FrameTitleBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[2]
        );
    this.mDirtyFlags = -1L;
    // view the binding keeps no field for
    FrameLayout frameLayout = (FrameLayout) bindings[1];
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding, so a later lookup on that view finds
    // this instance.
    root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is refused, because the layout declares none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed field exists, so nothing here triggers a rebind.
    return false;
  }
}
