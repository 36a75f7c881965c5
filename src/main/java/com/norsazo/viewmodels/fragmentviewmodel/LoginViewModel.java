package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.utils.AuthManager;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.LoginHelper;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.login.LoginFragment;
import com.norsazo.views.fragments.login.LoginViewModelCallback;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The sign-in screen: its account requests (AuthManager) and their subscriptions, which the
 * screen drops when its view goes.
 */
public final class LoginViewModel extends AndroidViewModel {

    public final AuthManager repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public LoginViewModel(Application application) {
        super(application);
        repository = AuthManager.getInstance(application);
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }

    /**
     * Signs in through LoginHelper, which keeps the session. While the request runs the screen's
     * loading view shows; on success the sign-in dialog opens with the email, on failure the
     * button comes back and the screen's generic error shows.
     */
    public void login(String email, String password, LoginViewModelCallback callback) {
        LoginFragment fragment = callback.fragment;
        disposables.add(LoginHelper.getInstance(getApplication()).login(email, password, new LoginHelper.LoginListener() {
            @Override
            public void onStart() {
                fragment.binding.containerLayout.setVisibility(android.view.View.VISIBLE);
            }

            @Override
            public void onStop() {
                fragment.binding.containerLayout.setVisibility(android.view.View.GONE);
            }

            @Override
            public void onFailure() {
                fragment.setSignInButtonEnabled(true);
                DialogUtils.showErrorDialog(fragment.requireContext(), fragment.genericErrorMessage, false);
            }

            @Override
            public void onCancel() {
                fragment.binding.containerLayout.setVisibility(android.view.View.GONE);
                fragment.setSignInButtonEnabled(true);
            }

            @Override
            public void onSuccess(List<com.norsazo.model.profile.LoginResponseData> responses) {
                ((MainActivity) fragment.requireActivity()).showLoginSuccessDialog(email);
            }
        }));
    }

    /** What a sign-in request reports to (the screen's LoginViewModelCallback). */
    public interface LoginViewModelListener {
    }
}
