/*
 * Abstract holder for the main screen's views: a drawer, a coordinator layout with toolbar, a
 * bottom app bar, bottom navigation, two floating action buttons, containers and an overlay. One
 * field, navHeader, is itself a binding for a nested layout rather than a view. The constructor
 * stores every reference and passes a local field count of one, matching that single nested
 * binding. Subclasses do the view lookup and rebinding; this class exposes the results as final
 * public fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class MainLayoutBinding extends ViewDataBinding {

    /**
     * frameContainer and fragmentContainer are both FrameLayouts, so swapping their constructor
     * arguments compiles but binds each field to the other view.
     */
    @NonNull // UI Elements
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final com.google.android.material.bottomappbar.BottomAppBar bottomAppBar;
    @NonNull
    public final android.view.View overlay;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    /**
     * fabAdd and fabAction share a type as well, so only argument order decides which button each
     * field holds.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAction;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    /**
     * A nested binding, not a view: its own fields reach the views inside the included layout.
     */
    @NonNull
    public final com.norsazo.databinding.DrawerMainNewBinding navHeader;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.norsazo.framework.base.SimpleTextView titleText;
    @NonNull
    public final com.norsazo.framework.base.VerticalButton sideButton;

    public MainLayoutBinding(@NonNull final Object bindingComponent, @NonNull final View root, @NonNull final android.widget.FrameLayout frameContainer, @NonNull final com.google.android.material.bottomappbar.BottomAppBar bottomAppBar, @NonNull final android.view.View overlay, @NonNull final android.widget.RelativeLayout contentLayout, @NonNull final androidx.drawerlayout.widget.DrawerLayout drawerLayout, @NonNull final com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd, @NonNull final com.google.android.material.floatingactionbutton.FloatingActionButton fabAction, @NonNull final android.widget.ImageView logoImage, @NonNull final android.widget.FrameLayout fragmentContainer, @NonNull final com.norsazo.databinding.DrawerMainNewBinding navHeader, @NonNull final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation, @NonNull final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, @NonNull final androidx.appcompat.widget.Toolbar toolbar, @NonNull final com.norsazo.framework.base.SimpleTextView titleText, @NonNull final com.norsazo.framework.base.VerticalButton sideButton) {
        // One is the local field count the base class reserves listener slots for; the class holds
        // exactly one nested binding.
        super(bindingComponent, root, 1);
        this.frameContainer = frameContainer;
        this.bottomAppBar = bottomAppBar;
        this.overlay = overlay;
        this.contentLayout = contentLayout;
        this.drawerLayout = drawerLayout;
        this.fabAdd = fabAdd;
        this.fabAction = fabAction;
        this.logoImage = logoImage;
        this.fragmentContainer = fragmentContainer;
        this.navHeader = navHeader;
        this.bottomNavigation = bottomNavigation;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.sideButton = sideButton;
    }
}
