/*
 * Robolectric tests that drive the app's account journeys and several linked screens by clicking
 * its views as a user would, then check the screen shown, the session held by LoginHelper and what
 * the backend stored. Every test first calls launch(), which sets up the app's content providers,
 * starts BackendServer, clears the static account singletons and starts MainActivity through
 * FirstRun; endTheApp() ends that app after each test. Accounts come from register() over the user
 * API, always after launch(), so it uses the LoginHelper made after the reset. Waits go through
 * idle() and until(), and screen() finds the current tab's child fragment.
 */
package com.norsazo.jobs;

import static com.norsazo.jobs.Waits.idle;
import static com.norsazo.jobs.Waits.productList;
import static com.norsazo.jobs.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norsazo.adapters.MyOrdersAdapter;
import com.norsazo.backend.BackendServer;
import com.norsazo.device.CameraDevice;
import com.norsazo.entity.brands.Products;
import com.norsazo.model.GoldenQuestionsCategoryItemData;
import com.norsazo.model.GoldenQuestionsData;
import com.norsazo.model.profile.LoginResponseData;
import com.norsazo.es.procolor.R;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.model.profile.ProfileRegistrationUserData;
import com.norsazo.network.AuthApiClient;
import com.norsazo.network.UserApiClient;
import com.norsazo.persistance.EncryptedSharedPreferencesManager;
import com.norsazo.utils.AppSession;
import com.norsazo.utils.AuthManager;
import com.norsazo.utils.LoginHelper;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.ConfirmationBottomSheet;
import com.norsazo.views.fragments.GoldenQuestionsFragment;
import com.norsazo.views.fragments.login.AccountDeleteMessageFragment;
import com.norsazo.views.fragments.login.DeleteAccountFragment;
import com.norsazo.views.fragments.login.ForgotPasswordFragment;
import com.norsazo.views.fragments.login.LoginFragment;
import com.norsazo.views.fragments.login.SignUpFragment;
import com.norsazo.views.fragments.login.SignUpTermsConsentFragment;
import com.norsazo.views.fragments.myorders.OrderDetailsFragment;
import com.norsazo.views.fragments.myorders.OrdersListFragment;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.norsazo.views.fragments.colours.ColourSelectionFragment;
import com.norsazo.views.fragments.multicollection.FamilyHueBarFragment;
import com.norsazo.views.fragments.multicollection.MultiCollectionBaseFragment;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorAdapter;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductsListFragment;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2;
import com.norsazo.storelocator.StoreDirectory;
import com.norsazo.views.fragments.stores.InfoMapFragment;
import com.norsazo.views.fragments.stores.SearchMapFragment;
import com.norsazo.views.fragments.stores.StoreFinderFragment;
import com.norsazo.views.fragments.stores.StoreListFragment;
import com.norsazo.views.fragments.stores.adapters.LocationAdapter;
import com.norsazo.views.fragments.userprofile.UserProfileFragment;
import com.norsazo.views.fragments.login.LoginSuccessfulFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The account jobs, each reached from the app's start the way a user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    // Sign in
    @Test
    public void signInShowsTheSignedInSheet() throws Exception {
        MainActivity activity = launch();
        // The account is created on the backend directly, so only the sign-in screen is under test
        // here; the nanoTime-based e-mail keeps each run from meeting an account left by an
        // earlier one.
        String email = register("Secret12");
        // Nobody is signed in yet, so the toolbar account icon leads to LoginFragment, which
        // openSignIn asserts.
        LoginFragment login = openSignIn(activity);
        signIn(login, email, "Secret12");
        // The signed-in sheet is looked up by its tag on the activity's own fragment manager, not
        // through screen(), because it is not placed in the tab's child container; until keeps
        // polling because the sign-in answer arrives after the click returns.
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("login_successful_fragment") != null);
        LoginSuccessfulFragment sheet = (LoginSuccessfulFragment) activity.getSupportFragmentManager().findFragmentByTag("login_successful_fragment");
        // shows walks the sheet's view tree and passes when any TextView's text contains the
        // e-mail.
        assertTrue(shows(sheet.requireView(), email));
        // getInstance gives the LoginHelper created after launch() cleared the old one, so this
        // reads this test's session only.
        assertTrue(LoginHelper.getInstance(activity).isLoggedIn());
    }


    // Sign in (from the drawer's "My account"): a wrong password is refused and the screen stays
    @Test
    public void signInWithAWrongPasswordIsRefused() throws Exception {
        MainActivity activity = launch();
        String email = register("Secret12");
        activity.findViewById(R.id.hamburger_image_view).performClick();
        idle();
        // Signed out, the drawer's "My account" entry leads to the same LoginFragment as the
        // toolbar icon.
        activity.findViewById(R.id.navigation_my_account).performClick();
        idle();
        LoginFragment login = (LoginFragment) shown(activity, LoginFragment.class);
        // The password differs from the registered one by its last character only.
        signIn(login, email, "Secret13");
        // isLoggedIn is false before the answer arrives, so waiting on it would pass at once; the
        // test instead waits for the submit button to be enabled again, taking that as the end of
        // the refused request.
        until(() -> login.binding.submitButton.isEnabled());
        assertFalse(LoginHelper.getInstance(activity).isLoggedIn());
        // assertSame checks that the very same LoginFragment is still the tab's screen, so nothing
        // navigated away on failure.
        assertSame(login, screen(activity));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("login_successful_fragment"));
    }

    // Sign up: through the terms screen to a new account that stays signed in, with its newsletter choice
    @Test
    public void signUpCreatesTheAccount() throws Exception {
        MainActivity activity = launch();
        LoginFragment login = openSignIn(activity);
        // On the sign-in screen, a click on titleText opens sign-up.
        login.binding.titleText.performClick();
        idle();
        SignUpFragment signUp = (SignUpFragment) shown(activity, SignUpFragment.class);
        assertEquals(View.GONE, signUp.binding.hintText.getVisibility()); // no name error before typing
        // A fresh address, never registered, so the backend accepts it.
        String email = "bea" + System.nanoTime() + "@example.com";
        // Each value goes into the binding field this test writes it to, whatever that field is
        // called; the profile check at the end confirms the backend stored the text given to
        // inputField as the e-mail.
        signUp.binding.passwordField.setText("Bea Ruiz");
        signUp.binding.inputField.setText(email);
        signUp.binding.emailField.setText("Secret12");
        signUp.binding.confirmButton.performClick();
        idle();
        SignUpTermsConsentFragment terms = (SignUpTermsConsentFragment) shown(activity, SignUpTermsConsentFragment.class);
        // The terms screen's button starts disabled and is enabled only once both boxes below are
        // ticked.
        assertFalse(terms.binding.primaryButton.isEnabled());
        terms.binding.checkBoxOne.setChecked(true);
        terms.binding.checkBoxTwo.setChecked(true);
        assertTrue(terms.binding.primaryButton.isEnabled());
        terms.binding.primaryButton.performClick();
        // The sheet appears only after the registration and the sign-in that follows have both
        // answered, hence the wait.
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("login_successful_fragment") != null);
        assertTrue(shows(activity.getSupportFragmentManager().findFragmentByTag("login_successful_fragment").requireView(), email));
        LoginHelper helper = LoginHelper.getInstance(activity);
        assertTrue(helper.isLoggedIn());
        // The profile is read back through the helper's own API client with its token and appName,
        // so the checks see what the backend stored, not what the screen shows.
        ProfileRegistrationData profile = helper.userApi.getProfile(helper.getUserToken(), helper.appName, "YOUR_SITE_CODE").blockingGet();
        assertEquals(email, profile.email);
        // With both boxes ticked, the stored profile has optIntoMarketing set.
        assertTrue(profile.marketingPreferences.optIntoMarketing);
    }

    // Sign up: an e-mail that has an account already is refused on the terms screen
    @Test
    public void signUpWithAnEmailInUseIsRefused() throws Exception {
        MainActivity activity = launch();
        // The e-mail is registered first, so the sign-up below collides with an existing account.
        String email = register("Secret12");
        LoginFragment login = openSignIn(activity);
        login.binding.titleText.performClick();
        idle();
        SignUpFragment signUp = (SignUpFragment) shown(activity, SignUpFragment.class);
        signUp.binding.passwordField.setText("Bea Ruiz");
        signUp.binding.inputField.setText(email);
        // A different password is used, so the refusal comes from the e-mail alone.
        signUp.binding.emailField.setText("Secret34");
        signUp.binding.confirmButton.performClick();
        idle();
        SignUpTermsConsentFragment terms = (SignUpTermsConsentFragment) shown(activity, SignUpTermsConsentFragment.class);
        // Only the first box is ticked here; the second box's choice plays no part in this test.
        terms.binding.checkBoxOne.setChecked(true);
        terms.binding.primaryButton.performClick();
        // The test waits for the terms screen's frameLayout to leave the visible state, taking
        // that as the end of the refused request.
        until(() -> terms.binding.frameLayout.getVisibility() != View.VISIBLE);
        // The terms screen is still the tab's screen, and no signed-in sheet or session follows.
        assertSame(terms, screen(activity));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("login_successful_fragment"));
        assertFalse(LoginHelper.getInstance(activity).isLoggedIn());
    }

    // Forgot password
    @Test
    public void forgotPasswordSendsTheResetMail() throws Exception {
        MainActivity activity = launch();
        String email = register("Secret12");
        LoginFragment login = openSignIn(activity);
        // The e-mail typed on the sign-in screen is carried to the forgot-password screen, which
        // the assertion below checks.
        login.binding.inputField.setText(email);
        // On the sign-in screen, a click on errorText opens forgot-password.
        login.binding.errorText.performClick();
        idle();
        ForgotPasswordFragment forgot = (ForgotPasswordFragment) shown(activity, ForgotPasswordFragment.class);
        assertEquals(email, forgot.binding.searchEditText.getText().toString());
        forgot.binding.actionButton.performClick();
        // The reset confirmation is found by its tag on the activity's fragment manager once the
        // backend has answered.
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("password_reset_fragment") != null);
        assertTrue(shows(activity.getSupportFragmentManager().findFragmentByTag("password_reset_fragment").requireView(), email));
    }

    // Forgot password: an unknown e-mail gets no reset screen
    @Test
    public void forgotPasswordForAnUnknownEmailShowsNoResetScreen() throws Exception {
        MainActivity activity = launch();
        LoginFragment login = openSignIn(activity);
        // An address that was never registered.
        login.binding.inputField.setText("nobody" + System.nanoTime() + "@example.com");
        login.binding.errorText.performClick();
        idle();
        ForgotPasswordFragment forgot = (ForgotPasswordFragment) shown(activity, ForgotPasswordFragment.class);
        forgot.binding.actionButton.performClick();
        // The action button being enabled again is taken as the end of the request; after that, no
        // reset screen may have appeared.
        until(() -> forgot.binding.actionButton.isEnabled());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("password_reset_fragment"));
    }

    // View/edit profile: names and the company's city, street and postcode are saved and shown again
    @Test
    public void profileShowsTheUserAndSavesAnEdit() throws Exception {
        MainActivity activity = launch();
        // signedIn returns the e-mail of a new account and leaves no signed-in sheet over the
        // screens.
        String email = signedIn(activity);
        UserProfileFragment profile = openProfile(activity);
        // binding.profile holds the loaded profile bound to the screen, so this checks what was
        // loaded rather than any field's text.
        assertEquals(email, profile.binding.profile.email);
        profile.binding.iconImage.performClick(); // the pencil: edit mode
        idle();
        assertTrue(profile.isEditing);
        // editFieldTwo takes the first name and editFieldThree the surname; firstInput, fifthInput
        // and fourthInput take city, street and postcode, as the test's heading says.
        profile.binding.headerSection.editFieldTwo.setText("Ana");
        profile.binding.headerSection.editFieldThree.setText("Lopez");
        profile.binding.formSection.firstInput.setText("Sevilla");
        profile.binding.formSection.fifthInput.setText("Calle Sierpes 5");
        profile.binding.formSection.fourthInput.setText("41004");
        profile.binding.saveButton.performClick();
        // Both parts are needed: the bound surname changes once the save answer is bound, and edit
        // mode ends after it.
        until(() -> "Lopez".equals(profile.binding.profile.details.surname) && !profile.isEditing);
        // the backend keeps it: a fresh profile screen shows it
        activity.onBackPressed();
        idle();
        UserProfileFragment again = openProfile(activity);
        assertEquals("Lopez", again.binding.profile.details.surname);
        // Data binding applies values on a later pass; executePendingBindings forces it so the
        // inputs already hold the loaded text when read.
        again.binding.formSection.executePendingBindings();
        assertEquals("Sevilla", again.binding.formSection.firstInput.getText().toString());
        assertEquals("Calle Sierpes 5", again.binding.formSection.fifthInput.getText().toString());
        assertEquals("41004", again.binding.formSection.fourthInput.getText().toString());
    }

    // View/edit profile: the avatar opens the photo options; a photo from the gallery is kept and shows
    // on the avatar, on the account icon and on the profile opened again
    @Test
    public void profilePhotoFromTheGalleryIsKeptAndShown() throws Exception {
        MainActivity activity = launch();
        signedIn(activity);
        UserProfileFragment profile = openProfile(activity);
        // The avatar opens photoDialog, the photo options sheet.
        profile.binding.avatarImage.performClick();
        idle();
        assertTrue(profile.photoDialog.isShowing());
        assertEquals("no photo yet: no \"view photo\"", View.GONE, profile.photoDialog.findViewById(R.id.user_view_photo).getVisibility());
        // Choosing an existing photo starts an activity for a result, which the shadow records
        // instead of running.
        profile.photoDialog.findViewById(R.id.existing_photo).performClick();
        idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // A real 8×8 PNG is written to the app's cache so the returned Uri points at a file the
        // app can decode.
        java.io.File photo = new java.io.File(activity.getCacheDir(), "me.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The pick is answered with RESULT_OK and the file's Uri, as a gallery would answer.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        idle();
        // With a photo kept, the toolbar's account icon is built as a LayerDrawable instead of its
        // plain resource.
        assertTrue(activity.menu.findItem(R.id.action_home_account).getIcon() instanceof android.graphics.drawable.LayerDrawable);
        activity.onBackPressed();
        idle();
        UserProfileFragment again = openProfile(activity);
        // The reopened profile loads the kept photo into the avatar as a bitmap.
        assertTrue(again.binding.avatarImage.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        // the "+" icon opens the options too, now with "view photo"
        again.binding.getRoot().findViewById(R.id.user_icon_add).performClick();
        idle();
        assertTrue(again.photoDialog.isShowing());
        assertEquals(View.VISIBLE, again.photoDialog.findViewById(R.id.user_view_photo).getVisibility());
        again.photoDialog.findViewById(R.id.user_view_photo).performClick();
        idle();
        // The latest dialog is the photo viewer; its content view's first child is taken as the
        // ImageView.
        android.widget.ImageView shown = (android.widget.ImageView) ((ViewGroup) org.robolectric.shadows.ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0);
        // A width of 8 matches the bitmap written above, so the viewer shows the picked photo
        // itself.
        assertEquals(8, ((android.graphics.drawable.BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
    }

    // View/edit profile: "Take photo" asks for the camera; refused, the user is told; allowed, the camera's
    // picture becomes the avatar
    @Test
    public void profilePhotoFromTheCameraAsksForTheCamera() throws Exception {
        // An 8×8 bitmap filled with one colour is what CameraDevice will hand out as its picture.
        android.graphics.Bitmap scene = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        scene.eraseColor(0xFF3366CC);
        CameraDevice.setPicture(scene);
        try {
            MainActivity activity = launch();
            signedIn(activity);
            UserProfileFragment profile = openProfile(activity);
            // Each call runs the whole "Take photo" path and answers the camera permission request
            // with the given result.
            answerTheCameraRequest(activity, profile, PackageManager.PERMISSION_DENIED);
            // Refused, the user is told by a toast with this exact text.
            assertEquals("Requires Access to Camera", ShadowToast.getTextOfLatestToast());
            // The current options dialog is kept to show, after the grant, that a new dialog
            // instance is shown.
            BottomSheetDialog options = profile.photoDialog;
            answerTheCameraRequest(activity, profile, PackageManager.PERMISSION_GRANTED);
            assertNotSame("the photo options come back", options, profile.photoDialog);
            profile.binding.avatarImage.performClick();
            idle();
            profile.photoDialog.findViewById(R.id.take_photo).performClick();
            idle();
            // Allowed, "Take photo" now starts the image-capture activity rather than the
            // permission request.
            Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
            // The capture result carries the bitmap in the "data" extra, taken from
            // CameraDevice.currentFrame().
            shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", CameraDevice.currentFrame()));
            idle();
            // The centre pixel (4,4) of the avatar's bitmap has the fill colour set above, so the
            // camera's picture became the avatar.
            assertEquals(0xFF3366CC, ((android.graphics.drawable.BitmapDrawable) profile.binding.avatarImage.getDrawable()).getBitmap().getPixel(4, 4));
        } finally {
            // The picture is cleared even on failure, so later tests do not start with it set.
            CameraDevice.setPicture(null);
        }
    }

    // View/edit profile: a name with digits is refused and no save request starts
    @Test
    public void profileRefusesANameWithDigits() throws Exception {
        MainActivity activity = launch();
        signedIn(activity);
        UserProfileFragment profile = openProfile(activity);
        profile.binding.iconImage.performClick(); // the pencil: edit mode
        idle();
        assertTrue(profile.isEditing);
        // The first name carries a digit.
        profile.binding.headerSection.editFieldTwo.setText("Ana2");
        profile.binding.headerSection.editFieldThree.setText("Lopez");
        profile.binding.saveButton.performClick();
        idle();
        // labelEight is shown and titleLabel hidden, the screen's state for a refused name.
        assertEquals(View.VISIBLE, profile.binding.headerSection.labelEight.getVisibility());
        assertEquals(View.GONE, profile.binding.headerSection.titleLabel.getVisibility());
        // The screen stays in edit mode, keeping the typed values.
        assertTrue(profile.isEditing);
        assertFalse(profile.binding.divider.getVisibility() == View.VISIBLE); // no request is loading
    }

    // View/edit profile: an edit cancelled (its discard confirmed) can be started again, with Save and
    // Cancel shown, and saves; the saved profile claims no admin rights
    @Test
    public void profileEditCancelledCanBeStartedAgainAndSaved() throws Exception {
        MainActivity activity = launch();
        signedIn(activity);
        UserProfileFragment profile = openProfile(activity);
        profile.binding.iconImage.performClick(); // the pencil: edit mode
        idle();
        // In edit mode, editButton acts as cancel and asks for the discard to be confirmed in a
        // dialog.
        profile.binding.editButton.performClick(); // cancel
        idle();
        // The confirmation is the latest dialog; its btn_yes confirms the discard.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick(); // yes, discard
        idle();
        assertFalse(profile.isEditing);
        profile.binding.iconImage.performClick();
        idle();
        // After a cancelled edit, entering edit mode again must show both Save and Cancel.
        assertEquals(View.VISIBLE, profile.binding.saveButton.getVisibility());
        assertEquals(View.VISIBLE, profile.binding.editButton.getVisibility());
        profile.binding.headerSection.editFieldThree.setText("Lopez");
        profile.binding.saveButton.performClick();
        // The same double wait as in the other save: bound surname updated and edit mode left.
        until(() -> "Lopez".equals(profile.binding.profile.details.surname) && !profile.isEditing);
        LoginHelper helper = LoginHelper.getInstance(activity);
        // The stored profile, read back from the backend, has admin false after a save from the
        // app.
        assertFalse(helper.userApi.getProfile(helper.getUserToken(), helper.appName, "YOUR_SITE_CODE").blockingGet().admin);
    }

    // Sign out: the profile's "Sign out" ends the session; the drawer offers "Sign in" again
    @Test
    public void profileSignOutSignsOut() throws Exception {
        MainActivity activity = launch();
        signedIn(activity);
        UserProfileFragment profile = openProfile(activity);
        // The sign-out button is looked up inside the footer section's root by its id.
        TextView signOut = profile.binding.footerSection.getRoot().findViewById(R.id.logout_btn);
        assertEquals(View.VISIBLE, signOut.getVisibility());
        signOut.performClick();
        until(() -> !LoginHelper.getInstance(activity).isLoggedIn());
        // Signing out also clears the user token held by LoginHelper.
        assertNull(LoginHelper.getInstance(activity).getUserToken());
        idle();
        // The shadow reports which resource built the account icon; after sign-out it is the plain
        // ic_toolbar_account again.
        assertEquals(R.drawable.ic_toolbar_account, shadowOf(activity.menu.findItem(R.id.action_home_account).getIcon()).getCreatedFromResId());
        activity.findViewById(R.id.hamburger_image_view).performClick();
        // Twenty steps of 50 ms give the drawer one second of main-looper time; computeScroll is
        // called by hand each step so the drawer's scroller moves on, which a draw pass would
        // otherwise drive.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            ((androidx.drawerlayout.widget.DrawerLayout) activity.findViewById(R.id.drawer_layout)).computeScroll();
        }
        // With the drawer open, the "My account" entry now reads "Sign in".
        assertEquals("Sign in", ((TextView) activity.findViewById(R.id.navigation_my_account)).getText().toString());
    }

    // Delete account
    @Test
    public void deleteAccountRemovesItAndSignsOut() throws Exception {
        MainActivity activity = launch();
        String email = signedIn(activity);
        UserProfileFragment profile = openProfile(activity);
        View root = profile.requireView();
        // A layout pass at 1080×1920 gives the views real sizes, so the width check below means
        // something.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertTrue(profile.binding.statusText.getWidth() > 0); // the entry has its words, and room to be pressed
        // statusText is the profile's delete-account entry.
        profile.binding.statusText.performClick();
        idle();
        DeleteAccountFragment delete = (DeleteAccountFragment) shown(activity, DeleteAccountFragment.class);
        // secondaryButton on the delete screen opens the ConfirmationBottomSheet, found by its
        // TAG.
        delete.binding.secondaryButton.performClick();
        idle();
        ConfirmationBottomSheet sheet = (ConfirmationBottomSheet) activity.getSupportFragmentManager().findFragmentByTag(ConfirmationBottomSheet.TAG);
        assertNotNull(sheet);
        sheet.requireView().findViewById(R.id.positive_button).performClick(); // the sheet's "delete"
        // Deleting the account ends the session; the wait covers the backend's answer.
        until(() -> !LoginHelper.getInstance(activity).isLoggedIn());
        assertTrue(shows(shown(activity, AccountDeleteMessageFragment.class).requireView(), "deleted"));
        // A direct sign-in through LoginHelper with the old e-mail and password, with
        // LoginHelperOutcome recording which callback fired.
        LoginHelperOutcome outcome = new LoginHelperOutcome();
        LoginHelper.getInstance(activity).login(email, "Secret12", outcome);
        until(() -> outcome.outcome != null);
        // "refused" means onFailure ran, so the deleted account no longer signs in.
        assertEquals("refused", outcome.outcome);
    }

    // Order history (the profile's "My orders")
    @Test
    public void orderHistoryListsTheUsersOrders() throws Exception {
        MainActivity activity = launch();
        signedIn(activity);
        // placeOrder places one order for the signed-in user through the shop API, so it must
        // follow signedIn.
        String number = placeOrder(activity);
        OrdersListFragment orders = openOrders(activity);
        // The account is new, so exactly one order means the history holds the one just placed.
        until(() -> orders.adapter.getItemCount() == 1);
        // The listed order's cart number matches the number placeOrder returned.
        assertEquals(number, orders.adapter.snapshot().get(0).getCartNumber());
    }

    // Order details: a line shows its total and opens its product
    @Test
    public void orderRowOpensTheOrderDetails() throws Exception {
        MainActivity activity = launch();
        signedIn(activity);
        String number = placeOrder(activity);
        OrdersListFragment orders = openOrders(activity);
        until(() -> orders.adapter.getItemCount() == 1);
        RecyclerView list = orders.binding.itemList;
        // A RecyclerView has no view holders until it is laid out;
        // findViewHolderForAdapterPosition would give null without this.
        layout(list);
        ((MyOrdersAdapter.OrderViewHolder) list.findViewHolderForAdapterPosition(0)).binding.bottomLayout.performClick();
        idle();
        OrderDetailsFragment details = (OrderDetailsFragment) shown(activity, OrderDetailsFragment.class);
        // The details list gets its adapter only after the order has loaded, hence the wait.
        until(() -> details.binding.recyclerView.getAdapter() != null);
        assertTrue(shows(details.requireView(), number));
        layout(details.binding.recyclerView);
        View line = details.binding.recyclerView.getChildAt(0);
        // The line total covers the quantity of 2 set in placeOrder, written with a comma decimal
        // and the euro sign after the amount.
        assertEquals("49,98 €", ((TextView) line.findViewById(R.id.tv_item_total)).getText().toString()); // two packs
        // A click on the order line opens the product page, whose productId is checked once it is
        // the tab's screen.
        line.performClick();
        until(() -> screen(activity) instanceof ProductDetailsFragment);
        assertEquals("p-100", ((ProductDetailsFragment) screen(activity)).productId);
    }

    // Paint calculator: from a colour's products (Pure White, reached from Morning Sky's combinations),
    // Trim Gloss's page offers the calculator; the area taken there gives the estimate
    @Test
    public void paintCalculatorOpensFromAProductPageAndTakesTheAreaToTheEstimate() throws Exception {
        MainActivity activity = launch();
        com.google.android.material.bottomnavigation.BottomNavigationView bar = activity.findViewById(R.id.navigationBottom);
        // Selects the bottom bar item whose id is 2, the colour tools tab.
        bar.setSelectedItemId(2);
        idle();
        until(() -> screen(activity) instanceof ColourSelectionFragment);
        RecyclerView tools = ((ColourSelectionFragment) screen(activity)).binding.recyclerView;
        layout(tools);
        tools.findViewHolderForAdapterPosition(1).itemView.performClick(); // the colour wall
        idle();
        // The wait covers both the screen change and the hue bar filling with its entries.
        until(() -> screen(activity) instanceof FamilyHueBarFragment && ((FamilyHueBarFragment) screen(activity)).hueBarLayout.getChildCount() > 0);
        FamilyHueBarFragment wall = (FamilyHueBarFragment) screen(activity);
        wall.hueBarLayout.getChildAt(0).performClick(); // Blues
        // The list fills after the click, so each poll lays it out again to turn new rows into
        // views before searching them.
        until(() -> {
            layout(wall.recyclerView);
            return shows(wall.recyclerView, "Morning Sky");
        });
        // Each hue row holds its own recycler_view of colours; the first row's first colour is
        // opened.
        RecyclerView blues = wall.recyclerView.getChildAt(0).findViewById(R.id.recycler_view);
        blues.getChildAt(0).performClick();
        // colourShown waits until the detail screen has loaded the colour with this uid.
        ColourDetailFragment sky = colourShown(activity, "c-001");
        sky.binding.tabLayout.getTabAt(1).select(); // combinations
        idle();
        // The combinations tab places its content as the container's second child; its colour list
        // is searched there.
        RecyclerView neutrals = ((ViewGroup) ((ViewGroup) sky.requireView().findViewById(R.id.container)).getChildAt(1))
                .findViewById(R.id.color_holder_recycler_view);
        layout(neutrals);
        neutrals.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The find-products button on the second colour's page leads to its products list.
        colourShown(activity, "c-101").requireView().findViewById(R.id.color_detail_find_products_button).performClick();
        idle();
        ProductsListFragment list = productList(screen(activity));
        // Every chip that shows "Trim Gloss" is clicked; the loop goes through all chips rather
        // than stopping at the first.
        for (int i = 0; i < list.binding.chipList.getChildCount(); i++) {
            if (shows(list.binding.chipList.getChildAt(i), "Trim Gloss")) list.binding.chipList.getChildAt(i).performClick();
        }
        idle();
        ProductDetailsFragment page = (ProductDetailsFragment) screen(activity);
        // linearPanels is set and its second panel visible once the product page has loaded.
        until(() -> page.linearPanels != null && page.linearPanels.secondPanel.getVisibility() == View.VISIBLE);
        assertTrue(shows(page.linearPanels.thirdPanel, "Paint calculator"));
        page.linearPanels.thirdPanel.performClick();
        idle();
        PaintCalculatorFragment calculator = (PaintCalculatorFragment) shown(activity, PaintCalculatorFragment.class);
        assertTrue(shows(calculator.requireView(), "Trim Gloss"));
        // The keypad is pressed as a user would: "2", "0", then "calculate", an area of 20.
        for (String key : new String[]{"2", "0", "calculate"}) pressKey(calculator, key);
        idle();
        PaintCalculatorFragment2 estimate = (PaintCalculatorFragment2) shown(activity, PaintCalculatorFragment2.class);
        // The estimate screen receives the entered area as the "Total Area" argument, the text
        // "20".
        assertEquals("20", estimate.requireArguments().getString("Total Area"));
        assertEquals("m²", estimate.binding.subtitleText.getText().toString()); // the area's unit
        // 20 m² at the product's 14 m²/l, two coats: 2.86 l
        assertTrue(estimate.binding.noteText.getText().toString().matches("2[.,]86"));
        // "Change colour" offers the product's colours; Linen comes back to the estimate
        estimate.binding.statusText.performClick();
        idle();
        until(() -> screen(activity) instanceof com.norsazo.views.fragments.colours.ColourHomeFragment);
        // The colour home's pager item 0 holds the colour list checked below.
        MultiCollectionBaseFragment colours = (MultiCollectionBaseFragment) ((com.norsazo.views.fragments.colours.ColourHomeFragment) screen(activity)).pagerAdapter.getItem(0);
        // The wait lays the list out on each poll and needs both colours present, so the list is
        // fully filled before a row is picked.
        until(() -> colours.getView() != null && layoutShows(colours.recyclerView, "Linen") && shows(colours.recyclerView, "Pure White"));
        // textView finds the TextView reading exactly "Linen"; the loop climbs its parents to the
        // first with a click listener, the row itself.
        View linen = textView(colours.recyclerView, "Linen");
        while (!linen.hasOnClickListeners()) linen = (View) linen.getParent();
        linen.performClick();
        // Choosing Linen returns to the same estimate instance, which then shows the new colour in
        // countText.
        until(() -> screen(activity) == estimate && "Linen".equals(estimate.binding.countText.getText().toString()));
    }

    // Store finder: with the location allowed, the stores near the device, a search by text, and the
    // card's call, directions, e-mail and website buttons
    @Test
    public void storeFinderListsTheStoresNearAndItsCardButtonsOpenTheirApps() throws Exception {
        // Three stores are provided before launch: two in Madrid close to the place simulated
        // below and one in Barcelona.
        StoreDirectory.provide(List.of(store("Pinturas Sol", "Calle Mayor 1", "Madrid", 40.4170, -3.7040),
                store("Color Norte", "Gran Via 20", "Madrid", 40.4200, -3.7050), store("Pintura Mar", "La Rambla 3", "Barcelona", 41.3870, 2.1700)));
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(40.4168);
        here.setLongitude(-3.7038);
        here.setTime(System.currentTimeMillis());
        // The simulated fix lies a few hundred metres from the first Madrid store.
        shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        MainActivity activity = launch();
        StoreFinderFragment finder = storeFinder(activity);
        // the user allows the location it asks for
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(asked.requestedPermissions).contains(android.Manifest.permission.ACCESS_FINE_LOCATION));
        // The grant is set on the application too, so later permission checks agree with the
        // answer passed to the activity.
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        // Each 0 in the results is PackageManager.PERMISSION_GRANTED; the array is written for a
        // request of two permissions.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        idle();
        finder.binding.listButton.performClick();
        idle();
        // The list fragment lives in the finder's child fragment manager under this tag.
        StoreListFragment list = (StoreListFragment) finder.getChildFragmentManager().findFragmentByTag("MAP_STORELIST_FRAGMENT");
        // Of the three stores provided, the list holds two, the two near the simulated place.
        until(() -> list.binding.rvStores.getAdapter() != null && list.binding.rvStores.getAdapter().getItemCount() == 2);
        // by text
        SearchMapFragment search = (SearchMapFragment) finder.getChildFragmentManager().findFragmentByTag("SEARCH_MAP_TAG");
        search.binding.edStoreSearch.setText("rambla");
        // Sending IME_ACTION_SEARCH through onEditorAction runs the search as the keyboard's
        // search key would.
        search.binding.edStoreSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.binding.rvSearchResults;
        // The lowercase query finds the one store on La Rambla 3, checked by name below.
        until(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1);
        layout(results);
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // The search result opens the info card, reached by its tag in the finder's child
        // fragments.
        InfoMapFragment info = (InfoMapFragment) finder.getChildFragmentManager().findFragmentByTag("INFO_MAP_TAG");
        layout(info.binding.recyclerView);
        LocationAdapter.LocationViewHolder card = (LocationAdapter.LocationViewHolder) info.binding.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Pintura Mar", card.nameText.getText().toString());
        List<String> opened = new ArrayList<>();
        // Each card button must have a label and, once clicked, start one activity whose action
        // and data are recorded in order.
        for (TextView button : new TextView[]{card.callButton, card.directionButton, card.emailButton, card.websiteButton}) {
            assertFalse(button.getText().toString().isEmpty());
            button.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // A chooser wraps the real intent in EXTRA_INTENT, so it is unwrapped before
            // recording.
            if (Intent.ACTION_CHOOSER.equals(intent.getAction())) intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            opened.add(intent.getAction() + " " + intent.getData());
        }
        // The phone, coordinates, address, postcode, city and website come from store(); 41.3870
        // and 2.1700 appear as 41.387 and 2.17, Java's default text for those doubles.
        assertEquals(List.of("android.intent.action.DIAL tel:931234567", "android.intent.action.VIEW geo:41.387,2.17?q=La%20Rambla%203%2008001%20Barcelona",
                "android.intent.action.SENDTO mailto:", "android.intent.action.VIEW https://pintura-mar.example.com"), opened);
    }

    // Store finder with the location refused: "No" shows the stores without the device's place (it
    // has none), and closing the finder lets go of its store updates
    @Test
    public void storeFinderWithTheLocationRefusedShowsTheStoresWithoutItAndLetsGoOnClose() throws Exception {
        MainActivity activity = launch();
        StoreFinderFragment finder = storeFinder(activity);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Each -1 is PackageManager.PERMISSION_DENIED; no grant is set on the application.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1, -1});
        idle();
        // After the refusal the finder offers a choice in progressDialog; its noButton goes on
        // without the location.
        finder.progressDialog.noButton.performClick();
        idle();
        com.norsazo.views.fragments.stores.MapComponentFragment map = (com.norsazo.views.fragments.stores.MapComponentFragment)
                finder.getChildFragmentManager().findFragmentByTag("MAP_COMP_TAG");
        // The map component is found by its tag among the finder's child fragments.
        assertFalse("no place of the device", map.useGps);
        // While open, the finder observes the view model's store list.
        assertTrue(finder.viewModel.stores.hasObservers());
        activity.onBackPressed();
        idle();
        // Back removes the finder, so its view is gone.
        assertNull(finder.getView());
        assertFalse("the closed finder follows no store updates", finder.viewModel.stores.hasObservers());
    }

    // Golden questions: the first sign-in asks them (the login first-time path); the answer reaches the backend
    @Test
    public void firstSignInAsksTheGoldenQuestionsAndSendsTheAnswer() throws Exception {
        MainActivity activity = launch();
        String email = register("Secret12");
        // A new account signing in for the first time takes the golden-questions path.
        signIn(openSignIn(activity), email, "Secret12");
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("golden_questions") != null);
        GoldenQuestionsFragment questions = (GoldenQuestionsFragment) activity.getSupportFragmentManager().findFragmentByTag("golden_questions");
        // The wait ends when the fragment is added; idle lets its questions fill in before the
        // text check.
        idle();
        assertTrue(shows(questions.requireView(), "What do you paint most?"));
        // sending without an answer asks for one
        questions.binding.secondaryButton.performClick();
        idle();
        assertTrue(questions.isAdded());
        RecyclerView list = questions.binding.recyclerView;
        layout(list);
        // Picks the radio button in the row at adapter position 1, after a layout gives the row a
        // view holder.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.golden_questions_category_item_radio_button).performClick();
        questions.binding.secondaryButton.performClick();
        // The questions close once the answer is sent.
        until(() -> !questions.isAdded());
        LoginHelper helper = LoginHelper.getInstance(activity);
        // The saved answers are read back from the backend with the user's token.
        GoldenQuestionsData saved = helper.userApi.getGoldenQuestions(helper.getUserToken(), "YOUR_SITE_CODE").blockingGet();
        List<String> answers = new ArrayList<>();
        // Only options marked checked in the stored data are collected.
        for (GoldenQuestionsCategoryItemData item : saved.getItems()) if (item.isChecked) answers.add(item.optionId);
        // Exactly one option is stored: the one picked at position 1.
        assertEquals(List.of("facades"), answers);
    }

    // ---- helpers

    /** The avatar's "Take photo" before the camera is allowed: the user's answer to the request it makes comes back. */
    private static void answerTheCameraRequest(MainActivity activity, UserProfileFragment profile, int answer) {
        profile.binding.avatarImage.performClick();
        idle();
        profile.photoDialog.findViewById(R.id.take_photo).performClick();
        idle();
        // Without the camera permission, "Take photo" starts the permission request as an activity
        // for a result, which the shadow records.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The requested permission names come in this extra; the assertion allows the camera
        // alone.
        String[] asked = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertEquals(List.of(Manifest.permission.CAMERA), List.of(asked));
        // The application's permission state is set to match the answer, so a permission check
        // after the result agrees with it.
        if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(activity.getApplication()).grantPermissions(asked);
        else shadowOf(activity.getApplication()).denyPermissions(asked);
        // The result carries the names and one result per name, as the platform's permission
        // request returns them.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{answer}));
        idle();
    }

    /**
     * Builds a store whose id and company name are both the given name; postcode and phone are the
     * same for every store.
     */
    private static com.norsazo.entity.stores.Store store(String name, String address, String city, double latitude, double longitude) {
        com.norsazo.entity.stores.Store store = new com.norsazo.entity.stores.Store();
        store.setStoreId(name);
        store.setCompanyName(name);
        store.setAddress(address);
        store.setZipcode("08001");
        store.setCity(city);
        store.setPhone("931234567");
        // Derived from the name: "Pintura Mar" lowercased is "pintura mar", the space becomes "-",
        // giving "hola@pintura-mar.example.com".
        store.setEmailAddress("hola@" + name.toLowerCase().replace(' ', '-') + ".example.com");
        store.setWebsiteUrl("https://" + name.toLowerCase().replace(' ', '-') + ".example.com");
        store.setLatitude(latitude);
        store.setLongitude(longitude);
        return store;
    }

    /** The colour detail screen, once it shows the colour. */
    private static ColourDetailFragment colourShown(MainActivity activity, String uid) throws Exception {
        // The first idle lets the click's navigation run before the wait starts polling the
        // screen.
        idle();
        until(() -> screen(activity) instanceof ColourDetailFragment && ((ColourDetailFragment) screen(activity)).color != null
                && uid.equals(((ColourDetailFragment) screen(activity)).color.getUid()));
        // A final idle lets the screen finish binding the loaded colour before callers use its
        // views.
        idle();
        return (ColourDetailFragment) screen(activity);
    }

    /** Records how a sign-in made outside the screens ended. */
    private static final class LoginHelperOutcome implements LoginHelper.LoginListener {
        /**
         * volatile makes a write from whichever thread runs the callback visible to the polling
         * until in the test.
         */
        volatile String outcome;

        /**
         * onStart and onStop leave outcome null, so a wait on it goes on until one of the three
         * endings below.
         */
        @Override public void onStart() { }
        @Override public void onStop() { }
        @Override public void onCancel() { outcome = "cancelled"; }
        @Override public void onFailure() { outcome = "refused"; }
        @Override public void onSuccess(List<LoginResponseData> responses) { outcome = "signed in"; }
    }

    /** The screen the current tab shows, checked to be of the class. */
    private static Fragment shown(FragmentActivity activity, Class<?> type) {
        Fragment shown = screen(activity);
        // The message names the actual screen, so a failure shows where navigation went instead.
        assertTrue("shown: " + shown, type.isInstance(shown));
        return shown;
    }

    /** Signs a new account in through the sign-in screen and closes the signed-in sheet; its e-mail. */
    private static String signedIn(MainActivity activity) throws Exception {
        String email = register("Secret12");
        signIn(openSignIn(activity), email, "Secret12");
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("login_successful_fragment") != null);
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("login_successful_fragment")).dismiss();
        idle();
        return email;
    }

    /** The profile's "My orders": the order history. */
    private static OrdersListFragment openOrders(MainActivity activity) throws Exception {
        // The profile is opened first; its tv_my_orders entry leads to the order history.
        openProfile(activity).requireView().findViewById(R.id.tv_my_orders).performClick();
        idle();
        return (OrdersListFragment) shown(activity, OrdersListFragment.class);
    }

    private static void layout(View view) {
        // EXACTLY specs force a 1080×1920 size whatever the view asks for, so lists lay out and
        // bind their visible rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The toolbar's account icon, signed in: the profile, once it has loaded. */
    private static UserProfileFragment openProfile(MainActivity activity) throws Exception {
        // The shadow runs the menu item's click as the toolbar would.
        shadowOf(activity).clickMenuItem(R.id.action_home_account);
        idle();
        UserProfileFragment profile = (UserProfileFragment) shown(activity, UserProfileFragment.class);
        // binding.profile is set once the profile has loaded; callers read it right away.
        until(() -> profile.binding.profile != null);
        return profile;
    }

    /** Presses a key of the calculator's keypad. */
    private static void pressKey(PaintCalculatorFragment calculator, String key) {
        // The keypad is the grid's adapter, and keys holds its labels in grid order.
        PaintCalculatorAdapter keypad = (PaintCalculatorAdapter) calculator.binding.gridView.getAdapter();
        // indexOf gives the key's position; getView with no recycled view builds that cell, and
        // its click acts as the key press.
        keypad.getView(java.util.Arrays.asList(keypad.keys).indexOf(key), null, calculator.binding.gridView).performClick();
        idle();
    }

    private static JsonObject marketData(Context context) throws Exception {
        // The app's bundled market_data.json is parsed as one JSON object; the reader is closed
        // when done.
        try (InputStreamReader in = new InputStreamReader(context.getAssets().open("market_data.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** An order of the signed-in user (two packs), placed on the shop's API as the checkout places it; its number. */
    private static String placeOrder(MainActivity activity) throws Exception {
        // start returns the running server, whose ecommerceBaseUrl is the shop API's root.
        String shop = BackendServer.start(activity).ecommerceBaseUrl() + "/";
        // The first article in the market data is the one ordered.
        String article = marketData(activity).getAsJsonArray("articles").get(0).getAsJsonObject().get("articleNumber").getAsString();
        // A new cart answers with its number and the token that the later cart calls must send.
        JsonObject cart = call("POST", shop + "carts", null, "{}");
        String number = cart.get("number").getAsString();
        String token = cart.get("token").getAsString();
        // The line item is added with quantity 2, the two packs the order-details test totals.
        call("POST", shop + "carts/" + number + "/line_items", token, "{\"articleNumber\":\"" + article + "\",\"lineItemRequest\":{\"quantity\":2}}");
        call("PUT", shop + "carts/" + number + "/address", token, "{\"order\":{\"ship_address_attributes\":"
                + "{\"firstname\":\"Ana\",\"address1\":\"Calle Mayor 1\",\"city\":\"Madrid\",\"zipcode\":\"28013\"}}}");
        // Checkout is a bare POST with no body, sent without call() because it authenticates by
        // user rather than by cart.
        HttpURLConnection checkout = (HttpURLConnection) new URL(shop + "carts/" + number + "/checkout").openConnection();
        checkout.setRequestMethod("POST");
        // The signed-in user's refresh token ties the order to that account, so placeOrder needs a
        // session first.
        checkout.setRequestProperty("x-refresh-token", LoginHelper.getInstance(activity).getRefreshToken());
        assertEquals(200, checkout.getResponseCode());
        return number;
    }

    private static JsonObject call(String method, String url, String cartToken, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        // The cart token header is sent only when given; creating a cart has none yet.
        if (cartToken != null) connection.setRequestProperty("x-cart-token", cartToken);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setDoOutput(true);
        // setDoOutput allows a request body; the body is written as UTF-8 before the response code
        // is read.
        connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        // The URL is the failure message, naming which shop call failed.
        assertEquals(url, 200, connection.getResponseCode());
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** The launcher activity on a later start (FirstRun), with the backend stand-in running. */
    private static MainActivity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Every content provider declared by the app's package is set up, as the device would
        // start them with the app.
        android.content.pm.ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers;
        for (int i = 0; providers != null && i < providers.length; i++) {
            Robolectric.setupContentProvider(Class.forName(providers[i].name)
                    .asSubclass(android.content.ContentProvider.class), providers[i].authority);
        }
        // Started reflectively with the application as its Context.
        Class.forName("com.norsazo.backend.BackendServer").getMethod("start", Context.class).invoke(null, app);
        // one process per app on a device; here the account singletons of an earlier test's app go
        UserApiClient.retrofit = null;
        UserApiClient.api = null;
        AuthApiClient.retrofit = null;
        AuthApiClient.api = null;
        LoginHelper.instance = null;
        for (Class<?> type : new Class<?>[]{AuthManager.class, EncryptedSharedPreferencesManager.class, AppSession.class}) {
            // These instance fields are private, so they are reached by reflection and set to
            // null.
            java.lang.reflect.Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // FirstRun.laterStart returns the started launcher activity, cast here to MainActivity.
        return (MainActivity) FirstRun.laterStart();
    }

    /** The app ends with its test: a late golden-questions answer would otherwise open in the next test's setup. */
    @After
    public void endTheApp() {
        FirstRun.end();
    }

    /** The drawer's store entry: the store finder, asking for the location. */
    private static StoreFinderFragment storeFinder(MainActivity activity) throws Exception {
        // Opens the drawer, then its store entry; the finder asks for the location as it opens.
        activity.findViewById(R.id.hamburger_image_view).performClick();
        idle();
        activity.findViewById(R.id.navigation_item_store).performClick();
        idle();
        return (StoreFinderFragment) shown(activity, StoreFinderFragment.class);
    }

    /** The screen the current tab shows. */
    private static Fragment screen(FragmentActivity activity) {
        // The tab fragment sits in main_layout; the screen the user sees is in its
        // child_fragment_container.
        Fragment tab = activity.getSupportFragmentManager().findFragmentById(R.id.main_layout);
        // Null when no tab fragment is present yet.
        return tab == null ? null : tab.getChildFragmentManager().findFragmentById(R.id.child_fragment_container);
    }

    /** Whether the view or one inside it shows the text (within its own). */
    private static boolean shows(View view, String text) {
        // A contains match, so a longer text that includes the searched one also counts.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            // Depth-first over the children; the first match ends the search.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Lays the list out at a phone's size; whether it then shows the text. */
    private static boolean layoutShows(View list, String text) {
        layout(list);
        return shows(list, text);
    }

    /** The text view under view that shows the text, or null. */
    private static TextView textView(View view, String text) {
        // contentEquals needs the whole text to match, unlike shows, which matches on contains.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            // Depth-first; the first exact match found is returned.
            TextView found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** A new account on the backend, made through the app's own user API client. */
    private static String register(String password) {
        // Called after launch(), so getInstance builds the helper for this test's application.
        LoginHelper helper = LoginHelper.getInstance(RuntimeEnvironment.getApplication());
        // System.nanoTime makes each address unique within and across runs.
        String email = "ana" + System.nanoTime() + "@example.com";
        ProfileRegistrationData registration = new ProfileRegistrationData();
        registration.email = email;
        registration.password = password;
        registration.siteCode = "YOUR_SITE_CODE";
        registration.details = new ProfileRegistrationUserData();
        registration.details.firstNames = "Ana";
        // The registration is sent as a JSON tree made by Gson from the object's fields;
        // blockingGet waits for the answer and throws if the request fails, failing the test.
        helper.userApi.register(new Gson().toJsonTree(registration).getAsJsonObject(), helper.appName, "YOUR_SITE_CODE").blockingGet();
        return email;
    }

    /** The toolbar's account icon, signed out: the sign-in screen. */
    private static LoginFragment openSignIn(MainActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.action_home_account);
        idle();
        Fragment shown = screen(activity);
        // Signed out, the account icon must lead to LoginFragment; the message names the actual
        // screen otherwise.
        assertTrue("shown: " + shown, shown instanceof LoginFragment);
        return (LoginFragment) shown;
    }

    /**
     * Types the e-mail into inputField and the password into emailInput, then submits; it does not
     * wait, so callers wait for the outcome they expect.
     */
    private static void signIn(LoginFragment login, String email, String password) {
        login.binding.inputField.setText(email);
        login.binding.emailInput.setText(password);
        login.binding.submitButton.performClick();
    }
}
