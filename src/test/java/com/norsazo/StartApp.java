package com.norsazo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentActivity;

import com.norsazo.es.procolor.R;

/**
 * Runs the app from its start and prints what the screen shows at each step: the first run's
 * splash and onboarding, the home screen once the onboarding is skipped, each bottom tab, the
 * drawer. Start it with: mvn -Dtest=StartApp test
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        FragmentActivity activity = AppStart.launch(true);
        System.out.println("== launched (first run)\n" + AppStart.describe(activity));
        activity.findViewById(R.id.onboarding_done_text).performClick();
        AppStart.idle();
        System.out.println("== onboarding skipped\n" + AppStart.describe(activity));
        for (int i = 1; i < AppStart.bottomNavigation(activity).getMenu().size(); i++) {
            AppStart.bottomNavigation(activity).setSelectedItemId(AppStart.bottomNavigation(activity).getMenu().getItem(i).getItemId());
            AppStart.idle();
            System.out.println("== tab " + AppStart.bottomNavigation(activity).getMenu().getItem(i).getTitle() + "\n" + AppStart.describe(activity));
        }
        AppStart.bottomNavigation(activity).setSelectedItemId(AppStart.bottomNavigation(activity).getMenu().getItem(0).getItemId());
        AppStart.idle();
        activity.findViewById(R.id.hamburger_image_view).performClick();
        AppStart.settleDrawer(activity);
        System.out.println("== back to Home, hamburger\n" + AppStart.describe(activity));
        AppStart.drawer(activity).closeDrawer(GravityCompat.START);
    }
}
