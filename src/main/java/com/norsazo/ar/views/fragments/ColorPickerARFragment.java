/*
 * Shows the camera's picture and, every half second, averages a small square of pixels at its
 * centre, matches that colour against a palette loaded once from the colour repository, and shows
 * the matched swatch and name. The main-thread handler drives the loop: onResume opens the camera
 * and posts the first update, updatePickerState re-posts itself only while the fragment is
 * resumed, and onPause removes pending runs before releasing the camera. A pick either returns a
 * one-colour list to the target fragment with result code 5000 or opens the colour's detail page.
 * The static current field lets onActionConfirmed act on the picker resumed last.
 */
package com.norsazo.ar.views.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.device.CameraDevice;
import com.norsazo.entity.colors.Color;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.AlertDialogHelper;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.utils.ColorMatcher;
import com.norsazo.utils.StringUtils;
import com.norsazo.viewmodels.fragmentviewmodel.ProjectListViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.google.android.gms.internal.measurement.z0;

import java.util.ArrayList;
import java.util.List;

import app.ui.clicks.ClickDispatcher2;
import app.ui.listeners.ClickHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The live colour picker: the camera's picture with a point in its middle; the catalogue colour
 * nearest to the colour under the point is shown as the camera moves. Picking it hands it to the
 * screen that asked for a colour (request 2, result 5000), or opens its detail page. The camera is
 * the device stand-in (CameraDevice).
 */
public class ColorPickerARFragment extends BaseFragment {

    public static final String TAG = "ColorPickerARFragment";
    /** How often the picture and the colour under the point are read again, in ms. */
    public static final long PICK_INTERVAL = 500L;
    /** Half the side of the square around the point whose colours are averaged. */
    public static final int SAMPLE_RADIUS = 2;

    /** The picker shown now; the handlers without a screen argument act on it. */
    public static ColorPickerARFragment current;

    public View root;
    public ImageView preview;
    public TextView hint;
    public View colourSwatch;
    public TextView colourName;
    /**
     * Bound to the main looper, so every picker update runs on the UI thread and may touch the
     * views; onPause clears all its pending callbacks at once.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the how-to video and palette subscriptions; onDestroyView clears it so a late result
     * is disposed instead of reaching a fragment without views.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The catalogue colours the picker matches against. */
    public final List<Color> palette = new ArrayList<>();
    /** The colour nearest to the one under the point now. */
    public Color matchedColour;
    /**
     * Read from the arguments in onCreate and passed on to the detail page when no target fragment
     * asked for a colour.
     */
    public int ideaId;
    public String ideaName;
    public AlertDialogHelper dialog;

    /**
     * The keys written here must match the ones onCreate reads back.
     */
    public static ColorPickerARFragment getInstance(int ideaId, String ideaName) {
        ColorPickerARFragment fragment = new ColorPickerARFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("idea_id", ideaId);
        bundle.putString("idea_name", ideaName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments ideaId stays 0 and ideaName null.
        if (getArguments() != null) {
            ideaId = getArguments().getInt("idea_id");
            ideaName = getArguments().getString("idea_name");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        root = inflater.inflate(R.layout.fragment_camera_visualizer, container, false);
        preview = root.findViewById(R.id.camera_preview);
        hint = root.findViewById(R.id.camera_hint);
        colourSwatch = root.findViewById(R.id.camera_colour_swatch);
        colourName = root.findViewById(R.id.camera_colour_name);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the camera's controls and the pick button belong to the picker.
        int[] unused = {R.id.camera_info, R.id.camera_gallery, R.id.camera_undo, R.id.camera_redo, R.id.camera_reset,
                R.id.camera_recent_colours, R.id.camera_add_colour, R.id.camera_colour_picker, R.id.camera_save,
                R.id.camera_share, R.id.camera_retake, R.id.camera_help};
        // Each id must exist in fragment_camera_visualizer, otherwise findViewById returns null
        // and setVisibility throws.
        for (int id : unused) {
            root.findViewById(id).setVisibility(View.GONE);
        }
        ((TextView) root.findViewById(R.id.camera_capture)).setText(z0.c(requireContext(), "colour_picker_title"));
        // Buttons are wired after the hiding, and a subclass may override setUpButtons to replace
        // the capture listener.
        setUpButtons();
        hint.setText(z0.c(requireContext(), "mediapainter_lighting_conditions"));
        // First use: the how-to video.
        SharedPreferenceManager preferences = new SharedPreferenceManager(requireContext(), "norsazo_preferences", android.content.Context.MODE_PRIVATE);
        // The video starts only while this preference is still false.
        if (!preferences.getBoolean("howToVideoPlayedColorPicker", false)) {
            disposables.add(StringUtils.showHowToVideo(new ViewModelProvider(this).get(ProjectListViewModel.class), getChildFragmentManager(),
                    "colorpicker", requireActivity(), preferences, true, null));
        }
        // take(1) uses only the first emission, so the palette is filled once; the query runs on
        // the io scheduler and the result arrives on the main thread.
        disposables.add(ColorRepository.getInstance(requireContext()).getColors()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new androidx.core.view.inputmethod.a_2(this, 1), new ThrowableHandler(2)));
    }

    public void setUpButtons() {
        root.findViewById(R.id.camera_close).setOnClickListener(new ClickDispatcher2(this, 5));
        root.findViewById(R.id.camera_capture).setOnClickListener(new app.ui.clicks.ViewClickListener(this, 8));
        // Reads the current flash state and sets the opposite.
        root.findViewById(R.id.camera_flash).setOnClickListener(v -> CameraDevice.setFlashOn(!CameraDevice.isFlashOn()));
        root.findViewById(R.id.camera_switch).setOnClickListener(v -> CameraDevice.switchCamera());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the picker resumed most recently is the one onActionConfirmed
        // picks from.
        current = this;
        // The camera must be open before the first update, which reads CameraDevice.currentFrame
        // straight away.
        CameraDevice.open();
        handler.post(new FragmentRunnable(this, 1));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pending updates are removed before the release, so no queued run reads a frame from a
        // released camera.
        handler.removeCallbacksAndMessages(null);
        CameraDevice.release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
        // Cleared only if still this, so a picker that resumed in the meantime keeps its place.
        if (current == this) {
            current = null;
        }
    }

    /** Reads the camera's picture and the colour under the point, then comes again. */
    public static void updatePickerState(ColorPickerARFragment fragment) {
        // Before onCreateView has run there are no views to update, and no new run is posted.
        if (fragment.preview == null) {
            return;
        }
        Bitmap frame = CameraDevice.currentFrame();
        fragment.preview.setImageBitmap(frame);
        // For a 640 by 480 frame the centre is 320, 240.
        int cx = frame.getWidth() / 2;
        int cy = frame.getHeight() / 2;
        long r = 0;
        long g = 0;
        long b = 0;
        int count = 0;
        // With SAMPLE_RADIUS 2 this spans x 318 to 322 and y 238 to 242 for that frame, 25 pixels;
        // near an edge the bounds are clamped, so a frame 3 pixels wide samples only columns 0 to
        // 2.
        for (int x = Math.max(0, cx - SAMPLE_RADIUS); x <= Math.min(frame.getWidth() - 1, cx + SAMPLE_RADIUS); x++) {
            for (int y = Math.max(0, cy - SAMPLE_RADIUS); y <= Math.min(frame.getHeight() - 1, cy + SAMPLE_RADIUS); y++) {
                int pixel = frame.getPixel(x, y);
                // getPixel returns ARGB, so bits 16 to 23 are red, 8 to 15 green and 0 to 7 blue;
                // alpha is ignored.
                r += (pixel >> 16) & 0xFF;
                g += (pixel >> 8) & 0xFF;
                b += pixel & 0xFF;
                count++;
            }
        }
        // The averages use integer division, so a red sum of 3187 over 25 pixels gives 127.
        Color match = ColorMatcher.match((int) (r / count), (int) (g / count), (int) (b / count), fragment.palette);
        // When match returns null, the previous matched colour, swatch and name stay as they were.
        if (match != null) {
            fragment.matchedColour = match;
            fragment.colourSwatch.setBackgroundColor(kotlin.jvm.internal.Utils.parseHexColor(match.getRgb()));
            fragment.colourName.setText(match.getPrimaryLabel());
        }
        // The next run is posted only while resumed, so the loop ends after onPause even if a run
        // was already executing.
        if (fragment.isResumed()) {
            fragment.handler.postDelayed(new FragmentRunnable(fragment, 1), PICK_INTERVAL);
        }
    }

    /** The catalogue colours to match against. */
    public static void onColorsLoaded(ColorPickerARFragment fragment, List colours) {
        // Replaces the palette rather than appending; each element of the raw list is cast to
        // Color.
        fragment.palette.clear();
        for (Object colour : colours) {
            fragment.palette.add((Color) colour);
        }
    }

    public static void onColoursLoaded(ColorPickerARFragment fragment, List colours) {
        // Same as onColorsLoaded.
        onColorsLoaded(fragment, colours);
    }

    /** The pick: the matched colour goes to the screen that asked, or its detail page opens. */
    public static void onViewClicked(ColorPickerARFragment fragment, View view) {
        // Nothing has been matched yet, so a message is shown instead of a pick.
        if (fragment.matchedColour == null) {
            fragment.dialog = new AlertDialogHelper();
            fragment.dialog.showAlert(fragment.requireContext(), z0.c(fragment.requireContext(), "mediapainter_low_light_msg"));
            fragment.dialog.noButton.setOnClickListener(new ClickHandler(8, fragment, fragment.dialog));
            fragment.dialog.yesButton.setOnClickListener(new ClickHandler(8, fragment, fragment.dialog));
            return;
        }
        // Passes the colour the preview shows at the moment of the tap.
        fragment.pick(fragment.matchedColour);
    }

    public void pick(Color colour) {
        // Set by whoever opened the picker; when present, the result takes the same form the
        // recent colours sheet sends: a list, position 0 and result code 5000.
        Fragment target = getTargetFragment();
        if (target != null) {
            ArrayList<Color> colours = new ArrayList<>();
            colours.add(colour);
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("colorList", colours);
            intent.putExtra("selectedPosition", 0);
            // popBackStack is queued, so the target receives the result before the picker has been
            // removed.
            getParentFragmentManager().popBackStack();
            target.onActivityResult(getTargetRequestCode(), 5000, intent);
            return;
        }
        ((MainActivity) requireActivity()).openFragmentWithTag(
                new ColourDetailFragment(colour, ideaId, ideaName, null), "tag_color_detail_page_fragment");
    }

    /** The picker's message was read. */
    public static void onDialogAction(ColorPickerARFragment fragment, AlertDialogHelper dialog, View view) {
        dialog.dismiss();
    }

    /** The close button. */
    public static void handleViewClick(ColorPickerARFragment fragment, View view) {
        // Close acts as a back press, leaving back-stack handling to the activity.
        fragment.requireActivity().onBackPressed();
    }

    /** A confirmation of the picker shown now: its matched colour is picked. */
    public static void onActionConfirmed() {
        // Does nothing when no picker is shown or nothing has been matched yet.
        if (current != null && current.matchedColour != null) {
            current.pick(current.matchedColour);
        }
    }
}
