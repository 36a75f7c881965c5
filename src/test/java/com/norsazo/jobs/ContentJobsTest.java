package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import com.norsazo.backend.BackendServer;
import com.norsazo.entity.colors.Color;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.YouTubeDialogFragment;
import com.norsazo.model.LandingHomeItem;
import com.norsazo.persistance.AppDatabase;
import com.norsazo.views.SimpleErrorBottomSheet;
import com.google.android.gms.internal.measurement.z0;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.ar.views.fragments.CameraFragment;
import com.norsazo.views.fragments.HomeFragment;
import com.norsazo.views.fragments.SearchFragment;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.norsazo.views.fragments.multicollection.MultiCollectionBaseFragment;
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheet;
import com.norsazo.views.fragments.newsarticle.NewsArticleDetailFragment;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The content jobs: home feed, ideas, articles and videos, help, about, newsletter, search. A phone's screen, 1080x1920. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ContentJobsTest {

    // Home landing feed: laid out at a phone size and dragged to its last row; a hue chip and a tool tile open the wall
    @Test
    public void homeLaysOutToItsLastRowAndItsHueChipAndToolTileOpenTheWall() throws Exception {
        FragmentActivity activity = launchConfigured();
        RecyclerView list = (RecyclerView) screen(activity).getView();
        StringBuilder types = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) types.append(list.getAdapter().getItemViewType(i)).append(' ');
        // find your colour, hue bar, my projects, inspiration, articles and videos, newsletter
        assertEquals("0 2 6 4 5 7 ", types.toString());
        until(() -> layOut(list) && shows(list, "Coastal calm"));
        assertEquals("Colour wall", ((TextView) activity.findViewById(R.id.colour_tool_tv_1)).getText().toString());
        until(() -> list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1) != null || !drag(list));
        assertTrue(shows(list, "Painting a ceiling"));
        list.scrollToPosition(0);
        layOut(list);
        ViewGroup hueBar = activity.findViewById(R.id.home_page_hue_bar_layout);
        assertEquals(3, hueBar.getChildCount());
        // the default collection's wall at the chip's family: chip 1, the Greens, shows their colours, not the blues
        hueBar.getChildAt(1).performClick();
        idle();
        Fragment wall = tabFragments(activity).get(tabFragments(activity).size() - 1);
        assertEquals("col-main", ((MultiCollectionBaseFragment) wall).collectionId);
        assertEquals(1, ((MultiCollectionBaseFragment) wall).selectedHueBarIndex);
        until(() -> layOut(wall.getView()) && shows(wall.getView(), "Fern Leaf") && shows(wall.getView(), "Pine Forest"));
        assertFalse(shows(wall.getView(), "Morning Sky") || shows(wall.getView(), "Deep Harbour"));
        activity.onBackPressed();
        idle();
        activity.findViewById(R.id.colour_tool_ll_1).performClick();
        idle();
        assertEquals("MultiCollectionBaseFragment", tabFragments(activity).get(tabFragments(activity).size() - 1).getClass().getSuperclass().getSimpleName());
    }

    // On the very first start the hue bar gets its families once the catalogue's default collection is known
    @Test
    public void homeHueBarHasItsFamiliesOnTheFirstStart() throws Exception {
        FragmentActivity activity = launch(true);
        activity.findViewById(R.id.onboarding_done_text).performClick();
        idle();
        // the home is the one shown now (built again once the default collection was chosen)
        until(() -> layOut(screen(activity).getView()) && ((ViewGroup) activity.findViewById(R.id.home_page_hue_bar_layout)).getChildCount() == 3);
    }

    // Alternative home (ideas feed): an article of the feed opens its detail
    @Test
    public void alternativeHomeOpensAnArticleOfTheIdeasFeed() throws Exception {
        FragmentActivity activity = launch();
        ((MainActivity) activity).openFragment(new HomeFragment());
        idle();
        assertEquals("HomeFragment", name(screen(activity)));
        HomeFragment home = (HomeFragment) screen(activity);
        until(() -> layOut(home.getView()) && shows(home.getView(), "Coastal calm"));
        until(() -> shows(home.getView(), "Choosing a colour for a small room") || !drag(home.binding.recyclerView));
        clickText(home.getView(), "Choosing a colour for a small room");
        idle();
        Fragment detail = activity.getSupportFragmentManager().findFragmentById(R.id.main_layout).getChildFragmentManager()
                .getFragments().stream().filter(f -> f instanceof NewsArticleDetailFragment).findFirst().orElse(null);
        assertNotNull(detail);
        assertTrue(shows(detail.getView(), "Light colours make a room feel bigger."));
    }

    // Reopen a recently viewed item: a colour's page and a product page, whole, are kept in the home strip
    @Test
    public void aViewedColourAndProductAreReopenedFromTheHomeStrip() throws Exception {
        FragmentActivity activity = launch();
        String harbour = openColourFromSearch(activity, "harbour", "c-002").color.getUid(); // or its twin sold as a tester
        activity.onBackPressed();
        idle();
        activity.onBackPressed();
        idle();
        openProductFromSearch(activity, "Trim", "Trim Gloss");
        assertEquals("ProductDetailsFragment", name(screen(activity)));
        until(() -> shows(screen(activity).getView(), "High gloss, hard-wearing"));
        activity.onBackPressed();
        idle();
        activity.onBackPressed();
        idle();
        RecyclerView list = (RecyclerView) screen(activity).getView();
        assertEquals(LandingHomeItem.ViewType.RECENTLY_VIEWED.getViewTypeId(), list.getAdapter().getItemViewType(3));
        until(() -> layOut(list) && shows(list, "Trim Gloss") && shows(list, "Deep Harbour"));
        clickText(list, "Deep Harbour");
        idle();
        until(() -> screen(activity) instanceof ColourDetailFragment && ((ColourDetailFragment) screen(activity)).color != null);
        assertEquals(harbour, ((ColourDetailFragment) screen(activity)).color.getUid());
        activity.onBackPressed();
        idle();
        RecyclerView again = (RecyclerView) screen(activity).getView();
        until(() -> layOut(again) && shows(again, "Trim Gloss"));
        clickText(again, "Trim Gloss");
        idle();
        assertEquals("ProductDetailsFragment", name(screen(activity)));
        assertEquals("p-200", screen(activity).getArguments().getString("product_key"));
    }

    // Inspiration ideas: an idea of the home's inspiration row opens its detail
    @Test
    public void homeInspirationRowOpensAnIdea() throws Exception {
        FragmentActivity activity = launch();
        RecyclerView list = (RecyclerView) screen(activity).getView();
        until(() -> layOut(list) && shows(list, "Coastal calm"));
        clickText(list, "Coastal calm");
        idle();
        assertEquals("InspirationDetailFragment", name(screen(activity)));
    }

    // The colour trends page's title offers the trend collections; the one chosen is shown
    @Test
    public void trendsTitleOffersTheTrendCollectionsAndShowsTheOneChosen() throws Exception {
        FragmentActivity activity = launch();
        activity.findViewById(R.id.navigation_item_colourselect).performClick();
        idle();
        com.norsazo.views.fragments.colours.ColourHomeFragment home = (com.norsazo.views.fragments.colours.ColourHomeFragment) screen(activity);
        home.binding.tabLayout.getTabAt(1).select();
        idle();
        until(() -> shows(home.getView(), "Blues and whites of the seaside."));
        clickText(home.getView(), "Coastal calm");
        idle();
        com.norsazo.views.TrendsCollectionBottomSheet sheet = (com.norsazo.views.TrendsCollectionBottomSheet) home.pagerAdapter.getItem(1)
                .getChildFragmentManager().findFragmentByTag("TrendsCollectionBottomSheet");
        View rows = sheet.getDialog().getWindow().getDecorView();
        until(() -> layOut(sheet.recyclerView) && shows(rows, "Warm earth"));
        clickText(rows, "Warm earth");
        until(() -> shows(home.getView(), "Clay and sun-baked yellows."));
    }

    // News articles & videos: from the home's row, a video starts its viewer, an article opens and its "Read more" starts the browser
    @Test
    public void homeArticlesRowPlaysAVideoAndOpensAnArticle() throws Exception {
        FragmentActivity activity = launch();
        RecyclerView list = (RecyclerView) screen(activity).getView();
        until(() -> shows(list, "Painting a ceiling") || !drag(list));
        clickText(list, "Painting a ceiling");
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://www.example.com/videos/painting-a-ceiling", video.getDataString());
        clickText(list, "Choosing a colour for a small room");
        idle();
        assertEquals("NewsArticleDetailFragment", name(screen(activity)));
        TextView description = find(screen(activity).getView(), "Light colours make a room feel bigger.");
        android.text.Spanned text = (android.text.Spanned) description.getText();
        text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0].onClick(description);
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, article.getAction());
        assertEquals("https://www.example.com/articles/colour-for-a-small-room", article.getDataString());
    }

    // Video guides (help centre)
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

    // First-use how-to video: My ideas, the visualiser (camera allowed) and the Home tile's colour picker play
    // theirs; a second visit to the visualiser and the picker plays none
    @Test
    public void myIdeasVisualiserAndColourPickerPlayTheirHowToVideosTheFirstTime() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        FragmentActivity activity = launch();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(R.id.navigationBottom)).setSelectedItemId(4);
        idle();
        assertEquals("MyProjectsFragment", name(screen(activity)));
        until(() -> screen(activity).getChildFragmentManager().findFragmentByTag(YouTubeDialogFragment.class.getName()) != null);
        assertEquals("video-my-ideas", screen(activity).getChildFragmentManager().findFragmentByTag(YouTubeDialogFragment.class.getName())
                .getArguments().getString("Youtube_Video_Id"));
        assertTrue(activity.getSharedPreferences("norsazo_preferences", 0).getBoolean("howToVideoPlayedMyIdea", false));
        for (int visit = 1; visit <= 2; visit++) {
            activity.findViewById(R.id.navigation_item_visualizer).performClick();
            idle();
            until(() -> screen(activity) instanceof VisualizerFragment
                    && ((VisualizerFragment) screen(activity)).getChildFragmentManager().findFragmentByTag("CameraFragTag") instanceof CameraFragment);
            assertEquals(visit == 1 ? "video-visualizer" : null, howToVideo(((VisualizerFragment) screen(activity)).getChildFragmentManager()
                    .findFragmentByTag("CameraFragTag"), visit == 1));
            activity.onBackPressed();
            idle();
            ((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(R.id.navigationBottom)).setSelectedItemId(0);
            idle();
            layOut(screen(activity).getView());
            activity.findViewById(R.id.colour_tool_ll_2).performClick(); // the colour picker
            idle();
            assertEquals("ColorPickerARFragmentNew", name(screen(activity)));
            assertEquals(visit == 1 ? "video-colour-picker" : null, howToVideo(screen(activity), visit == 1));
            activity.onBackPressed();
            idle();
        }
        assertTrue(activity.getSharedPreferences("norsazo_preferences", 0).getBoolean("howToVideoPlayerVisualizer", false));
        assertTrue(activity.getSharedPreferences("norsazo_preferences", 0).getBoolean("howToVideoPlayedColorPicker", false));
    }

    // First-use how-to video: once played, it is not played again
    @Test
    public void myIdeasHowToVideoIsNotPlayedASecondTime() throws Exception {
        FragmentActivity first = launch();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) first.findViewById(R.id.navigationBottom)).setSelectedItemId(4);
        until(() -> first.getSharedPreferences("norsazo_preferences", 0).getBoolean("howToVideoPlayedMyIdea", false));
        FragmentActivity activity = (FragmentActivity) FirstRun.restart();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(R.id.navigationBottom)).setSelectedItemId(4);
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertEquals("MyProjectsFragment", name(screen(activity)));
        assertEquals(null, screen(activity).getChildFragmentManager().findFragmentByTag(YouTubeDialogFragment.class.getName()));
    }

    // Colour accuracy help
    @Test
    public void drawerColourAccuracyOpensTheHelpScreen() throws Exception {
        FragmentActivity activity = launch();
        activity.findViewById(R.id.navigation_item_accuracy).performClick();
        idle();
        assertEquals("HelpFragment", name(screen(activity)));
    }

    // About / licences
    @Test
    public void drawerAboutOpensTheAboutScreen() throws Exception {
        FragmentActivity activity = launch();
        activity.findViewById(R.id.tv_about).performClick();
        idle();
        assertEquals("ProductListFragment", name(screen(activity)));
    }

    // Newsletter sign-up from the home's row: a bad address is refused with the app's message, a good one is stored
    @Test
    public void homeNewsletterRefusesABadAddressAndSubscribesAGoodOne() throws Exception {
        FragmentActivity activity = launch();
        RecyclerView list = (RecyclerView) screen(activity).getView();
        layOut(list);
        until(() -> activity.findViewById(R.id.btn_join_newsletter) != null || !drag(list));
        activity.findViewById(R.id.btn_join_newsletter).performClick();
        idle();
        NewsLetterBottomSheet sheet = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewsLetterBottomSheet) sheet = (NewsLetterBottomSheet) fragment;
        }
        assertNotNull(sheet);
        View window = sheet.getDialog().getWindow().getDecorView();
        assertTrue(shows(window, "I agree to receive the newsletter by email"));
        assertTrue(!shows(window, "This field is required"));
        sheet.binding.inputField.setText("someone@example");
        sheet.binding.checkBoxOne.setChecked(true);
        sheet.binding.checkBoxTwo.setChecked(true);
        sheet.binding.actionButton.performClick();
        until(() -> shows(window, "Please enter a valid email address"));
        sheet.binding.inputField.setText("someone@example.com");
        assertTrue(!shows(window, "Please enter a valid email address"));
        sheet.binding.actionButton.performClick();
        until(() -> activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof NewsLetterBottomSheet));
        com.norsazo.backend.BackendServer backend = com.norsazo.backend.BackendServer.start(activity);
        assertTrue(backend.newsletterSubscriptions.containsKey("someone@example.com"));
    }

    // Newsletter sign-up: offline, the sheet is not offered; an error message is shown instead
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

    // Search products & colours: a product found opens whole; back on search, a new query updates all three tabs
    @Test
    public void searchOpensAProductAndASecondQueryUpdatesEveryTab() throws Exception {
        FragmentActivity activity = launch();
        openProductFromSearch(activity, "Masonry", "Masonry Shield");
        assertEquals("ProductDetailsFragment", name(screen(activity)));
        until(() -> shows(screen(activity).getView(), "Weatherproof, smooth finish"));
        activity.onBackPressed();
        idle();
        SearchFragment search = (SearchFragment) screen(activity);
        search.binding.searchEditText.setText("Sky");
        search.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> shows(search.getView(), "Morning Sky"));
        // the Products and Colours pages
        search.binding.tabLayout.getTabAt(2).select();
        until(() -> shows(search.getView(), "No matching products") && shows(search.getView(), "Morning Sky")
                && !shows(search.getView(), "Masonry Shield") && !shows(search.getView(), "No matching colours"));
    }

    // A colour found opens its page, one without a tester (Deep Harbour) and one sold as a tester (Morning Sky)
    @Test
    public void searchOpensTheColourTapped() throws Exception {
        FragmentActivity activity = launch();
        ColourDetailFragment harbour = openColourFromSearch(activity, "harbour", "c-002");
        assertEquals("Deep Harbour", harbour.color.getPrimaryLabel());
        assertEquals("c-001", openColourFromSearch(activity, "sky", "c-001").color.getUid());
    }

    // Rule: a colour without a tester opens its same-name, same-rgb twin that has one
    @Test
    public void searchOpensTheTwinSoldAsATester() throws Exception {
        FragmentActivity activity = launch();
        addTwinWithTester(activity);
        assertEquals("c-202", openColourFromSearch(activity, "harbour", "c-002").color.getUid());
    }

    // Rule: with the tester logic switched off, the colour tapped opens, twin or not
    @Test
    public void searchWithoutTesterLogicOpensTheColourTapped() throws Exception {
        BackendServer backend = BackendServer.start(RuntimeEnvironment.getApplication());
        backend.configurationChanges.addProperty("colourTesterLogicEnabled", false);
        try {
            FragmentActivity activity = launch();
            addTwinWithTester(activity);
            assertEquals("c-002", openColourFromSearch(activity, "harbour", "c-002").color.getUid());
        } finally {
            backend.configurationChanges.remove("colourTesterLogicEnabled");
        }
    }

    /** The how-to video the screen plays: awaited when one is due, else looked for while the clock moves on a second. */
    private static String howToVideo(Fragment screen, boolean due) throws InterruptedException {
        BooleanSupplier shown = () -> screen.getChildFragmentManager().findFragmentByTag(YouTubeDialogFragment.class.getName()) != null;
        if (due) until(shown);
        for (int i = 0; i < 50 && !shown.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
        }
        Fragment player = screen.getChildFragmentManager().findFragmentByTag(YouTubeDialogFragment.class.getName());
        return player == null ? null : player.getArguments().getString("Youtube_Video_Id");
    }

    /** Deep Harbour once more, in the whites collection, with a tester of its own. */
    private static void addTwinWithTester(Context context) {
        AppDatabase database = AppDatabase.getInstance(context);
        Color twin = database.colorsDao().findColor("c-002");
        twin.setUid("c-202");
        twin.setCollectionId("col-whites");
        database.colorsDao().insertColors(java.util.List.of(twin));
        database.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO testers (productId, colorUid, articleNumber) VALUES (?, ?, ?)",
                new Object[]{"p-100", "c-202", "a-100-tester-2"});
    }

    /** Drawer "Products and colours", the query, the search key, then a tap on the colour's row: its page, loaded. */
    private static ColourDetailFragment openColourFromSearch(FragmentActivity activity, String query, String uid) throws Exception {
        SearchFragment search = search(activity, query);
        View[] row = new View[1];
        until(() -> (row[0] = withTag(search.getView(), uid)) != null);
        row[0].performClick();
        idle();
        until(() -> screen(activity) instanceof ColourDetailFragment && ((ColourDetailFragment) screen(activity)).color != null);
        return (ColourDetailFragment) screen(activity);
    }

    /** The shown row under root that stands for the colour with the uid, or null. */
    private static View withTag(View root, String uid) {
        if (root.getTag() instanceof Color && uid.equals(((Color) root.getTag()).getUid()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withTag(((ViewGroup) root).getChildAt(i), uid);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Drawer "Products and colours", the query, the search key, then the product row with the name. */
    private static void openProductFromSearch(FragmentActivity activity, String query, String product) throws Exception {
        SearchFragment search = search(activity, query);
        until(() -> shows(search.getView(), product));
        clickText(search.getView(), product);
        idle();
    }

    /** Drawer "Products and colours", the query, the search key: the search screen. */
    private static SearchFragment search(FragmentActivity activity, String query) {
        activity.findViewById(R.id.navigation_item_product_color).performClick();
        idle();
        SearchFragment search = (SearchFragment) screen(activity);
        search.binding.searchEditText.setText(query);
        search.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return search;
    }

    // --- the app from its start (as src/test/java/com/norsazo/AppStart.java does)

    private static FragmentActivity launch() throws Exception {
        return launch(false);
    }

    /** firstRun false: a later start (FirstRun). */
    private static FragmentActivity launch(boolean firstRun) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        android.content.pm.ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers;
        for (int i = 0; providers != null && i < providers.length; i++) {
            Robolectric.setupContentProvider(Class.forName(providers[i].name)
                    .asSubclass(android.content.ContentProvider.class), providers[i].authority);
        }
        Class.forName("com.norsazo.backend.BackendServer").getMethod("start", Context.class).invoke(null, app);
        return (FragmentActivity) (firstRun ? FirstRun.start() : FirstRun.laterStart());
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
        return launch();
    }

    /** Measures and lays the view out on a 1080x1920 screen; true. */
    private static boolean layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return true;
    }

    /** A 120 px drag up the list, then a layout; true. */
    private static boolean drag(RecyclerView list) {
        list.scrollBy(0, 120);
        return layOut(list);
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
