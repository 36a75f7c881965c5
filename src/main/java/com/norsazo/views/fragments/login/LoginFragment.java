package com.norsazo.views.fragments.login;

import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ClickDispatcher7;
import app.ui.clicks.NameListOkListener;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.databinding.InputFormBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.utils.StringUtils;
import com.norsazo.viewmodels.fragmentviewmodel.LoginViewModel;
import com.google.android.gms.internal.measurement.z0;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Sign-in screen. Field names do not match their contents: inputField takes the email and
 * emailInput the password, as their hints show. hintText and labelText hold the matching error
 * messages.
 */
public class LoginFragment extends BaseFragment {

    public static final int DEFAULT_INT = 0;
    public LoginViewModel viewModel;
    public InputFormBinding binding;
    /**
     * These three stay empty until onViewCreated fills them from localized strings.
     */
    public String genericErrorMessage = "";
    public String emailErrorText = "";
    public String passwordErrorText = "";

    /**
     * Stays empty without arguments, but becomes null when arguments exist without a
     * FLOW_INITIATOR entry, since Bundle.getString returns null for a missing key.
     */
    public String flowInitiator = "";

    /**
     * Created with the fragment and released in onDestroy, so it outlives any single view.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public LoginFragment() {
        // Required empty public constructor
    }


    /**
     * Always returns true, even when no fragment manager is available.
     */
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
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = (InputFormBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        return binding.getRoot();
    }

    /**
     * Releases both disposable holders before the superclass teardown.
     */
    @Override
    public final void onDestroy() {
        if (disposables != null) {
            disposables.clear();
        }
        // viewModel is only assigned in onViewCreated, so this relies on the view having been
        // created.
        viewModel.disposables.clear();
        super.onDestroy();
    }

    /**
     * Only one field can hold focus, so at most one keyboard hide runs. inputField is checked
     * first.
     */
    @Override
    public final void onPause() {
        super.onPause();
        //Hide keyboard if opened
        if (binding.inputField.hasFocus()) {
            StringUtils.hideKeyboard(binding.inputField);
        } else if (binding.emailInput.hasFocus()) {
            StringUtils.hideKeyboard(binding.emailInput);
        }
    }


    /**
     * Runs on every return to the screen, so error styling from an earlier attempt never survives
     * a pause.
     */
    @Override
    public final void onResume() {
        super.onResume();
        //Reset the error state of the input fields
        binding.inputField.setBackgroundResource(R.drawable.edit_text_background);
        binding.emailInput.setBackgroundResource(R.drawable.edit_text_background);
        binding.hintText.setVisibility(View.GONE);
        binding.labelText.setVisibility(View.GONE);
        // The root view must be focusable and focused to get key events through its OnKeyListener.
        // Each resume replaces the earlier listener, so listeners never stack.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(new BackKeyListener(this));
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /*Method onViewCreated is called immediately after onCreateView()
      Parameters- 1. view - The View returned by onCreateView()
                  2. savedInstanceState-this Bundle is passed to onCreate().
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //Instatiate viewModel
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        Bundle bundle = getArguments();
        if (bundle != null) {
            flowInitiator = bundle.getString("FLOW_INITIATOR");
        }

        showToolbar(binding.toolbar.getRoot(), getLocalizedString("account_signinbutton"));

        // Cached here so later validation can show these messages without another lookup.
        emailErrorText = getLocalizedString("newsletter_Invalid_email");
        passwordErrorText = getLocalizedString("login_Invalid_password");
        genericErrorMessage = getLocalizedString("golden_questionnaire_error_msg2");
        binding.inputField.setHint(getLocalizedString("login_email_text"));
        binding.submitButton.setText(getLocalizedString("account_signinbutton"));
        binding.emailInput.setHint(getLocalizedString("account_enterpasswordhint"));
        binding.hintText.setText(getLocalizedString("newsletter_Invalid_email"));
        binding.labelText.setText(getLocalizedString("login_Invalid_password"));
        // titleText and errorText act as links: titleText carries the create-account text and
        // errorText the forgot-password text.
        binding.titleText.setText(getLocalizedString("login_create_account_text"));
        binding.errorText.setText(getLocalizedString("login_forgotpassword_text"));

        //Add text watcher to check validation while entering the credentials by user
        binding.inputField.addTextChangedListener(new EmailTextWatcher(this));
        binding.emailInput.addTextChangedListener(new PasswordTextWatcher(this));

        //Click events of submit button , create new profile , forgot password.
        binding.submitButton.setOnClickListener(new NameListOkListener(this, 12));
        binding.titleText.setOnClickListener(new ClickDispatcher7(this, 11));
        binding.errorText.setOnClickListener(new ClickDispatcher(this, 12));

    }

    /**
     * Looks the key up with the hosting activity. getActivity() is null once detached, so call
     * this only while attached.
     */
    public final String getLocalizedString(String key) {
        return z0.c(getActivity(), key);
    }

    /**
     * This method is used to set the colors and background of
     * submit button based on email and password validity
     *
     * @param enable - if both email and password are valid then sign in button set to active state
     **/
    public final void setSignInButtonEnabled(boolean enable) {
        if (enable) {
            binding.submitButton.setEnabled(true);
            binding.submitButton.setClickable(true);
            binding.submitButton.setBackgroundResource(R.drawable.bg_sign_in_enable);
            if (checkIfFragmentAttached(getContext())) {
                binding.submitButton.setBackgroundTintList(ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), R.color.color_login_enabled)));
            }
        } else {
            binding.submitButton.setEnabled(false);
            binding.submitButton.setClickable(false);
            binding.submitButton.setBackgroundResource(R.drawable.bg_sign_in_disable);
            if (checkIfFragmentAttached(getContext())) {
                binding.submitButton.setBackgroundTintList(ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), R.color.color_login_disabled)));
            }
        }
    }


}
