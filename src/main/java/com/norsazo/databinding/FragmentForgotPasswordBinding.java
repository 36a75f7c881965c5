/*
 * Binds the forgot-password layout, which includes a toolbar layout, and hands six mapped views
 * plus the toolbar's own binding to ToolbarEditBinding. The toolbar is a child binding.
 * invalidateAll marks both this binding and the toolbar dirty, and executeBindings clears this
 * flag and then runs the toolbar's pending bindings. hasPendingBindings reports true if either has
 * work. The layout has no variables, so setVariable and onFieldChange always return false.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;

/**
 * Forgot-password screen: the toolbar include, the email field with its texts, and the send
 * button.
 */
public final class FragmentForgotPasswordBinding extends ToolbarEditBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root and slot 1 the included toolbar; slots 2 to 7 follow sViewsWithIds.
        sIncludes = new IncludedLayouts(8);
        // The include sits under slot 0, the root, and mapBindings stores the included layout's
        // binding object in slot 1, which is why bindings[1] is later cast to a binding rather
        // than a view.
        sIncludes.setIncludes(0, new String[] {"toolbar_with_back_button"}, new int[] {1},
                new int[] {R.layout.toolbar_with_back_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_edit_text, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.action_button, 6);
        sViewsWithIds.put(R.id.hint_text, 7);
    }

    public FragmentForgotPasswordBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentForgotPasswordBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (SimpleEditText) bindings[2], (SimpleTextView) bindings[3],
                (SimpleTextView) bindings[4], (FrameLayout) bindings[5], (AppCompatButton) bindings[6],
                (SimpleTextView) bindings[7], (BaseToolbarBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        if (toolbar != null) {
            // Registering the toolbar as a contained binding means a lifecycle owner set on this
            // binding is passed on to it as well.
            setContainedBinding(toolbar);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        return toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks this binding pending; the toolbar is invalidated on its own
            // just below.
            dirtyFlags = 2L;
        }
        toolbar.invalidateAll();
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
