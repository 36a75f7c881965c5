/*
 * Holds the application's AuthManager for the delete-account screen; the view model adds no
 * behaviour of its own.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.utils.AuthManager;

/**
 * The delete-account screen: the account request (AuthManager.deleteAccountApiCall).
 */
public final class DeleteAccountViewModel extends AndroidViewModel {

    public final AuthManager repository;

    public DeleteAccountViewModel(Application application) {
        super(application);
        // The manager is fetched once, at construction, from the application passed in.
        repository = AuthManager.getInstance(application);
    }
}
