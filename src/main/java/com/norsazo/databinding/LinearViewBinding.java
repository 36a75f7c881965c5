/*
 * Abstract holder for a content LinearLayout and a line view, with no binding state.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearViewBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final View lineView;

    public LinearViewBinding(Object _bindingComponent, View _root, LinearLayout contentLayout, View lineView) {
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
        this.lineView = lineView;
    }
    /**
     * This gives the same result as the first constructor with the arguments swapped. Passing two
     * LinearLayouts matches both constructors and will not compile.
     */
    public LinearViewBinding(Object _bindingComponent, View _root, View lineView, LinearLayout contentLayout) {
        super(_bindingComponent, _root, 0);
        this.lineView = lineView;
        this.contentLayout = contentLayout;
    }
}
