package com.norsazo.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.myidea.User;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.utils.LoginHelper;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The user profile screen: the account requests (LoginHelper, also its repository for profile
 * updates), their subscriptions, and the user the loaded profile belongs to.
 */
public final class ProfileViewModel extends AndroidViewModel {

    public final LoginHelper loginHelper;
    public final LoginHelper repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The user of the last profile read or saved; null until then. */
    public User user;
    /** The last profile read or saved, which an edit starts from; null until then. */
    public ProfileRegistrationData registrationData;
    /** The brands chosen while editing the company details; null while none were chosen. */
    public List<String> selectedBrands;

    public ProfileViewModel(Application application) {
        super(application);
        loginHelper = LoginHelper.getInstance(application);
        repository = loginHelper;
    }

    /** Keeps the profile, and its user as the screen's user. */
    public void setProfile(ProfileRegistrationData profile) {
        if (profile != null) {
            registrationData = profile;
        }
        if (profile != null && profile.userId != null) {
            User profileUser = new User();
            profileUser.userId = profile.userId;
            profileUser.timeStamp = System.currentTimeMillis();
            user = profileUser;
        }
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }

    /** Told of the profile read: the profile, or the HTTP status of a failure (0 without one). */
    public interface ProfileLoadCallback {
        void onSuccess(ProfileRegistrationData userProfile);

        void onError(int errorCode);
    }

    /** What the profile screen's save step reports to. */
    public interface ProfileSaveCallback {
    }

    /** What the profile screen's update step reports to. */
    public interface ProfileUpdateCallback {
    }
}
