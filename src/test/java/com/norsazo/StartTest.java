/*
 * Robolectric tests of the app's start, built on AppStart. launch(true) stops at the first run's
 * onboarding, while launch(false) walks through the first run and then starts the launcher again.
 * Screens are identified by the simple class names of the fragments in the full-screen container,
 * the main container and the tab's child container.
 */
package com.norsazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentActivity;

import com.norsazo.es.procolor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start: first run to the home screen, the bottom tabs, the drawer (see AppStart). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunShowsTheOnboardingThenTheHomeScreen() throws Exception {
        FragmentActivity activity = AppStart.launch(true);
        assertEquals("OnboardingFragment", AppStart.name(AppStart.fullScreen(activity)));
        // During onboarding, the full-screen fragment holds a FullScreenFragment in its own
        // onboarding_container.
        assertEquals("FullScreenFragment", AppStart.name(activity.getSupportFragmentManager()
                .findFragmentById(R.id.full_screen_container).getChildFragmentManager().findFragmentById(R.id.onboarding_container)));

        // Clicking onboarding_done_text ends the onboarding; idling lets the fragment transactions
        // run before the checks.
        activity.findViewById(R.id.onboarding_done_text).performClick();
        AppStart.idle();

        assertNull(AppStart.fullScreen(activity));
        assertEquals("HomeTabFragment", AppStart.name(AppStart.tab(activity)));
        assertEquals("ActionFragment", AppStart.name(AppStart.tabScreen(activity)));
        assertEquals(View.VISIBLE, AppStart.bottomNavigation(activity).getVisibility());
        // Five bottom items; the ids used in eachBottomTabOpensItsScreen are 0, 1, 2, 4 and 5.
        assertEquals(5, AppStart.bottomNavigation(activity).getMenu().size());
    }

    @Test
    public void laterLaunchGoesStraightToTheHomeScreen() throws Exception {
        FragmentActivity activity = AppStart.launch(false);
        assertNull(AppStart.fullScreen(activity));
        assertEquals("HomeTabFragment", AppStart.name(AppStart.tab(activity)));
        assertEquals("ActionFragment", AppStart.name(AppStart.tabScreen(activity)));
        // findItem looks items up by id, so 0 here is the home item's id, not its position.
        assertTrue(AppStart.bottomNavigation(activity).getMenu().findItem(0).isChecked());
    }

    @Test
    public void eachBottomTabOpensItsScreen() throws Exception {
        FragmentActivity activity = AppStart.launch(false);
        // Each row holds a bottom item id, the expected tab fragment and the expected screen in
        // that tab. Home comes last, so the loop also checks the return to it.
        String[][] tabs = {
                {"1", "ProductsTabFragment", "ProductsFragment"},
                {"2", "ColoursTabFragment", "ColourSelectionFragment"},
                {"4", "MyIdeasTabFragment", "MyProjectsFragment"},
                {"5", "VisualizeTabFragment", "VisualizerFragment"},
                {"0", "HomeTabFragment", "ActionFragment"}};
        for (String[] tab : tabs) {
            AppStart.bottomNavigation(activity).setSelectedItemId(Integer.parseInt(tab[0]));
            AppStart.idle();
            assertEquals(tab[1], AppStart.name(AppStart.tab(activity)));
            assertEquals(tab[2], AppStart.name(AppStart.tabScreen(activity)));
            assertTrue(AppStart.bottomNavigation(activity).getMenu().findItem(Integer.parseInt(tab[0])).isChecked());
        }
    }

    @Test
    public void hamburgerOpensTheDrawer() throws Exception {
        FragmentActivity activity = AppStart.launch(false);
        // A later launch starts with the drawer closed.
        assertTrue(!AppStart.drawer(activity).isDrawerOpen(GravityCompat.START));
        activity.findViewById(R.id.hamburger_image_view).performClick();
        // The host draws no frames, so settleDrawer must drive the slide to its end before the
        // drawer counts as open.
        AppStart.settleDrawer(activity);
        assertTrue(AppStart.drawer(activity).isDrawerOpen(GravityCompat.START));
    }
}
