package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.utils.AuthManager;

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

    /** What a sign-in request reports to (the screen's LoginViewModelCallback). */
    public interface LoginViewModelListener {
    }
}
