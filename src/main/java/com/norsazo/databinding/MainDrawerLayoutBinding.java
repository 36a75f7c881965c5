/*
 * Ties the main drawer screen's views, and the binding for its drawer_main_new include, to one
 * binding object. mapBindings walks the root with both the include table and the id table and
 * returns a twenty-slot array whose slot 2 holds the binding made for drawer_main_new. The
 * constructor passes fifteen entries to MainLayoutBinding, clears the tags on frameContainer and
 * on slot 1, and links navHeader to this binding when present. It then stores itself on the root
 * and calls invalidateAll to request the first pass.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.base.VerticalButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding for the main drawer layout. Its dirty state covers both its own flags and the included
 * navHeader binding, so executeBindings, hasPendingBindings and invalidateAll all forward to navHeader.
 */
public final class MainDrawerLayoutBinding extends MainLayoutBinding {
    /**
     * Sized 20 to match the array length passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports dirty until the first executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    static {
        // The include's parent is the view in slot 1; its binding goes into slot 2 and is inflated
        // from R.layout.drawer_main_new.
        MainDrawerLayoutBinding.includes.setIncludes(1, new String[]{"drawer_main_new"}, new int[]{2}, new int[]{R.layout.drawer_main_new});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Id slots run from 3 to 19, since slots 0 to 2 are taken by the root, the include's
        // parent and the include itself.
        sparseIntArray.put(R.id.drawer_layout, 3);
        MainDrawerLayoutBinding.viewsWithIds.put(R.id.drawer_child, 4);
        MainDrawerLayoutBinding.viewsWithIds.put(R.id.toolbar_coordinator_layout, 5);
        MainDrawerLayoutBinding.viewsWithIds.put(R.id.appBarLayoutId, 6);
        MainDrawerLayoutBinding.viewsWithIds.put(R.id.toolbar, 7);
        MainDrawerLayoutBinding.viewsWithIds.put(R.id.hamburger_image_view, 8);
        MainDrawerLayoutBinding.viewsWithIds.put(R.id.logo, 9);
        MainDrawerLayoutBinding.viewsWithIds.put(R.id.txt_page_title, 10);
        MainDrawerLayoutBinding.viewsWithIds.put(R.id.main_layout, 11);
        MainDrawerLayoutBinding.viewsWithIds.put(R.id.fab, 12);
        MainDrawerLayoutBinding.viewsWithIds.put(R.id.lorroviaFeedback, 13);
        MainDrawerLayoutBinding.viewsWithIds.put(R.id.navigationBottom_coordinator_layout, 14);
        MainDrawerLayoutBinding.viewsWithIds.put(R.id.bottomAppBar, 15);
        MainDrawerLayoutBinding.viewsWithIds.put(R.id.navigationBottom, 16);
        MainDrawerLayoutBinding.viewsWithIds.put(R.id.dividerId2, 17);
        MainDrawerLayoutBinding.viewsWithIds.put(R.id.fab_icon, 18);
        MainDrawerLayoutBinding.viewsWithIds.put(R.id.nav_view, 19);
    }

    public MainDrawerLayoutBinding(View v, androidx.databinding.DataBindingComponent component) {
        // 20 is the highest slot, 19, plus one; the includes table lets mapBindings build the
        // drawer_main_new binding while it walks the views.
        this(v, component, ViewDataBinding.mapBindings(component, v, 20, MainDrawerLayoutBinding.includes, MainDrawerLayoutBinding.viewsWithIds));
    }

    private MainDrawerLayoutBinding(View v, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // The fifteen entries follow the parent's parameter order; slot 2 goes in as the
        // DrawerMainNewBinding object, not as a view.
        super(component, v, (FrameLayout) bindings[0], (BottomAppBar) bindings[15], (View) bindings[17], (RelativeLayout) bindings[4], (DrawerLayout) bindings[3], (FloatingActionButton) bindings[12], (FloatingActionButton) bindings[18], (ImageView) bindings[8],
                (FrameLayout) bindings[11], (DrawerMainNewBinding) bindings[2], (BottomNavigationView) bindings[16], (CoordinatorLayout) bindings[14], (Toolbar) bindings[7],
                (SimpleTextView) bindings[10], (VerticalButton) bindings[13]);
        FrameLayout frameContainer = (FrameLayout) bindings[0];
        AppBarLayout appBarLayout = (AppBarLayout) bindings[6];
        BottomAppBar bottomAppBar = (BottomAppBar) bindings[15];
        View divider = (View) bindings[17];
        RelativeLayout drawerChild = (RelativeLayout) bindings[4];
        DrawerLayout drawerLayout = (DrawerLayout) bindings[3];
        FloatingActionButton fab = (FloatingActionButton) bindings[12];
        FloatingActionButton fabIcon = (FloatingActionButton) bindings[18];
        ImageView hamburgerImageView = (ImageView) bindings[8];
        ImageView logo = (ImageView) bindings[9];
        FrameLayout mainLayout = (FrameLayout) bindings[11];
        DrawerMainNewBinding drawerMainNew = (DrawerMainNewBinding) bindings[2];
        NavigationView navView = (NavigationView) bindings[19];
        BottomNavigationView navigationBottom = (BottomNavigationView) bindings[16];
        CoordinatorLayout navigationBottomCoordinatorLayout = (CoordinatorLayout) bindings[14];
        Toolbar toolbar = (Toolbar) bindings[7];
        CoordinatorLayout toolbarCoordinatorLayout = (CoordinatorLayout) bindings[5];
        // Clears the binding tag on frameContainer and on slot 1, the view that holds the include.
        this.frameContainer.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // The include may be absent, so it is null-checked before this binding is assigned to its
        // mContainingBinding.
        ViewDataBinding navHeader = this.navHeader;
        if(navHeader != null) {
            setContainedBinding(this.navHeader);
        }
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        v.setTag(R.id.dataBinding, this);
        // invalidateAll here also invalidates navHeader, so both are marked before the first pass.
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized(this) {
            // Own flags are cleared under the lock before navHeader's pass starts.
            this.dirtyFlags = 0L;
        }
        // executeBindingsOn runs navHeader's own pass, so one executeBindings call on this binding
        // covers the include too.
        executeBindingsOn(this.navHeader);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0; the answer then comes from navHeader
        // alone.
        return this.navHeader.hasPendingBindings();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 is this binding's only flag; any nonzero value makes hasPendingBindings return
            // true.
            this.dirtyFlags = 2L;
        }
        // navHeader is invalidated before requestRebind, so the scheduled pass finds both bindings
        // dirty.
        this.navHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected; the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never sets a flag.
        return false;
    }
}
