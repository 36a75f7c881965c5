/*
 * Binds an image-palette screen of eighteen views to ProductDetailsBinding. The screen is a scroll
 * view holding an image area with five seed-point views, a palette list, and browse, capture and
 * add buttons. The public constructor has mapBindings place each view at its slot from viewIdMap,
 * and the private constructor casts fifteen slots in superclass order before tagging the root with
 * this binding. No expressions are bound, so the views are only exposed; the instance-locked
 * dirtyFlags word, set by invalidateAll() and cleared by executeBindings(), is the only state.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.AspectRatioImageView;
import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.button.MaterialButton;

public final class ImagePaletteBindingImpl extends ProductDetailsBinding  {

    /**
     * Slots 1 to 17 are keyed by view id, with the root ConstraintLayout at the unmapped slot 0.
     * The 18 passed to mapBindings is the top slot plus one.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.norsazo.es.procolor.R.id.scrollview, 1);
        viewIdMap.put(com.norsazo.es.procolor.R.id.relative_main, 2);
        viewIdMap.put(com.norsazo.es.procolor.R.id.relative_iv, 3);
        viewIdMap.put(com.norsazo.es.procolor.R.id.iv_choose_image, 4);
        viewIdMap.put(com.norsazo.es.procolor.R.id.seedpoint_1, 5);
        viewIdMap.put(com.norsazo.es.procolor.R.id.seedpoint_2, 6);
        viewIdMap.put(com.norsazo.es.procolor.R.id.seedpoint_3, 7);
        viewIdMap.put(com.norsazo.es.procolor.R.id.seedpoint_4, 8);
        viewIdMap.put(com.norsazo.es.procolor.R.id.seedpoint_5, 9);
        viewIdMap.put(com.norsazo.es.procolor.R.id.choose_image_desc, 10);
        viewIdMap.put(com.norsazo.es.procolor.R.id.llcolour_pallette, 11);
        viewIdMap.put(com.norsazo.es.procolor.R.id.tv_colour_palette_header, 12);
        viewIdMap.put(com.norsazo.es.procolor.R.id.rv_colour_pallette, 13);
        viewIdMap.put(com.norsazo.es.procolor.R.id.btn_add_to_idea, 14);
        viewIdMap.put(com.norsazo.es.procolor.R.id.linear_button, 15);
        viewIdMap.put(com.norsazo.es.procolor.R.id.btn_browse_image, 16);
        viewIdMap.put(com.norsazo.es.procolor.R.id.btn_capture_image, 17);
    }

    public ImagePaletteBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, viewIdMap));
    }
    private ImagePaletteBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts run in superclass parameter order, not slot order. The three MaterialButtons are
        // slots 14, 16 and 17, and the five seed-point views are slots 5 to 9 in sequence, so
        // reordering either list moves a view into the wrong field without a compile error.
        super(bindingComponent, view
            , (MaterialButton) bindings[14]
            , (MaterialButton) bindings[16]
            , (MaterialButton) bindings[17]
            , (SimpleTextView) bindings[10]
            , (AspectRatioImageView) bindings[4]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[13]
            , (NestedScrollView) bindings[1]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            );
        LinearLayout buttonRow = (LinearLayout) bindings[15];
        SimpleTextView paletteHeader = (SimpleTextView) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        // Runs after every view is assigned. It sets dirtyFlags to 1, then calls requestRebind().
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is all this does, as the layout has no binding expressions to
        // evaluate.
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // The lock matches executeBindings() and invalidateAll(), so the 64-bit flag word is read whole.
        synchronized(this) {
            // Check if any values changed, even for a single property.
            if ((dirtyFlags & 0xffffffffffffffffL) != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding dirty; 1 is the value the constructor leaves
                // before the first rebind.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
