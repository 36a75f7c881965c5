/*
 * Concrete binding for an idea card whose content area holds image, colour, product, empty and
 * note sections plus a common bottom part. The public constructor maps the tree into eight slots.
 * The private one hands seven of them to ColourSwatchBinding, clears two view tags, attaches
 * itself to the root and marks itself dirty. It has no variables and observes no fields.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public final class IdeaLayoutBinding extends ColourSwatchBinding  {
    
    /**
     * Ids start at slot 2. Slot 0 is the card root, and slot 1 is a LinearLayout with no id here,
     * which mapBindings fills from the view's binding tag.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        idToIndex.put(com.norsazo.es.procolor.R.id.idea_image_layout, 2);
        idToIndex.put(com.norsazo.es.procolor.R.id.idea_color_layout, 3);
        idToIndex.put(com.norsazo.es.procolor.R.id.idea_product_layout, 4);
        idToIndex.put(com.norsazo.es.procolor.R.id.idea_empty_layout, 5);
        idToIndex.put(com.norsazo.es.procolor.R.id.idea_note_layout, 6);
        idToIndex.put(com.norsazo.es.procolor.R.id.idea_bottom_common, 7);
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
    public IdeaLayoutBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Eight slots: 0 and 1, plus the six ids numbered 2 through 7.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, idToIndex));
    }
    private IdeaLayoutBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 7, 3, 5, 2, 0, 6 and 4 go to super in the parameter order of ColourSwatchBinding,
        // and slot 1 is only touched below, so each of the eight slots is read once.
        super(bindingComponent, root
            , (View) bindings[7]
            , (View) bindings[3]
            , (View) bindings[5]
            , (View) bindings[2]
            , (CardView) bindings[0]
            , (View) bindings[6]
            , (View) bindings[4]);
        // cvSwatch is inherited. Its tag, like the one on slot 1, is cleared after mapBindings has
        // read it.
        this.cvSwatch.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }
}
