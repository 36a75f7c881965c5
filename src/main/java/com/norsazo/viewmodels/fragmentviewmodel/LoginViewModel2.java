package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.utils.AuthManager;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The sign-up terms screen: the name, e-mail and password entered on the sign-up form, whether
 * the terms were accepted, and the sign-up request (AuthManager.signUp).
 */
public final class LoginViewModel2 extends AndroidViewModel {

    public final AuthManager repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public String name;
    public String email;
    public String password;
    public boolean termsAccepted;
    /** Whether the new account opts into marketing mail (the newsletter box). */
    public boolean optIntoMarketing;

    public LoginViewModel2(Application application) {
        super(application);
        repository = AuthManager.getInstance(application);
    }

    /** The first word of the name ("" without a name). */
    public String getFirstName() {
        String trimmed = name == null ? "" : name.trim();
        int space = trimmed.indexOf(' ');
        return space < 0 ? trimmed : trimmed.substring(0, space);
    }

    /** The rest of the name after its first word ("" when it has one word). */
    public String getLastName() {
        String trimmed = name == null ? "" : name.trim();
        int space = trimmed.indexOf(' ');
        return space < 0 ? "" : trimmed.substring(space + 1).trim();
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }

    /** Told when a sign-up attempt failed, after the request ended. */
    public interface Callback {
        void onCompleted();
    }
}
