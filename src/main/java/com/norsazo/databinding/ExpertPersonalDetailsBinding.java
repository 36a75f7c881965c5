/*
 * Abstract binding for a personal-details form: five edit fields with their labels, a spinner
 * inside its own container, an error text, a header, two dividers and a ConstraintLayout around
 * the form. The views are fixed at construction. profileData is the only non-final member, and
 * each concrete subclass implements its setter. No observable fields are registered, so changes
 * inside the data object do not reach the views on their own.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.profile.ProfileRegistrationData;

public abstract class ExpertPersonalDetailsBinding extends ViewDataBinding {

  public final View headerView;

  public final SimpleTextView titleLabel;

  public final SimpleTextView subtitleLabel;

  public final ConstraintLayout formLayout;

  public final SimpleEditText editFieldOne;

  public final SimpleTextView labelOne;

  public final SimpleEditText editFieldTwo;

  public final SimpleTextView labelTwo;

  public final TextView errorText;

  public final SimpleTextView labelThree;

  public final SimpleEditText editFieldThree;

  public final SimpleTextView labelFour;

  public final SimpleEditText editFieldFour;

  public final SimpleTextView labelFive;

  public final AppCompatSpinner countrySpinner;

  public final LinearLayout spinnerContainer;

  public final SimpleTextView labelSix;

  public final SimpleEditText editFieldFive;

  public final SimpleTextView labelSeven;

  public final SimpleTextView labelEight;

  public final View divider1;

  public final View divider2;

  /**
   * Not final, and null until something assigns it, so readers must handle the null case.
   */
  public ProfileRegistrationData profileData;

  /**
   * Twenty-two views follow the root. Several of them share the types SimpleTextView and
   * SimpleEditText, so swapped arguments still compile and silently attach the wrong view to a
   * field.
   */
  public ExpertPersonalDetailsBinding(Object _bindingComponent, View _root, View headerView,
      SimpleTextView titleLabel, SimpleTextView subtitleLabel, ConstraintLayout formLayout,
      SimpleEditText editFieldOne, SimpleTextView labelOne, SimpleEditText editFieldTwo,
      SimpleTextView labelTwo, TextView errorText, SimpleTextView labelThree,
      SimpleEditText editFieldThree, SimpleTextView labelFour, SimpleEditText editFieldFour,
      SimpleTextView labelFive, AppCompatSpinner countrySpinner, LinearLayout spinnerContainer,
      SimpleTextView labelSix, SimpleEditText editFieldFive, SimpleTextView labelSeven,
      SimpleTextView labelEight, View divider1, View divider2) {
    // Zero observed local fields.
    super(_bindingComponent, _root, 0);
    this.headerView = headerView;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.formLayout = formLayout;
    this.editFieldOne = editFieldOne;
    this.labelOne = labelOne;
    this.editFieldTwo = editFieldTwo;
    this.labelTwo = labelTwo;
    this.errorText = errorText;
    this.labelThree = labelThree;
    this.editFieldThree = editFieldThree;
    this.labelFour = labelFour;
    this.editFieldFour = editFieldFour;
    this.labelFive = labelFive;
    this.countrySpinner = countrySpinner;
    this.spinnerContainer = spinnerContainer;
    this.labelSix = labelSix;
    this.editFieldFive = editFieldFive;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  /**
   * This declaration fixes only the signature. Each subclass decides how storing the data affects
   * dirty flags and rebinding.
   */
  public abstract void setProfileData(ProfileRegistrationData profileData);
}
