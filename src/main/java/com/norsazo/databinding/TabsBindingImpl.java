/*
 * Binds a tabbed screen: a LinearLayout root holding an included back-button toolbar, a TabLayout,
 * a ViewPager, and progress and empty views. The private constructor passes four slots to
 * TabPagerBinding, assigns slots 5 and 6 directly to progressBar and emptyView, then links the
 * toolbar as a contained binding. invalidateAll, hasPendingBindings and executeBindings each deal
 * with this binding's flag and then the toolbar's, so a pending toolbar alone keeps
 * hasPendingBindings true.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabsBindingImpl extends TabPagerBinding  {

    /**
     * Sized 7 to match the slot count given to mapBindings. Slot 1 is the toolbar include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] layouts = {"toolbar_with_back_button"};
        sIncludes.setIncludes(0, layouts, new int[]{1}, new int[]{com.norsazo.es.procolor.R.layout.toolbar_with_back_button});
        // Ids take slots 2 to 6. Slot 0 is the root and slot 1 stays free for the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.mainTabLayout, 2);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.main_tab, 3);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.container, 4);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.color_home_progress, 5);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.color_home_empty, 6);
    }

    public TabsBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // 7 slots: the root, the include, and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ViewPager) bindings[4]
            , (TabLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (BaseToolbarBinding) bindings[1]
            );
        // Slots 5 and 6 are not constructor parameters of TabPagerBinding, so they are assigned
        // here after super returns. The cast throws ClassCastException if the color_home_progress
        // view is not a ProgressBar.
        progressBar = (android.widget.ProgressBar) bindings[5];
        emptyView = (View) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        // link the included toolbar binding back to this one
        ViewDataBinding binding = this.toolbar2;
        if (binding != null) {
            setContainedBinding(binding);
        }
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the binding dirty. The toolbar2 call comes after the lock is released,
                // so this method never holds both bindings' locks at once.
                mDirtyFlags = 0x2L;
        }
        toolbar2.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after this binding's flag is cleared, letting the included toolbar execute its own
        // pending bindings in the same pass.
        executeBindingsOn(toolbar2);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
