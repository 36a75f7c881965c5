/*
 * Runs the app's launcher activity under Robolectric against two local servers: one that serves
 * feedback forms and campaigns and records what is sent, and the app's own backend, whose
 * configuration changes set the feedback app and form ids. Each test starts the app through
 * start() or launch(), drives the UI, then polls with until() while background threads work, and
 * asserts on what the feedback server recorded. The controller field, a system property holding
 * the feedback server's URL, and the backend's configuration changes are shared across the
 * helpers. Setup fills them before each test and teardown clears them after it.
 */
package com.norsazo.jobs;

import static com.norsazo.jobs.Waits.drawerEntry;
import static com.norsazo.jobs.Waits.settleDrawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lorrovia.backend.LorroviaBackend;
import com.lorrovia.sdk.ubform.LorroviaInternal;
import com.lorrovia.sdk.ubform.sdk.field.view.e;
import com.lorrovia.sdk.ubform.sdk.form.BaseForm;
import com.lorrovia.sdk.ubform.sdk.form.view.FormView;
import com.lorrovia.sdk.ubform.sdk.page.view.d_2;
import com.norsazo.backend.BackendServer;
import com.norsazo.es.procolor.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.FullScreenFragment;
import com.norsazo.views.fragments.ShopOnlineFragment;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.stores.StoreFinderFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.function.BooleanSupplier;

/** The feedback jobs: the feedback form, the surveys app events trigger, the shop screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobsTest {

    /**
     * Records each feedback, campaign submission and view count that the tests assert on.
     */
    private LorroviaBackend feedbackServer;
    private BackendServer backend;
    /**
     * Holds the most recent activity's controller; start() replaces it. While it is null, start()
     * also registers content providers, so that happens only once per test.
     */
    private ActivityController<? extends Activity> controller;

    /**
     * The feedback server must be running before the property is set, because the property takes
     * its base URL.
     */
    @Before
    public void startServers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        feedbackServer = LorroviaBackend.start();
        System.setProperty(LorroviaInternal.BASE_URL_PROPERTY, feedbackServer.baseUrl());
        // One page with a required rating field and an optional comment field; answer() fills both
        // by these ids.
        feedbackServer.putForm("feedback1", "{\"id\":\"feedback1\",\"pages\":[{\"title\":\"Tell us\",\"button\":\"Send\",\"fields\":["
                + "{\"id\":\"rating\",\"type\":\"rating\",\"title\":\"Your rating\",\"required\":true},"
                + "{\"id\":\"comment\",\"type\":\"text\",\"title\":\"Comment\"}]}]}");
        backend = BackendServer.start(app);
        backend.configurationChanges.addProperty("feedbackAppId", "app1");
        backend.configurationChanges.addProperty("feedbackFormId", "feedback1");
    }

    @After
    public void stopServers() {
        // Destroys only the last activity, because launch() has already destroyed the first-run
        // one.
        if (controller != null) controller.pause().stop().destroy();
        // Keys are copied to an array first, so removing them doesn't change the set being
        // iterated. The clearing runs under the object's monitor, so other code that synchronizes
        // on it sees either the whole configuration or an empty one.
        synchronized (backend.configurationChanges) {
            for (String key : backend.configurationChanges.keySet().toArray(new String[0])) {
                backend.configurationChanges.remove(key);
            }
        }
        feedbackServer.stop();
        // Clearing the property lets the next test's setup point the module at its own new server.
        System.clearProperty(LorroviaInternal.BASE_URL_PROPERTY);
    }

    // The feedback button beside Home's content opens the feedback form; its answers reach the server.
    @Test
    public void feedbackButtonSendsTheFeedbackForm() throws Exception {
        // Accepting all cookies allows functional cookies, so the button can open the form.
        FragmentActivity activity = launch(true);
        View button = activity.findViewById(R.id.lorroviaFeedback);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // Four stars clicks child index 3 of the rating field; the server then records the rating
        // as the string "4".
        answer(activity, 4, "Lovely colours");
        JSONObject feedback = feedbackServer.feedback.get(0);
        assertEquals("feedback1", feedback.getString("formId"));
        assertEquals("4", feedback.getJSONObject("answers").getString("rating"));
        assertEquals("Lovely colours", feedback.getJSONObject("answers").getString("comment"));
        // Opening from Home's button sets the "screen" custom variable to "Home"; the drawer entry
        // sets it to "Menu".
        assertEquals("Home", LorroviaInternal.instance.getCustomVariables().get("screen"));
        // Once the feedback is sent, the form fragment is removed from the activity.
        until(() -> form(activity) == null);
    }

    // The drawer's Feedback entry opens the same form, telling the module it came from the menu.
    @Test
    public void drawerFeedbackEntrySendsTheFeedbackForm() throws Exception {
        FragmentActivity activity = launch(true);
        // The hamburger opens the drawer, and settleDrawer runs before the entry is read.
        activity.findViewById(R.id.hamburger_image_view).performClick();
        settleDrawer(activity);
        TextView entry = activity.findViewById(R.id.tv_survey);
        assertEquals(View.VISIBLE, entry.getVisibility());
        assertEquals("Feedback", entry.getText().toString());
        entry.performClick();
        answer(activity, 2, "Hard to find the shop");
        assertEquals("2", feedbackServer.feedback.get(0).getJSONObject("answers").getString("rating"));
        assertEquals("Menu", LorroviaInternal.instance.getCustomVariables().get("screen"));
    }

    // Without consent to functional cookies the button shows the cookie dialog, not the form.
    @Test
    public void withoutFunctionalCookiesTheCookieDialogShowsInstead() throws Exception {
        // Rejecting all cookies leaves functional cookies off.
        FragmentActivity activity = launch(false);
        activity.findViewById(R.id.lorroviaFeedback).performClick();
        // Runs the work posted by the click so the dialog is actually showing.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        // The btn_no view marks the dialog as the cookie dialog layout.
        assertNotNull(dialog.findViewById(R.id.btn_no));
        assertNull(form(activity));
        assertTrue(feedbackServer.feedback.isEmpty());
    }

    // With feedback switched off in the configuration the module isn't started and the button opens nothing.
    @Test
    public void feedbackSwitchedOffOpensNoForm() throws Exception {
        // Set before launch so the configuration the app loads already has feedback off.
        backend.configurationChanges.addProperty("feedbackEnabled", false);
        FragmentActivity activity = launch(true);
        assertFalse(((MainActivity) activity).lorroviaUtils.started);
        // If the latest dialog is the same object after the click, no new dialog was shown.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.lorroviaFeedback).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(form(activity));
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    // Leaving a screen sends its events, each handled in turn; a campaign targeting one shows its survey once.
    // Back from the store finder sends storeSearch twice; leaving the colours screen sends saveProduct, then addToCart.
    @Test
    public void leavingTheStoreFinderAndTheColoursScreenShowsEachSurveyOnce() throws Exception {
        // Campaign s1 shows form store1 after 2 storeSearch events, at most once. Campaign c1
        // shows survey1 on addToCart, with no count or limit given.
        feedbackServer.putForm("store1", "{\"id\":\"store1\",\"pages\":[{\"title\":\"Found a store?\",\"button\":\"Send\",\"fields\":["
                + "{\"id\":\"rating\",\"type\":\"rating\",\"title\":\"Rating\",\"required\":true},"
                + "{\"id\":\"comment\",\"type\":\"text\",\"title\":\"Comment\"}]}]}");
        feedbackServer.putTargeting("{\"id\":\"t2\",\"event\":\"storeSearch\",\"occurrences\":2,\"maxShows\":1}");
        feedbackServer.putCampaign("app1", "{\"id\":\"s1\",\"status\":\"active\",\"targetingId\":\"t2\",\"formId\":\"store1\","
                + "\"createdAt\":\"2024-05-01T10:00:00Z\",\"lastModified\":\"2024-05-01T10:00:00Z\","
                + "\"bannerPosition\":\"bottom\",\"delay\":0}");
        feedbackServer.putForm("survey1", "{\"id\":\"survey1\",\"pages\":[{\"title\":\"Found your product?\","
                + "\"fields\":[{\"id\":\"rating\",\"type\":\"rating\",\"title\":\"Rating\",\"required\":true}]}]}");
        feedbackServer.putTargeting("{\"id\":\"t1\",\"event\":\"addToCart\"}");
        feedbackServer.putCampaign("app1", "{\"id\":\"c1\",\"status\":\"active\",\"targetingId\":\"t1\",\"formId\":\"survey1\","
                + "\"createdAt\":\"2024-05-01T10:00:00Z\",\"lastModified\":\"2024-05-01T10:00:00Z\","
                + "\"bannerPosition\":\"bottom\",\"delay\":0}");
        FragmentActivity activity = launch(true);
        drawerEntry(activity, R.id.navigation_item_store);
        assertTrue(((MainActivity) activity).currentFragment.getCurrentFragment() instanceof StoreFinderFragment);
        // One back press sends storeSearch twice, which reaches t2's threshold of 2.
        activity.onBackPressed(); // the campaign's 2 occurrences
        // Waits until the module has no running coroutine jobs, so both events have been handled.
        until(FeedbackJobsTest::eventsHandled);
        // Exactly one form fragment is open: two events still give one survey.
        assertEquals(1, forms(activity));
        assertEquals("s1", form(activity).getFormModel().getCampaignId());
        assertEquals(1, feedbackServer.viewsOf("s1"));
        d_2 page = ((FormView) form(activity).requireView()).getPageView();
        ((e) page.fieldView("rating")).getChildAt(3).performClick();
        ((EditText) page.fieldView("comment")).setText("Near and open");
        page.getActionButton().performClick();
        // Waits both for the server to have the submission and for the form to close, so the next
        // step starts with no form open.
        until(() -> !feedbackServer.campaignSubmissions.isEmpty() && forms(activity) == 0);
        assertEquals("s1", feedbackServer.campaignSubmissions.get(0).getString("campaignId"));
        assertEquals("storeSearch", feedbackServer.campaignSubmissions.get(0).getString("event"));
        assertEquals("4", feedbackServer.campaignSubmissions.get(0).getJSONObject("answers").getString("rating"));
        assertEquals("Near and open", feedbackServer.campaignSubmissions.get(0).getJSONObject("answers").getString("comment"));
        // Entering the colours screen sends nothing targeted, so no form appears yet.
        drawerEntry(activity, R.id.navigation_item_colourselect);
        until(FeedbackJobsTest::eventsHandled);
        assertTrue(((MainActivity) activity).currentFragment.getCurrentFragment() instanceof ColourHomeFragment);
        assertEquals(0, forms(activity));
        // Leaving sends saveProduct, then addToCart. Only addToCart is targeted, so c1 shows and
        // s1's view count stays at 1.
        activity.onBackPressed();
        until(FeedbackJobsTest::eventsHandled);
        assertEquals(1, forms(activity));
        assertEquals("c1", form(activity).getFormModel().getCampaignId());
        assertEquals(1, feedbackServer.viewsOf("c1"));
        assertEquals(1, feedbackServer.viewsOf("s1"));
        page = ((FormView) form(activity).requireView()).getPageView();
        ((e) page.fieldView("rating")).getChildAt(4).performClick();
        page.getActionButton().performClick();
        until(() -> feedbackServer.campaignSubmissions.size() == 2);
        assertEquals("addToCart", feedbackServer.campaignSubmissions.get(1).getString("event"));
        assertEquals("5", feedbackServer.campaignSubmissions.get(1).getJSONObject("answers").getString("rating"));
    }

    // Pulling on past the intro's last page shows the configured online shop over the whole screen.
    @Test
    public void shopOnlineShowsTheShopPage() throws Exception {
        // The shop URL points at the backend; the fragment's WebView must end up loading this URL.
        backend.configurationChanges.addProperty("buy_now", backend.root + "shop");
        // start() rather than launch(), so the onboarding from the first run is still showing.
        FragmentActivity activity = start();
        // Polls the preferences flag so the buy_now value has been loaded before the pager is
        // driven.
        until(() -> activity.getSharedPreferences("norsazo_configurations", 0).getBoolean("configurationLoaded", false));
        Fragment onboarding = activity.getSupportFragmentManager().findFragmentById(R.id.full_screen_container);
        ViewPager pager = ((FullScreenFragment) onboarding.getChildFragmentManager().findFragmentById(R.id.onboarding_container)).binding.viewPager;
        // Gives the pager a real size so a fake drag has a width to scroll against.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        // Jumps to the last page without animation.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        pager.beginFakeDrag();
        // A negative drag pulls left, beyond the last page.
        pager.fakeDragBy(-200);
        pager.endFakeDrag();
        // Advances the main looper's clock by 600 ms so delayed work and transitions run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        Fragment shop = activity.getSupportFragmentManager().findFragmentById(R.id.full_screen_container);
        assertTrue(shop instanceof ShopOnlineFragment);
        // Robolectric's WebView shadow reports the URL last passed to it.
        assertEquals(backend.root + "shop", shadowOf(((ShopOnlineFragment) shop).webView).getLastLoadedUrl());
    }

    /** Rates the open form (stars), writes the comment and sends it; waits until the server has it. */
    private void answer(FragmentActivity activity, int stars, String comment) throws Exception {
        // The form opens asynchronously, so this waits for its fragment first.
        until(() -> form(activity) != null);
        d_2 page = ((FormView) form(activity).requireView()).getPageView();
        ((e) page.fieldView("rating")).getChildAt(stars - 1).performClick();
        ((EditText) page.fieldView("comment")).setText(comment);
        page.getActionButton().performClick();
        // Returns as soon as any feedback has been recorded; callers read entry 0.
        until(() -> !feedbackServer.feedback.isEmpty());
    }

    private static long forms(FragmentActivity activity) {
        // Counts each fragment that is a BaseForm, so a survey shown twice would give 2.
        return activity.getSupportFragmentManager().getFragments().stream().filter(BaseForm.class::isInstance).count();
    }

    /** The feedback module has no work left: every event sent is handled (its survey, if any, shown and counted). */
    private static boolean eventsHandled() {
        // Looks up the module's coroutine scope in its dependency map, keyed by class.
        CoroutineScope scope = (CoroutineScope) LorroviaInternal.instance.getDependencies().get(CoroutineScope.class);
        // True only when the scope's job has no child jobs; an event still being processed would
        // show up as a child.
        return !JobKt.getJob(scope.getCoroutineContext()).getChildren().iterator().hasNext();
    }

    private static BaseForm form(FragmentActivity activity) {
        // Null when no form fragment carries BaseForm's tag.
        return (BaseForm) activity.getSupportFragmentManager().findFragmentByTag(BaseForm.TAG);
    }

    /**
     * The app as a user finds it on a later start: on the first run the onboarding was skipped and
     * the cookie banner answered (Accept all allows functional cookies, Reject all doesn't); then the
     * launcher activity starts again.
     */
    private FragmentActivity launch(boolean functionalConsent) throws Exception {
        // This first start runs as a first run, showing onboarding and the cookie banner.
        FragmentActivity first = start();
        FirstRun.toHome(first, functionalConsent);
        // The first-run activity is destroyed before start() replaces the controller with the
        // relaunched one.
        controller.pause().stop().destroy();
        return start();
    }

    /** The launcher activity, on a device on Wi-Fi with internet access. */
    private FragmentActivity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Providers the app declares in its manifest; the value may be null, which the loop
        // checks.
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // Runs only while controller is null, so launch()'s second start doesn't register the
        // providers again.
        for (int i = 0; controller == null && providers != null && i < providers.length; i++) {
            Robolectric.setupContentProvider(Class.forName(providers[i].name).asSubclass(ContentProvider.class),
                    providers[i].authority);
        }
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Gives the active network Wi-Fi transport and internet capability, so the app sees a
        // connected device.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        // The launcher class is resolved by reflection from the manifest's launch intent.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume to a visible state.
        controller = Robolectric.buildActivity(launcher, launch).setup();
        // Runs the work the activity posted while starting up.
        shadowOf(Looper.getMainLooper()).idle();
        return (FragmentActivity) controller.get();
    }

    /** Idles the main looper until the condition holds (background work runs on real threads). */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 10 seconds of wall-clock time, since background threads run on the real
        // clock.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            // Each pass idles the main looper, so callbacks that background threads posted get
            // run.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                // fail throws an AssertionError, which ends the loop.
                fail("timed out");
            }
            // The short sleep lets the background threads make progress between checks.
            Thread.sleep(10);
        }
    }
}
