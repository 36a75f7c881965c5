/*
 * On creation, checks LoginHelper and, when login isn't enabled, wipes the session values held in
 * its encrypted preferences as well as the stored user email.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.LoginHelper;

import io.reactivex.disposables.CompositeDisposable;

public final class SessionViewModel extends AndroidViewModel {
	public final LoginHelper preferences;

	public final CompositeDisposable disposables = new CompositeDisposable();

	public SessionViewModel(Application application) {
		super(application);
		preferences = LoginHelper.getInstance(application);
		// Clears the stored session data
		if (!preferences.isLoginEnabled()) {
			preferences.encryptedPrefs.putString("session-id", null);
			preferences.encryptedPrefs.putString("refresh-token", null);
			preferences.encryptedPrefs.putString("firstNames", null);
			preferences.encryptedPrefs.putString("progressBarPercent", null);
			preferences.encryptedPrefs.putString("refresh-token", null);
			// The email lives in a separate preference file, opened here by name, so it is cleared
			// apart from the encrypted values.
			SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(application, "norsazo_preferences", 0);
			sharedPreferenceManager.setString("user_email_id", null);
		}
	}

}
