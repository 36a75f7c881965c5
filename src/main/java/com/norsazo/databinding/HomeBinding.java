/*
 * Binds the home screen layout, which has no data variables. mapBindings finds the top bar, colour
 * picker icon, hue bar, welcome container, title, recently viewed container and widget list by id,
 * and six of them go to ImageListBinding. The constructor tags the root and calls invalidateAll,
 * so a first executeBindings is requested; that call only clears the flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;

public final class HomeBinding extends ImageListBinding {

    /**
     * Ids map to slots 1 to 7; slot 0, cast to FrameLayout below, is not in the table.
     */
    public static final SparseIntArray sHomeViewIds;
    public long dirtyFlags = -1;
    static {
        sHomeViewIds = new SparseIntArray();
        sHomeViewIds.put(R.id.llTopBar, 1);
        sHomeViewIds.put(R.id.ivColorPicker, 2);
        sHomeViewIds.put(R.id.home_page_hue_bar_layout, 3);
        sHomeViewIds.put(R.id.welcomeContainer, 4);
        sHomeViewIds.put(R.id.WelcomeTitle, 5);
        sHomeViewIds.put(R.id.ll_recentlyViewedItem_displayContainer_parent, 6);
        sHomeViewIds.put(R.id.widget_recycler, 7);
    }

    public HomeBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sHomeViewIds));
    }

    private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, the welcome title, is found but not passed on, so no field keeps it.
        super(bindingComponent, root
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[7]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any call here marks the whole layout dirty again, even though executeBindings has no
            // views to update.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing to bind; clearing the flag makes hasPendingBindings return false until invalidateAll runs again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
