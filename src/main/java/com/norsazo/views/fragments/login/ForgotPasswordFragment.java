/*
 * Forgot-password screen. onCreateView inflates the layout. onViewCreated obtains AuthViewModel,
 * fills every label from z0.c keys, and wires ForgotPasswordTextWatcher and two click handlers. It
 * then applies arguments that can hide the subtitle link and prefill searchEditText. The watcher
 * drives setSignInEnabled to toggle the send button, and onDestroy clears the view model's
 * disposables.
 */
package com.norsazo.views.fragments.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.ui.clicks.ClickDispatcher5;
import app.ui.clicks.ClickRouter;

import com.norsazo.databinding.ToolbarEditBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.ArticleItemListener;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.utils.StringUtils;
import com.norsazo.viewmodels.fragmentviewmodel.AuthViewModel;
import com.google.android.gms.internal.measurement.z0;

public class ForgotPasswordFragment extends BaseFragment implements ArticleItemListener {

    public ToolbarEditBinding binding;
    public String errorMessage;
    public AuthViewModel viewModel;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider scopes AuthViewModel to this fragment, so the same instance survives
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        showToolbar(binding.toolbar.getRoot(), getLocalizedString("login_forgotpassword_text"));
        errorMessage = getLocalizedString("golden_questionnaire_error_msg2");
        binding.hintText.setText(getLocalizedString("login_enter_email_address"));
        binding.actionButton.setText(getLocalizedString("login_send_text"));
        binding.subtitleText.setText(getLocalizedString("login_back_signin"));
        binding.titleText.setText(getLocalizedString("newsletter_Invalid_email"));
        binding.searchEditText.setHint(getLocalizedString("login_email_text"));
        // The watcher is added before the prefill below, so a prefilled address fires it and
        // enables the send button.
        binding.searchEditText.addTextChangedListener(new ForgotPasswordTextWatcher(this));
        binding.subtitleText.setOnClickListener(new ClickRouter(this, 13));
        binding.actionButton.setOnClickListener(new ClickDispatcher5(this, 14));
        if (getArguments() != null) {
            // The flag defaults to true, so the subtitle link is hidden only when a caller passes
            // false explicitly.
            if (!getArguments().getBoolean("signUpVisibilityOnForgotPassword", true)) {
                binding.subtitleText.setVisibility(View.GONE);
            }
            String emailAddress = getArguments().getString("emailAddress");
            // A missing or empty address leaves the field unchanged.
            if (!StringUtils.isEmpty(emailAddress)) {

                binding.searchEditText.setText(emailAddress);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        AuthViewModel authViewModelDestroy = viewModel;
        // clear() keeps the container usable, so a kept view model can still subscribe.
        // super.onDestroy() runs after it.
        authViewModelDestroy.disposables.clear();
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Returns z0.c's result for the current activity and key.
     */
    public final String getLocalizedString(String key) {
        return z0.c(getActivity(), key);
    }

    /**
     * Enabled state, clickability and background switch together, so the button's look matches
     * whether it reacts. For example, false shows bg_sign_in_disable and ignores taps.
     */
    public final void setSignInEnabled(boolean isEnabled) {
        if (isEnabled) {
            this.binding.actionButton.setEnabled(true);
            this.binding.actionButton.setClickable(true);
            this.binding.actionButton.setBackgroundResource(R.drawable.bg_sign_in_enable);
        } else {
            this.binding.actionButton.setEnabled(false);
            this.binding.actionButton.setClickable(false);
            this.binding.actionButton.setBackgroundResource(R.drawable.bg_sign_in_disable);
        }
    }
}
