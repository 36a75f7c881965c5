package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.norsazo.es.procolor.R;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.model.profile.ProfileRegistrationUserData;
import com.norsazo.utils.LoginHelper;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.login.LoginFragment;
import com.norsazo.views.fragments.login.LoginSuccessfulFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** The account jobs (J58-J68), each reached from the app's start the way a user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    // J62 Sign in
    @Test
    public void signInShowsTheSignedInSheet() throws Exception {
        MainActivity activity = launch();
        String email = register("Secret12");
        LoginFragment login = openSignIn(activity);
        signIn(login, email, "Secret12");
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("login_successful_fragment") != null);
        LoginSuccessfulFragment sheet = (LoginSuccessfulFragment) activity.getSupportFragmentManager().findFragmentByTag("login_successful_fragment");
        assertTrue(shows(sheet.requireView(), email));
        assertTrue(LoginHelper.getInstance(activity).isLoggedIn());
    }

    // ---- helpers

    /** The launcher activity after the first-time setup, with the backend stand-in running. */
    private static MainActivity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        android.content.pm.ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers;
        for (int i = 0; providers != null && i < providers.length; i++) {
            Robolectric.setupContentProvider(Class.forName(providers[i].name)
                    .asSubclass(android.content.ContentProvider.class), providers[i].authority);
        }
        Class.forName("com.norsazo.backend.BackendServer").getMethod("start", Context.class).invoke(null, app);
        app.getSharedPreferences("norsazo_preferences", 0).edit().putBoolean("is_first_time", false).commit();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = (MainActivity) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (where requests answer) until the condition holds. */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("not within 10 s");
            idle();
            Thread.sleep(10);
        }
    }

    /** The screen the current tab shows. */
    private static Fragment screen(FragmentActivity activity) {
        Fragment tab = activity.getSupportFragmentManager().findFragmentById(R.id.main_layout);
        return tab == null ? null : tab.getChildFragmentManager().findFragmentById(R.id.child_fragment_container);
    }

    /** Whether the view or one inside it shows the text. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** A new account on the backend, made through the app's own user API client. */
    private static String register(String password) {
        LoginHelper helper = LoginHelper.getInstance(RuntimeEnvironment.getApplication());
        String email = "ana" + System.nanoTime() + "@example.com";
        ProfileRegistrationData registration = new ProfileRegistrationData();
        registration.email = email;
        registration.password = password;
        registration.siteCode = "YOUR_SITE_CODE";
        registration.details = new ProfileRegistrationUserData();
        registration.details.firstNames = "Ana";
        helper.userApi.register(new Gson().toJsonTree(registration).getAsJsonObject(), helper.appName, "YOUR_SITE_CODE").blockingGet();
        return email;
    }

    /** The toolbar's account icon, signed out: the sign-in screen. */
    private static LoginFragment openSignIn(MainActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.action_home_account);
        idle();
        Fragment shown = screen(activity);
        assertTrue("shown: " + shown, shown instanceof LoginFragment);
        return (LoginFragment) shown;
    }

    private static void signIn(LoginFragment login, String email, String password) {
        login.binding.inputField.setText(email);
        login.binding.emailInput.setText(password);
        login.binding.submitButton.performClick();
    }
}
