/*
 * Binds the welcome screen, whose layout includes a back-button toolbar as a nested binding.
 * Static tables place the include in slot 1 and map nine view ids to slots 2 to 10, and
 * mapBindings fills an 11-slot array that the private constructor casts into
 * ActionButtonsBinding's fields. The lock-guarded dirty flag works together with the toolbar's:
 * invalidating, executing and checking for pending work each also act on the included binding.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;
import com.google.android.material.button.MaterialButton;

public final class WelcomeBinding extends ActionButtonsBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_IDS;

  /**
   * -1 sets every bit, so the screen is pending from construction until executeBindings first
   * runs.
   */
  public long mDirtyFlags = -1L;

  static {
    String[] layouts = new String[1];
    layouts[0] = "toolbar_with_back_button";
    int[] nums = new int[1];
    nums[0] = 1;
    int[] ids2 = new int[1];
    ids2[0] = R.layout.toolbar_with_back_button;
    // 11 matches the count given to mapBindings below, covering slots 0 through 10.
    INCLUDES = new ViewDataBinding.IncludedLayouts(11);
    // Index 0 makes the root, in slot 0, the parent of the include, whose binding goes into slot
    // 1.
    INCLUDES.setIncludes(0, layouts, nums, ids2);
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.scrollview, 2);
    VIEW_IDS.put(R.id.welcome_header, 3);
    VIEW_IDS.put(R.id.welcome_message1, 4);
    VIEW_IDS.put(R.id.welcome_message2, 5);
    VIEW_IDS.put(R.id.imageview, 6);
    VIEW_IDS.put(R.id.message_linear, 7);
    VIEW_IDS.put(R.id.message_tv, 8);
    VIEW_IDS.put(R.id.line, 9);
    VIEW_IDS.put(R.id.continue_btn, 10);
  }

  public WelcomeBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
  }

  // Receives the mapped views so they can be handed to the superclass constructor.
  private WelcomeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 1 arrives as the toolbar's binding rather than a view. Slots 2, 6 and 7 are mapped but
    // not passed.
    super(bindingComponent, root,(MaterialButton)bindings[10], (View)bindings[9], (TextView)bindings[8], (BaseToolbarBinding)bindings[1], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[5]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Link the included toolbar binding back to this binding.
    ViewDataBinding included = this.includedBar;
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
    // Runs after the lock is released, so the toolbar binds without this binding's lock held.
    executeBindingsOn(this.includedBar);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Checked only when this binding's own flag is zero.
    if(this.includedBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Uses 2 rather than 1. Any nonzero value makes hasPendingBindings return true.
      this.mDirtyFlags = 2L;
    }
    // Invalidates the toolbar before requestRebind runs for this binding.
    this.includedBar.invalidateAll();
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
