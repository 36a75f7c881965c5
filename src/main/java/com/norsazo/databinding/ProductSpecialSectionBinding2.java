/*
 * Concrete binding for a product page's special section: a LinearLayout root, a heading text in
 * slot 1 and a parent LinearLayout in slot 2. It passes the parent and the heading to the
 * superclass in that order, tags the root view with itself and invalidates. The layout has no
 * variables or observed fields, so executeBindings only clears the single dirty bit.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

public final class ProductSpecialSectionBinding2 extends ProductSpecialSectionBinding {
   public static final SparseIntArray idIndexMap;
   public long mDirtyFlags;

   static {
      SparseIntArray map = new SparseIntArray();
      idIndexMap = map;
      map.put(R.id.special_section_heading_product_details_page, 1);
      idIndexMap.put(R.id.product_details_page_special_section_parent, 2);
   }

   public ProductSpecialSectionBinding2(View view, DataBindingComponent bindingComponent) {
      // The size 3 covers the root slot plus the two ids in idIndexMap. A new id needs both a map
      // entry and a larger count.
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, idIndexMap));
   }

   private ProductSpecialSectionBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view, (LinearLayout)bindings[2], (SimpleTextView)bindings[1]);
      this.mDirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag((Object)null);
      // This tag lets DataBindingUtil.getBinding find this object from the root view.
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
