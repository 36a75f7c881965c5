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
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.YouTubeDialogFragment;
import com.norsazo.model.LandingHomeItem;
import com.norsazo.model.RecentlyViewedItemModel;
import com.norsazo.model.RecentlyViewedItemProduct;
import com.norsazo.utils.RecentlyViewedHelper;
import com.norsazo.views.SimpleErrorBottomSheet;
import com.google.android.gms.internal.measurement.z0;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.ActionFragment;
import com.norsazo.views.fragments.HomeFragment;
import com.norsazo.views.fragments.SearchFragment;
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheet;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The content jobs (J13-J23): home feed, ideas, articles and videos, help, about, newsletter, search. A phone-sized screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ContentJobsTest {

    // J13 Home landing feed
    @Test
    public void homeFeedListsItsSectionsAndAToolTileOpensTheColourWall() throws Exception {
        FragmentActivity activity = launchConfigured();
        RecyclerView list = (RecyclerView) screen(activity).getView();
        StringBuilder types = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) types.append(list.getAdapter().getItemViewType(i)).append(' ');
        // find your colour, hue bar, my projects, inspiration, articles and videos, newsletter
        assertEquals("0 2 6 4 5 7 ", types.toString());
        assertEquals("Colour wall", ((TextView) activity.findViewById(R.id.colour_tool_tv_1)).getText().toString());
        assertEquals("Colour picker", ((TextView) activity.findViewById(R.id.colour_tool_tv_2)).getText().toString());
        activity.findViewById(R.id.colour_tool_ll_1).performClick();
        idle();
        assertEquals("MultiCollectionBaseFragment", tabFragments(activity).get(tabFragments(activity).size() - 1).getClass().getSuperclass().getSimpleName());
    }

    // J14 Alternative home (ideas feed)
    @Test
    public void alternativeHomeShowsTheIdeasFeed() throws Exception {
        FragmentActivity activity = launch();
        ((MainActivity) activity).openFragment(new HomeFragment());
        idle();
        assertEquals("HomeFragment", name(screen(activity)));
        until(() -> shows(screen(activity).getView(), "Coastal calm"));
    }

    // J15 Reopen a recently viewed item
    @Test
    public void aViewedProductIsReopenedFromTheHomeStrip() throws Exception {
        // stored as the product screen stores a product it shows
        RecentlyViewedHelper.save(RuntimeEnvironment.getApplication(), "p-100",
                new RecentlyViewedItemModel(1, false, new RecentlyViewedItemProduct("p-100", "Wall Matt", "")));
        FragmentActivity activity = launch();
        RecyclerView list = (RecyclerView) screen(activity).getView();
        assertEquals(LandingHomeItem.ViewType.RECENTLY_VIEWED.getViewTypeId(), list.getAdapter().getItemViewType(3));
        list.scrollToPosition(3);
        until(() -> shows(screen(activity).getView(), "Wall Matt"));
        clickText(screen(activity).getView(), "Wall Matt");
        idle();
        assertEquals("ProductDetailsFragment", name(screen(activity)));
        assertEquals("p-100", screen(activity).getArguments().getString("product_key"));
    }

    // J16 Inspiration ideas
    @Test
    public void drawerInspirationListsTheIdeasAndOpensOne() throws Exception {
        FragmentActivity activity = launch();
        activity.findViewById(R.id.navigation_item_inspiration).performClick();
        idle();
        assertEquals("InspirationListFragment", name(screen(activity)));
        until(() -> shows(screen(activity).getView(), "Coastal calm"));
        clickText(screen(activity).getView(), "Coastal calm");
        idle();
        assertEquals("InspirationDetailFragment", name(screen(activity)));
    }

    // J17 News articles & videos
    @Test
    public void drawerVideosListsTheArticlesAndOpensOne() throws Exception {
        FragmentActivity activity = launch();
        activity.findViewById(R.id.navigation_item_video).performClick();
        idle();
        assertEquals("NewsArticlesListFragment", name(screen(activity)));
        until(() -> shows(screen(activity).getView(), "Choosing a colour for a small room"));
        clickText(screen(activity).getView(), "Choosing a colour for a small room");
        idle();
        assertEquals("NewsArticleDetailFragment", name(screen(activity)));
    }

    // J18 Video guides (help centre)
    @Test
    public void drawerHowToVideoListsTheVideoGuides() throws Exception {
        FragmentActivity activity = launchConfigured();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_video_guide).getVisibility());
        activity.findViewById(R.id.navigation_item_video_guide).performClick();
        idle();
        assertEquals("VideoGuideFragment", name(screen(activity)));
        until(() -> shows(screen(activity).getView(), "How to find your colour"));
        clickText(screen(activity).getView(), "How to find your colour");
        idle();
        Fragment player = screen(activity).getChildFragmentManager().findFragmentByTag(YouTubeDialogFragment.class.getName());
        assertEquals("video-colour-finder", player.getArguments().getString("Youtube_Video_Id"));
    }

    // J19 First-use how-to video
    @Test
    public void myIdeasPlaysItsHowToVideoTheFirstTime() throws Exception {
        FragmentActivity activity = launch();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(R.id.navigationBottom)).setSelectedItemId(4);
        idle();
        assertEquals("MyProjectsFragment", name(screen(activity)));
        until(() -> screen(activity).getChildFragmentManager().findFragmentByTag(YouTubeDialogFragment.class.getName()) != null);
        assertEquals("video-my-ideas", screen(activity).getChildFragmentManager().findFragmentByTag(YouTubeDialogFragment.class.getName())
                .getArguments().getString("Youtube_Video_Id"));
        assertTrue(activity.getSharedPreferences("norsazo_preferences", 0).getBoolean("howToVideoPlayedMyIdea", false));
    }

    // J19 First-use how-to video: once played, it is not played again
    @Test
    public void myIdeasHowToVideoIsNotPlayedASecondTime() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("norsazo_preferences", 0).edit()
                .putBoolean("howToVideoPlayedMyIdea", true).commit();
        FragmentActivity activity = launch();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(R.id.navigationBottom)).setSelectedItemId(4);
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertEquals("MyProjectsFragment", name(screen(activity)));
        assertEquals(null, screen(activity).getChildFragmentManager().findFragmentByTag(YouTubeDialogFragment.class.getName()));
    }

    // J20 Colour accuracy help
    @Test
    public void drawerColourAccuracyOpensTheHelpScreen() throws Exception {
        FragmentActivity activity = launch();
        activity.findViewById(R.id.navigation_item_accuracy).performClick();
        idle();
        assertEquals("HelpFragment", name(screen(activity)));
    }

    // J21 About / licences
    @Test
    public void drawerAboutOpensTheAboutScreen() throws Exception {
        FragmentActivity activity = launch();
        activity.findViewById(R.id.tv_about).performClick();
        idle();
        assertEquals("ProductListFragment", name(screen(activity)));
    }

    // J22 Newsletter sign-up
    @Test
    public void drawerJoinNewsletterShowsTheSignUpSheet() throws Exception {
        FragmentActivity activity = launch();
        activity.findViewById(R.id.join_our_newsLetter).performClick();
        idle();
        NewsLetterBottomSheet sheet = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewsLetterBottomSheet) sheet = (NewsLetterBottomSheet) fragment;
        }
        assertNotNull(sheet);
        assertTrue(sheet.getDialog().isShowing());
        assertTrue(shows(sheet.getDialog().getWindow().getDecorView(), "I agree to receive the newsletter by email"));
    }

    // J22 Newsletter sign-up: offline, the sheet is not offered; an error message is shown instead
    @Test
    public void joinNewsletterOfflineShowsTheErrorInsteadOfTheSheet() throws Exception {
        FragmentActivity activity = launch();
        android.net.ConnectivityManager connectivity = activity.getSystemService(android.net.ConnectivityManager.class);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), null);
        activity.findViewById(R.id.join_our_newsLetter).performClick();
        idle();
        Fragment error = activity.getSupportFragmentManager().findFragmentByTag(SimpleErrorBottomSheet.TAG);
        assertNotNull(error);
        assertEquals(z0.c(activity, "newsletter_error_msg"), error.getArguments().getString("description"));
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            assertTrue(!(fragment instanceof NewsLetterBottomSheet));
        }
    }

    // J23 Search products & colours
    @Test
    public void searchListsMatchingProductsAndOpensOne() throws Exception {
        FragmentActivity activity = launch();
        openProductFromSearch(activity, "Wall");
        assertEquals("ProductDetailsFragment", name(screen(activity)));
    }

    /** Drawer "Products and colours", the query, the search key, then the first product row. */
    private static void openProductFromSearch(FragmentActivity activity, String query) throws Exception {
        activity.findViewById(R.id.navigation_item_product_color).performClick();
        idle();
        SearchFragment search = (SearchFragment) screen(activity);
        search.binding.searchEditText.setText(query);
        search.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> shows(search.getView(), "Wall Matt"));
        clickText(search.getView(), "Wall Matt");
        idle();
    }

    // --- the app from its start (as src/test/java/com/norsazo/AppStart.java does)

    private static FragmentActivity launch() throws Exception {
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
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background Rx work answers there). */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("not within 10 s");
            // the clock moves on a frame, so that views added meanwhile are laid out
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    /** A later start, once the first has stored the configuration the backend serves. */
    private static FragmentActivity launchConfigured() throws Exception {
        launch();
        until(() -> RuntimeEnvironment.getApplication().getSharedPreferences("norsazo_configurations", 0).contains("toolsSequence"));
        return launch();
    }

    private static java.util.List<Fragment> tabFragments(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_layout).getChildFragmentManager().getFragments();
    }

    /** The shown text view under root whose text starts with text, or null. */
    private static TextView find(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().startsWith(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(View root, String text) {
        return root != null && find(root, text) != null;
    }

    /** Clicks the nearest view that takes clicks around the text, as a tap on it would. */
    private static void clickText(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.hasOnClickListeners()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        assertNotNull("nothing to tap at " + text, view);
        view.performClick();
    }

    /** The screen the current tab shows. */
    private static Fragment screen(FragmentActivity activity) {
        Fragment tab = activity.getSupportFragmentManager().findFragmentById(R.id.main_layout);
        return tab == null ? null : tab.getChildFragmentManager().findFragmentById(R.id.child_fragment_container);
    }

    private static String name(Object object) {
        return object == null ? "none" : object.getClass().getSimpleName();
    }
}
