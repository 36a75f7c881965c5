package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public final class OnboardingBinding extends BaseContentBinding  {
    
    /**
     * Slots 1 to 4, each used once. Slot 0, the root RelativeLayout, has no entry.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        idToIndex.put(com.norsazo.es.procolor.R.id.content_image, 1);
        idToIndex.put(com.norsazo.es.procolor.R.id.content_title, 2);
        idToIndex.put(com.norsazo.es.procolor.R.id.caption_title, 3);
        idToIndex.put(com.norsazo.es.procolor.R.id.nextbtn, 4);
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
    public OnboardingBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 5 is one past the highest slot, 4. A new id takes slot 5 and a count of 6.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idToIndex));
    }
    private OnboardingBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Uses the ImageView, SimpleTextView, RelativeLayout base constructor, so divider stays
        // null. container holds a RelativeLayout, which the cast on it below relies on.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (SimpleTextView) bindings[2]
            , (RelativeLayout) bindings[0]);
        // Views without a field in the base class; the casts still check their types.
        SimpleTextView captionTitle = (SimpleTextView) bindings[3];
        ImageView nextButton = (ImageView) bindings[4];
        ((RelativeLayout) container).setTag(null);
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        // Last step, after the tags are set.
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
        // Called outside the lock.
        requestRebind();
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
