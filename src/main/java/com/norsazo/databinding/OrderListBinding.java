package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.c_2;
import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

/**
 * Its dirty state covers its own bit 2 plus the included toolbar binding. The a0, d0 and e0
 * methods each reach both.
 */
public final class OrderListBinding extends ToolbarListBinding {
   public static final c_2 includes;
   public static final SparseIntArray viewIdMap;
   public long mDirtyFlags;

   static {
      // Size 7 must equal the count passed to g0 below, which covers slots 0 to 6.
      c_2 layouts = new c_2(7);
      includes = layouts;
      String[] layoutNames = new String[]{"layout_empty_orders"};
      // Slot 2 holds the included layout and is the slot cast to ToolbarWithButtonBinding in the
      // constructor. The id map therefore starts at 3 so the slots don't collide.
      layouts.a(1, new int[]{2}, new int[]{R.layout.layout_empty_orders}, layoutNames);
      SparseIntArray map = new SparseIntArray();
      viewIdMap = map;
      map.put(R.id.tv_title, 3);
      viewIdMap.put(R.id.total_item, 4);
      viewIdMap.put(R.id.order_group_recycler, 5);
      viewIdMap.put(R.id.fl_order_progress_bar, 6);
   }

   public OrderListBinding(View view, b_2 bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.g0(bindingComponent, view, 7, includes, viewIdMap));
   }

   private OrderListBinding(View view, b_2 bindingComponent, Object[] bindings) {
      // Slots are passed in the superclass's parameter order (2, 6, 1, 5, 4), not ascending.
      super(bindingComponent, view, (ToolbarWithButtonBinding)bindings[2], (FrameLayout)bindings[6], (LinearLayout)bindings[1], (RecyclerView)bindings[5], (SimpleTextView)bindings[4]);
      this.mDirtyFlags = -1L;
      // the included layout reports to this binding as its container
      ViewDataBinding binding = this.toolbarBinding;
      if (binding != null) {
         binding.v0 = this;
      }

      this.listContainer.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.e0();
   }

   @Override
   public final void a0() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      // Own flags are cleared first. The child is called outside the lock, so only one monitor is
      // held at a time.
      this.toolbarBinding.b0();
   }

   @Override
   public final boolean d0() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included binding makes this binding report dirty too.
      if (this.toolbarBinding.d0()) {
         return true;
      }

      return false;
   }

   @Override
   public final void e0() {
      synchronized(this) {
         // Own bit is 2 here. The child is flagged before h0 runs on this binding.
         this.mDirtyFlags = 2L;
      }

      this.toolbarBinding.e0();
      this.h0();
   }
}
