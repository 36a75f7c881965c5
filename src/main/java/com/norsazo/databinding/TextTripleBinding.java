/*
 * Holds three SimpleTextView references set once by the constructor, with no observable-field
 * slots.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class TextTripleBinding extends ViewDataBinding {

    public final SimpleTextView packSize;

    public final SimpleTextView packCount;

    public final SimpleTextView packPrice;

    /**
     * Price comes before count here, the reverse of the field order; the shared type means a
     * swapped call still compiles.
     */
    public TextTripleBinding(Object _bindingComponent, View _root, SimpleTextView packSize,
        SimpleTextView packPrice, SimpleTextView packCount) {
        super(_bindingComponent, _root, 0);
        this.packSize = packSize;
        this.packPrice = packPrice;
        this.packCount = packCount;
    }


}
