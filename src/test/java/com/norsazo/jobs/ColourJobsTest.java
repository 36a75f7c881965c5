/*
 * Robolectric tests that drive MainActivity as a user would, through the Colours tab, the drawer,
 * the colour walls, a colour's detail page, the camera picker, the Bluetooth sensor flow and the
 * photo scanners, and check what each screen shows or opens. Every test begins with launch(),
 * which registers the manifest's content providers, starts BackendServer and starts the app
 * through FirstRun. The navigation helpers below it then reach a screen and hand back its
 * fragment. Most waiting goes through until(), which pumps the main looper for up to ten seconds
 * until a condition holds or a value is non-null. screen() finds the fragment shown in the current
 * tab's child container. layout() and row() measure views at a fixed phone size so that
 * RecyclerView rows exist. Static state set by a test, such as CameraDevice's picture, the API
 * clients and LoginHelper's instance, or the sensor object passed to i_2, is set before use and in
 * two cases undone in a finally block.
 */
package com.norsazo.jobs;

import static com.norsazo.jobs.Waits.drawerEntry;
import static com.norsazo.jobs.Waits.settleDrawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.z0;
import com.google.gson.Gson;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norsazo.adapters.ColourAdapter;
import com.norsazo.adapters.ToolsSequenceAdapter;
import com.norsazo.ar.views.fragments.ColorPickerARFragment;
import com.norsazo.ar.views.fragments.ColorPickerARFragmentNew;
import com.norsazo.device.CameraDevice;
import com.norsazo.entity.MultiColorCollectionRow;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.es.procolor.R;
import com.norsazo.nixcolorscanner.ColourScanResultHolder;
import com.norsazo.nixcolorscanner.NixScannerFragment;
import com.norsazo.nixcolorscanner.StartNixScanFragment;
import com.nixsensor.universalsdk.i_2;
import com.nixsensor.universalsdk.p;
import com.norsazo.ar.views.fragments.CameraFragment;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.multicollection.FamilyHueBarFragment;
import com.norsazo.model.profile.LoginResponseData;
import com.norsazo.network.AuthApiClient;
import com.norsazo.network.UserApiClient;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.model.profile.ProfileRegistrationUserData;
import com.norsazo.utils.LoginHelper;
import com.norsazo.views.CollectionSelectionBottomSheet;
import com.norsazo.persistance.AppDatabase;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.NameListBottomSheet;
import com.norsazo.views.NewProjectBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.ActionFragment;
import com.norsazo.views.fragments.colours.ColourCombinationFragment;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.norsazo.views.fragments.colours.ColourFragment;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.colours.ColourScannerToolFragment;
import com.norsazo.views.fragments.colours.ColourSelectionFragment;
import com.norsazo.views.fragments.colourscannerplus.ColourScannerChooseImageFragment;
import com.norsazo.views.fragments.colourscannerplus.ColourScannerPlusFragment;
import com.norsazo.views.fragments.multicollection.MultiCollectionBaseFragment;
import com.norsazo.views.fragments.myideas.NewProjectFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/** The colour jobs, each reached from the app's start the way a user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class ColourJobsTest {

    @Test
    public void coloursTabListsTheColourTools() throws Exception {
        MainActivity activity = launch();
        // Bottom navigation item id 2 shows ColourSelectionFragment, whose RecyclerView is the
        // list of tools.
        RecyclerView list = coloursTab(activity);
        // The visualize entry, then the stored tools in their order.
        assertEquals(5, list.getAdapter().getItemCount());
        // The list is first laid out at 1080x4000; without a layout pass no view holder is bound
        // and findViewHolderForAdapterPosition would return null.
        row(list, 1);
        // Position 1 is the first stored tool after the visualize entry, and its binding exposes
        // the title and subtitle texts.
        ToolsSequenceAdapter.ViewHolder holder = (ToolsSequenceAdapter.ViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("Colour wall", holder.binding.subtitleText.getText().toString());
        assertEquals("All colours", holder.binding.titleText.getText().toString());
    }

    // The wall opens at its first family; a hue chip shows its family's colours, a tap opens one
    @Test
    public void colourWallShowsTheFamiliesColoursAndOpensOne() throws Exception {
        MainActivity activity = launch();
        FamilyHueBarFragment wall = colourWall(activity);
        // The wall opens on its first family, so the title names that family before any chip is
        // pressed.
        assertEquals("Blues", wall.binding.titleText.getText().toString());
        // Polled because cells() lays the wall out again each call and rows appear only after the
        // data arrives; comparing as sets ignores the order of the cells.
        until(() -> cells(wall).keySet().equals(new HashSet<>(Arrays.asList("Morning Sky", "Deep Harbour"))));
        // Chip 1 is the second family; cell() presses it and waits until a cell named Fern Leaf is
        // laid out.
        View cell = cell(wall, 1, "Fern Leaf");
        assertEquals("Greens", wall.binding.titleText.getText().toString());
        assertEquals(new HashSet<>(Arrays.asList("Fern Leaf", "Pine Forest")), cells(wall).keySet());
        // A positive height shows that the cell was really measured and laid out at the phone
        // size, not merely bound.
        assertTrue(cell.getHeight() > 0);
        cell.performClick();
        idle();
        // The detail replaces the wall as the child screen of the current tab, which is where
        // screen() looks.
        ColourDetailFragment detail = until(() -> screen(activity, ColourDetailFragment.class));
        // Fern Leaf's uid is c-003, the same uid the visualizer search for "fern" expects below.
        assertEquals("c-003", detail.colorUid);
    }

    @Test
    public void drawerColoursOpensTheColourHome() throws Exception {
        MainActivity activity = launch();
        drawerEntry(activity, R.id.navigation_item_colourselect);
        ColourHomeFragment home = until(() -> screen(activity, ColourHomeFragment.class));
        // One tab for each pager page; the three pages are the wall, the trend colours and the
        // scanning tools, in that order.
        assertEquals(3, home.binding.tabLayout.getTabCount());
        assertTrue(home.pagerAdapter.getItem(0) instanceof FamilyHueBarFragment);
        assertTrue(home.pagerAdapter.getItem(1) instanceof ColourFragment);
        assertTrue(home.pagerAdapter.getItem(2) instanceof ColourScannerToolFragment);
    }

    @Test
    public void wallTitleSwitchesTheCollection() throws Exception {
        MainActivity activity = launch();
        FamilyHueBarFragment wall = colourWall(activity);
        // Waits until the default collection's first family is shown before its title is measured
        // and tapped.
        until(() -> "Blues".equals(wall.binding.titleText.getText().toString()));
        // Laying out the wall gives the title a real width, which the next assertion checks before
        // whitesAndNeutrals taps it.
        layout(wall.getView());
        assertTrue(wall.binding.titleText.getWidth() > 0);
        MultiCollectionBaseFragment next = whitesAndNeutrals(activity, wall);
        assertEquals(2, next.getCollectionViewType());
        // Its hue bar: a chip per family, the first family's colours in rows.
        until(() -> next.hueBarLayout.getChildCount() == 2 && ((FamilyHueBarFragment) next).colourAdapter.getItemCount() > 0);
        assertEquals("Whites", next.binding.titleText.getText().toString());
        // From Home's hue chips: Greens keep their place (the Greys); Reds and yellows, past the whites' two
        // families, fall back to the first
        String[][] shown = {{"Greys", "Soft Grey"}, {"Whites", "Pure White", "Linen"}};
        // Chips 1 and 2 of Home's hue bar are checked, and chip − 1 picks the matching row of
        // shown.
        for (int chip = 1; chip <= 2; chip++) {
            String[] expected = shown[chip - 1];
            // homeHueChip returns to Home and opens the main wall at that chip, and
            // whitesAndNeutrals then switches that wall to the whites' collection.
            FamilyHueBarFragment whites = (FamilyHueBarFragment) whitesAndNeutrals(activity, homeHueChip(activity, chip));
            until(() -> whites.hueBarLayout.getChildCount() == 2 && cells(whites).keySet()
                    .equals(new HashSet<>(Arrays.asList(expected).subList(1, expected.length))));
            assertEquals(expected[0], whites.binding.titleText.getText().toString());
        }
    }

    // In the visualizer's colour picker, a colour found by name paints
    @Test
    public void visualizerColourSearchFindsAColourAndPaintsWithIt() throws Exception {
        // The camera permission is granted before launch so that the visualizer opens its camera
        // view without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = launch();
        CameraFragment camera = visualizer(activity);
        camera.getView().findViewById(R.id.camera_colour_picker).performClick();
        idle();
        // The picker's ColourHomeFragment is looked up among the camera's parent fragment
        // manager's fragments, not through screen(). The lambda returns null until page 0 of the
        // pager has its view, so until keeps polling.
        MultiCollectionBaseFragment wall = until(() -> {
            for (Fragment f : camera.getParentFragmentManager().getFragments()) {
                if (f instanceof ColourHomeFragment && f.isAdded()) {
                    Fragment page = ((ColourHomeFragment) f).pagerAdapter.getItem(0);
                    return page instanceof MultiCollectionBaseFragment && page.getView() != null ? (MultiCollectionBaseFragment) page : null;
                }
            }
            return null;
        });
        assertEquals(View.VISIBLE, wall.binding.searchCard.getVisibility());
        wall.binding.searchEditText.setText("fern");
        // The search runs on the keyboard's search action, so setting the text alone is not
        // enough.
        wall.binding.searchEditText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = wall.binding.secondRecyclerView;
        // secondRecyclerView holds the search results, and exactly one colour matches "fern".
        until(() -> results.getAdapter().getItemCount() == 1);
        // A tap on the single result hands the colour back to the camera fragment; the wait below
        // checks its uid.
        row(results, 0).performClick();
        idle();
        until(() -> camera.selectedColour != null && "c-003".equals(camera.selectedColour.getUid()));
    }

    @Test
    public void colourDetailShowsTheColour() throws Exception {
        MainActivity activity = launch();
        ColourDetailFragment detail = colourDetail(activity);
        // messageText carries the colour's name and titleText its code.
        assertEquals("Morning Sky", detail.binding.messageText.getText().toString());
        assertEquals("10BB 83/040", detail.binding.titleText.getText().toString());
        // Products, then combinations (the colour has schemes).
        assertEquals(2, detail.binding.tabLayout.getTabCount());
    }

    // A trend colour (handed on by id only) opens its whole detail page
    @Test
    public void trendColourOpensItsWholeDetail() throws Exception {
        MainActivity activity = launch();
        drawerEntry(activity, R.id.navigation_item_colourselect);
        ColourHomeFragment home = until(() -> screen(activity, ColourHomeFragment.class));
        // Tab 1 of the colour home is the trend colours page, ColourFragment.
        home.binding.tabLayout.getTabAt(1).select();
        idle();
        ColourFragment trends = (ColourFragment) home.pagerAdapter.getItem(1);
        // Waits for the page's view and for at least one holder view to be added to its container.
        until(() -> trends.getView() != null && trends.binding.coloursContainer.getChildCount() > 0);
        // Laid out so the nested RecyclerView of the first holder has bound rows that row() can
        // reach.
        layout(trends.getView());
        RecyclerView colours = ((com.norsazo.views.ColourHolderView) trends.binding.coloursContainer.getChildAt(0)).binding.colorHolderRecyclerView;
        row(colours, 0).performClick();
        idle();
        // A trend colour is passed on by id only, so the detail counts as ready once it has loaded
        // its color object, not merely once it is shown.
        ColourDetailFragment detail = until(() -> {
            ColourDetailFragment shown = screen(activity, ColourDetailFragment.class);
            return shown != null && shown.color != null ? shown : null;
        });
        assertEquals("Morning Sky", detail.binding.messageText.getText().toString());
        assertEquals(2, detail.binding.tabLayout.getTabCount());
    }

    // "Visualise now" opens the visualizer painting with the colour of the page
    @Test
    public void visualiseNowPaintsWithTheColour() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = launch();
        ColourDetailFragment detail = colourDetail(activity);
        // negativeButton is the page's "Visualise now" action.
        detail.binding.negativeButton.performClick();
        idle();
        // The camera screen sits inside VisualizerFragment's child manager under the tag
        // "CameraFragTag", and it counts only once its view exists.
        CameraFragment camera = until(() -> {
            VisualizerFragment visualizer = screen(activity, VisualizerFragment.class);
            Fragment shown = visualizer == null ? null : visualizer.getChildFragmentManager().findFragmentByTag("CameraFragTag");
            return shown instanceof CameraFragment && shown.getView() != null ? (CameraFragment) shown : null;
        });
        until(() -> camera.selectedColour != null);
        // c-001 is the uid of Morning Sky, the colour colourDetail() opens.
        assertEquals("c-001", camera.selectedColour.getUid());
    }

    // The close button goes back to the wall the colour was opened from
    @Test
    public void closingTheColourDetailReturnsToTheWall() throws Exception {
        MainActivity activity = launch();
        ColourDetailFragment detail = colourDetail(activity);
        // The close button lives in the included header layout, so it is found through
        // includedBinding's root.
        detail.binding.includedBinding.getRoot().findViewById(R.id.close_btn).performClick();
        idle();
        assertNotNull(until(() -> screen(activity, FamilyHueBarFragment.class)));
    }

    @Test
    public void savingAColourSignedOutAsksToSignIn() throws Exception {
        MainActivity activity = launch();
        ColourDetailFragment detail = colourDetail(activity);
        // iconImage is the heart. Signed out, it adds a sheet tagged "SimpleBottomSheetFragment"
        // to the activity's own fragment manager.
        detail.binding.iconImage.performClick();
        idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("SimpleBottomSheetFragment"));
    }

    // Signed in, the heart offers the user's projects; "create" makes a new one (on the
    // backend and in the database) for the colour
    @Test
    public void savingAColourSignedInOffersTheProjects() throws Exception {
        MainActivity activity = launch();
        // signIn runs after launch, so the API clients and the LoginHelper it builds anew are made
        // after BackendServer.start.
        signIn();
        ColourDetailFragment detail = colourDetail(activity);
        detail.binding.iconImage.performClick();
        idle();
        // The supplier form of until returns detail.bottomSheet as soon as it is non-null, and the
        // instanceof check then tells which sheet it is.
        assertTrue(until(() -> detail.bottomSheet) instanceof IdeaNameBottomSheet);
        IdeaNameBottomSheet projects = (IdeaNameBottomSheet) detail.bottomSheet;
        until(() -> projects.getView() != null);
        // "Create": a new project, named, for the colour.
        projects.binding.button.performClick();
        idle();
        // Waits for detail.bottomSheet to be replaced by a NewProjectBottomSheet that has its
        // view, because the projects sheet is still set until then.
        NewProjectBottomSheet newProject = until(() -> detail.bottomSheet instanceof NewProjectBottomSheet
                && detail.bottomSheet.getView() != null ? (NewProjectBottomSheet) detail.bottomSheet : null);
        newProject.binding.secondInput.setText("Living room");
        newProject.binding.submitButton.performClick();
        // The project is looked for in the app's Room database rather than in the UI.
        AppDatabase database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        MyIdeaName created = until(() -> {
            for (MyIdeaName idea : database.myIdeaDao().getAllIdeas().blockingFirst()) {
                // The name alone is not enough: the idea must also carry a space id, so an idea
                // stored without one keeps the loop polling.
                if ("Living room".equals(idea.getIdeaName()) && idea.getSpaceId() != null) return idea;
            }
            return null;
        });
        assertNotNull(created);
    }

    @Test
    public void shareBadgeSharesTheColour() throws Exception {
        MainActivity activity = launch();
        ColourDetailFragment detail = colourDetail(activity);
        detail.binding.badgeImage.performClick();
        // The share is read back as the next started activity: a chooser wrapping the ACTION_SEND
        // intent as its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text includes the colour's uid, and the subject is its name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("c-001"));
        assertEquals("Morning Sky", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void combinationsTabShowsTheSchemesAndOpensOne() throws Exception {
        MainActivity activity = launch();
        ColourDetailFragment detail = colourDetail(activity);
        // Tab 1 of the detail page is the combinations tab, present because the colour has
        // schemes.
        detail.binding.tabLayout.getTabAt(1).select();
        idle();
        ColourCombinationFragment combinations = until(() -> {
            // The combinations page lives in the detail's child fragment manager, not in the tab's
            // container.
            for (Fragment f : detail.getChildFragmentManager().getFragments()) {
                if (f instanceof ColourCombinationFragment && f.getView() != null) return (ColourCombinationFragment) f;
            }
            return null;
        });
        // Tonal, neutral and designer schemes, each a holder of its colours.
        assertEquals(3, combinations.binding.container.getChildCount());
        // The selection callback is called directly with Deep Harbour's uid instead of tapping a
        // swatch.
        combinations.onColourUidSelected("c-002");
        idle();
        // Waits for a detail whose colour is c-002, because the first detail is still the shown
        // screen until the new one replaces it.
        ColourDetailFragment next = until(() -> {
            ColourDetailFragment shown = screen(activity, ColourDetailFragment.class);
            return shown != null && shown.color != null && "c-002".equals(shown.color.getUid()) ? shown : null;
        });
        assertEquals("Deep Harbour", next.binding.messageText.getText().toString());
    }

    @Test
    public void colourPickerMatchesTheCameraPictureAndOpensTheColour() throws Exception {
        // The whole frame is filled with 0xFFE5C25A, which is close to Sunlit Corn's #E4C35C: red
        // 229 against 228, green 194 against 195, blue 90 against 92.
        Bitmap scene = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        scene.eraseColor(0xFFE5C25A);
        // The picture is set before launch so the camera reads it from its first frame.
        CameraDevice.setPicture(scene);
        try {
            MainActivity activity = launch();
            // Row 2 of the Colours tab opens ColorPickerARFragmentNew.
            row(coloursTab(activity), 2).performClick();
            idle();
            ColorPickerARFragmentNew picker = until(() -> screen(activity, ColorPickerARFragmentNew.class));
            // The picker reads the camera again every little while: the clock is moved on.
            until(() -> {
                // Each poll moves the looper's clock on by 500 ms so that the picker's repeated
                // camera reads come due.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
                return picker.matchedColour != null;
            });
            assertEquals("Sunlit Corn", picker.colourName.getText().toString());
            // The capture button opens the detail of the matched colour, Sunlit Corn, whose uid is
            // c-005.
            picker.getView().findViewById(R.id.camera_capture).performClick();
            idle();
            ColourDetailFragment detail = until(() -> screen(activity, ColourDetailFragment.class));
            assertEquals("c-005", detail.color.getUid());
        } finally {
            // Clears the picture in finally so that tests run later do not see this frame, even
            // when an assertion above fails.
            CameraDevice.setPicture(null);
        }
    }

    @Test
    public void drawerColourPickerOpensTheScanningToolsTab() throws Exception {
        MainActivity activity = launch();
        drawerEntry(activity, R.id.navigation_item_colour_picker);
        ColourHomeFragment home = until(() -> screen(activity, ColourHomeFragment.class));
        // One more idle lets the tab selection settle before the selected position is read.
        idle();
        // Position 2 is the scanning tools tab, the page the drawer's picker entry asks for.
        assertEquals(2, home.binding.tabLayout.getSelectedTabPosition());
        Fragment tools = home.pagerAdapter.getItem(2);
        assertTrue(tools instanceof ColourScannerToolFragment);
        until(() -> tools.getView() != null);
        // Each tool's button says what it does; the sensor's sits in its section.
        for (int id : new int[] {R.id.btnScanDevices, R.id.btn_colour_scanner_plus, R.id.launch_button,
                R.id.tv_colour_scanner_plus, R.id.tv_colour_picker_camera_hint_text}) {
            TextView text = tools.getView().findViewById(id);
            // isShown holds only when the view and all of its ancestors are visible and attached.
            assertTrue(text.isShown());
            assertTrue(text.getText().length() > 0);
        }
        View sensor = tools.getView().findViewById(R.id.cl_nix_scan);
        // The scan-devices button must be inside the cl_nix_scan section, not elsewhere on the
        // page.
        assertTrue(sensor.findViewById(R.id.btnScanDevices) != null);
        // launch_button opens the older ColorPickerARFragment, not the one the Colours tab row
        // opens.
        tools.getView().findViewById(R.id.launch_button).performClick();
        idle();
        assertNotNull(until(() -> screen(activity, ColorPickerARFragment.class)));
    }

    // From the drawer, the sensor found nearby connects, scans two samples to their nearest
    // colours and disconnects
    @Test
    public void colourSensorConnectsScansTwoSamplesAndDisconnects() throws Exception {
        p sensor = new p("nix-1", "Nix Mini");
        i_2.inRange(sensor);
        // The finally block calls i_2.outOfRange with the same object passed to inRange, whether
        // or not the test passes.
        try {
            MainActivity activity = launch();
            drawerEntry(activity, R.id.navigation_item_sensor);
            // The sensor entry asks for permissions with request code 100, and the list must
            // include BLUETOOTH_SCAN.
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertEquals(100, request.requestCode);
            assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.BLUETOOTH_SCAN));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            // The Bluetooth adapter is enabled in its shadow before the permission result is
            // delivered, so the device search can start.
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
            // A new int array is all zeros, which is PERMISSION_GRANTED for each permission; the
            // denial test below has to fill its array explicitly.
            activity.onRequestPermissionsResult(100, request.requestedPermissions, new int[request.requestedPermissions.length]);
            idle();
            ColourScanResultHolder devices = until(() -> screen(activity, ColourScanResultHolder.class));
            // Exactly one device is listed, the object put in range above.
            until(() -> devices.adapter.getItemCount() == 1);
            row(devices.binding.deviceRecyclerView, 0).performClick();
            idle();
            StartNixScanFragment scan = until(() -> screen(activity, StartNixScanFragment.class));
            // Scanning needs the connection on both sides and a non-empty colour map for matching
            // results to nearest colours.
            until(() -> sensor.isConnected() && scan.scanController.connected && !scan.colorMap.isEmpty());
            // 0xFF4D7898 is Deep Harbour's own value, so the nearest colour is Deep Harbour
            // itself.
            assertEquals("Deep Harbour", scanned(activity, scan, sensor, 0xFF4D7898));
            ((NixScannerFragment) screen(activity, NixScannerFragment.class)).binding.scanAgainButton.performClick();
            idle();
            // The second sample is Sunlit Corn's own value, #E4C35C.
            assertEquals("Sunlit Corn", scanned(activity, scan, sensor, 0xFFE4C35C));
            ((NixScannerFragment) screen(activity, NixScannerFragment.class)).binding.disconnectButton.performClick();
            idle();
            // Disconnecting is checked on the sensor object itself, not on the screen.
            until(() -> !sensor.isConnected());
        } finally {
            i_2.outOfRange(sensor);
        }
    }

    // Without the Bluetooth permissions the scanner stays shut and the user is told why
    @Test
    public void colourSensorRefusedBluetoothSaysSo() throws Exception {
        MainActivity activity = launch();
        // Row 3 of the Colours tab is the sensor row, which asks for the Bluetooth permissions at
        // once.
        row(coloursTab(activity), 3).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        // The array is filled with PERMISSION_DENIED, since a new int array would read as granted.
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(100, request.requestedPermissions, denied);
        idle();
        assertEquals(z0.c(activity, "permissions_nix_bluetooth"), ShadowToast.getTextOfLatestToast());
        // After the refusal the Colours tab still shows its tool list; no scanner screen replaced
        // it.
        assertNotNull(screen(activity, ColourSelectionFragment.class));
    }

    // A photo of two known colours (left half, right half), taken or picked, gives those two nearest colours;
    // a seed dragged across changes its colour, and the screen comes back as it was from the pages it opens
    @Test
    public void colourFinderFindsTheColoursOfAPhoto() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = launch();
        // Row 4 of the Colours tab opens the colour finder, ColourScannerPlusFragment.
        row(coloursTab(activity), 4).performClick();
        idle();
        ColourScannerPlusFragment finder = until(() -> screen(activity, ColourScannerPlusFragment.class));
        Bitmap photo = halves();
        // The camera app takes the photo.
        finder.getView().findViewById(R.id.btn_capture_image).performClick();
        idle();
        // The capture button starts the camera intent for a result;
        // getNextStartedActivityForResult also takes it off the shadow's queue.
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The result carries the bitmap under "data", where a camera app puts the thumbnail of a
        // taken photo.
        shadowOf(activity).receiveResult(capture, android.app.Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // The five matched entries collapse to the two names of the photo's halves.
        assertEquals(new HashSet<>(Arrays.asList("Deep Harbour", "Sunlit Corn")), matched(activity, finder.selectedColours));
        // "Change image": the same picture picked as a PNG file.
        java.io.File file = png(activity, photo);
        finder.getView().findViewById(R.id.btn_update_image).performClick();
        Intent browse = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, browse.getAction());
        // The picked file is handed back as the result's data URI.
        shadowOf(activity).receiveResult(browse, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        assertEquals(new HashSet<>(Arrays.asList("Deep Harbour", "Sunlit Corn")), matched(activity, finder.selectedColours));
        dragSeedRight(finder.getView(), finder.selectedColours);
        // backFrom checks that the finder is restored after the visualizer opens and Back is
        // pressed, then the same after a palette name opens a detail.
        backFrom(activity, finder, finder.getView().findViewById(R.id.btn_visualizer_now), VisualizerFragment.class);
        backFrom(activity, finder, palette(finder, 0).findViewById(R.id.tv_colour_name), ColourDetailFragment.class);
        // The tools hub's photo scanner, given the same picture by "Browse images" and by "Take a photo".
        ColourScannerChooseImageFragment scanner = browse(activity, file);
        assertEquals(new HashSet<>(Arrays.asList("Deep Harbour", "Sunlit Corn")), matched(activity, scanner.colours));
        // The scanner's capture button starts the camera intent, answered below with the same
        // bitmap.
        scanner.getView().findViewById(R.id.btn_capture_image).performClick();
        idle();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                android.app.Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertEquals(new HashSet<>(Arrays.asList("Deep Harbour", "Sunlit Corn")), matched(activity, scanner.colours));
    }

    // The hub's photo scanner: a seed dragged across changes its colour, the screen comes back as it was
    // from the pages it opens; signed in, "Add to idea" makes a new project of the palette, then lists it; a later
    // visit scans a browsed picture anew
    @Test
    public void photoScannerKeepsItsPaletteAndAddsItToAProject() throws Exception {
        MainActivity activity = launch();
        signIn();
        // Both halves are written to a file before the scanner is reached, because browse() needs
        // the file.
        java.io.File file = png(activity, halves());
        ColourScannerChooseImageFragment scanner = browse(activity, file);
        // Called only to wait until the scanner has placed its five seeds before the drag.
        matched(activity, scanner.colours);
        dragSeedRight(scanner.getView(), scanner.colours);
        // Here a palette colour swatch opens the visualizer and a name opens the detail, and each
        // return must leave the scanner as it was.
        backFrom(activity, scanner, palette(scanner, 0).findViewById(R.id.color_view), VisualizerFragment.class);
        backFrom(activity, scanner, palette(scanner, 1).findViewById(R.id.tv_colour_name), ColourDetailFragment.class);
        scanner.getView().findViewById(R.id.btn_add_to_idea).performClick();
        // With no projects yet, the first sheet offers only its action button, which leads to a
        // new project form.
        NameListBottomSheet none = until(() -> scanner.bottomSheetDialog != null && scanner.bottomSheetDialog.getView() != null ? scanner.bottomSheetDialog : null);
        none.binding.actionButton.performClick();
        idle();
        NewProjectFragment form = until(() -> screen(activity, NewProjectFragment.class));
        form.binding.secondInput.setText("Attic");
        form.binding.actionButton.performClick();
        AppDatabase database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Collects the colour uids of each "Attic" idea that has a space id. Five entries over two
        // halves give exactly c-002 and c-005, Deep Harbour and Sunlit Corn, even after one seed
        // was dragged.
        until(() -> {
            HashSet<String> uids = new HashSet<>();
            for (MyIdeaName idea : database.myIdeaDao().getAllIdeas().blockingFirst()) {
                if (!"Attic".equals(idea.getIdeaName()) || idea.getSpaceId() == null) continue;
                for (com.norsazo.entity.myidea.MyIdeaColors colour : database.myIdeaDao().getColorsForIdea(idea.getIdeaId())) uids.add(colour.uid);
            }
            return uids.equals(new HashSet<>(Arrays.asList("c-002", "c-005")));
        });
        // Saving the form returns to the scanner, where the button is pressed again.
        until(() -> screen(activity, ColourScannerChooseImageFragment.class)).getView().findViewById(R.id.btn_add_to_idea).performClick();
        // A sheet counts only if it is a new instance, not the first sheet, which may still be
        // referenced.
        NameListBottomSheet projects = until(() -> scanner.bottomSheetDialog != none && scanner.bottomSheetDialog.getView() != null ? scanner.bottomSheetDialog : null);
        // The first listed project is now the one just made.
        assertEquals("Attic", ((TextView) row(projects.binding.recyclerView, 0).findViewById(R.id.tv_item_recycler_view)).getText().toString());
        projects.dismiss();
        // A later visit through browse() must scan the file again and find the same two colours.
        assertEquals(new HashSet<>(Arrays.asList("Deep Harbour", "Sunlit Corn")), matched(activity, browse(activity, file).colours));
    }

    /** The names of a photo screen's five matched colours, once the screen, laid out again, has placed its seeds. */
    private static HashSet<String> matched(MainActivity activity, List<Color> colours) throws InterruptedException {
        // Each poll asks the whole window for a new layout, since the seeds and matches are placed
        // during layout.
        until(() -> {
            activity.getWindow().getDecorView().requestLayout();
            return colours.size() == 5;
        });
        HashSet<String> found = new HashSet<>();
        // Names are gathered into a set, so entries that share a colour count once.
        for (Color colour : colours) found.add(colour.getPrimaryLabel());
        return found;
    }

    /** The two-colour picture: its left half Deep Harbour's #4D7898, its right half Sunlit Corn's #E4C35C. */
    private static Bitmap halves() {
        // 600x800 pixels, stored row by row.
        int[] pixels = new int[600 * 800];
        // i % 600 is the column: i = 299 gives column 299, left half; i = 600 gives column 0, left
        // half again; i = 900 gives column 300, right half.
        for (int i = 0; i < pixels.length; i++) pixels[i] = i % 600 < 300 ? 0xFF4D7898 : 0xFFE4C35C;
        Bitmap photo = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        // The stride of 600 matches the row width used to fill the array.
        photo.setPixels(pixels, 0, 600, 0, 0, 600, 800);
        return photo;
    }

    private static java.io.File png(MainActivity activity, Bitmap photo) throws java.io.IOException {
        // The file name is fixed, so each call overwrites the last copy in the cache directory.
        java.io.File file = new java.io.File(activity.getCacheDir(), "halves.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // Quality 100 is ignored for PNG, which is lossless, so the pixels read back
            // unchanged; the stream closes at the end of the try block.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The tools hub's photo scanner (drawer "Colour picker", Tools, its button), given the file by "Browse images". */
    private static ColourScannerChooseImageFragment browse(MainActivity activity, java.io.File file) throws InterruptedException {
        drawerEntry(activity, R.id.navigation_item_colour_picker);
        // Page 2 of the colour home is the tools page, whose button opens the photo scanner.
        Fragment tools = until(() -> screen(activity, ColourHomeFragment.class)).pagerAdapter.getItem(2);
        until(() -> tools.getView() != null);
        tools.getView().findViewById(R.id.btn_colour_scanner_plus).performClick();
        idle();
        ColourScannerChooseImageFragment scanner = until(() -> screen(activity, ColourScannerChooseImageFragment.class));
        scanner.getView().findViewById(R.id.btn_browse_image).performClick();
        // The browse button starts an activity for a result; the file URI is delivered back as
        // that result's data.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        return scanner;
    }

    /**
     * SEEDS[i] is the seed view for entry i of a screen's colour list, an order dragSeedRight and
     * shown() both rely on.
     */
    private static final int[] SEEDS = {R.id.seedpoint_1, R.id.seedpoint_2, R.id.seedpoint_3, R.id.seedpoint_4, R.id.seedpoint_5};

    /** The seed of a Deep Harbour entry (over the left half), seen and dragged straight onto the right half: its entry becomes Sunlit Corn, its height stays. */
    private static void dragSeedRight(View screen, List<Color> colours) {
        int i = 0;
        while (!"Deep Harbour".equals(colours.get(i).getPrimaryLabel())) i++;
        View seed = screen.findViewById(SEEDS[i]), picture = screen.findViewById(R.id.iv_choose_image);
        // The seed must be shown and have a background before it is dragged.
        assertTrue(seed.isShown() && seed.getBackground() != null);
        int[] from = new int[2], to = new int[2];
        seed.getLocationOnScreen(from);
        picture.getLocationOnScreen(to);
        // The drag starts at the seed's centre and ends three quarters across the picture, in the
        // right half: a picture at x 0 and 1080 wide gives toX = 810. y is kept, so the drag is
        // horizontal.
        float x = from[0] + seed.getWidth() / 2f, y = from[1] + seed.getHeight() / 2f, toX = to[0] + picture.getWidth() * 3 / 4f, seedY = seed.getY();
        // Down, move and up share down time 0 and come at 0, 10 and 20 ms, all at the same y.
        seed.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        seed.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, y, 0));
        seed.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, y, 0));
        assertEquals("Sunlit Corn", colours.get(i).getPrimaryLabel());
        // The seed's top must not move at all during a horizontal drag; the tolerance is zero.
        assertEquals(seedY, seed.getY(), 0f);
    }

    /** What a photo screen shows: its picture's size, its seeds' places and its palette. */
    private static String shown(View screen) {
        android.graphics.drawable.Drawable picture = ((android.widget.ImageView) screen.findViewById(R.id.iv_choose_image)).getDrawable();
        // The picture's intrinsic size shows which image is loaded, independent of how it is
        // scaled.
        StringBuilder shown = new StringBuilder(picture.getIntrinsicWidth() + "x" + picture.getIntrinsicHeight());
        // Each seed's x and y are appended in SEEDS order.
        for (int id : SEEDS) shown.append(' ').append(screen.findViewById(id).getX()).append(',').append(screen.findViewById(id).getY());
        RecyclerView palette = screen.findViewById(R.id.rv_colour_pallette);
        // The palette's labels are appended in adapter order, so a reordering also counts as a
        // change.
        for (Color colour : ((ColourAdapter) palette.getAdapter()).colours) shown.append(' ').append(colour.getPrimaryLabel());
        return shown.toString();
    }

    /** A photo screen's palette row, laid out. */
    private static View palette(Fragment scanner, int position) {
        return row(scanner.getView().findViewById(R.id.rv_colour_pallette), position);
    }

    /** A tap on a photo screen opens the page, Back comes back to it: laid out again, it shows what it showed. */
    private static void backFrom(MainActivity activity, Fragment scanner, View tap, Class<? extends Fragment> page) throws InterruptedException {
        // The snapshot is taken before the tap, while the scanner is still the shown screen.
        String before = shown(scanner.getView());
        tap.performClick();
        idle();
        until(() -> screen(activity, page));
        activity.onBackPressed();
        // Compared by identity, so a newly created scanner of the same class would not count as
        // coming back.
        until(() -> screen(activity, scanner.getClass()) == scanner);
        // Positions are recomputed on layout, so layout is requested on each poll until the
        // snapshot matches.
        until(() -> {
            activity.getWindow().getDecorView().requestLayout();
            return shown(scanner.getView()).equals(before);
        });
    }

    @Test
    public void colourFinderRowOpensColoursFromAPhoto() throws Exception {
        MainActivity activity = launch();
        row(coloursTab(activity), 4).performClick();
        idle();
        ColourScannerPlusFragment finder = until(() -> screen(activity, ColourScannerPlusFragment.class));
        finder.getView().findViewById(R.id.btn_update_image).performClick();
        Intent browse = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, browse.getAction());
        assertEquals("image/*", browse.getType());
        finder.getView().findViewById(R.id.btn_capture_image).performClick();
        idle();
        // The camera is asked for before a picture is taken.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    /** A new account of the backend stand-in, signed in through the app's LoginHelper. */
    private static void signIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // clients built before the stand-in ran point at the original host: built anew
        UserApiClient.retrofit = null;
        // The static clients and LoginHelper's instance are cleared so that getInstance builds
        // them again.
        UserApiClient.api = null;
        AuthApiClient.retrofit = null;
        AuthApiClient.api = null;
        LoginHelper.instance = null;
        LoginHelper helper = LoginHelper.getInstance(app);
        ProfileRegistrationData registration = new ProfileRegistrationData();
        // System.nanoTime makes the address different on each call, so the registration does not
        // clash with an earlier account.
        registration.email = "ana" + System.nanoTime() + "@example.com";
        registration.password = "Secret12";
        registration.siteCode = "YOUR_SITE_CODE";
        registration.details = new ProfileRegistrationUserData();
        registration.details.firstNames = "Ana";
        // blockingGet waits until the registration answers before the login is tried.
        helper.userApi.register(new Gson().toJsonTree(registration).getAsJsonObject(), helper.appName, "YOUR_SITE_CODE").blockingGet();
        // A one-element array lets the anonymous listener set the flag from inside its callbacks.
        boolean[] done = new boolean[1];
        helper.login(registration.email, "Secret12", new LoginHelper.LoginListener() {
            @Override public void onStart() { }
            @Override public void onStop() { }
            @Override public void onCancel() { done[0] = true; }
            @Override public void onFailure() { done[0] = true; }
            @Override public void onSuccess(List<LoginResponseData> responses) { done[0] = true; }
        });
        // Any of cancel, failure or success ends the wait; the refresh token check then tells
        // whether it was success.
        until(() -> done[0]);
        assertTrue(helper.hasRefreshToken());
    }

    /** The colour wall, from its row in the Colours tab, once its hue bar (a chip per family) and colours are in. */
    private static FamilyHueBarFragment colourWall(MainActivity activity) throws InterruptedException {
        // Row 1 of the Colours tab is the colour wall.
        row(coloursTab(activity), 1).performClick();
        idle();
        FamilyHueBarFragment wall = until(() -> screen(activity, FamilyHueBarFragment.class));
        // The default collection has three families, so three chips, and the wait also needs its
        // colours in the adapter.
        until(() -> wall.hueBarLayout.getChildCount() == 3 && wall.colourAdapter.getItemCount() > 0);
        return wall;
    }

    /** The wall's title, then "Whites and neutrals" in its sheet: the whites' wall, once shown. */
    private static MultiCollectionBaseFragment whitesAndNeutrals(MainActivity activity, MultiCollectionBaseFragment wall) throws InterruptedException {
        // Tapping the title opens a sheet tagged "BottomSheet" in the wall's child fragment
        // manager.
        wall.binding.titleText.performClick();
        CollectionSelectionBottomSheet sheet = until(() -> (CollectionSelectionBottomSheet)
                wall.getChildFragmentManager().findFragmentByTag("BottomSheet"));
        until(() -> sheet.getView() != null);
        // Two collections are offered; row 1 is the whites.
        assertEquals(2, sheet.recyclerView.getAdapter().getItemCount());
        View whites = row(sheet.recyclerView, 1);
        ((TextView) whites.findViewById(R.id.tv_item_recycler_view)).performClick();
        idle();
        // Done only when the shown wall's collectionId is col-whites, since the old wall stays
        // shown until it is replaced.
        return until(() -> {
            MultiCollectionBaseFragment shown = screen(activity, MultiCollectionBaseFragment.class);
            return shown != null && "col-whites".equals(shown.collectionId) ? shown : null;
        });
    }

    /** Back on Home, its hue chip pressed: the wall it opens, once the wall's chips show. */
    private static FamilyHueBarFragment homeHueChip(MainActivity activity, int chip) throws InterruptedException {
        ViewGroup hueBar = until(() -> {
            // Presses Back at most once per poll while Home's ActionFragment is not shown, then
            // returns null until it is.
            if (screen(activity, ActionFragment.class) == null) activity.onBackPressed();
            if (screen(activity, ActionFragment.class) == null) return null;
            // Laid out so that the hue bar inside Home has its chips.
            layout(screen(activity, ActionFragment.class).getView());
            ViewGroup bar = activity.findViewById(R.id.home_page_hue_bar_layout);
            // The bar counts as ready only with three chips, one per family of the main
            // collection.
            return bar != null && bar.getChildCount() == 3 ? bar : null;
        });
        hueBar.getChildAt(chip).performClick();
        idle();
        return until(() -> {
            FamilyHueBarFragment wall = screen(activity, FamilyHueBarFragment.class);
            // The opened wall must be the main collection, col-main, with its three chips in
            // place.
            return wall != null && "col-main".equals(wall.collectionId) && wall.hueBarLayout.getChildCount() == 3 ? wall : null;
        });
    }

    /** The colours the wall shows, laid out at a phone size: each name's cell. */
    private static HashMap<String, View> cells(FamilyHueBarFragment wall) {
        // Laid out at 1080x1920 so the outer list's family rows and their inner grids have
        // children.
        layout(wall.getView());
        HashMap<String, View> cells = new HashMap<>();
        for (int i = 0; i < wall.recyclerView.getChildCount(); i++) {
            RecyclerView grid = wall.recyclerView.getChildAt(i).findViewById(R.id.recycler_view);
            for (int j = 0; j < grid.getChildCount(); j++) {
                // Each cell is keyed by its grid label; a name seen twice keeps its last cell.
                cells.put(((TextView) grid.getChildAt(j).findViewById(R.id.grid_color_tv)).getText().toString(), grid.getChildAt(j));
            }
        }
        return cells;
    }

    /** The hue chip of a family pressed: the cell of the named colour, once its family's colours show. */
    private static View cell(FamilyHueBarFragment wall, int chip, String name) throws InterruptedException {
        // Pressing the chip scrolls the wall to that family, and until waits for the named cell to
        // appear.
        wall.hueBarLayout.getChildAt(chip).performClick();
        return until(() -> cells(wall).get(name));
    }

    /** The visualizer from its tab (the camera granted), once the camera view shows. */
    private static CameraFragment visualizer(MainActivity activity) throws InterruptedException {
        BottomNavigationView bar = activity.findViewById(R.id.navigationBottom);
        // Bottom navigation item id 5 is the visualizer tab.
        bar.setSelectedItemId(5);
        idle();
        return until(() -> {
            VisualizerFragment visualizer = screen(activity, VisualizerFragment.class);
            Fragment shown = visualizer == null ? null : visualizer.getChildFragmentManager().findFragmentByTag("CameraFragTag");
            return shown instanceof CameraFragment && shown.getView() != null ? (CameraFragment) shown : null;
        });
    }

    /** Places the sample under the sensor, presses Scan and returns the nearest colour's name. */
    private static String scanned(MainActivity activity, StartNixScanFragment scan, p sensor, int rgb) throws InterruptedException {
        // Waits for the start screen, which is shown again after Scan again.
        StartNixScanFragment shown = until(() -> screen(activity, StartNixScanFragment.class));
        sensor.setSample(rgb);
        shown.getView().findViewById(R.id.btnNixScan).performClick();
        NixScannerFragment results = until(() -> {
            // Each poll moves the clock on by 500 ms so that scan work timed on the main looper
            // comes due.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            return screen(activity, NixScannerFragment.class);
        });
        // The first result is the nearest colour; its label is returned.
        return ((com.norsazo.nixcolorscanner.model.ColourItem) results.currentResults.get(0)).colourItem.getPrimaryLabel();
    }

    /** The detail of Morning Sky, opened by a tap on it among the Blues (the first hue chip). */
    private static ColourDetailFragment colourDetail(MainActivity activity) throws InterruptedException {
        FamilyHueBarFragment wall = colourWall(activity);
        // Chip 0 is the Blues, where Morning Sky lies.
        cell(wall, 0, "Morning Sky").performClick();
        idle();
        ColourDetailFragment detail = until(() -> screen(activity, ColourDetailFragment.class));
        // The detail shows before its colour is loaded, so the wait is for color, then one more
        // idle lets the views bind.
        until(() -> detail.color != null);
        idle();
        return detail;
    }

    /**
     * The launcher activity on a later start (providers, backend stand-in, FirstRun),
     * once the configuration's answer is stored and the default collection chosen.
     */
    private static MainActivity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // The providers array can be null when the package declares none, which the loop condition
        // allows for.
        for (int i = 0; providers != null && i < providers.length; i++) {
            // Each manifest provider is created and registered under its authority so that the app
            // can reach it in the test.
            Robolectric.setupContentProvider(Class.forName(providers[i].name).asSubclass(ContentProvider.class),
                    providers[i].authority);
        }
        com.norsazo.backend.BackendServer.start(app);
        MainActivity activity = (MainActivity) FirstRun.laterStart();
        // The configuration's answer chooses the default collection from the catalogue.
        until(() -> app.getSharedPreferences("norsazo_preferences", 0).contains("defaultCollectionId"));
        return activity;
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background Rx work answers there). */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // The deadline is real time, ten seconds from the first check.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("not within 10 s");
            idle();
            // The short sleep gives background threads time to post their answers to the main
            // looper.
            Thread.sleep(10);
        }
    }

    private static <T> T until(Supplier<T> value) throws InterruptedException {
        Object[] found = new Object[1];
        // The assignment inside the condition keeps the first non-null value, which ends the loop,
        // for returning after it.
        until(() -> (found[0] = value.get()) != null);
        // The cast is unchecked, but the only value stored came from the supplier of type T.
        @SuppressWarnings("unchecked") T result = (T) found[0];
        return result;
    }

    /** The screen the current tab shows, when it is of the given type and has its view. */
    private static <T extends Fragment> T screen(FragmentActivity activity, Class<T> type) {
        // main_layout holds the current tab's fragment, and each tab shows its screens in its own
        // child_fragment_container.
        Fragment tab = activity.getSupportFragmentManager().findFragmentById(R.id.main_layout);
        if (tab == null || !tab.isAdded()) return null;
        Fragment shown = tab.getChildFragmentManager().findFragmentById(R.id.child_fragment_container);
        // A screen without a view counts as absent, so until keeps waiting while it is being
        // created.
        return type.isInstance(shown) && shown.getView() != null ? type.cast(shown) : null;
    }

    /** Selects the Colours tab and returns its tool list. */
    private static RecyclerView coloursTab(MainActivity activity) throws InterruptedException {
        BottomNavigationView bar = activity.findViewById(R.id.navigationBottom);
        bar.setSelectedItemId(2);
        idle();
        // The tab is ready once ColourSelectionFragment is the shown screen with its view.
        return until(() -> screen(activity, ColourSelectionFragment.class)).binding.recyclerView;
    }

    private static void layout(View view) {
        // Both measure specs are exact, so the view is laid out at exactly 1080x1920.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static View row(RecyclerView list, int position) {
        // A height of 4000 binds more rows than a phone screen would, so later positions can be
        // reached without scrolling.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // A position outside what the layout bound yields no holder, and reading itemView then
        // throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
