/*
 * Abstract holder for a registration form: labels, text inputs, a country spinner, an input
 * container, two dividers and one nested binding. It also carries a ProfileRegistrationData field
 * that the abstract setProfile is declared to take. The constructor only stores references and
 * passes a local field count of one, matching the single nested binding. Subclasses perform the
 * view lookup and implement setProfile.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsazo.model.profile.ProfileRegistrationData;

@SuppressWarnings("unused")
public abstract class ProfileRegistrationFormBinding extends ViewDataBinding {

    /**
     * Seven SimpleTextView labels and four SimpleEditText inputs share types, so an argument in
     * the wrong constructor position compiles but binds the wrong view.
     */
    @NonNull
    public final com.norsazo.framework.base.SimpleTextView titleLabel;
    /**
     * formSection is a nested binding of an included layout; its views are reached through its own
     * fields.
     */
    @NonNull
    public final com.norsazo.databinding.ProductListBinding formSection;
    @NonNull
    public final com.norsazo.framework.base.SimpleTextView firstLabel;
    @NonNull
    public final com.norsazo.framework.base.SimpleEditText firstInput;
    @NonNull
    public final com.norsazo.framework.base.SimpleTextView secondLabel;
    @NonNull
    public final com.norsazo.framework.base.SimpleEditText secondInput;
    @NonNull
    public final com.norsazo.framework.base.SimpleTextView thirdLabel;
    @NonNull
    public final android.widget.LinearLayout inputContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner countrySpinner;
    @NonNull
    public final com.norsazo.framework.base.SimpleTextView fourthLabel;
    @NonNull
    public final com.norsazo.framework.base.SimpleEditText fourthInput;
    @NonNull
    public final com.norsazo.framework.base.SimpleTextView fifthLabel;
    @NonNull
    public final com.norsazo.framework.base.SimpleEditText fifthInput;
    @NonNull
    public final com.norsazo.framework.base.SimpleTextView sixthLabel;
    /**
     * divider1 and divider2 are plain Views, so their order in the constructor call alone decides
     * which is which.
     */
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View divider2;
    /**
     * Public and not final; it is null until a subclass or caller assigns it.
     */
    public ProfileRegistrationData profile;

    public ProfileRegistrationFormBinding(@NonNull final Object bindingComponent, @NonNull final View root, @NonNull final com.norsazo.framework.base.SimpleTextView titleLabel, @NonNull final com.norsazo.databinding.ProductListBinding formSection, @NonNull final com.norsazo.framework.base.SimpleTextView firstLabel, @NonNull final com.norsazo.framework.base.SimpleEditText firstInput, @NonNull final com.norsazo.framework.base.SimpleTextView secondLabel, @NonNull final com.norsazo.framework.base.SimpleEditText secondInput, @NonNull final com.norsazo.framework.base.SimpleTextView thirdLabel, @NonNull final android.widget.LinearLayout inputContainer, @NonNull final androidx.appcompat.widget.AppCompatSpinner countrySpinner, @NonNull final com.norsazo.framework.base.SimpleTextView fourthLabel, @NonNull final com.norsazo.framework.base.SimpleEditText fourthInput, @NonNull final com.norsazo.framework.base.SimpleTextView fifthLabel, @NonNull final com.norsazo.framework.base.SimpleEditText fifthInput, @NonNull final com.norsazo.framework.base.SimpleTextView sixthLabel, @NonNull final android.view.View divider1, @NonNull final android.view.View divider2) {
        // One is the local field count given to the base class for its field listeners.
        super(bindingComponent, root, 1);
        this.titleLabel = titleLabel;
        this.formSection = formSection;
        this.firstLabel = firstLabel;
        this.firstInput = firstInput;
        this.secondLabel = secondLabel;
        this.secondInput = secondInput;
        this.thirdLabel = thirdLabel;
        this.inputContainer = inputContainer;
        this.countrySpinner = countrySpinner;
        this.fourthLabel = fourthLabel;
        this.fourthInput = fourthInput;
        this.fifthLabel = fifthLabel;
        this.fifthInput = fifthInput;
        this.sixthLabel = sixthLabel;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

    /**
     * Accepts null, so implementations must handle a missing profile.
     */
    public abstract void setProfile(@Nullable ProfileRegistrationData profile);
}
