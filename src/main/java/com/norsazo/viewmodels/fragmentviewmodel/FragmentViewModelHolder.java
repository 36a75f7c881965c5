package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.profile.LoginResponseData;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.utils.LoginHelper;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.login.SignUpResultCallback;

import java.util.List;

/**
 * Follows a sign-up request for the sign-up terms screen: a new account signs in and shows the
 * confirmation sheet with the e-mail it was made for; a failure hands back to the screen's
 * callback, which restores the form and shows the error.
 */
public final class FragmentViewModelHolder extends LoginProgressMarker implements LoginHelper.ProfileListener,
        LoginHelper.LoginListener {

    public final LoginViewModel2 viewModel;

    public FragmentViewModelHolder(LoginViewModel2 viewModel, LoginViewModel2.Callback callback) {
        super(callback);
        this.viewModel = viewModel;
    }

    @Override
    public void onStart() {
        ((SignUpResultCallback) callback).fragment.updateSignUpButton(false);
    }

    @Override
    public void onStop() {
        ((SignUpResultCallback) callback).fragment.updateSignUpButton(true);
    }

    /** The new account signs in with its password, so that its session is kept. */
    @Override
    public void onRegistered(ProfileRegistrationData data) {
        viewModel.disposables.add(viewModel.repository.loginHelper.login(viewModel.email, viewModel.password, this));
    }

    @Override
    public void onSuccess(List<LoginResponseData> responses) {
        MainActivity activity = (MainActivity) ((SignUpResultCallback) callback).fragment.getActivity();
        if (activity != null) {
            activity.showLoginSuccessDialog(viewModel.email);
        }
    }

    @Override
    public void onError(Throwable error) {
        callback.onCompleted();
    }

    @Override
    public void onFailure() {
        callback.onCompleted();
    }

    @Override
    public void onCancel() {
    }
}
