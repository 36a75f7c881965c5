package com.norsazo.ar.views.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.device.CameraDevice;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualization;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.entity.myidea.MyIdeaVisualizationImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.AlertDialogHelper;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.ProjectItem;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.utils.LoginHelper;
import com.norsazo.utils.PhotoPickerHelper;
import com.norsazo.utils.StringUtils;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ProjectListViewModel;
import com.norsazo.views.ARVisualizerInfoBottomSheet;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.NewProjectBottomSheet;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.google.android.gms.internal.measurement.v0;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.clicks.ClickDispatcher4;
import app.ui.listeners.ClickHandler;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The visualizer's camera screen (VisualizerFragment shows it where ARCore does not run): the
 * camera's picture until one is captured (or picked from the gallery), then that picture with the
 * walls the user taps painted in the chosen colour. Colours come from the colour home (request 2,
 * result 5000) or the recent colours; the painted picture is saved to a project (with its colours
 * and the tapped points) or shared. The camera is the device stand-in (CameraDevice).
 */
public class CameraFragment extends BaseFragment implements IdeaNameBottomSheet.IdeaSelectionListener,
        NewProjectBottomSheet.ItemSaveListener {

    public static final String TAG = "CameraFragment";
    /** Request code of the colour pickers that answer this screen. */
    public static final int REQUEST_COLOUR = 2;
    /** Raised when the how-to video can not be shown; the screen then shows its help text. */
    public static final MutableLiveData<Boolean> isVideoErrorCam = new MutableLiveData<>(false);
    /** Colours tapped onto a wall that belong to the same region, within this distance per channel. */
    public static final int TOLERANCE = 48;
    /** How often the camera's picture is refreshed while previewing, in ms. */
    public static final long FRAME_INTERVAL = 500L;
    public static final String RECENT_COLOURS_KEY = "visualizer_recent_colours";
    public static final int RECENT_COLOURS_MAX = 10;

    /** The camera screen shown now; the handlers without a screen argument act on it. */
    public static CameraFragment current;

    /** A point the user tapped to paint the wall under it, in picture coordinates. */
    public static final class SeedPoint {
        public final int x;
        public final int y;
        public final Color colour;

        public SeedPoint(int x, int y, Color colour) {
            this.x = x;
            this.y = y;
            this.colour = colour;
        }
    }

    /** Receives the captured picture (on the main thread) and hands it to the screen. */
    public static final class CaptureCallback {
        public final CameraFragment fragment;

        public CaptureCallback(CameraFragment fragment) {
            this.fragment = fragment;
        }

        public static void handleBitmap(CaptureCallback callback, Bitmap bitmap) {
            callback.fragment.onPictureTaken(bitmap);
        }
    }

    /** Hides the screen's hint once it has been shown long enough. */
    public static final class HintTimerTask {
        public final CameraFragment fragment;

        public HintTimerTask(CameraFragment fragment) {
            this.fragment = fragment;
        }

        public static void runScheduledTask(HintTimerTask task) {
            if (task.fragment.hint != null) {
                task.fragment.hint.setVisibility(View.GONE);
            }
        }
    }

    public View root;
    public ImageView preview;
    public TextView hint;
    public View colourSwatch;
    public TextView colourName;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public Disposable frameTimer;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public MyIdeasViewModel ideasViewModel;
    public ColorRepository colourRepository;
    public PhotoPickerHelper photoPicker;
    public BottomSheetDialogFragment bottomSheet;
    public AlertDialogHelper confirmDialog;

    /** True while the camera's picture is shown; false once a picture is captured. */
    public boolean previewing = true;
    /** The captured picture, unpainted. */
    public Bitmap picture;
    /** The captured picture with the taps painted. */
    public Bitmap painted;
    public final ArrayList<SeedPoint> seedPoints = new ArrayList<>();
    public final ArrayDeque<SeedPoint> undone = new ArrayDeque<>();
    /** The colour a tap paints. */
    public Color selectedColour;
    /** The project the screen was opened for, or the one it saved to. */
    public int ideaId;
    public String ideaName;
    public String ideaSpace;
    public long savedVisualizationId = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ideaId = getArguments().getInt("idea_id", getArguments().getInt("idea_id_key"));
            ideaName = getArguments().getString("idea_name", getArguments().getString("idea_name_key"));
            ideaSpace = getArguments().getString("idea_space", getArguments().getString("idea_space_key"));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_camera_visualizer, container, false);
        preview = root.findViewById(R.id.camera_preview);
        hint = root.findViewById(R.id.camera_hint);
        colourSwatch = root.findViewById(R.id.camera_colour_swatch);
        colourName = root.findViewById(R.id.camera_colour_name);
        ideasViewModel = new ViewModelProvider(this).get(MyIdeasViewModel.class);
        colourRepository = ColorRepository.getInstance(requireContext());
        return root;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpButtons();
        preview.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                onPictureTapped(event.getX(), event.getY());
            }
            return true;
        });
        ((TextView) root.findViewById(R.id.camera_capture)).setText(z0.c(requireContext(), "scanner_plus_capture_image"));
        ((TextView) root.findViewById(R.id.camera_save)).setText(z0.c(requireContext(), "workspace_projects_colour_Save"));
        ((TextView) root.findViewById(R.id.camera_share)).setText(z0.c(requireContext(), "productdetails_Share"));
        ((TextView) root.findViewById(R.id.camera_retake)).setText(z0.c(requireContext(), "scanner_scan_again_title"));
        isVideoErrorCam.observe(getViewLifecycleOwner(), failed -> {
            if (Boolean.TRUE.equals(failed)) {
                showHint(z0.c(requireContext(), "mediapainter_colouraccuracy_camera_msg"));
            }
        });
        // First use: the how-to video; when it can not play, the guide raises this screen's flag (its tag).
        if (!preferences().getBoolean("howToVideoPlayerVisualizer", false)) {
            disposables.add(StringUtils.showHowToVideo(new ViewModelProvider(this).get(ProjectListViewModel.class), getChildFragmentManager(),
                    "visualizer", requireActivity(), preferences(), true, this instanceof ArFragment ? ArFragment.TAG : TAG));
        }
        String colourUid = getArguments() == null ? null : getArguments().getString("selected_color_uid");
        // Handed colours (a colour's page, a project, the photo finder): the one at selectedPosition paints.
        ArrayList<Color> handed = getArguments() == null ? null : getArguments().getParcelableArrayList("colorList");
        if (handed != null && !handed.isEmpty()) {
            onColoursLoaded(this, handed.subList(getArguments().getInt("selectedPosition", 0), handed.size()));
        } else if (colourUid != null) {
            // Opened for a colour (a product's or a colour's page): that colour paints.
            List<String> uids = new ArrayList<>();
            uids.add(colourUid);
            disposables.add(colourRepository.getSetOfCombinationColors(uids)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FragmentListConsumer(this, 0), new ThrowableHandler(2)));
        } else {
            loadRecentColours();
        }
        startPreview();
    }

    /** Binds the screen's buttons to their handlers. */
    public void setUpButtons() {
        root.findViewById(R.id.camera_close).setOnClickListener(new BaseFragmentClickListener(this, 2));
        root.findViewById(R.id.camera_capture).setOnClickListener(new CameraClickListener2(this, 0));
        root.findViewById(R.id.camera_flash).setOnClickListener(new CameraClickListener2(this, 1));
        root.findViewById(R.id.camera_switch).setOnClickListener(new CameraClickListener2(this, 2));
        root.findViewById(R.id.camera_gallery).setOnClickListener(new CameraViewClickListener(this, 0));
        root.findViewById(R.id.camera_help).setOnClickListener(new CameraViewClickListener(this, 1));
        root.findViewById(R.id.camera_info).setOnClickListener(new ClickDispatcher4(this, 3));
        root.findViewById(R.id.camera_add_colour).setOnClickListener(new CameraClickListener(this, 0));
        root.findViewById(R.id.camera_colour_picker).setOnClickListener(new ViewClickListener(this, 1));
        root.findViewById(R.id.camera_recent_colours).setOnClickListener(new CameraClickListener(this, 1));
        root.findViewById(R.id.camera_undo).setOnClickListener(new CameraAltClickListener(this, 0));
        root.findViewById(R.id.camera_redo).setOnClickListener(new CameraAltClickListener(this, 1));
        root.findViewById(R.id.camera_reset).setOnClickListener(v -> reset());
        root.findViewById(R.id.camera_save).setOnClickListener(new CameraButtonClickListener(this, 0));
        root.findViewById(R.id.camera_retake).setOnClickListener(new CameraButtonClickListener(this, 1));
        root.findViewById(R.id.camera_share).setOnClickListener(v -> share());
    }

    @Override
    public void onResume() {
        super.onResume();
        current = this;
        CameraDevice.open();
        if (previewing) {
            startFrameTimer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopFrameTimer();
        CameraDevice.release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopFrameTimer();
        handler.removeCallbacksAndMessages(null);
        disposables.clear();
        if (current == this) {
            current = null;
        }
    }

    // ---- camera ----

    /** Shows what the camera sees; the taps and the captured picture are dropped. */
    public void startPreview() {
        previewing = true;
        picture = null;
        painted = null;
        seedPoints.clear();
        undone.clear();
        preview.setImageBitmap(CameraDevice.currentFrame());
        showHint(z0.c(requireContext(), "mediapainter_lighting_conditions"));
        updateButtons();
        if (isResumed()) {
            startFrameTimer();
        }
    }

    public void startFrameTimer() {
        stopFrameTimer();
        frameTimer = Observable.interval(FRAME_INTERVAL, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new FragmentResultConsumer(this, 1));
    }

    public void stopFrameTimer() {
        if (frameTimer != null) {
            frameTimer.dispose();
            frameTimer = null;
        }
    }

    /** A tick of the preview: the camera's current picture is shown. */
    public void refreshFrame() {
        if (previewing && preview != null) {
            preview.setImageBitmap(CameraDevice.currentFrame());
        }
    }

    /** Takes the camera's picture; it arrives in onPictureTaken. */
    public void capture() {
        if (!previewing) {
            return;
        }
        stopFrameTimer();
        disposables.add(Observable.fromCallable(CameraDevice::currentFrame)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FragmentResultConsumer(new CaptureCallback(this), 0), new ThrowableHandler(2)));
    }

    /** A picture was captured or picked: it is shown to be painted. */
    public void onPictureTaken(Bitmap bitmap) {
        if (bitmap == null || preview == null) {
            return;
        }
        previewing = false;
        stopFrameTimer();
        picture = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        seedPoints.clear();
        undone.clear();
        repaint();
        showHint(z0.c(requireContext(), selectedColour == null ? "scanner_colour_picker_title" : "homepage_visualize_description"));
        updateButtons();
    }

    public void toggleFlash() {
        CameraDevice.setFlashOn(!CameraDevice.isFlashOn());
        root.findViewById(R.id.camera_flash).setSelected(CameraDevice.isFlashOn());
    }

    public void switchCamera() {
        CameraDevice.switchCamera();
        refreshFrame();
    }

    public void openGallery() {
        if (photoPicker == null) {
            photoPicker = new PhotoPickerHelper(requireActivity(), this,
                    (uri, bitmap) -> handleSavedImage(this, uri, bitmap), new androidx.room.b_2(1));
        }
        stopFrameTimer();
        photoPicker.openGallery();
    }

    // ---- painting ----

    /** A tap on the captured picture paints the wall under it in the selected colour. */
    public void onPictureTapped(float viewX, float viewY) {
        if (previewing || picture == null) {
            return;
        }
        if (selectedColour == null) {
            showHint(z0.c(requireContext(), "scanner_colour_picker_title"));
            return;
        }
        int x = (int) (viewX * picture.getWidth() / Math.max(1, preview.getWidth()));
        int y = (int) (viewY * picture.getHeight() / Math.max(1, preview.getHeight()));
        addSeedPoint(Math.max(0, Math.min(picture.getWidth() - 1, x)), Math.max(0, Math.min(picture.getHeight() - 1, y)));
    }

    public void addSeedPoint(int x, int y) {
        seedPoints.add(new SeedPoint(x, y, selectedColour));
        undone.clear();
        repaint();
        updateButtons();
    }

    public void undo() {
        if (!seedPoints.isEmpty()) {
            undone.push(seedPoints.remove(seedPoints.size() - 1));
            repaint();
            updateButtons();
        }
    }

    public void redo() {
        if (!undone.isEmpty()) {
            seedPoints.add(undone.pop());
            repaint();
            updateButtons();
        }
    }

    /** Removes every painted wall. */
    public void reset() {
        seedPoints.clear();
        undone.clear();
        repaint();
        updateButtons();
    }

    public void repaint() {
        if (picture == null) {
            return;
        }
        painted = paint(picture, seedPoints);
        preview.setImageBitmap(painted);
    }

    /**
     * The picture with the region around each point painted: the pixels joined to the point whose
     * colour is within TOLERANCE of the point's colour take the point's paint colour, shaded by
     * their brightness relative to the point's.
     */
    public static Bitmap paint(Bitmap source, List<SeedPoint> points) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] original = new int[width * height];
        source.getPixels(original, 0, width, 0, 0, width, height);
        int[] result = original.clone();
        int[] stack = new int[width * height];
        for (SeedPoint point : points) {
            int seed = original[point.y * width + point.x];
            int paint = kotlin.jvm.internal.Utils.parseHexColor(point.colour.getRgb());
            float seedLight = Math.max(1f, brightness(seed));
            boolean[] visited = new boolean[width * height];
            int top = 0;
            stack[top++] = point.y * width + point.x;
            visited[point.y * width + point.x] = true;
            while (top > 0) {
                int index = stack[--top];
                int pixel = original[index];
                float shade = Math.max(0.3f, Math.min(1.7f, brightness(pixel) / seedLight));
                result[index] = 0xFF000000
                        | (clamp(((paint >> 16) & 0xFF) * shade) << 16)
                        | (clamp(((paint >> 8) & 0xFF) * shade) << 8)
                        | clamp((paint & 0xFF) * shade);
                int px = index % width;
                int py = index / width;
                int[] neighbours = {px > 0 ? index - 1 : -1, px < width - 1 ? index + 1 : -1,
                        py > 0 ? index - width : -1, py < height - 1 ? index + width : -1};
                for (int next : neighbours) {
                    if (next >= 0 && !visited[next] && similar(original[next], seed)) {
                        visited[next] = true;
                        stack[top++] = next;
                    }
                }
            }
        }
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        output.setPixels(result, 0, width, 0, 0, width, height);
        return output;
    }

    public static boolean similar(int a, int b) {
        return Math.abs(((a >> 16) & 0xFF) - ((b >> 16) & 0xFF)) <= TOLERANCE
                && Math.abs(((a >> 8) & 0xFF) - ((b >> 8) & 0xFF)) <= TOLERANCE
                && Math.abs((a & 0xFF) - (b & 0xFF)) <= TOLERANCE;
    }

    public static float brightness(int pixel) {
        return 0.299f * ((pixel >> 16) & 0xFF) + 0.587f * ((pixel >> 8) & 0xFF) + 0.114f * (pixel & 0xFF);
    }

    public static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }

    // ---- colours ----

    /** The colour a tap paints from now on; it becomes the most recent colour. */
    public void selectColour(Color colour) {
        if (colour == null) {
            return;
        }
        selectedColour = colour;
        colourSwatch.setBackgroundColor(kotlin.jvm.internal.Utils.parseHexColor(colour.getRgb()));
        colourName.setText(colour.getPrimaryLabel());
        rememberRecentColour(colour.getUid());
        if (!previewing) {
            showHint(z0.c(requireContext(), "homepage_visualize_description"));
        }
    }

    /** Opens the colour home over the camera; the colour picked comes back as request 2, result 5000. */
    public void openColourPicker(String collectionId) {
        ColourHomeFragment colourHome = new ColourHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("FLOW_INITIATOR", "visualizer");
        bundle.putInt("idea_id", ideaId);
        bundle.putString("idea_name", ideaName);
        bundle.putString("idea_space", ideaSpace);
        if (collectionId != null) {
            bundle.putString("collectionId", collectionId);
        }
        colourHome.setArguments(bundle);
        colourHome.setTargetFragment(this, REQUEST_COLOUR);
        getParentFragmentManager().beginTransaction()
                .add(getId(), colourHome, ColourHomeFragment.class.getName())
                .addToBackStack(ColourHomeFragment.class.getName())
                .commit();
    }

    public void openRecentColours() {
        RecentColoursBottomSheetFragment sheet = new RecentColoursBottomSheetFragment();
        sheet.setTargetFragment(this, REQUEST_COLOUR);
        sheet.show(getParentFragmentManager(), RecentColoursBottomSheetFragment.class.getName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_COLOUR || data == null) {
            return;
        }
        // The picker is closed first; the colour (or the collection to pick from) is then loaded.
        getParentFragmentManager().popBackStack(ColourHomeFragment.class.getName(), androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if (resultCode == 5001) {
            openColourPicker(data.getStringExtra("collectionId"));
            return;
        }
        ArrayList<Color> list = data.getParcelableArrayListExtra("colorList");
        if (list != null && !list.isEmpty()) {
            onColoursLoaded(this, list.subList(data.getIntExtra("selectedPosition", 0), list.size()));
            return;
        }
        String uid = data.getStringExtra("selected_color_uid");
        if (uid != null) {
            List<String> uids = new ArrayList<>();
            uids.add(uid);
            disposables.add(colourRepository.getSetOfCombinationColors(uids)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FragmentListConsumer(this, 0), new ThrowableHandler(2)));
        }
    }

    public SharedPreferenceManager preferences() {
        return new SharedPreferenceManager(requireContext(), ARUtils.PREFERENCES, android.content.Context.MODE_PRIVATE);
    }

    /** The uids of the colours used last, most recent first. */
    public List<String> recentColourUids() {
        return RecentColoursBottomSheetFragment.recentColourUids(requireContext());
    }

    public void rememberRecentColour(String uid) {
        List<String> uids = recentColourUids();
        uids.remove(uid);
        uids.add(0, uid);
        while (uids.size() > RECENT_COLOURS_MAX) {
            uids.remove(uids.size() - 1);
        }
        preferences().setString(RECENT_COLOURS_KEY, String.join(",", uids));
    }

    /** The colour used last is selected again when the screen opens. */
    public void loadRecentColours() {
        List<String> uids = recentColourUids();
        if (uids.isEmpty()) {
            return;
        }
        disposables.add(colourRepository.getSetOfCombinationColors(uids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FragmentListConsumer(this, 2), new ThrowableHandler(2)));
    }

    // ---- saving and sharing ----

    /** Saves the painted picture to the project the screen is for, or to one the user picks. */
    public void save() {
        if (painted == null) {
            showHint(z0.c(requireContext(), "tooltips_visualisation_failed_save"));
            return;
        }
        if (ideaId > 0) {
            MyIdeaName idea = new MyIdeaName();
            idea.setIdeaId(ideaId);
            idea.setIdeaName(ideaName);
            idea.setSpaceId(ideaSpace);
            saveToIdea(idea);
            return;
        }
        disposables.add(ideasViewModel.getMyIdeas().take(1)
                .subscribe(new DispatchConsumer(this, 1), new ThrowableHandler(4)));
    }

    public void showBottomSheet(BottomSheetDialogFragment sheet) {
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
        bottomSheet = sheet;
        sheet.show(getChildFragmentManager(), sheet.getClass().getSimpleName());
        retrofit2.adapter.rxjava2.d_2.e().c(sheet);
    }

    @Override
    public void onBottomSheetClicked(MyIdeaName selectedIdea) {
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
        saveToIdea(selectedIdea);
    }

    @Override
    public void onCreateNewIdeaClicked() {
        showBottomSheet(new NewProjectBottomSheet(ProjectItem.Type.fromValue(ProjectItem.Type.COLORS.typeId), this));
    }

    @Override
    public void onItemSaveReturn(MyIdeaName idea) {
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
        saveToIdea(idea);
    }

    /** Stores the visualization in the project; its id arrives in onVisualizationStored. */
    public void saveToIdea(MyIdeaName idea) {
        ideaId = idea.getIdeaId();
        ideaName = idea.getIdeaName();
        ideaSpace = idea.getSpaceId();
        ARUtils.setLastProjectOpened(requireContext(), ideaId);
        MyIdeaVisualization visualization = new MyIdeaVisualization();
        visualization.setMyIdeaNameId(ideaId);
        visualization.setUserId(preferences().getString("user_id", null));
        visualization.setTimeStamp(System.currentTimeMillis());
        disposables.add(ideasViewModel.saveVisualization(visualization)
                .subscribe(visualizationSavedConsumer(idea), new ThrowableHandler(2)));
    }

    /** What receives the id of the saved visualization. */
    public Consumer visualizationSavedConsumer(MyIdeaName idea) {
        return new FragmentResultConsumer2(idea.getIdeaName(), 0);
    }

    /**
     * The visualization was stored: its painted and original pictures, its colours and its points
     * are stored with it.
     */
    public void onVisualizationStored(String name, long visualizationId) {
        savedVisualizationId = visualizationId;
        int id = (int) visualizationId;
        long now = System.currentTimeMillis();
        File folder = new File(requireContext().getFilesDir(), "visualizations");
        folder.mkdirs();
        File paintedFile = new File(folder, "visualization_" + visualizationId + ".jpg");
        File originalFile = new File(folder, "original_" + visualizationId + ".jpg");
        v0.T(painted, paintedFile);
        v0.T(picture, originalFile);
        MyIdeaVisualizationImage image = new MyIdeaVisualizationImage();
        image.setMyIdeaVisualizationId(id);
        image.setImagePath(paintedFile.getAbsolutePath());
        image.setTimeStamp(now);
        disposables.add(ideasViewModel.saveVisualizationImage(image).subscribe());
        MyIdeaVisualizationOriginalImage original = new MyIdeaVisualizationOriginalImage();
        original.setMyIdeaVisualizationId(id);
        original.setOriginalImagePath(originalFile.getAbsolutePath());
        disposables.add(ideasViewModel.saveOriginalImage(original).subscribe());
        ArrayList<String> savedColours = new ArrayList<>();
        for (SeedPoint point : seedPoints) {
            if (!savedColours.contains(point.colour.getUid())) {
                savedColours.add(point.colour.getUid());
                MyIdeaVisualizationColour colour = new MyIdeaVisualizationColour();
                colour.setMyIdeaVisualizationId(id);
                colour.setColourUid(point.colour.getUid());
                colour.setCollectionId(point.colour.getCollectionId());
                colour.setTimeStamp(now);
                saveVisualizationColour(colour, name);
            }
            MyIdeaVisualizationSeedPoint seedPoint = new MyIdeaVisualizationSeedPoint();
            seedPoint.setMyIdeaVisualizationId(id);
            seedPoint.setX(point.x);
            seedPoint.setY(point.y);
            int rgb = kotlin.jvm.internal.Utils.parseHexColor(point.colour.getRgb());
            seedPoint.setR((rgb >> 16) & 0xFF);
            seedPoint.setG((rgb >> 8) & 0xFF);
            seedPoint.setB(rgb & 0xFF);
            seedPoint.setColourUid(point.colour.getUid());
            disposables.add(ideasViewModel.saveSeedPoint(seedPoint).subscribe());
        }
        StringUtils.showToast(requireContext(), z0.c(requireContext(), "tooltips_visualisation_save_image") + " '" + name + "'", 0);
    }

    public void saveVisualizationColour(MyIdeaVisualizationColour colour, String ideaName) {
        disposables.add(ideasViewModel.saveVisualizationColour(colour).subscribe());
    }

    public void share() {
        if (painted == null) {
            return;
        }
        v0.B(requireActivity(), savedVisualizationId >= 0 ? String.valueOf(savedVisualizationId) : TAG,
                selectedColour == null ? "" : selectedColour.getPrimaryLabel(), 2);
    }

    /** Back to the camera; with painted walls, after the user confirms. */
    public void retake() {
        if (seedPoints.isEmpty()) {
            startPreview();
            return;
        }
        confirmDialog = new AlertDialogHelper();
        confirmDialog.showConfirmAlert(requireContext(), true, z0.c(requireContext(), "scanner_scan_again_title"));
        confirmDialog.yesButton.setOnClickListener(new ClickHandler(7, this, confirmDialog));
        confirmDialog.noButton.setOnClickListener(new ClickHandler(7, this, confirmDialog));
    }

    public void showHint(String text) {
        if (hint == null) {
            return;
        }
        hint.setText(text);
        hint.setVisibility(View.VISIBLE);
        HintTimerTask task = new HintTimerTask(this);
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new FragmentRunnable(task, 0), 3000L);
    }

    public void updateButtons() {
        root.findViewById(R.id.camera_capture).setVisibility(previewing ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.camera_retake).setVisibility(previewing ? View.GONE : View.VISIBLE);
        root.findViewById(R.id.camera_save).setEnabled(!previewing && !seedPoints.isEmpty());
        root.findViewById(R.id.camera_share).setEnabled(!previewing && !seedPoints.isEmpty());
        root.findViewById(R.id.camera_undo).setEnabled(!seedPoints.isEmpty());
        root.findViewById(R.id.camera_redo).setEnabled(!undone.isEmpty());
    }

    /** Leaves the screen: the visualizer over a product's page closes, otherwise back. */
    public void close() {
        if (getParentFragment() instanceof androidx.fragment.app.DialogFragment) {
            ((androidx.fragment.app.DialogFragment) getParentFragment()).dismiss();
        } else {
            requireActivity().onBackPressed();
        }
    }

    // ---- handlers the screen's listeners and consumers call ----

    public static void onCaptureClick(CameraFragment fragment, View view) {
        fragment.capture();
    }

    public static void onFlashClick(CameraFragment fragment, View view) {
        fragment.toggleFlash();
    }

    public static void onSwitchCameraClick(CameraFragment fragment, View view) {
        fragment.switchCamera();
    }

    public static void onCloseClick(CameraFragment fragment, View view) {
        fragment.close();
    }

    public static void onGalleryClick(CameraFragment fragment, View view) {
        fragment.openGallery();
    }

    /** Help: the wall information, with its lighting advice, opened in full. */
    public static void onHelpClick(CameraFragment fragment, View view) {
        new ARVisualizerInfoBottomSheet(true).show(fragment.getChildFragmentManager(), ARVisualizerInfoBottomSheet.TAG);
    }

    /** The information button: the wall information sheet. */
    public static void handleClick(CameraFragment fragment, View view) {
        new ARVisualizerInfoBottomSheet(false).show(fragment.getChildFragmentManager(), ARVisualizerInfoBottomSheet.TAG);
    }

    /** Choose a colour in the colour home. */
    public static void onViewClicked(CameraFragment fragment, View view) {
        fragment.openColourPicker(null);
    }

    /** Choose one of the recent colours. */
    public static void onOptionClicked(CameraFragment fragment, View view) {
        fragment.openRecentColours();
    }

    public static void onAltViewClicked(CameraFragment fragment, View view) {
        fragment.undo();
    }

    public static void onAltOptionClicked(CameraFragment fragment, View view) {
        fragment.redo();
    }

    /** Save: signed-out users are asked to sign in first where sign-in is on. */
    public static void onSaveClick(CameraFragment fragment, View view) {
        LoginHelper loginHelper = LoginHelper.getInstance(fragment.requireContext());
        String offline = z0.c(fragment.requireContext(), "login_error_go_online_add");
        String cookie = z0.c(fragment.requireContext(), "login_function_cookie_desc");
        if (loginHelper.isLoginEnabled() && !loginHelper.isLoggedIn()) {
            loginHelper.showLoginDialog(fragment.requireContext(),
                    z0.c(fragment.requireContext(), "account_signinbutton") + " " + z0.c(fragment.requireContext(), "login_save_products_account"),
                    offline, cookie, "visualizer", new CameraActionCallback(fragment, offline, cookie, 0));
            return;
        }
        fragment.save();
    }

    public static void onRetakeClick(CameraFragment fragment, View view) {
        fragment.retake();
    }

    /** The sign-in prompt closed: the save goes on once online. */
    public static void onPositiveAction(CameraFragment fragment, String offlineMessage, String cookieMessage) {
        if (LoginHelper.getInstance(fragment.requireContext()).isOnline(fragment.requireActivity(), offlineMessage)) {
            fragment.save();
        }
    }

    /** The sign-in prompt closed without signing in: the visualization is saved on the device. */
    public static void onAlternateAction(CameraFragment fragment, String offlineMessage, String cookieMessage) {
        fragment.save();
    }

    /** The retake confirmation: yes drops the painted walls and shows the camera again. */
    public static void onDialogAction(CameraFragment fragment, AlertDialogHelper dialog, View view) {
        dialog.dismiss();
        if (view == dialog.yesButton) {
            fragment.startPreview();
        }
    }

    /** A picture picked from the gallery. */
    public static void handleSavedImage(CameraFragment fragment, Uri uri, Bitmap bitmap) {
        fragment.onPictureTaken(bitmap);
    }

    public static void onTimerTick(CameraFragment fragment, Long tick) {
        fragment.refreshFrame();
    }

    /** Colours loaded for a pick: the first becomes the selected colour. */
    public static void onColoursLoaded(CameraFragment fragment, List colours) {
        if (colours != null && !colours.isEmpty()) {
            fragment.selectColour((Color) colours.get(0));
        }
    }

    /** The recent colours loaded when the screen opened: the most recent one is selected. */
    public static void onRecentColoursLoaded(CameraFragment fragment, List colours) {
        if (colours == null || colours.isEmpty() || fragment.selectedColour != null) {
            return;
        }
        List<String> uids = fragment.recentColourUids();
        for (Object item : colours) {
            if (!uids.isEmpty() && ((Color) item).getUid().equals(uids.get(0))) {
                fragment.selectColour((Color) item);
                return;
            }
        }
        fragment.selectColour((Color) colours.get(0));
    }

    /** The colours of the selected colour's collection: the selected colour is shown among them. */
    public static void onCollectionsLoaded(CameraFragment fragment, List collections) {
        onCollectionLoaded(fragment, collections == null || collections.isEmpty() ? null : (Collection) collections.get(0));
    }

    /** The collection of the selected colour: its name goes with the colour's. */
    public static void onCollectionLoaded(CameraFragment fragment, Collection collection) {
        if (collection != null && fragment.selectedColour != null && fragment.colourName != null) {
            fragment.colourName.setText(fragment.selectedColour.getPrimaryLabel() + " (" + collection.getName() + ")");
        }
    }

    /** The colour at this position of the list, once its collection is known, is selected. */
    public static void onColourCollectionLoaded(CameraFragment fragment, List colours, int position, Collection collection) {
        if (colours != null && position >= 0 && position < colours.size()) {
            fragment.selectColour((Color) colours.get(position));
            onCollectionLoaded(fragment, collection);
        }
    }

    /** The colour with this uid is at this index of the list: it is selected. */
    public static void onColourIndexLoaded(CameraFragment fragment, List colours, String uid, Integer index) {
        if (colours != null && index != null && index >= 0 && index < colours.size()) {
            fragment.selectColour((Color) colours.get(index));
        }
    }

    /** The colours matching the chosen uid in the chosen collection: the first is selected. */
    public static void onFilteredListLoaded(CameraFragment fragment, List all, String uid, String collectionId, List filtered) {
        onColoursLoaded(fragment, filtered == null || filtered.isEmpty() ? all : filtered);
    }

    /** The projects of the user, to pick the one the visualization is saved to. */
    public static void onListLoaded(CameraFragment fragment, List ideas) {
        List<MyIdeaName> names = new ArrayList<>();
        for (Object idea : ideas) {
            names.add(((MyIdeaCustomClass) idea).getMyIdeaName());
        }
        fragment.showBottomSheet(new IdeaNameBottomSheet(fragment, names));
    }

    /** The project the screen was opened for: its name and space go with the saves. */
    public static void onIdeaLoaded(CameraFragment fragment, MyIdeaCustomClass idea) {
        if (idea != null && idea.getMyIdeaName() != null) {
            fragment.ideaName = idea.getMyIdeaName().getIdeaName();
            fragment.ideaSpace = idea.getMyIdeaName().getSpaceId();
        }
    }

    /** The visualization saved to the project named got this id. */
    public static void onVisualizationSaved(String ideaName, Long visualizationId) {
        if (current != null && visualizationId != null) {
            current.onVisualizationStored(ideaName, visualizationId);
        }
    }

    public static void onListReceived(List list) {
        if (current != null) {
            onColoursLoaded(current, list);
        }
    }

    public static void onPermissionResult(Boolean granted) {
        if (Boolean.TRUE.equals(granted) && current != null && current.previewing) {
            current.startPreview();
        }
    }

    /** The gallery pick is over: the camera runs again if no picture came back. */
    public static void release() {
        if (current != null && current.previewing && current.isResumed()) {
            current.startFrameTimer();
        }
    }

    public static void onError(Throwable error) {
        Log.e(TAG, "camera visualizer error", error);
    }

    public static void handleError(Throwable error) {
        Log.e(TAG, "camera visualizer failure", error);
    }

    public static void onLoadError(Throwable error) {
        Log.e(TAG, "visualizer data could not be loaded", error);
    }

    public static void onFetchError(Throwable error) {
        Log.e(TAG, "projects could not be loaded", error);
    }
}
