/*
 * Concrete binding for an empty-collection layout with a LinearLayout root and three id'd text
 * views in slots 1 to 3. The superclass receives only the component, the root and a zero local
 * field count. Dirty state is a single bit: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;

public final class EmptyCollectionBinding extends BaseViewBinding {
   public static final SparseIntArray idIndexMap;
   public long mDirtyFlags;

   static {
      SparseIntArray map = new SparseIntArray();
      idIndexMap = map;
      map.put(R.id.tvTitle, 1);
      idIndexMap.put(R.id.tvMessage, 2);
      idIndexMap.put(R.id.tvTryAnotherCollection, 3);
   }

   public EmptyCollectionBinding(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, idIndexMap));
   }

   private EmptyCollectionBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view, 0);
      this.mDirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag((Object)null);
      // Storing this object under R.id.dataBinding lets DataBindingUtil.getBinding return it for
      // the root view.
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
