package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

/**
 * Base for the navigation drawer's content: the included video-guide and bottom rows, and the
 * video menu item.
 */
public abstract class DrawerMainNewBinding extends ViewDataBinding {

    public final NavDrawerBottomBinding navDrawerBottom;

    public final PlaceholderBinding navDrawerVideoGuide;

    public final SimpleTextView navigationItemVideo;

    public DrawerMainNewBinding(Object _bindingComponent, View _root, NavDrawerBottomBinding navDrawerBottom,
            PlaceholderBinding navDrawerVideoGuide, SimpleTextView navigationItemVideo) {
        // 2 counts the included bindings: the bottom row and the video guide.
        super(_bindingComponent, _root, 2);
        this.navDrawerBottom = navDrawerBottom;
        this.navDrawerVideoGuide = navDrawerVideoGuide;
        this.navigationItemVideo = navigationItemVideo;
    }
}
