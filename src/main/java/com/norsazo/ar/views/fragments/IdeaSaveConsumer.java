/*
 * Dispatches an RxJava emission to one of five idea-related follow-ups, chosen by action. Action 0
 * passes a saved visualisation id to ArFragment; actions 1 and 2 tell ColourDetailFragment or
 * ColourFragment which colour was saved; action 3 handles a project-name check in
 * NewProjectFragment; any other action adds the current product and colour to the chosen idea's
 * space through the remote API unless the product is already saved there.
 */
package com.norsazo.ar.views.fragments;

import android.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norsazo.databinding.SearchInputBinding;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.es.procolor.R;
import com.norsazo.model.spacemodel.AddAssetsModel;
import com.norsazo.utils.ApiHelper;
import com.norsazo.utils.AssetsResponseObserver;
import com.norsazo.utils.ResultConsumer2;
import com.norsazo.utils.SpaceResponseObserver;
import com.norsazo.utils.SpaceService;
import com.norsazo.utils.StringUtils;
import com.norsazo.utils.TimeUtils;
import com.norsazo.viewmodels.fragmentviewmodel.AddAssetsResultHandler;
import com.norsazo.viewmodels.fragmentviewmodel.ProductDetailViewModel;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.norsazo.views.fragments.colours.ColourFragment;
import com.norsazo.views.fragments.myideas.NewProjectFragment;
import com.norsazo.views.fragments.myideas.SpaceLookupCallback;
import com.norsazo.views.fragments.products.AssetResponseCallback;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;

public final class IdeaSaveConsumer implements Consumer {
    // Selects which of the callbacks below this consumer runs.
    public final int action;
    public final Fragment fragment;
    /**
     * Meaning depends on action: a MyIdeaName for 0 and the default branch, a colour id String for
     * 1 and 2, and the entered idea name for 3.
     */
    public final Object argument;

    @Override
    public final void accept(Object obj) {
        int i = this.action;
        // Stays null unless the default branch passes the session check, which decides whether
        // anything is added to the view model's disposables.
        AssetsResponseObserver observer = null;
        switch (i) {
            case 0:
                ArFragment.onVisualizationSaved((ArFragment) this.fragment, (MyIdeaName) this.argument, (Long) obj);
                return;
            case 1:
                ColourDetailFragment colourDetailFragment = (ColourDetailFragment) this.fragment;
                // Only the colour id from the constructor reaches onColourSaved.
                String detailColourId = (String) this.argument;
                MyIdeaColors detailIdeaColors = (MyIdeaColors) obj;
                int defaultIndex = ColourDetailFragment.DEFAULT_INDEX;
                colourDetailFragment.onColourSaved(detailColourId);
                return;
            case 2:
                ColourFragment colourFragment = (ColourFragment) this.fragment;
                String colourId = (String) this.argument;
                MyIdeaColors ideaColors = (MyIdeaColors) obj;
                int colourDefaultIndex = ColourFragment.DEFAULT_INDEX;
                colourFragment.onColourSaved(colourId);
                return;
            case 3:
                NewProjectFragment newProjectFragment = (NewProjectFragment) this.fragment;
                String ideaName = (String) this.argument;
                // The emitted Boolean reports whether the entered name is already used.
                Boolean nameExists = (Boolean) obj;
                int spaceIndex = NewProjectFragment.SPACE_INDEX;
                newProjectFragment.getClass();
                if (nameExists.booleanValue()) {
                    // A taken name reopens the name-entry dialog: the layout is inflated without a
                    // parent, its edit text and error view are kept in fragment fields, and the
                    // submit button and the icon both use the fragment as click listener.
                    newProjectFragment.dialogBuilder = new AlertDialog.Builder(newProjectFragment.getActivity());
                    SearchInputBinding searchInputBinding = (SearchInputBinding) androidx.databinding.DataBindingUtil.inflate(newProjectFragment.getActivity().getLayoutInflater(), R.layout.layout_enter_idea, null, false);
                    newProjectFragment.dialogBuilder.setView(searchInputBinding.getRoot());
                    newProjectFragment.nameEditText = searchInputBinding.inputEditText;
                    newProjectFragment.nameEditText.setHint(com.google.android.gms.internal.measurement.z0.c(newProjectFragment.getActivity(), "workspace_projects_project_nameprojecttitle"));
                    newProjectFragment.errorText = searchInputBinding.hintText;
                    searchInputBinding.submitButton.setOnClickListener(newProjectFragment);
                    searchInputBinding.iconView.setOnClickListener(newProjectFragment);
                    // The dialog is created and shown before showIdeaExistsError is called.
                    newProjectFragment.dialog = newProjectFragment.dialogBuilder.create();
                    newProjectFragment.dialog.show();
                    retrofit2.adapter.rxjava2.d_2.e().g(newProjectFragment.dialog);
                    newProjectFragment.showIdeaExistsError(ideaName);
                    return;
                } else if (ApiHelper.getInstance(newProjectFragment.requireContext()).isLoggedIn()) {
                    SpaceResponseObserver ideaObserver = newProjectFragment.viewModel.createRemoteIdea(newProjectFragment.requireActivity(), ideaName, newProjectFragment.binding.firstInput.getText().toString().trim(), "job", new SpaceLookupCallback(newProjectFragment, ideaName));
                    if (ideaObserver != null) {
                        newProjectFragment.disposables.add(ideaObserver);
                        return;
                    }
                    return;
                } else {
                    // Offline: a local MyIdeaName gets the name, the trimmed description and the
                    // current timestamp, and ResultConsumer2 with action 8 runs on each save
                    // result.
                    MyIdeaName myIdeaName = new MyIdeaName();
                    myIdeaName.setIdeaName(ideaName);
                    myIdeaName.setIdeaDesc(newProjectFragment.binding.firstInput.getText().toString().trim());
                    myIdeaName.setTimeStamp(TimeUtils.currentTimestamp());
                    newProjectFragment.disposables.add(newProjectFragment.viewModel.saveIdeaName(myIdeaName).doOnNext(new ResultConsumer2(newProjectFragment, 8)).subscribe());
                    return;
                }
            default:
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) this.fragment;
                MyIdeaName myIdeaName2 = (MyIdeaName) this.argument;
                // argument is the target idea, and the emitted Boolean says whether the product is
                // already saved in it.
                Boolean alreadySaved = (Boolean) obj;
                String productTag = ProductDetailsFragment.TAG;
                productDetailsFragment.getClass();
                if (alreadySaved.booleanValue()) {
                    // Already saved: the message is shown with the negated flag, false here, and
                    // no request is sent.
                    productDetailsFragment.showSaveProductMessage(myIdeaName2.getIdeaName(), productDetailsFragment.colorUid, !alreadySaved.booleanValue());
                    return;
                }
                // The request is keyed by the idea's space id and carries the fragment's current
                // product id, product name and colour uid.
                String spaceId = myIdeaName2.getSpaceId();
                String productId = productDetailsFragment.productId;
                String name = productDetailsFragment.products.getName();
                String colorUid = productDetailsFragment.colorUid;
                // pendingSpaceId is stored before the request is built, so it is set even when
                // the session check fails.
                productDetailsFragment.pendingSpaceId = spaceId;
                ProductDetailViewModel productDetailViewModel = productDetailsFragment.viewModel;
                FragmentActivity activity = productDetailsFragment.requireActivity();
                AssetResponseCallback assetResponseCallback = new AssetResponseCallback(productDetailsFragment, spaceId);
                ApiHelper apiHelper = productDetailViewModel.apiHelper;
                // Both callback wrappers are created before the session check, so an invalid
                // session builds them but never uses them.
                AddAssetsResultHandler resultHandler = new AddAssetsResultHandler(assetResponseCallback);
                // With an invalid session nothing is sent and the branch returns with no observer
                // tracked.
                if (apiHelper.isSessionValid(activity, false)) {
                    SpaceService spaceService = apiHelper.spaceService;
                    spaceService.getClass();
                    // The asset model pairs the product with type product and the colour uid with
                    // type color.
                    AddAssetsModel model = SpaceService.createAddAssetsModel(productId, name, "product", colorUid, "color");
                    // A freshly generated id goes with each call; subscribeOn(io) keeps the
                    // network call off the main thread and observeOn(mainThread) delivers the
                    // result to AssetsResponseObserver on the main thread.
                    io.reactivex.Single request = spaceService.api.addAssets(spaceService.authorizationHeader(), spaceService.apiKeyHeader(), "eesexp", StringUtils.generateId(), spaceId, true, model).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                    Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                    io.reactivex.Single single = request.observeOn(mainThread);
                    observer = new AssetsResponseObserver(resultHandler);
                    single.subscribe(observer);
                }
                if (observer != null) {
                    // The observer is tracked by the view model, not the fragment.
                    productDetailViewModel.disposables.add(observer);
                }
                return;
        }
    }

    /**
     * action comes last; argument must match the type the chosen branch casts it to.
     */
    public IdeaSaveConsumer(Fragment fragment, Object argument, int action) {
        this.action = action;
        this.fragment = fragment;
        this.argument = argument;
    }
}
