package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

/**
 * Takes the shared AuthManager instance for the application. disposables starts empty.
 */
public final class AuthViewModel extends androidx.lifecycle.AndroidViewModel {

    public final com.norsazo.utils.AuthManager authManager;
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public AuthViewModel(Application application) {
        super(application);
        authManager = com.norsazo.utils.AuthManager.getInstance(application);
    }

    public interface LoginListener {
    }
}
