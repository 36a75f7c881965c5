package com.norsazo.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norsazo.es.procolor.R;
import com.norsazo.views.fragments.FullScreenFragment;
import com.norsazo.views.fragments.OnboardingWelcomeFragment;
import com.norsazo.views.fragments.onetrust.CookieBannerFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The first run as a user walks it from the launched activity: the intro's skip, the welcome
 * screen's Skip, then an answer to the cookie banner over Home.
 */
final class FirstRun {

    /** The activity started last. */
    private static ActivityController<? extends Activity> running;

    private FirstRun() {
    }

    /** The launcher activity, started from the package's launch intent and idled. */
    static Activity start() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        running = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        Waits.idle();
        return running.get();
    }

    /** A later start: the running activity ends, the launcher activity starts again. */
    static Activity restart() throws ClassNotFoundException {
        running.pause().stop().destroy();
        return start();
    }

    /** Ends the running activity: work it still has under way (a sign-in's golden questions) goes with it. */
    static void end() {
        if (running != null) running.pause().stop().destroy();
        running = null;
    }

    /** The app on a later start: on the first run the user skipped the onboarding and accepted all cookies. */
    static Activity laterStart() throws Exception {
        Activity first = start();
        toHome((FragmentActivity) first, true);
        // what the first run started (Accept all's notification permission request) goes with its activity
        shadowOf(first).clearNextStartedActivities();
        return restart();
    }

    /** The welcome screen, once the user has read the intro (configuration loaded, consent SDK started). */
    static OnboardingWelcomeFragment welcome(FragmentActivity activity) throws InterruptedException {
        SharedPreferences preferences = activity.getSharedPreferences("norsazo_preferences", Context.MODE_PRIVATE);
        Waits.until(() -> preferences.getBoolean("onetrustSDKInitialized", false));
        Fragment onboarding = activity.getSupportFragmentManager().findFragmentById(R.id.full_screen_container);
        FullScreenFragment intro = (FullScreenFragment) onboarding.getChildFragmentManager().findFragmentById(R.id.onboarding_container);
        intro.binding.textView.performClick();
        Waits.idle();
        return (OnboardingWelcomeFragment) onboarding.getChildFragmentManager().findFragmentById(R.id.onboarding_container);
    }

    /** The welcome screen's Skip: Home, under the cookie banner (returned). */
    static CookieBannerFragment toBanner(FragmentActivity activity) throws InterruptedException {
        welcome(activity).binding.includedBar.actionText.performClick();
        Waits.idle();
        return (CookieBannerFragment) activity.getSupportFragmentManager().findFragmentByTag("OTSDKBanner");
    }

    /** Home, the cookie banner answered with Accept all (true) or Reject all (false). */
    static void toHome(FragmentActivity activity, boolean acceptAll) throws InterruptedException {
        CookieBannerFragment banner = toBanner(activity);
        (acceptAll ? banner.acceptButton : banner.rejectButton).performClick();
        Waits.idle();
    }
}
