package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class TextTripleBinding extends ViewDataBinding {

    public final SimpleTextView textOne;

    public final SimpleTextView textThree;

    public final SimpleTextView textTwo;

    /**
     * The three text views are assigned by position, so swapping two arguments compiles but binds
     * the wrong view.
     */
    public TextTripleBinding(Object _bindingComponent, View _root, SimpleTextView textOne,
        SimpleTextView textTwo, SimpleTextView textThree) {
        super(_bindingComponent, _root, 0);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }


}
