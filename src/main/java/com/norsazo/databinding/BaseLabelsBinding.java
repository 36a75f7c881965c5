/*
 * Base data binding holding three text views and an included toolbar binding, with one local field
 * slot reserved in the superclass.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLabelsBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView valueText;
    public final BaseToolbarBinding includedCard;
    public final TextView subtitleText;

    /**
     * The second TextView argument becomes subtitleText and the third becomes valueText, so
     * argument order differs from field order.
     */
    public BaseLabelsBinding(Object _bindingComponent, View _root, TextView gridColorTv, TextView titleLabelValueTextText, TextView gridColorValueTV, BaseToolbarBinding toolbarInclude) {
        super(_bindingComponent, _root, 1);
        this.titleText = gridColorTv;
        this.subtitleText = titleLabelValueTextText;
        this.valueText = gridColorValueTV;
        this.includedCard = toolbarInclude;
    }
}
