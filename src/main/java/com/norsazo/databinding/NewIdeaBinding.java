/*
 * Binds a ten-slot form with a title, a title input, a chip group container, a description input,
 * a done button and a closable header. The root RelativeLayout is slot 0, and the other nine views
 * come from viewIdMap. Four of them go to the base class and the other five are only cast, so a
 * view of the wrong type still fails construction here. No variables are declared, so
 * executeBindings only clears the dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;

public final class NewIdeaBinding extends SearchFormBinding {
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1;

  public NewIdeaBinding(View _root, DataBindingComponent _bindingComponent) {
    this(_root, _bindingComponent,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 10, null, viewIdMap));
  }

  private NewIdeaBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
    // The base class takes description (8), title input (5), chip group layout (6), title text
    // (4), which is not slot order.
    super(_bindingComponent, _root, (SimpleEditText) bindings[8], (SimpleEditText) bindings[5],
        (LinearLayout) bindings[6], (SimpleTextView) bindings[4]);
    // Views without a field in the base class are only type-checked
    final SimpleButton doneButton = (SimpleButton) bindings[9];
    final LinearLayout closeImageLayout = (LinearLayout) bindings[1];
    final RelativeLayout scrollViewLayout = (RelativeLayout) bindings[3];
    final ImageView closeImageView = (ImageView) bindings[2];
    final RelativeLayout relativeLayout = (RelativeLayout) bindings[7];
    ((RelativeLayout) bindings[0]).setTag(null);
    // Caching the binding as a tag on the root lets the view be mapped back to this instance
    // later.
    _root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
    // Marks the binding dirty and requests a rebind, which here only resets dirtyFlags.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        // True between invalidateAll and the next executeBindings.
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.norsazo.es.procolor.R.id.linear_layout_close_image, 1);
    viewIdMap.put(com.norsazo.es.procolor.R.id.new_idea_close_image_view, 2);
    viewIdMap.put(com.norsazo.es.procolor.R.id.linear_layout_scrollView, 3);
    viewIdMap.put(com.norsazo.es.procolor.R.id.new_idea_title, 4);
    viewIdMap.put(com.norsazo.es.procolor.R.id.ed_new_idea_title, 5);
    viewIdMap.put(com.norsazo.es.procolor.R.id.linearLayout_chipGroup, 6);
    viewIdMap.put(com.norsazo.es.procolor.R.id.relativeLayout, 7);
    viewIdMap.put(com.norsazo.es.procolor.R.id.ed_description, 8);
    // Slot 9 is the last of the ten slots requested from mapBindings.
    viewIdMap.put(com.norsazo.es.procolor.R.id.btn_done, 9);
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
