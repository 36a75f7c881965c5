/*
 * Concrete binding for a no-data screen with a LinearLayout root and three id'd children. It maps
 * four slots, hands the root and both text views to the superclass, registers itself on the root
 * view and invalidates at once, so a first rebind is scheduled during construction. It declares no
 * variables and observes nothing, so setVariable and onFieldChange both return false.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

/**
 * Binds a LinearLayout root with three id'd children. Its dirty state is one flag bit, set by invalidateAll
 * and cleared by executeBindings.
 */
public final class NoDataFoundBinding extends ButtonLabelsBinding {
   public static final SparseIntArray idIndexMap;
   public long mDirtyFlags;

   static {
      // Slot 1 is search_image, slot 2 the heading text and slot 3 the description text; slot 0 is
      // the root.
      SparseIntArray map = new SparseIntArray();
      idIndexMap = map;
      map.put(R.id.search_image, 1);
      idIndexMap.put(R.id.tv_fragment_no_data_found_heading, 2);
      idIndexMap.put(R.id.tv_fragment__no_data_found_desc, 3);
   }

   public NoDataFoundBinding(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, idIndexMap));
   }

   private NoDataFoundBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      // The root goes up as slot 0 itself. The description (slot 3) precedes the heading (slot 2)
      // to match the superclass parameter order.
      super(bindingComponent, view, (LinearLayout)bindings[0], (SimpleTextView)bindings[3], (SimpleTextView)bindings[2]);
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
         // The bit is set under the lock before requestRebind runs, so a concurrent hasPendingBindings sees it as pending.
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
