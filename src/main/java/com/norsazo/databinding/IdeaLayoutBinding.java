package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public final class IdeaLayoutBinding extends ColourSwatchBinding  {
    
    /**
     * Slots start at 2. Slot 0 is read as a CardView and slot 1 as a LinearLayout, and neither has
     * an entry here. A new id takes slot 8.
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
     * Nonzero makes d0() true. e0() sets it to 1 before construction ends.
     */
    public long dirtyFlags = -1;

    /**
     * Creates the binding for an inflated layout.
     *
     * @param root the view root for binding this layout.
     * @param bindingComponent the binding component for binding this layout.
     */
    public IdeaLayoutBinding(View root, androidx.databinding.b_2 bindingComponent) {
        // 8 is one past the highest slot, 7. Raise it to 9 when slot 8 is added.
        this(root, bindingComponent, ViewDataBinding.g0(bindingComponent, root, 8, null, idToIndex));
    }
    private IdeaLayoutBinding(View root, androidx.databinding.b_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[7]
            , (View) bindings[3]
            , (View) bindings[5]
            , (View) bindings[2]
            , (CardView) bindings[0]
            , (View) bindings[6]
            , (View) bindings[4]);
        // Slot 1 has no base-class field, so its tag is cleared straight from the array.
        this.cvSwatch.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        // Runs after every field and tag is set.
        e0();
    }
    @Override
    public final void a0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean d0() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void e0() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called outside the lock.
        h0();
    }

}
