/*
 * Binds the image visualizer screen, whose layout includes a toolbar as a nested binding. Static
 * tables place the include in slot 1 and map 20 view ids to slots 2 to 21, and mapBindings fills a
 * 22-slot array that the private constructor casts into ScrollableListBinding's fields. Dirty
 * state is a lock-guarded long, and invalidateAll, executeBindings and hasPendingBindings each
 * also act on the included toolbar, so it is refreshed and checked together with its parent.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.AspectRatioImageView;
import com.norsazo.es.procolor.R;
import com.google.android.material.button.MaterialButton;

public final class ImageVisualizerBinding extends ScrollableListBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_IDS;

  /**
   * Starts at -1 with every bit set, so bindings count as pending until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    String[] layouts = new String[1];
    layouts[0] = "toolbar_with_back_button";
    int[] nums = new int[1];
    nums[0] = 1;
    int[] ids2 = new int[1];
    ids2[0] = R.layout.toolbar_with_back_button;
    // 22 matches the slot count given to mapBindings below.
    INCLUDES = new ViewDataBinding.IncludedLayouts(22);
    // Index 0 makes the root, in slot 0, the parent of the include, whose binding goes into slot
    // 1.
    INCLUDES.setIncludes(0, layouts, nums, ids2);
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.scrollview, 2);
    VIEW_IDS.put(R.id.relative_main, 3);
    VIEW_IDS.put(R.id.relative_iv, 4);
    VIEW_IDS.put(R.id.iv_choose_image_cv, 5);
    VIEW_IDS.put(R.id.iv_choose_image, 6);
    VIEW_IDS.put(R.id.seedpoint_1, 7);
    VIEW_IDS.put(R.id.seedpoint_2, 8);
    VIEW_IDS.put(R.id.seedpoint_3, 9);
    VIEW_IDS.put(R.id.seedpoint_4, 10);
    VIEW_IDS.put(R.id.seedpoint_5, 11);
    VIEW_IDS.put(R.id.llImageAction, 12);
    VIEW_IDS.put(R.id.btn_update_image, 13);
    VIEW_IDS.put(R.id.btn_capture_image, 14);
    VIEW_IDS.put(R.id.llcolour_pallette, 15);
    VIEW_IDS.put(R.id.tv_colour_palette_header, 16);
    VIEW_IDS.put(R.id.rv_colour_pallette, 17);
    VIEW_IDS.put(R.id.progressBarcolorPalate, 18);
    VIEW_IDS.put(R.id.linear_button, 19);
    VIEW_IDS.put(R.id.btn_add_to_idea, 20);
    VIEW_IDS.put(R.id.btn_visualizer_now, 21);
  }

  public ImageVisualizerBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 22, INCLUDES, VIEW_IDS));
  }

  // Receives the mapped views so they can be handed to the superclass constructor.
  private ImageVisualizerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 1 holds the included toolbar's binding object rather than a view. Slot 12 is not a
    // constructor argument and is assigned on the next line.
    super(bindingComponent, root,(MaterialButton)bindings[20], (MaterialButton)bindings[14], (MaterialButton)bindings[13], (MaterialButton)bindings[21], (AspectRatioImageView)bindings[6], (LinearLayout)bindings[19], (LinearLayout)bindings[15], (ProgressBar)bindings[18], (RelativeLayout)bindings[4], (ConstraintLayout)bindings[3], (RecyclerView)bindings[17], (NestedScrollView)bindings[2], (View)bindings[7], (View)bindings[8], (View)bindings[9], (View)bindings[10], (View)bindings[11], (BaseToolbarBinding)bindings[1]);
    this.imageActionsLayout = (LinearLayout) bindings[12];
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Link the included toolbar binding back to this binding.
    ViewDataBinding included = this.includedBar;
    // Registering the toolbar as a contained binding makes it a child of this binding.
    if(included != null) {
      setContainedBinding(included);
    }
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
    // Own flags are cleared under the lock. The toolbar's executeBindingsOn runs after the lock is released.
    executeBindingsOn(this.includedBar);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Reached only when this binding's own flag is zero, so the toolbar's pending state then
    // decides the result.
    if(this.includedBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Uses 2 here, while the bindings without an include use 1. hasPendingBindings only checks for a nonzero
      // value.
      this.mDirtyFlags = 2L;
    }
    // Invalidates the toolbar before requestRebind runs for this binding.
    this.includedBar.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change ever asks for a rebind.
    return false;
  }
}
