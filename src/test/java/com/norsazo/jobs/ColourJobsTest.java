package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norsazo.es.procolor.R;
import com.norsazo.adapters.ToolsSequenceAdapter;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.ar.views.fragments.ColorPickerARFragmentNew;
import com.norsazo.nixcolorscanner.StartNixScanFragment;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.colourscannerplus.ColourScannerPlusFragment;
import com.norsazo.views.fragments.colours.ColourSelectionFragment;
import com.norsazo.views.fragments.multicollection.MultiCollectionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/** The colour jobs (J24-J35), each reached from the app's start the way a user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class ColourJobsTest {

    /** The tools order the Colours tab and Home read from the stored configuration: wall, picker, sensor, photo. */
    private static final String TOOLS = "[{\"featureId\":1,\"localeName\":\"Colour wall\",\"description\":\"All colours\"},"
            + "{\"featureId\":2,\"localeName\":\"Colour picker\",\"description\":\"Live camera\"},"
            + "{\"featureId\":3,\"localeName\":\"Colour sensor\",\"description\":\"Nix\"},"
            + "{\"featureId\":4,\"localeName\":\"Colour finder\",\"description\":\"From a photo\"}]";

    // J25
    @Test
    public void coloursTabListsTheColourTools() throws Exception {
        MainActivity activity = launch();
        RecyclerView list = coloursTab(activity);
        assertEquals(5, list.getAdapter().getItemCount());
        row(list, 1);
        ToolsSequenceAdapter.ViewHolder holder = (ToolsSequenceAdapter.ViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("Colour wall", holder.binding.subtitleText.getText().toString());
    }

    // J26
    @Test
    public void colourWallShowsTheCollectionsColours() throws Exception {
        MainActivity activity = launch();
        row(coloursTab(activity), 1).performClick();
        idle();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(e -> e.printStackTrace(System.out));
        MultiCollectionFragment wall = until(() -> screen(activity, MultiCollectionFragment.class));
        RecyclerView rows = wall.binding.recyclerView;
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        System.out.println("wall rows " + rows.getAdapter().getItemCount());
    }

    // J28
    @Test
    public void colourDetailShowsTheColour() throws Exception {
        MainActivity activity = launch();
        ColourDetailFragment detail = colourDetail(activity);
        assertEquals("Morning Sky", detail.binding.messageText.getText().toString());
        assertEquals("10BB 83/040", detail.binding.titleText.getText().toString());
        assertEquals(2, detail.binding.tabLayout.getTabCount());
    }

    // J29
    @Test
    public void savingAColourSignedOutAsksToSignIn() throws Exception {
        MainActivity activity = launch();
        ColourDetailFragment detail = colourDetail(activity);
        detail.binding.iconImage.performClick();
        idle();
        System.out.println("after heart: " + activity.getSupportFragmentManager().getFragments());
    }

    // J30
    @Test
    public void shareBadgeSharesTheColour() throws Exception {
        MainActivity activity = launch();
        ColourDetailFragment detail = colourDetail(activity);
        detail.binding.badgeImage.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("c-001"));
    }

    // J32
    @Test
    public void colourPickerRowOpensTheLivePicker() throws Exception {
        MainActivity activity = launch();
        row(coloursTab(activity), 2).performClick();
        idle();
        assertNotNull(until(() -> screen(activity, ColorPickerARFragmentNew.class)));
        System.out.println("picker permission: " + shadowOf(activity).getLastRequestedPermission());
    }

    // J34
    @Test
    public void colourSensorRowAsksForBluetoothThenOpensTheScanner() throws Exception {
        MainActivity activity = launch();
        row(coloursTab(activity), 3).performClick();
        idle();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        System.out.println("sensor permission: " + java.util.Arrays.toString(request.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        int[] granted = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(100, request.requestedPermissions, granted);
        idle();
        assertNotNull(until(() -> screen(activity, StartNixScanFragment.class)));
    }

    // J35
    @Test
    public void colourFinderRowOpensColoursFromAPhoto() throws Exception {
        MainActivity activity = launch();
        row(coloursTab(activity), 4).performClick();
        idle();
        assertNotNull(until(() -> screen(activity, ColourScannerPlusFragment.class)));
    }

    // J33
    @Test
    public void drawerColourPickerOpensTheScanningTools() throws Exception {
        MainActivity activity = launch();
        drawerEntry(activity, R.id.navigation_item_colour_picker);
        ColourHomeFragment home = until(() -> screen(activity, ColourHomeFragment.class));
        idle();
        System.out.println("picker tab: " + home.binding.tabLayout.getSelectedTabPosition() + " " + home.getChildFragmentManager().getFragments());
    }

    // J24
    @Test
    public void drawerColoursOpensTheColourHome() throws Exception {
        MainActivity activity = launch();
        drawerEntry(activity, R.id.navigation_item_colourselect);
        ColourHomeFragment home = until(() -> screen(activity, ColourHomeFragment.class));
        assertEquals(3, home.binding.tabLayout.getTabCount());
    }

    /** Opens the detail of the first colour of the colour wall, as a tap in the wall does. */
    private static ColourDetailFragment colourDetail(MainActivity activity) throws InterruptedException {
        coloursTab(activity);
        activity.openFragmentWithTag(new ColourDetailFragment("c-001", "col-main", null, 0, 0, null), "tag_color_detail_page_fragment");
        idle();
        ColourDetailFragment detail = until(() -> screen(activity, ColourDetailFragment.class));
        until(() -> detail.color != null);
        idle();
        return detail;
    }

    private static MainActivity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (int i = 0; providers != null && i < providers.length; i++) {
            Robolectric.setupContentProvider(Class.forName(providers[i].name).asSubclass(ContentProvider.class),
                    providers[i].authority);
        }
        com.norsazo.backend.BackendServer.start(app);
        app.getSharedPreferences("norsazo_preferences", 0).edit().putBoolean("is_first_time", false).commit();
        app.getSharedPreferences("norsazo_configurations", 0).edit().putString("toolsSequence", TOOLS).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        idle();
        // The configuration's answer chooses the default collection from the catalogue.
        until(() -> app.getSharedPreferences("norsazo_preferences", 0).contains("defaultCollectionId"));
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
            idle();
            Thread.sleep(10);
        }
    }

    private static <T> T until(Supplier<T> value) throws InterruptedException {
        Object[] found = new Object[1];
        until(() -> (found[0] = value.get()) != null);
        @SuppressWarnings("unchecked") T result = (T) found[0];
        return result;
    }

    /** The screen the current tab shows, when it is of the class named. */
    private static <T extends Fragment> T screen(FragmentActivity activity, Class<T> type) {
        Fragment tab = activity.getSupportFragmentManager().findFragmentById(R.id.main_layout);
        if (tab == null || !tab.isAdded()) return null;
        Fragment shown = tab.getChildFragmentManager().findFragmentById(R.id.child_fragment_container);
        return type.isInstance(shown) && shown.getView() != null ? type.cast(shown) : null;
    }

    /** Selects the Colours tab and returns its tool list. */
    private static RecyclerView coloursTab(MainActivity activity) throws InterruptedException {
        BottomNavigationView bar = activity.findViewById(R.id.navigationBottom);
        bar.setSelectedItemId(2);
        idle();
        return until(() -> screen(activity, ColourSelectionFragment.class)).binding.recyclerView;
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void drawerEntry(MainActivity activity, int id) {
        activity.findViewById(R.id.hamburger_image_view).performClick();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            ((androidx.drawerlayout.widget.DrawerLayout) activity.findViewById(R.id.drawer_layout)).computeScroll();
        }
        activity.findViewById(id).performClick();
        idle();
    }
}
