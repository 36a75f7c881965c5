/*
 * Handles account work against the user and auth web APIs and keeps session state: sign-in,
 * registration, password reset, verification mail, profile read and update, and the sign-in
 * prompts. One shared instance from getInstance holds the Retrofit interfaces, which are built
 * once into static client fields, plus the encrypted store with the session id, refresh token and
 * profile summary. Each request serialises a model to a JsonObject, runs the call on the io
 * scheduler and delivers on the main thread. The result goes to an observer or Disposable that is
 * returned so the caller can cancel it.
 */
package com.norsazo.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.datamigrators.DeleteAccountErrorHandler;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.AlertDialogHelper;
import com.norsazo.model.profile.ForgotPasswordModel;
import com.norsazo.model.profile.LoginRequestData;
import com.norsazo.model.profile.LoginResponseData;
import com.norsazo.model.profile.ProfileRegistrationAddressData;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.model.profile.ProfileRegistrationInfo;
import com.norsazo.model.profile.ProfileRegistrationMarketingPreferencesData;
import com.norsazo.model.profile.ProfileRegistrationUserData;
import com.norsazo.network.AuthApi;
import com.norsazo.network.AuthApiClient;
import com.norsazo.network.UserApi;
import com.norsazo.network.UserApiClient;
import com.norsazo.persistance.EncryptedSharedPreferencesManager;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.viewmodels.ProfileCallback;
import com.norsazo.viewmodels.fragmentviewmodel.FragmentViewModelHolder;
import com.norsazo.viewmodels.fragmentviewmodel.ResetCallback;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.SimpleBottomSheetFragment;
import com.google.android.gms.internal.measurement.z0;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.norsazo.utils.AppConfig;
import app.ui.listeners.GuestClickListener;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class LoginHelper {

    /**
     * Sent as the request type for email and password sign-in.
     */
    private static final String LOGIN_MODE_EMAIL = "password";

    /**
     * Read from the two plain config stores, not from the encrypted one.
     */
    private static final String CONFIG_LOGIN_ENABLED = "loginEnabled";
    private static final String CONFIG_RESET_PASSWORD_URL = "resetPasswordURL";

    /**
     * Keys under which saveProfile keeps the signed-in user's profile summary in the encrypted
     * store.
     */
    private static final String CONFIG_FIRST_NAMES = "firstNames";
    private static final String CONFIG_PROGRESS_BAR_PERCENT = "progressBarPercent";

    /**
     * Encrypted-store keys for the session; clearSession writes null to both.
     */
    private static final String KEY_SESSION_ID = "session-id";
    private static final String KEY_REFRESH_TOKEN = "refresh-token";
    /**
     * Set by the first getInstance call and not replaced after that.
     */
    public static LoginHelper instance;
    /**
     * Replaced by each checkout sign-in prompt; prompts for other sources leave it as it was.
     */
    public AlertDialogHelper loginDialog;
    public final Context context;
    /**
     * Its preferences supply the loginEnabled flag.
     */
    public final ConnectivityChecker configPrefs;
    /**
     * Its preferences, cast to SharedPreferenceManager, supply the reset-password link that
     * forgotPassword sends.
     */
    public final AppConfig sharedPrefs;
    /**
     * Sent with the sign-in, registration, verification, profile and update requests alongside the
     * site code.
     */
    public final String appName;
    public final UserApi userApi;
    public final EncryptedSharedPreferencesManager encryptedPrefs;
    public final AuthApi authApi;

    /**
     * Builds each API interface only while its static holder is empty, so later instances reuse
     * the same objects. Both HTTP clients get 60-second connect, read and write timeouts.
     */
    public LoginHelper(Context context) {
        this.context = context;
        configPrefs = new ConnectivityChecker(context);
        sharedPrefs = new AppConfig(context);
        appName = "YOUR_APP_NAME";
        // The API clients are built once and shared between instances
        if (UserApiClient.api == null) {
            // A Retrofit kept from before is reused, so only the interface is created again; the
            // user API uses ServiceUrls.apiV1() as its base URL.
            if (UserApiClient.retrofit == null) {
                new okhttp3.logging.HttpLoggingInterceptor().setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                clientBuilder.connectTimeout(60L, unit);
                clientBuilder.readTimeout(60L, unit);
                clientBuilder.writeTimeout(60L, unit);
                OkHttpClient client = new OkHttpClient(clientBuilder);
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                GsonConverterFactory converterFactory = GsonConverterFactory.create();
                retrofitBuilder.addConverterFactory(converterFactory);
                retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                retrofitBuilder.client(client);
                retrofitBuilder.baseUrl(com.norsazo.network.ServiceUrls.apiV1());
                UserApiClient.retrofit = retrofitBuilder.build();
            }
            UserApiClient.api = UserApiClient.retrofit.create(UserApi.class);
        }
        userApi = UserApiClient.api;
        encryptedPrefs = EncryptedSharedPreferencesManager.getInstance(context);
        // Same steps for the auth API, but on ServiceUrls.apiRoot(), so the two APIs can use
        // different base URLs.
        if (AuthApiClient.api == null) {
            if (AuthApiClient.retrofit == null) {
                new okhttp3.logging.HttpLoggingInterceptor().setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                clientBuilder.connectTimeout(60L, unit);
                clientBuilder.readTimeout(60L, unit);
                clientBuilder.writeTimeout(60L, unit);
                OkHttpClient client = new OkHttpClient(clientBuilder);
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                GsonConverterFactory converterFactory = GsonConverterFactory.create();
                retrofitBuilder.addConverterFactory(converterFactory);
                retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                retrofitBuilder.client(client);
                retrofitBuilder.baseUrl(com.norsazo.network.ServiceUrls.apiRoot());
                AuthApiClient.retrofit = retrofitBuilder.build();
            }
            AuthApiClient.api = AuthApiClient.retrofit.create(AuthApi.class);
        }
        authApi = AuthApiClient.api;
    }

    public interface ProfileMarker {

    }

    public interface SessionMarker {

    }

    public interface TokenMarker {

    }

    public interface ResetMarker {

    }

    /**
     * Callbacks for login(): the listener goes to the subscribe and finally hooks and to the
     * LoginObserver that takes the result.
     */
    public interface LoginListener {

        void onStart();

        void onStop();

        void onFailure();

        void onSuccess(List<LoginResponseData> responses);

        void onCancel();
    }

    /**
     * Callbacks for resendVerificationEmail(), passed to ListenerConsumer, ListenerAction and
     * ProfileObserver.
     */
    public interface ProfileListener {

        void onError(Throwable error);

        void onRegistered(ProfileRegistrationData data);

        void onStart();

        void onStop();

    }

    /**
     * Only the first call builds the helper; later calls return it and ignore their context, so
     * the first context is the one kept.
     */
    public static LoginHelper getInstance(Context context) {
        if (instance == null) instance = new LoginHelper(context);
        return instance;
    }

    /** Sets up the shared helper for the application (see getInstance). */
    public static LoginHelper init(Context context) {
        return getInstance(context);
    }

    /** The current session's id, which the account requests send; null without a session. */
    public String getUserToken() {
        return encryptedPrefs.getString(KEY_SESSION_ID, null);
    }

    /** The session is usable: its id is still kept (signing out or an expired session drop it). */
    public boolean isSessionValid() {
        return getUserToken() != null;
    }

    /**
     * Null before any saveSession or after clearSession; updateProfile sends this value with its
     * request.
     */
    public String getRefreshToken() {
        return encryptedPrefs.getString(KEY_REFRESH_TOKEN, null);
    }

    /**
     * True once saveSession has stored a non-null token.
     */
    public boolean hasRefreshToken() {
        return encryptedPrefs.getString(KEY_REFRESH_TOKEN, null) != null;
    }

    public boolean isLoginEnabled() {
        // False when the flag was never written.
        return configPrefs.preferences.getBoolean(CONFIG_LOGIN_ENABLED, false);
    }

    public boolean checkConnectivity(Activity activity, String errorMessage) {
        if (DialogUtils.isNetworkAvailable(activity)) {
            // Online, the result comes down to "login disabled or a refresh token kept". For
            // example, login enabled with no refresh token gives false, and no sheet is shown.
            return isLoginEnabled() && hasRefreshToken() || !isLoginEnabled() || hasRefreshToken();
        } else {
            // Offline, it always returns false after a bottom sheet: the caller's message if
            // given, otherwise one of two built-in texts chosen by whether a refresh token is
            // kept.
            String refreshToken = getRefreshToken();
            if (errorMessage == null) {
                if (refreshToken == null) {
                    String title = z0.c(context, "login_error_go_online_signin");
                    DialogUtils.showInfoDialog(activity, title, null);
                    return false;
                }

                String title = z0.c(context, "login_error_network_status");
                DialogUtils.showInfoDialog(activity, title, null);
                return false;
            }

            DialogUtils.showInfoDialog(activity, errorMessage, null);
            return false;
        }
    }

    /** Keeps the session a sign-in returned: its id and the refresh token that keeps it alive. */
    public void saveSession(String sessionId, String refreshToken) {
        encryptedPrefs.putString(KEY_SESSION_ID, sessionId);
        encryptedPrefs.putString(KEY_REFRESH_TOKEN, refreshToken);
    }

    /** Signed in: a refresh token is kept. */
    public boolean isLoggedIn() {
        return hasRefreshToken();
    }

    /**
     * The session can be used now: see checkConnectivity, which tells the user (with message when
     * given) when it can't.
     */
    public boolean isOnline(Activity activity, String message) {
        return checkConnectivity(activity, message);
    }

    public void clearSession() {
        // Once both keys are null, getUserToken, isSessionValid, hasRefreshToken and isLoggedIn
        // all report no session; the last opened AR project is also reset to its default.
        encryptedPrefs.putString(KEY_SESSION_ID, null);
        encryptedPrefs.putString(KEY_REFRESH_TOKEN, null);
        ARUtils.setLastProjectOpenedDefaultValue(context);
    }

    public io.reactivex.disposables.Disposable forgotPassword(String email, ResetCallback callback) {
        ForgotPasswordModel forgotPasswordModel = new ForgotPasswordModel();
        forgotPasswordModel.setEmail(email);
        forgotPasswordModel.setLanguage(StringUtils.getLanguage());
        // The reset link is null if config never stored one, and it is then sent as a JSON null.
        forgotPasswordModel.setResetPasswordUrl(((SharedPreferenceManager) sharedPrefs.preferences).getString(CONFIG_RESET_PASSWORD_URL, null));

        GsonBuilder gsonBuilder = new GsonBuilder();
        // serializeNulls keeps null fields as JSON nulls, and parsing the text back gives the
        // JsonObject body the API methods take; the other requests below repeat this step.
        gsonBuilder.serializeNulls();
        String json = gsonBuilder.create().toJson(forgotPasswordModel, new TypeToken<ForgotPasswordModel>() {
        }.getType());
        JsonObject jsonObject = ((JsonElement) new Gson().fromJson(json, JsonElement.class)).getAsJsonObject();

        // The call runs on the io scheduler, and its events are delivered on the main thread.
        io.reactivex.Completable subscribed = userApi.forgotPassword(jsonObject, "YOUR_SITE_CODE")
                .subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        io.reactivex.Completable observed =
                subscribed.observeOn(mainThread);
        // The callback is attached as four hooks: subscribe, error, complete and finally, with the
        // second constructor argument picking each handler's role. Finally runs after completion,
        // error or disposal.
        SubscribeHandler subscribeHandler = new SubscribeHandler(callback, 0);
        io.reactivex.Completable withSubscribe =
                observed.doOnSubscribe(subscribeHandler);
        ListenerConsumer errorHandler = new ListenerConsumer(callback, 1);
        io.reactivex.Completable withError =
                withSubscribe.doOnError(errorHandler);
        ListenerAction completeHandler = new ListenerAction(callback, 1);
        io.reactivex.Completable withComplete =
                withError.doOnComplete(completeHandler);
        FinallyAction finallyHandler = new FinallyAction(callback, 0);
        // Both lambdas are empty because the hooks already report the outcome; the error consumer
        // stops RxJava from treating a failure as unhandled.
        return withComplete.doFinally(finallyHandler).subscribe(() -> { }, error -> { });
    }

    public LoginObserver login(String email, String password, LoginListener loginListener) {
        LoginRequestData loginRequest = new LoginRequestData();
        loginRequest.email = email;
        loginRequest.password = password;
        // The body carries email, password, site code and mode, and the site code is also passed
        // to the call itself.
        loginRequest.siteCode = "YOUR_SITE_CODE";
        loginRequest.type = LOGIN_MODE_EMAIL;

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeNulls();
        String json = gsonBuilder.create().toJson(loginRequest, new TypeToken<LoginRequestData>() {
        }.getType());
        JsonObject jsonObject = ((JsonElement) new Gson().fromJson(json, JsonElement.class)).getAsJsonObject();

        io.reactivex.Single subscribed = userApi.login(jsonObject, appName, "YOUR_SITE_CODE")
                .subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        io.reactivex.Single observed =
                subscribed.observeOn(mainThread);
        // The subscribe and finally hooks get the listener, while the response itself reaches
        // LoginObserver, which also receives this helper.
        androidx.core.app.b_2 firstHandler = new androidx.core.app.b_2(loginListener, 4);
        io.reactivex.Single withFirst =
                observed.doOnSubscribe(firstHandler);
        DeleteAccountErrorHandler secondHandler = new DeleteAccountErrorHandler(loginListener, 1);
        io.reactivex.Single single = withFirst.doFinally(secondHandler);
        LoginObserver observer = new LoginObserver(this, loginListener);
        single.subscribe(observer);
        // Returned so the caller can dispose the pending request.
        return observer;
    }

    public RegisterObserver register(String firstNames, String email, String password, boolean optIntoMarketing, FragmentViewModelHolder callback) {
        ProfileRegistrationInfo profileRegistrationInfo = new ProfileRegistrationInfo();
        // Registration always declares the "account" form and a fixed address, with both address1
        // and countryCode set to ES.
        profileRegistrationInfo.registrationForm = "account";

        ProfileRegistrationMarketingPreferencesData profileRegistrationMarketingPreferencesData = new ProfileRegistrationMarketingPreferencesData();
        profileRegistrationMarketingPreferencesData.optIntoMarketing = optIntoMarketing;
        // One flag sets both marketing opt-in and data-processing consent, so choosing the option
        // grants both.
        profileRegistrationMarketingPreferencesData.dataProcessingConsent = optIntoMarketing;

        ProfileRegistrationAddressData address = new ProfileRegistrationAddressData();
        address.address1 = "ES";
        address.countryCode = "ES";

        ProfileRegistrationUserData profileRegistrationUserData = new ProfileRegistrationUserData();
        profileRegistrationUserData.address = address;
        profileRegistrationUserData.firstNames = firstNames;

        ProfileRegistrationData data = new ProfileRegistrationData();
        data.email = email;
        data.details = profileRegistrationUserData;
        data.password = password;
        data.siteCode = "YOUR_SITE_CODE";
        // The language comes from StringUtils.getLanguage, as in forgotPassword.
        data.language = StringUtils.getLanguage();
        data.registrationInfo = profileRegistrationInfo;
        data.marketingPreferences = profileRegistrationMarketingPreferencesData;

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeNulls();
        String json = gsonBuilder.create().toJson(data, new TypeToken<ProfileRegistrationData>() {
        }.getType());
        JsonObject jsonObject = ((JsonElement) new Gson().fromJson(json, JsonElement.class)).getAsJsonObject();

        io.reactivex.Single subscribed = userApi.register(jsonObject, appName, "YOUR_SITE_CODE")
                .subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        io.reactivex.Single observed =
                subscribed.observeOn(mainThread);
        // The subscribe and finally hooks take the view-model holder, and the response reaches
        // RegisterObserver.
        androidx.room.a0 firstHandler = new androidx.room.a0(callback, 0);
        io.reactivex.Single withFirst =
                observed.doOnSubscribe(firstHandler);
        RegisterHandler secondHandler = new RegisterHandler(callback, 0);
        io.reactivex.Single single = withFirst.doFinally(secondHandler);
        RegisterObserver observer = new RegisterObserver(this, callback);
        single.subscribe(observer);
        return observer;
    }

    public ProfileObserver resendVerificationEmail(String email, ProfileListener startListener) {
        // No body is built: the email goes directly into the call, with the app name and site
        // code.
        io.reactivex.Single subscribed = userApi.resendVerificationEmail(appName, email, "YOUR_SITE_CODE")
                .subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        io.reactivex.Single observed =
                subscribed.observeOn(mainThread);
        ListenerConsumer firstHandler = new ListenerConsumer(startListener, 0);
        io.reactivex.Single withFirst =
                observed.doOnSubscribe(firstHandler);
        ListenerAction secondHandler = new ListenerAction(startListener, 0);
        io.reactivex.Single single = withFirst.doFinally(secondHandler);
        ProfileObserver observer = new ProfileObserver(this, startListener);
        single.subscribe(observer);
        return observer;
    }

    public ProfileUpdateObserver updateProfile(ProfileRegistrationData profileData,
                                               ProfileCallback profileListener) {
        // This writes to the caller's object: empty or null address fields become ES and stay that
        // way on profileData. details and address must be non-null, or this throws
        // NullPointerException.
        if (TextUtils.isEmpty(profileData.details.address.address1))
            profileData.details.address.address1 = "ES";

        if (TextUtils.isEmpty(profileData.details.address.countryCode))
            profileData.details.address.countryCode = "ES";

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeNulls();
        Gson createGSON = gsonBuilder.create();
        Type type = new TypeToken<ProfileRegistrationData>() {
        }.getType();
        String jsones = createGSON.toJson(profileData, type);
        JsonObject jsonObject = ((JsonElement) new Gson().fromJson(jsones, JsonElement.class)).getAsJsonObject();

        // Fields the update endpoint does not accept
        jsonObject.remove("email");
        jsonObject.remove("userId");
        jsonObject.remove("modifiedDate");
        jsonObject.remove("progressBarPercent");
        jsonObject.remove("marketingPreferences");

        // userId leaves the body but is passed to the call along with the refresh token; the
        // removals touch only the JSON copy, so profileData keeps every field.
        io.reactivex.Single subscribed = userApi
                .updateProfile(jsonObject, profileData.userId, appName, getRefreshToken(), "YOUR_SITE_CODE")
                .subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        // Unlike the other requests, there are no subscribe or finally hooks, so only the observer
        // reports the outcome.
        io.reactivex.Single single = subscribed.observeOn(mainThread);
        ProfileUpdateObserver observer = new ProfileUpdateObserver(this, profileListener);
        single.subscribe(observer);
        return observer;
    }

    /**
     * Reads the profile of the session's user (sessionId: getUserToken()); the observer gets it on
     * the main thread, and is returned for disposal.
     */
    public <T extends io.reactivex.SingleObserver<ProfileRegistrationData> & io.reactivex.disposables.Disposable> T fetchProfile(
            String sessionId, T observer) {
        // subscribeWith returns the same observer it was given, so the caller gets back the object
        // it can dispose.
        return userApi.getProfile(sessionId, appName, "YOUR_SITE_CODE")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    public void saveProfile(ProfileRegistrationData profileResponse) {
        // A profile is kept only when details and firstNames exist, otherwise both keys are
        // overwritten with empty strings. progressBarPercent is stored as received.
        if (profileResponse != null && profileResponse.details != null && profileResponse.details.firstNames != null) {
            encryptedPrefs.putString(CONFIG_FIRST_NAMES, profileResponse.details.firstNames);
            encryptedPrefs.putString(CONFIG_PROGRESS_BAR_PERCENT, profileResponse.progressBarPercent);
        } else {
            encryptedPrefs.putString(CONFIG_FIRST_NAMES, "");
            encryptedPrefs.putString(CONFIG_PROGRESS_BAR_PERCENT, "");
        }
    }

    /** The sign-in prompt (see showSignInPrompt) as the colour scanner opens it. */
    public void showSignInDialog(Context context, String message, String title, String issue,
                                 String source, DialogUtils.DismissCallback forBackPress) {
        showSignInPrompt(context, message, title, issue, source, forBackPress);
    }

    /** The sign-in prompt (see showSignInPrompt) as the colour screens open it. */
    public void showLoginDialog(Context context, String message, String title, String issue,
                                String source, DialogUtils.DismissCallback forBackPress) {
        showSignInPrompt(context, message, title, issue, source, forBackPress);
    }

    public void showSignInPrompt(Context context, String message, String title, String issue,
                                 String source, DialogUtils.DismissCallback forBackPress) {
        // A null context shows nothing.
        if (context == null)
            return;
        // Checkout gets a two-button alert kept in loginDialog. The yes button goes to
        // GuestClickListener with forBackPress, and the no button goes to ActivityClickListener
        // with the source, title and issue.
        if ("checkout".equalsIgnoreCase(source)) {
            loginDialog = new AlertDialogHelper();
            loginDialog.showAlert(context, message);
            loginDialog.yesButton.setVisibility(View.VISIBLE);
            loginDialog.noButton.setText(z0.c(this.context, "login_signin_user_text"));
            loginDialog.yesButton.setText(z0.c(this.context, "login_guest_user_text"));
            // The yes button takes colorAccent from the caller's context for both tint and text.
            loginDialog.yesButton.setBackgroundTintList(context.getResources().getColorStateList(R.color.colorAccent, null));
            loginDialog.yesButton.setTextColor(context.getColor(R.color.colorAccent));
            loginDialog.yesButton.setOnClickListener(new GuestClickListener(8, this, forBackPress));
            loginDialog.noButton.setOnClickListener(new ActivityClickListener(this, context, source, title, issue));
            return;
        }

        String btnTitle = z0.c(this.context, "account_signinbutton");
        // Every other source needs a MainActivity context, or this cast throws ClassCastException.
        FragmentActivity activity = (MainActivity) context;
        // The sheet's listener carries source, title and issue; forBackPress is used only on the
        // checkout path.
        SignInSheetListener sheetListener = new SignInSheetListener(activity, source, title, issue, 0);
        SimpleBottomSheetFragment.newInstance(message, btnTitle)
                .showWithListeners(activity.getSupportFragmentManager(), sheetListener, null);
    }

}
