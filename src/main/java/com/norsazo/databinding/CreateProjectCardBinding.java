/*
 * Concrete binding for a project card layout. It maps a CardView root and three id'd children into
 * slots, hands the text view and the RelativeLayout to the superclass, and registers itself on the
 * root view. The layout has no variables, so its dirty state is one bit that invalidateAll sets
 * and executeBindings clears, with no view updates in between.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

public final class CreateProjectCardBinding extends AddProjectBinding {
   public static final SparseIntArray idIndexMap;
   public long mDirtyFlags;

   static {
      SparseIntArray map = new SparseIntArray();
      idIndexMap = map;
      map.put(R.id.rl_create_project, 1);
      idIndexMap.put(R.id.add_idea_image, 2);
      idIndexMap.put(R.id.create_project_text, 3);
   }

   public CreateProjectCardBinding(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, idIndexMap));
   }

   private CreateProjectCardBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view, (SimpleTextView)bindings[3], (RelativeLayout)bindings[1]);
      // Every bit starts set, and the invalidateAll call below then narrows the flags to bit 1.
      this.mDirtyFlags = -1L;
      ((CardView)bindings[0]).setTag((Object)null);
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
