/*
 * Abstract holder exposing six plain swatch views and the card view around them as public final
 * fields. They are assigned once from the constructor, and ViewDataBinding is given zero
 * observable local fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ColourSwatchBinding extends ViewDataBinding {

    // views
    public final CardView cvSwatch;

    public final View vSwatch1;
    public final View vSwatch2;
    public final View vSwatch3;
    public final View vSwatch4;
    public final View vSwatch5;
    public final View vSwatch6;
    /**
     * The card view arrives fifth, between the fourth and fifth swatch views, so callers must
     * follow this order.
     */
    public ColourSwatchBinding(Object _bindingComponent, View _root, View vSwatch1, View vSwatch2
            , View vSwatch3, View vSwatch4, CardView cvSwatch
            , View vSwatch5, View vSwatch6) {
        super(_bindingComponent, _root, 0);
        // views
        this.vSwatch1 = vSwatch1;
        this.vSwatch2 = vSwatch2;
        this.vSwatch3 = vSwatch3;
        this.vSwatch4 = vSwatch4;
        this.cvSwatch = cvSwatch;
        this.vSwatch5 = vSwatch5;
        this.vSwatch6 = vSwatch6;
    }
}
