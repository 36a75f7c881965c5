/*
 * Binds a tooltip overlay: a LinearLayout root and 27 id'd views in five groups, namely login,
 * colour picker, project, colour palette and visualizer. Each group has a background layout, a
 * close control, a text view and navigation buttons. Construction maps 28 slots, passes 21 of the
 * views to the superclass, tags the root view with this binding and invalidates. Binding state is
 * one dirty bit and the layout takes no variables, so executeBindings only clears the bit.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public final class TooltipsBinding extends ColourSwatchListBinding {
   public static final SparseIntArray idIndexMap;
   public long mDirtyFlags;

   static {
      SparseIntArray map = new SparseIntArray();
      idIndexMap = map;
      // Slots by group: login 1 to 7, colour picker 8 to 12, project 13 to 17, colour palette 18
      // to 22, and visualizer 23 to 27.
      map.put(R.id.login_tooltip_bg_rl, 1);
      idIndexMap.put(R.id.login_tooltip_icon_rl, 2);
      idIndexMap.put(R.id.login_tooltip_iv, 3);
      idIndexMap.put(R.id.login_tooltip_rl, 4);
      idIndexMap.put(R.id.login_tooltip_textview, 5);
      idIndexMap.put(R.id.login_tooltip_close_button, 6);
      idIndexMap.put(R.id.login_tooltip_next_button, 7);
      idIndexMap.put(R.id.color_picker_tooltip_bg_rl, 8);
      idIndexMap.put(R.id.color_picker_tooltip_close_iv, 9);
      idIndexMap.put(R.id.color_picker_tooltip_textview, 10);
      idIndexMap.put(R.id.color_picker_tooltip_next_button, 11);
      idIndexMap.put(R.id.color_picker_tooltip_previous_button, 12);
      idIndexMap.put(R.id.project_tooltip_bg_rl, 13);
      idIndexMap.put(R.id.project_tooltip_close_iv, 14);
      idIndexMap.put(R.id.project_tooltip_textview, 15);
      idIndexMap.put(R.id.project_tooltip_next_button, 16);
      idIndexMap.put(R.id.project_tooltip_previous_button, 17);
      idIndexMap.put(R.id.color_palette_tooltip_bg_rl, 18);
      idIndexMap.put(R.id.color_palette_tooltip_close_iv, 19);
      idIndexMap.put(R.id.color_palette_tooltip_textview, 20);
      idIndexMap.put(R.id.color_palette_tooltip_next_button, 21);
      idIndexMap.put(R.id.color_palette_tooltip_previous_button, 22);
      idIndexMap.put(R.id.visualizer_tooltip_bg_rl, 23);
      idIndexMap.put(R.id.visualizer_tooltip_close_iv, 24);
      idIndexMap.put(R.id.visualizer_tooltip_textview, 25);
      idIndexMap.put(R.id.visualizer_tooltip_next_button, 26);
      idIndexMap.put(R.id.visualizer_tooltip_previous_button, 27);
   }

   public TooltipsBinding(View view, DataBindingComponent bindingComponent) {
      // 28 is the root slot plus the 27 ids above. Adding an id means raising this count as well,
      // or mapBindings has no slot for it.
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 28, null, idIndexMap));
   }

   private TooltipsBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      // Arguments follow the superclass parameter order, not slot order: colour palette first,
      // then colour picker, login, project and visualizer. For instance, the first four arguments
      // are slots 18, 19, 21 and 22.
      super(bindingComponent, view, (RelativeLayout)bindings[18], (ImageView)bindings[19], (SimpleButton)bindings[21], (SimpleButton)bindings[22], (RelativeLayout)bindings[8], (ImageView)bindings[9], (SimpleButton)bindings[11], (SimpleButton)bindings[12], (SimpleTextView)bindings[10], (ConstraintLayout)bindings[1], (ImageView)bindings[6], (SimpleButton)bindings[7], (SimpleTextView)bindings[5], (RelativeLayout)bindings[13], (ImageView)bindings[14], (SimpleButton)bindings[16], (SimpleButton)bindings[17], (RelativeLayout)bindings[23], (ImageView)bindings[24], (SimpleButton)bindings[26], (SimpleButton)bindings[27]);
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
