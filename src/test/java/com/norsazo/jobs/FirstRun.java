package com.norsazo.jobs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norsazo.es.procolor.R;
import com.norsazo.views.fragments.FullScreenFragment;
import com.norsazo.views.fragments.OnboardingWelcomeFragment;
import com.norsazo.views.fragments.onetrust.CookieBannerFragment;

/**
 * The first run as a user walks it from the launched activity: the intro's skip, the welcome
 * screen's Skip, then an answer to the cookie banner over Home.
 */
final class FirstRun {

    private FirstRun() {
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
