/*
 * Shows the details of one saved idea, including its description, visualizations, photos, colours,
 * products and notes, and sends taps from the list adapters to other screens through MainActivity.
 * onCreate reads the idea's identity from the arguments, onActivityCreated creates the view model,
 * onViewCreated binds labels and click handlers, and onResume reloads the data, so the view model
 * and projectAdapter exist before the first load. Every stream subscription goes into one
 * CompositeDisposable that onStop clears, so the data streams run only between resume and stop.
 * Deletes and note saves run on the io scheduler and deliver their results on the main thread to
 * the consumer objects given to them.
 */
package com.norsazo.views.fragments.myideas;

import app.ui.listeners.BundleUtils;
import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ClickDispatcher3;
import app.ui.clicks.ClickDispatcher4;
import app.ui.clicks.ClickDispatcher7;
import app.ui.clicks.ClickRouter;
import app.ui.clicks.ViewClickListener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.a0;
import androidx.room.i_2;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.norsazo.ErrorConsumer;
import com.norsazo.IdeaType;
import com.norsazo.adapters.ColourGridAdapter;
import com.norsazo.adapters.IdeaClickListener;
import com.norsazo.adapters.MyIdeaDetailAdapter;
import com.norsazo.adapters.MyIdeaNoteAdapter;
import com.norsazo.adapters.ProjectIdeaAdapter;
import com.norsazo.adapters.ProjectProductAdapter;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.views.fragments.IdeaActionConsumer;
import com.norsazo.ar.views.fragments.IdeaActionConsumer;
import com.norsazo.databinding.ButtonBarBinding;
import com.norsazo.databinding.CheckoutBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaPhoto;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.ArticleItemListener;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.ToastDialog;
import com.norsazo.model.IdeaItem;
import com.norsazo.model.MyIdeaDetailListItem;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.productstocolor.PhotoPickerCallback;
import com.norsazo.utils.ApiHelper;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.CancellableRequest;
import com.norsazo.utils.ColorListConsumer;
import com.norsazo.utils.DeleteColorCall;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.PhotoPickerHelper;
import com.norsazo.utils.StringUtils;
import com.norsazo.viewmodels.fragmentviewmodel.DeleteProductCall;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.SaveNoteTask;
import com.norsazo.views.ConfirmationBottomSheet;
import com.norsazo.views.SwitchConsumer;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.AddedProductsFragment;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.colourscannerplus.ColorScannerConsumer;
import com.norsazo.views.fragments.colourscannerplus.DialogDismissClickListener;
import com.norsazo.views.fragments.colourscannerplus.DismissDialogClickListener;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.google.android.gms.internal.measurement.z0;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the listener interfaces of the adapters, the confirmation sheet and the click
 * handling, so each callback they make lands here and uses the idea fields below.
 */
public class IdeaDetailsFragment extends BaseFragment implements IdeaClickListener, ArticleItemListener, View.OnClickListener, ColourGridAdapter.ColourListener, MyIdeaDetailAdapter.DetailListener, ProjectProductAdapter.ProductActionListener, MyIdeaNoteAdapter.NoteHost, ConfirmationBottomSheet.PositiveClickListener {

    public static final String className = IdeaDetailsFragment.class.getName();
    /**
     * Tag equal to the fully qualified class name.
     */
    public static final String TAG = className;
    /**
     * Read from the "idea_key" argument, and stays 0 when the fragment has no arguments; it is the
     * key for every repository query and delete below.
     */
    public int ideaId;
    /**
     * spaceKey is read only when the user is logged in, so it stays null otherwise and is passed
     * on as null in the outgoing bundles.
     */
    public String ideaName, spaceKey, ideaDesc;
    public MyIdeaDetailListItem detailListItem;
    public ArrayList items;
    /**
     * Assigned in onCreateView; the methods that touch the views assume the view has been created.
     */
    public CheckoutBinding binding;
    public MyIdeasViewModel viewModel;
    /**
     * Created once in the constructor and only cleared, never disposed, in onStop, so the same
     * container can hold the new subscriptions that onResume adds.
     */
    public io.reactivex.disposables.CompositeDisposable disposables;
    public MyIdeaDetailAdapter adapter;
    /**
     * Recycled in onDestroyView when set.
     */
    public Bitmap photoBitmap;
    public PhotoPickerHelper imagePicker;
    /**
     * Created in onViewCreated; loadIdeaData subscribes to the notes stream only when this is
     * non-null.
     */
    public MyIdeaNoteAdapter projectAdapter;
    /**
     * The note that onPositiveClick deletes; it must be set before the confirmation sheet's
     * positive button is pressed.
     */
    public MyIdeaNote note;
    /**
     * Filled in onViewCreated and shown when the space request in saveIdeaItem fails.
     */
    public String errorMessage;
    /**
     * Read from the "isFromHomePage" argument; chooses which back-navigation path
     * handleBackNavigation takes.
     */
    public boolean fromHomePage;
    public SharedPreferenceManager preferenceManager;

    /**
     * The disposable container is created here, in the constructor, so it exists before any
     * lifecycle callback adds subscriptions to it.
     */
    public IdeaDetailsFragment() {
        new AccelerateInterpolator();
        new ArrayList<>();
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    /**
     * Logs the "view_item" analytics event with the item id and name, then sends an Adjust event
     * whose token is read from the app preferences under "adjust_events_view_item".
     */
    public static void logViewItemEvent(String itemId, String itemName) {
        Bundle bundle = BundleUtils.create("item_id", itemId, "item_name", itemName);
        AnalyticsTracker.getInstance().logEvent(bundle, "view_item");
        Adjust.trackEvent(new AdjustEvent(AppUtils.preferenceHelper.preferences.getString("adjust_events_view_item", "")));
    }

    /**
     * Starts four separate subscriptions: idea details, added colours, products and notes. Each
     * disposable goes into disposables, so onStop ends all of them and onResume starts them again.
     * The colour and notes streams are moved to the io scheduler and observed on the main thread
     * here. The details and products streams from the view model are subscribed as they are
     * returned.
     */
    public final void loadIdeaData() {
        // Detail results go to MyIdeaDetailConsumer with mode 0; updateNote uses the same consumer
        // with mode 1.
        io.reactivex.disposables.Disposable detailsDisposable = this.viewModel.getIdeaDetails(String.valueOf(this.ideaId)).doOnNext(new MyIdeaDetailConsumer(this, 0)).subscribe();
        this.disposables.add(detailsDisposable);
        io.reactivex.Observable<List<MyIdeaColourDetails>> addedColorsForIdea = this.viewModel.myIdeaRepository.getAddedColorsForIdea(this.ideaId);
        io.reactivex.Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.io();
        io.reactivex.disposables.Disposable colorsDisposable = addedColorsForIdea.subscribeOn(ioScheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(new ColorListConsumer(this, 10)).doOnError(new i_2(9)).subscribe();
        this.disposables.add(colorsDisposable);
        io.reactivex.disposables.Disposable productsDisposable = this.viewModel.getIdeaProducts(this.ideaId).doOnNext(new a0(this, 5)).doOnError(new ErrorConsumer(10)).subscribe();
        this.disposables.add(productsDisposable);
        // The notes stream needs projectAdapter. onViewCreated creates it, and that call comes
        // before onResume, so the check only skips notes when this method runs before the view
        // exists.
        if (this.projectAdapter != null) {
            io.reactivex.disposables.Disposable notesDisposable = this.viewModel.myIdeaRepository.getAllIdeaNotesByIdeaId(this.ideaId).subscribeOn(ioScheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(new FragmentEventConsumer(this, 0)).doOnError(new ErrorConsumer(9)).subscribe();
            this.disposables.add(notesDisposable);
        }
    }

    /**
     * From the home page, this selects navigation item 4, navigates to destination 5 and then pops
     * the parent's child back stack at once. In any other case, it schedules a normal pop of that
     * back stack.
     */
    public final void handleBackNavigation() {
        if (this.fromHomePage) {
            ((MainActivity) requireActivity()).selectNavigationItem(4);
            ((MainActivity) requireActivity()).navigateTo(5, null);
            requireParentFragment().getChildFragmentManager().popBackStackImmediate();
            return;
        }
        requireParentFragment().getChildFragmentManager().popBackStack();
    }

    /**
     * Does nothing unless both ids are non-empty. The space request runs first. Only on success is
     * the local item deleted, through the colour or product path. On failure, the error dialog is
     * shown and the local item is kept.
     */
    public final void saveIdeaItem(String spaceId, String spaceItemId, IdeaItem ideaItem, boolean isColour) {
        if (!StringUtils.isEmpty(spaceId) && !StringUtils.isEmpty(spaceItemId)) {
            CancellableRequest request = this.viewModel.fetchSpace(requireActivity(), spaceId, spaceItemId, new ApiHelper.SessionCallback() {

                @Override
                public final void onError(Throwable throwable) {
                    DialogUtils.showErrorDialog(IdeaDetailsFragment.this.requireContext(), IdeaDetailsFragment.this.errorMessage, false);
                }

                @Override
                public final void onSuccess(SpaceResponse spaceResponse) {
                    // isColour must match the real type of ideaItem, because each branch casts it
                    // to MyIdeaColourDetails or MyIdeaProductDetails.
                    if (isColour) {
                        com.facebook.internal.security.b_2.O(spaceItemId, ((MyIdeaColourDetails) ideaItem).getColorUid());
                        IdeaDetailsFragment.this.deleteColourItem(ideaItem);
                        return;
                    }
                    com.facebook.internal.security.b_2.O(spaceItemId, ((MyIdeaProductDetails) ideaItem).getProductId());
                    IdeaDetailsFragment.this.deleteProductItem(ideaItem);
                }
            });
            // A request that is returned is added to disposables, so onStop cancels it along with
            // the streams.
            if (request != null) {
                this.disposables.add(request);
            }
        }
    }

    /**
     * Finds the colour whose uid matches colorUid, ignoring case, and sends only that one colour
     * to the visualizer. For example, with [A, B, C] and "b", the loop stops at i = 1 and the
     * visualizer gets [B]. The list must not be empty, because the fallback index 0 is read
     * without a check.
     */
    public final void showColorInVisualizer(String colorUid, List<Color> list) {
        VisualizerFragment visualizerFragment = new VisualizerFragment();
        ArrayList arrayList = new ArrayList();
        int i = 0;
        // falls back to the first colour when the uid is not in the list
        while (true) {
            if (i >= list.size()) {
                i = 0;
                break;
            } else if (list.get(i).getUid().equalsIgnoreCase(colorUid)) {
                break;
            } else {
                i++;
            }
        }
        arrayList.add(list.get(i));
        Bundle bundle = new Bundle();
        // Position 0 is correct because the list passed on always holds exactly one colour.
        bundle.putInt("selectedPosition", 0);
        bundle.putParcelableArrayList("colorList", arrayList);
        bundle.putInt("idea_id_key", this.ideaId);
        bundle.putString("idea_name_key", this.ideaName);
        String visualizerTag = VisualizerFragment.TAG;
        bundle.putBoolean("product_to_visualizer_key", true);
        visualizerFragment.setArguments(bundle);
        ((MainActivity) getActivity()).openFragment(visualizerFragment);
    }

    /**
     * The view model is scoped to this fragment; loadIdeaData and every delete path use it, so it
     * must exist before onResume.
     */
    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        AnalyticsTracker.getInstance().logScreen(IdeaDetailsFragment.class, "idea_detail");
        this.viewModel = new ViewModelProvider(this).get(MyIdeasViewModel.class);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 1 is the gallery pick. A result of -1 (Activity.RESULT_OK) with data shows
        // the loading bar; any other result shows a short toast (duration 0).
        if (requestCode == 1) {
            if (resultCode == -1 && intent != null) {
                this.binding.loadingBar.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(getContext(), "There was an error while selecting image from gallery.", 0).show();
            }
        }
    }

    @Override
    public final boolean onBackPressed() {
        // The back press always counts as handled, after handleBackNavigation has chosen how to
        // pop.
        handleBackNavigation();
        return true;
    }

    @Override
    public final void onClick(View view) {
        // Only two ids are handled, and each opens a list screen with the idea id, name and space
        // key under the same keys. Clicks from any other view are ignored.
        int id = view.getId();
        if (id != R.id.txtProductViewAll) {
            if (id == R.id.txtViewAllAddedColors) {
                Bundle bundle2 = new Bundle();
                bundle2.putInt("idea_id_key", this.ideaId);
                bundle2.putString("idea_name_key", this.ideaName);
                bundle2.putString("idea_space_key", this.spaceKey);
                AddedColorsFragment addedColorsFragment = new AddedColorsFragment();
                addedColorsFragment.setArguments(bundle2);
                ((MainActivity) requireActivity()).addChildFragment(addedColorsFragment, AddedColorsFragment.class.getSimpleName());
                return;
            }
            return;
        }
        Bundle bundle3 = new Bundle();
        bundle3.putInt("idea_id_key", this.ideaId);
        bundle3.putString("idea_name_key", this.ideaName);
        bundle3.putString("idea_space_key", this.spaceKey);
        AddedProductsFragment addedProductsFragment = new AddedProductsFragment();
        addedProductsFragment.setArguments(bundle3);
        ((MainActivity) requireActivity()).addChildFragment(addedProductsFragment, AddedProductsFragment.class.getSimpleName());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With no arguments, the fields keep their defaults and preferenceManager stays null, but
        // onViewCreated writes to it; this fragment therefore needs arguments.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The id is read from "idea_key", while several outgoing bundles send it on as
            // "idea_id_key".
            this.ideaId = getArguments().getInt("idea_key");
            this.ideaName = getArguments().getString("idea_name_key");
            this.ideaDesc = getArguments().getString("idea_desc_key");
            getArguments().getLong("idea_date_key");
            this.fromHomePage = getArguments().getBoolean("isFromHomePage");
            if (ApiHelper.getInstance(requireContext()).isLoggedIn()) {
                this.spaceKey = getArguments().getString("idea_space_key");
            }
            // Opens the "norsazo_preferences" store in private mode (0); onViewCreated uses it to
            // store the last opened project.
            this.preferenceManager = new SharedPreferenceManager(requireActivity(), "norsazo_preferences", 0);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is inflated without attaching it to the container, which the fragment manager
        // attaches, and then bound as CheckoutBinding.
        this.binding = (CheckoutBinding) androidx.databinding.DataBindingUtil.bind(layoutInflater.inflate(R.layout.fragment_idea_details, viewGroup, false));
        new ProjectIdeaAdapter(this, true);
        // The photo picker is created with the activity and this fragment on every view creation.
        this.imagePicker = new PhotoPickerHelper(getActivity(), this, new com.adyen.checkout.bacs.h_2(this, 5), new PhotoPickerCallback(3));
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        // If a view still has focus, the soft keyboard is hidden using that view's window token,
        // so the keyboard does not stay open after this screen's view goes away.
        super.onDestroyView();
        if (getActivity() != null) {
            View currentFocus = getActivity().getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager) getActivity().getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
        // Recycling frees the bitmap's pixel memory; after this call the bitmap must not be drawn
        // again.
        Bitmap bitmap = this.photoBitmap;
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    /**
     * Sends a tapped item on according to its type. Visualizations log "view_item" only when their
     * colour list is non-null. Photos always log "view_item". Products open their detail page.
     * Colours log "idea_colour_click" and open the colour detail page. Notes trigger no action.
     */
    @Override
    public final void onItemTapped(IdeaItem ideaItem, boolean z) {
        if (ideaItem.getType().equals(IdeaType.VISUALIZATION_TYPE)) {
            MyIdeaVisualizationDetails myIdeaVisualizationDetails = (MyIdeaVisualizationDetails) ideaItem;
            if (myIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList() != null) {
                myIdeaVisualizationDetails.getMyIdeaVisualizationImageDetails().getImagePath();
                logViewItemEvent(String.valueOf(myIdeaVisualizationDetails.getMyIdeaVisualizationImageDetails().getId()), myIdeaVisualizationDetails.getMyIdeaVisualizationImageDetails().getImagePath());
                return;
            }
            return;
        }
        if (ideaItem.getType().equals(IdeaType.PHOTO_TYPE)) {
            MyIdeaPhoto myIdeaPhoto = (MyIdeaPhoto) ideaItem;
            myIdeaPhoto.getPhotoPath();
            logViewItemEvent(String.valueOf(myIdeaPhoto.getMyPhotoId()), myIdeaPhoto.getPhotoPath());
        } else {
            if (ideaItem.getType().equals(IdeaType.PRODUCT_TYPE)) {
                MyIdeaProductDetails myIdeaProductDetails = (MyIdeaProductDetails) ideaItem;
                com.facebook.internal.security.b_2.a0(myIdeaProductDetails.getProductName(), myIdeaProductDetails.getProductId());
                Bundle bundle2 = new Bundle();
                // Product details get the idea id under "idea_key", plus the colour, collection
                // and product ids of the tapped item.
                bundle2.putInt("idea_key", this.ideaId);
                bundle2.putString("idea_name_key", this.ideaName);
                bundle2.putString("idea_space_key", this.spaceKey);
                bundle2.putString("color_key", myIdeaProductDetails.getColorUid());
                bundle2.putString("collectionId", myIdeaProductDetails.getCollectionId());
                bundle2.putString("product_key", myIdeaProductDetails.getProductId());
                ((MainActivity) getActivity()).openFragment(ProductDetailsFragment.newInstance(bundle2));
            } else if (ideaItem.getType().equals(IdeaType.COLOR_TYPE)) {
                MyIdeaColourDetails myIdeaColourDetails = (MyIdeaColourDetails) ideaItem;
                Bundle bundle = BundleUtils.create("colour_name", myIdeaColourDetails.getColourPrimaryLabel(), "colour_id", myIdeaColourDetails.getColorUid());
                AnalyticsTracker.getInstance().logEvent(bundle, "idea_colour_click");
                MainActivity mainActivity = (MainActivity) getActivity();
                String colorUid = myIdeaColourDetails.getColorUid();
                String collectionId = myIdeaColourDetails.getCollectionId();
                // The colour page is opened with a fixed tag, so it can be found again by that
                // tag; openColorDetail uses the same tag.
                mainActivity.openFragmentWithTag(new ColourDetailFragment(this.ideaId, colorUid, collectionId, this.ideaName, this.spaceKey), "tag_color_detail_page_fragment");
            } else {
                ideaItem.getType().equals(IdeaType.NOTE_TYPE);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onProductSelected(MyIdeaProductDetails myIdeaProductDetails) {
        com.facebook.internal.security.b_2.a0(myIdeaProductDetails.getProductName(), myIdeaProductDetails.getProductId());
        Bundle bundle = new Bundle();
        bundle.putInt("idea_key", this.ideaId);
        bundle.putString("idea_name_key", this.ideaName);
        bundle.putString("idea_space_key", this.spaceKey);
        bundle.putString("color_key", myIdeaProductDetails.getColorUid());
        bundle.putString("collectionId", myIdeaProductDetails.getCollectionId());
        bundle.putString("product_key", myIdeaProductDetails.getProductId());
        ((MainActivity) getActivity()).openFragment(ProductDetailsFragment.newInstance(bundle));
    }

    @Override
    public final void onResume() {
        // onStop cleared every subscription, so each return to this screen fetches the idea's data
        // again from the start.
        super.onResume();
        loadIdeaData();
    }

    @Override
    public final void onStop() {
        super.onStop();
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            // clear() disposes the current subscriptions but, unlike dispose(), leaves the
            // container usable for the next onResume.
            compositeDisposable.clear();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Looked up once here, before any space request in saveIdeaItem can fail and need it.
        this.errorMessage = z0.c(getActivity(), "golden_questionnaire_error_msg2");
        this.binding.searchEdit.setHintByTextId("workspace_projects_project_description_helptext");
        showToolbar(this.binding.toolbar.getRoot(), this.ideaName);
        this.binding.searchEdit.setText(this.ideaDesc);
        // The description is shown but cannot be edited on this screen.
        this.binding.searchEdit.setEnabled(false);
        // Names longer than 20 characters get a 75-pixel left margin on the title; ideaName must
        // be non-null here.
        if (this.ideaName.length() > 20) {
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.binding.toolbar.titleView.getLayoutParams();
            layoutParams.setMargins(75, 0, 0, 0);
            this.binding.toolbar.titleView.setLayoutParams(layoutParams);
        }
        this.binding.toolbar.rightActionText.setOnClickListener(new ClickRouter(this, 15));
        requireContext();
        new LinearLayoutManager(requireContext(), 1, false).setOrientation(1);
        this.binding.closeIcon.setVisibility(View.VISIBLE);
        this.binding.secondaryText.setVisibility(View.VISIBLE);
        this.binding.detailsLayout.setVisibility(View.VISIBLE);
        this.binding.footerTitle.setText(z0.c(requireContext(), "homepage_my_photos"));
        this.binding.footerSubtitle.setText(z0.c(requireContext(), "homepage_view_all"));
        this.binding.secondaryText.setText(z0.c(requireContext(), "homepage_no_visualization_added"));
        this.binding.detailsText.setText(z0.c(requireContext(), "homepage_lets_visualize_now"));
        this.binding.secondText.setText(z0.c(requireContext(), "homepage_add_photo"));
        this.binding.thirdSubtitle.setText(z0.c(requireContext(), "homepage_added_colours"));
        this.binding.emptyText.setText(z0.c(requireContext(), "homepage_no_colours_added"));
        this.binding.fourthText.setText(z0.c(requireContext(), "homepage_lets_findmore_colours"));
        this.binding.headerText.setText(z0.c(requireContext(), "paintcalculator_addcolourbutton"));
        this.binding.totalText.setText(z0.c(requireContext(), "homepage_added_products"));
        this.binding.primaryText.setText(z0.c(requireContext(), "homepage_no_products_added"));
        this.binding.fourthSubtitle.setText(z0.c(requireContext(), "homepage_lets_findmore_products"));
        this.binding.thirdText.setText(z0.c(requireContext(), "add_product_text"));
        this.binding.firstText.setText(z0.c(requireContext(), "homepage_add_note"));
        this.binding.submitButton.setText(z0.c(requireContext(), "homepage_visualize_now"));
        // each add row opens its own action: photo picker, note sheet, colour wall, products
        this.binding.secondRow.setOnClickListener(new ClickDispatcher7(this, 13));
        this.binding.headerLayout.setOnClickListener(new ClickDispatcher(this, 14));
        this.binding.thirdRow.setOnClickListener(new ViewClickListener(this, 18));
        this.binding.submitButton.setOnClickListener(new ClickDispatcher2(this, 18));
        this.binding.footerSubtitle.setOnClickListener(new ClickDispatcher3(this, 20));
        this.binding.firstRow.setOnClickListener(new ClickDispatcher4(this, 12));
        this.binding.sectionSubtitle.setOnClickListener(this);
        this.binding.sectionTitle.setOnClickListener(this);
        this.binding.secondRow.setVisibility(View.VISIBLE);
        this.binding.separator.setVisibility(View.VISIBLE);
        this.binding.secondIcon.setImageResource(R.drawable.ic_select_colour_exp_icon);
        this.binding.secondText.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.akzo_dark_blue));
        this.binding.firstIcon.setImageResource(R.drawable.ic_select_colour_exp_icon);
        this.binding.firstText.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.akzo_dark_blue));
        this.binding.headerImage.setImageResource(R.drawable.ic_select_colour_exp_icon);
        this.binding.headerText.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.akzo_dark_blue));
        this.binding.thirdIcon.setImageResource(R.drawable.ic_select_colour_exp_icon);
        this.binding.thirdText.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.akzo_dark_blue));
        // Creating the adapter here lets loadIdeaData subscribe to the notes stream on the
        // onResume that follows.
        this.projectAdapter = new MyIdeaNoteAdapter(this);
        requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        layoutManager.setOrientation(1);
        this.binding.colorsList.setVisibility(View.VISIBLE);
        this.binding.colorsList.setLayoutManager(layoutManager);
        // Stores this idea's id, as a string, as the last opened project.
        this.preferenceManager.setString("lastOpenedProject", String.valueOf(this.ideaId));
    }

    @Override
    public final void openColorDetail(String str, String str2) {
        ((MainActivity) getActivity()).openFragmentWithTag(new ColourDetailFragment(str, str2), "tag_color_detail_page_fragment");
    }

    @Override
    public final void saveVisualizationImage(IdeaItem ideaItem) {
        // The cast requires a visualization item; the image is decoded from its stored file path.
        String imagePath = ((MyIdeaVisualizationDetails) ideaItem).getMyIdeaVisualizationImageDetails().getImagePath();
        Context context = getContext();
        try {
            // Inserts the decoded bitmap into the device's image store with the title
            // "Visualization". Any exception, including one from decoding or inserting, shows the
            // failure toast and does not reach the caller.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), BitmapFactory.decodeFile(imagePath, new BitmapFactory.Options()), "Visualization", "jpg");
            new ToastDialog(context, z0.c(context, "tooltips_visualisation_save_image")).show();
        } catch (Exception exception) {
            new ToastDialog(context, z0.c(context, "tooltips_visualisation_failed_save")).show();
        }
    }

    @Override
    public final void showDeleteDialog(IdeaItem ideaItem) {
        // Builds a dialog from a custom delete layout. button1 and the image view only dismiss it,
        // and button3 passes the item and dialog to MyIdeasActionClickListener for the delete.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        ButtonBarBinding buttonBarBinding = (ButtonBarBinding) androidx.databinding.DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.layout_alert_dialog_delete_ideas, null, false);
        builder.setView(buttonBarBinding.getRoot());
        AlertDialog create = builder.create();
        create.show();
        retrofit2.adapter.rxjava2.d_2.e().b(create);
        buttonBarBinding.textView.setTextByTextId("workspace_projects_project_contentmgmt_actionsheet_deleteitemsubtitle");
        buttonBarBinding.button1.setOnClickListener(new DialogDismissClickListener(create, 1));
        buttonBarBinding.button3.setOnClickListener(new MyIdeasActionClickListener(this, ideaItem, create, 0));
        buttonBarBinding.imageView.setOnClickListener(new DismissDialogClickListener(create, 1));
    }

    @Override
    public final void onVisualizeClicked(IdeaItem ideaItem) {
        // ordinals 2, 3, 4 and 6 are the product, colour, visualization and photo types
        int ordinal = ideaItem.getType().ordinal();
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    // Only the photo branch checks for a null activity; the other branches use
                    // getActivity() directly.
                    if (ordinal == 6 && getActivity() != null) {
                        MyIdeaPhoto myIdeaPhoto = (MyIdeaPhoto) ideaItem;
                        VisualizerFragment visualizerFragment = new VisualizerFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("ideaImage", myIdeaPhoto.getPhotoPath());
                        bundle.putInt("selectedPosition", 0);
                        bundle.putInt("idea_id_key", this.ideaId);
                        bundle.putString("idea_name_key", this.ideaName);
                        visualizerFragment.setArguments(bundle);
                        ((MainActivity) getActivity()).openFragment(visualizerFragment);
                    }
                } else {
                    MyIdeaVisualizationDetails myIdeaVisualizationDetails = (MyIdeaVisualizationDetails) ideaItem;
                    VisualizerFragment visualizerFragment = new VisualizerFragment();
                    Bundle bundle = new Bundle();
                    // The whole visualization object is passed as a Parcelable, so the visualizer
                    // reopens the saved visualization instead of only its image path.
                    bundle.putParcelable("viz_data_key", myIdeaVisualizationDetails);
                    visualizerFragment.setArguments(bundle);
                    ((MainActivity) getActivity()).openFragment(visualizerFragment);
                }
            } else {
                MyIdeaColourDetails myIdeaColourDetails = (MyIdeaColourDetails) ideaItem;
                String colorUid = myIdeaColourDetails.getColorUid();
                // Loads every colour of this idea so ColorScannerConsumer can pick the tapped
                // colour by its uid.
                io.reactivex.Maybe ideaColors = this.viewModel.colorRepository.getAllColorsForIdea(String.valueOf(this.ideaId)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                io.reactivex.disposables.Disposable disposable = ideaColors.doOnSuccess(new ColorScannerConsumer(this, colorUid, 2)).subscribe();
                this.disposables.add(disposable);
                AnalyticsTracker.getInstance().logEvent(BundleUtils.create("colour_name", myIdeaColourDetails.getColourPrimaryLabel(), "colour_id", colorUid), "idea_visualize_colour");
            }
        } else {
            String colorUid = ((MyIdeaProductDetails) ideaItem).getColorUid();
            // A product with no colour uid does nothing when Visualize is pressed.
            if (colorUid != null) {
                Observable colorDetails = this.viewModel.colorRepository.getColorDetailsByColorId(colorUid).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                io.reactivex.disposables.Disposable disposable = colorDetails.doOnNext(new com.norsazo.views.ResultConsumer(this, colorUid, 2)).subscribe();
                this.disposables.add(disposable);
            }
        }
    }

    @Override
    public final void showItemInfo(IdeaItem ideaItem) {
        // Uses the same ordinal routing as onVisualizeClicked. Products, colours and
        // visualizations each pass their id and label with a different final argument (1, 0 and
        // 2). All other types do nothing.
        int i = ideaItem.getType().ordinal();
        if (i != 2) {
            if (i != 3) {
                if (i == 4) {
                    // A visualization must have a non-empty colour list, because its first entry
                    // is read without a check.
                    MyIdeaVisualizationColorDetails myIdeaVisualizationColorDetails = (MyIdeaVisualizationColorDetails) ((MyIdeaVisualizationDetails) ideaItem).getMyIdeaVisualizationColorDetailsList().get(0);
                    com.google.android.gms.internal.measurement.v0.B(getActivity(), myIdeaVisualizationColorDetails.getColorUid(), myIdeaVisualizationColorDetails.getColourPrimaryLabel(), 2);
                    return;
                }
                return;
            }
            MyIdeaColourDetails myIdeaColourDetails = (MyIdeaColourDetails) ideaItem;
            com.google.android.gms.internal.measurement.v0.B(getActivity(), myIdeaColourDetails.getColorUid(), myIdeaColourDetails.getColourPrimaryLabel(), 0);
            return;
        }
        MyIdeaProductDetails myIdeaProductDetails = (MyIdeaProductDetails) ideaItem;
        com.google.android.gms.internal.measurement.v0.B(getActivity(), myIdeaProductDetails.getProductId(), myIdeaProductDetails.getProductName(), 1);
    }

    @Override
    public final void updateNote(IdeaItem ideaItem) {
        // Saves the note under this idea using the note's current name and description. The result
        // goes to MyIdeaDetailConsumer with mode 1.
        SaveNoteTask saveNoteTask = new SaveNoteTask(this.viewModel, this.ideaId, ((MyIdeaNote) ideaItem).getNoteName(), ((MyIdeaNote) ideaItem).getNoteDesc());
        // The first subscribeOn, the one nearest the source, decides where a source is subscribed,
        // so the save runs on io. The later trampoline subscribeOn does not move it, and both
        // observeOn calls deliver on the main thread.
        Observable savedNote = io.reactivex.Observable.fromCallable(saveNoteTask).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.trampoline()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        savedNote.doOnNext(new MyIdeaDetailConsumer(this, 1)).subscribe();
    }

    /**
     * The success toast is built first and passed to IdeaActionConsumer along with the item. The
     * item's id must parse as an int, otherwise NumberFormatException is thrown before any delete
     * starts.
     */
    public final void deleteColourItem(IdeaItem ideaItem) {
        ToastDialog toastDialog = new ToastDialog(getActivity(), z0.c(getContext(), "workspace_projects_items_delete_success"));
        MyIdeaColourDetails myIdeaColourDetails = (MyIdeaColourDetails) ideaItem;
        DeleteColorCall deleteColorCall = new DeleteColorCall(Integer.parseInt(myIdeaColourDetails.getId()), 2, this.viewModel);
        // DeleteColorCall is used as the emitter source of Observable.create, with 2 as its mode,
        // and the delete runs on io.
        Observable deletion = io.reactivex.Observable.create(deleteColorCall).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.disposables.Disposable disposable = deletion.doOnNext(new IdeaActionConsumer(this, myIdeaColourDetails, toastDialog, 2)).subscribe();
        this.disposables.add(disposable);
    }

    @Override
    public final void onCustomClassSelected(MyIdeaCustomClass myIdeaCustomClass) {
    }

    public final void deleteProductItem(IdeaItem ideaItem) {
        ToastDialog toastDialog = new ToastDialog(getActivity(), z0.c(getContext(), "workspace_projects_items_delete_success"));
        MyIdeaProductDetails myIdeaProductDetails = (MyIdeaProductDetails) ideaItem;
        // As in deleteColourItem, the id must be a numeric string. Here the delete is a callable,
        // and its result goes to SwitchConsumer with the toast.
        DeleteProductCall deleteProductCall = new DeleteProductCall(this.viewModel, Integer.parseInt(myIdeaProductDetails.getId()));
        Observable deletion = io.reactivex.Observable.fromCallable(deleteProductCall).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.disposables.Disposable disposable = deletion.doOnNext(new SwitchConsumer(5, this, toastDialog)).subscribe();
        this.disposables.add(disposable);
        com.facebook.internal.security.b_2.j0(myIdeaProductDetails);
    }

    @Override
    public final void onTagsChanged(List<String> list) {
    }

    @Override
    public final void onPositiveClick() {
        // Deletes the note held in the note field by its id and sends the result to
        // DeleteResultConsumer with mode 0; the subscription is tracked so onStop can cancel it.
        Observable deletion = this.viewModel.myIdeaRepository.deleteIdeaNote(this.note.getMyNoteId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.disposables.Disposable disposable = deletion.doOnNext(new DeleteResultConsumer(this, 0)).subscribe();
        this.disposables.add(disposable);
    }

}
