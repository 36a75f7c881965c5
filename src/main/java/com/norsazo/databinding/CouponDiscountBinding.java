/*
 * Abstract holder for a form of seven edit-text inputs and one auto-complete input, each paired
 * with a label text view, inside one linear-layout container. All sixteen views plus the container
 * are public final fields assigned once by the constructor. ViewDataBinding receives zero
 * observable local fields, so nothing here is observed or rebound by itself.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;

public abstract class CouponDiscountBinding extends ViewDataBinding {

    // views
    public final SimpleEditText firstInput;
    public final SimpleTextView firstInputLabel;
    /**
     * The auto-complete input sits between the first and second edit texts, both in the fields and
     * in the constructor arguments.
     */
    public final AutoCompleteTextView autoCompleteInput;
    public final SimpleTextView autoCompleteLabel;
    public final SimpleEditText secondInput;
    public final SimpleTextView secondInputLabel;
    public final SimpleEditText thirdInput;
    public final SimpleTextView thirdInputLabel;
    public final SimpleEditText fourthInput;
    public final SimpleTextView fourthInputLabel;
    public final SimpleEditText fifthInput;
    public final SimpleTextView fifthInputLabel;
    public final SimpleEditText sixthInput;
    public final SimpleTextView sixthInputLabel;
    public final SimpleEditText seventhInput;
    public final SimpleTextView seventhInputLabel;
    /**
     * Parent that holds the input and label rows; it is the last constructor argument.
     */
    public final LinearLayout inputContainer;

    /**
     * Arguments alternate input then label. Swapping two inputs, or two labels, still compiles but
     * wires the wrong field, so the order must match the subclass's call.
     */
    public CouponDiscountBinding(Object _bindingComponent, View _root, SimpleEditText firstInput
            , SimpleTextView firstInputLabel, AutoCompleteTextView autoCompleteInput
            , SimpleTextView autoCompleteLabel, SimpleEditText secondInput, SimpleTextView secondInputLabel
            , SimpleEditText thirdInput, SimpleTextView thirdInputLabel
            , SimpleEditText fourthInput, SimpleTextView fourthInputLabel
            , SimpleEditText fifthInput, SimpleTextView fifthInputLabel
            , SimpleEditText sixthInput, SimpleTextView sixthInputLabel
            , SimpleEditText seventhInput, SimpleTextView seventhInputLabel
            , LinearLayout inputContainer) {
        super(_bindingComponent, _root, 0);
        // views
        this.firstInput = firstInput;
        this.firstInputLabel = firstInputLabel;
        this.autoCompleteInput = autoCompleteInput;
        this.autoCompleteLabel = autoCompleteLabel;
        this.secondInput = secondInput;
        this.secondInputLabel = secondInputLabel;
        this.thirdInput = thirdInput;
        this.thirdInputLabel = thirdInputLabel;
        this.fourthInput = fourthInput;
        this.fourthInputLabel = fourthInputLabel;
        this.fifthInput = fifthInput;
        this.fifthInputLabel = fifthInputLabel;
        this.sixthInput = sixthInput;
        this.sixthInputLabel = sixthInputLabel;
        this.seventhInput = seventhInput;
        this.seventhInputLabel = seventhInputLabel;
        this.inputContainer = inputContainer;
    }
}
