package com.norsazo.ar.views.fragments;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.norsazo.device.CameraDevice;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.AlertDialogHelper;
import com.norsazo.utils.LoginHelper;
import com.norsazo.utils.PhotoPickerHelper;
import com.google.android.gms.internal.measurement.z0;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * The visualizer's AR screen (VisualizerFragment shows it where ARCore runs): the walls the user
 * taps are painted in the live camera picture, and stay painted while the camera moves on; a
 * capture keeps the picture to paint on and save. Everything else works as on the camera screen.
 * The AR camera is the device stand-in (CameraDevice), its whole picture one wall plane.
 */
public class ArFragment extends CameraFragment {

    public static final String TAG = "ArFragment";
    /** Raised when the how-to video can not be shown; the screen then shows its help text. */
    public static final MutableLiveData<Boolean> isVideoError = new MutableLiveData<>(false);

    /** The project the visualization is being saved to. */
    public MyIdeaName savingIdea;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isVideoError.observe(getViewLifecycleOwner(), failed -> {
            if (Boolean.TRUE.equals(failed)) {
                showHint(z0.c(requireContext(), "mediapainter_colouraccuracy_camera_msg"));
            }
        });
        // The AR session starts once the screen is laid out.
        root.post(new ArRunnable(this, 1));
    }

    @Override
    public void setUpButtons() {
        super.setUpButtons();
        root.findViewById(R.id.camera_close).setOnClickListener(new ArToggleClickListener(this, 1));
        root.findViewById(R.id.camera_capture).setOnClickListener(new BaseFragmentClickListener(this, 0));
        root.findViewById(R.id.camera_save).setOnClickListener(new BaseFragmentClickListener(this, 1));
        root.findViewById(R.id.camera_flash).setOnClickListener(new ArToggleClickListener(this, 0));
        root.findViewById(R.id.camera_help).setOnClickListener(new ArClickListener(this, 1));
        root.findViewById(R.id.camera_info).setOnClickListener(new ArButtonClickListener(this, 1));
        root.findViewById(R.id.camera_add_colour).setOnClickListener(new ArButtonClickListener(this, 0));
        root.findViewById(R.id.camera_colour_picker).setOnClickListener(new ArViewClickListener(this, 0));
        root.findViewById(R.id.camera_recent_colours).setOnClickListener(new ArViewClickListener(this, 1));
        root.findViewById(R.id.camera_undo).setOnClickListener(new ArFragmentClickListener(this, 0));
        root.findViewById(R.id.camera_redo).setOnClickListener(new ArFragmentClickListener(this, 1));
        root.findViewById(R.id.camera_reset).setOnClickListener(new FragmentClickListener(this, 0));
        root.findViewById(R.id.camera_share).setOnClickListener(new FragmentClickListener(this, 1));
        root.findViewById(R.id.camera_retake).setOnClickListener(new ArClickListener(this, 0));
    }

    /** While live, the current camera picture is painted with the walls tapped so far. */
    @Override
    public void refreshFrame() {
        if (previewing && preview != null) {
            picture = CameraDevice.currentFrame();
            repaint();
        }
    }

    /** Live, a tap paints the wall in the camera picture; once captured, in the kept picture. */
    @Override
    public void onPictureTapped(float viewX, float viewY) {
        if (previewing && picture == null) {
            picture = CameraDevice.currentFrame();
        }
        if (picture == null) {
            return;
        }
        boolean live = previewing;
        previewing = false;
        super.onPictureTapped(viewX, viewY);
        previewing = live;
    }

    @Override
    public void updateButtons() {
        super.updateButtons();
        root.findViewById(R.id.camera_save).setEnabled(!seedPoints.isEmpty());
        root.findViewById(R.id.camera_share).setEnabled(!seedPoints.isEmpty());
    }

    /** Capture keeps the live picture, with its painted walls. */
    @Override
    public void capture() {
        if (!previewing) {
            return;
        }
        stopFrameTimer();
        previewing = false;
        if (picture == null) {
            picture = CameraDevice.currentFrame();
        }
        repaint();
        updateButtons();
    }

    @Override
    public void openGallery() {
        if (photoPicker == null) {
            photoPicker = new PhotoPickerHelper(requireActivity(), this,
                    new androidx.core.view.inputmethod.a_2(this, 0), new androidx.room.b_2(0));
        }
        stopFrameTimer();
        photoPicker.openGallery();
    }

    @Override
    public void saveToIdea(MyIdeaName idea) {
        savingIdea = idea;
        super.saveToIdea(idea);
    }

    @Override
    public Consumer visualizationSavedConsumer(MyIdeaName idea) {
        return new IdeaSaveConsumer(this, idea, 0);
    }

    @Override
    public void saveVisualizationColour(MyIdeaVisualizationColour colour, String ideaName) {
        disposables.add(ideasViewModel.saveVisualizationColour(colour)
                .subscribe(new IdeaActionConsumer(this, colour, savingIdea, 0), new ThrowableHandler(0)));
    }

    // ---- handlers the screen's listeners and consumers call ----

    public static void onCaptureClick(ArFragment fragment, View view) {
        fragment.capture();
    }

    /** Save: signed-out users are asked to sign in first where sign-in is on. */
    public static void onSaveClick(ArFragment fragment, View view) {
        LoginHelper loginHelper = LoginHelper.getInstance(fragment.requireContext());
        String offline = z0.c(fragment.requireContext(), "login_error_go_online_add");
        String cookie = z0.c(fragment.requireContext(), "login_function_cookie_desc");
        if (loginHelper.isLoginEnabled() && !loginHelper.isLoggedIn()) {
            loginHelper.showLoginDialog(fragment.requireContext(),
                    z0.c(fragment.requireContext(), "account_signinbutton") + " " + z0.c(fragment.requireContext(), "login_save_products_account"),
                    offline, cookie, "visualizer", new ArCompositeCallback(fragment, offline, cookie));
            return;
        }
        fragment.save();
    }

    /** The sign-in prompt closed: the save goes on once online. */
    public static void onDialogConfirmed(ArFragment fragment, String offlineMessage, String cookieMessage) {
        if (LoginHelper.getInstance(fragment.requireContext()).isOnline(fragment.requireActivity(), offlineMessage)) {
            fragment.save();
        }
    }

    /** A prompt closed without an answer: the visualization is saved on the device. */
    public static void onDialogDismissed(ArFragment fragment, String offlineMessage, String cookieMessage) {
        fragment.save();
    }

    /** The settings button switches the torch. */
    public static void onSettingsClick(ArFragment fragment, View view) {
        fragment.toggleFlash();
    }

    public static void onCloseClick(ArFragment fragment, View view) {
        fragment.close();
    }

    /** Back: a kept picture goes back to the live camera (after confirming); live, the screen closes. */
    public static void onBackClick(ArFragment fragment, View view) {
        if (fragment.previewing) {
            fragment.close();
        } else {
            fragment.retake();
        }
    }

    public static void onHelpClick(ArFragment fragment, View view) {
        CameraFragment.onHelpClick(fragment, view);
    }

    public static void onInfoClick(ArFragment fragment, View view) {
        CameraFragment.handleClick(fragment, view);
    }

    public static void onAddColourClick(ArFragment fragment, View view) {
        fragment.openColourPicker(null);
    }

    /** The live colour picker: a colour picked from the camera picture comes back as a pick. */
    public static void onColourPickerClick(ArFragment fragment, View view) {
        ColorPickerARFragment picker = new ColorPickerARFragment();
        picker.setTargetFragment(fragment, REQUEST_COLOUR);
        fragment.getParentFragmentManager().beginTransaction()
                .add(fragment.getId(), picker, ColorPickerARFragment.class.getName())
                .addToBackStack(ColorPickerARFragment.class.getName())
                .commit();
    }

    public static void onRecentColoursClick(ArFragment fragment, View view) {
        fragment.openRecentColours();
    }

    public static void onUndoClick(ArFragment fragment, View view) {
        fragment.undo();
    }

    public static void onRedoClick(ArFragment fragment, View view) {
        fragment.redo();
    }

    public static void onResetClick(ArFragment fragment, View view) {
        fragment.reset();
    }

    public static void onShareClick(ArFragment fragment, View view) {
        fragment.share();
    }

    /** The retake confirmation: yes goes back to the live camera. */
    public static void onDialogClick(AlertDialogHelper dialog, View view) {
        dialog.dismiss();
        if (view == dialog.yesButton && current instanceof ArFragment) {
            current.startPreview();
        }
    }

    /** A picture picked from the gallery, painted like a captured one. */
    public static void onPhotoCaptured(ArFragment fragment, Uri uri, Bitmap bitmap) {
        fragment.onPictureTaken(bitmap);
    }

    public static void onTimerTick(ArFragment fragment, Long tick) {
        fragment.refreshFrame();
    }

    /** The hint has been shown long enough. */
    public static void onDelayedAction(ArFragment fragment) {
        if (fragment.hint != null) {
            fragment.hint.setVisibility(View.GONE);
        }
    }

    /** The screen is laid out: the AR session (the live camera) starts, with its hint. */
    public static void onPostedAction(ArFragment fragment) {
        if (fragment.isAdded()) {
            fragment.showHint(z0.c(fragment.requireContext(), "homepage_visualize_description"));
            fragment.root.postDelayed(new ArRunnable(fragment, 0), 3000L);
        }
    }

    /** A colour pick was answered: the colour home is closed. */
    public static void onNavigationAction(ArFragment fragment) {
        fragment.getParentFragmentManager().popBackStack();
    }

    /** Back to the live camera without the painted walls. */
    public static void onNavigationReset(ArFragment fragment) {
        fragment.startPreview();
    }

    public static void onColoursLoaded(ArFragment fragment, List colours) {
        CameraFragment.onColoursLoaded(fragment, colours);
    }

    public static void onListReceived(ArFragment fragment, List colours) {
        CameraFragment.onRecentColoursLoaded(fragment, colours);
    }

    public static void onItemsLoaded(ArFragment fragment, List colours) {
        CameraFragment.onColoursLoaded(fragment, colours);
    }

    public static void onEntriesLoaded(ArFragment fragment, List colours) {
        CameraFragment.onColoursLoaded(fragment, colours);
    }

    public static void onListLoaded(ArFragment fragment, List ideas) {
        CameraFragment.onListLoaded(fragment, ideas);
    }

    public static void onCollectionLoaded(ArFragment fragment, Collection collection) {
        CameraFragment.onCollectionLoaded(fragment, collection);
    }

    public static void onCollectionSaved(ArFragment fragment, List colours, int position, Collection collection) {
        CameraFragment.onColourCollectionLoaded(fragment, colours, position, collection);
    }

    public static void onColourIndexLoaded(ArFragment fragment, List colours, String uid, Integer index) {
        CameraFragment.onColourIndexLoaded(fragment, colours, uid, index);
    }

    public static void onFilteredListLoaded(ArFragment fragment, List all, String uid, String collectionId, List filtered) {
        CameraFragment.onFilteredListLoaded(fragment, all, uid, collectionId, filtered);
    }

    /** The number of walls painted so far, shown as the hint. */
    public static void onCountReceived(ArFragment fragment, Long count) {
        fragment.showHint(String.valueOf(count));
    }

    /** The visualization was stored in the project: its pictures, colours and points follow. */
    public static void onVisualizationSaved(ArFragment fragment, MyIdeaName idea, Long visualizationId) {
        fragment.onVisualizationStored(idea.getIdeaName(), visualizationId);
    }

    /** A colour of the visualization was stored. */
    public static void onVisualizationColourSaved(ArFragment fragment, MyIdeaVisualizationColour colour, MyIdeaName idea, Long id) {
        Log.d(TAG, "visualization colour " + colour.getColourUid() + " saved to " + (idea == null ? null : idea.getIdeaName()));
    }

    /** Colours loaded without a screen argument go to the AR screen shown now. */
    public static void onListLoaded(List colours) {
        if (current instanceof ArFragment) {
            CameraFragment.onColoursLoaded(current, colours);
        }
    }

    /** A confirmation answered yes: back to the live camera. */
    public static void onActionConfirmed() {
        if (current instanceof ArFragment) {
            current.startPreview();
        }
    }

    /** An AR stream failed. */
    public static void onError(Throwable error) {
        Log.e(TAG, "AR visualizer error", error);
    }

    /** An AR request failed. */
    public static void onFailure(Throwable error) {
        Log.e(TAG, "AR visualizer request failed", error);
    }

    public static void handleError(Throwable error) {
        Log.e(TAG, "AR visualizer failure", error);
    }

    public static void onFetchError(Throwable error) {
        Log.e(TAG, "AR visualizer data could not be fetched", error);
    }

    public static void onRequestError(Throwable error) {
        Log.e(TAG, "AR visualizer request failed", error);
    }

    public static void onLoadError(Throwable error) {
        Log.e(TAG, "AR visualizer data could not be loaded", error);
    }
}
