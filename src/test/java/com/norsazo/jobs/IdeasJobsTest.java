/*
 * Robolectric jobs that drive the app's project screens the way a user would and then check what
 * each job left on screen, in the app's idea repository and on the local backend. Each job calls
 * launch first: it registers the manifest's content providers, starts the backend server by
 * reflection, clears the app's static singletons and walks the first run through
 * FirstRun.laterStart. Most jobs then call signIn, which makes a new account, and openMyIdeas
 * before createProject or projectsWith. tabScreen finds the screen shown in the current tab's
 * child container, and the helpers use it to find each screen as it opens. Asynchronous saves are
 * awaited with until, and pending main-thread work is run with idle.
 */
package com.norsazo.jobs;

import static com.norsazo.jobs.Waits.idle;
import static com.norsazo.jobs.Waits.productList;
import static com.norsazo.jobs.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.android.gms.internal.measurement.z0;
import com.norsazo.databinding.ColourSwatchBinding;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaNote;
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
import com.norsazo.views.fragments.AddedProductsFragment;
import com.norsazo.views.fragments.login.LoginFragment;
import com.norsazo.views.fragments.login.SignUpFragment;
import com.norsazo.views.fragments.login.SignUpTermsConsentFragment;
import com.norsazo.views.fragments.userprofile.UserProfileFragment;
import com.norsazo.views.fragments.multicollection.MultiCollectionBaseFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductsFragment;
import com.norsazo.views.fragments.products.ProductsListFragment;
import com.norsazo.network.AuthApiClient;
import com.norsazo.network.UserApiClient;
import com.norsazo.persistance.EncryptedSharedPreferencesManager;
import com.norsazo.utils.AppSession;
import com.norsazo.utils.AuthManager;
import com.norsazo.utils.SpaceManager;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.schedulers.Schedulers;

/**
 * The "Ideas" jobs, each run from the app's start: the launcher activity, a signed-in
 * account on the backend stand-in, then the My ideas tab, the project cards and sheets as a user
 * reaches them. What a job produces is read from the screen, the app's database and the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class IdeasJobsTest {

    /** Project names of this run: the app's database outlives one test (its repositories are kept statically). */
    private final String kitchen = "Kitchen " + Long.toString(System.nanoTime(), 36);
    /**
     * Both names get a base-36 suffix from System.nanoTime, so a name already stored by an earlier
     * job is not reused. JUnit builds a new instance for each job, so each job gets new names. For
     * example, a nanoTime of 123456789 gives "Kitchen 21i3v9". The two calls come one after the
     * other, so kitchen and bathroom normally get different suffixes.
     */
    private final String bathroom = "Bathroom " + Long.toString(System.nanoTime(), 36);

    @Test
    public void visualizeTabAsksForTheCameraThenShowsIt() throws Exception {
        // Signed out: this job needs no account because it only checks the permission request and
        // the camera screen.
        FragmentActivity activity = launch();
        BottomNavigationView bar = activity.findViewById(R.id.navigationBottom);
        // The assertion below expects item id 5 to show the visualizer. The camera permission has
        // not been granted yet, so opening the screen must request it.
        bar.setSelectedItemId(5);
        idle();
        VisualizerFragment visualizer = (VisualizerFragment) tabScreen(activity);
        assertNotNull("the Visualise tab shows the visualizer", visualizer);
        // The shadow keeps the last permission request made through the activity. Only the first
        // entry is checked, so other permissions asked for in the same request do not fail the
        // job.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);

        // Granting on the application's shadow makes later permission checks in this process
        // return granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The job switches to another tab and back so the visualizer is shown by a new selection,
        // made after the grant. The camera child is expected only then.
        bar.setSelectedItemId(0);
        idle();
        bar.setSelectedItemId(5);
        idle();
        // The camera screen is looked up by its tag in the visualizer's own child manager, not in
        // the activity's manager.
        Fragment camera = ((VisualizerFragment) tabScreen(activity)).getChildFragmentManager().findFragmentByTag("CameraFragTag");
        assertNotNull("with the camera granted, the camera view is shown", camera);
    }

    // Two projects holding colours; on reopening My ideas the sync closes its dialog and lists them; so does the
    // profile's "My workspace", which then stays still
    @Test
    public void myProjectsListShowsTheAccountsProjects() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity);
        MyProjectsFragment list = openMyIdeas(activity);
        // The empty panel shares its view with searchDivider, so a visible searchDivider means the
        // list has no projects. createProject depends on this because it presses the link inside
        // that panel.
        assertTrue("no project yet: the empty panel", list.binding.searchDivider.getVisibility() == View.VISIBLE);
        // The id comes from the details screen that opens after the save. project(first) reads the
        // stored project by that id.
        int first = createProject(activity, list, kitchen, "North wall").ideaId;
        saveColour(activity, kitchen, "c-001");
        // The colour is saved asynchronously, so the job polls the repository until the project
        // holds exactly one colour.
        until(() -> project(first).getMyIdeaColourDetailsList().size() == 1);
        backTo(activity, MyProjectsFragment.class);
        // The first project now exists, so the empty panel with its add link is gone. The second
        // project is made from the grid's add tile instead.
        int second = projectWith(activity, bathroom);
        saveColour(activity, bathroom, "c-001");
        until(() -> project(second).getMyIdeaColourDetailsList().size() == 1);
        backTo(activity, MyProjectsFragment.class);
        ((BottomNavigationView) activity.findViewById(R.id.navigationBottom)).setSelectedItemId(0);
        idle();
        MyProjectsFragment synced = openMyIdeas(activity);
        // The scroll view becomes visible once the sync has finished. The dialog and card checks
        // below only make sense after that.
        until(() -> synced.binding.scrollView.getVisibility() == View.VISIBLE);
        // The sync dialog comes from the ApiHelper singleton, which launch recreates for each job.
        assertFalse("the sync dialog closes", ApiHelper.getInstance(activity).dialogHelper.dialog.isShowing());
        until(() -> card(synced, kitchen) != null && card(synced, bathroom) != null);
        // each project holds its one colour once (a sync stores no second copy)
        until(() -> project(first).getMyIdeaColourDetailsList().size() == 1 && project(second).getMyIdeaColourDetailsList().size() == 1);
        // My account > "My workspace": the list with its back toolbar; from here the host's frames come with its clock
        ShadowChoreographer.setPaused(true);
        // The toolbar's account item shows the profile because signIn has already signed the user
        // in.
        shadowOf(activity).clickMenuItem(R.id.action_home_account);
        idle();
        ((UserProfileFragment) tabScreen(activity)).binding.nameText.performClick();
        idle();
        MyProjectsFragment workspace = (MyProjectsFragment) tabScreen(activity);
        // Each poll moves the main looper on by 100 ms, so delayed posts and frames for the
        // workspace list can run before the cards are looked for.
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return card(workspace, kitchen) != null && card(workspace, bathroom) != null;
        });
        // then the screen stays still: no layout pass in a second with nothing touched
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A one-element array holds the count, because the listener lambda can only capture an
        // effectively final variable.
        int[] passes = {0};
        workspace.requireView().getViewTreeObserver().addOnGlobalLayoutListener(() -> passes[0]++);
        // Ten 100 ms steps cover one second. Any global layout pass during that second would raise
        // the count above 0.
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, passes[0]);
    }

    @Test
    public void createProjectSavesItAndOpensItsDetails() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity);
        MyProjectsFragment list = openMyIdeas(activity);
        IdeaDetailsFragment details = createProject(activity, list, kitchen, "North wall");
        // The details screen that opens after the submit carries the name typed into the sheet.
        assertEquals(kitchen, details.ideaName);
        MyIdeaName saved = idea(kitchen);
        assertNotNull("the project is in the database", saved);
        assertEquals("North wall", saved.getIdeaDesc());
        // A project is created together with a space on the backend, and the stored row keeps that
        // space's id.
        assertNotNull("the project has its space", saved.getSpaceId());
        // space() reads the signed-in user's spaces from the backend, so this checks the server
        // side of the same save.
        assertEquals(kitchen, space(activity, saved.getSpaceId()).getName());
    }

    @Test
    public void renameProjectChangesItLocallyAndOnTheServer() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity);
        MyProjectsFragment list = projectsWith(activity, kitchen);
        // The edit icon on the card opens the new-project sheet in edit mode, filled with the
        // current name.
        card(list, kitchen).findViewById(R.id.idea_edit_iv).performClick();
        idle();
        // The sheet lives in the fragment manager two levels above the list screen: the list's
        // parent's parent manager. All the sheet lookups in these jobs use this path.
        NewProjectBottomSheet sheet = (NewProjectBottomSheet) list.getParentFragment().getParentFragmentManager().findFragmentByTag("NewProjectBottomSheet");
        assertTrue(sheet.isUpdate);
        assertEquals(kitchen, sheet.binding.secondInput.getText().toString());
        sheet.binding.secondInput.setText(bathroom);
        sheet.binding.submitButton.performClick();
        // The rename is saved asynchronously, so the job polls until the new name is stored.
        until(() -> idea(bathroom) != null);
        // The old name is gone, so the rename changed the row in place and did not add a copy.
        assertNull(idea(kitchen));
        // The space id stays on the renamed row, so the server-side rename can be checked on the
        // same space.
        String spaceId = idea(bathroom).getSpaceId();
        until(() -> bathroom.equals(space(activity, spaceId).getName()));
        until(() -> card(list, bathroom) != null);
    }

    @Test
    public void deleteProjectAfterConfirmingRemovesIt() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity);
        MyProjectsFragment list = projectsWith(activity, kitchen);
        // The space id is read before the delete because the row that holds it is removed by the
        // delete.
        String spaceId = idea(kitchen).getSpaceId();
        card(list, kitchen).findViewById(R.id.idea_delete_iv).performClick();
        idle();
        // The delete first shows a confirmation sheet in the list's parent manager. Nothing is
        // removed until its positive button is pressed.
        ConfirmationBottomSheet confirm = confirmation(list.getParentFragmentManager());
        assertNotNull("a delete asks first", confirm);
        View delete = confirm.requireView().findViewById(R.id.positive_button);
        // The button's label must match the text the sheet was given as its positive text.
        assertEquals(confirm.positiveText, ((TextView) delete).getText().toString());
        delete.performClick();
        until(() -> idea(kitchen) == null);
        // space() returns null when the id is no longer in the user's list, so the backend space
        // was deleted along with the row.
        assertNull("the space is gone", space(activity, spaceId));
    }

    // A long press on a card copies the project; the copy is listed, the next copy takes the next number
    @Test
    public void duplicateProjectMakesANumberedCopy() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity);
        IdeaDetailsFragment details = createProject(activity, openMyIdeas(activity), kitchen, "");
        // The note is added so the check further down can tell whether the copy carries the
        // original's notes.
        addNote(details, "Paint", "Two coats");
        MyProjectsFragment list = backTo(activity, MyProjectsFragment.class);
        until(() -> card(list, kitchen) != null);
        ((ColourSwatchBinding) DataBindingUtil.getBinding(card(list, kitchen))).cvSwatch.performLongClick();
        // The first copy is named after the original with " 2" added.
        until(() -> card(list, kitchen + " 2") != null);
        String copySpace = idea(kitchen + " 2").getSpaceId();
        // The copy gets a space of its own on the backend, not the original's.
        assertFalse(copySpace.equals(idea(kitchen).getSpaceId()));
        assertEquals(kitchen + " 2", space(activity, copySpace).getName());
        // The copy holds the original's note text. It is read through the copy's own id.
        assertEquals("Two coats", project(idea(kitchen + " 2").getIdeaId()).getMyIdeaNoteList().get(0).getNoteDesc());
        ((ColourSwatchBinding) DataBindingUtil.getBinding(card(list, kitchen))).cvSwatch.performLongClick();
        // A second copy of the same original takes " 3", because " 2" is already in use.
        until(() -> card(list, kitchen + " 3") != null);
    }

    // The project's screen; each add row holds its label and opens its own action
    @Test
    public void viewProjectOpensItsDetails() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity);
        MyProjectsFragment list = projectsWith(activity, kitchen);
        ((ColourSwatchBinding) DataBindingUtil.getBinding(card(list, kitchen))).cvSwatch.performClick();
        idle();
        IdeaDetailsFragment details = (IdeaDetailsFragment) tabScreen(activity);
        assertEquals(kitchen, details.ideaName);
        // The screen holds the project's stored id, not only its name.
        assertEquals(idea(kitchen).getIdeaId(), details.ideaId);
        // Robolectric draws nothing, so the details view has zero size until it is measured and
        // laid out here. The height check below needs a real size.
        layout(details.requireView());
        // The label sits directly inside the header row, so a tap on the label's area reaches the
        // row's click listener.
        assertSame(details.binding.headerLayout, details.binding.headerText.getParent());
        assertTrue("the row can be tapped", details.binding.headerLayout.getHeight() > 0);
        // The header row is the add colour row. It is expected to open the colour collections.
        details.binding.headerLayout.performClick();
        idle();
        assertTrue("add colour: the colour wall", tabScreen(activity) instanceof MultiCollectionBaseFragment);
        activity.onBackPressed();
        idle();
        // The details screen is read from the tab again after going back, instead of reusing the
        // earlier reference.
        IdeaDetailsFragment again = (IdeaDetailsFragment) tabScreen(activity);
        // The third row is add product. It is expected to open the products screen.
        again.binding.thirdRow.performClick();
        idle();
        assertTrue("add product: the products", tabScreen(activity) instanceof ProductsFragment);
    }

    // A product saved from the project's "add product" reaches the project's space and is stored with its asset;
    // its row on the project's page opens it
    @Test
    public void productSavedToAProjectReachesItsSpace() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity);
        IdeaDetailsFragment details = createProject(activity, openMyIdeas(activity), kitchen, "");
        // spaceKey is the project's backend space id. The product's asset is looked for in that
        // space.
        String spaceId = details.spaceKey;
        ProductDetailsFragment product = saveProduct(activity, details, "Trim Gloss");
        // The product is saved asynchronously, so the job polls until the project holds one
        // product.
        until(() -> project(details.ideaId).getMyIdeaProductDetailsList().size() == 1);
        String assetId = project(details.ideaId).getMyIdeaProductDetailsList().get(0).getAssetId();
        assertNotNull("stored with its asset", assetId);
        boolean inSpace = false;
        // The space's assets are scanned for the asset id stored with the product. A single match
        // is enough.
        for (Object asset : space(activity, spaceId).getAssetsList()) {
            inSpace |= assetId.equals(((com.norsazo.model.spacemodel.Assets) asset).getAssetId());
        }
        assertTrue("the space holds the product", inSpace);
        assertNotNull(product);
        // the project's page: the row shows the product and its pack shot, and a finger on it opens the product
        IdeaDetailsFragment back = backTo(activity, IdeaDetailsFragment.class);
        // Ids of the project page's product row: its pack-shot image and its name text.
        pressProductRow(back.binding.historyList, R.id.product_item_image, R.id.product_item_primary_text, "Trim Gloss");
        until(() -> tabScreen(activity) instanceof ProductDetailsFragment);
        // The product page that opens is checked against the id of the product the job saved.
        assertEquals("p-200", ((ProductDetailsFragment) tabScreen(activity)).productId);
    }

    // A note is added, edited and (after its dialog, whose buttons have words) deleted
    @Test
    public void addNoteSavesItToTheProject() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity);
        IdeaDetailsFragment details = createProject(activity, openMyIdeas(activity), kitchen, "");
        addNote(details, "Paint", "Two coats");
        assertEquals("Two coats", project(details.ideaId).getMyIdeaNoteList().get(0).getNoteDesc());
        // The notes list adapter updates separately from the database, so its item count is
        // awaited on its own.
        until(() -> details.projectAdapter.getItemCount() == 1);
        // The list is laid out so that its first row exists as a child view and can be clicked.
        layout(details.binding.colorsList);
        details.binding.colorsList.getChildAt(0).performClick();
        idle();
        // Tapping a note opens the same add-note sheet, found by its tag, now in edit mode.
        AddNoteBottomSheet edit = (AddNoteBottomSheet) details.getParentFragmentManager().findFragmentByTag("AddNotesProjectBottomSheet");
        assertTrue(edit.isEdit);
        // firstEditText is the note's text field, the same one addNote fills with the text.
        edit.binding.firstEditText.setText("Three coats");
        edit.binding.button.performClick();
        until(() -> "Three coats".equals(project(details.ideaId).getMyIdeaNoteList().get(0).getNoteDesc()));
        // The adapter's copy of the note is checked as well, so the screen shows the edit and not
        // only the database.
        until(() -> "Three coats".equals(((MyIdeaNote) details.projectAdapter.notes.get(0)).getNoteDesc()));
        // Laid out again because the edit may have rebound the row.
        layout(details.binding.colorsList);
        details.binding.colorsList.getChildAt(0).findViewById(R.id.note_delete_iv).performClick();
        idle();
        // The delete asks in a plain dialog, not a bottom sheet. The shadow gives back the most
        // recently shown dialog.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TextView yes = dialog.findViewById(R.id.btn_yes_alert_dialog);
        // Both buttons must carry a label, not empty text.
        assertFalse(((TextView) dialog.findViewById(R.id.btn_no_alert_dialog)).getText().toString().isEmpty());
        assertFalse(yes.getText().toString().isEmpty());
        yes.performClick();
        until(() -> project(details.ideaId).getMyIdeaNoteList().isEmpty());
    }

    @Test
    public void addPhotoFromTheGallerySavesItAndItsTileOpensItsActions() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity);
        IdeaDetailsFragment details = createProject(activity, openMyIdeas(activity), kitchen, "");
        // The add photo row starts a gallery pick with ACTION_GET_CONTENT. The helper answers it
        // with a small PNG.
        assertEquals(Intent.ACTION_GET_CONTENT, addGalleryPhoto(activity, details).getAction());
        until(() -> project(details.ideaId).getMyIdeaPhotosList().size() == 1);
        // The stored photo carries the id of the user who added it.
        assertNotNull("the photo is the user's", project(details.ideaId).getMyIdeaPhotosList().get(0).getUserId());

        // The photo's tile in the project opens its actions: share, download; from the photos' "View all", delete,
        // confirmed, removes the photo
        List<Throwable> errors = new java.util.ArrayList<>();
        // The handler in place is kept so it can be chained. Every Rx error is recorded and still
        // passed on to that handler.
        io.reactivex.functions.Consumer<? super Throwable> handler = io.reactivex.plugins.RxJavaPlugins.getErrorHandler();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(error -> {
            errors.add(error);
            handler.accept(error);
        });
        // totalLayout is the share action in the photo's actions sheet.
        photoActions(details, details.binding.itemsList).binding.totalLayout.performClick();
        idle();
        // Share starts a chooser. The actual ACTION_SEND intent is inside it, under EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull("the image travels as a URI", send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Insert statements on the content resolver are counted before the download, so the
        // download's insert can be told apart from earlier ones.
        int stored = shadowOf(activity.getContentResolver()).getInsertStatements().size();
        photoActions(details, details.binding.itemsList).binding.taxLayout.performClick();
        idle();
        // The download stores the image through the content resolver, which adds exactly one
        // insert.
        assertEquals(stored + 1, shadowOf(activity.getContentResolver()).getInsertStatements().size());
        // After the download a custom toast dialog is shown. Its title text is checked against the
        // string the app gives for this key.
        assertEquals(z0.c(activity, "tooltips_visualisation_save_image"), ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog()
                .findViewById(R.id.dialog_custom_toast_title_text_view)).getText().toString());
        // the photos' "View all": its tile opens the same sheet there, whose delete goes on
        details.binding.footerSubtitle.performClick();
        idle();
        Fragment all = tabScreen(activity);
        // On View all the tile is in the whole screen's view tree, and its sheet is in that
        // screen's child manager.
        PhotoActionBottomSheet actions = photoActions(all, all.requireView());
        // The sheet's item resolves to the same photo path the repository stored.
        assertEquals(project(details.ideaId).getMyIdeaPhotosList().get(0).getPhotoPath(), PhotoActionBottomSheet.resolvePhotoPath(actions.item));
        // The delete row wraps the price value view, so a tap there reaches the delete row.
        assertSame(actions.binding.discountLayout, actions.binding.priceValue.getParent());
        actions.binding.discountLayout.performClick();
        idle();
        // The confirmation sheet here is in the View all screen's child manager, not in the list's
        // parent manager.
        ConfirmationBottomSheet confirm = confirmation(all.getChildFragmentManager());
        confirm.requireView().findViewById(R.id.positive_button).performClick();
        until(() -> project(details.ideaId).getMyIdeaPhotosList().isEmpty());
        // Idle once more so any error raised by the work after the delete reaches the recording
        // handler before the check.
        idle();
        // An empty list prints as "[]". Any Rx error caught during share, download or delete makes
        // this fail and shows it.
        assertEquals("[]", errors.toString());
    }

    // The project's only photo deleted from its tile on the project's screen, confirmed: the photo list goes and
    // the photos' title no longer counts it
    @Test
    public void deletingTheLastPhotoFromTheProjectScreenEmptiesItsPhotoList() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity);
        IdeaDetailsFragment details = createProject(activity, openMyIdeas(activity), kitchen, "");
        addGalleryPhoto(activity, details);
        // The photos' title ends in "(1)" once the photo has been counted.
        until(() -> details.binding.footerTitle.getText().toString().endsWith("(1)"));
        // discountLayout is the delete action, taken here from the project screen's own tile.
        photoActions(details, details.binding.itemsList).binding.discountLayout.performClick();
        idle();
        // Confirmation sheets opened from the project screen are in its child manager.
        confirmation(details.getChildFragmentManager()).requireView().findViewById(R.id.positive_button).performClick();
        until(() -> project(details.ideaId).getMyIdeaPhotosList().isEmpty());
        idle();
        // secondaryText is the empty state shown once no photo is left.
        assertEquals(View.VISIBLE, details.binding.secondaryText.getVisibility());
        assertFalse("no photo tile is left", details.binding.itemsList.getVisibility() == View.VISIBLE);
        // With no photos left, the title is the plain string with no count.
        assertEquals(z0.c(activity, "homepage_my_photos"), details.binding.footerTitle.getText().toString());
    }

    /** The photo's tile in the screen's list pressed: its actions sheet, on that screen. */
    private static PhotoActionBottomSheet photoActions(Fragment screen, View list) throws InterruptedException {
        // The tile appears only after the photos load asynchronously, so the job waits for it
        // before pressing it.
        until(() -> photoTile(list) != null);
        photoTile(list).performClick();
        idle();
        // The sheet is added under its class name as its tag, in the screen's child manager.
        PhotoActionBottomSheet actions = (PhotoActionBottomSheet) screen.getChildFragmentManager()
                .findFragmentByTag(PhotoActionBottomSheet.class.getName());
        assertNotNull("the photo's actions open", actions);
        return actions;
    }

    // The pick sheet lists the projects, saves to the one picked and shows once per press
    @Test
    public void pickTargetProjectSavesTheColourToIt() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity);
        IdeaDetailsFragment details = createProject(activity, openMyIdeas(activity), kitchen, "");
        // saveColour returns the pick sheet it used, so the job can check later that no second
        // sheet replaced it.
        IdeaNameBottomSheet pick = saveColour(activity, kitchen, "c-001");
        until(() -> project(details.ideaId).getMyIdeaColourDetailsList().size() == 1);
        assertEquals("c-001", project(details.ideaId).getMyIdeaColourDetailsList().get(0).getColorUid());
        idle();
        // The colour page's bottomSheet is still the same instance after the save, so no new sheet
        // was made.
        assertSame("no new sheet after the save", pick, ((ColourDetailFragment) tabScreen(activity)).bottomSheet);
    }

    // A saved colour's "more": its options, visualise first; delete, confirmed, removes it
    @Test
    public void savedColourMoreOpensItsOptions() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity);
        IdeaDetailsFragment details = createProject(activity, openMyIdeas(activity), kitchen, "");
        saveColour(activity, kitchen, "c-001");
        until(() -> project(details.ideaId).getMyIdeaColourDetailsList().size() == 1);
        IdeaDetailsFragment back = backTo(activity, IdeaDetailsFragment.class);
        // The job waits for the form layout to be hidden before pressing View all.
        until(() -> back.binding.formLayout.getVisibility() == View.GONE);
        // onClick is called directly with the View all view, because the screen handles that view
        // in its own click method.
        back.onClick(back.requireView().findViewById(R.id.txtViewAllAddedColors));
        idle();
        AddedColorsFragment colours = (AddedColorsFragment) tabScreen(activity);
        // The added colours screen loads its list asynchronously. It must show exactly the one
        // saved colour.
        until(() -> colours.binding.recyclerView.getChildCount() == 1);
        // clickable looks inside the row for its first view with a click listener, the tile that
        // opens the options.
        clickable(colours.binding.recyclerView.getChildAt(0)).performClick();
        idle();
        MoreOptionsBottomSheet more = (MoreOptionsBottomSheet) colours.getParentFragment().getParentFragmentManager().findFragmentByTag("ViewMoreBottomSheet");
        assertNotNull("the colour's options open", more);
        assertEquals("c-001", more.colorDetails.getColorUid());
        // visualise first, share (the served configuration turns deep-link sharing on), delete last
        assertEquals(3, more.items.size());
        assertEquals(ViewMoreListItem.ViewType.VISUALIZE_NOW.getViewTypeId(), more.items.get(0).getType());
        // The three option rows are awaited as views before the last one, delete at index 2, is
        // pressed.
        until(() -> more.binding.recyclerView.getChildCount() == 3);
        clickable(more.binding.recyclerView.getChildAt(2)).performClick();
        idle();
        // The confirmation sheet opens in the same manager as the options sheet.
        ConfirmationBottomSheet confirm = confirmation(more.getParentFragmentManager());
        confirm.requireView().findViewById(R.id.positive_button).performClick();
        until(() -> project(details.ideaId).getMyIdeaColourDetailsList().isEmpty());
    }

    // A saved product's "more" opens the product's options (share, delete); its row opens the product
    @Test
    public void savedProductMoreOpensItsOptions() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity);
        IdeaDetailsFragment details = createProject(activity, openMyIdeas(activity), kitchen, "");
        saveProduct(activity, details, "Trim Gloss");
        until(() -> project(details.ideaId).getMyIdeaProductDetailsList().size() == 1);
        IdeaDetailsFragment back = backTo(activity, IdeaDetailsFragment.class);
        back.onClick(back.requireView().findViewById(R.id.txtProductViewAll));
        idle();
        AddedProductsFragment products = (AddedProductsFragment) tabScreen(activity);
        until(() -> products.binding.recyclerView.getChildCount() == 1);
        // The options icon in the first product row opens the options sheet.
        products.binding.recyclerView.getChildAt(0).findViewById(R.id.product_options_iv).performClick();
        idle();
        MoreOptionsBottomSheet more = (MoreOptionsBottomSheet) products.getParentFragment().getParentFragmentManager().findFragmentByTag("ViewMoreBottomSheet");
        assertNotNull("the product's options open", more);
        // A product has two options: share first, delete second, with no visualise.
        assertEquals(ViewMoreListItem.ViewType.SHARE.getViewTypeId(), more.items.get(0).getType());
        assertEquals(ViewMoreListItem.ViewType.DELETE.getViewTypeId(), more.items.get(1).getType());
        // the row itself, with the product and its pack shot, opens the product
        more.dismiss();
        idle();
        // Ids of the View all row: its pack-shot image and its name text.
        pressProductRow(products.binding.recyclerView, R.id.product_view_all_item_image, R.id.product_view_all_item_primary_text, "Trim Gloss");
        until(() -> tabScreen(activity) instanceof ProductDetailsFragment);
    }

    // A name in use is refused, and the sheet says why
    @Test
    public void createProjectWithANameInUseIsRefused() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity);
        MyProjectsFragment list = projectsWith(activity, kitchen);
        // Called directly, as the grid's add tile does, because the project card is already shown.
        list.onIdeaSelected(null, true); // the grid's "add project" tile
        idle();
        NewProjectBottomSheet sheet = (NewProjectBottomSheet) list.getParentFragment().getParentFragmentManager().findFragmentByTag("NewProjectBottomSheet");
        sheet.binding.secondInput.setText(kitchen);
        sheet.binding.submitButton.performClick();
        // The refusal is shown as text in secondLabel. The job waits until that text appears.
        until(() -> sheet.binding.secondLabel.getText().length() > 0);
        assertTrue("the reason shows", sheet.binding.secondLabel.isShown());
        // The sheet stays added, so a refused name does not close it.
        assertTrue(sheet.isAdded());
        int named = 0;
        // Only one stored project has the name, so the refused submit saved nothing.
        for (MyIdeaName idea : ideas()) if (kitchen.equals(idea.getIdeaName())) named++;
        assertEquals(1, named);
    }

    // The search field keeps the projects whose name starts with its text; none: "no results" instead of the grid
    @Test
    public void myProjectsSearchFiltersByNamePrefix() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity);
        // The first project is made through the empty panel's link. The second must come from the
        // grid's add tile.
        projectsWith(activity, bathroom);
        MyProjectsFragment list = (MyProjectsFragment) tabScreen(activity);
        list.onIdeaSelected(null, true);
        idle();
        NewProjectBottomSheet sheet = (NewProjectBottomSheet) list.getParentFragment().getParentFragmentManager().findFragmentByTag("NewProjectBottomSheet");
        sheet.binding.secondInput.setText(kitchen);
        sheet.binding.submitButton.performClick();
        // The new project opens its details. Going back returns to the list with both cards.
        until(() -> tabScreen(activity) instanceof IdeaDetailsFragment);
        activity.onBackPressed();
        idle();
        MyProjectsFragment both = (MyProjectsFragment) tabScreen(activity);
        until(() -> card(both, kitchen) != null && card(both, bathroom) != null);
        // No project name starts with "zzz", so the grid is hidden and the empty panel is shown.
        both.binding.searchInput.setText("zzz");
        idle();
        assertFalse("no match: the grid goes", both.binding.listView.isShown());
        assertEquals(View.VISIBLE, both.binding.searchDivider.getVisibility());
        // "kit" is the start of kitchen but not of bathroom, so exactly one project stays.
        both.binding.searchInput.setText("kit");
        idle();
        assertTrue(both.binding.listView.isShown());
        assertEquals(1, both.adapter.getIdeas().size());
        assertEquals(kitchen, ((MyIdeaCustomClass) both.adapter.getIdeas().get(0)).getMyIdeaName().getIdeaName());
        // Clearing the search shows everything again.
        both.binding.searchInput.setText("");
        idle();
        // The adapter's list holds the add tile as an extra entry, so two projects give 3.
        assertEquals("both projects and the add tile", 3, both.adapter.getIdeas().size());
    }

    // Signed out, My ideas asks for a sign-in; a new project asks again and nothing is stored
    @Test
    public void myIdeasSignedOutAsksToSignIn() throws Exception {
        FragmentActivity activity = launch();
        MyProjectsFragment list = openMyIdeas(activity);
        // Signed out, the grid is given no adapter at all.
        assertNull("signed out, the grid shows no projects", list.binding.listView.getAdapter());
        SimpleBottomSheetFragment prompt = (SimpleBottomSheetFragment) activity.getSupportFragmentManager().findFragmentByTag(SimpleBottomSheetFragment.TAG);
        assertNotNull("the sign-in prompt shows", prompt);
        // The prompt is closed so the next check can show that a submit opens it again.
        prompt.dismiss();
        idle();
        list.onIdeaSelected(null, true);
        idle();
        NewProjectBottomSheet sheet = (NewProjectBottomSheet) list.getParentFragment().getParentFragmentManager().findFragmentByTag("NewProjectBottomSheet");
        sheet.binding.secondInput.setText(kitchen);
        // Typing a name alone does not ask for a sign-in; only the submit does.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(SimpleBottomSheetFragment.TAG));
        sheet.binding.submitButton.performClick();
        idle();
        assertNotNull("the sign-in prompt shows again", activity.getSupportFragmentManager().findFragmentByTag(SimpleBottomSheetFragment.TAG));
        // The refused submit stores no project under the name.
        assertNull(idea(kitchen));
    }

    // ---- helpers

    /** The project's "add note" row, the sheet's title and text, its save: the note is stored. */
    private static void addNote(IdeaDetailsFragment details, String title, String text) throws Exception {
        // The first row of the details screen is add note.
        details.binding.firstRow.performClick();
        idle();
        AddNoteBottomSheet sheet = (AddNoteBottomSheet) details.getParentFragmentManager().findFragmentByTag("AddNotesProjectBottomSheet");
        assertNotNull("the add-note sheet opens", sheet);
        // secondEditText takes the title and firstEditText takes the note's text.
        sheet.binding.secondEditText.setText(title);
        sheet.binding.firstEditText.setText(text);
        sheet.binding.button.performClick();
        // The wait expects exactly one note, so this helper only works on a project with no notes
        // yet.
        until(() -> project(details.ideaId).getMyIdeaNoteList().size() == 1);
        idle();
    }

    private static FragmentActivity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The providers declared in the app's manifest are read so each can be created and
        // attached as it would be on a device.
        android.content.pm.ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers;
        // The providers array is null when the package declares none, so the loop does nothing
        // then.
        for (int i = 0; providers != null && i < providers.length; i++) {
            Robolectric.setupContentProvider(Class.forName(providers[i].name)
                    .asSubclass(android.content.ContentProvider.class), providers[i].authority);
        }
        // The backend server is started by reflection with the application as its context. Network
        // calls in these jobs go to it.
        Class.forName("com.norsazo.backend.BackendServer").getMethod("start", Context.class).invoke(null, app);
        // one process per app on a device; here the account and spaces singletons of an earlier test's app go
        UserApiClient.retrofit = null;
        UserApiClient.api = null;
        AuthApiClient.retrofit = null;
        AuthApiClient.api = null;
        LoginHelper.instance = null;
        // Each class keeps its singleton in a static field named "instance". The ViewModel factory
        // keeps its own in "_instance". Each is set to null so it is rebuilt for the new
        // application.
        for (Class<?> type : new Class<?>[]{AuthManager.class, EncryptedSharedPreferencesManager.class, AppSession.class,
                ApiHelper.class, SpaceManager.class, ViewModelProvider.AndroidViewModelFactory.class}) {
            java.lang.reflect.Field instance = type.getDeclaredField(type == ViewModelProvider.AndroidViewModelFactory.class ? "_instance" : "instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // laterStart walks the first run, accepting all cookies, and starts the launcher activity
        // again. The job starts from the app's home, past onboarding.
        return (FragmentActivity) FirstRun.laterStart();
    }

    /** A new account made on the sign-up screens (the toolbar's account icon, "create account", the terms); the new account stays signed in. */
    private static void signIn(FragmentActivity activity) throws Exception {
        // A nanoTime suffix gives each job a new email, so the sign-up is never refused as a
        // duplicate.
        String email = "ana" + System.nanoTime() + "@example.com";
        // Signed out, the account item is expected to show the login screen.
        shadowOf(activity).clickMenuItem(R.id.action_home_account);
        idle();
        ((LoginFragment) tabScreen(activity)).binding.titleText.performClick();
        idle();
        SignUpFragment signUp = (SignUpFragment) tabScreen(activity);
        signUp.binding.passwordField.setText("Ana Ruiz");
        signUp.binding.inputField.setText(email);
        signUp.binding.emailField.setText("Secret12");
        // Confirming the form moves on to the terms screen.
        signUp.binding.confirmButton.performClick();
        idle();
        SignUpTermsConsentFragment terms = (SignUpTermsConsentFragment) tabScreen(activity);
        // Only the first checkbox is ticked before the primary button creates the account.
        terms.binding.checkBoxOne.setChecked(true);
        terms.binding.primaryButton.performClick();
        closeSignedInSheet(activity);
        // The login state is read from LoginHelper, whose singleton launch cleared for this job.
        assertTrue(LoginHelper.getInstance(activity).isLoggedIn());
    }

    private static void closeSignedInSheet(FragmentActivity activity) throws Exception {
        // The success sheet appears after the asynchronous sign-up. The job waits for its tag and
        // then dismisses it.
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("login_successful_fragment") != null);
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("login_successful_fragment")).dismiss();
        idle();
    }

    private static MyProjectsFragment openMyIdeas(FragmentActivity activity) {
        ((BottomNavigationView) activity.findViewById(R.id.navigationBottom)).setSelectedItemId(4);
        idle();
        return (MyProjectsFragment) tabScreen(activity);
    }

    /** The empty panel's "add project" link, the sheet's name and description, its submit: the details screen. */
    private static IdeaDetailsFragment createProject(FragmentActivity activity, MyProjectsFragment list, String name, String description)
            throws Exception {
        // The add project link is inside the empty panel, so this helper only works while the list
        // has no projects.
        list.binding.searchDivider.findViewById(R.id.ll_add_project).performClick();
        idle();
        NewProjectBottomSheet sheet = (NewProjectBottomSheet) list.getParentFragment().getParentFragmentManager().findFragmentByTag("NewProjectBottomSheet");
        assertNotNull("the new-project sheet opens", sheet);
        sheet.binding.secondInput.setText(name);
        sheet.binding.firstInput.setText(description);
        sheet.binding.submitButton.performClick();
        // The save runs asynchronously. The job waits until the tab shows the details screen.
        until(() -> tabScreen(activity) instanceof IdeaDetailsFragment);
        return (IdeaDetailsFragment) tabScreen(activity);
    }

    /** On My ideas, the grid's "add project" tile makes another project; back on the list: its id. */
    private static int projectWith(FragmentActivity activity, String name) throws Exception {
        // Unlike createProject, this uses the grid's add tile, so it works when the list already
        // has projects.
        MyProjectsFragment list = (MyProjectsFragment) tabScreen(activity);
        list.onIdeaSelected(null, true);
        idle();
        NewProjectBottomSheet sheet = (NewProjectBottomSheet) list.getParentFragment().getParentFragmentManager().findFragmentByTag("NewProjectBottomSheet");
        sheet.binding.secondInput.setText(name);
        sheet.binding.submitButton.performClick();
        until(() -> tabScreen(activity) instanceof IdeaDetailsFragment);
        // It returns while the details screen is still shown. The caller goes back to the list
        // itself.
        return ((IdeaDetailsFragment) tabScreen(activity)).ideaId;
    }

    /** A colour's page (as a colour row opens it), its "add to project", the project's row in the pick sheet: the sheet. */
    private static IdeaNameBottomSheet saveColour(FragmentActivity activity, String projectName, String colourUid) throws Exception {
        ((MainActivity) activity).openFragmentWithTag(new ColourDetailFragment(colourUid, "col-main"), "tag_color_detail_page_fragment");
        // The colour page is opened as the app does, with the colour's id and a collection key.
        idle();
        ColourDetailFragment colour = (ColourDetailFragment) tabScreen(activity);
        // The colour loads asynchronously, and add to project has to wait for it.
        until(() -> colour.color != null);
        // positiveButton is add to project. It opens the pick sheet listing the projects.
        colour.binding.positiveButton.performClick();
        // The sheet must be resumed before its rows are read.
        until(() -> colour.bottomSheet instanceof IdeaNameBottomSheet && colour.bottomSheet.isResumed());
        IdeaNameBottomSheet pick = (IdeaNameBottomSheet) colour.bottomSheet;
        idle();
        View row = null;
        // Each row is checked. If several rows carry the name, the last one is pressed.
        for (int i = 0; i < pick.recyclerView.getChildCount(); i++) {
            TextView name = pick.recyclerView.getChildAt(i).findViewById(R.id.tv_item_recycler_view);
            if (projectName.contentEquals(name.getText())) row = name;
        }
        assertNotNull("the sheet lists the project", row);
        row.performClick();
        idle();
        return pick;
    }

    /** The project's "add product" row, the product's row in the list, its save icon: the product's page. */
    private static ProductDetailsFragment saveProduct(FragmentActivity activity, IdeaDetailsFragment details, String name) throws Exception {
        // The third row of the details screen is add product.
        details.binding.thirdRow.performClick();
        idle();
        ProductsListFragment list = productList(tabScreen(activity));
        View row = null;
        // Product rows are matched by searching each one's views for the name. The last matching
        // row is kept.
        for (int i = 0; i < list.binding.chipList.getChildCount(); i++) {
            if (withText(list.binding.chipList.getChildAt(i), name)) row = list.binding.chipList.getChildAt(i);
        }
        row.performClick();
        idle();
        ProductDetailsFragment product = (ProductDetailsFragment) tabScreen(activity);
        // The product page loads its data asynchronously. The save icon needs it.
        until(() -> product.products != null);
        product.requireView().findViewById(R.id.iv_product_detail_save).performClick();
        idle();
        return product;
    }

    /** The first row of a project's products once its pack shot shows: a finger on the product's name. */
    private static void pressProductRow(RecyclerView list, int image, int name, String product) throws InterruptedException {
        // Each poll moves the clock on by 100 ms, lays the list out again and checks the first
        // row's image. It is done once the image is shown and has a drawable.
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            layout(list);
            ImageView shot = list.getChildCount() == 0 ? null : list.getChildAt(0).findViewById(image);
            return shot != null && shot.isShown() && shot.getDrawable() != null;
        });
        TextView label = list.getChildAt(0).findViewById(name);
        assertEquals(product, label.getText().toString());
        assertTrue(label.isShown());
        // The tap point starts at the centre of the label, in the label's own coordinates.
        int x = label.getWidth() / 2;
        int y = label.getHeight() / 2;
        // Each ancestor's offset up to the list is added, minus its parent's scroll. For example,
        // a 200x40 label starts at (100, 20). If it sits at left 16, top 8 in a row at top 240 and
        // nothing is scrolled, the point becomes (116, 268).
        for (View v = label; v != list; v = (View) v.getParent()) {
            x += v.getLeft() - ((View) v.getParent()).getScrollX();
            y += v.getTop() - ((View) v.getParent()).getScrollY();
        }
        long now = SystemClock.uptimeMillis();
        // A down event and then an up event 50 ms later at the same point make a tap. It goes
        // through the list's own touch handling.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The confirmation sheet the manager shows; null when none. */
    private static ConfirmationBottomSheet confirmation(FragmentManager manager) {
        ConfirmationBottomSheet confirm = null;
        // Every fragment in the manager is checked. If several confirmation sheets are there, the
        // last one is returned.
        for (Fragment f : manager.getFragments()) {
            if (f instanceof ConfirmationBottomSheet) confirm = (ConfirmationBottomSheet) f;
        }
        return confirm;
    }

    /** Back until the tab shows a screen of the type. */
    private static <T extends Fragment> T backTo(FragmentActivity activity, Class<T> type) {
        // At most five back presses. If the type never shows, the cast below fails unless the tab
        // shows no screen, in which case the result is null.
        for (int i = 0; i < 5 && !type.isInstance(tabScreen(activity)); i++) {
            activity.onBackPressed();
            idle();
        }
        return type.cast(tabScreen(activity));
    }

    /** The host draws nothing: a view lays out at a phone's size when asked. */
    private static void layout(View view) {
        // Exact 1080 by 1920 specs give the view and its children real sizes, so they can be
        // clicked and are shown.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Depth-first: the view itself, then each child in order. Any TextView whose text equals the
     * given text is a match.
     */
    private static boolean withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (withText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** My ideas with one project made through the new-project sheet, back on the list with its card shown. */
    private static MyProjectsFragment projectsWith(FragmentActivity activity, String name) throws Exception {
        // createProject needs the empty panel, so this helper only works while the list has no
        // projects.
        createProject(activity, openMyIdeas(activity), name, "");
        activity.onBackPressed();
        idle();
        MyProjectsFragment list = (MyProjectsFragment) tabScreen(activity);
        // The card shows after the list reloads, so the job waits for it.
        until(() -> card(list, name) != null);
        return list;
    }

    /** The view of the tree whose click opens a photo's actions, or null. */
    private static View photoTile(View view) {
        // The shadow gives the click listener set on the view. A listener of the class named below
        // marks a photo tile.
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
        // The view itself is returned before its children, so a row that listens to clicks is
        // returned rather than its inner views.
        if (view.hasOnClickListeners()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The card of the list whose name reads name, or null. */
    private static View card(MyProjectsFragment list, String name) {
        // Only child views the grid has created are searched, so a card scrolled out of view gives
        // null.
        RecyclerView grid = list.binding.listView;
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView label = grid.getChildAt(i).findViewById(R.id.idea_name);
            if (label != null && name.contentEquals(label.getText())) return grid.getChildAt(i);
        }
        return null;
    }

    private static Fragment tabScreen(FragmentActivity activity) {
        // Null when the tab fragment is missing or not yet added, so the jobs can poll with until
        // while screens change.
        Fragment tab = activity.getSupportFragmentManager().findFragmentById(R.id.main_layout);
        return tab == null || !tab.isAdded() ? null : tab.getChildFragmentManager().findFragmentById(R.id.child_fragment_container);
    }

    private static List<MyIdeaName> ideas() {
        // blockingFirst waits on the io scheduler for the first list the repository gives.
        return MyIdeaNameRepository.getInstance(RuntimeEnvironment.getApplication()).dataSource.getAllIdeas()
                .subscribeOn(Schedulers.io()).blockingFirst();
    }

    private static MyIdeaName idea(String name) {
        for (MyIdeaName idea : ideas()) if (name.equals(idea.getIdeaName())) return idea;
        return null;
    }

    private static MyIdeaCustomClass project(int ideaId) {
        // The repository looks projects up by the id as a string and returns the first result it
        // gives.
        return MyIdeaNameRepository.getInstance(RuntimeEnvironment.getApplication()).getIdeaDetailsById(String.valueOf(ideaId))
                .subscribeOn(Schedulers.io()).blockingFirst();
    }

    /** The signed-in user's space with this id on the stand-in, read through the app's spaces client; null when gone. */
    private static Spaces space(FragmentActivity activity, String spaceId) {
        SpaceService service = ApiHelper.getInstance(activity).spaceService;
        // The call goes through the app's own spaces service with its authorization and key, so it
        // sees the signed-in user's spaces.
        SpaceResponse response = service.api.getSpaces(service.getAuthorization(), service.getApiKey(), "eesexp",
                StringUtils.getLanguage(), true).subscribeOn(Schedulers.io()).blockingGet();
        // A space is found by its id. When no listed space has that id, the result is null.
        for (Spaces space : response.getSpacesList()) if (spaceId.equals(space.getSpace_id())) return space;
        return null;
    }

    /** Presses the project's "add photo" and answers the gallery with a small picture; gives the gallery's request. */
    private static Intent addGalleryPhoto(FragmentActivity activity, IdeaDetailsFragment details) throws Exception {
        // The second row of the details screen is add photo. It starts the gallery request read
        // below.
        details.binding.secondRow.performClick();
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        File photo = new File(activity.getCacheDir(), "wall.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 PNG is written to the cache directory.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result goes back to the activity with the file's URI as its data, as a gallery pick
        // would return it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return pick.intent;
    }
}
