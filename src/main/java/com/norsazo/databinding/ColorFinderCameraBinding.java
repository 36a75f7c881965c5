/*
 * Binds a camera screen whose ConstraintLayout root includes a back-button toolbar, with image
 * views, relative layouts and text views around it. mapBindings fills eleven slots. Three
 * TextViews and the toolbar binding go to the base class, and the remaining views are only cast.
 * Rebinding is delegated: executeBindings clears this binding's flags and then runs the inherited
 * includedCard binding. hasPendingBindings and invalidateAll likewise consult and forward to
 * includedCard.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ColorFinderCameraBinding extends BaseLabelsBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_ID_MAP;
  /**
   * Stays 0 until the constructor sets it to -1 after super; invalidateAll then narrows it to 0x2.
   */
  public long dirtyFlags;

  static {
    // Eleven slots: root 0, the included binding 1, and view ids 2 to 10.
    INCLUDES = new ViewDataBinding.IncludedLayouts(11);
    // The include is found inside slot 0, and its binding is stored at slot 1, built from the
    // toolbar_with_back_button layout.
    INCLUDES.setIncludes(0, new String[] {"toolbar_with_back_button"}, new int[] {1}, new int[] {com.norsazo.es.procolor.R.layout.toolbar_with_back_button});
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.relative_main, 2);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.relative_iv_browse_capture, 3);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.ic_upload, 4);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.label, 5);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.or_divider_view, 6);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.orText, 7);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.rl_color_finder_camera, 8);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.color_finder_camera, 9);
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.captureText, 10);
  }

  public ColorFinderCameraBinding(View root, DataBindingComponent bindingComponent) {
    // mapBindings walks the root once, creating the included binding and filling each slot named
    // in VIEW_ID_MAP.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_ID_MAP));
  }
  private ColorFinderCameraBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (BaseToolbarBinding) bindings[1]
        );
    // views the binding keeps no field for
    ImageView cameraImage = (ImageView) bindings[9];
    ImageView uploadImage = (ImageView) bindings[4];
    RelativeLayout dividerLayout = (RelativeLayout) bindings[6];
    RelativeLayout browseCaptureLayout = (RelativeLayout) bindings[3];
    ConstraintLayout mainLayout = (ConstraintLayout) bindings[2];
    RelativeLayout cameraLayout = (RelativeLayout) bindings[8];
    this.dirtyFlags = -1L;
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links includedCard to this binding, so rebinds it requests are routed through this one.
        // The link is skipped when includedCard is null.
        if (includedCard != null) {
            setContainedBinding(includedCard);
        }
    root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // Runs the contained binding's pending work right after this binding's own pass, which writes
    // nothing.
    executeBindingsOn(includedCard);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work inside includedCard counts as pending for this binding too.
    if (includedCard.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets the full-rebind bit before includedCard is invalidated and the next pass is
        // requested.
        dirtyFlags = 0x2L;
    }
    includedCard.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed field exists here, so no change triggers a rebind.
    return false;
  }
}
