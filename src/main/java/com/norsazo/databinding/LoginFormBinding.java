/*
 * Abstract holder for a login form's views: a confirm button, edit texts for input, email and
 * password, four text views, and two included layouts kept as their own bindings. A subclass finds
 * the views and passes them in; this class only stores them.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class LoginFormBinding extends ViewDataBinding {
  public final MaterialButton confirmButton;
  public final SimpleEditText inputField;
  public final SimpleTextView headingText;
  public final SimpleTextView subHeadingText;
  public final SimpleTextView hintText;
  public final TextInputEditText emailField;
  /**
   * A nested binding for an included layout, not a view; its views are reached through it.
   */
  public final IconTextBinding includedHeader;
  public final SimpleTextView errorText;
  public final EditText passwordField;
  public final BaseToolbarBinding footerInclude;
  public LoginFormBinding(Object _bindingComponent, View _root, MaterialButton confirmButton,
                             SimpleEditText inputField, SimpleTextView headingText,
                             SimpleTextView subHeadingText, SimpleTextView hintText,
                             TextInputEditText emailField, IconTextBinding includedHeader,
                             SimpleTextView errorText, EditText passwordField,
                             BaseToolbarBinding footerInclude) {
    // Passes 2 as the local field count given to ViewDataBinding, unlike EditTextFormBinding2,
    // which passes 0.
    super(_bindingComponent, _root, 2);
    this.confirmButton = confirmButton;
    this.inputField = inputField;
    this.headingText = headingText;
    this.subHeadingText = subHeadingText;
    this.hintText = hintText;
    this.emailField = emailField;
    this.includedHeader = includedHeader;
    this.errorText = errorText;
    this.passwordField = passwordField;
    this.footerInclude = footerInclude;
  }
}
