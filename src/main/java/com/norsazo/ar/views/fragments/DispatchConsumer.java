/*
 * Routes each value emitted to this RxJava Consumer to a screen-specific handler, with the kind
 * fixed at construction choosing both the handler and the type the target is cast to. Kinds 0, 1
 * and 10 forward lists to static fragment handlers. Other kinds change state on the target
 * directly: rebuilding hue bar views, refreshing ideas after a delete, opening a colour list from
 * a Pair or starting a follow-up store sub-filter load. Kind 13 shows an in-app message through
 * the display held by the target, and the default collects trigger event names from a fetched
 * message response and passes them on.
 */
package com.norsazo.ar.views.fragments;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.norsazo.entity.colors.Group;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.utils.StringUtils;
import com.norsazo.utils.orderhistory.OrderHistoryLoader;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.IdeasRefreshAction;
import com.norsazo.views.MoreOptionsBottomSheet;
import com.norsazo.views.fragments.colourscannerplus.ColourScannerPlusFragment;
import com.norsazo.views.fragments.multicollection.FamilyHueBarFragment;
import com.norsazo.views.fragments.multicollection.GroupHueBarFragment;
import com.norsazo.views.fragments.multicollection.MultiCollectionBaseFragment;
import com.norsazo.views.fragments.myideas.AddedColorsFragment;
import com.norsazo.views.fragments.myideas.MyProjectsFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductsDetailFragment;
import com.norsazo.views.fragments.products.ProductsListFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentFragment;
import com.norsazo.views.fragments.ScreenClickListener;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.m;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

// Routes each emitted value to the handler selected by kind.
public final class DispatchConsumer implements Consumer {
    /**
     * Selects one case in accept; values above 13, and negative values, take the default branch.
     */
    public final int kind;
    /**
     * Kept untyped so one class can serve unrelated screens; each case casts it to the type it
     * needs, so the kind and the target must be paired correctly.
     */
    public final Object target;

    public DispatchConsumer(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int currentKind = this.kind;
        // Loop index used only by the family hue bar case, which adds views starting at index 0.
        int i2 = 0;
        switch (currentKind) {
            case 0:
                // Kinds 0 and 1 hand the target and the emitted list to the static onListLoaded of
                // the AR or camera fragment.
                ArFragment.onListLoaded((ArFragment) this.target, (List) obj);
                return;
            case 1:
                CameraFragment.onListLoaded((CameraFragment) this.target, (List) obj);
                return;
            case 2: {
                OrderHistoryLoader orderHistoryLoader = (OrderHistoryLoader) this.target;
                // The emitted value is ignored; this kind only tells the loader's callback to show
                // loading.
                orderHistoryLoader.callback.showLoading();
                return;
            }
            case 3: {
                MoreOptionsBottomSheet moreOptionsBottomSheet = (MoreOptionsBottomSheet) this.target;
                int position = MoreOptionsBottomSheet.DEFAULT_THEME_FLAG;
                // The success toast is shown before either reload below is subscribed.
                StringUtils.showToast(moreOptionsBottomSheet.requireContext(), com.google.android.gms.internal.measurement.z0.c(moreOptionsBottomSheet.requireContext(), "homepage_delete_success"), 0);
                io.reactivex.Observable ideas = moreOptionsBottomSheet.viewModel.loadIdeas();
                IdeasRefreshAction refreshAction = new IdeasRefreshAction();
                // Adding the subscription to the sheet's disposables ties its lifetime to that
                // set.
                moreOptionsBottomSheet.disposables.add(ideas.doOnComplete(refreshAction).subscribe());
                // Reads the added colours for the sheet's idea index on the io scheduler and
                // handles each result on the main thread with FragmentResultConsumer3 kind 3.
                Disposable disposable = moreOptionsBottomSheet.repository.dataSource.getAddedColorsForIdea(moreOptionsBottomSheet.index).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new FragmentResultConsumer3(moreOptionsBottomSheet, 3)).subscribe();
                // This disposable goes into the static AddedColorsFragment set rather than the
                // sheet's own set, so its disposal is governed by that shared set.
                AddedColorsFragment.disposables.add(disposable);
                // The sheet is dismissed last, after both reloads have been subscribed.
                moreOptionsBottomSheet.dismiss();
                return;
            }
            case 4: {
                ColourScannerPlusFragment colourScannerPlusFragment = (ColourScannerPlusFragment) this.target;
                List list = (List) obj;
                int previewWidth = ColourScannerPlusFragment.previewWidth;
                // Shows a naming bottom sheet built from the fragment and the emitted list.
                colourScannerPlusFragment.showBottomSheet(new IdeaNameBottomSheet(colourScannerPlusFragment, list));
                retrofit2.adapter.rxjava2.d_2.e().c(colourScannerPlusFragment.bottomSheet);
                return;
            }
            case 5: {
                FamilyHueBarFragment familyHueBarFragment = (FamilyHueBarFragment) this.target;
                List families = (List) obj;
                int zeroIndex = FamilyHueBarFragment.ZERO_INDEX;
                // Replaced with a new list on each emission, holding one chip per family in
                // emission order.
                familyHueBarFragment.familyList = new ArrayList();
                Iterator familyIterator = families.iterator();
                while (familyIterator.hasNext()) {
                    familyHueBarFragment.familyList.add(((ProductsToColorFamily) familyIterator.next()).getChip());
                }
                ArrayList arrayList = familyHueBarFragment.familyList;
                // An empty family list leaves the hue bar views and the toolbar title untouched.
                if (arrayList.size() > 0) {
                    int size = arrayList.size();
                    // Fall back to the default hue bar when the stored index is out of range.
                    if (familyHueBarFragment.selectedHueBarIndex >= size) {
                        // For example, with 4 families and a stored index of 5, the index becomes
                        // the view model's defaultIndex.
                        familyHueBarFragment.selectedHueBarIndex = familyHueBarFragment.fragmentViewModel.defaultIndex;
                    }
                    while (i2 < size) {
                        // Each chip becomes one view built from its RGB values; the index is
                        // passed twice, along with the family name and the full family list.
                        familyHueBarFragment.hueBarLayout.addView(familyHueBarFragment.createHueBarView(familyHueBarFragment.getLayoutInflater(), ((ProductsToColorFamily.Chip) arrayList.get(i2)).getR(), ((ProductsToColorFamily.Chip) arrayList.get(i2)).getG(), ((ProductsToColorFamily.Chip) arrayList.get(i2)).getB(), i2, i2, ((ProductsToColorFamily) families.get(i2)).getName(), families));
                        i2++;
                    }
                    // The family at the selected index supplies the colours fetched for the
                    // collection and the toolbar title; chips and families share indices because
                    // both come from the same iteration order.
                    List<String> colours = ((ProductsToColorFamily) families.get(familyHueBarFragment.selectedHueBarIndex)).getColours();
                    String name = ((ProductsToColorFamily) families.get(familyHueBarFragment.selectedHueBarIndex)).getName();
                    familyHueBarFragment.fetchColoursForGroups(familyHueBarFragment.collectionId, colours);
                    familyHueBarFragment.setToolbarTitle(name);
                    return;
                }
                return;
            }
            case 6: {
                // Cast to GroupHueBarFragment but used through its MultiCollectionBaseFragment
                // type, which supplies familyGroups, the collection id and fetchColoursForGroups.
                MultiCollectionBaseFragment groupHueBarFragment = (GroupHueBarFragment) this.target;
                List groups = (List) obj;
                int zeroIndex = GroupHueBarFragment.ZERO_INDEX;
                Iterator groupIterator = groups.iterator();
                while (groupIterator.hasNext()) {
                    // Appends each group's colour chips to familyGroups without clearing it first,
                    // so chips accumulate across emissions.
                    groupHueBarFragment.familyGroups.addAll(((Group) groupIterator.next()).getColourChips());
                }
                // selectedColorUids is assigned the same list object as familyGroups, and that
                // list, which must be an ArrayList at runtime, is what gets fetched for the
                // collection.
                ArrayList selected = (ArrayList) (groupHueBarFragment.selectedColorUids = groupHueBarFragment.familyGroups);
                groupHueBarFragment.fetchColoursForGroups(groupHueBarFragment.collectionId, selected);
                return;
            }
            case 7: {
                MyProjectsFragment myProjectsFragment = (MyProjectsFragment) this.target;
                // The flag is set before tryLoadUserData runs, so that call sees the colours as
                // already copied.
                myProjectsFragment.coloursCopied = true;
                myProjectsFragment.tryLoadUserData();
                return;
            }
            case 8: {
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) this.target;
                Pair pair = (Pair) obj;
                String tag = ProductDetailsFragment.TAG;
                // The Pair's first element is read as an Integer and its second as the List of
                // colours to open.
                productDetailsFragment.openColorList((Integer) pair.first, (List) pair.second);
                return;
            }
            case 9: {
                ProductsDetailFragment productsDetailFragment = (ProductsDetailFragment) this.target;
                List subcategories = (List) obj;
                boolean loaded = ProductsDetailFragment.isLoaded;
                // The emitted list becomes the values of the subcategory filter.
                productsDetailFragment.setFilterValues("subcategory", subcategories);
                return;
            }
            case 10:
                ProductsListFragment.onProductsLoaded((ProductsListFragment) this.target, (List) obj);
                return;
            case 11: {
                PaymentFragment paymentFragment = (PaymentFragment) this.target;
                int defaultIndex = PaymentFragment.STATE_INITIAL;
                // This only shows the loading view.
                paymentFragment.binding.toolbarInclude.progressBar.setVisibility(View.VISIBLE);
                return;
            }
            case 12:
                ((ScreenClickListener) this.target).filters = (List) obj;
                // Sub-filters are fetched only when at least one filter arrived; the result is
                // handled on the main thread by FragmentResultConsumer3 kind 10.
                if (((ScreenClickListener) this.target).filters.size() > 0) {
                    ((ScreenClickListener) this.target).disposables.add(((ScreenClickListener) this.target).viewModel.repository.getStoreSubFilters().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new FragmentResultConsumer3((ScreenClickListener) this.target, 10)).subscribe());
                    return;
                }
                return;
            case 13: {
                m messaging = (m) this.target;
                com.google.firebase.inappmessaging.model.o triggeredMessage = (com.google.firebase.inappmessaging.model.o) obj;
                FirebaseInAppMessagingDisplay firebaseInAppMessagingDisplay = messaging.e_3;
                // When the target holds no display, the triggered message is dropped without
                // error.
                if (firebaseInAppMessagingDisplay != null) {
                    com.google.firebase.inappmessaging.model.h_2 message = triggeredMessage.a;
                    com.google.firebase.inappmessaging.internal.l factory = messaging.a;
                    // The display receives the message together with a new object built from the
                    // target's stored values, the same message and the triggered value's second
                    // field.
                    firebaseInAppMessagingDisplay.displayMessage(message, new com.google.firebase.inappmessaging.internal.q(factory.a, factory.b, factory.c, factory.d, factory.e, factory.f, factory.g, message, triggeredMessage.b));
                    return;
                }
                return;
            }
            default: {
                com.google.firebase.inappmessaging.internal.b_2 handler = (com.google.firebase.inappmessaging.internal.b_2) this.target;
                com.google.internal.firebase.inappmessaging.v1.sdkserving.e response = (com.google.internal.firebase.inappmessaging.v1.sdkserving.e) obj;
                // A set, so an event name shared by several messages or triggers is kept only
                // once.
                HashSet hashSet = new HashSet();
                Iterator messageIterator = response.D().iterator();
                while (messageIterator.hasNext()) {
                    for (com.google.firebase.inappmessaging.g trigger : (com.google.protobuf.Internal.ProtobufList<com.google.firebase.inappmessaging.g>) ((com.google.internal.firebase.inappmessaging.v1.b_2) messageIterator.next()).G()) {
                        // Triggers with an empty event name are skipped.
                        if (!TextUtils.isEmpty(trigger.A().B())) {
                            hashSet.add(trigger.A().B());
                        }
                    }
                }
                if (hashSet.size() > 50) {
                    androidx.fragment.a_2.m("Too many contextual triggers defined - limiting to 50");
                }
                androidx.fragment.a_2.l("Updating contextual triggers for the following analytics events: " + hashSet);
                handler.c.a(hashSet);
                return;
            }
        }
    }
}
