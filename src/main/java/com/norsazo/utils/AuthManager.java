package com.norsazo.utils;

import android.content.Context;

import com.norsazo.viewmodels.fragmentviewmodel.FragmentViewModelHolder;
import com.norsazo.viewmodels.fragmentviewmodel.LoginCallbackAdapter;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * The account requests of the sign-in screens (LoginHelper) for the view models, and the type
 * their callbacks share.
 */
public final class AuthManager {

    /** What an account request reports to; it is the request's LoginHelper.TokenMarker. */
    public interface LoginCallback extends LoginHelper.TokenMarker {
    }

    private static AuthManager instance;

    public final LoginHelper loginHelper;

    private AuthManager(Context context) {
        this.loginHelper = LoginHelper.getInstance(context.getApplicationContext());
    }

    public static synchronized AuthManager getInstance(Context context) {
        if (instance == null) instance = new AuthManager(context);
        return instance;
    }

    public boolean isLoggedIn() {
        return loginHelper.isLoggedIn();
    }

    /** Sends the password-reset e-mail; the callback's screen follows the request. */
    public Disposable resetPassword(String email, LoginCallbackAdapter callback) {
        return loginHelper.forgotPassword(email, callback);
    }

    /**
     * Registers a new account under the user's first and last name (kept together as the
     * profile's first names) with the newsletter choice of the holder's screen; the holder follows
     * the request.
     */
    public Disposable signUp(String email, String password, String firstName, String lastName,
                             FragmentViewModelHolder holder) {
        String names = ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
        return loginHelper.register(names, email, password, holder.viewModel.optIntoMarketing, holder);
    }

    /**
     * Deletes the user's account; the response carries the server's status (204 when deleted) and
     * arrives on the main thread, where the delete screen's observer changes screens.
     */
    public Single<Response<Void>> deleteAccountApiCall(String sessionId, String userId) {
        return loginHelper.userApi.deleteAccount(sessionId, userId, "YOUR_SITE_CODE")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
