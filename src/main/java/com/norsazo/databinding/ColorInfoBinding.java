/*
 * Holds one RecyclerView and eight SimpleTextView fields for a colour-info layout, all set once by
 * the constructor. It passes 0 as the local field count to ViewDataBinding, so no fields are
 * observed.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ColorInfoBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SimpleTextView firstTextView;
    public final SimpleTextView secondTextView;
    public final SimpleTextView thirdTextView;
    public final SimpleTextView fourthTextView;
    public final SimpleTextView fifthTextView;
    public final SimpleTextView sixthTextView;
    public final SimpleTextView seventhTextView;
    public final SimpleTextView eighthTextView;
    /**
     * Takes the views in the order the fields are declared, with the RecyclerView first. Passing
     * them in another order would store each text view under the wrong field.
     */
    public ColorInfoBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView, SimpleTextView firstTextView, SimpleTextView secondTextView
        , SimpleTextView thirdTextView, SimpleTextView fourthTextView, SimpleTextView fifthTextView
        , SimpleTextView sixthTextView, SimpleTextView seventhTextView
        , SimpleTextView eighthTextView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
    }
}
