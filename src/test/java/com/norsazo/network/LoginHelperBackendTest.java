package com.norsazo.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.norsazo.backend.BackendServer;
import com.norsazo.model.profile.LoginResponseData;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.model.profile.ProfileRegistrationUserData;
import com.norsazo.utils.LoginHelper;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The app's LoginHelper against the backend stand-in: a new account signs in; a wrong password is refused. */
@RunWith(RobolectricTestRunner.class)
public class LoginHelperBackendTest {

    /** Records how a sign-in ended. */
    static final class SignIn implements LoginHelper.LoginListener {
        volatile String outcome;

        @Override public void onStart() { }
        @Override public void onStop() { }
        @Override public void onCancel() { outcome = "cancelled"; }
        @Override public void onFailure() { outcome = "refused"; }
        @Override public void onSuccess(List<LoginResponseData> responses) { outcome = "signed in"; }
    }

    @Test
    public void registersSignsInAndIsRefusedAWrongPassword() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer.start(app);
        // clients the application built before the stand-in ran point at the original host: build them anew
        UserApiClient.retrofit = null;
        UserApiClient.api = null;
        AuthApiClient.retrofit = null;
        AuthApiClient.api = null;
        LoginHelper.instance = null;
        LoginHelper helper = LoginHelper.getInstance(app);

        // the registration LoginHelper.register sends, through the helper's own client (register's
        // progress reports go to the sign-up screen)
        String email = "ana" + System.nanoTime() + "@example.com";
        ProfileRegistrationData registration = new ProfileRegistrationData();
        registration.email = email;
        registration.password = "Secret12";
        registration.siteCode = "YOUR_SITE_CODE";
        registration.details = new ProfileRegistrationUserData();
        registration.details.firstNames = "Ana";
        ProfileRegistrationData account = helper.userApi.register(new Gson().toJsonTree(registration).getAsJsonObject(),
                helper.appName, "YOUR_SITE_CODE").blockingGet();
        assertEquals(email, account.email);

        SignIn signIn = new SignIn();
        helper.login(email, "Secret12", signIn);
        BackendWaits.until(() -> signIn.outcome != null);
        assertEquals("signed in", signIn.outcome);
        assertTrue(helper.isLoggedIn());

        SignIn wrong = new SignIn();
        helper.login(email, "Secret13", wrong);
        BackendWaits.until(() -> wrong.outcome != null);
        assertEquals("refused", wrong.outcome);
    }
}
