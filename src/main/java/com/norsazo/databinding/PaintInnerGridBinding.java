/*
 * Concrete binding for a grid item with a LinearLayout root and one id'd child,
 * paint_inner_child_grid, in slot 1. That child is passed to the superclass as a plain View. The
 * binding keeps a one-bit dirty state: invalidateAll sets it before requesting a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;

public final class PaintInnerGridBinding extends BaseDividerBinding {
   public static final SparseIntArray idIndexMap;
   public long mDirtyFlags;

   static {
      SparseIntArray map = new SparseIntArray();
      idIndexMap = map;
      map.put(R.id.paint_inner_child_grid, 1);
   }

   public PaintInnerGridBinding(View view, DataBindingComponent bindingComponent) {
      // Two slots: slot 0 for the root and slot 1 for the one mapped id.
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, idIndexMap));
   }

   private PaintInnerGridBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view, (View)bindings[1]);
      this.mDirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // The bit is set under the lock before requestRebind runs.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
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
