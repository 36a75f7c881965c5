package com.norsazo.views.fragments.login;

import app.ui.clicks.ClickDispatcher7;
import app.ui.clicks.NameListOkListener;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.adyen.checkout.bacs.g;
import com.adyen.checkout.card.x;
import com.adyen.checkout.card.z;
import com.norsazo.databinding.LoginFormBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.profile.SignupUserData;
import com.google.android.gms.internal.measurement.z0;

/**
 * Sign-up screen. Field names do not match their contents: inputField takes the email,
 * passwordField the name and emailField the password, as their hints show.
 */
public class SignUpFragment extends BaseFragment {

    public static final int DEFAULT_INT = 0;
    public LoginFormBinding binding;
    /**
     * Created in onViewCreated. The text watchers and updateSignUpButton all read it.
     */
    public SignupUserData userData;


    public SignUpFragment() {
        // Required empty public constructor
    }

    @Override
    public final boolean onBackPressed() {
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStackImmediate();
        }
        return true;
    }

    /*Method onCreateView - Called to have the fragment instantiate its user interface view.
     Parameters : 1. inflater -used to inflate any views in the fragment
     2. container - if non-null,this is the parent view that the fragment's UI should be attached to
     3. savedInstanceState - if non-null, the fragment is being re-constructed from a previous saved state
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (LoginFormBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, container, false);
        return binding.getRoot();

    }

    /*Method onViewCreated is called immediately after onCreateView()
      Parameters- 1. view - The View returned by onCreateView()
                  2. savedInstanceState-this Bundle is passed to onCreate().
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Recreated with each new view, so values from an earlier view are dropped. It must exist
        // before updateSignUpButton and the watchers below run.
        userData = new SignupUserData();

        showToolbar(binding.footerInclude.getRoot(), getLocalizedString("login_signup_text"));

        binding.inputField.setHint(getLocalizedString("login_email_text"));
        binding.passwordField.setHint(getLocalizedString("login_name_text"));
        binding.emailField.setHint(getLocalizedString("account_enterpasswordhint"));
        binding.subHeadingText.setText(getLocalizedString("login_already_account"));
        binding.hintText.setText(getLocalizedString("Login_error_invalid_name"));
        binding.headingText.setText(getLocalizedString("newsletter_Invalid_email"));
        binding.errorText.setText(getLocalizedString("login_Invalid_password"));
        binding.confirmButton.setText(getLocalizedString("login_register_new_account"));
        binding.includedHeader.firstText.setText(getLocalizedString("login_password_criteria2"));
        binding.includedHeader.fourthText.setText(getLocalizedString("login_password_criteria3"));
        binding.includedHeader.secondText.setText(getLocalizedString("login_password_criteria1"));
        binding.includedHeader.thirdText.setText(getLocalizedString("login_password_require"));

        // Enable/Disable Confirm button
        updateSignUpButton();

        //Add text watcher to check validation while entering the credentials by user
        binding.passwordField.addTextChangedListener(new NameTextWatcher(this));
        binding.passwordField.setOnFocusChangeListener(new g(this, 3));

        binding.inputField.addTextChangedListener(new EmailTextWatcher2(this));
        binding.inputField.setOnFocusChangeListener(new x(this, 2));

        binding.emailField.addTextChangedListener(new PasswordTextWatcher2(this));
        // Enter on the password field clears its focus.
        binding.emailField.setOnKeyListener(new EnterKeyListener(this));
        binding.emailField.setOnFocusChangeListener(new z(this, 2));

        // subHeadingText carries the already-have-an-account text and acts as a link.
        binding.subHeadingText.setOnClickListener(new NameListOkListener(this, 13));
        binding.confirmButton.setOnClickListener(new ClickDispatcher7(this, 12));
    }

    public final String getLocalizedString(String key) {
        return z0.c(getActivity(), key);
    }

    /**
     * This method is called to update the login confirm button.
     *
     **/
    public final void updateSignUpButton() {
        // requireContext() below throws when detached, so a detached call returns and leaves the
        // button as it was.
        if (!checkIfFragmentAttached(getContext())) { return; }
        // Only emptiness of name, email and password decides the button. The password criteria
        // behind the check icons play no part.
        boolean enable = !userData.isNameEmpty() && !userData.isEmailEmpty() && !userData.isPasswordEmpty();
        binding.confirmButton.setEnabled(enable);
        binding.confirmButton.setClickable(enable);
        // The disabled state reuses the sign-in screen's disabled drawable.
        int backgroundId = enable ? R.drawable.bg_signup_button_enable : R.drawable.bg_sign_in_disable;
        binding.confirmButton.setBackgroundResource(backgroundId);
        int color = enable ?
                ContextCompat.getColor(requireContext(), R.color.color_login_enabled) :
                ContextCompat.getColor(requireContext(), R.color.color_login_disabled);
        binding.confirmButton.setBackgroundTintList(ColorStateList.valueOf(color));
    }


}
