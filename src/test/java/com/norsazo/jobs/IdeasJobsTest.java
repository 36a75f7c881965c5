package com.norsazo.jobs;

import static com.norsazo.jobs.Waits.idle;
import static com.norsazo.jobs.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.norsazo.databinding.ColourSwatchBinding;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.es.procolor.R;
import com.norsazo.model.profile.LoginResponseData;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.model.profile.ProfileRegistrationUserData;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.model.spacemodel.Spaces;
import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.utils.ApiHelper;
import com.norsazo.utils.LoginHelper;
import com.norsazo.utils.SpaceService;
import com.norsazo.utils.StringUtils;
import com.norsazo.views.AddNoteBottomSheet;
import com.norsazo.views.ConfirmationBottomSheet;
import com.norsazo.model.ViewMoreListItem;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.MoreOptionsBottomSheet;
import com.norsazo.views.fragments.myideas.AddedColorsFragment;
import com.norsazo.views.NewProjectBottomSheet;
import com.norsazo.views.PhotoActionBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.norsazo.views.fragments.SimpleBottomSheetFragment;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment;
import com.norsazo.views.fragments.myideas.MyProjectsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.schedulers.Schedulers;

/**
 * The "Ideas" jobs (J36-J47), each run from the app's start: the launcher activity, a signed-in
 * account on the backend stand-in, then the My ideas tab, the project cards and sheets as a user
 * reaches them. What a job produces is read from the screen, the app's database and the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class IdeasJobsTest {

    /** Project names of this run: the app's database outlives one test (its repositories are kept statically). */
    private final String kitchen = "Kitchen " + Long.toString(System.nanoTime(), 36);
    private final String bathroom = "Bathroom " + Long.toString(System.nanoTime(), 36);

    // J36
    @Test
    public void visualizeTabAsksForTheCameraThenShowsIt() throws Exception {
        FragmentActivity activity = launch();
        BottomNavigationView bar = activity.findViewById(R.id.navigationBottom);
        bar.setSelectedItemId(5);
        idle();
        VisualizerFragment visualizer = (VisualizerFragment) tabScreen(activity);
        assertNotNull("the Visualise tab shows the visualizer", visualizer);
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        bar.setSelectedItemId(0);
        idle();
        bar.setSelectedItemId(5);
        idle();
        Fragment camera = ((VisualizerFragment) tabScreen(activity)).getChildFragmentManager().findFragmentByTag("CameraFragTag");
        assertNotNull("with the camera granted, the camera view is shown", camera);
    }

    // J37
    @Test
    public void myProjectsListShowsTheAccountsProjects() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity);
        MyProjectsFragment list = openMyIdeas(activity);
        assertTrue("no project yet: the empty panel", list.binding.searchDivider.getVisibility() == View.VISIBLE);
        createProject(activity, list, kitchen, "North wall");
        activity.onBackPressed();
        idle();
        list = (MyProjectsFragment) tabScreen(activity);
        MyProjectsFragment shown = list;
        until(() -> card(shown, kitchen) != null);
        assertEquals(View.VISIBLE, list.binding.searchInput.getVisibility());
    }

    // J38
    @Test
    public void createProjectSavesItAndOpensItsDetails() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity);
        MyProjectsFragment list = openMyIdeas(activity);
        IdeaDetailsFragment details = createProject(activity, list, kitchen, "North wall");
        assertEquals(kitchen, details.ideaName);
        MyIdeaName saved = idea(kitchen);
        assertNotNull("the project is in the database", saved);
        assertEquals("North wall", saved.getIdeaDesc());
        assertNotNull("the project has its space", saved.getSpaceId());
        assertEquals(kitchen, space(activity, saved.getSpaceId()).getName());
    }

    // J39
    @Test
    public void renameProjectChangesItLocallyAndOnTheServer() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity);
        MyProjectsFragment list = projectsWith(activity, kitchen);
        card(list, kitchen).findViewById(R.id.idea_edit_iv).performClick();
        idle();
        NewProjectBottomSheet sheet = (NewProjectBottomSheet) list.getParentFragment().getParentFragmentManager().findFragmentByTag("NewProjectBottomSheet");
        assertTrue(sheet.isUpdate);
        assertEquals(kitchen, sheet.binding.secondInput.getText().toString());
        sheet.binding.secondInput.setText(bathroom);
        sheet.binding.submitButton.performClick();
        until(() -> idea(bathroom) != null);
        assertNull(idea(kitchen));
        String spaceId = idea(bathroom).getSpaceId();
        until(() -> bathroom.equals(space(activity, spaceId).getName()));
    }

    // J40
    @Test
    public void deleteProjectAfterConfirmingRemovesIt() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity);
        MyProjectsFragment list = projectsWith(activity, kitchen);
        String spaceId = idea(kitchen).getSpaceId();
        card(list, kitchen).findViewById(R.id.idea_delete_iv).performClick();
        idle();
        ConfirmationBottomSheet confirm = null;
        for (Fragment f : list.getParentFragmentManager().getFragments()) {
            if (f instanceof ConfirmationBottomSheet) confirm = (ConfirmationBottomSheet) f;
        }
        assertNotNull("a delete asks first", confirm);
        View delete = confirm.requireView().findViewById(R.id.positive_button);
        assertEquals(confirm.positiveText, ((TextView) delete).getText().toString());
        delete.performClick();
        until(() -> idea(kitchen) == null);
        assertNull("the space is gone", space(activity, spaceId));
    }

    // J41
    @Test
    public void duplicateProjectMakesANumberedCopy() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity);
        IdeaDetailsFragment details = createProject(activity, openMyIdeas(activity), kitchen, "");
        // the project holds a note (stored as the note sheet stores it) when the list loads it
        io.reactivex.Completable.fromAction(() -> MyIdeaNameRepository.getInstance(activity).saveNote(details.ideaId, "Paint", "Two coats"))
                .subscribeOn(Schedulers.io()).blockingAwait();
        activity.onBackPressed();
        idle();
        MyProjectsFragment list = (MyProjectsFragment) tabScreen(activity);
        until(() -> card(list, kitchen) != null);
        // the card's copy icon is hidden on project cards: the list's own entry for a copy
        for (Object item : new ArrayList<>(list.items)) {
            if (item instanceof MyIdeaCustomClass && kitchen.equals(((MyIdeaCustomClass) item).getMyIdeaName().getIdeaName())) {
                list.onIdeaLongClick((MyIdeaCustomClass) item);
            }
        }
        // the copy is named "<name> 2" and has a space of its own
        until(() -> idea(kitchen + " 2") != null);
        assertNotNull(idea(kitchen));
        String copySpace = idea(kitchen + " 2").getSpaceId();
        assertFalse(copySpace.equals(idea(kitchen).getSpaceId()));
        assertEquals(kitchen + " 2", space(activity, copySpace).getName());
        // what the project holds is copied too
        int copy = idea(kitchen + " 2").getIdeaId();
        until(() -> project(copy).getMyIdeaNoteList().size() == 1);
        assertEquals("Two coats", project(copy).getMyIdeaNoteList().get(0).getNoteDesc());
    }

    // J42
    @Test
    public void viewProjectOpensItsDetails() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity);
        MyProjectsFragment list = projectsWith(activity, kitchen);
        ((ColourSwatchBinding) DataBindingUtil.getBinding(card(list, kitchen))).cvSwatch.performClick();
        idle();
        IdeaDetailsFragment details = (IdeaDetailsFragment) tabScreen(activity);
        assertEquals(kitchen, details.ideaName);
        assertEquals(idea(kitchen).getIdeaId(), details.ideaId);
    }

    // J43
    @Test
    public void addNoteSavesItToTheProject() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity);
        IdeaDetailsFragment details = createProject(activity, openMyIdeas(activity), kitchen, "");
        addNote(details, "Paint", "Two coats");
        assertEquals("Two coats", project(details.ideaId).getMyIdeaNoteList().get(0).getNoteDesc());
    }

    // J44, J45
    @Test
    public void addPhotoFromTheGallerySavesItAndItsTileOpensItsActions() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity);
        IdeaDetailsFragment details = createProject(activity, openMyIdeas(activity), kitchen, "");
        details.binding.thirdRow.performClick();
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File photo = new File(activity.getCacheDir(), "wall.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        until(() -> project(details.ideaId).getMyIdeaPhotosList().size() == 1);

        // J45: the photo's tile in the project opens its actions
        until(() -> photoTile(details.binding.itemsList) != null);
        photoTile(details.binding.itemsList).performClick();
        idle();
        PhotoActionBottomSheet actions = (PhotoActionBottomSheet) details.getChildFragmentManager()
                .findFragmentByTag(PhotoActionBottomSheet.class.getName());
        assertNotNull("the photo's actions open", actions);
        assertEquals(project(details.ideaId).getMyIdeaPhotosList().get(0).getPhotoPath(), PhotoActionBottomSheet.resolvePhotoPath(actions.item));
    }

    // J47
    @Test
    public void pickTargetProjectSavesTheColourToIt() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity);
        IdeaDetailsFragment details = createProject(activity, openMyIdeas(activity), kitchen, "");
        // a colour's page, as a colour row opens it; its "add to project" asks which project
        ((MainActivity) activity).openFragmentWithTag(new ColourDetailFragment("c-001", "col-main"), "tag_color_detail_page_fragment");
        idle();
        ColourDetailFragment colour = (ColourDetailFragment) tabScreen(activity);
        until(() -> colour.color != null);
        colour.binding.positiveButton.performClick();
        until(() -> colour.bottomSheet instanceof IdeaNameBottomSheet && colour.bottomSheet.isResumed());
        IdeaNameBottomSheet pick = (IdeaNameBottomSheet) colour.bottomSheet;
        idle();
        View row = null;
        for (int i = 0; i < pick.recyclerView.getChildCount(); i++) {
            TextView name = pick.recyclerView.getChildAt(i).findViewById(R.id.tv_item_recycler_view);
            if (kitchen.contentEquals(name.getText())) row = name;
        }
        assertNotNull("the sheet lists the project", row);
        row.performClick();
        until(() -> project(details.ideaId).getMyIdeaColourDetailsList().size() == 1);
        assertEquals("c-001", project(details.ideaId).getMyIdeaColourDetailsList().get(0).getColorUid());
    }

    // J46
    @Test
    public void savedColourMoreOpensItsOptions() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity);
        IdeaDetailsFragment details = createProject(activity, openMyIdeas(activity), kitchen, "");
        // a colour saved to the project (stored as the colour page's save stores it)
        com.norsazo.entity.myidea.MyIdeaColors saved = new com.norsazo.entity.myidea.MyIdeaColors();
        saved.setMyIdeaNameId(details.ideaId);
        saved.setUid("c-001");
        saved.setCollectionId("col-main");
        saved.setType("color");
        saved.setTimeStamp(System.currentTimeMillis());
        io.reactivex.Completable.fromAction(() -> MyIdeaNameRepository.getInstance(activity).saveColourWithDate(java.util.Collections.singletonList(saved)))
                .subscribeOn(Schedulers.io()).blockingAwait();
        details.onClick(details.requireView().findViewById(R.id.txtViewAllAddedColors));
        idle();
        AddedColorsFragment colours = (AddedColorsFragment) tabScreen(activity);
        until(() -> colours.binding.recyclerView.getChildCount() == 1);
        clickable(colours.binding.recyclerView.getChildAt(0)).performClick();
        idle();
        MoreOptionsBottomSheet more = (MoreOptionsBottomSheet) colours.getParentFragment().getParentFragmentManager().findFragmentByTag("ViewMoreBottomSheet");
        assertNotNull("the colour's options open", more);
        assertEquals("c-001", more.colorDetails.getColorUid());
        // visualise first, delete last (share only where deep links are on)
        assertEquals(2, more.items.size());
        assertEquals(ViewMoreListItem.ViewType.VISUALIZE_NOW.getViewTypeId(), more.items.get(0).getType());
        // "visualise now" opens the visualizer with the colour
        until(() -> more.binding.recyclerView.getChildCount() == 2);
        clickable(more.binding.recyclerView.getChildAt(0)).performClick();
        until(() -> tabScreen(activity) instanceof VisualizerFragment);
    }

    // J38: a name in use is refused
    @Test
    public void createProjectWithANameInUseIsRefused() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity);
        MyProjectsFragment list = projectsWith(activity, kitchen);
        list.onIdeaSelected(null, true); // the grid's "add project" tile
        idle();
        NewProjectBottomSheet sheet = (NewProjectBottomSheet) list.getParentFragment().getParentFragmentManager().findFragmentByTag("NewProjectBottomSheet");
        sheet.binding.secondInput.setText(kitchen);
        sheet.binding.submitButton.performClick();
        until(() -> sheet.binding.inputContainer.getVisibility() == View.VISIBLE);
        assertTrue(sheet.isAdded());
        int named = 0;
        for (MyIdeaName idea : ideas()) if (kitchen.equals(idea.getIdeaName())) named++;
        assertEquals(1, named);
    }

    // J37: the search field keeps the projects whose name starts with its text
    @Test
    public void myProjectsSearchFiltersByNamePrefix() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity);
        projectsWith(activity, bathroom);
        MyProjectsFragment list = (MyProjectsFragment) tabScreen(activity);
        list.onIdeaSelected(null, true);
        idle();
        NewProjectBottomSheet sheet = (NewProjectBottomSheet) list.getParentFragment().getParentFragmentManager().findFragmentByTag("NewProjectBottomSheet");
        sheet.binding.secondInput.setText(kitchen);
        sheet.binding.submitButton.performClick();
        until(() -> tabScreen(activity) instanceof IdeaDetailsFragment);
        activity.onBackPressed();
        idle();
        MyProjectsFragment both = (MyProjectsFragment) tabScreen(activity);
        until(() -> card(both, kitchen) != null && card(both, bathroom) != null);
        both.binding.searchInput.setText("kit");
        idle();
        assertEquals(1, both.adapter.getIdeas().size());
        assertEquals(kitchen, ((MyIdeaCustomClass) both.adapter.getIdeas().get(0)).getMyIdeaName().getIdeaName());
        both.binding.searchInput.setText("");
        idle();
        assertEquals("both projects and the add tile", 3, both.adapter.getIdeas().size());
    }

    // J37, J38: signed out, My ideas asks for a sign-in; a new project asks again and nothing is stored
    @Test
    public void myIdeasSignedOutAsksToSignIn() throws Exception {
        FragmentActivity activity = launch();
        // signed out (the session helper outlives one test: an earlier test's sign-in ends here)
        LoginHelper.getInstance(activity).clearSession();
        MyProjectsFragment list = openMyIdeas(activity);
        assertNull("signed out, the grid shows no projects", list.binding.listView.getAdapter());
        SimpleBottomSheetFragment prompt = (SimpleBottomSheetFragment) activity.getSupportFragmentManager().findFragmentByTag(SimpleBottomSheetFragment.TAG);
        assertNotNull("the sign-in prompt shows", prompt);
        prompt.dismiss();
        idle();
        list.onIdeaSelected(null, true);
        idle();
        NewProjectBottomSheet sheet = (NewProjectBottomSheet) list.getParentFragment().getParentFragmentManager().findFragmentByTag("NewProjectBottomSheet");
        sheet.binding.secondInput.setText(kitchen);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(SimpleBottomSheetFragment.TAG));
        sheet.binding.submitButton.performClick();
        idle();
        assertNotNull("the sign-in prompt shows again", activity.getSupportFragmentManager().findFragmentByTag(SimpleBottomSheetFragment.TAG));
        assertNull(idea(kitchen));
    }

    // ---- helpers

    /** The project's "add note" row, the sheet's title and text, its save: the note is stored. */
    private static void addNote(IdeaDetailsFragment details, String title, String text) throws Exception {
        details.binding.secondRow.performClick();
        idle();
        AddNoteBottomSheet sheet = (AddNoteBottomSheet) details.getParentFragmentManager().findFragmentByTag("AddNotesProjectBottomSheet");
        assertNotNull("the add-note sheet opens", sheet);
        sheet.binding.secondEditText.setText(title);
        sheet.binding.firstEditText.setText(text);
        sheet.binding.button.performClick();
        until(() -> project(details.ideaId).getMyIdeaNoteList().size() == 1);
    }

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

    /** A new account on the stand-in, signed in through the app's LoginHelper as the sign-in screen does. */
    private static void signIn(FragmentActivity activity) throws Exception {
        LoginHelper helper = LoginHelper.getInstance(activity);
        String email = "ana" + System.nanoTime() + "@example.com";
        ProfileRegistrationData registration = new ProfileRegistrationData();
        registration.email = email;
        registration.password = "Secret12";
        registration.siteCode = "YOUR_SITE_CODE";
        registration.details = new ProfileRegistrationUserData();
        registration.details.firstNames = "Ana";
        helper.userApi.register(new Gson().toJsonTree(registration).getAsJsonObject(), helper.appName, "YOUR_SITE_CODE")
                .subscribeOn(Schedulers.io()).blockingGet();
        final String[] outcome = new String[1];
        helper.login(email, "Secret12", new LoginHelper.LoginListener() {
            @Override public void onStart() { }
            @Override public void onStop() { }
            @Override public void onCancel() { outcome[0] = "cancelled"; }
            @Override public void onFailure() { outcome[0] = "refused"; }
            @Override public void onSuccess(List<LoginResponseData> responses) { outcome[0] = "signed in"; }
        });
        until(() -> outcome[0] != null);
        assertEquals("signed in", outcome[0]);
    }

    private static MyProjectsFragment openMyIdeas(FragmentActivity activity) {
        ((BottomNavigationView) activity.findViewById(R.id.navigationBottom)).setSelectedItemId(4);
        idle();
        return (MyProjectsFragment) tabScreen(activity);
    }

    /** The empty panel's "add project" link, the sheet's name and description, its submit: the details screen. */
    private static IdeaDetailsFragment createProject(FragmentActivity activity, MyProjectsFragment list, String name, String description)
            throws Exception {
        list.binding.searchDivider.findViewById(R.id.ll_add_project).performClick();
        idle();
        NewProjectBottomSheet sheet = (NewProjectBottomSheet) list.getParentFragment().getParentFragmentManager().findFragmentByTag("NewProjectBottomSheet");
        assertNotNull("the new-project sheet opens", sheet);
        sheet.binding.secondInput.setText(name);
        sheet.binding.firstInput.setText(description);
        sheet.binding.submitButton.performClick();
        until(() -> tabScreen(activity) instanceof IdeaDetailsFragment);
        return (IdeaDetailsFragment) tabScreen(activity);
    }

    /** My ideas with one project made through the new-project sheet, back on the list with its card shown. */
    private static MyProjectsFragment projectsWith(FragmentActivity activity, String name) throws Exception {
        createProject(activity, openMyIdeas(activity), name, "");
        activity.onBackPressed();
        idle();
        MyProjectsFragment list = (MyProjectsFragment) tabScreen(activity);
        until(() -> card(list, name) != null);
        return list;
    }

    /** The view of the tree whose click opens a photo's actions, or null. */
    private static View photoTile(View view) {
        View.OnClickListener listener = shadowOf(view).getOnClickListener();
        if (listener != null && listener.getClass().getSimpleName().equals("NameListOkListener")) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = photoTile(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The first view of the tree that listens to clicks (the row's tile), or null. */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The card of the list whose name reads name, or null. */
    private static View card(MyProjectsFragment list, String name) {
        RecyclerView grid = list.binding.listView;
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView label = grid.getChildAt(i).findViewById(R.id.idea_name);
            if (label != null && name.contentEquals(label.getText())) return grid.getChildAt(i);
        }
        return null;
    }

    private static Fragment tabScreen(FragmentActivity activity) {
        Fragment tab = activity.getSupportFragmentManager().findFragmentById(R.id.main_layout);
        return tab == null || !tab.isAdded() ? null : tab.getChildFragmentManager().findFragmentById(R.id.child_fragment_container);
    }

    private static List<MyIdeaName> ideas() {
        return MyIdeaNameRepository.getInstance(RuntimeEnvironment.getApplication()).dataSource.getAllIdeas()
                .subscribeOn(Schedulers.io()).blockingFirst();
    }

    private static MyIdeaName idea(String name) {
        for (MyIdeaName idea : ideas()) if (name.equals(idea.getIdeaName())) return idea;
        return null;
    }

    private static MyIdeaCustomClass project(int ideaId) {
        return MyIdeaNameRepository.getInstance(RuntimeEnvironment.getApplication()).getIdeaDetailsById(String.valueOf(ideaId))
                .subscribeOn(Schedulers.io()).blockingFirst();
    }

    /** The signed-in user's space with this id on the stand-in, read through the app's spaces client; null when gone. */
    private static Spaces space(FragmentActivity activity, String spaceId) {
        SpaceService service = ApiHelper.getInstance(activity).spaceService;
        SpaceResponse response = service.api.getSpaces(service.getAuthorization(), service.getApiKey(), "eesexp",
                StringUtils.getLanguage(), false).subscribeOn(Schedulers.io()).blockingGet();
        for (Spaces space : response.getSpacesList()) if (spaceId.equals(space.getSpace_id())) return space;
        return null;
    }

}
