package com.norsazo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norsazo.es.procolor.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android would under Robolectric: the manifest's application (created by the
 * host), the backend stand-in (stubs/, which points the app's service addresses at itself), then
 * the manifest's launcher activity from the package's launch intent. Reads what the screen shows
 * through the views and fragments of activity_main, so it names no app class at compile time.
 */
final class AppStart {

    private AppStart() {
    }

    /**
     * The launcher activity, started and idled. firstRun false: a later start; the first run is
     * walked before (intro skip, welcome Skip, all cookies accepted), then the launcher starts again.
     */
    static FragmentActivity launch(boolean firstRun) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Android starts the manifest's content providers with the application; the host doesn't.
        android.content.pm.ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers;
        for (int i = 0; providers != null && i < providers.length; i++) {
            Robolectric.setupContentProvider(Class.forName(providers[i].name)
                    .asSubclass(android.content.ContentProvider.class), providers[i].authority);
        }
        Class.forName("com.norsazo.backend.BackendServer").getMethod("start", Context.class).invoke(null, app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        idle();
        if (!firstRun) {
            FragmentActivity first = (FragmentActivity) controller.get();
            // the cookie banner follows the welcome's Skip once the consent SDK has started (configuration loaded)
            long end = System.currentTimeMillis() + 10_000;
            while (!app.getSharedPreferences("norsazo_preferences", 0).getBoolean("onetrustSDKInitialized", false)) {
                if (System.currentTimeMillis() > end) throw new AssertionError("consent SDK not started within 10 s");
                Thread.sleep(10);
                idle();
            }
            fullScreen(first).getView().findViewById(R.id.opening_animation_skip_textview).performClick();
            idle();
            fullScreen(first).getView().findViewById(R.id.skip_btn).performClick();
            idle();
            first.getSupportFragmentManager().findFragmentByTag("OTSDKBanner").getView().findViewById(R.id.btn_accept_cookies).performClick();
            idle();
            controller.pause().stop().destroy();
            controller = Robolectric.buildActivity(launcher, launch).setup();
            idle();
        }
        return (FragmentActivity) controller.get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the drawer's slide run to its end: the host draws no frames, so its scroll steps are driven here. */
    static void settleDrawer(FragmentActivity activity) {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            drawer(activity).computeScroll();
        }
    }

    /** The screen over everything (splash, onboarding), or null. */
    static Fragment fullScreen(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.full_screen_container);
    }

    /** The tab in the main container, or null. */
    static Fragment tab(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_layout);
    }

    /** The screen the current tab shows, or null. */
    static Fragment tabScreen(FragmentActivity activity) {
        Fragment tab = tab(activity);
        return tab == null || !tab.isAdded() ? null : tab.getChildFragmentManager().findFragmentById(R.id.child_fragment_container);
    }

    static BottomNavigationView bottomNavigation(FragmentActivity activity) {
        return activity.findViewById(R.id.navigationBottom);
    }

    static DrawerLayout drawer(FragmentActivity activity) {
        return activity.findViewById(R.id.drawer_layout);
    }

    static String name(Object object) {
        return object == null ? "none" : object.getClass().getSimpleName();
    }

    /** One line per part of the screen: full-screen screen, tab and its screen, bottom items, drawer. */
    static String describe(FragmentActivity activity) {
        StringBuilder text = new StringBuilder();
        text.append("activity:    ").append(name(activity)).append('\n');
        text.append("full screen: ").append(name(fullScreen(activity))).append('\n');
        text.append("tab:         ").append(name(tab(activity))).append(" showing ").append(name(tabScreen(activity))).append('\n');
        text.append("bottom bar:  ");
        Menu menu = bottomNavigation(activity).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            text.append(item.isChecked() ? "[" : "").append(item.getItemId()).append(' ').append(item.getTitle())
                    .append(item.isChecked() ? "]" : "").append(i + 1 < menu.size() ? " | " : "\n");
        }
        text.append("drawer:      ").append(drawer(activity).isDrawerOpen(GravityCompat.START) ? "open" : "closed").append('\n');
        return text.toString();
    }
}
