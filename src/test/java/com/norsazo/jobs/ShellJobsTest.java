package com.norsazo.jobs;

import static com.norsazo.jobs.Waits.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui.clicks.ClickDispatcher6;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseParentFragment;
import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.views.ConfirmationBottomSheet;
import com.norsazo.views.SimpleErrorBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.FullScreenFragment;
import com.norsazo.views.fragments.HomeFragment;
import com.norsazo.views.fragments.InspirationListFragment;
import com.norsazo.views.fragments.OnboardingFragment;
import com.norsazo.views.fragments.OnboardingWelcomeFragment;
import com.norsazo.views.fragments.SearchFragment;
import com.norsazo.views.fragments.home.MyIdeasTabFragment;
import com.norsazo.views.fragments.home.VisualizeTabFragment;
import com.norsazo.views.fragments.login.LoginFragment;
import com.norsazo.views.fragments.onboarding.RoomTypeFragment;
import com.norsazo.views.fragments.onetrust.CookieBannerFragment;
import com.norsazo.views.fragments.onetrust.PreferenceCenterFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.function.BooleanSupplier;

/** The shell jobs J01-J12: launch, update, onboarding, consent, notifications, deep links, bars, drawer, links. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    private ActivityController<MainActivity> controller;

    @After
    public void forgetLaunchState() {
        // a frame its late background work posts would otherwise run in the next test's setup
        if (controller != null) controller.pause().stop().destroy();
        // static flags of the activity outlive it in the shared sandbox
        MainActivity.isLaunchedFromDeepLink = false;
        MainActivity.isDeepLinkPending = false;
        OnboardingWelcomeFragment.firstLaunch = true;
        com.norsazo.framework.deeplink.DeepLinkManager.getInstance().clear();
    }

    // J01
    @Test
    public void launchLoadsTheConfigurationFromTheBackend() throws Exception {
        MainActivity activity = launch(false, null);
        SharedPreferences configuration = prefs("norsazo_configurations");
        waitUntil(() -> configuration.getBoolean("configurationLoaded", false));
        assertTrue(configuration.getString("ecommerceBaseURL", "").startsWith("http://127.0.0.1:"));
        assertTrue(configuration.getBoolean("loginEnabled", false));
        // the loaded configuration brings the toolbar up to date: search shown, cart enabled by e-commerce
        assertTrue(activity.menu.findItem(R.id.action_home_search).isVisible());
        assertTrue(activity.menu.findItem(R.id.action_home_cart).isVisible());
    }

    // J02
    @Test
    public void downloadedUpdateAsksToInstallItAndInstalls() throws Exception {
        MainActivity activity = launch(false, null);
        // the update manager onStart creates (forceAppUpdate), here the Play library's own fake
        FakeAppUpdateManager updates = new FakeAppUpdateManager(activity);
        activity.appUpdateManager = updates;
        updates.registerListener(activity.getUpdateStateListener());
        updates.setUpdateAvailable(2);
        updates.getAppUpdateInfo().addOnSuccessListener(activity.getUpdateResultListener());
        idle();
        assertTrue(updates.isConfirmationDialogVisible());
        assertEquals(Integer.valueOf(AppUpdateType.FLEXIBLE), updates.getTypeForUpdateInProgress());

        updates.userAcceptsUpdate();
        updates.downloadStarts();
        updates.downloadCompletes();
        idle();
        ConfirmationBottomSheet message = (ConfirmationBottomSheet) activity.getSupportFragmentManager()
                .findFragmentByTag(ConfirmationBottomSheet.TAG);
        assertNotNull(message);
        message.requireDialog().findViewById(R.id.negative_button).performClick();
        idle();
        assertTrue(updates.isInstallSplashScreenVisible());
    }

    // J03
    @Test
    public void introPagerMovesItsDotAndContinuesToTheWelcomeScreen() throws Exception {
        MainActivity activity = launch(true, null);
        OnboardingFragment onboarding = (OnboardingFragment) fullScreen(activity);
        FullScreenFragment intro = (FullScreenFragment) onboarding.getChildFragmentManager().findFragmentById(R.id.onboarding_container);
        ViewPager pager = intro.binding.viewPager;
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, intro.binding.footerLayout.getChildCount());
        assertEquals(R.drawable.active_dot, dot(intro, 0));
        pager.setCurrentItem(2, false);
        idle();
        assertEquals(R.drawable.non_active_dot, dot(intro, 0));
        assertEquals(R.drawable.active_dot, dot(intro, 2));

        intro.binding.textView.performClick();
        idle();
        assertTrue(onboarding.getChildFragmentManager().findFragmentById(R.id.onboarding_container) instanceof OnboardingWelcomeFragment);
    }

    // J04
    @Test
    public void welcomeScreenSkipsToHomeAndOpensBluetoothSettings() throws Exception {
        MainActivity activity = launch(true, null);
        OnboardingWelcomeFragment welcome = showWelcome(activity);

        welcome.binding.primaryButton.performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, settings.getAction());

        welcome.binding.includedBar.actionText.performClick();
        idle();
        assertTrue(activity.currentFragment.getCurrentFragment() instanceof HomeFragment);
    }

    // J05
    @Test
    public void choosingARoomCreatesTheFirstProject() throws Exception {
        MainActivity activity = launch(true, null);
        RoomTypeFragment rooms = showRooms(activity);
        assertEquals(View.GONE, activity.binding.bottomNavigation.getVisibility());
        assertEquals(9, rooms.adapter.getItemCount());
        String name = rooms.adapter.items.get(5).label;
        assertFalse(name.isEmpty());

        clickRoom(rooms, 5);
        waitUntil(() -> ideasNamed(name) == 1);
        // the created message shows, then the screen leaves and the bottom bar comes back
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(RoomTypeFragment.TAG));
        assertEquals(View.VISIBLE, activity.binding.bottomNavigation.getVisibility());
    }

    // J05: a room whose project already exists creates no second one
    @Test
    public void choosingARoomWhoseProjectExistsCreatesNone() throws Exception {
        MainActivity activity = launch(true, null);
        RoomTypeFragment rooms = showRooms(activity);
        String name = rooms.adapter.items.get(4).label;
        MyIdeaName existing = new MyIdeaName();
        existing.setIdeaName(name);
        existing.setIdeaDesc("");
        existing.setTimeStamp(1L);
        io.reactivex.Completable.fromAction(() -> MyIdeaNameRepository.getInstance(RuntimeEnvironment.getApplication()).saveIdeaName(existing))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
        int before = ideasNamed(name);

        clickRoom(rooms, 4);
        waitUntil(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
        assertEquals(before, ideasNamed(name));
        // no project made: the screen stays
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(RoomTypeFragment.TAG));
    }

    // J06
    @Test
    public void cookieBannerAllowAllRecordsConsent() throws Exception {
        MainActivity activity = launch(true, null);
        enableConsentSdk();
        activity.findViewById(R.id.onboarding_done_text).performClick();
        idle();
        CookieBannerFragment banner = (CookieBannerFragment) activity.getSupportFragmentManager().findFragmentByTag("OTSDKBanner");
        assertNotNull(banner);
        assertEquals("Accept all", banner.acceptButton.getText().toString());

        banner.acceptButton.performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("OTSDKBanner"));
        SharedPreferences preferences = prefs("norsazo_preferences");
        assertTrue(preferences.getBoolean("user_consent_provided", false));
        assertTrue(preferences.getBoolean("onetrust_consent", false));
        assertEquals(1, new com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK(activity).getConsentStatusForGroupId("C0004"));
    }

    // J06: reject all withdraws every optional category
    @Test
    public void cookieBannerRejectAllWithdrawsConsent() throws Exception {
        MainActivity activity = launch(true, null);
        enableConsentSdk();
        activity.findViewById(R.id.onboarding_done_text).performClick();
        idle();
        CookieBannerFragment banner = (CookieBannerFragment) activity.getSupportFragmentManager().findFragmentByTag("OTSDKBanner");
        banner.rejectButton.performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("OTSDKBanner"));
        assertFalse(prefs("norsazo_preferences").getBoolean("user_consent_provided", false));
        assertEquals(0, new com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK(activity).getConsentStatusForGroupId("C0004"));
    }

    // J06: the banner's cookie settings opens the preference center over it
    @Test
    public void cookieBannerSettingsOpensThePreferenceCenter() throws Exception {
        MainActivity activity = launch(true, null);
        enableConsentSdk();
        activity.findViewById(R.id.onboarding_done_text).performClick();
        idle();
        CookieBannerFragment banner = (CookieBannerFragment) activity.getSupportFragmentManager().findFragmentByTag("OTSDKBanner");
        banner.cookieSettingsButton.performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("PreferenceCenter") instanceof PreferenceCenterFragment);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("OTSDKBanner"));
    }

    // J07
    @Test
    public void drawerCookieSettingsOpensThePreferenceCenter() throws Exception {
        prefs("norsazo_configurations").edit().putBoolean("oneTrustEnabled", true).commit();
        prefs("norsazo_preferences").edit().putBoolean("onetrustSDKInitialized", true).commit();
        MainActivity activity = launch(false, null);
        View cookieSettings = activity.findViewById(R.id.navigation_cookie_setting);
        assertEquals(View.VISIBLE, cookieSettings.getVisibility());
        cookieSettings.performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("PreferenceCenter") instanceof PreferenceCenterFragment);
    }

    // J08
    @Test
    public void notificationPermissionIsAskedOnceSignInIsConfigured() throws Exception {
        MainActivity activity = launch(false, null);
        waitUntil(() -> prefs("norsazo_configurations").getBoolean("configurationLoaded", false));
        activity.requestNotificationPermission();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(101, request.requestCode);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
    }

    // J08: without consent to targeting, nothing is asked
    @Test
    public void notificationPermissionIsNotAskedWithoutPushConsent() throws Exception {
        MainActivity activity = launch(false, null);
        enableConsentSdk();
        activity.requestNotificationPermission();
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    // J08: granted already, nothing is asked
    @Test
    public void notificationPermissionIsNotAskedWhenGranted() throws Exception {
        MainActivity activity = launch(false, null);
        waitUntil(() -> prefs("norsazo_configurations").getBoolean("configurationLoaded", false));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        activity.requestNotificationPermission();
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    // J09
    @Test
    public void productDeepLinkOpensTheProduct() throws Exception {
        prefs("norsazo_configurations").edit().putBoolean("deepLinkEnabled", true).commit();
        MainActivity activity = launch(false, null);
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("akzonobelvisd://product/p-100")));
        waitUntil(() -> activity.currentFragment.getCurrentFragment() instanceof ProductDetailsFragment);
        assertEquals("p-100", activity.currentFragment.getCurrentFragment().getArguments().getString("product_key"));
    }

    // J09: the app started from a product link, consent given earlier, opens the product
    @Test
    public void launchFromAProductLinkOpensTheProduct() throws Exception {
        prefs("norsazo_configurations").edit().putBoolean("deepLinkEnabled", true).commit();
        prefs("norsazo_preferences").edit().putBoolean("user_consent_provided", true).commit();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("akzonobelvisd://product/p-100"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity activity = launch(false, link);
        assertTrue(activity.launchedFromDeepLink);
        waitUntil(() -> activity.currentFragment.getCurrentFragment() instanceof ProductDetailsFragment);
        assertEquals("p-100", activity.currentFragment.getCurrentFragment().getArguments().getString("product_key"));
    }

    // J09: a link to a product the catalogue lacks ends on the visualizer with the deep-link error
    @Test
    public void unknownProductDeepLinkShowsTheError() throws Exception {
        prefs("norsazo_configurations").edit().putBoolean("deepLinkEnabled", true).commit();
        MainActivity activity = launch(false, null);
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("akzonobelexpd://product/p-missing")));
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(SimpleErrorBottomSheet.TAG) != null);
        assertTrue(tab(activity) instanceof VisualizeTabFragment);
    }

    // J09: deep links the configuration doesn't enable are ignored
    @Test
    public void deepLinkIsIgnoredWhenDisabled() throws Exception {
        MainActivity activity = launch(false, null);
        Fragment before = activity.currentFragment.getCurrentFragment();
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("akzonobelvisd://product/p-100")));
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(10);
        }
        assertEquals(before, activity.currentFragment.getCurrentFragment());
    }

    // J10
    @Test
    public void topBarSearchAndAccountOpenTheirScreens() throws Exception {
        MainActivity activity = launch(false, null);
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_home_search));
        idle();
        assertTrue(activity.currentFragment.getCurrentFragment() instanceof SearchFragment);

        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_home_account));
        idle();
        assertTrue(activity.currentFragment.getCurrentFragment() instanceof LoginFragment);

        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_home_clear));
        idle();
        assertEquals("ActionFragment", activity.currentFragment.getCurrentFragment().getClass().getSimpleName());
    }

    // J11
    @Test
    public void drawerEntriesOpenTheirScreens() throws Exception {
        MainActivity activity = launch(false, null);
        openDrawer(activity);
        activity.findViewById(R.id.navigation_item_inspiration).performClick();
        settleDrawer(activity);
        assertTrue(activity.currentFragment.getCurrentFragment() instanceof InspirationListFragment);
        assertFalse(drawer(activity).isDrawerOpen(GravityCompat.START));

        openDrawer(activity);
        activity.findViewById(R.id.navigation_item_projects).performClick();
        settleDrawer(activity);
        assertTrue(tab(activity) instanceof MyIdeasTabFragment);
        assertTrue(activity.binding.bottomNavigation.getMenu().findItem(4).isChecked());
        assertFalse(drawer(activity).isDrawerOpen(GravityCompat.START));
    }

    // J07: before the consent SDK has started, cookie settings shows an error instead
    @Test
    public void drawerCookieSettingsBeforeTheConsentSdkStartedShowsAnError() throws Exception {
        MainActivity activity = launch(false, null);
        activity.findViewById(R.id.navigation_cookie_setting).performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PreferenceCenter"));
        android.app.Dialog error = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals("Something went wrong, please try again later.",
                ((android.widget.TextView) error.findViewById(R.id.txt_dia)).getText().toString());
    }

    // J11: back closes the open drawer and leaves the screen as it was
    @Test
    public void backClosesTheOpenDrawerFirst() throws Exception {
        MainActivity activity = launch(false, null);
        Fragment screen = activity.currentFragment.getCurrentFragment();
        openDrawer(activity);
        activity.onBackPressed();
        settleDrawer(activity);
        assertFalse(drawer(activity).isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        assertEquals(screen, activity.currentFragment.getCurrentFragment());
    }

    // J12
    @Test
    public void drawerFooterOpensBrandLinksAndMail() throws Exception {
        prefs("norsazo_configurations").edit()
                .putString("facebookUrl", "https://social.example/brand")
                .putString("privacyPolicyURL", "https://brand.example/privacy")
                .putString("mailURL", "care@brand.example").commit();
        MainActivity activity = launch(false, null);
        assertEquals(View.GONE, activity.findViewById(R.id.nav_instagram).getVisibility());

        activity.findViewById(R.id.nav_facebook).performClick();
        Intent facebook = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals("https://social.example/brand", facebook.getDataString());

        activity.findViewById(R.id.navigation_item_policy).performClick();
        assertEquals("https://brand.example/privacy", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.nav_mail).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("care@brand.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    // --- helpers: the app's start as AppStart does it, and the screens' parts

    private MainActivity launch(boolean firstRun, Intent extra) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        android.content.pm.ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers;
        for (int i = 0; providers != null && i < providers.length; i++) {
            Robolectric.setupContentProvider(Class.forName(providers[i].name)
                    .asSubclass(android.content.ContentProvider.class), providers[i].authority);
        }
        com.norsazo.backend.BackendServer.start(app);
        if (!firstRun) {
            prefs("norsazo_preferences").edit().putBoolean("is_first_time", false).commit();
        }
        Intent launch = extra != null ? extra : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        idle();
        return controller.get();
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("not within 10 s");
            idle();
            Thread.sleep(10);
        }
    }

    private static Fragment fullScreen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.full_screen_container);
    }

    private static BaseParentFragment tab(MainActivity activity) {
        return (BaseParentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_layout);
    }

    private static DrawerLayout drawer(MainActivity activity) {
        return activity.findViewById(R.id.drawer_layout);
    }

    private static void openDrawer(MainActivity activity) {
        activity.findViewById(R.id.hamburger_image_view).performClick();
        settleDrawer(activity);
        assertTrue(drawer(activity).isDrawerOpen(GravityCompat.START));
    }

    private static void settleDrawer(MainActivity activity) {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            drawer(activity).computeScroll();
        }
    }

    /** First run: the intro's continue leads to the welcome screen. */
    private static OnboardingWelcomeFragment showWelcome(MainActivity activity) {
        OnboardingFragment onboarding = (OnboardingFragment) fullScreen(activity);
        FullScreenFragment intro = (FullScreenFragment) onboarding.getChildFragmentManager().findFragmentById(R.id.onboarding_container);
        intro.binding.textView.performClick();
        idle();
        return (OnboardingWelcomeFragment) onboarding.getChildFragmentManager().findFragmentById(R.id.onboarding_container);
    }

    /** The welcome screen's continue (ClickDispatcher6 kind 8; the welcome layout binds no view to it). */
    private static RoomTypeFragment showRooms(MainActivity activity) {
        OnboardingWelcomeFragment welcome = showWelcome(activity);
        new ClickDispatcher6(welcome, 8).onClick(welcome.binding.primaryButton);
        idle();
        RoomTypeFragment rooms = (RoomTypeFragment) activity.getSupportFragmentManager().findFragmentByTag(RoomTypeFragment.TAG);
        assertNotNull(rooms);
        return rooms;
    }

    private static void clickRoom(RoomTypeFragment rooms, int position) {
        RecyclerView list = rooms.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        assertTrue(holder.itemView.performClick());
    }

    /** The drawable the intro's dot at index shows. */
    private static int dot(FullScreenFragment intro, int index) {
        android.widget.ImageView dot = (android.widget.ImageView) intro.binding.footerLayout.getChildAt(index);
        return shadowOf(dot.getDrawable()).getCreatedFromResId();
    }

    private static int ideasNamed(String name) {
        List<MyIdeaName> ideas = MyIdeaNameRepository.getInstance(RuntimeEnvironment.getApplication()).dataSource.getAllIdeas().blockingFirst();
        int count = 0;
        for (MyIdeaName idea : ideas) {
            if (name.equals(idea.getIdeaName())) count++;
        }
        return count;
    }

    /** The consent SDK on, as the configuration and its set-up would leave it. */
    private static void enableConsentSdk() throws InterruptedException {
        waitUntil(() -> prefs("norsazo_configurations").getBoolean("configurationLoaded", false));
        prefs("norsazo_configurations").edit().putBoolean("oneTrustEnabled", true).commit();
        prefs("norsazo_preferences").edit().putBoolean("onetrustSDKInitialized", true).commit();
    }
}
