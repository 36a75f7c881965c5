/*
 * Shows the user's projects as a two-column staggered grid, with a search box that filters cards
 * by title prefix, and handles taps, long clicks, edits and deletes on those cards. onViewCreated
 * starts loading in one of several ways, chosen by the activity's isHomeVisible flag, the login
 * settings, the refresh token and the network: a spaces request, a login prompt, or an ApiHelper
 * fetch with a callback given this fragment or its listener adapter. updateIdeaList replaces and
 * sorts the master list in `items`, and refreshIdeaList and filterIdeas copy from `items` into the
 * adapter. All Rx work goes into the shared `disposables`, which onStop and updateIdeaList clear.
 * Five public flags must all be true before tryLoadUserData resets them and calls syncSession.
 */
package com.norsazo.views.fragments.myideas;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norsazo.adapters.IdeaClickListener;
import com.norsazo.adapters.ProjectIdeaAdapter;
import com.norsazo.analytics.AnalyticsTracker2;
import com.norsazo.ar.views.fragments.IdeaActionConsumer;
import com.norsazo.databinding.SearchListBinding;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaPhoto;
import com.norsazo.entity.myidea.MyIdeaVisualization;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.entity.myidea.MyIdeaWallType;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.AlertDialogHelper;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.NavigationListener;
import com.norsazo.framework.base.ToastDialog;
import com.norsazo.framework.base.YouTubeDialogFragment;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.AddIdeaItem;
import com.norsazo.model.IdeaItem;
import com.norsazo.model.spacemodel.AddAssetsModel;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.MyIdeaTaskRunner;
import com.norsazo.utils.ApiHelper;
import com.norsazo.utils.ColorLoadCallback;
import com.norsazo.utils.CompletableAction;
import com.norsazo.utils.ConnectivityChecker;
import com.norsazo.utils.LoginHelper;
import com.norsazo.utils.ResultConsumer;
import com.norsazo.utils.SpaceListCallback;
import com.norsazo.utils.SpaceObserver;
import com.norsazo.utils.SpaceService;
import com.norsazo.utils.StringUtils;
import com.norsazo.utils.SyncCallback;
import com.norsazo.utils.SyncObserver;
import com.norsazo.viewmodels.fragmentviewmodel.AssetCallbackAdapter;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasListenerAdapter;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ProjectListViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.SpaceCallbackAdapter;
import app.ui.data.actions.ViewModelTask;
import com.norsazo.views.ConfirmationBottomSheet;
import com.norsazo.views.NewProjectBottomSheet;
import com.norsazo.views.activities.DeleteResultConsumer;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.BackNavFragment;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.colours.ColourDetailFragment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyProjectsFragment extends BaseFragment implements MyIdeasViewModel.MyIdeasListener, IdeaClickListener, ViewTreeObserver.OnGlobalLayoutListener, NavigationListener, NewProjectBottomSheet.ItemSaveListener, ConfirmationBottomSheet.PositiveClickListener {
    /**
     * The class's full name; showDeleteConfirmDialog passes it to the confirmation sheet under
     * "Screen Name".
     */
    public static final String TAG = MyProjectsFragment.class.getName();
    /**
     * Set in onCreateView. Every view access goes through it, so methods that touch views need
     * onCreateView to have run first.
     */
    public SearchListBinding binding;
    public ProjectIdeaAdapter adapter;
    public ApiHelper apiHelper;
    public ConnectivityChecker connectivityChecker;
    public MyIdeasViewModel myIdeasViewModel;
    public LoginHelper loginHelper;
    public MyIdeaCustomClass selectedIdea;
    /**
     * The master list. updateIdeaList replaces it, and refreshIdeaList may insert an AddIdeaItem
     * at index 0. filterIdeas reads from it and never changes it, so clearing the search can
     * restore the full list.
     */
    public ArrayList<IdeaItem> items = new ArrayList<>();
    /**
     * Holds every Rx subscription this fragment starts. clear() disposes each one added so far but
     * keeps the container usable, so later calls can still add to it.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Read from the arguments in onCreate. When set, onGlobalLayout shows the back toolbar instead
     * of the activity's navigation items.
     */
    public boolean hideBottomSheet;
    public boolean showBackButton;
    /** The steps of a copy that report back (onIdeaLongClick): each is set when its part of the copy is stored. */
    public boolean wallTypesCopied, coloursCopied, productsCopied, photosCopied, notesCopied;
    /** Set while the projects load and when the device is offline (MyIdeasListenerAdapter). */
    public boolean isLoading, isOffline;
    /** The list's action modes; a duplicate leaves them all. */
    public boolean isRenameMode, isShareMode, isDeleteMode, isEditMode, isDuplicateMode;
    /**
     * Set only when onViewCreated starts the how-to video, and disposed in onStop.
     */
    public io.reactivex.disposables.Disposable howToVideoObserver;
    public ProjectListViewModel projectListViewModel;
    public SharedPreferenceManager preferenceManager;
    public String errorMessage;

    /**
     * Logs a "select_content" event whose bundle carries the project id as a string and the
     * content type "project_delete".
     */
    public static void logDeleteEvent(MyIdeaCustomClass idea) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", String.valueOf(idea.getMyIdeaName().getIdeaId()));
        bundle.putString("content_type", "project_delete");
        AnalyticsTracker2.getInstance().logEvent(bundle, "select_content");
    }

    /**
     * Examples: login disabled gives true whatever the token; login enabled without a refresh
     * token gives false; a null loginHelper (before onViewCreated assigns it) gives false.
     */
    public final boolean isUserSignedIn() {
        return loginHelper != null && (!loginHelper.isLoginEnabled() || (loginHelper.isLoginEnabled() && loginHelper.hasRefreshToken()));
    }

    @Override
    public void onIdeaEdit(IdeaItem item) {
    }

    @Override
    public void onIdeaShare(IdeaItem item) {
    }

    /**
     * Opens the project sheet prefilled with this project's name and passes this fragment as its
     * ItemSaveListener. It uses the parent fragment's manager, so it needs a parent fragment.
     */
    @Override
    public void onEditIdea(MyIdeaCustomClass myIdeaCustomClass) {
        MyIdeaName myIdeaName = myIdeaCustomClass.getMyIdeaName();
        new NewProjectBottomSheet(myIdeaName, this).showSheet(getParentFragment().getFragmentManager());
    }

    /**
     * Remembers the card for onPositiveClick; the cast expects a project entry. With login
     * enabled, the sheet appears only if there is a refresh token and the network check passes,
     * otherwise nothing happens. With login disabled, it appears straight away.
     */
    @Override
    public void onDeleteClick(IdeaItem item) {
        selectedIdea = (MyIdeaCustomClass) item;
        if (loginHelper.isLoginEnabled()) {
            if (loginHelper.hasRefreshToken()) {
                if (apiHelper.isNetworkAvailable(requireActivity(), false))
                    showDeleteConfirmDialog();
            }
        } else
            showDeleteConfirmDialog();
    }

    /**
     * Subscribes to the favourite-colour update and runs MyIdeasCompletionAction(1) when it
     * completes. The subscription sits in `disposables`, so onStop cancels it if it is still
     * running.
     */
    public final void loadIdeas() {
        Observable updateFavourites = myIdeasViewModel.updateFavouriteColors();
        io.reactivex.disposables.Disposable subscribe = updateFavourites.doOnComplete(new MyIdeasCompletionAction(1)).subscribe();

        disposables.add(subscribe);
    }

    /**
     * Non-empty text adds a right-hand close icon and a ClearTextOnTouchListener, then keeps the
     * project entries whose title starts with the text, ignoring case. Example: "kit" keeps
     * "Kitchen" but not "My kitchen". The AddIdeaItem is not a MyIdeaCustomClass, so it never
     * appears in filtered results.
     */
    public final void filterIdeas(String text) {
        if (text.length() == 0 && StringUtils.isBlank(text)) {
            refreshIdeaList();
        } else {
            binding.searchInput.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, R.drawable.ic_close_black_colour_detail, 0);
            binding.searchInput.setOnTouchListener(new ClearTextOnTouchListener(this));
            List<IdeaItem> filterdList = new ArrayList<>();
            for (IdeaItem idea : items) {
                if (idea instanceof MyIdeaCustomClass) {
                    MyIdeaCustomClass customClass = (MyIdeaCustomClass) idea;
                    String title = customClass.getMyIdeaName().getIdeaName();
                    if (title.toLowerCase().startsWith(text.toLowerCase())) {
                        filterdList.add(customClass);
                    }
                }
            }
            // The adapter is refilled only when something matches; otherwise it keeps its previous
            // content and only the container is hidden.
            if (filterdList.size() > 0) {
                adapter.getIdeas().clear();
                adapter.getIdeas().addAll(filterdList);
                adapter.notifyDataSetChanged();
                // matches again after a search without any: the grid is back, the no-results panel goes
                binding.emptyContainer.setVisibility(View.VISIBLE);
                binding.searchDivider.setVisibility(View.GONE);
            } else {
                // No match hides the grid. The no-results title and text are filled and shown only
                // for a signed-in user.
                binding.emptyContainer.setVisibility(View.GONE);
                if (isUserSignedIn()) {
                    binding.searchDivider.setVisibility(View.VISIBLE);
                    SimpleTextView noIdeaTitleTextView = binding.searchDivider.findViewById(R.id.no_idea_title_text_view);
                    SimpleTextView noIdeaContentTextView = binding.searchDivider.findViewById(R.id.no_idea_content_text_view);
                    noIdeaTitleTextView.setText(localize("search_noresults"));
                    noIdeaContentTextView.setText(localize("search_noresults_matching"));
                }
            }
        }
    }

    /**
     * Sorts with MyIdeasSortComparator(0) and rebuilds the adapter. It then reapplies the text
     * still in the search box, so a reload does not drop an active filter.
     */
    public final void updateIdeaList(List<MyIdeaCustomClass> projectList) {
        items.clear();
        items.addAll(projectList);
        Collections.sort(items, new MyIdeasSortComparator(0));
        refreshIdeaList();
        if (binding.searchInput.getText().toString().length() > 0) {
            filterIdeas(binding.searchInput.getText().toString());
        }
        // Disposes every subscription in `disposables`, including any other work still in
        // progress, not just the load that led here.
        disposables.clear();
        // The progress bar is swapped for the list only while the fragment is still attached to a
        // context.
        if (checkIfFragmentAttached(getContext())) {
            binding.progressBar.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The search box and bottom divider appear only when there are items. The hint is the
     * localized text with two leading spaces.
     */
    public final void refreshIdeaList() {
        if (items.size() > 0) {
            binding.searchInput.setVisibility(View.VISIBLE);
            binding.bottomDivider.setVisibility(View.VISIBLE);
            binding.searchInput.setHint(new StringBuilder("  ").append(localize("workspace_projects_search_hint_msg")).toString());
            binding.searchInput.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0);
        } else {
            binding.searchInput.setVisibility(View.GONE);
            binding.bottomDivider.setVisibility(View.GONE);
        }
        // The add card goes into `items` itself as well as the adapter, so the master list holds
        // it too from then on.
        if (adapter != null && items != null && !items.isEmpty()) {
            if (items.get(0).getType().toString() != "EMPTY_TYPE") {
                AddIdeaItem addIdeaItem = new AddIdeaItem();
                items.add(0, addIdeaItem);
            }
            adapter.getIdeas().clear();
            adapter.getIdeas().addAll(items);
            binding.emptyContainer.setVisibility(View.VISIBLE);
            binding.searchDivider.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            binding.emptyContainer.setVisibility(View.GONE);
            if (isUserSignedIn()) {
                binding.searchDivider.setVisibility(View.VISIBLE);
                SimpleTextView headerTitle = binding.searchDivider.findViewById(R.id.no_idea_title_text_view);
                SimpleTextView headerContent = binding.searchDivider.findViewById(R.id.no_idea_content_text_view);
                SimpleTextView addProjectTextView = binding.searchDivider.findViewById(R.id.add_project_text_view);
                ImageView noProjectImageView = binding.searchDivider.findViewById(R.id.no_project_image_view);
                noProjectImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_empty_myproject));
                headerTitle.setText(com.google.android.gms.internal.measurement.z0.c(getContext(), "akzo_letscolour_colourplayer_blankprojectstitle"));
                headerContent.setText(com.google.android.gms.internal.measurement.z0.c(getContext(), "homepage_add_project_hint"));
                addProjectTextView.setText(com.google.android.gms.internal.measurement.z0.c(getContext(), "homepage_add_paint_job"));

            }
        }
    }

    /**
     * Shows the progress bar, then runs MyIdeaTaskRunner(3, this, idea) through fromCallable. With
     * the trampoline scheduler the callable runs on the subscribing thread, here the caller's.
     * DeleteResultConsumer(this, 1) runs when it completes.
     */
    public final void deleteIdeaItem(IdeaItem idea) {
        binding.progressBar.setVisibility(View.VISIBLE);
        Observable deleteIdea = io.reactivex.Observable.fromCallable(new MyIdeaTaskRunner(3, this, idea))
                .subscribeOn(io.reactivex.schedulers.Schedulers.trampoline())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.disposables.Disposable disposable =
                deleteIdea.doOnComplete(new DeleteResultConsumer(this, 1)).subscribe();
        disposables.add(disposable);
    }

    /**
     * Builds new notes pointing at the target project's id, with the source note's name,
     * description and timestamp. They are saved through CompletableAction(1) on the io scheduler,
     * and ColorLoadCallback(this, 7) gets the result on the main thread. A source with no notes
     * still saves an empty list.
     */
    public final void copyNotes(MyIdeaCustomClass ideaDetail, MyIdeaName ideaName) {
        List<MyIdeaNote> mergedNotes = new ArrayList<>();
        for (MyIdeaNote note : ideaDetail.getMyIdeaNoteList()) {
            MyIdeaNote mergedNote = new MyIdeaNote();
            mergedNote.setMyIdeaNameId(ideaName.getIdeaId());
            mergedNote.setNoteName(note.getNoteName());
            mergedNote.setNoteDesc(note.getNoteDesc());
            mergedNote.setTimeStamp(note.getTimeStamp());
            mergedNotes.add(mergedNote);
        }

        Observable completable = io.reactivex.Observable.fromCallable(new CompletableAction(1, myIdeasViewModel, mergedNotes))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.disposables.Disposable disposable =
                completable.doOnNext(new ColorLoadCallback(this, 7)).subscribe();
        disposables.add(disposable);
    }

    /**
     * Same pattern as copyNotes for photos: path and timestamp come from the source, and the user
     * id is read from preferences under "user_id" (null when unset). ViewModelTask(2) does the
     * save, and MyIdeasResultConsumer(this, 1) gets the result.
     */
    public final void copyPhotos(MyIdeaCustomClass ideaDetail, MyIdeaName ideaName) {
        List<MyIdeaPhoto> mergedPhotos = new ArrayList<>();
        for (MyIdeaPhoto photo : ideaDetail.getMyIdeaPhotosList()) {
            MyIdeaPhoto mergedPhoto = new MyIdeaPhoto();
            mergedPhoto.setMyIdeaNameId(ideaName.getIdeaId());
            mergedPhoto.setPhotoPath(photo.getPhotoPath());

            mergedPhoto.setTimeStamp(photo.getTimeStamp());
            mergedPhoto.setUserId(preferenceManager.getString("user_id", null));
            mergedPhotos.add(mergedPhoto);
        }

        Observable completable = io.reactivex.Observable.fromCallable(new ViewModelTask(2, myIdeasViewModel, mergedPhotos))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.disposables.Disposable disposable =
                completable.doOnNext(new MyIdeasResultConsumer(this, 1)).subscribe();
        disposables.add(disposable);
    }

    /**
     * One save and one subscription per source visualization. Each new record takes the source's
     * idea date as its timestamp and the target project's user id. On success, IdeaActionConsumer
     * receives the source details and the target name. An empty source list saves nothing and runs
     * no consumer.
     */
    public final void copyVisualizations(MyIdeaCustomClass ideaDetail, MyIdeaName ideaName) {
        for (MyIdeaVisualizationDetails visualizationDetails : ideaDetail.getMyIdeaVisualizationDetailsList()) {
            MyIdeaVisualization mergedVisualization = new MyIdeaVisualization();
            mergedVisualization.setMyIdeaNameId(ideaName.getIdeaId());
            mergedVisualization.setTimeStamp(visualizationDetails.getIdeaDate());
            mergedVisualization.setUserId(ideaName.getUserId());

            io.reactivex.Maybe saveVisualization = myIdeasViewModel.saveVisualization(mergedVisualization);
            io.reactivex.disposables.Disposable disposable =
                    saveVisualization.doOnSuccess(new IdeaActionConsumer(this, visualizationDetails, ideaName, 3)).subscribe();
            disposables.add(disposable);
        }
    }

    /**
     * Copies each wall type and its timestamp under the target project's id. It saves through the
     * view model's repository directly, and ResultConsumer(this, 11) handles the result on the
     * main thread.
     */
    public final void saveWallTypes(MyIdeaCustomClass ideaDetail, MyIdeaName ideaName) {
        List<MyIdeaWallType> mergedWalls = new ArrayList<>();
        for (MyIdeaWallType wall : ideaDetail.getMyIdeaWallTypeList()) {
            MyIdeaWallType mergedWall = new MyIdeaWallType();
            mergedWall.setMyIdeaNameId(ideaName.getIdeaId());
            mergedWall.setTimeStamp(wall.getTimeStamp());
            mergedWall.setWall_type(wall.getWall_type());
            mergedWalls.add(mergedWall);
        }

        Observable completable = myIdeasViewModel.ideaRepository.saveWallType(mergedWalls)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        io.reactivex.disposables.Disposable disposable =
                completable.doOnNext(new ResultConsumer(this, 11)).subscribe();
        disposables.add(disposable);
    }

    /**
     * With addIcon true, it logs the start of a new project and opens an empty project sheet. A
     * null idea is fine in this branch because idea is read only in the other one.
     */
    @Override
    public void onIdeaSelected(IdeaItem idea, boolean addIcon) {
        if ((MainActivity) getActivity() != null) {
            ((MainActivity) getActivity()).isHomeVisible = false;
            if (addIcon) {
                ((MainActivity) getActivity()).isHomeVisible = false;
                AnalyticsTracker2.getInstance().logEvent(null, "idea_creation_initiated");
                com.google.android.play.core.appupdate.d_2.K("Project Started", "Click", null);
                com.facebook.internal.security.b_2.c0("new_project_triggered_from", "all_Projects");

                NewProjectBottomSheet newProjectBottomSheet = new NewProjectBottomSheet();
                newProjectBottomSheet.showSheet(getParentFragment().getFragmentManager());
            } else {
                // Opening a project passes its id, name, description and timestamp to
                // IdeaDetailsFragment. The space id is added only when spaces are enabled.
                MyIdeaName ideaDetail = ((MyIdeaCustomClass) idea).getMyIdeaName();

                Bundle bundle = new Bundle();
                bundle.putInt("idea_key", ideaDetail.getIdeaId());
                bundle.putString("idea_name_key", ideaDetail.getIdeaName());
                bundle.putString("idea_desc_key", ideaDetail.getIdeaDesc());
                bundle.putLong("idea_date_key", ideaDetail.getTimeStamp());

                if (ApiHelper.getInstance(requireContext()).isSpacesEnabled())
                    bundle.putString("idea_space_key", ideaDetail.getSpaceId());

                IdeaDetailsFragment ideaDetailsFragment = new IdeaDetailsFragment();
                ideaDetailsFragment.setArguments(bundle);
                ((MainActivity) getActivity()).openFragment(ideaDetailsFragment);
            }
        }
    }

    @Override
    public void onIdeaSelectedCallback(IdeaItem item) {
    }

    @Override
    public void onIdeaLongClick(IdeaItem item) {
        // Same login, token and network gate as onDeleteClick. A long click on a card copies the
        // project (deleteIdeaItem runs MyIdeaTaskRunner's copy), with no confirmation sheet.
        if (loginHelper.isLoginEnabled()) {
            if (loginHelper.hasRefreshToken()) {
                if (apiHelper.isNetworkAvailable(requireActivity(), false))
                    deleteIdeaItem(item);
            }
        } else
            deleteIdeaItem(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        View cachedView = YouTubeDialogFragment.cachedView;
    }

    /**
     * Both flags stay false when there are no arguments. The key strings must match exactly what
     * the opening code puts in the bundle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceManager = new SharedPreferenceManager(getActivity(), "norsazo_preferences", Context.MODE_PRIVATE);
        if (getArguments() != null) {
            hideBottomSheet = getArguments().getBoolean("hideButtomSheet");
            showBackButton = getArguments().getBoolean("showToolbarWithBackButton");
        }
        connectivityChecker = new ConnectivityChecker(getContext());
    }

    /**
     * Both view models are obtained with this fragment as owner, so they last as long as this
     * fragment, not the activity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_projects, container, false);
        com.google.android.play.core.appupdate.d_2.K("Screen View", "View", "myprojects");
        myIdeasViewModel = new ViewModelProvider(this).get(MyIdeasViewModel.class);
        projectListViewModel = new ViewModelProvider(this).get(ProjectListViewModel.class);

        return binding.getRoot();
    }

    /**
     * Removes the layout listener that onViewCreated added, so onGlobalLayout stops running for
     * the destroyed view, and hides the keyboard for the search field.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        StringUtils.hideKeyboard(binding.searchInput);
    }

    /**
     * keypadHeight is the root view's height minus the visible frame's height, in pixels. Example:
     * root 2200, frame top 0 and bottom 1300 gives 900, which is over 350, so the navigation items
     * are hidden. With the keyboard closed the difference is near 0, so the else branch runs.
     */
    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        if (getView() != null) {
            getView().getWindowVisibleDisplayFrame(r);
            int screenHeight = getView().getRootView().getHeight();
            int keypadHeight = screenHeight - (r.bottom - r.top);
            MainActivity mainActivity = (MainActivity) getActivity();
            if (null == mainActivity) return;
            // a large difference means the soft keyboard is shown
            if (keypadHeight > 350) {
                mainActivity.hideNavigationItems();
            } else {
                // This branch runs on every layout pass, so the toolbar texts, back listener and
                // zero padding are set again each time.
                if (hideBottomSheet) {
                    mainActivity.hideNavigationItems();
                    binding.footerSection.toolbar.setVisibility(View.VISIBLE);
                    binding.footerSection.closeText.setText(com.google.android.gms.internal.measurement.z0.c(requireContext(), "akzo_products_allproducts"));
                    AppCompatTextView backButton = binding.footerSection.toolbar.findViewById(R.id.txtBack);
                    backButton.setText(com.google.android.gms.internal.measurement.z0.c(requireContext(), "mediapainter_backbutton"));
                    backButton.setOnClickListener(view -> getActivity().onBackPressed());

                    binding.scrollView.setPadding(0, 0, 0, 0);
                } else
                    mainActivity.showNavigationItems();
            }
        }
    }

    /**
     * Starts a new fetch with IdeaListCallback, then refreshes the adapter with the data it
     * already has before the fetch returns, and shows the update toast.
     */
    @Override
    public void onItemSave() {
        apiHelper.fetchIdeas(new IdeaListCallback(this));
        adapter.notifyDataSetChanged();
        new ToastDialog(getContext(), localize("homepage_project_detail_update")).show();
    }

    @Override
    public void onItemSaveReturn(MyIdeaName name) {
    }

    /**
     * Hides the host activity's overlay; the cast expects MainActivity as host.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((MainActivity) getActivity()).binding.overlay.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).showTitle(com.google.android.gms.internal.measurement.z0.c(requireContext(), "mainmenu_userspacetitle"));
    }

    /**
     * clear() rather than dispose() keeps `disposables` usable, so a restarted fragment can add
     * subscriptions again.
     */
    @Override
    public void onStop() {
        super.onStop();
        // The video observer is disposed only when it exists and is not disposed yet.
        if (null != howToVideoObserver && !howToVideoObserver.isDisposed()) {
            howToVideoObserver.dispose();
        }
        if (null != disposables) disposables.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Returns before the super call when the host is not a MainActivity.
        if ((MainActivity) getActivity() == null) return;
        super.onViewCreated(view, savedInstanceState);
        // The how-to video starts only if the "howToVideoPlayedMyIdea" preference is false and the
        // network is connected.
        if (!preferenceManager.getBoolean("howToVideoPlayedMyIdea", false) && getActivity() != null && new ConnectivityChecker(getActivity()).isNetworkConnected()) {
            howToVideoObserver = StringUtils.showHowToVideo(projectListViewModel, getChildFragmentManager(), "myideas", getActivity(), preferenceManager, true, null);
        }
        AnalyticsTracker2.getInstance().logScreen(MyProjectsFragment.class, "all_Projects");
        // The fragment's loginHelper and apiHelper are assigned only here, so methods that use
        // them need this to have run.
        loginHelper = LoginHelper.getInstance(requireContext());
        apiHelper = ApiHelper.getInstance(requireContext());
        com.facebook.internal.security.b_2.c0("get_all_space_triggered_from", "ideas");
        // When isHomeVisible is set, the progress bar replaces the list until a listener fills it.
        // With login enabled, a token and network, it shows a progress dialog without yes or no
        // buttons, requests spaces on io, and delivers them to SyncCallback through a SyncObserver
        // held in `disposables`. Without a token, it prompts login. With a token but no network,
        // nothing is requested here.
        if (((MainActivity) getActivity()).isHomeVisible) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.scrollView.setVisibility(View.GONE);
            FragmentActivity activity = requireActivity();
            ApiHelper spaceApiHelper = ApiHelper.getInstance(activity);
            MyIdeasListenerAdapter ideasListener = new MyIdeasListenerAdapter(this);
            if (LoginHelper.getInstance(spaceApiHelper.context).isLoginEnabled()) {
                if (LoginHelper.getInstance(spaceApiHelper.context).hasRefreshToken()) {
                    if (spaceApiHelper.isNetworkAvailable(activity, true)) {
                        spaceApiHelper.dialogHelper.showProgress(activity, spaceApiHelper.getLocalizedString("login_sync_favourite_msg"));
                        spaceApiHelper.dialogHelper.yesButton.setVisibility(View.GONE);
                        spaceApiHelper.dialogHelper.noButton.setVisibility(View.GONE);
                        SpaceService spaceService = spaceApiHelper.spaceService;
                        SyncCallback syncCallback = new SyncCallback(spaceApiHelper, activity, ideasListener, disposables);
                        io.reactivex.Single getSpaces = spaceService.api.getSpaces(spaceService.getAuthorization(), spaceService.getApiKey(), "eesexp",
                                StringUtils.getLanguage(), true).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                        io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                        io.reactivex.Single spacesSingle = getSpaces.observeOn(mainThread);
                        SyncObserver syncObserver = new SyncObserver(syncCallback);
                        spacesSingle.subscribe(syncObserver);
                        disposables.add(syncObserver);
                    }
                } else {
                    spaceApiHelper.showLogin(activity, "myideas");
                }
            } else {
                // With login disabled, ideas are fetched through SpaceListCallback around the same
                // listener adapter.
                disposables.add(spaceApiHelper.fetchIdeas(new SpaceListCallback(ideasListener)));
            }
        } else {
            // Otherwise ideas are fetched with IdeaListCallback, and isHomeVisible is reset.
            apiHelper.fetchIdeas(new IdeaListCallback(this));
            ((MainActivity) getActivity()).isHomeVisible = false;
        }

        errorMessage = localize("golden_questionnaire_error_msg2");
        // Two columns stacked vertically.
        StaggeredGridLayoutManager itemsLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.listView.setLayoutManager(itemsLayoutManager);
        binding.listView.setHasFixedSize(true);
        adapter = new ProjectIdeaAdapter(this, false);
        // The grid gets no adapter only when login is enabled without a refresh token. With a
        // token, isHomeVisible is also set for the next time the view is created.
        if (loginHelper != null && loginHelper.isLoginEnabled()) {
            if (loginHelper.hasRefreshToken()) {
                ((MainActivity) getActivity()).isHomeVisible = true;
                binding.listView.setAdapter(adapter);
            } else {
                binding.listView.setAdapter(null);
            }
        } else
            binding.listView.setAdapter(adapter);

        // The add button is hidden but keeps its listener. Both it and the empty-state add link
        // start the new-project flow.
        binding.addButton.setVisibility(View.GONE);
        binding.addButton.setOnClickListener(view1 -> onIdeaSelected(null, true));
        ((LinearLayout) binding.searchDivider.findViewById(R.id.ll_add_project)).setOnClickListener(view13 -> onIdeaSelected(null, true));

        // Filters on every change. onTextChanged runs before afterTextChanged, so for non-empty
        // text the close icon that filterIdeas sets is then replaced by ic_idea_delete and the
        // active background.
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterIdeas(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty()) {
                    binding.searchInput.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0);
                    binding.searchInput.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_search_edit_text));
                } else {
                    binding.searchInput.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, R.drawable.ic_idea_delete, 0);
                    binding.searchInput.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_search_edit_text_active));
                }
            }
        });

        // Registered for every layout pass of this view until onDestroyView removes it.
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);

        // The back toolbar appears when the "showToolbarWithBackButton" argument was true.
        if (showBackButton) {
            binding.footerSection.toolbar.setVisibility(View.VISIBLE);
            showToolbar(binding.footerSection.getRoot(), com.google.android.gms.internal.measurement.z0.c(getContext(), "mainmenu_userspacetitle"));
        }
    }

    /**
     * Opens the colour detail under a fixed tag, so it can be found by that tag.
     */
    @Override
    public void openColorDetail(final String id, final String colorFrom) {
        ((MainActivity) getActivity()).openFragmentWithTag(new ColourDetailFragment(id, colorFrom), "tag_color_detail_page_fragment");
    }

    /**
     * The paths are copied into a new ArrayList because putStringArrayList takes an ArrayList.
     */
    @Override
    public void openImageGallery(List<String> imagePaths) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("image_paths", new ArrayList<>(imagePaths));
        MainActivity mainActivity = ((MainActivity) getActivity());
        BackNavFragment fragment = new BackNavFragment();
        fragment.setArguments(bundle);
        mainActivity.openFragment(fragment);
    }

    @Override
    public void onSecondary() {
        // Opens the visualizer only while the fragment is attached to an activity.
        if (getActivity() != null) ((MainActivity) getActivity()).openFragment(new VisualizerFragment());
    }

    @Override
    public void onPrimary() {
    }

    /**
     * Runs syncSession (the list is read again) only once all five steps of a copy are stored; any
     * earlier call does nothing. The next copy waits for its own five steps.
     */
    public final void tryLoadUserData() {
        if (wallTypesCopied && coloursCopied && productsCopied && photosCopied && notesCopied) {
            wallTypesCopied = coloursCopied = productsCopied = photosCopied = notesCopied = false;
            MyIdeasViewModel.syncSession(requireActivity(), this, disposables);
        }
    }

    /**
     * Sends the assets to the space only when the view model's ApiHelper reports network.
     * AssetResponseCallback keeps the idea id and asset lists for the response. Offline, no call
     * is made and nothing is added to `disposables`.
     */
    public final void uploadAssetsToSpace(String spaceId, AddAssetsModel model, ArrayList ideaIDsList,
                                    ArrayList assetsList) {
        FragmentActivity activity = requireActivity();
        AssetResponseCallback responseCallback = new AssetResponseCallback(this, ideaIDsList, assetsList);
        ApiHelper viewModelApiHelper = myIdeasViewModel.apiHelper;
        AssetCallbackAdapter callbackAdapter = new AssetCallbackAdapter(responseCallback);
        io.reactivex.disposables.Disposable disposable;
        if (viewModelApiHelper.isNetworkAvailable(activity, false)) {
            disposable = viewModelApiHelper.spaceService.addAssetsToSpace(spaceId, model, callbackAdapter);
        } else {
            disposable = null;
        }
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    /**
     * Passes the activity and the key to z0.c and returns its result. Most on-screen texts in this
     * fragment come from this call or from z0.c directly.
     */
    public final String localize(String t) {
        return com.google.android.gms.internal.measurement.z0.c(getActivity(), t);
    }

    /**
     * The sheet's texts and the screen name go in its arguments under fixed keys. It is shown with
     * this fragment's own manager, unlike the project sheet in onEditIdea.
     */
    public final void showDeleteConfirmDialog() {
        ConfirmationBottomSheet bottomSheet = new ConfirmationBottomSheet(this,
                null, null);

        Bundle bundle = new Bundle();
        bundle.putString("Screen Name", TAG);
        bundle.putString("Confirmation Message", com.google.android.gms.internal.measurement.z0.c(getContext(), "workspace_projects_items_deleteProject"));
        bundle.putString("Positive Button", com.google.android.gms.internal.measurement.z0.c(getActivity(), "workspace_projects_project_actionsheet_delete"));
        bundle.putString("Negative Button", com.google.android.gms.internal.measurement.z0.c(getActivity(), "workspace_dialogs_cancel"));
        bottomSheet.setArguments(bundle);

        bottomSheet.showDialog(getFragmentManager());
    }

    /**
     * Acts on the project remembered by onDeleteClick. With spaces disabled, MyIdeaTaskRunner(1)
     * runs on io with the project's name, and MyIdeasResultConsumer(this, 0) handles the result.
     */
    @Override
    public void onPositiveClick() {
        if (!ApiHelper.getInstance(requireContext()).isSpacesEnabled()) {
            MyIdeaName myIdeaName = selectedIdea.getMyIdeaName();
            Observable deleteIdea = io.reactivex.Observable.fromCallable(new MyIdeaTaskRunner(1, myIdeasViewModel, myIdeaName))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            io.reactivex.disposables.Disposable disposable =
                    deleteIdea.doOnNext(new MyIdeasResultConsumer(this, 0)).subscribe();
            disposables.add(disposable);
        } else {
            com.facebook.internal.security.b_2.c0("delete_project_name_triggered_from", "idea_detail");
            MyIdeaCustomClass idea = selectedIdea;
            FragmentActivity activity = requireActivity();
            String spaceId = idea.getMyIdeaName().getSpaceId();
            DeleteProjectCallback deleteCallback = new DeleteProjectCallback(this, idea);
            ApiHelper viewModelApiHelper = myIdeasViewModel.apiHelper;
            SpaceCallbackAdapter callbackAdapter = new SpaceCallbackAdapter(deleteCallback);
            SpaceObserver spaceObserver;
            if (viewModelApiHelper.isNetworkAvailable(activity, false)) {
                SpaceService spaceService = viewModelApiHelper.spaceService;
                io.reactivex.Single deleteSpace = spaceService.api.deleteSpace(spaceService.getAuthorization(), spaceService.getApiKey(), "eesexp",
                        StringUtils.getLanguage(), spaceId, true).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                io.reactivex.Single deleteSingle = deleteSpace.observeOn(mainThread);
                spaceObserver = new SpaceObserver(callbackAdapter);
                deleteSingle.subscribe(spaceObserver);
            } else {
                spaceObserver = null;
            }
            if (spaceObserver != null) {
                disposables.add(spaceObserver);
            }
        }
    }

    /**
     * Shows the save-failure alert, then hides its no button so only one button is left.
     */
    public final void showSaveError() {
        AlertDialogHelper alertDialogHelper = new AlertDialogHelper();
        String string = com.google.android.gms.internal.measurement.z0.c(requireContext(), "errormessages_error_savefailure");
        alertDialogHelper.showConfirmAlert(getContext(), true, string);
        alertDialogHelper.noButton.setVisibility(View.GONE);
    }
}
