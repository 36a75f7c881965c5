/*
 * Concrete binding for a colour palette layout with a hue bar, a title row, a list and a progress
 * bar. The public constructor maps the inflated tree into an eight-slot array. The private one
 * casts those slots into the ProgressListBinding fields, clears the root tag, registers itself on
 * the root view and marks itself dirty. It declares no variables and observes no fields, so a
 * rebind only clears dirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ColorPaletteBinding2 extends ProgressListBinding  {
    
    /**
     * Maps view ids to array slots for mapBindings. Slot 0 is absent because it is filled with the
     * root layout, and a view whose id is missing from the map gets no slot.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        idToIndex.put(com.norsazo.es.procolor.R.id.fragment_all_colours_hue_bar_layout, 1);
        idToIndex.put(com.norsazo.es.procolor.R.id.all_colour__title_layout, 2);
        idToIndex.put(com.norsazo.es.procolor.R.id.all_colour_title_text_view, 3);
        idToIndex.put(com.norsazo.es.procolor.R.id.all_colour_title_left_line, 4);
        idToIndex.put(com.norsazo.es.procolor.R.id.all_colour_title_right_line, 5);
        idToIndex.put(com.norsazo.es.procolor.R.id.rv_color_palete_all_color_for_product, 6);
        idToIndex.put(com.norsazo.es.procolor.R.id.color_progress_bar, 7);
    }
    
    /**
     * Nonzero makes hasPendingBindings() true. invalidateAll() sets it to 1 before construction ends.
     */
    public long dirtyFlags = -1;

    /**
     * Creates the binding for an inflated layout.
     *
     * @param root the view root for binding this layout.
     * @param bindingComponent the binding component for binding this layout.
     */
    public ColorPaletteBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 8 is the array size: slot 0 plus the seven ids numbered 1 through 7.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, idToIndex));
    }
    private ColorPaletteBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The order of these casts must follow the ProgressListBinding constructor parameters. A
        // view of another type throws ClassCastException here, before the binding is attached to
        // the root.
        super(bindingComponent, root
            , (View) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[3]
            , (ProgressBar) bindings[7]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[6]);
        // View without a field in the base class; the cast still checks its type.
        RelativeLayout titleLayout = (RelativeLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key, so the binding can be
        // looked up again from that view.
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules pending bindings. Because executeBindings only zeroes dirtyFlags, a rebind
        // updates no view.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }
}
