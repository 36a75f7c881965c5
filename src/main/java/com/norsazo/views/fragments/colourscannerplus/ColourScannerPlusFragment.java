/*
 * Lets the user load a photo, shows it with five draggable markers, and turns the pixels under
 * each marker into the nearest colour from colourPalette, keeping up to five matches in
 * selectedColours for a five-column grid. An image arrives through onActivityResult with request
 * 10, either from the document picker opened in onClick or from a bundled resource that
 * onViewCreated feeds in. It is EXIF-rotated, copied into workingBitmap and shown by
 * displaySourceImage. After collectSeedPoints registers layout listeners and all five markers are
 * laid out, sampleSeedPoints averages a small block under each marker; dragging a marker in
 * onTouch resamples one pixel and replaces that marker's entry. The matches can be opened in the
 * visualizer or the detail screen, or saved to an idea through RxJava Maybe chains held in
 * disposables, which onStop clears. The static MainActivity.restoreScannerImage flag is set before
 * leaving for another screen so that a rebuilt view shows the kept bitmap again.
 */
package com.norsazo.views.fragments.colourscannerplus;

import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ClickDispatcher3;
import app.ui.clicks.ClickDispatcher5;
import app.ui.listeners.PermissionSettingsClickListener;
import app.ui.listeners.CameraPermissionClickListener;
import app.ui.prefs.PreferenceStore;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norsazo.adapters.ColourAdapter;
import com.norsazo.analytics.AnalyticsTracker2;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.views.fragments.DispatchConsumer;
import com.norsazo.databinding.ButtonBarBinding;
import com.norsazo.databinding.ScrollableListBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.AlertDialogHelper;
import com.norsazo.framework.base.ArticleItemListener;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.ToastDialog;
import com.norsazo.model.ProjectItem;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.RepositoryCallback;
import com.norsazo.utils.ApiHelper;
import com.norsazo.utils.ColorMatcher;
import com.norsazo.utils.IdeaSaveAction;
import com.norsazo.utils.LoginHelper;
import com.norsazo.utils.PhotoPickerHelper;
import com.norsazo.utils.SignInCallback;
import com.norsazo.utils.StringUtils;
import com.norsazo.viewmodels.fragmentviewmodel.ColorListViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ColorSelectionViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.views.DisclaimerBottomSheet;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.NewProjectBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.Maybe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

public class ColourScannerPlusFragment extends BaseFragment implements ArticleItemListener, View.OnClickListener, View.OnTouchListener, ColourAdapter.ColourClickListener, IdeaNameBottomSheet.IdeaSelectionListener, NewProjectBottomSheet.ItemSaveListener {

    /**
     * sourceBitmap holds the decoded and EXIF-rotated image. workingBitmap is its mutable copy,
     * which heroImage shows and every sample reads; it is reset to null when a new image loads so
     * that displaySourceImage makes a fresh copy.
     */
    public Bitmap sourceBitmap, workingBitmap;
    /**
     * sampleColour averages pixels whatever this flag holds, but it only matches and stores a
     * colour while the flag is true; it defaults to false.
     */
    public boolean isSamplingEnabled;
    /**
     * Output of getRemapPoints, in workingBitmap coordinates. sampleSeedPoints and onTouch read it
     * straight after each call.
     */
    public int sampleX, sampleY;
    //variables for touch functionality
    public float touchDeltaX, touchDeltaY;
    /**
     * touchState records the last handled action, so ACTION_UP can tell a tap (DOWN then UP) from
     * a drag.
     */
    public int containerWidth, containerHeight, touchState;
    public MyIdeasViewModel projectViewModel;
    public ColourAdapter colourAdapter;
    /**
     * Static palette that ColorMatcher.findNearestColor searches for each averaged sample.
     */
    public static List<Color> colourPalette;
    public PhotoPickerHelper cameraHelper;

    public ColourScannerPlusListObserver colourObserver;
    public ColorListViewModel scannerViewModel;
    public ColorSelectionViewModel ideaListViewModel;
    public ScrollableListBinding binding;
    public String spaceId, ideaName;
    public MyIdeaName selectedIdea;


    public LoginHelper authManager;
    /**
     * Up to five matched colours. Dragging writes at the index taken from the marker's tag, and
     * initial sampling appends. It is given to the ColourAdapter and copied into the arguments for
     * the visualizer.
     */
    public ArrayList<Color> selectedColours = new ArrayList<>();

    /**
     * Static preview size measured in onViewCreated. onActivityResult applies it to imageContainer
     * whenever a new image loads.
     */
    public static int previewWidth, previewHeight;
    public final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};


    public BottomSheetDialogFragment bottomSheet;
    /**
     * Raw list of markers whose first global layout has happened. sampleSeedPoints waits until it
     * holds exactly five.
     */
    public ArrayList seedPointViews = new ArrayList(); //seed point views whose layout has completed
    /**
     * A value of -1 or anything at most 0 means no idea is chosen yet, so saveAllColours fetches
     * the user's ideas instead of saving straight away.
     */
    public int ideaIdValue = -1;
    /**
     * When true, showBottomSheet keeps a new sheet without showing it, but only if no earlier
     * sheet is stored; dismissing a stored sheet resets the flag first.
     */
    public boolean isBottomSheetSuppressed;
    public CompositeDisposable disposables;
    /**
     * Reset by saveAllColours before each save batch.
     */
    public int pendingRequests = 0,completedRequests=0;
    public SharedPreferenceManager preferenceManager;
    public ArrayList<Color> unsavedColours = new ArrayList<Color>();
    public ArrayList<Color> savedColours = new ArrayList<>();
    public ArrayList<Float> seedYPositions = new ArrayList<>();
    public ArrayList<Float> seedXPositions = new ArrayList<>();
    /**
     * Last dragged position for each marker view, written on each ACTION_MOVE inside the image and
     * cleared when a new image loads.
     */
    public LinkedHashMap<View, ArrayList<Float>> seedPositionCache = new LinkedHashMap<>();
    public int toolbarOffset = 100;
    public int scrollOffset = 0;
    public ColourScannerPlusFragment() {
        // Created in the constructor rather than in a lifecycle method, so the container outlives
        // view rebuilds; onStop only clears it, which leaves it usable for later saves.
        disposables = new CompositeDisposable();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates the layout, sets up a five-column colour grid and the four buttons, hides the
        // image area until a bitmap exists, and subscribes the list observer to colours filtered
        // by the collection id stored under "onboarding_collection_id".
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_colour_scanner_choose_image_redesign, container, false);
        scannerViewModel = new ViewModelProvider(this).get(ColorListViewModel.class);

        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this.requireContext(), 5));
        colourAdapter = new ColourAdapter(selectedColours, this);
        binding.recyclerView.setAdapter(colourAdapter);
        binding.bottomLayout.setVisibility(View.GONE);
        binding.imageContainer.setVisibility(View.GONE);
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // heroImage is capped at 70% of the screen height, so a 2400 px tall display allows 1680
        // px.
        binding.heroImage.setMaxHeight((int) Math.round(metrics.heightPixels * 0.7));
        binding.primaryButton.setText(z0.c(requireContext(), "homepage_add_colours_project"));
        binding.quaternaryButton.setText(z0.c(requireContext(), "homepage_visualize_now"));
        binding.primaryButton.setOnClickListener(this);
        binding.tertiaryButton.setText(z0.c(requireContext(), "homepage_update_Image"));
        binding.tertiaryButton.setOnClickListener(this);
        binding.secondaryButton.setText(z0.c(requireContext(), "scanner_plus_capture_image"));
        binding.secondaryButton.setOnClickListener(this);
        binding.quaternaryButton.setOnClickListener(this);
        ideasObservable = scannerViewModel.getColors();
        ideasObservable = scannerViewModel.getColorsByCollectionId(PreferenceStore.getString(getContext(), "norsazo_configurations", Context.MODE_PRIVATE, "onboarding_collection_id", null));
        colourObserver = new ColourScannerPlusListObserver(this);
        // The list subscription is taken down in onDestroyView by disposing colourObserver.
        ideasObservable.subscribe(colourObserver);
        // When coming back from a screen that set the restore flag, the bitmaps kept in the fields
        // are shown again without reloading.
        if (MainActivity.restoreScannerImage) displaySourceImage();




        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These view models and the login helper are first created here, after onCreateView, so
        // the click and save paths that use them can only run after the activity is created.
        ideaListViewModel = new ViewModelProvider(this).get(ColorSelectionViewModel.class);
        projectViewModel = new ViewModelProvider(this).get(MyIdeasViewModel.class);
        authManager = LoginHelper.getInstance(this.getContext());
    }

    /*
    Toolbar info action
     */
    public final ClickDispatcher5 toolbarNavigationAction = new ClickDispatcher5(this, 13);

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All five markers share this fragment's onTouch handler, which tells them apart by view
        // id.
        binding.divider1.setOnTouchListener(this);
        binding.divider2.setOnTouchListener(this);
        binding.divider3.setOnTouchListener(this);
        binding.divider4.setOnTouchListener(this);
        binding.divider5.setOnTouchListener(this);
        ((MainActivity) getActivity()).hideCloseButton();
        cameraHelper = new PhotoPickerHelper(requireActivity(), this, new androidx.core.app.b_2(this, 6), new com.adyen.checkout.bacs.h_2(this, 7));
        // Stored in static fields so that onActivityResult can size imageContainer to the preview
        // for each newly loaded image.
        previewWidth = binding.heroImage.getMeasuredWidth();
        previewHeight = binding.heroImage.getMeasuredHeight();
        showToolbarWithInfo(binding.includedBar.getRoot(), z0.c(requireContext(), "homepage_colour_finder"), toolbarNavigationAction);
        // On first display no image exists, so a URI for a bundled drawable is built and passed
        // through onActivityResult as request 10 with RESULT_OK. That sends the default picture
        // down the same decode, rotate and display path as a picked one.
        if (sourceBitmap == null) {
            binding.progressBar.setVisibility(View.VISIBLE);
            Uri  uri= new Uri.Builder()
                    .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                    .authority(getResources().getResourcePackageName(2131231554))
                    .appendPath(getResources().getResourceTypeName(2131231554))
                    .appendPath(getResources().getResourceEntryName(2131231554))
                    .build();
            Intent intent= new Intent();
            intent.setData(uri);
            onActivityResult(10, Activity.RESULT_OK, intent);

        }


        preferenceManager = new SharedPreferenceManager(requireContext(), "norsazo_preferences", Context.MODE_PRIVATE);
        // Schedules a runnable holding this fragment to run 500 ms after the view is created.
        view.postDelayed(new androidx.activity.g(this, 6), 500L);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Request code 200 is the one onClick uses when it asks for the camera permission.
        if (requestCode == 200) {

            // Checking whether user granted the permission or not.
            for (int index = 0; index < grantResults.length; index++) {

                String permission = permissions[index];
                // A denial with a rationale allowed shows the explanation dialog again. A denial
                // without one calls ARUtils.saveToPreferences, and onClick checks
                // ARUtils.getFromPref before asking again; when that returns true, it offers a
                // settings dialog instead.
                if (getActivity() != null && grantResults[index] == PackageManager.PERMISSION_DENIED) {

                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                        showCameraPermissionDialog();
                    } else ARUtils.saveToPreferences(getActivity());
                } else if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    // Each granted result opens the camera; with the single permission requested
                    // here that is one launch.
                    AnalyticsTracker2.getInstance().logEvent(null, "colour_scanner_plus_capture_image");
                    cameraHelper.openCamera();
                }
            }
        } else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Explains why the camera is needed. noButton gets a CameraPermissionClickListener built with
     * this fragment, and yesButton gets the cancel text.
     */
    public final void showCameraPermissionDialog() {
        if (getActivity() != null) {
            AlertDialogHelper helper = new AlertDialogHelper();
            helper.showAlertWithMargin(getActivity(), z0.c(getActivity(), "permissions_cameradeniedmessage"));
            helper.noButton.setText(z0.c(getActivity(), "workspace_dialogs_ok"));
            helper.noButton.setOnClickListener(new CameraPermissionClickListener(7, this, helper));
            helper.yesButton.setText(z0.c(getActivity(), "web_cancelbutton"));
            helper.yesButton.setOnClickListener(new ClickDispatcher3(helper, 15));
        }
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            // Opens the system document picker for any image type. The result comes back to
            // onActivityResult with request 10.
            case R.id.btn_update_image:
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(intent, 10);
                break;
            case R.id.btn_visualizer_now:
                AnalyticsTracker2.getInstance().logEvent(null, "colour_scanner_plus_visualize");
                // Sets the restore flag so the current image and markers come back when this
                // fragment's view is rebuilt, then opens the visualizer at position 0 with a copy
                // of the selected colours.
                MainActivity.restoreScannerImage = true;
                VisualizerFragment visualizerFragment = new VisualizerFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("selectedPosition", 0);
                bundle.putParcelableArrayList("colorList", new ArrayList<>(selectedColours));
                visualizerFragment.setArguments(bundle);
                ((MainActivity) requireActivity()).openFragment(visualizerFragment);
                break;
            case R.id.btn_capture_image:
                // isGranted becomes true only when the permission is already held. The other
                // branches show a dialog or start a system request, and the camera opens from
                // onRequestPermissionsResult instead.
                boolean isGranted = false;
                if (getActivity() != null) {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // When ARUtils.getFromPref returns true, a dialog with a settings button
                        // (PermissionSettingsClickListener) is shown instead of the system prompt.
                        if (ARUtils.getFromPref(getActivity())) {
                            FragmentActivity activity = getActivity();
                            if (activity != null) {
                                AlertDialogHelper helper = new AlertDialogHelper();
                                helper.showAlertWithMargin(activity, z0.c(activity, "permissions_cameradeniedmessage"));
                                helper.noButton.setText(z0.c(activity, "permissions_customsettingsbutton"));
                                helper.noButton.setOnClickListener(new PermissionSettingsClickListener(5, helper, activity));
                                helper.yesButton.setText(z0.c(activity, "web_cancelbutton"));
                                helper.yesButton.setOnClickListener(new ClickDispatcher(helper, 11));
                            }
                        } else {
                            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                // With a rationale allowed, the explanation dialog is shown first;
                                // otherwise the system prompt is requested with code 200.
                                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA))
                                    showCameraPermissionDialog();
                                else requestPermissions(cameraPermissions, 200);
                            }
                        }
                    } else
                        isGranted = true;
                }
                if (isGranted) {
                    AnalyticsTracker2.getInstance().logEvent(null, "colour_scanner_plus_capture_image");
                    cameraHelper.openCamera();
                }

                // Runs on every capture click, whether or not the camera opened.
                colourAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_add_to_idea:
                MainActivity.restoreScannerImage = true;
                String description = z0.c(getActivity(), "login_error_go_online_add");
                String linkParam = z0.c(getActivity(), "login_function_cookie_desc");
                // If sign-in is turned off or no login helper exists, the colours are saved at
                // once. Otherwise a signed-out user gets a sign-in dialog, and a signed-in user
                // saves only when authManager.isOnline returns true for the given message.
                if (authManager != null && authManager.isLoginEnabled()) {
                    if (!authManager.isLoggedIn()) {
                        SpannableStringBuilder builder = new SpannableStringBuilder(z0.c(getActivity(), "account_signinbutton"));
                        builder.append(" ");
                        builder.append(z0.c(getActivity(), "login_save_products_account"));
                        authManager.showSignInDialog(requireContext(), builder.toString(), description, linkParam, "favourites", new SignInCallback(this, description, linkParam));
                    } else {
                        if (authManager.isOnline(requireActivity(), description)) {
                            saveAllColours();
                        }
                    }
                } else {
                    saveAllColours();
                }
                break;
            default:
                break;
        }
    }

    //handle image capture results
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any open bottom sheet is dismissed before the result is handled, whatever the request
        // code.
        if (bottomSheet != null) {
            bottomSheet.dismiss();
            retrofit2.adapter.rxjava2.d_2.e().h(bottomSheet);
        }
        // A cancelled result runs onBackPressed, which also clears the restore flag.
        if (resultCode == Activity.RESULT_CANCELED) {
            this.onBackPressed();
        }

        // -1 is Activity.RESULT_OK. Request 10 covers both the picker and the bundled default
        // image from onViewCreated.
        if ((requestCode == 10) && (resultCode == -1)) {
            if (getActivity() != null && data == null) {
                return;
            }
            Uri selectedImageUri = null;

            // A result with no URI takes its bitmap from the "data" extra. This path has no URI to
            // read EXIF from, so it is never rotated.
            if (data.getData() == null)
                sourceBitmap = (Bitmap) data.getExtras().get("data");

            else {
                selectedImageUri = data.getData();
                try {
                    // If decoding throws IOException, sourceBitmap keeps its previous value, and
                    // the display block below may show the old image again.
                    sourceBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImageUri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // getExifData may replace sourceBitmap with a rotated copy, so it must run before the
            // bitmap is copied for display.
            if (selectedImageUri != null) getExifData(selectedImageUri, sourceBitmap);
            if (sourceBitmap != null) {
                // A new image starts over: the working copy, the matched colours and the cached
                // marker positions are all dropped. The container is sized to the preview, and
                // sampling then refills selectedColours up to five.
                workingBitmap = null;
                selectedColours.clear();
                MainActivity.restoreScannerImage = false;
                seedPositionCache.clear();
                binding.imageContainer.getLayoutParams().width = previewWidth;
                binding.imageContainer.getLayoutParams().height = previewHeight;
                displaySourceImage();

            }
        } else if (requestCode == 101 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                selectedIdea = bundle.getParcelable("idea_key");
                ideaName = selectedIdea.getIdeaName();
                if(ApiHelper.getInstance(requireContext()).isUserLoggedIn()) {
                    for (int index = 0; index < selectedColours.size(); index++) {
                        saveColourToIdeaRemote(selectedIdea.getIdeaId(), selectedIdea.getSpaceId(), selectedColours.get(index).getUid(), selectedColours.get(index).getCollectionId(), selectedIdea.getIdeaName(), index);
                    }
                }else {
                    for (int index = 0; index < selectedColours.size(); index++) {
                        saveColourToIdea(selectedIdea, selectedColours.get(index).getUid(), selectedColours.get(index).getCollectionId(), index);
                    }
                }
            }
        }
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The colour list subscription ends with the view. Only sourceBitmap is recycled, and not
        // when scaling returned it as workingBitmap, so workingBitmap can still be shown if the
        // view is rebuilt.
        if (colourObserver != null && !colourObserver.isDisposed()) {
            colourObserver.dispose();
        }
        if (sourceBitmap != null && !sourceBitmap.isRecycled() && sourceBitmap != workingBitmap) {
            sourceBitmap.recycle();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // clear disposes every pending save chain but, unlike dispose, still accepts new ones
        // after the fragment restarts.
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public final boolean onBackPressed() {
        // Clearing the flag makes the next onCreateView skip restoring the old image.
        MainActivity.restoreScannerImage = false;
        return super.onBackPressed();
    }

    @Override
    public final void onColourClicked(ArrayList<Color> list, int position) {
        // Ignores the list argument and always sends a copy of selectedColours, with the tapped
        // position as the starting index.
        AnalyticsTracker2.getInstance().logEvent(null,"colour_scanner_plus_visualize");
        MainActivity.restoreScannerImage = true;
        VisualizerFragment visualizerFragment = new VisualizerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("selectedPosition", position);
        bundle.putParcelableArrayList("colorList", new ArrayList<>(selectedColours));
        visualizerFragment.setArguments(bundle);
        ((MainActivity) getActivity()).openFragment(visualizerFragment);
    }
    @Override
    public final void onColourNameClicked(ArrayList<Color> list, int position) {
        MainActivity.restoreScannerImage = true;
        // position indexes selectedColours directly, so it must be within its current size.
        ColourDetailFragment colorFragment = new ColourDetailFragment(selectedColours.get(position));
        ((MainActivity) getActivity()).openFragmentWithTag(colorFragment, "tag_color_detail_page_fragment");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getContext() == null) {
            return;
        }
        if (getArguments() != null) {
            getArguments().getString("Media Type");
        }
    }

    public final void collectSeedPoints() {
        // Starts a fresh list, and each marker adds itself on its first global layout. The fifth
        // one to arrive triggers sampling of all five.
        seedPointViews = new ArrayList<>();
        observeViewLayout(binding.divider1);
        observeViewLayout(binding.divider2);
        observeViewLayout(binding.divider3);
        observeViewLayout(binding.divider4);
        observeViewLayout(binding.divider5);
    }

    //get the remapping of the touch event to the source image to get the correct x and y position to sample from
    public final void getRemapPoints(int x, int y) {

        if (workingBitmap != null) {
            //scale the coordinates by the container size and offset them by the image container position
            float y1 = ((float) containerWidth / (float) containerHeight) / ((float) containerWidth) * ((float) containerHeight);
            // Horizontal scale from the shown container to containerWidth. For example,
            // containerWidth 1000, a container 500 wide, x 300 and left 20 give sampleX = 600 - 20
            // = 580.
            float x1 = ((float) containerWidth) / ((float) binding.imageContainer.getWidth());
            sampleX = ((int) (x * x1) - binding.imageContainer.getLeft());
            sampleY = ((int) (y * y1 ) - binding.imageContainer.getTop());
        }

    }

    // Rotate the image by the given angle.
    public final Bitmap rotateImage(Bitmap sourceBitmap, int theta) {
        Bitmap bitmap = null;
        Matrix matrix = new Matrix();
        matrix.postRotate((float) theta);
        bitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);
        return bitmap;
    }


    // samples a small pixel grid around each of the five seed points
    public static void sampleSeedPoints(ColourScannerPlusFragment fragment) {
        // Runs only once all five markers are in the list. Each call appends samples, and since
        // selectedColours stops at five, later calls add nothing until it is cleared.
        if (fragment.seedPointViews.size() == 5) {
            for (int i = 0; i < fragment.seedPointViews.size(); i++) {
                View view = ((View) fragment.seedPointViews.get(i));
                // Uses the centre of the marker in parent coordinates: its left edge plus half its
                // width, and its top plus half its height.
                int x = (int) view.getX();
                int x1 = (view.getWidth() / 2) + x;

                int y = (int) (view.getY() + (view.getHeight() / 2));

                fragment.getRemapPoints(x1, y);
                if (fragment.sampleX > 4 && fragment.sampleY > 4) {
                    // This averages a 3x3 block above and to the left of the point, with exclusive
                    // end bounds. A sample at (100, 200) reads x 96..98 and y 196..198. The test
                    // uses the remapped sample, not the on-screen centre (x1, y).
                    fragment.sampleColour(view, fragment.sampleX, fragment.sampleY, fragment.sampleX - 4, fragment.sampleX - 1, fragment.sampleY - 4, fragment.sampleY - 1, false);

                } else {
                    // Near the top or left edge the block moves below and to the right instead. A
                    // sample at (3, 200) reads x 4..6 and y 201..203.
                    fragment.sampleColour(view, fragment.sampleX, fragment.sampleY, fragment.sampleX + 1, fragment.sampleX + 4, fragment.sampleY + 1, fragment.sampleY + 4, false);
                }

            }

        }
    }

    /**
     * x and y must lie strictly inside workingBitmap, or the call does nothing. The block runs
     * from sizeX up to but not including sizeX1, and from sizeY up to but not including sizeY1;
     * each channel is averaged with integer division. With replaceExisting true, the match
     * overwrites the index held in the seed view's tag; otherwise it is appended while fewer than
     * five are stored.
     */
    public final void sampleColour(View seedView, int x, int y, int sizeX, int sizeX1, int sizeY, int sizeY1, boolean replaceExisting) {

        if ((workingBitmap == null) || !(x < workingBitmap.getWidth() && x > 0) || !(y < workingBitmap.getHeight() && y > 0)) {
            return;
        }
        int count = 0;
        int rSum = 0, gSum = 0, bSum = 0;
        Color matchColour=null;
        for (int i = sizeX; i < sizeX1; i++) {
            for (int j = sizeY; j < sizeY1; j++) {
                int colour = workingBitmap.getPixel(i, j);
                // Channels are unpacked from the ARGB int, and the alpha byte is ignored.
                // 0xFF3366CC gives r 0x33, g 0x66 and b 0xCC.
                int r = (colour >> 16) & 0xFF;
                int g = (colour >> 8) & 0xFF;
                int b = colour & 0xFF;
                count++;
                rSum += r;
                gSum += g;
                bSum += b;
            }
        }
        if (isSamplingEnabled) {
            // count is the number of pixels read, for example 9 for the 3x3 block or 1 for a drag
            // sample. The three averages are matched to the nearest palette entry.
            matchColour = (ColorMatcher.findNearestColor(rSum / count, gSum / count, bSum / count, colourPalette));
            if (matchColour != null) {
                android.graphics.Color.rgb(matchColour.getR().intValue(), matchColour.getG().intValue(), matchColour.getB().intValue());
            }

            if (matchColour != null) {
                try {
                    if (replaceExisting) {
                        // A tag that is not a number, or an index past the list's end, throws. The
                        // exception is caught and selectedColours stays as it was.
                        selectedColours.set(Integer.parseInt(seedView.getTag().toString()), matchColour);
                        colourAdapter.notifyDataSetChanged();
                    } else if (selectedColours.size() < 5) {
                        selectedColours.add(matchColour);
                        colourAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }

    }

    //rotate the bitmap according to the EXIF orientation of the image
    public final void getExifData(Uri photoURI, Bitmap rotatedBitmap) {
        try {
            InputStream in = getActivity().getContentResolver().openInputStream(photoURI);
            try (InputStream stream = in) {
                // Orientation 1 is the default when the tag is missing. 3, 6 and 8 rotate by 180,
                // 90 and 270 degrees, and any other value leaves sourceBitmap unchanged. The
                // stream is closed by the try-with-resources, and an IOException leaves the bitmap
                // unrotated.
                ExifInterface ei = new ExifInterface(stream);
                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
                switch (orientation) {
                    case 3:
                        sourceBitmap = rotateImage(rotatedBitmap, 180);
                        break;
                    case 6:
                        sourceBitmap = rotateImage(rotatedBitmap, 90);
                        break;
                    case 8:
                        sourceBitmap = rotateImage(rotatedBitmap, 270);

                }
            }
        } catch (IOException e) {
        }
    }

    public final float getImageOffsetX() {
        // Centre of the first of five equal columns, minus half a marker's width. containerWidth
        // 1000 and a 40 px marker give 100 - 20 = 80.
        return containerWidth / 5.0F / 2.0F - binding.divider1.getWidth() / 2;
    }

    public final float getSeedPositionY() {
        // Picks a random y between top and bottom, both included, keeping a margin from the
        // container's edges. Height 800, width 600 and a 40 px marker give top 50 and bottom 750.
        // A portrait container of 400 by 900 sets top to 160, so y falls in 160..740.
        if (containerHeight > 0) {
            //get bounds of image to only place the seed point inside the image frame
            int top = binding.divider1.getHeight() + 10;
            // if the image is taller than it is wide adjust the y axis
            if (containerWidth < containerHeight) {
                top = containerWidth / 2 - binding.divider1.getHeight();
            }
            int bottom = containerHeight - top;
            Random rand = new Random();
            return (float) (rand.nextInt((bottom - top) + 1) + top);
        } else {
            return (float) 0;
        }
    }

    //restores the saved seed point positions
    public final void restoreSeedPositions() {
        // Expects five entries in each list, where index 0..4 maps to divider1..divider5.
        if (seedXPositions.size() > 0 && seedYPositions.size() > 0) {
            binding.divider1.setX(seedXPositions.get(0));
            binding.divider1.setY(seedYPositions.get(0));

            binding.divider2.setX(seedXPositions.get(1));
            binding.divider2.setY(seedYPositions.get(1));

            binding.divider3.setX(seedXPositions.get(2));
            binding.divider3.setY(seedYPositions.get(2));

            binding.divider4.setX(seedXPositions.get(3));
            binding.divider4.setY(seedYPositions.get(3));

            binding.divider5.setX(seedXPositions.get(4));
            binding.divider5.setY(seedYPositions.get(4));
            binding.contentLayout.refreshDrawableState();

            seedXPositions.toString();
            seedYPositions.toString();
        }

    }

    /**
     * Registers a one-time layout listener. The listener removes itself after its first call, so
     * each marker joins seedPointViews once per collectSeedPoints call.
     */
    public final void observeViewLayout(View view) {
        android.view.ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                seedPointViews.add(view);
                if (view.getId() == R.id.seedpoint_1) {
                    float x = view.getX();
                    float y = view.getY();
                } else if (view.getId() == R.id.seedpoint_2) {
                    float x = view.getX();
                    float y = view.getY();
                } else if (view.getId() == R.id.seedpoint_3) {
                    float x = view.getX();
                    float y = view.getY();
                } else if (view.getId() == R.id.seedpoint_4) {
                    float x = view.getX();
                    float y = view.getY();
                } else if (view.getId() == R.id.seedpoint_5) {
                    float x = view.getX();
                    float y = view.getY();
                }

                // Called on every marker's layout, but it acts only once the list reaches five.
                ColourScannerPlusFragment.sampleSeedPoints(ColourScannerPlusFragment.this);

                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    //view touch events to handle the seed point movements
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // viewId stays -1 for any view that is not one of the five markers.
        int viewId = -1;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stores the offset from the raw screen touch to the view's position, so that a
                // move places the view where it would be if it followed the finger. Returning true
                // keeps the following events coming to this handler.
                touchDeltaX = v.getX() - event.getRawX();
                touchDeltaY = v.getY() - event.getRawY();
                touchState = MotionEvent.ACTION_DOWN;
                return true;
            case MotionEvent.ACTION_MOVE:
                float mInitialTouchX = event.getRawX() + touchDeltaX;
                // Raw coordinates are screen-based. The offset stored on ACTION_DOWN moves them
                // into the parent's space.
                float mInitialTouchy = touchDeltaY + event.getRawY();
                //prevent selection beyond hero image
                boolean disableScroll = false;
                // Only one axis is corrected per event: a negative y is set to 10, and x is
                // checked only when y is not negative.
                if (mInitialTouchy < 0) {
                    mInitialTouchy = 10;
                } else if (mInitialTouchX < 0) {
                    mInitialTouchX = 10;
                }

                if (workingBitmap != null) {
                    // Outside the image bounds the marker stays where it is, and the scroll view
                    // is allowed to take the gesture back.
                    if (mInitialTouchX <= binding.imageContainer.getLeft() || mInitialTouchX >= binding.imageContainer.getRight() - v.getWidth() / 2 || mInitialTouchy <= binding.imageContainer.getTop() + 10 || mInitialTouchy >= binding.imageContainer.getBottom() + 24) {
                        disableScroll = true;
                        binding.scrollView.requestDisallowInterceptTouchEvent(false);
                    }
                    if (disableScroll) {
                        binding.scrollView.requestDisallowInterceptTouchEvent(false);
                        touchState = MotionEvent.ACTION_MOVE;
                        return true;
                    }
                    // Inside the image the scroll view must not intercept, or the drag would
                    // scroll the page instead of moving the marker.
                    binding.scrollView.requestDisallowInterceptTouchEvent(true);
                    v.setX(mInitialTouchX);
                    v.setY(mInitialTouchy);
                    ArrayList<Float> values = new ArrayList<Float>();
                    values.add(mInitialTouchX);
                    values.add(mInitialTouchy);
                    seedPositionCache.put(v, values);

                    // Samples a single pixel just above and to the left of the marker's new
                    // centre, and replaces this marker's entry through its tag.
                    getRemapPoints(v.getWidth() / 2 + (int) mInitialTouchX, v.getHeight() / 2 + (int) mInitialTouchy);
                    sampleColour(v, sampleX, sampleY, sampleX - 1, sampleX, sampleY - 1, sampleY, true);
                    touchState = MotionEvent.ACTION_MOVE;
                    return true;
                }
                // With no image loaded, the move is consumed but the marker does not move.
                return true;
            case MotionEvent.ACTION_UP:
                //get id value to identify the selected seed point
                switch (v.getId()) {
                    case R.id.seedpoint_1:
                        viewId = 0;
                        break;
                    case R.id.seedpoint_2:
                        viewId = 1;
                        break;
                    case R.id.seedpoint_3:
                        viewId = 2;
                        break;
                    case R.id.seedpoint_4:
                        viewId = 3;
                        break;
                    case R.id.seedpoint_5:
                        viewId = 4;
                        break;
                    default:
                        viewId = -1;
                        break;
                }
                try {
                    // An unknown view (-1) or a marker with no colour yet throws here, and the
                    // exception is caught.
                    com.facebook.internal.security.b_2.W(viewId, selectedColours.get(viewId).getUid(), selectedColours.get(viewId).getPrimaryLabel());
                } catch (Exception e) {
                    e.getMessage();
                }
                // A plain tap, with DOWN followed by UP and no move, is consumed. After a drag,
                // control falls through to the cases below and the UP returns false.
                if (touchState == MotionEvent.ACTION_DOWN) {
                    return true;
                }
            case MotionEvent.ACTION_BUTTON_PRESS:

            case MotionEvent.ACTION_HOVER_ENTER:
            case MotionEvent.ACTION_HOVER_MOVE:
            case MotionEvent.ACTION_BUTTON_RELEASE:
            case MotionEvent.ACTION_HOVER_EXIT:
            default:
                return false;
        }
    }


    @Override
    public final void onCreateNewIdeaClicked() {
        // Requires a sheet to be open. The new-project sheet for the colours type replaces it, and
        // its result arrives in onItemSaveReturn.
        bottomSheet.dismiss();
        retrofit2.adapter.rxjava2.d_2.e().h(bottomSheet);
        ProjectItem.Type type = ProjectItem.Type.fromValue(ProjectItem.Type.COLORS.getTypeId());
        NewProjectBottomSheet newIdeaBottomSheet = new NewProjectBottomSheet(type, this);
        showBottomSheet(newIdeaBottomSheet);
    }
    public final void showColourAccuracyDialog(boolean isInitialIterationForColorAccuracy) {
        // Builds the colour accuracy notice with its three texts and shows it on the parent
        // fragment manager. The icon is shown only when isInitialIterationForColorAccuracy is
        // true.
        DisclaimerBottomSheet disclaimerBottomSheet = DisclaimerBottomSheet.newInstance(z0.c(requireContext(), "mediapainter_colouraccuracy_camera_conditions"), z0.c(requireContext(), "mediapainter_colouraccuracy_camera_msg"), z0.c(requireContext(), "homepage_dont_show_again"));
        FragmentManager fragmentManager = getParentFragmentManager();
        disclaimerBottomSheet.callback = new RepositoryCallback(this, 6);
        disclaimerBottomSheet.showIcon = isInitialIterationForColorAccuracy;
        disclaimerBottomSheet.listener = null;
        disclaimerBottomSheet.show(fragmentManager, DisclaimerBottomSheet.TAG);
    }

    public final void showBottomSheet(BottomSheetDialogFragment bottomSheetDialogFragment) {
        // Any stored sheet is dismissed and suppression is reset. The new sheet is then shown on
        // the parent fragment's manager, tagged with its class name, so this fragment must have a
        // parent fragment.
        if(bottomSheet!=null) {
            bottomSheet.dismiss();
            isBottomSheetSuppressed = false;
        }
        bottomSheet = bottomSheetDialogFragment;
        if(!isBottomSheetSuppressed)
            bottomSheetDialogFragment.show(getParentFragment().getFragmentManager(), bottomSheetDialogFragment.getClass().getSimpleName());
    }

    /**
     * Makes the working copy once per image, shows it with the five markers and action buttons,
     * and adds a new layout listener to heroImage on each call. When restoring, the container
     * takes the kept containerWidth and containerHeight instead of the preview size.
     */
    public final void displaySourceImage() {
        if (sourceBitmap != null) {
            if (workingBitmap == null) {
                // The copy is mutable, so it is a separate bitmap from sourceBitmap; onDestroyView
                // relies on that when it recycles only the source.
                workingBitmap = sourceBitmap.copy(sourceBitmap.getConfig(), true);
            }

            if (workingBitmap != null) {
                binding.imageContainer.setVisibility(View.VISIBLE);
                binding.divider1.setVisibility(View.VISIBLE);
                binding.divider2.setVisibility(View.VISIBLE);
                binding.divider3.setVisibility(View.VISIBLE);
                binding.divider4.setVisibility(View.VISIBLE);
                binding.divider5.setVisibility(View.VISIBLE);
                binding.heroImage.setImageBitmap(workingBitmap);
                if(MainActivity.restoreScannerImage){
                    binding.imageContainer.getLayoutParams().width = containerWidth;
                    binding.imageContainer.getLayoutParams().height = containerHeight;
                }
                binding.imageContainer.setBackgroundColor(getResources().getColor(R.color.white));
                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.tertiaryButton.setVisibility(View.VISIBLE);
                binding.secondaryButton.setVisibility(View.VISIBLE);
                binding.imageActionsLayout.setVisibility(View.VISIBLE);


            }

            binding.heroImage.getViewTreeObserver().addOnGlobalLayoutListener(new ColourScannerPlusLayoutListener(this));

        }

    }

    //save colour to the currently selected idea
    public final void saveColourToIdea(MyIdeaName selectedIdea, String colourId, String collectionId, int position) {

        // The availability Maybe either emits a value or completes empty, never both. So for each
        // colour, without an error, exactly one of IdeaSaveAction and ColorToProjectAction runs.
        if (selectedIdea == null) return;
        Maybe availability = ideaListViewModel.checkColorAvailability(selectedIdea.getIdeaId(), colourId, collectionId);
        io.reactivex.Maybe withSuccess = availability.doOnSuccess(new IdeaSaveAction(3, this, selectedIdea));
        Disposable saveColourToIdea = withSuccess.doOnComplete(new ColorToProjectAction(this, selectedIdea, colourId, collectionId, position, 1)).subscribe();
        // Added to disposables so that onStop cancels any request still pending.
        disposables.add(saveColourToIdea);

    }


    public final void showIdeaAddedToast(MyIdeaName selectedIdea) {
        if (getContext() != null) {
            // Appends the idea name in single quotes after the localised message. getContext is
            // checked because the save chains can finish after the fragment is detached.
            ToastDialog toastDialog = new ToastDialog(getContext(), z0.c(getContext(), "scanner_plus_added_idea") + " '" + selectedIdea.getIdeaName() + "'");
            toastDialog.show();
        }
    }

    //save colour to the currently selected idea
    public final void saveColourToIdeaRemote(int ideaId, String spaceId, String colourId, String collectionId, String ideaName, int position) {
        // Same branching as saveColourToIdea, with separate actions for success and for empty
        // completion. AddAssetsAction in doFinally runs after any success, completion or error,
        // and on dispose, once for each colour saved.
        Maybe availability = ideaListViewModel.checkColorAvailability(ideaId, colourId, collectionId);
        io.reactivex.Maybe withSuccess = availability.doOnSuccess(new ColorScannerConsumer(this, ideaName, 1));
        io.reactivex.Maybe withComplete = withSuccess.doOnComplete(new ColorSelectionAction(this, position, 1));
        Disposable saveColourToIdea = withComplete.doFinally(
                new AddAssetsAction(this, ideaId, spaceId, 1)).subscribe();
        disposables.add(saveColourToIdea);

    }

    public final void showDuplicateIdeaDialog(String ideaName) {
        // Reuses a three-button alert layout with only the middle button visible. The text reads
        // the message, a space, then the idea name in single quotes.
        ButtonBarBinding alertBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.layout_alert_dialog_delete_ideas, null, false);
        alertBinding.button1.setVisibility(View.GONE);
        alertBinding.button3.setVisibility(View.GONE);
        alertBinding.button2.setVisibility(View.VISIBLE);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(alertBinding.getRoot());
        AlertDialog dialog = builder.create();
        dialog.show();
        retrofit2.adapter.rxjava2.d_2.e().b(dialog);
        String message = z0.c(getContext(), "scanner_plus_idea_exist");
        alertBinding.textView.setText(String.format("%s '%s'", message, ideaName));
        // button2 gets a DialogDismissClickListener holding the dialog; the close image gets its
        // own listener.
        alertBinding.button2.setOnClickListener(new DialogDismissClickListener(dialog, 0));
        alertBinding.imageView.setOnClickListener(new ClickDispatcher3(dialog, 16));
    }

    @Override
    public final void onBottomSheetClicked(MyIdeaName selected) {
        ideaName = selected.getIdeaName();
        // Same local or remote split as the other save paths, but it checks authManager.isLoggedIn
        // rather than ApiHelper. The sheet is dismissed only after every save has been queued.
        if (authManager.isLoggedIn()) {
            for (int index = 0; index < selectedColours.size(); index++) {
                saveColourToIdeaRemote(selected.getIdeaId(), selected.getSpaceId(),selectedColours.get(index).getUid(), selectedColours.get(index).getCollectionId(), selected.getIdeaName(), index);
            }
        } else {
            for (int index = 0; index < selectedColours.size(); index++) {
                saveColourToIdea(selected, selectedColours.get(index).getUid(), selectedColours.get(index).getCollectionId(), index);
            }

        }
        bottomSheet.dismiss();
    }

    @Override
    public final void onItemSaveReturn(MyIdeaName selectedProjectName) {
        // The sheet is dismissed before saving. The suppression flag is set afterwards, so the
        // next showBottomSheet call with no sheet stored keeps its sheet hidden.
        ideaName = selectedProjectName.getIdeaName();
        bottomSheet.dismiss();
        if (ApiHelper.getInstance(requireContext()).isUserLoggedIn()) {
            for (int index = 0; index < selectedColours.size(); index++) {
                saveColourToIdeaRemote(selectedProjectName.getIdeaId(), selectedProjectName.getSpaceId(), selectedColours.get(index).getUid(), selectedColours.get(index).getCollectionId(), selectedProjectName.getIdeaName(), index);
            }
        } else {
            for (int index = 0; index < selectedColours.size(); index++) {
                saveColourToIdea(selectedProjectName, selectedColours.get(index).getUid(), selectedColours.get(index).getCollectionId(), index);
            }
        }
        isBottomSheetSuppressed = true;

    }

    /**
     * Resets the counters and the saved and unsaved lists before a new batch. An exception thrown
     * while queuing is caught, and any colours queued before it stay queued.
     */
    public final void saveAllColours() {
        pendingRequests = 0;
        completedRequests = 0;
        savedColours.clear();
        unsavedColours.clear();
        try {
            // With no idea chosen, the user's ideas are fetched and each emission goes to a
            // DispatchConsumer holding this fragment.
            if (ideaIdValue <= 0) {
                Observable myIdeas = projectViewModel.getMyIdeas();
                Disposable subscribeIdeas = myIdeas.doOnNext(new DispatchConsumer(this, 4)).subscribe();
                disposables.add(subscribeIdeas);
            } else {
                // A known space id means a remote idea, saved only when the user is logged in;
                // otherwise this branch does nothing. With no space id, a local MyIdeaName is
                // built from ideaIdValue and ideaName.
                if (!StringUtils.isNullOrEmpty(spaceId)) {
                    if (ApiHelper.getInstance(requireContext()).isUserLoggedIn()) {
                        for (int index = 0; index < selectedColours.size(); index++) {
                            saveColourToIdeaRemote(ideaIdValue, spaceId, selectedColours.get(index).getUid(), selectedColours.get(index).getCollectionId(), ideaName, index);
                        }
                    }
                } else {
                    MyIdeaName idea = new MyIdeaName();
                    idea.setIdeaId(ideaIdValue);
                    idea.setIdeaName(ideaName);
                    for (int index = 0; index < selectedColours.size(); index++) {
                        saveColourToIdea(idea, selectedColours.get(index).getUid(), selectedColours.get(index).getCollectionId(), index);
                    }

                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Observable that onCreateView subscribes colourObserver to.
     */
    public Observable ideasObservable;

}
