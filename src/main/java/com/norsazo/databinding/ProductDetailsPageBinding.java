/*
 * Binds a product details page: a FrameLayout root around a ConstraintLayout that includes a
 * back-button toolbar and a full-screen progress layout. Alongside these are a ScrollView, details
 * and hazard sections, a bottom ConstraintLayout with a LinearLayout, and a view stored as
 * moreCollectionsButton. The constructor passes the sections and both included bindings to
 * AbstractProductDetailsBinding, attaches each include as a contained binding and schedules a
 * pass. Each pass clears this binding's flags, then runs the toolbar followed by the progress
 * binding; pending checks and invalidation are forwarded to both.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProductDetailsPageBinding extends AbstractProductDetailsBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_ID_MAP;
  public long dirtyFlags;

  static {
    // Ten slots: root 0, the ConstraintLayout 1, the two included bindings 2 and 3, and view ids
    // 4 to 9.
    INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    // The includes are looked up inside index 1, the ConstraintLayout, not inside the root at 0.
    INCLUDES.setIncludes(1, new String[] {"toolbar_with_back_button", "full_screen_progress_bar"}, new int[] {2, 3}, new int[] {com.norsazo.es.procolor.R.layout.toolbar_with_back_button, com.norsazo.es.procolor.R.layout.full_screen_progress_bar});
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.mainContainer, 4);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.product_details_page_container_section, 5);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.product_hazard_details_page_container_section, 6);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.bottomContainer, 7);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.product_details_page_bottom_container, 8);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.more_collections_button, 9);
  }

  public ProductDetailsPageBinding(View root, DataBindingComponent bindingComponent) {
    // mapBindings walks the root once, creating both included bindings and filling each slot named
    // in VIEW_ID_MAP.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_ID_MAP));
  }
  private ProductDetailsPageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
        , (FrameProgressBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (BaseToolbarBinding) bindings[2]
        );
    // views the binding keeps no field for
    ConstraintLayout bottomLayout = (ConstraintLayout) bindings[7];
    ScrollView mainScrollView = (ScrollView) bindings[4];
    // Assigned here because the base constructor does not take this view; it is null until this
    // line runs.
    moreCollectionsButton = (View) bindings[9];
    this.dirtyFlags = -1L;
    // The progress binding is linked before the layout tags are cleared, and the toolbar after;
    // each link is skipped when its binding is null.
    if (fullScreenProgress != null) {
            setContainedBinding(fullScreenProgress);
        }
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
    // Registering on the root lets a lookup by R.id.dataBinding return this instance.
    root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
    // The progress binding runs after the toolbar, both after this binding's flags are cleared.
    executeBindingsOn(fullScreenProgress);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    // Pending work in either included binding makes this binding report pending.
    if (fullScreenProgress.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 is 1 << 2: the base class reserves two local field slots, bits 0 and 1, so bit 2
        // marks a full rebind.
        dirtyFlags = 0x4L;
    }
    // Both included bindings are invalidated, so the next pass rebinds them completely.
    toolbar.invalidateAll();
    fullScreenProgress.invalidateAll();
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
