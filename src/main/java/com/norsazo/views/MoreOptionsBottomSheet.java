/*
 * Shows a list of actions for one saved item of an idea, either a product or a colour, and carries
 * out the chosen action. Which constructor is used fixes itemType and fills only the matching
 * details field, and the handlers then read that field. ViewMoreAdapter reports taps to
 * onItemAction. Delete hides the list and opens a ConfirmationBottomSheet that calls back into
 * this sheet for all three answers. Background work runs on the io scheduler, results arrive on
 * the main thread, subscriptions are kept in the shared disposables, and each dismissal emits true
 * on dismissSubject.
 */
package com.norsazo.views;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.tasks.BundleFactory;
import com.norsazo.adapters.ViewMoreAdapter;
import com.norsazo.ar.views.fragments.DispatchConsumer;
import com.norsazo.databinding.ScrollListBaseBinding;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.es.procolor.R;
import com.norsazo.model.ViewMoreListItem;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.utils.ApiHelper;
import com.norsazo.utils.CancellableRequest;
import com.norsazo.utils.ColorLoadCallback;
import com.norsazo.utils.DeleteColorCall;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.LoginHelper;
import com.norsazo.utils.ProductLoadCallback;
import com.norsazo.utils.StringUtils;
import com.norsazo.viewmodels.fragmentviewmodel.DeleteProductCall;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaRepository;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.google.android.gms.internal.measurement.v0;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public final class MoreOptionsBottomSheet extends BottomSheetDialogFragment implements ViewMoreAdapter.ViewMoreListener,
        ConfirmationBottomSheet.PositiveClickListener, ConfirmationBottomSheet.NegativeClickListener,
        ConfirmationBottomSheet.DismissListener {
    public static final int DEFAULT_THEME_FLAG = 0;
    /**
     * The Dismiss subject.
     */
    public final io.reactivex.subjects.PublishSubject<Boolean> dismissSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * Set only by the product constructor; it stays null in colour mode, where colorDetails is
     * used instead.
     */
    public MyIdeaProductDetails productDetails;
    /**
     * Filled in onViewCreated and shown by the error callback in verifyThenDelete.
     */
    public String errorMessage;
    /**
     * Colour uid picked by the VISUALIZE_NOW action from whichever details object matches the
     * tapped category.
     */
    public String selectedColorUid;
    public MyIdeaColourDetails colorDetails;
    public MyIdeaName ideaName;
    public MyIdeaRepository repository;
    public final List<ViewMoreListItem> items;
    /**
     * Scoped to this fragment by ViewModelProvider(this), so onViewCreated and onActivityCreated
     * get the same instance; every action handler needs it set first.
     */
    public MyIdeasViewModel viewModel;
    /**
     * PRODUCT or COLOR, fixed by the constructor; onPositiveClick and the adapter use it, while
     * onItemAction branches on the category the adapter passes in.
     */
    public ViewMoreAdapter.ViewMoreCategory itemType;
    public ScrollListBaseBinding binding;
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Position of the item; after a successful product delete, ResultConsumer passes it to
     * viewModel.loadIdea to reload the idea.
     */
    public int index;

    /**
     * Product mode: colorDetails and repository stay null, so only product paths may run.
     */
    public MoreOptionsBottomSheet(ArrayList<ViewMoreListItem> items, MyIdeaProductDetails productDetails, MyIdeaName ideaName, int index) {
        super();
        this.items = items;
        this.productDetails = productDetails;
        this.ideaName = ideaName;
        this.index = index;
        this.itemType = ViewMoreAdapter.ViewMoreCategory.PRODUCT;
    }


    /**
     * Colour mode: productDetails stays null, and the repository is kept only in this mode.
     */
    public MoreOptionsBottomSheet(ArrayList<ViewMoreListItem> items, MyIdeaColourDetails colorDetails, MyIdeaName ideaName, int index, MyIdeaRepository repository) {
        super();
        this.items = items;
        this.colorDetails = colorDetails;
        this.ideaName = ideaName;
        this.itemType = ViewMoreAdapter.ViewMoreCategory.COLOR;
        this.repository = repository;
        this.index = index;
    }


    @Override
    public void onDismissed() {
        dismiss();
    }

    /**
     * Handles click action on bottom sheet item view
     *
     * @param viewType Type of item clicked
     * @param category Item category
     */
    @Override
    public void onItemAction(ViewMoreListItem.ViewType viewType, ViewMoreAdapter.ViewMoreCategory category) {
        // Every case except DELETE closes the sheet; DELETE keeps it open, with the list hidden,
        // until the confirmation answers.
        switch (viewType) {

            case VISUALIZE_NOW:
                // For PRODUCT the uid comes from the product's colour, and for any other category
                // from the colour itself.
                if (category == ViewMoreAdapter.ViewMoreCategory.PRODUCT) {
                    selectedColorUid = productDetails.getColorUid();
                } else {
        
                    selectedColorUid = colorDetails.getColorUid();

                }
                // A null uid skips the lookup, but the sheet still closes below.
                if (selectedColorUid != null) {
                    io.reactivex.Observable observable = viewModel.colorsRepository
                            .getColorDetailsByColorId(selectedColorUid)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    // Each emitted result goes to the androidx.core.app.b_2 handler built with
                    // this sheet and 6; the empty subscribe starts the chain.
                    disposables.add(observable.doOnNext(new androidx.core.app.b_2(this, 6)).subscribe());
                }

                // Called right after subscribing rather than after the lookup returns; the
                // subscription stays in disposables.
                dismiss();
                break;

            case SHARE:
                // Products pass id, name and 1 to v0.B; colours pass uid, primary label and 0.
                if (category == ViewMoreAdapter.ViewMoreCategory.PRODUCT) {
                    v0.B(requireActivity(), productDetails.getProductId(),
                            productDetails.getProductName(), 1);
                } else {
                    v0.B(getActivity(), colorDetails.getColorUid(),
                            colorDetails.getColourPrimaryLabel(), 0);
                }
                dismiss();
                break;

            case DELETE:
                // Hiding the list leaves only the confirmation visible; onNegativeClick and
                // onDismissed later close this sheet, and onPositiveClick starts the delete.
                binding.scrollView.setVisibility(View.GONE);
                // This sheet serves as the positive, negative and dismiss listener at once.
                ConfirmationBottomSheet confirmationBottomSheet = new ConfirmationBottomSheet(this, this, this);
                Bundle bundle = BundleFactory.create(
                        "Screen Name", "ViewMoreBottomSheet"
                );
                // The message and button texts come from z0.c with string keys and are stored
                // under fixed argument keys.
                bundle.putString("Confirmation Message", z0.c(getContext(), "workspace_projects_project_contentmgmt_actionsheet_deleteitemsubtitle"));
                bundle.putString("Positive Button", z0.c(getActivity(), "workspace_projects_project_actionsheet_delete"));
                bundle.putString("Negative Button", z0.c(getActivity(), "workspace_dialogs_cancel"));
                confirmationBottomSheet.setArguments(bundle);
                confirmationBottomSheet.showDialog(getFragmentManager());
                break;
        }
    }

    @Override
    public void onPositiveClick() {
        // Branches on itemType, set at construction, rather than on the adapter's category.
        if (itemType == ViewMoreAdapter.ViewMoreCategory.PRODUCT) {
            com.facebook.internal.security.b_2.b0(
                    productDetails.getProductName(), productDetails.getProductId());
            // Logged-in users get a repository lookup first; users who are not logged in delete
            // straight away through deleteProduct.
            if(ApiHelper.getInstance(requireContext()).isLoggedIn()) {
                // Both id and assetId must be non-empty, and id must be a decimal integer string,
                // since Integer.parseInt throws on anything else.
                if (productDetails != null &&
                        !StringUtils.isEmpty(productDetails.getId()) &&
                        !StringUtils.isEmpty(productDetails.getAssetId())) {

                    io.reactivex.Observable observable = viewModel.ideasRepository
                            .getMyProductByID(Integer.parseInt(productDetails.getId()), productDetails.getProductId())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    io.reactivex.Observable withResult =
                            observable.doOnNext(new ProductLoadCallback(this, 3));
                    // Errors pass through the androidx.room.i_2 handler and then reach the empty
                    // error lambda, so they never reach RxJava's global error handler.
                    disposables.add(withResult.doOnError(new androidx.room.i_2(7)).subscribe(result -> { }, throwable -> { }));
                }
            } else {
                deleteProduct(productDetails);
            }
        }
        else {
            // The colour branch mirrors the product one, but the lookup is keyed by the numeric id
            // alone.
            com.facebook.internal.security.b_2.Z(
                    colorDetails.getColourPrimaryLabel(), colorDetails.getId());
            if(ApiHelper.getInstance(requireContext()).isLoggedIn()) {
                if (colorDetails != null &&
                        !StringUtils.isEmpty(colorDetails.getId()) &&
                        !StringUtils.isEmpty(colorDetails.getAssetId())) {

                    io.reactivex.Observable observable = viewModel.ideasRepository
                            .getMyColorByID(Integer.parseInt(colorDetails.getId()))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    io.reactivex.Observable withResult =
                            observable.doOnNext(new ColorLoadCallback(this, 4));
                    // Results go to ColorLoadCallback with this sheet and 4; errors first pass
                    // through the androidx.room.c_2 handler.
                    disposables.add(withResult.doOnError(new androidx.room.c_2(9)).subscribe());
                }
            }else {
                // When not logged in, the colour is deleted directly, without the id and assetId
                // checks.
                deleteColour(colorDetails);
            }
        }
    }


    @Override
    public void onNegativeClick() {
        dismiss();
    }

    /**
     * Gets the same fragment-scoped view model that onViewCreated already obtained.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = (new ViewModelProvider(this)).get(MyIdeasViewModel.class);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept because onItemAction hides its scrollView and onViewCreated fills
        // its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_more_options_bottom_sheet, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Runs on every dismissal, whether through dismiss() in this class or the user closing the
     * sheet, and then signals dismissSubject.
     */
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        this.dismissSubject.onNext(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read here because requireActivity needs the fragment attached; verifyThenDelete shows
        // this text on failure.
        errorMessage = z0.c(requireActivity(), "golden_questionnaire_error_msg2");
        LoginHelper.getInstance(requireContext());
        ApiHelper.getInstance(requireContext());
        viewModel = (new ViewModelProvider(this)).get(MyIdeasViewModel.class);
        binding.titleText.setText(z0.c(requireContext(), "homepage_action_text"));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(requireContext(),
                        DividerItemDecoration.VERTICAL);

        dividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler_view_nopadding));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        // The adapter gets this sheet as its listener and itemType as its category, so taps come
        // back through onItemAction.
        ViewMoreAdapter adapter = new ViewMoreAdapter(this.items, this, itemType);
        binding.recyclerView.setAdapter(adapter);

    }

    /**
     * The id must be numeric for Integer.parseInt. DeleteColorCall, built with the id, 2 and the
     * view model, is the source given to Observable.create, and each emission goes to
     * DispatchConsumer with this sheet and 3.
     */
    public void deleteColour(MyIdeaColourDetails colourDetails) {

        com.facebook.internal.security.b_2.Z(
                colourDetails.getColourPrimaryLabel(), colourDetails.getColorUid());
        DeleteColorCall call = new DeleteColorCall(Integer.parseInt(colourDetails.getId()), 2, viewModel);
        io.reactivex.Observable observable = io.reactivex.Observable.create(call)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            disposables.add(observable.doOnNext(new DispatchConsumer(this, 3)).subscribe());

    }
    /**
     * fromCallable runs DeleteProductCall once on the io thread and emits its return value;
     * ResultConsumer kind 0 then shows a toast, reloads the idea at index and dismisses this
     * sheet.
     */
    public void deleteProduct(MyIdeaProductDetails productDetails) {

        com.facebook.internal.security.b_2.b0(
                productDetails.getProductName(), productDetails.getProductId());
        DeleteProductCall call = new DeleteProductCall(viewModel, Integer.parseInt(productDetails.getId()));
        io.reactivex.Observable observable = io.reactivex.Observable.fromCallable(call)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            disposables.add(observable.doOnNext(new ResultConsumer(this, productDetails, 0)).subscribe());

    }

    /**
     * Does nothing when either id is empty. Otherwise it asks the view model for a space request
     * and, on success, deletes using the sheet's own details fields rather than the ids passed in.
     */
    public void verifyThenDelete(String colorUid, String productId, boolean isColor) {
        if (StringUtils.isEmpty(colorUid) || StringUtils.isEmpty(productId))
            return;
        CancellableRequest singleSubscribe = viewModel.requestSpace(requireActivity(),
                colorUid, productId, new ApiHelper.SessionCallback() {
                    @Override
                    public void onSuccess(SpaceResponse spaceResponse) {
                    // isColor picks the colour or product path, and the matching details field
                    // must be non-null for that path.
                    if(isColor){
                        com.facebook.internal.security.b_2.O(productId, colorDetails.getColorUid());
                        deleteColour(colorDetails);
                    }else {
                        com.facebook.internal.security.b_2.O(productId, productDetails.getProductId());
                        deleteProduct(productDetails);
                    }
                    }

                    @Override
                    public void onError(Throwable e) {
                       DialogUtils.showErrorDialog(requireContext(), errorMessage, false);
                    }
                });
        // A null request leaves nothing to track.
        if (singleSubscribe!=null)
        disposables.add(singleSubscribe);
        
    }

    @Override
    public int getTheme() {
        return R.style.NewProjectBottomSheetDialogTheme;
    }
}
