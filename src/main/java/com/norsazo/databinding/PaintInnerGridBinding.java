package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.norsazo.es.procolor.R;

/**
 * Binds a LinearLayout root with one id'd child at slot 1.
 */
public final class PaintInnerGridBinding extends BaseDividerBinding {
   public static final SparseIntArray idIndexMap;
   public long mDirtyFlags;

   static {
      SparseIntArray map = new SparseIntArray();
      idIndexMap = map;
      map.put(R.id.paint_inner_child_grid, 1);
   }

   public PaintInnerGridBinding(View view, b_2 bindingComponent) {
      // 2 slots: the root at 0 and paint_inner_child_grid at 1.
      this(view, bindingComponent, ViewDataBinding.g0(bindingComponent, view, 2, null, idIndexMap));
   }

   private PaintInnerGridBinding(View view, b_2 bindingComponent, Object[] bindings) {
      // Slot 1 is passed as a plain View, so the child may be any view type.
      super(bindingComponent, view, (View)bindings[1]);
      this.mDirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.e0();
   }

   @Override
   public final void a0() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean d0() {
      synchronized(this) {
         // Any nonzero value, including the -1 from construction, counts as pending.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void e0() {
      synchronized(this) {
         // The bit is set under the lock before h0 runs.
         this.mDirtyFlags = 1L;
      }

      this.h0();
   }
}
