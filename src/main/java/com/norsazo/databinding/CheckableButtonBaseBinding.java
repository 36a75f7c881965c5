/*
 * Declares the abstract binding type that holds typed references to a MaterialButton, a
 * LinearLayout, a checkbox, two TextViews and a SimpleTextView. A concrete subclass supplies those
 * views through the constructor. The static bind helper returns whatever binding the data binding
 * library creates for layout_disclaimer_bottomsheet, cast to this type.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.button.MaterialButton;

public abstract class CheckableButtonBaseBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final LinearLayout layout;
    public final AppCompatCheckBox checkBox;
    public final TextView firstText;
    public final TextView secondText;
    public final SimpleTextView simpleText;

    public CheckableButtonBaseBinding(Object component, View rootView, MaterialButton button, LinearLayout layout, AppCompatCheckBox checkBox,
                                         TextView firstText, TextView secondText, SimpleTextView simpleText) {
        // Zero local fields: this binding observes nothing that could trigger a rebind.
        super(component, rootView, 0);
        this.button = button;
        this.layout = layout;
        this.checkBox = checkBox;
        this.firstText = firstText;
        this.secondText = secondText;
        this.simpleText = simpleText;
    }

    /** Binds a view inflated from layout_disclaimer_bottomsheet; throws if the view belongs to another layout. */
    public static CheckableButtonBaseBinding bind(View view) {
        // The cast succeeds only when the binding created for that layout extends this class.
        return (CheckableButtonBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_disclaimer_bottomsheet);
    }
}
