/*
 * Binds the order list screen. It has a ConstraintLayout root and a LinearLayout in slot 1 that
 * hosts an included layout_empty_orders layout, bound as a ToolbarWithButtonBinding. Slots 3 to 6
 * hold a title, an item total, a recycler and a progress frame. Construction maps seven slots,
 * passes the included binding and four views to the superclass, makes this binding the child's
 * container, clears the tags, registers on the root and invalidates. Rebinding clears this
 * binding's bits and then drives the child binding.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

/**
 * Its dirty state covers its own bit 2 plus the included toolbar binding. The executeBindings, hasPendingBindings and invalidateAll
 * methods each reach both.
 */
public final class OrderListBinding extends ToolbarListBinding {
   public static final IncludedLayouts includes;
   public static final SparseIntArray viewIdMap;
   public long mDirtyFlags;

   static {
      // Size 7 must equal the count passed to mapBindings below, which covers slots 0 to 6.
      IncludedLayouts layouts = new IncludedLayouts(7);
      includes = layouts;
      String[] layoutNames = new String[]{"layout_empty_orders"};
      // The include sits inside slot 1, and its binding goes to slot 2, which the private
      // constructor casts to ToolbarWithButtonBinding.
      layouts.setIncludes(1, layoutNames, new int[]{2}, new int[]{R.layout.layout_empty_orders});
      SparseIntArray map = new SparseIntArray();
      viewIdMap = map;
      // Slots 3 to 6 are tv_title, total_item, the recycler and the progress frame.
      map.put(R.id.tv_title, 3);
      viewIdMap.put(R.id.total_item, 4);
      viewIdMap.put(R.id.order_group_recycler, 5);
      viewIdMap.put(R.id.fl_order_progress_bar, 6);
   }

   public OrderListBinding(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewIdMap));
   }

   private OrderListBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      // Arguments follow the superclass order, not slot order: slot 2, then 6, 1, 5 and 4.
      super(bindingComponent, view, (ToolbarWithButtonBinding)bindings[2], (FrameLayout)bindings[6], (LinearLayout)bindings[1], (RecyclerView)bindings[5], (SimpleTextView)bindings[4]);
      this.mDirtyFlags = -1L;
      // the included layout reports to this binding as its container
      ViewDataBinding binding = this.toolbarBinding;
      // setContainedBinding marks this binding as the child's container, so rebinds that the child
      // requests go through this binding.
      if (binding != null) {
         setContainedBinding(binding);
      }

      this.listContainer.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      executeBindingsOn(this.toolbarBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // This check runs after the lock is released; the result is true if either this binding or
      // the child still has work.
      if (this.toolbarBinding.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Own bit is 2 here. The child is flagged before requestRebind runs on this binding.
         this.mDirtyFlags = 2L;
      }

      this.toolbarBinding.invalidateAll();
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
