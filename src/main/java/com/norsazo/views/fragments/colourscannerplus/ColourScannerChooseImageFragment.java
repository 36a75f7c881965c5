/*
 * Lets the user load a photo from the camera or gallery, places five draggable markers over it,
 * averages the pixels beneath each marker and matches each average against allColours, then saves
 * the matched colours to an idea. onActivityResult loads and EXIF-rotates the bitmap, resets the
 * sampling state and calls showImagePreview, which makes the mutable copy that every sample reads.
 * Layout callbacks register the markers and trigger the first five samples. onTouch then moves a
 * marker, remaps its centre into bitmap space through getRemapPoints and replaces that marker's
 * colour. Saving runs through onClick and saveSelectedColours into RxJava chains held in
 * disposables, which onStop clears.
 */
package com.norsazo.views.fragments.colourscannerplus;

import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ClickDispatcher4;
import app.ui.clicks.ClickRouter;
import app.ui.listeners.PermissionSettingsClickListener;
import app.ui.listeners.PhotoOptionClickListener;
import app.ui.prefs.PreferenceStore;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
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
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.analytics.AnalyticsTracker2;
import com.norsazo.adapters.ColourAdapter;
import com.norsazo.databinding.ButtonBarBinding;
import com.norsazo.databinding.ProductDetailsBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.AlertDialogHelper;
import com.norsazo.framework.base.ActionListener;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.ToastDialog;
import com.norsazo.utils.ApiHelper;
import com.norsazo.utils.ColorMatcher;
import com.norsazo.utils.LoginHelper;
import com.norsazo.utils.PhotoPickerHelper;
import com.norsazo.utils.ProjectScreen;
import com.norsazo.utils.StringUtils;
import com.norsazo.viewmodels.fragmentviewmodel.ColorListViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ColorSelectionViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.views.NameListBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.google.android.gms.internal.measurement.z0;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

/**
 * A screen for picking colours from an image.
 */

public class ColourScannerChooseImageFragment extends BaseFragment implements View.OnClickListener, ActionListener,
        ColourAdapter.ColourClickListener, View.OnTouchListener, NameListBottomSheet.NameSelectListener {

    /***
     * Measured size of the preview image, used to reset the preview frame.
     */
    public static int cachedImageWidth;
    /**
     * Static, so every instance shares these values: onViewCreated stores the image view's
     * measured size here, and onActivityResult writes it back onto the header layout before
     * showing a new image.
     */
    public static int cachedImageHeight;
    /***
     * Colours that sampled pixels are matched against.
     */
    public static List<Color> allColours;
    /**
     * Requested with code 200 from the capture button; onRequestPermissionsResult matches on that
     * code to open the camera once the permission is granted.
     */
    public final String[] cameraPermissions = {
            Manifest.permission.CAMERA};
    /**
     * Image dimensions read by getRemapPoints, getSeedPositionY, getImageOffsetX and, when the
     * colour list flag is set, by the header sizing in showImagePreview; a zero height makes
     * getSeedPositionY return 0.
     */
    public int imageHeight;
    public int imageWidth;
    /**
     * Sample position in bitmap coordinates.
     */
    public int sampleX;
    /**
     * Written only by getRemapPoints, and only while editableBitmap exists; otherwise they keep
     * their last values, which callers still pass on to sampleColourAt.
     */
    public int sampleY;
    /**
     * The picked image and an editable copy used for sampling.
     */
    public Bitmap sourceBitmap;
    /**
     * Set to a mutable copy of sourceBitmap the first time showImagePreview runs, and set back to
     * null when a new image arrives, which forces a fresh copy; sampleColourAt and drag moves do
     * nothing while it is null.
     */
    public Bitmap editableBitmap;
    /*
     * Target idea id; when not positive, the user is asked to pick an idea.
     */
    public int ideaId;
    /**
     * Both counters and the saved and unsaved lists are reset to zero or empty at the start of
     * every saveSelectedColours call.
     */
    public int savedCount;
    public int savingIndex;
    public ArrayList<Color> savedColours;
    public ArrayList<Color> unsavedColours;

    public int seedStep;

    /**
     * Offset from the raw touch point to the view's position, recorded on ACTION_DOWN so the
     * marker keeps its place under the finger: a view at x 200 touched at raw x 260 gives -60, and
     * a later raw x of 300 moves the view to 240.
     */
    public float dragOffsetX;
    public float dragOffsetY;
    /**
     * Last touch phase handled by onTouch; ACTION_UP consumes the event only while this is still
     * ACTION_DOWN, meaning no move followed the press.
     */
    public int dragState;

    /**
     * Stored seed point view positions.
     */
    public ArrayList<Float> seedYPositions;
    /**
     * restoreSeedPositions reads indices 0 to 4 from both lists as soon as they are non-empty, so
     * once filled each list must hold at least five entries.
     */
    public ArrayList<Float> seedXPositions;
    /**
     * Latest dragged x and y per marker view, written on every accepted move in onTouch and
     * cleared when a new image is loaded; the LinkedHashMap keeps the markers in first-drag order.
     */
    public LinkedHashMap<View, ArrayList<Float>> seedPositionCache;
    /**
     * Vertical offset applied while dragging seed points.
     */
    public int statusBarHeight;
    /**
     * Colours sampled from the seed points.
     */
    public ArrayList<Color> colours = new ArrayList<>();
    /**
     * Whether sampled pixels are matched to colours.
     */
    public boolean colourMatchingEnabled;
    /**
     * Login helper singleton obtained in onActivityCreated; the add-to-idea click checks it for
     * login, refresh token and connectivity before saving, and saves directly when it is null.
     */
    public LoginHelper accountHelper;
    /**
     * Name of the target idea, set from the idea returned with request code 101 and passed on to
     * the online and offline save paths.
     */
    public String ideaName;
    public ProductDetailsBinding binding;
    /**
     * The adapter is built over the colours list itself, so every change to colours must be
     * followed by notifyDataSetChanged for the five-column grid to show it; replacements use the
     * marker's tag as the list position.
     */
    public ColourAdapter colourAdapter;
    /**
     * Fragment-scoped view models: ideasViewModel supplies the idea list when no idea is chosen,
     * and collectionViewModel supplies the colour collection read in onCreateView.
     */
    public MyIdeasViewModel ideasViewModel;
    public ColorListViewModel collectionViewModel;
    /**
     * Holds the collection stream subscribed in onCreateView; collectionObserver is its subscriber
     * and is disposed in onDestroyView.
     */
    public Observable collectionsObservable;
    public ColourScannerDesignObserver collectionObserver;
    public PhotoPickerHelper imagePicker;
    /**
     * Markers registered by the one-shot layout listeners; sampleSeedPoints samples only while
     * this holds exactly five, and registerSeedViews replaces it with an empty list.
     */
    public ArrayList seedViews = new ArrayList<>();

    /**
     * Holds the save and idea-list subscriptions; onStop clears it, disposing any chain still
     * running while keeping the container usable for later saves.
     */
    public CompositeDisposable disposables;
    /**
     * Dismissed at the start of every onActivityResult call when set.
     */
    public NameListBottomSheet bottomSheetDialog;
    public MyIdeaName selectedIdea;
    /**
     * In saveSelectedColours, a non-empty spaceId together with a positive ideaId selects the
     * online path, which runs only when logged in; an empty one selects the offline path.
     */
    public String spaceId;
    public ColorSelectionViewModel scannerViewModel;

    /**
     * ideaId -1 means no idea is preselected, so the first save asks for one; the lists start
     * empty so the sampling and save methods can use them straight away.
     */
    public ColourScannerChooseImageFragment() {
        disposables = new CompositeDisposable();
        ideaId = -1;
        savingIndex = savedCount = 0;
        statusBarHeight = 100;
        seedStep = 0;
        savedColours = new ArrayList<>();
        unsavedColours = new ArrayList<>();
        seedYPositions = new ArrayList<>();
        seedXPositions = new ArrayList<>();
        seedPositionCache = new LinkedHashMap<>();
    }

    /**
     * Does any work only when exactly five markers are registered, so the first four layout
     * callbacks return without sampling. For each marker it takes the centre in parent coordinates
     * (getX 40 with width 40 gives x 60), converts it with getRemapPoints and averages a 3 by 3
     * block. That block is sampleX-4 to sampleX-2 and sampleY-4 to sampleY-2 when the view-space
     * centre exceeds 4 on both axes, and otherwise sampleX+1 to sampleX+3 and likewise on y.
     * Because replace is false, matches are appended in seedViews order until colours holds five.
     */
    public static void sampleSeedPoints(ColourScannerChooseImageFragment cs) {
        if (cs.seedViews.size() == 5) {
            for (int i = 0; i < cs.seedViews.size(); i++) {
                View view = (View) cs.seedViews.get(i);
                int x = (int) view.getX();

                int l = view.getWidth();
                x = x + (l / 2);
                int y = (int) (view.getY() + (view.getHeight() / 2));

                // getRemapPoints writes into sampleX and sampleY instead of returning them, so the
                // calls below must read those fields right after this one.
                cs.getRemapPoints(x, y);
                if( (x > 4) && (y > 4) ) {
                    cs.sampleColourAt(view, cs.sampleX, cs.sampleY, cs.sampleX - 4, cs.sampleX - 1, cs.sampleY - 4, cs.sampleY - 1, false);
                }
                else {
                    cs.sampleColourAt(view, cs.sampleX, cs.sampleY, cs.sampleX + 1, cs.sampleX + 4, cs.sampleY + 1, cs.sampleY + 4, false);
                }
            }
        }
    }

    /**
     * Returns the horizontal offset that centres a marker in the first of five equal columns
     * across the image: imageWidth 500 gives a column of 100 with its centre at 50, minus half the
     * top marker's width (40 / 2 = 20), for 30. The marker half-width uses integer division.
     */
    public final float getImageOffsetX() {
        float offset;
        float imageFifthX = imageWidth / 5.0F;
        offset = (imageFifthX / 2.0F) - (binding.separatorTop.getWidth() / 2);

        return offset;
    }

    /**
     * Looks up the colour in the idea and reacts to the RxJava Maybe result. doOnSuccess runs
     * ColorScannerConsumer with the idea name when a match is emitted, and doOnComplete runs
     * ColorSelectionAction with the list position when the lookup finishes empty. doFinally runs
     * AddAssetsAction with ideaId and spaceId after success, completion, error or disposal.
     * Callers pass the colour's uid as colourCode. The subscription goes into disposables, so
     * onStop cancels it.
     */
    public final void addColourToIdeaOnline(int ideaId, String spaceId, String colourCode, String collectionId, String ideaName, int saveIndexPos) {
        io.reactivex.Maybe fromLocal = scannerViewModel.findColourInIdea(ideaId, colourCode, collectionId);
        ColorScannerConsumer setIdeaNameConsumer = new ColorScannerConsumer(this, ideaName, 0);

        io.reactivex.Maybe setIdeaNameAction = fromLocal.doOnSuccess(setIdeaNameConsumer);

        ColorSelectionAction selectionAction = new ColorSelectionAction(this, saveIndexPos, 0);
        io.reactivex.Maybe itemSelected = setIdeaNameAction.doOnComplete(selectionAction);

        AddAssetsAction saveAction = new AddAssetsAction(this, ideaId, spaceId, 0);
        Disposable disposable = itemSelected.doFinally(saveAction).subscribe();

        disposables.add(disposable);
    }

    /**
     * Offline counterpart of addColourToIdeaOnline: the same lookup by idea id, uid and collection
     * id, with ProjectScreen run when a match is emitted and ColorToProjectAction, given the idea,
     * colour id, collection and position, run when the lookup is empty. There is no doFinally step
     * here.
     */
    public final void addColourToIdeaOffline(MyIdeaName ideaObj, String colorUniqueId, String collectionId, int saveIndexPos) {
        io.reactivex.Maybe fromLocal = scannerViewModel.findColourInIdea(ideaObj.getIdeaId(), colorUniqueId, collectionId);
        ProjectScreen setIdeaNameConsumer = new ProjectScreen(2, this, ideaObj);
        io.reactivex.Maybe setIdeaNameAction = fromLocal.doOnSuccess(setIdeaNameConsumer);
        ColorToProjectAction colorSelectionAction = new ColorToProjectAction(this, ideaObj, colorUniqueId, collectionId, saveIndexPos, 0);

        Disposable disposable = setIdeaNameAction.doOnComplete(colorSelectionAction).subscribe();
        disposables.add(disposable);
    }

    /**
     * Averages the red, green and blue channels over the half-open block from xStart to xEnd by
     * yStart to yEnd, using integer division, and matches the average against allColours. The
     * guard checks only the centre x and y, which must lie strictly inside the bitmap; the block
     * bounds come from the caller. With replace, the colour at the marker's tag index is
     * overwritten; otherwise the colour is appended while fewer than five are held. For example,
     * nine pixels whose red values sum to 1800 give an average red of 200.
     */
    public final void sampleColourAt(View view, int x, int y, int xStart, int xEnd, int yStart, int yEnd, boolean replace) {
        if (editableBitmap != null && x < editableBitmap.getWidth() && x > 0 && y < editableBitmap.getHeight() && y > 0) {
            int sampledRed = 0;
            int sampledArea = 0;
            int sampledBlue = 0;
            int sampledGreen = 0;
            for (int i = xStart; i < xEnd; i++) {
                for (int j = yStart; j < yEnd; j++) {
                    int pix = editableBitmap.getPixel(i, j);
                    sampledArea++;
                    sampledRed += android.graphics.Color.red(pix);
                    sampledGreen += android.graphics.Color.green(pix);
                    sampledBlue += android.graphics.Color.blue(pix);
                }
            }

            // When colourMatchingEnabled is false the sums are still computed, but neither colours
            // nor the adapter changes.
            if (colourMatchingEnabled) {
                Color col = ColorMatcher.match(sampledRed / sampledArea, sampledGreen / sampledArea, sampledBlue / sampledArea, allColours);

                if (col != null) {
                    android.graphics.Color.rgb(col.getR(), col.getG(), col.getB());
                }

                if (col != null) {
                    try {
                        if (replace) {
                            // The marker's tag is parsed as the list index; a non-numeric tag or
                            // an index past the end throws into the catch below, leaving the list
                            // unchanged.
                            colours.set(Integer.parseInt(view.getTag().toString()), col);
                            colourAdapter.notifyDataSetChanged();
                        } else if (colours.size() < 5) {
                            //if we just want to sample initial data set of colours, then add the colour
                            colours.add(col);
                            colourAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        String s = e.getMessage();
                    }
                }
            }
        }
    }

    /**
     * Picks a random y between min and max inclusive, keeping markers away from the top and bottom
     * edges. In a landscape example, height 400, width 600 and marker height 40 give min 50 and
     * max 350. In a portrait example, width 600, height 800 and marker 40 give min 300 - 40 = 260
     * and max 540. Random.nextInt needs a positive bound, so max must be at least min. A
     * non-positive imageHeight returns 0.
     */
    public final float getSeedPositionY() {
        float yPos = 0;
        if (imageHeight > 0) {
            int min = binding.separatorTop.getHeight() + 10;

            if (imageWidth < imageHeight) {
                min = (imageWidth / 2) - binding.separatorTop.getHeight();
            }
            int max = imageHeight - min;

            Random r = new Random();
            return r.nextInt(max - min + 1) + min;
        }
        return yPos;

    }

    /**
     * Starts a fresh marker list and attaches a one-shot layout listener to each of the five
     * markers; the first sampling pass happens when the fifth listener fires and the list reaches
     * five.
     */
    public final void registerSeedViews() {
        seedViews = new ArrayList<>();

        addLayoutListener(binding.separatorTop);
        addLayoutListener(binding.separatorBottom);
        addLayoutListener(binding.separatorLeft);
        addLayoutListener(binding.separatorRight);
        addLayoutListener(binding.separatorCenter);
    }

    /**
     * Puts the five markers back from the saved lists, with indices 0 to 4 mapping to the top,
     * bottom, left, right and centre markers; when either list is empty nothing moves.
     */
    public final void restoreSeedPositions() {
        if (seedXPositions.size() > 0 && seedYPositions.size() > 0) {
            binding.separatorTop.setX(seedXPositions.get(0));
            binding.separatorTop.setY(seedYPositions.get(0));

            binding.separatorBottom.setX(seedXPositions.get(1));
            binding.separatorBottom.setY(seedYPositions.get(1));

            binding.separatorLeft.setX(seedXPositions.get(2));
            binding.separatorLeft.setY(seedYPositions.get(2));

            binding.separatorRight.setX(seedXPositions.get(3));
            binding.separatorRight.setY(seedYPositions.get(3));

            binding.separatorCenter.setX(seedXPositions.get(4));
            binding.separatorCenter.setY(seedYPositions.get(4));

            binding.mainLayout.refreshDrawableState();

            String Xdebug = seedXPositions.toString();
            String Ydebug = seedYPositions.toString();
        }

    }

    /*
     * Hook up callbacks for seedpoint views
     * */
    public final void addLayoutListener(View view) {
        // The listener runs on the next layout pass, once the marker has its position and size. It
        // registers the marker and then attempts the first sampling pass.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                seedViews.add(view);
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

                sampleSeedPoints(ColourScannerChooseImageFragment.this);

                // Removing itself makes each listener fire once; left in place, every later layout
                // pass would add the marker again, seedViews would grow past five, and
                // sampleSeedPoints would stop sampling.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }


    /*
     * PERM METHODS
     * */

    /**
     * Explains why the camera permission is needed.
     */
    public final void showCameraPermissionDialog() {
        // Returns without a dialog when the fragment is detached. The negative button gets the OK
        // text and a PhotoOptionClickListener, and the positive button gets the cancel text and a
        // ClickDispatcher4; both listeners hold the dialog helper.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AlertDialogHelper cameraPermissionAlertDialog = new AlertDialogHelper();
            cameraPermissionAlertDialog.showAlertWithMargin(getActivity(), z0.c(getActivity(), "permissions_cameradeniedmessage"));
            cameraPermissionAlertDialog.noButton.setText(z0.c(getActivity(), "workspace_dialogs_ok"));
            cameraPermissionAlertDialog.noButton.setOnClickListener(new PhotoOptionClickListener(6, this, cameraPermissionAlertDialog));
            cameraPermissionAlertDialog.yesButton.setText(z0.c(getActivity(), "web_cancelbutton"));
            cameraPermissionAlertDialog.yesButton.setOnClickListener(new ClickDispatcher4(cameraPermissionAlertDialog, 9));
        }
    }

    /**
     * If an idea with provided ideaName exists already.
     *
     * @param ideaName The name of the idea that was supplied to create an idea with.
     */
    public final void showIdeaExistsDialog(String ideaName) {
        // Builds the dialog from the delete-ideas layout and leaves only button2 visible; button2
        // and the image view get listeners that hold the shown dialog. The text is the message
        // string followed by the name in single quotes, so a name of Kitchen ends in 'Kitchen'.
        ButtonBarBinding alertDialogBinding = (ButtonBarBinding) DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.layout_alert_dialog_delete_ideas, null, false);
        alertDialogBinding.button1.setVisibility(View.GONE);
        alertDialogBinding.button3.setVisibility(View.GONE);
        alertDialogBinding.button2.setVisibility(View.VISIBLE);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setView(alertDialogBinding.getRoot());

        AlertDialog alert = dialogBuilder.create();
        alert.show();
        retrofit2.adapter.rxjava2.d_2.e().b(alert);

        String strExist = z0.c(getContext(), "scanner_plus_idea_exist");
        alertDialogBinding.textView.setText(String.format("%s '%s'", strExist, ideaName));
        alertDialogBinding.button2.setOnClickListener(new DismissDialogClickListener(alert, 0));
        alertDialogBinding.imageView.setOnClickListener(new ClickRouter(alert, 12));
    }

    /**
     * Does nothing until sourceBitmap is set. The mutable copy is made only when editableBitmap is
     * null, so calls made after returning to this screen reuse the copy already sampled, while a
     * new image gets a new copy because onActivityResult nulls the old one first. It then shows
     * the five markers and the content area, changes the primary button text and adds a
     * ColourScannerLayoutListener to the image view.
     */
    public final void showImagePreview() {
        if (sourceBitmap != null) {
            if (editableBitmap == null) {
                editableBitmap = sourceBitmap.copy(sourceBitmap.getConfig(), true);
            }

            if (editableBitmap != null) {
                binding.separatorTop.setVisibility(View.VISIBLE);
                binding.separatorBottom.setVisibility(View.VISIBLE);
                binding.separatorLeft.setVisibility(View.VISIBLE);
                binding.separatorRight.setVisibility(View.VISIBLE);
                binding.separatorCenter.setVisibility(View.VISIBLE);

                binding.productImage.setImageBitmap(editableBitmap);

                // The static flag is set when leaving for another screen or starting a save, and
                // cleared when a new image is loaded; while it is set, the header takes the image
                // size directly.
                if(MainActivity.ShowColorListFlag) {
                    ViewGroup.LayoutParams layoutParams = binding.headerLayout.getLayoutParams();
                    layoutParams.width = imageWidth;
                    layoutParams.height = imageHeight;
                }

                binding.headerLayout.setBackgroundColor(getResources().getColor(R.color.white));
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.primaryButton.setText(z0.c(requireContext(), "scanner_plus_add_ideas"));
                binding.titleText.setVisibility(View.GONE);
            }

            ViewTreeObserver viewTreeObserver = binding.productImage.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(new ColourScannerLayoutListener(this));
            ((MainActivity) getActivity()).closeDrawer();
        }
    }

    /**
     * Skips the toast when the fragment is detached; the text is the added-idea message, a space,
     * and the idea name in single quotes.
     */
    public final void showIdeaAddedToast(MyIdeaName ideaName) {
        if (getContext() != null) {
            ToastDialog t = new ToastDialog(getContext(), z0.c(getContext(), "scanner_plus_added_idea") + " '" + ideaName.getIdeaName() + "'");
            t.show();
        }
    }

    /**
     * Rotates the picked image according to its EXIF orientation.
     */
    public final void getExifData(Uri imageUri, Bitmap bitmap) {
        // A camera thumbnail arrives without a URI and is left unrotated. Orientation defaults to
        // 1, the normal value; only the 90, 180 and 270 rotation values replace sourceBitmap, and
        // any other value, mirrored ones included, leaves it as it is. The try-with-resources
        // block closes the stream, and an IOException leaves the bitmap unrotated.
        if (imageUri == null) {
            return;
        }
        try (InputStream strm = getActivity().getContentResolver().openInputStream(imageUri)) {
            ExifInterface exif = new ExifInterface(strm);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    sourceBitmap = rotateImage(bitmap, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    sourceBitmap = rotateImage(bitmap, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    sourceBitmap = rotateImage(bitmap, 270);
                    break;
            }

        } catch (IOException e) {

        }
    }

    /**
     * Converts a point in the header's coordinates to bitmap pixels. x is scaled by imageWidth
     * over the header width, and then the header's left edge is subtracted: an image 1000 wide in
     * a 500-wide header at left 0 maps x 100 to 200. The y factor is (imageWidth / imageHeight) /
     * imageWidth * imageHeight, which works out to about 1, so y mostly just has the header top
     * subtracted: an image 1000 by 800 gives 1.25 / 1000 * 800 = 1.0.
     */
    public final void getRemapPoints(int x, int y) {
        if (editableBitmap != null) {
            float imageRatioX = (float) imageWidth / imageHeight;
            float offSet = (float) imageWidth / binding.headerLayout.getWidth();
            float heightF = imageHeight;
            float offSetY = imageRatioX / imageWidth * heightF;

            sampleX = (int) (x * offSet) - binding.headerLayout.getLeft();
            sampleY = (int) (y * offSetY) - binding.headerLayout.getTop();
        }
    }

    /**
     * The save view models and the login helper are created here, so saveSelectedColours and the
     * add-to-idea click can work only after the activity has been created.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        scannerViewModel = new ViewModelProvider(this).get(ColorSelectionViewModel.class);
        ideasViewModel = new ViewModelProvider(this).get(MyIdeasViewModel.class);
        accountHelper = LoginHelper.getInstance(getContext());
    }

    /**
     * Any open idea bottom sheet is dismissed first, whatever the request. Code 10 with RESULT_OK
     * loads the chosen image. Code 101 with data, whatever the result code, carries the chosen
     * idea under idea_key and saves every current colour to it at its list position: online when
     * ApiHelper reports a login, offline otherwise.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            retrofit2.adapter.rxjava2.d_2.e().h(bottomSheetDialog);
        }

        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            if (getActivity() != null && data == null) {
                return;
            }

            Uri uri = null;
            // With no URI, the result holds only the camera thumbnail in the data extra; with a
            // URI, the full image is read through the content resolver.
            if (null == data.getData()) {
                sourceBitmap = (Bitmap) data.getExtras().get("data");
            } else {
                uri = data.getData();
                try {
                    sourceBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // EXIF data can be read only through a URI, so the rotation step does nothing for the
            // thumbnail.
            getExifData(uri, sourceBitmap);

            if (sourceBitmap != null) {
                // Clearing editableBitmap, the colours, the flag and the drag cache makes
                // showImagePreview copy the new image and the markers sample a new set of five;
                // the header is set back to the cached preview size first.
                editableBitmap = null;
                colours.clear();
                MainActivity.ShowColorListFlag = false;
                seedPositionCache.clear();
                binding.headerLayout.getLayoutParams().width = cachedImageWidth;
                binding.headerLayout.getLayoutParams().height = cachedImageHeight;
                showImagePreview();
            }
        } else if (requestCode == 101 && data != null) {
            Bundle bundle = data.getExtras();

            if (null != bundle) {
                selectedIdea = bundle.getParcelable("idea_key");
                ideaName = selectedIdea.getIdeaName();

                if (ApiHelper.getInstance(requireContext()).isLoggedIn()) {
                    for (int i = 0; i < colours.size(); i++) {
                        int ideaId = selectedIdea.getIdeaId();
                        String spaceId = selectedIdea.getSpaceId();
                        String uniqueId = colours.get(i).getUid();
                        String colorCode = colours.get(i).getPrimaryLabel();
                        String collectionId = colours.get(i).getCollectionId();

                        addColourToIdeaOnline(ideaId, spaceId, uniqueId, collectionId, selectedIdea.getIdeaName(), i);
                    }
                } else {
                    for (int i = 0; i < colours.size(); i++) {
                        addColourToIdeaOffline(selectedIdea, colours.get(i).getUid(), colours.get(i).getCollectionId(), i);
                    }
                }
            }
        }
    }

    /**
     * Routes four buttons. Capture needs the camera permission first, browse opens the gallery,
     * relative_iv opens the gallery only while no image is loaded, and add-to-idea sets the flag
     * and passes the sign-in and connectivity checks before saving.
     */
    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_capture_image:
                boolean allowCapture = true;
                if (getActivity() != null) {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        // The stored preference is written by onRequestPermissionsResult after a
                        // denial without rationale; when it is present, the dialog offers the
                        // settings button instead of asking again. Otherwise the rationale dialog
                        // or a system request with code 200 follows. In every case this click does
                        // not open the camera; a later grant does.
                        if (ARUtils.getFromPref(getActivity())) {
                            FragmentActivity fragmentActivity = getActivity();
                            if (fragmentActivity != null) {
                                AlertDialogHelper cameraPermissionAlertDialog = new AlertDialogHelper();
                                cameraPermissionAlertDialog.showAlertWithMargin(fragmentActivity, z0.c(fragmentActivity, "permissions_cameradeniedmessage"));
                                cameraPermissionAlertDialog.noButton.setText(z0.c(fragmentActivity, "permissions_customsettingsbutton"));
                                cameraPermissionAlertDialog.noButton.setOnClickListener(new PermissionSettingsClickListener(8, cameraPermissionAlertDialog, fragmentActivity));
                                cameraPermissionAlertDialog.yesButton.setText(z0.c(fragmentActivity, "web_cancelbutton"));
                                cameraPermissionAlertDialog.yesButton.setOnClickListener(new ClickDispatcher2(cameraPermissionAlertDialog, 15));
                            }
                        } else {
                            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                                    != PackageManager.PERMISSION_GRANTED) {
                                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                                    showCameraPermissionDialog();
                                } else {
                                    requestPermissions(cameraPermissions, 200);
                                }
                            }

                        }
                        allowCapture = false;
                    }
                } else {
                    allowCapture = false;
                }

                if (allowCapture) {
                    AnalyticsTracker2.getInstance().logEvent(null, "colour_scanner_plus_capture_image");
                    imagePicker.openCamera();
                }

                // The adapter refresh runs whether or not the capture went ahead.
                colourAdapter.notifyDataSetChanged();
                break;

            case R.id.btn_browse_image:
                AnalyticsTracker2.getInstance().logEvent(null, "colour_scanner_plus_browse_image");
                colourAdapter.notifyDataSetChanged();
                imagePicker.openGallery();
                break;

            case R.id.relative_iv:
                if (sourceBitmap == null) {
                    imagePicker.openGallery();
                }
                break;

            case R.id.btn_add_to_idea:
                MainActivity.ShowColorListFlag = true;

                String colorsSaveErrMsg = z0.c(getActivity(), "login_error_go_online_add");
                String strAccountDesc = z0.c(getActivity(), "login_function_cookie_desc");

                if (accountHelper != null && accountHelper.isLoginEnabled()) {
                    if (!accountHelper.hasRefreshToken()) {
                        // Without a refresh token, a sign-in prompt is shown, and
                        // SignInRetryCallback receives the same error and description texts.
                        SpannableStringBuilder clickMsg = new SpannableStringBuilder(z0.c(getActivity(), "account_signinbutton"));
                        clickMsg.append(" ");
                        clickMsg.append(z0.c(getActivity(), "login_save_products_account"));

                        accountHelper.showSignInPrompt(requireContext(), clickMsg.toString(), colorsSaveErrMsg, strAccountDesc, "favourites",
                                new SignInRetryCallback(this, colorsSaveErrMsg, strAccountDesc));
                    } else {
                        // With a token, saving starts only when the connectivity check passes.
                        if ((accountHelper.checkConnectivity(requireActivity(), colorsSaveErrMsg))) {
                            saveSelectedColours();
                        }
                    }
                } else {
                    // When login is disabled or the helper is missing, the colours are saved
                    // without any account checks.
                    saveSelectedColours();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Passes a copy of this fragment's own colours, not the adapter's list argument, to the
     * visualizer along with the tapped position, and sets the flag so onCreateView shows the
     * preview again if this view is recreated.
     */
    @Override
    public final void onColourClicked(ArrayList<Color> colours, int position) {
        AnalyticsTracker2.getInstance().logEvent(null, "colour_scanner_plus_visualize");

        MainActivity.ShowColorListFlag = true;

        VisualizerFragment frag = new VisualizerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("selectedPosition", position);
        bundle.putParcelableArrayList("colorList", new ArrayList<>(this.colours));
        frag.setArguments(bundle);

        ((MainActivity) getActivity()).openFragment(frag);
    }

    /**
     * Opens the detail screen for the colour at this position in the fragment's own list, under a
     * fixed tag, with the flag set as in onColourClicked.
     */
    @Override
    public final void onColourNameClicked(ArrayList<Color> colours, int position) {
        MainActivity.ShowColorListFlag = true;

        ColourDetailFragment colorDetailObj = new ColourDetailFragment(this.colours.get(position));
        ((MainActivity) getActivity()).openFragmentWithTag(colorDetailObj, "tag_color_detail_page_fragment");

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds the layout, shows a five-column grid over colours, and hides the content area until an
     * image is shown. When the flag is set, the preview is rebuilt from the bitmaps this instance
     * still holds.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        binding = (ProductDetailsBinding) DataBindingUtil.bind(inflater.inflate(R.layout.fragment_colour_scanner_choose_image,
                        container, false));

        collectionViewModel = new ViewModelProvider(this).get(ColorListViewModel.class);

        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        colourAdapter = new ColourAdapter(colours, this);
        binding.recyclerView.setAdapter(colourAdapter);
        binding.contentLayout.setVisibility(View.GONE);

        binding.headerLayout.setBackgroundResource(2131231446);

        // Limit the preview height to 70% of the screen.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        binding.productImage.setMaxHeight((int) Math.round(dm.heightPixels * 0.7));

        binding.secondaryButton.setText(z0.c(requireContext(), "scanner_plus_browse_image"));
        binding.tertiaryButton.setText(z0.c(requireContext(), "scanner_plus_capture_image"));
        binding.tertiaryButton.setOnClickListener(this);
        binding.secondaryButton.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
        binding.primaryButton.setOnClickListener(this);

        // This first assignment is replaced on the next line, so only the stream filtered by the
        // stored onboarding collection id is subscribed.
        collectionsObservable = collectionViewModel.getColors();
        collectionsObservable = collectionViewModel.getColorsByCollectionId(
                PreferenceStore.getString(getContext(), "norsazo_configurations",
                        0, "onboarding_collection_id", null));
        collectionObserver = new ColourScannerDesignObserver(this);
        collectionsObservable.subscribe(collectionObserver);

        if (MainActivity.ShowColorListFlag) {
            showImagePreview();
        }

        return binding.getRoot();
    }

    /**
     * Disposing the collection observer here stops it from updating views after this view is gone;
     * the save chains are cleared separately in onStop.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (collectionObserver != null && !collectionObserver.isDisposed()) {
            collectionObserver.dispose();
        }
    }

    /***
     * When camera permission is required to use cameraOption app
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 String[] permissions, int[] grantResults) {
        // For code 200 each result is handled in turn. A denial with rationale shows the rationale
        // dialog, and a denial without one stores the preference that makes the capture click show
        // the settings dialog. A grant logs the capture and opens the camera. Other codes go to
        // the base class.
        if (requestCode == 200) {
            for (int i = 0; i < grantResults.length; i++) {
                String permission = permissions[i];
                if (getActivity() != null && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                        showCameraPermissionDialog();
                    } else {
                        ARUtils.saveToPreferences(getActivity());
                    }
                } else if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    AnalyticsTracker2.getInstance().logEvent(null, "colour_scanner_plus_capture_image");
                    imagePicker.openCamera();
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * clear disposes the pending save and idea-list subscriptions when the screen stops but,
     * unlike dispose, leaves the container reusable.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * Drags a seed point and samples the colour beneath it.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // ACTION_DOWN stores the offsets, ACTION_MOVE moves the marker within the header and
        // resamples a single pixel, and ACTION_UP reports the marker's colour and consumes the
        // event only for a tap.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragOffsetX = view.getX() - event.getRawX();
                dragOffsetY = view.getY() - event.getRawY();
                dragState = MotionEvent.ACTION_DOWN;
                return true;

            case MotionEvent.ACTION_MOVE:
                float newX = event.getRawX() + dragOffsetX;
                // Raw coordinates are screen-based. The offsets stored on ACTION_DOWN move them
                // into the parent's space.
                float newY = dragOffsetY + event.getRawY();

                // A negative y is reset to 10; x is reset only when y is not negative.
                if (newY < 0) {
                    newY = 10;
                } else if (newX < 0) {
                    newX = 10;
                }

                if (editableBitmap != null) {
                    boolean f;
                    // A move is rejected when the new position is at or left of the header's left
                    // edge, within half a marker width of its right edge, within 10 of its top, or
                    // at least 24 past its bottom. For example, a header from 0 to 600 with a
                    // 40-wide marker accepts x strictly between 0 and 580.
                    if (!(newX <= binding.headerLayout.getLeft())
                            && !(newX >= binding.headerLayout.getRight() - (view.getWidth() / 2))
                            && !(newY <= binding.headerLayout.getTop() + 10)
                            && !(newY >= binding.headerLayout.getBottom() + 24)) {
                        f = false;
                    } else {
                        binding.scrollView.requestDisallowInterceptTouchEvent(false);
                        f = true;
                    }

                    // On a rejected move the scroll view may take the gesture again and the marker
                    // stays put, but dragState still records a move.
                    if (f) {
                        binding.scrollView.requestDisallowInterceptTouchEvent(false);
                        dragState = MotionEvent.ACTION_MOVE;
                        return true;
                    }

                    // Blocking the scroll view's interception keeps the drag from scrolling the
                    // page.
                    binding.scrollView.requestDisallowInterceptTouchEvent(true);

                    view.setX(newX);
                    view.setY(newY);

                    ArrayList<Float> coords = new ArrayList<>();
                    coords.add(newX);
                    coords.add(newY);
                    seedPositionCache.put(view, coords);

                    // The marker centre is remapped, and the single pixel at sampleX - 1, sampleY
                    // - 1 replaces this marker's colour, since replace is true.
                    getRemapPoints((view.getWidth() / 2) + (int) newX, (view.getHeight() / 2) + (int) newY);
                    sampleColourAt(view, this.sampleX, this.sampleY, this.sampleX - 1, this.sampleX, this.sampleY - 1, this.sampleY, true);
                    dragState = MotionEvent.ACTION_MOVE;
                }
                return true;

            case MotionEvent.ACTION_UP:
                // Marker ids map to list indices 0 to 4; an unknown id gives -1, which makes the
                // colours lookup throw into the catch, so nothing is reported.
                int viewTraceId;
                switch (view.getId()) {
                    case R.id.seedpoint_1:
                        viewTraceId = 0;
                        break;
                    case R.id.seedpoint_2:
                        viewTraceId = 1;
                        break;
                    case R.id.seedpoint_3:
                        viewTraceId = 2;
                        break;
                    case R.id.seedpoint_4:
                        viewTraceId = 3;
                        break;
                    case R.id.seedpoint_5:
                        viewTraceId = 4;
                        break;
                    default:
                        viewTraceId = -1;
                        break;
                }
                try {
                    com.facebook.internal.security.b_2.W(viewTraceId, colours.get(viewTraceId).getUid(), colours.get(viewTraceId).getPrimaryLabel());
                } catch (Exception ex) {
                    String s = ex.getMessage();
                }
                // Returning true only for a press with no move leaves a drag's release unconsumed.
                if (dragState == MotionEvent.ACTION_DOWN) {
                    return true;
                }
                return false;

            default:
                return false;
        }
    }

    /**
     * Makes this fragment the touch handler for all five markers, raises the activity's floating
     * button with a 220-pixel bottom margin and changes its icon, and creates the image picker. It
     * also stores the image view's current measured size in the static cache that onActivityResult
     * puts back on the header.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.separatorTop.setOnTouchListener(this);
        binding.separatorBottom.setOnTouchListener(this);
        binding.separatorLeft.setOnTouchListener(this);
        binding.separatorRight.setOnTouchListener(this);
        binding.separatorCenter.setOnTouchListener(this);

        MainActivity act = (MainActivity) getActivity();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) act.binding.fabAdd.getLayoutParams();
        params.bottomMargin = 220;
        act.binding.fabAdd.setLayoutParams(params);

        act.closeDrawer();
        // The drawer is closed in both cases; without an image, the close button is also hidden.
        if (sourceBitmap != null) {
            ((MainActivity) getActivity()).closeDrawer();
        } else {
            ((MainActivity) getActivity()).hideCloseButton();
        }

        MainActivity act_delete = (MainActivity) getActivity();
        act_delete.binding.fabAdd.setImageResource(R.drawable.ic_fab_visualize_icon);
        act_delete.binding.fabAdd.hide();
        act_delete.binding.fabAdd.show();

        imagePicker = new PhotoPickerHelper(getActivity(), this, new com.adyen.checkout.bacs.h_2(this, 6), new androidx.room.e(2));

        cachedImageWidth = binding.productImage.getMeasuredWidth();
        cachedImageHeight = binding.productImage.getMeasuredHeight();
    }

    /**
     * Returns a new bitmap rotated by angle degrees, with filtering; a 90 or 270 degree rotation
     * swaps the sides, so 4000 by 3000 becomes 3000 by 4000.
     */
    public final Bitmap rotateImage(Bitmap source, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * Same drawer handling as in onViewCreated: close the drawer when an image is loaded, hide the
     * close button when none is.
     */
    @Override
    public final void onFirstAction() {
        if (sourceBitmap != null) {
            ((MainActivity) getActivity()).closeDrawer();
        } else {
            ((MainActivity) getActivity()).hideCloseButton();
        }
    }

    /**
     * Opens the visualizer at the first colour with a copy of colours, setting the flag so the
     * preview is shown again if the view is recreated.
     */
    @Override
    public final void onSecondAction() {
        AnalyticsTracker2.getInstance().logEvent(null, "colour_scanner_plus_visualize");

        MainActivity.ShowColorListFlag = true;

        VisualizerFragment frag = new VisualizerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("selectedPosition", 0);
        bundle.putParcelableArrayList("colorList", new ArrayList<>(colours));
        frag.setArguments(bundle);

        ((MainActivity) getActivity()).openFragment(frag);
    }

    /**
     * Application save colors.
     * Colors saved to a specific application idea number.
     */
    public final void saveSelectedColours() {
        // Resets the counters and lists, then picks a path. With no positive ideaId, it subscribes
        // to the ideas stream and runs its doOnNext action on each emission. With a spaceId, it
        // adds each colour online by position, and only when logged in; without a login this
        // branch does nothing. With neither, it builds a MyIdeaName from ideaId and ideaName and
        // adds each colour offline. Exceptions thrown while setting these up are caught, and the
        // save stops there.
        savedCount = 0;
        savingIndex = 0;
        unsavedColours.clear();
        savedColours.clear();

        try {
            if (ideaId <= 0) {
                Observable fromIdeasViewModel = ideasViewModel.getIdeas();
                androidx.core.app.b_2 showBottomSheetAction = new androidx.core.app.b_2(this, 10);
                Disposable subscribeToShowBottomSheetAction =
                        fromIdeasViewModel.doOnNext(showBottomSheetAction).subscribe();
                disposables.add(subscribeToShowBottomSheetAction);
            } else if (!StringUtils.isEmpty(spaceId)) {
                if (ApiHelper.getInstance(requireContext()).isLoggedIn()) {
                    for (int i = 0; i < colours.size(); i++) {
                        int ideaNumber = this.ideaId;
                        String spaceIId = spaceId;
                        String uniqueId = colours.get(i).getUid();
                        String colorCode = colours.get(i).getPrimaryLabel();
                        String collectionId = colours.get(i).getCollectionId();

                        addColourToIdeaOnline(ideaNumber, spaceIId, uniqueId, collectionId, ideaName, i);
                    }
                }
            } else {
                MyIdeaName mia = new MyIdeaName();
                mia.setIdeaId(ideaId);
                mia.setIdeaName(ideaName);

                for (int i = 0; i < colours.size(); i++) {
                    addColourToIdeaOffline(mia, colours.get(i).getUid(), colours.get(i).getCollectionId(), i);
                }
            }
        } catch (Exception ex) {
            String exM = ex.getMessage();
        }
    }
}
