/*
 * Holds four LinearLayout panels as final fields, stored in the order given to the constructor. It
 * passes 0 as the local field count, so nothing is observed.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearPanelsBinding extends ViewDataBinding {

    public final LinearLayout firstPanel;
    public final LinearLayout secondPanel;
    public final LinearLayout thirdPanel;
    public final LinearLayout fourthPanel;
    public LinearPanelsBinding(Object _bindingComponent, View _root
        , LinearLayout firstPanel, LinearLayout secondPanel, LinearLayout thirdPanel
        , LinearLayout fourthPanel) {
        super(_bindingComponent, _root, 0);
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.fourthPanel = fourthPanel;
    }
    
}
