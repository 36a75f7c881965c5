/*
 * Gives the account screens their access to AuthManager, taken from AuthManager.getInstance with
 * the application. authManager and repository hold the same object, both set once in the
 * constructor.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

public final class AuthViewModel extends androidx.lifecycle.AndroidViewModel {

    public final com.norsazo.utils.AuthManager authManager;
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public AuthViewModel(Application application) {
        super(application);
        authManager = com.norsazo.utils.AuthManager.getInstance(application);
        repository = authManager;
    }

    /** The account requests (authManager), as the forgot-password screen names them. */
    public final com.norsazo.utils.AuthManager repository;

    /**
     * Declares no methods; it only types the listener that LoginCallbackAdapter stores.
     */
    public interface LoginListener {
    }
}
