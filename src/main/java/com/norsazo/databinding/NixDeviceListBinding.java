/*
 * Binds a device list screen: a ConstraintLayout root with an included back-button toolbar,
 * several LinearLayouts, text views, a refresh image, a progress bar and the device RecyclerView.
 * The constructor maps twelve slots and passes seven views plus the toolbar binding to
 * AbstractNixDeviceBinding. It then attaches the toolbar as a contained binding, tags the root and
 * schedules a pass. Each pass clears this binding's flags and then runs the toolbar's bindings,
 * and pending checks and invalidation are forwarded to the toolbar the same way.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public final class NixDeviceListBinding extends AbstractNixDeviceBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_ID_MAP;
  public long dirtyFlags;

  static {
    // Twelve slots: root 0, toolbar binding 1, view ids 2 to 11.
    INCLUDES = new ViewDataBinding.IncludedLayouts(12);
    // The toolbar include is found inside the root (index 0), and its binding is stored at slot 1.
    INCLUDES.setIncludes(0, new String[] {"toolbar_with_back_button"}, new int[] {1}, new int[] {com.norsazo.es.procolor.R.layout.toolbar_with_back_button});
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.topLayout, 2);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.tvNixName, 3);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.ll_refresh, 4);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.imgRefresh, 5);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.txtRefresh, 6);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.ll_recycler_view, 7);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.nix_device_progress_bar, 8);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.rvDeviceList, 9);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.ll_get_now, 10);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.tvDontHaveNix, 11);
  }

  public NixDeviceListBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_ID_MAP));
  }
  private NixDeviceListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order, so a change to a slot must be
    // mirrored here.
    super(bindingComponent, root
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[4]
        , (ProgressBar) bindings[8]
        , (RecyclerView) bindings[9]
        , (BaseToolbarBinding) bindings[1]
        , (SimpleTextView) bindings[11]
        , (SimpleTextView) bindings[6]
        );
    // views the binding keeps no field for
    LinearLayout getNowLayout = (LinearLayout) bindings[10];
    LinearLayout recyclerLayout = (LinearLayout) bindings[7];
    LinearLayout topLayout = (LinearLayout) bindings[2];
    SimpleTextView nixNameText = (SimpleTextView) bindings[3];
    // Every bit is set until invalidateAll at the end of the constructor narrows it to 0x2.
    this.dirtyFlags = -1L;
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // toolbar is the base-class field already set by super. Linking it routes its rebind
        // requests through this binding.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
    root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // The toolbar is processed after this binding's own flags are cleared.
    executeBindingsOn(toolbar);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar counts as pending here.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is 1 << 1: the base class reserves one local field slot, so bit 0 stays with that
        // field and bit 1 marks a full rebind.
        dirtyFlags = 0x2L;
    }
    // Invalidating the toolbar too makes the next pass rebind it completely.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change marks this binding dirty.
    return false;
  }
}
