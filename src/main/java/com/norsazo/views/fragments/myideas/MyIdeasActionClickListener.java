/*
 * Shared click handler whose actionKind picks one of three unrelated actions. Kind 0 deletes an
 * idea item from an IdeaDetailsFragment according to the item's type, then dismisses the
 * confirming dialog. Kind 1 opens ColourHomeFragment from a ProductDetailsFragment, resolving
 * which colour collection to show. Any other kind removes a product filter chip in a
 * ProductsListFragment. target, payload and extra are cast to different types in each branch, so
 * the constructor arguments must match the kind chosen.
 */
package com.norsazo.views.fragments.myideas;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ui.prefs.PreferenceStore;

import com.norsazo.IdeaType;
import com.norsazo.ar.views.fragments.ImpressionEventConsumer;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaPhoto;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationImageDetails;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.ToastDialog;
import com.norsazo.model.IdeaItem;
import com.norsazo.model.ProductFilterData;
import com.norsazo.persistance.repository.MyIdeaTaskRunner;
import com.norsazo.persistance.repository.RepositoryAction;
import com.norsazo.utils.ApiHelper;
import com.norsazo.utils.StringUtils;
import com.norsazo.viewmodels.fragmentviewmodel.DeleteIdeaPhotoTask;
import com.norsazo.views.fragments.colourscannerplus.ColorScannerConsumer;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductsListFragment;
import com.google.android.gms.internal.measurement.z0;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MyIdeasActionClickListener implements View.OnClickListener {
    /**
     * 0 selects idea item deletion, 1 selects opening the colour picker, and any other value
     * selects filter chip removal.
     */
    public final int actionKind;
    public final BaseFragment target;
    /**
     * An IdeaItem for kind 0, the product's colour list for kind 1, or a filter key String
     * otherwise.
     */
    public final Object payload;
    /**
     * The AlertDialog to dismiss for kind 0 or the chip View to remove otherwise; kind 1 does not
     * read it.
     */
    public final Object extra;

    public MyIdeasActionClickListener(BaseFragment target, Object payload, Object extra, int actionKind) {
        this.actionKind = actionKind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (actionKind) {
            case 0: {
                IdeaDetailsFragment fragment = (IdeaDetailsFragment) target;
                IdeaItem item = (IdeaItem) payload;
                AlertDialog dialog = (AlertDialog) extra;

                // The success toast is built up front but shown only in the visualization, photo
                // and note branches; the product and colour branches never show it.
                ToastDialog toastBuilder = new ToastDialog(fragment.getActivity(),
                        z0.c(fragment.getContext(), "workspace_projects_items_delete_success"));

                // Items are matched by their type string and cast to the matching subtype. A type
                // matching no branch deletes nothing, but the dialog is still dismissed below.
                if (item.getType().equals(IdeaType.VISUALIZATION_TYPE)) {
                    MyIdeaVisualizationDetails ideaVisualization = (MyIdeaVisualizationDetails) item;
                    MyIdeaVisualizationImageDetails imageDetails =
                            ideaVisualization.getMyIdeaVisualizationImageDetails();
                    // The delete callable runs on the io scheduler and results arrive on the main
                    // thread. The flatMap function is constructed with the fragment and the
                    // visualization item.
                    MyIdeaTaskRunner deleteTask = new MyIdeaTaskRunner(2, fragment.viewModel, imageDetails);
                    io.reactivex.Observable deleteObservable = io.reactivex.Observable.fromCallable(deleteTask)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .flatMap(new com.adyen.checkout.mbway.f_2(3, fragment, ideaVisualization));
                    // Both subscribe handlers are empty, so errors end the stream without reaching
                    // RxJava's global handler. Adding the disposable to fragment.disposables ties
                    // its lifetime to the fragment's other subscriptions.
                    io.reactivex.disposables.Disposable disposable = deleteObservable.doOnNext(new FragmentEventConsumer(fragment, 2)).subscribe(result -> { }, throwable -> { });
                    fragment.disposables.add(disposable);
                    toastBuilder.show();
                } else if (item.getType().equals(IdeaType.PHOTO_TYPE)) {
                    MyIdeaPhoto ideaPhoto = (MyIdeaPhoto) item;
                    // Photos are deleted by their photo id through a DeleteIdeaPhotoTask run as a
                    // callable, following the same thread pattern as visualizations.
                    DeleteIdeaPhotoTask deleteTask = new DeleteIdeaPhotoTask(fragment.viewModel,
                            ideaPhoto.getMyPhotoId());
                    Observable deleteObservable = io.reactivex.Observable.fromCallable(deleteTask)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    io.reactivex.disposables.Disposable disposable = deleteObservable.doOnNext(new DeleteResultConsumer(fragment, 2)).subscribe(result -> { }, throwable -> { });
                    fragment.disposables.add(disposable);
                    toastBuilder.show();
                } else if (item.getType().equals(IdeaType.PRODUCT_TYPE)) {
                    MyIdeaProductDetails ideaProduct = (MyIdeaProductDetails) item;
                    com.facebook.internal.security.b_2.b0(ideaProduct.getProductName(), ideaProduct.getProductId());
                    // When logged in, the stored product is looked up only if the item has both an
                    // id and an asset id, otherwise nothing happens. When logged out, the item is
                    // deleted locally at once.
                    if (ApiHelper.getInstance(fragment.requireContext()).isLoggedIn()) {
                        if (!StringUtils.isEmpty(ideaProduct.getId())
                                && !StringUtils.isEmpty(ideaProduct.getAssetId())) {
                            // getId must hold a decimal integer, since Integer.parseInt throws
                            // NumberFormatException on the click thread otherwise.
                            Observable productObservable = fragment.viewModel.repository
                                    .getMyProductByID(Integer.parseInt(ideaProduct.getId()), ideaProduct.getProductId())
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                            // Each product fetched on the main thread is passed, with the original
                            // item, to ColorScannerConsumer.
                            io.reactivex.Observable productResult =
                                    productObservable.doOnNext(new ColorScannerConsumer(fragment, item, 3));
                            io.reactivex.disposables.Disposable disposable = productResult.doOnError(new androidx.room.i_2(10)).subscribe(result -> { }, throwable -> { });
                            fragment.disposables.add(disposable);
                        }
                    } else {
                        fragment.deleteProductItem(item);
                    }
                } else if (item.getType().equals(IdeaType.COLOR_TYPE)) {
                    MyIdeaColourDetails ideaColor = (MyIdeaColourDetails) item;

                    com.facebook.internal.security.b_2.Z(ideaColor.getColourPrimaryLabel(), ideaColor.getColorUid());

                    // Same rule as products: a logged-in user needs both an id and an asset id
                    // before the stored colour is fetched by its numeric id, and a logged-out user
                    // deletes locally.
                    if (ApiHelper.getInstance(fragment.requireContext()).isLoggedIn()) {
                        if (!StringUtils.isEmpty(ideaColor.getId())
                                && !StringUtils.isEmpty(ideaColor.getAssetId())) {
                            Observable colorObservable = fragment.viewModel.repository
                                    .getMyColorByID(Integer.parseInt(ideaColor.getId()))
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                            io.reactivex.Observable colorResult =
                                    colorObservable.doOnNext(new RepositoryAction(1, fragment, item));
                            io.reactivex.disposables.Disposable disposable = colorResult.doOnError(new ImpressionEventConsumer(9)).subscribe(result -> { }, throwable -> { });
                            fragment.disposables.add(disposable);
                        }
                    } else {
                        fragment.deleteColourItem(item);
                    }

                } else if (item.getType().equals(IdeaType.NOTE_TYPE)) {
                    MyIdeaNote ideaNote = (MyIdeaNote) item;
                    // Notes are deleted through the repository by their note id.
                    Observable deleteObservable = fragment.viewModel.repository
                            .deleteIdeaNote(ideaNote.getMyNoteId())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    io.reactivex.disposables.Disposable disposable = deleteObservable.doOnNext(new DeleteResultConsumer(fragment, 1)).subscribe(result -> { }, throwable -> { });
                    fragment.disposables.add(disposable);
                    toastBuilder.show();
                }
                // The dialog is dismissed whatever the item type, including types that matched no
                // branch.
                dialog.dismiss();
                retrofit2.adapter.rxjava2.d_2.e().g(dialog);
                return;
            }
            case 1: {
                ProductDetailsFragment fragment = (ProductDetailsFragment) target;
                List productColorList = (List) payload;
                // Reset on every click, before the picker opens.
                fragment.pendingColorIndex = 0;
                // Both values come from the "norsazo_configurations" preferences opened with mode
                // 0 (private) and are null when never stored.
                String mOnboardingCollectionId =
                        PreferenceStore.getString(
                                fragment.getContext(),
                                "norsazo_configurations",
                                0,
                                "onboarding_collection_id",
                                null);
                String mOnboardingCollectionTypeId =
                        PreferenceStore.getString(
                                fragment.getContext(),
                                "norsazo_configurations",
                                0,
                                "onboarding_collection_type_id",
                                null);
                // Without a selected colour, the picker gets only the colour list, product and
                // collection ids, and no hue bar, palette or colour uid to restore.
                if (!fragment.hasColorSelected()) {
                    Bundle args = new Bundle();
                    args.putParcelableArrayList("product_colors", (ArrayList) productColorList);
                    args.putString("product_id", fragment.products.getProductId());
                    args.putBoolean("args_from_product_details", true);
                    args.putString("collectionId", fragment.collectionId);
                    args.putString("collection_type_id", fragment.collectionTypeId);
                    args.putString("product_id", fragment.productId);
                    ColourHomeFragment colourhome = new ColourHomeFragment();
                    colourhome.setArguments(args);
                    // Request code 100 targets this fragment, so the picker can return its result
                    // to ProductDetailsFragment.
                    colourhome.setTargetFragment(fragment, 100);

                    // The picker replaces whatever is in the parent fragment's child container and
                    // is put on the back stack, so Back returns to product details.
                    // getParentFragment must not be null here.
                    FragmentManager childFragmentManager =
                            fragment.getParentFragment().getChildFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    transaction.replace(R.id.child_fragment_container, colourhome, ColourHomeFragment.class.getName());
                    transaction.addToBackStack(null);
                    transaction.commit();
                } else {
                    Bundle extras = new Bundle();
                    extras.putParcelableArrayList("product_colors", (ArrayList) productColorList);
                    extras.putBoolean("args_from_product_details", true);
                    extras.putInt("selected_hue_bar_index", fragment.hueBarIndex);
                    extras.putInt("selected_pallete_position", fragment.palettePosition);
                    // The current collection is kept if it appears among the palette collections.
                    // Otherwise, if the product has colour families, the onboarding collection is
                    // used when some family matches it, else the first family's. Example: palettes
                    // [A, B], collectionId C, families [D, E], onboarding E gives collection E
                    // with the onboarding type id. With onboarding X it gives D with D's type id.
                    boolean collectionFound = false;
                    if (!StringUtils.isEmptyList(fragment.loadColourPaletteCollections())) {
                        if (fragment
                                .loadColourPaletteCollections()
                                .contains(fragment.collectionId)) {
                            collectionFound = true;
                        }
                    }
                    // When no palette holds the collection and the product has no colour families,
                    // collectionId and collectionTypeId stay unchanged.
                    if (!collectionFound && !StringUtils.isEmptyList(fragment.productColorFamilies)) {
                        boolean onboardingFamilyFound = false;
                        for (int i = 0; i < fragment.productColorFamilies.size(); i++) {
                            // A null onboarding id never matches, so the loop falls through to the
                            // first family.
                            if (mOnboardingCollectionId != null && mOnboardingCollectionId.equals(
                                    fragment.productColorFamilies.get(i).getCollectionId())) {
                                onboardingFamilyFound = true;
                                break;
                            }
                        }
                        if (onboardingFamilyFound) {
                            fragment.collectionId = mOnboardingCollectionId;
                            fragment.collectionTypeId = mOnboardingCollectionTypeId;
                        } else {
                            fragment.collectionId =
                                    fragment.productColorFamilies.get(0).getCollectionId();
                            fragment.collectionTypeId =
                                    fragment.productColorFamilies.get(0).getCollectionTypeId();
                        }
                    }
                    extras.putString("collection_type_id", fragment.collectionTypeId);
                    extras.putString("collectionId", fragment.collectionId);
                    extras.putString("product_id", fragment.productId);
                    // The colour uid is added only when set, leaving the picker to make its own
                    // choice when it is absent.
                    if (fragment.colorUid != null) {
                        extras.putString("selected_color_uid", fragment.colorUid);
                    }
                    ColourHomeFragment colourhome = new ColourHomeFragment();
                    colourhome.setArguments(extras);
                    colourhome.setTargetFragment(fragment, 100);

                    FragmentManager childFragmentManager =
                            fragment.getParentFragment().getChildFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    transaction.replace(R.id.child_fragment_container, colourhome, ColourHomeFragment.class.getName());
                    transaction.addToBackStack(null);
                    transaction.commit();
                }

                // Cleared in both branches, after the transaction is committed.
                fragment.loadingCollections = false;
                return;
            }
            default: {
                ProductsListFragment fragment = (ProductsListFragment) target;
                String key = (String) payload;
                View chip = (View) extra;

                // The returned map no longer holds the key. It replaces filterState's map and is
                // passed to updateFilters before the chip leaves the chip group.
                final Map<String, String> updatedMap =
                        ProductFilterData.findAndRemoveFromSelected(
                                fragment.filterState.selectedFilters, key);
                fragment.filterState.selectedFilters = updatedMap;
                fragment.updateFilters(updatedMap);
                fragment.binding.chipGroup.removeView(chip);
                fragment.filtersChanged = true;
                // Once the last filter is removed, the right icon returns to the plain filter
                // image; it is not changed while filters remain.
                if (updatedMap.isEmpty()) {
                    fragment.binding.rightIcon.setImageResource(R.drawable.product_filter_new_icon);
                }
                return;
            }
        }
    }
}
