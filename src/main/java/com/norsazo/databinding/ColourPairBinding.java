/*
 * Holds views for one layout: the two-view constructor leaves mAnchorView null, while the
 * three-view one fills both fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ColourPairBinding extends ViewDataBinding {
    public final View footerView;

    /**
     * Not final, so it can be reassigned after construction.
     */
    public View mAnchorView;

    public ColourPairBinding(Object obj, View view, View view2) {
        super(obj, view, 0);
        this.footerView = view2;
    }

    public ColourPairBinding(Object obj, View view, View view2, View view3) {
        super(obj, view, 0);
        this.footerView = view3;
        this.mAnchorView = view2;
    }
}
