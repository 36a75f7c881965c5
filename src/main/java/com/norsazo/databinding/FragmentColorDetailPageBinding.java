/*
 * Maps 19 views of the colour detail layout into an array and passes them to the
 * ColourVariantsBinding constructor: the included toolbar through the include table, and the
 * others through the id-to-slot table. The layout declares no variables, so setVariable and
 * onFieldChange always return false. Only the dirty flags are tracked, and rebinding, pending
 * checks and invalidation are all passed on to the included toolbar binding.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.norsazo.es.procolor.R;

/**
 * Colour detail page: the toolbar include, the colour header with its texts and icons, the two
 * action buttons, and the tabs with their pager.
 */
public final class FragmentColorDetailPageBinding extends ColourVariantsBinding {
    /**
     * Describes the toolbar include that mapBindings puts into slot 1.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 keeps hasPendingBindings true until executeBindings first clears it.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root and slot 1 the included toolbar; slots 2 to 18 follow the
        // superclass's parameter order.
        sIncludes = new IncludedLayouts(19);
        // The toolbar_with_back_button include inside the root (index 0) goes to slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar_with_back_button"}, new int[] {1},
                new int[] {R.layout.toolbar_with_back_button});
        sViewsWithIds = new SparseIntArray();
        // The private constructor casts by these slot numbers, so renumbering one means changing
        // its cast too, for example pager at 14 is cast to ViewPager.
        sViewsWithIds.put(R.id.positive_button, 2);
        sViewsWithIds.put(R.id.negative_button, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.message_text, 5);
        sViewsWithIds.put(R.id.counter_text, 6);
        sViewsWithIds.put(R.id.icon_image, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.divider_view, 9);
        sViewsWithIds.put(R.id.header_layout, 10);
        sViewsWithIds.put(R.id.loading_progress, 11);
        sViewsWithIds.put(R.id.badge_image, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.pager, 14);
        sViewsWithIds.put(R.id.overlay_container, 15);
        sViewsWithIds.put(R.id.bottom_overlay, 16);
        sViewsWithIds.put(R.id.popup_overlay, 17);
        // Slot 18 is passed to the superclass before slots 15 to 17, following the parameter order
        // rather than the numbering.
        sViewsWithIds.put(R.id.colour_detail_layout, 18);
    }

    public FragmentColorDetailPageBinding(View root, DataBindingComponent bindingComponent) {
        // 19 is the array size: the root, the toolbar and the 17 id slots.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentColorDetailPageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[2], (MaterialButton) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[6], (ImageView) bindings[7], (LinearLayout) bindings[8],
                (View) bindings[9], (RelativeLayout) bindings[10], (ProgressBar) bindings[11], (ImageView) bindings[12],
                (TabLayout) bindings[13], (ViewPager) bindings[14], (BaseToolbarBinding) bindings[1],
                (LinearLayout) bindings[18], (FrameLayout) bindings[15], (FrameLayout) bindings[16], (FrameLayout) bindings[17]);
        ((View) bindings[0]).setTag(null);
        // Registers the toolbar binding as contained in this one.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        // This tag is where DataBindingUtil.getBinding finds the binding for the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs any pending bindings of the included toolbar as part of this pass.
        executeBindingsOn(includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means work is pending; the toolbar is checked only when this binding
            // itself is clean.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        return includedBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding as pending.
            dirtyFlags = 2L;
        }
        // The toolbar is invalidated as well, so its next pass rebinds too.
        includedBinding.invalidateAll();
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
