/*
 * Ties the color detail layout's views to a binding object without binding any data. The static id
 * table tells mapBindings which of eight array slots each view goes into, and the private
 * constructor passes five of those views to ButtonImageBinding. It then stores itself on the root
 * view and requests its first pass. The dirty flag only records whether a pass has been requested
 * since executeBindings last ran.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

/**
 * No bound expressions; executeBindings, hasPendingBindings and invalidateAll only track whether a pass is pending.
 */
public final class ColorDetailBinding extends ButtonImageBinding {
    /**
     * Maps each layout id to its slot in the bindings array; slot 0 is kept for the root
     * ScrollView, so ids start at 1.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * -1 means dirty until the first executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.color_detail_paint_box_image, 1);
        ColorDetailBinding.viewsWithIds.put(R.id.color_detail_find_products_button, 2);
        ColorDetailBinding.viewsWithIds.put(R.id.color_detail_tester_layout, 3);
        ColorDetailBinding.viewsWithIds.put(R.id.color_detail_tester_image, 4);
        ColorDetailBinding.viewsWithIds.put(R.id.color_detail_buy_tester_text_view, 5);
        ColorDetailBinding.viewsWithIds.put(R.id.color_detail_tester_in_this_color_text_view, 6);
        ColorDetailBinding.viewsWithIds.put(R.id.color_detail_tester_arrow_image, 7);
    }

    public ColorDetailBinding(View v, androidx.databinding.DataBindingComponent component) {
        // 8 is the array length, the root at 0 plus ids 1 to 7, and null means no included
        // layouts; a new id needs a larger count.
        this(v, component, ViewDataBinding.mapBindings(component, v, 8, null, ColorDetailBinding.viewsWithIds));
    }

    private ColorDetailBinding(View v, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // Slots 5, 2, 1, 6 and 3 are passed in the parent's parameter order, so each index must
        // match the cast beside it.
        super(component, v, (SimpleTextView) bindings[5], (SimpleButton) bindings[2], (ImageView) bindings[1], (SimpleTextView) bindings[6], (RelativeLayout) bindings[3]);
        SimpleTextView buyTesterTextView = (SimpleTextView) bindings[5];
        SimpleButton findProductsButton = (SimpleButton) bindings[2];
        ImageView paintBoxImage = (ImageView) bindings[1];
        ImageView testerArrowImage = (ImageView) bindings[7];
        ImageView testerImage = (ImageView) bindings[4];
        ((ScrollView) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this object when given the root view.
        v.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view takes a bound value.
            this.dirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        // Bit 1 is the only flag used. hasPendingBindings returns true until executeBindings resets it.
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a field change never marks this binding dirty.
        return false;
    }
}
