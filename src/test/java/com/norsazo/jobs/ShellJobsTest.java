/*
 * Drives the app's main activity end to end under Robolectric, checking the shell behaviour:
 * configuration loading, in-app updates, onboarding and room choice, cookie consent, the
 * notification permission, deep links, the toolbar, the drawer and its footer links. Each test
 * starts the activity through launch, which registers the package's content providers, starts a
 * BackendServer and sets the activity up. A test may first change the served configuration through
 * backend.configurationChanges. FirstRun moves the fresh activity through onboarding and consent.
 * Asynchronous results are awaited with idle, settleDrawer or waitUntil. The @After method tears
 * the activity down and resets the static and singleton state that one test would otherwise leak
 * into the next.
 */
package com.norsazo.jobs;

import static com.norsazo.jobs.Waits.idle;
import static com.norsazo.jobs.Waits.settleDrawer;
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

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.norsazo.backend.BackendServer;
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
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

/** The shell jobs: launch, update, onboarding, consent, notifications, deep links, bars, drawer, links. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    private ActivityController<MainActivity> controller;
    /**
     * The server the app talks to in this test, set by launch, serveDeepLinks or the test itself;
     * its configurationChanges hold the overrides a test applies to the served configuration.
     */
    private BackendServer backend;

    /**
     * Runs after every test, whether it passed or failed; the activity is torn down before the
     * static flags are reset, so that its late callbacks can't set them again afterwards.
     */
    @After
    public void forgetLaunchState() {
        // a frame its late background work posts would otherwise run in the next test's setup
        if (controller != null) controller.pause().stop().destroy();
        // static flags of the activity outlive it in the shared sandbox
        MainActivity.isLaunchedFromDeepLink = false;
        MainActivity.isDeepLinkPending = false;
        OnboardingWelcomeFragment.firstLaunch = true;
        // The deep-link manager is a process-wide singleton, so a link still pending from one test
        // would otherwise reach the next test's activity.
        com.norsazo.framework.deeplink.DeepLinkManager.getInstance().clear();
        // The keys are copied into a new list first so that the removals don't change the key set
        // while it is being iterated; this empties every override the test added.
        if (backend != null) new java.util.ArrayList<>(backend.configurationChanges.keySet()).forEach(backend.configurationChanges::remove);
    }

    /**
     * Checks that the first start fetches the configuration from the local server, stores it and
     * applies it to the toolbar.
     */
    @Test
    public void launchLoadsTheConfigurationFromTheBackend() throws Exception {
        MainActivity activity = launch(null);
        SharedPreferences configuration = prefs("norsazo_configurations");
        // The configuration arrives asynchronously, so the test polls the stored flag until it is
        // true rather than reading the preferences straight after launch.
        waitUntil(() -> configuration.getBoolean("configurationLoaded", false));
        // A base URL on the loopback address shows that the stored values came from the local
        // BackendServer and not from defaults.
        assertTrue(configuration.getString("ecommerceBaseURL", "").startsWith("http://127.0.0.1:"));
        assertTrue(configuration.getBoolean("loginEnabled", false));
        // the loaded configuration brings the toolbar up to date: search shown, cart enabled by e-commerce
        assertTrue(activity.menu.findItem(R.id.action_home_search).isVisible());
        assertTrue(activity.menu.findItem(R.id.action_home_cart).isVisible());
    }

    /**
     * Walks a flexible update from offer to install using the Play library's FakeAppUpdateManager,
     * which records dialogs and states instead of showing them.
     */
    @Test
    public void downloadedUpdateAsksToInstallItAndInstalls() throws Exception {
        MainActivity activity = launch(null);
        // the update manager onStart creates (forceAppUpdate), here the Play library's own fake
        FakeAppUpdateManager updates = new FakeAppUpdateManager(activity);
        // The fake replaces the manager the activity holds, and the listener is registered before
        // any state changes, so every download state reaches the activity.
        activity.appUpdateManager = updates;
        updates.registerListener(activity.getUpdateStateListener());
        // Makes version code 2 available; the info fetched next is then handed to the activity's
        // own result listener, which picks the update type.
        updates.setUpdateAvailable(2);
        updates.getAppUpdateInfo().addOnSuccessListener(activity.getUpdateResultListener());
        idle();
        assertTrue(updates.isConfirmationDialogVisible());
        // The activity's listener must have started the FLEXIBLE flow; an immediate update would
        // report a different type here.
        assertEquals(Integer.valueOf(AppUpdateType.FLEXIBLE), updates.getTypeForUpdateInProgress());

        // The fake steps through acceptance, download start and completion in this order, and each
        // step notifies the registered state listener.
        updates.userAcceptsUpdate();
        updates.downloadStarts();
        updates.downloadCompletes();
        idle();
        // A completed download makes the activity show a ConfirmationBottomSheet, looked up here
        // by its tag.
        ConfirmationBottomSheet message = (ConfirmationBottomSheet) activity.getSupportFragmentManager()
                .findFragmentByTag(ConfirmationBottomSheet.TAG);
        assertNotNull(message);
        // In this sheet the negative button is the one that completes the install, as the
        // install-splash assertion below shows.
        message.requireDialog().findViewById(R.id.negative_button).performClick();
        idle();
        assertTrue(updates.isInstallSplashScreenVisible());
    }

    /**
     * Checks that the intro pager's footer dots follow the current page and that its Skip text
     * leads on to the welcome screen.
     */
    @Test
    public void introPagerMovesItsDotAndContinuesToTheWelcomeScreen() throws Exception {
        MainActivity activity = launch(null);
        OnboardingFragment onboarding = (OnboardingFragment) fullScreen(activity);
        FullScreenFragment intro = (FullScreenFragment) onboarding.getChildFragmentManager().findFragmentById(R.id.onboarding_container);
        ViewPager pager = intro.binding.viewPager;
        // four pages: the served configuration turns the colour scanner (and its page) on
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, intro.binding.footerLayout.getChildCount());
        assertEquals(R.drawable.active_dot, dot(intro, 0));
        // Jumps to the last page without smooth scrolling, so the page change is complete after
        // one idle and the dot drawables can be compared at once.
        pager.setCurrentItem(3, false);
        idle();
        assertEquals(R.drawable.non_active_dot, dot(intro, 0));
        assertEquals(R.drawable.active_dot, dot(intro, 3));

        // The text view reads Skip on the last page too, and clicking it swaps the onboarding
        // container's child for the welcome fragment.
        assertEquals("Skip", intro.binding.textView.getText().toString());
        intro.binding.textView.performClick();
        idle();
        assertTrue(onboarding.getChildFragmentManager().findFragmentById(R.id.onboarding_container) instanceof OnboardingWelcomeFragment);
    }

    // Skip leaves the onboarding for the home it opens, the first-time setup done
    @Test
    public void welcomeScreenSkipShowsHome() throws Exception {
        MainActivity activity = launch(null);
        FirstRun.welcome(activity).binding.includedBar.actionText.performClick();
        idle();
        assertNull(fullScreen(activity));
        assertTrue(activity.currentFragment.getCurrentFragment() instanceof HomeFragment);
        // The stored first-time flag defaults to true when missing, so false here proves that the
        // skip wrote it.
        assertFalse(prefs("norsazo_preferences").getBoolean("is_first_time", true));
    }

    // The welcome's continue opens the Bluetooth settings and the room choice; a room makes its
    // project and leads back to the welcome, a room whose project exists makes none
    @Test
    public void welcomeContinueChoosesRoomsForProjects() throws Exception {
        MainActivity activity = launch(null);
        RoomTypeFragment rooms = showRooms(activity, FirstRun.welcome(activity));
        // Continue first starts the Bluetooth settings activity; the shadow records the intent
        // instead of starting it.
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(View.GONE, activity.binding.bottomNavigation.getVisibility());
        // The room list offers 9 room types, and the bottom navigation stays hidden while it
        // covers the screen.
        assertEquals(9, rooms.adapter.getItemCount());

        clickRoom(rooms, "Office");
        // The project is stored asynchronously, so the test polls until exactly one idea with the
        // room's name exists.
        waitUntil(() -> ideasNamed("Office") == 1);
        // the created message shows, then the screen leaves for the welcome screen
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
        // welcomeAgain reaches the welcome screen that the room screen returned to after the clock
        // advanced, and from there the room list opens a second time.
        clickRoom(showRooms(activity, welcomeAgain(activity)), "Kitchen");
        waitUntil(() -> ideasNamed("Kitchen") == 1);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
        // Exactly two projects are stored, one for each distinct room chosen.
        assertEquals(2, MyIdeaNameRepository.getInstance(RuntimeEnvironment.getApplication()).dataSource.getAllIdeas().blockingFirst().size());

        rooms = showRooms(activity, welcomeAgain(activity));
        clickRoom(rooms, "Kitchen");
        // Choosing a room whose project already exists shows a toast instead of storing a second
        // idea; the test polls for the toast text.
        waitUntil(() -> "This name is already in use".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
        assertEquals(1, ideasNamed("Kitchen"));
        // After a duplicate the room screen stays on the full-screen container instead of
        // returning to the welcome screen.
        assertEquals(rooms, fullScreen(activity));
    }

    @Test
    public void cookieBannerAllowAllRecordsConsent() throws Exception {
        // FirstRun.toBanner brings the fresh activity to the consent banner, whose texts are
        // checked before the banner is used.
        MainActivity activity = launch(null);
        CookieBannerFragment banner = FirstRun.toBanner(activity);
        assertTrue(banner.alertNoticeText.getText().toString().startsWith("We use cookies"));
        assertEquals("Accept all", banner.acceptButton.getText().toString());
        assertEquals("Reject all", banner.rejectButton.getText().toString());
        assertEquals("Cookie settings", banner.cookieSettingsButton.getText().toString());

        banner.acceptButton.performClick();
        idle();
        // The banner is a fragment with the tag OTSDKBanner, and accepting removes it from the
        // activity's fragment manager.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("OTSDKBanner"));
        SharedPreferences preferences = prefs("norsazo_preferences");
        assertTrue(preferences.getBoolean("user_consent_provided", false));
        assertTrue(preferences.getBoolean("onetrust_consent", false));
        // A fresh SDK instance reads the stored consent, so the check doesn't depend on the
        // banner's state; 1 means consent given for that group.
        assertEquals(1, new OTPublishersHeadlessSDK(activity).getConsentStatusForGroupId("C0004"));
    }

    // Reject all withdraws every optional category
    @Test
    public void cookieBannerRejectAllWithdrawsConsent() throws Exception {
        MainActivity activity = launch(null);
        FirstRun.toBanner(activity).rejectButton.performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("OTSDKBanner"));
        // Rejecting removes the banner without marking consent as provided, and the group reads 0,
        // meaning no consent.
        assertFalse(prefs("norsazo_preferences").getBoolean("user_consent_provided", false));
        assertEquals(0, new OTPublishersHeadlessSDK(activity).getConsentStatusForGroupId("C0004"));
    }

    // The banner's cookie settings: the choices saved in the preference center count as the consent given
    @Test
    public void cookieBannerSettingsSavesTheChosenCategories() throws Exception {
        MainActivity activity = launch(null);
        FirstRun.toBanner(activity).cookieSettingsButton.performClick();
        idle();
        // Cookie settings replaces the banner with the preference center, found under its tag
        // PreferenceCenter.
        PreferenceCenterFragment center = (PreferenceCenterFragment) activity.getSupportFragmentManager().findFragmentByTag("PreferenceCenter");
        ((android.widget.CompoundButton) center.binding.groupsLayout.findViewWithTag("C0003")).setChecked(true);
        center.binding.confirmButton.performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PreferenceCenter"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("OTSDKBanner"));
        // Confirming removes both fragments and counts as consent provided, even though only one
        // group was chosen.
        assertTrue(prefs("norsazo_preferences").getBoolean("user_consent_provided", false));
        assertEquals(1, new OTPublishersHeadlessSDK(activity).getConsentStatusForGroupId("C0003"));
        assertEquals(0, new OTPublishersHeadlessSDK(activity).getConsentStatusForGroupId("C0004"));
    }

    // On a later start the drawer offers the cookie settings
    @Test
    public void drawerCookieSettingsOpensThePreferenceCenter() throws Exception {
        // The first run completes consent with accept-all before relaunch, so the drawer's cookie
        // settings entry is visible on the second start.
        FirstRun.toHome(launch(null), true);
        MainActivity activity = relaunch();
        View cookieSettings = activity.findViewById(R.id.navigation_cookie_setting);
        assertEquals(View.VISIBLE, cookieSettings.getVisibility());
        cookieSettings.performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("PreferenceCenter") instanceof PreferenceCenterFragment);
    }

    // Accepting all cookies asks for the notification permission
    @Test
    public void notificationPermissionIsAskedOnAcceptAll() throws Exception {
        MainActivity activity = launch(null);
        FirstRun.toHome(activity, true);
        // The shadow records the last permission request instead of showing a dialog; it stays
        // null when none was made.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        // The activity asks with request code 101, and POST_NOTIFICATIONS is the first permission
        // requested.
        assertEquals(101, request.requestCode);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
    }

    // Without consent to targeting, nothing is asked
    @Test
    public void notificationPermissionIsNotAskedWithoutPushConsent() throws Exception {
        MainActivity activity = launch(null);
        FirstRun.toHome(activity, false);
        // Calling the request directly after FirstRun.toHome(activity, false) proves that the
        // method itself declines without that consent, and not only the consent path.
        activity.requestNotificationPermission();
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    // Granted already, nothing is asked
    @Test
    public void notificationPermissionIsNotAskedWhenGranted() throws Exception {
        // The permission is granted before launch, so the activity sees it as held when consent
        // would otherwise trigger the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity activity = launch(null);
        FirstRun.toHome(activity, true);
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    // A product link opens the product, the same link again opens it again
    @Test
    public void productDeepLinkOpensTheProductEachTime() throws Exception {
        // The configuration is changed before launch, so the activity starts with deep links
        // enabled.
        serveDeepLinks();
        MainActivity activity = launch(null);
        FirstRun.toHome(activity, true);
        // newIntent delivers the link to the running activity the way a second tap on the link
        // would, instead of starting a new one.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("akzonobelvisd://product/p-100")));
        waitUntil(() -> activity.currentFragment.getCurrentFragment() instanceof ProductDetailsFragment);
        Fragment first = activity.currentFragment.getCurrentFragment();
        assertEquals("p-100", first.getArguments().getString("product_key"));

        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("akzonobelvisd://product/p-100")));
        // The second, identical link must produce a new product fragment, so the same link twice
        // is not dropped as a duplicate.
        waitUntil(() -> activity.currentFragment.getCurrentFragment() instanceof ProductDetailsFragment
                && activity.currentFragment.getCurrentFragment() != first);
    }

    // The app started from a product link opens the product once the consent is given
    @Test
    public void launchFromAProductLinkOpensTheProductAfterConsent() throws Exception {
        serveDeepLinks();
        // The class is set explicitly, so Robolectric builds MainActivity with this view intent as
        // its starting intent.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("akzonobelvisd://product/p-100"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity activity = launch(link);
        // The activity records that it started from a link and opens the product only after
        // FirstRun has completed the consent step.
        assertTrue(activity.launchedFromDeepLink);
        FirstRun.toHome(activity, true);
        waitUntil(() -> activity.currentFragment.getCurrentFragment() instanceof ProductDetailsFragment);
        assertEquals("p-100", activity.currentFragment.getCurrentFragment().getArguments().getString("product_key"));
    }

    // A link to a product the catalogue lacks ends on the visualizer with the deep-link error
    @Test
    public void unknownProductDeepLinkShowsTheError() throws Exception {
        serveDeepLinks();
        MainActivity activity = launch(null);
        FirstRun.toHome(activity, true);
        // A link with this other scheme, naming a key the catalogue lacks, leaves the visualizer
        // tab showing and shows the SimpleErrorBottomSheet.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("akzonobelexpd://product/p-missing")));
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(SimpleErrorBottomSheet.TAG) != null);
        assertTrue(tab(activity) instanceof VisualizeTabFragment);
    }

    // Deep links the configuration doesn't enable are ignored
    @Test
    public void deepLinkIsIgnoredWhenDisabled() throws Exception {
        backend = BackendServer.start(RuntimeEnvironment.getApplication());
        // The override sets the flag to false, so the served configuration disables links before
        // launch.
        backend.configurationChanges.addProperty("deepLinkEnabled", false);
        MainActivity activity = launch(null);
        FirstRun.toHome(activity, true);
        Fragment before = activity.currentFragment.getCurrentFragment();
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("akzonobelvisd://product/p-100")));
        // With no event to wait for, the test gives background work 20 rounds of idling and 10 ms
        // sleeps, about 200 ms in all, before checking that the screen didn't change.
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(10);
        }
        assertEquals(before, activity.currentFragment.getCurrentFragment());
    }

    @Test
    public void topBarSearchAndAccountOpenTheirScreens() throws Exception {
        MainActivity activity = launch(null);
        FirstRun.toHome(activity, true);
        // clickMenuItem returns true only when the toolbar menu has the item and handles the
        // click; each screen is checked after the main looper idles.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_home_search));
        idle();
        assertTrue(activity.currentFragment.getCurrentFragment() instanceof SearchFragment);

        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_home_account));
        idle();
        assertTrue(activity.currentFragment.getCurrentFragment() instanceof LoginFragment);

        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_home_clear));
        idle();
        // The clear action's screen is matched by its simple class name only.
        assertEquals("ActionFragment", activity.currentFragment.getCurrentFragment().getClass().getSimpleName());
    }

    @Test
    public void drawerEntriesOpenTheirScreens() throws Exception {
        MainActivity activity = launch(null);
        FirstRun.toHome(activity, true);
        openDrawer(activity);
        activity.findViewById(R.id.navigation_item_inspiration).performClick();
        // After each drawer entry the drawer closing is let settle before the checks, since it
        // closes with an animation.
        settleDrawer(activity);
        assertTrue(activity.currentFragment.getCurrentFragment() instanceof InspirationListFragment);
        assertFalse(drawer(activity).isDrawerOpen(GravityCompat.START));

        openDrawer(activity);
        activity.findViewById(R.id.navigation_item_projects).performClick();
        settleDrawer(activity);
        assertTrue(tab(activity) instanceof MyIdeasTabFragment);
        // The projects entry switches the bottom navigation to the item with id 4, which holds the
        // My Ideas tab.
        assertTrue(activity.binding.bottomNavigation.getMenu().findItem(4).isChecked());
        assertFalse(drawer(activity).isDrawerOpen(GravityCompat.START));
    }

    // Back closes the open drawer and leaves the screen as it was
    @Test
    public void backClosesTheOpenDrawerFirst() throws Exception {
        MainActivity activity = launch(null);
        FirstRun.toHome(activity, true);
        Fragment screen = activity.currentFragment.getCurrentFragment();
        openDrawer(activity);
        // Back is consumed by the open drawer, so the activity must not finish and the current
        // screen must stay the same fragment.
        activity.onBackPressed();
        settleDrawer(activity);
        assertFalse(drawer(activity).isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        assertEquals(screen, activity.currentFragment.getCurrentFragment());
    }

    @Test
    public void drawerFooterOpensBrandLinksAndMail() throws Exception {
        backend = BackendServer.start(RuntimeEnvironment.getApplication());
        // These overrides replace the footer's link targets, so the intents started can be
        // compared with known strings.
        backend.configurationChanges.addProperty("facebookUrl", "https://social.example/brand");
        backend.configurationChanges.addProperty("privacyPolicyURL", "https://brand.example/privacy");
        // An empty Instagram URL hides its footer icon.
        backend.configurationChanges.addProperty("instagramUrl", "");
        MainActivity activity = launch(null);
        FirstRun.toHome(activity, true);
        assertEquals(View.GONE, activity.findViewById(R.id.nav_instagram).getVisibility());

        activity.findViewById(R.id.nav_facebook).performClick();
        // The shadow returns the intents the activity started in order; each footer click starts
        // one ACTION_VIEW with the configured URL as its data.
        Intent facebook = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals("https://social.example/brand", facebook.getDataString());

        activity.findViewById(R.id.navigation_item_policy).performClick();
        assertEquals("https://brand.example/privacy", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.nav_mail).performClick();
        // Mail goes through a chooser whose EXTRA_INTENT wraps an ACTION_SEND; its first
        // EXTRA_EMAIL recipient is compared with a fixed string.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("care@brand.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    // --- helpers: the app's start as AppStart does it, and the screens' parts

    /** The app's start from the launcher's intent (or extra), the backend stand-in running. */
    private MainActivity launch(Intent extra) throws Exception {
        // Each provider the package declares is created and registered under its authority before
        // the activity starts, so authority lookups during startup find it.
        Application app = RuntimeEnvironment.getApplication();
        android.content.pm.ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers;
        // The null guard covers a package that declares no providers; a declared class that can't
        // be loaded makes Class.forName throw and fails the test.
        for (int i = 0; providers != null && i < providers.length; i++) {
            Robolectric.setupContentProvider(Class.forName(providers[i].name)
                    .asSubclass(android.content.ContentProvider.class), providers[i].authority);
        }
        // The server is started before the activity, so the first configuration request finds it;
        // this replaces any backend field set earlier in the test.
        backend = BackendServer.start(app);
        // Without an extra intent the activity starts from the launcher intent, as a tap on the
        // app icon would start it.
        Intent launch = extra != null ? extra : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start, post-create, resume and making it
        // visible; the idle after it lets work posted during startup run.
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        idle();
        return controller.get();
    }

    /** The backend stand-in's configuration enables deep links. */
    private void serveDeepLinks() throws Exception {
        backend = BackendServer.start(RuntimeEnvironment.getApplication());
        // Only adds the deep-link override; launch starts the server again afterwards.
        backend.configurationChanges.addProperty("deepLinkEnabled", true);
    }

    /** A later start: the running activity ends, the launcher activity starts again. */
    private MainActivity relaunch() {
        // The old activity is destroyed before the new one is built, so the two never run at the
        // same time and stored preferences carry over as on a real restart.
        controller.pause().stop().destroy();
        Application app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        idle();
        return controller.get();
    }

    private static SharedPreferences prefs(String name) {
        // Reads the application's private preferences by name, the same file the app writes, so
        // assertions see what the app stored.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Delegates to Waits.until, so every test waits on a condition the same way.
        Waits.until(condition);
    }

    private static Fragment fullScreen(MainActivity activity) {
        // The fragment currently in the full-screen container, or null once onboarding and any
        // full-screen screens have left.
        return activity.getSupportFragmentManager().findFragmentById(R.id.full_screen_container);
    }

    private static BaseParentFragment tab(MainActivity activity) {
        // The tab fragment in the main layout; the cast assumes that every tab derives from
        // BaseParentFragment.
        return (BaseParentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_layout);
    }

    private static DrawerLayout drawer(MainActivity activity) {
        return activity.findViewById(R.id.drawer_layout);
    }

    private static void openDrawer(MainActivity activity) {
        // Opens the drawer through the hamburger icon, as a user would, and fails at once if it
        // isn't open once the animation settles.
        activity.findViewById(R.id.hamburger_image_view).performClick();
        settleDrawer(activity);
        assertTrue(drawer(activity).isDrawerOpen(GravityCompat.START));
    }

    /** The welcome screen the onboarding shows again. */
    private static OnboardingWelcomeFragment welcomeAgain(MainActivity activity) {
        // After a room is chosen, the onboarding fragment returns to the full-screen container and
        // shows the welcome screen as its child again.
        return (OnboardingWelcomeFragment) fullScreen(activity).getChildFragmentManager().findFragmentById(R.id.onboarding_container);
    }

    /** The welcome screen's continue: the room choice over the whole screen. */
    private static RoomTypeFragment showRooms(MainActivity activity, OnboardingWelcomeFragment welcome) {
        // The cast fails if the button's click put anything other than the room choice on the
        // full-screen container.
        welcome.binding.primaryButton.performClick();
        idle();
        return (RoomTypeFragment) fullScreen(activity);
    }

    private static void clickRoom(RoomTypeFragment rooms, String label) {
        RecyclerView list = rooms.binding.recyclerView;
        // A RecyclerView binds no view holders until it is measured and laid out, so without this
        // layout findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        int position = 0;
        while (!label.equals(rooms.adapter.items.get(position).label)) position++;
        // The holder is null if the item falls outside the 1080 by 1920 layout, and performClick
        // returns true only when the item view has a click listener.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        assertTrue(holder.itemView.performClick());
    }

    /** The drawable the intro's dot at index shows. */
    private static int dot(FullScreenFragment intro, int index) {
        android.widget.ImageView dot = (android.widget.ImageView) intro.binding.footerLayout.getChildAt(index);
        // The shadow remembers the resource id the drawable was inflated from, which lets the
        // dot's state be compared with R.drawable constants.
        return shadowOf(dot.getDrawable()).getCreatedFromResId();
    }

    private static int ideasNamed(String name) {
        // blockingFirst takes the first list the idea stream emits and blocks until it arrives.
        List<MyIdeaName> ideas = MyIdeaNameRepository.getInstance(RuntimeEnvironment.getApplication()).dataSource.getAllIdeas().blockingFirst();
        int count = 0;
        for (MyIdeaName idea : ideas) {
            // Only exact, case-sensitive name matches count, so Kitchen and kitchen would be
            // counted apart.
            if (name.equals(idea.getIdeaName())) count++;
        }
        return count;
    }
}
