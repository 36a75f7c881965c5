/*
 * Serves as one RxJava Consumer for many screens. caseIndex picks a branch that casts target, and
 * sometimes the emitted value, to the types that branch needs, then updates that screen. Some
 * branches read the value as a list, an idea name or a Throwable. Others ignore it and only show a
 * view, raise a toast or report an error. A cast that does not match throws ClassCastException
 * inside accept.
 */
package com.norsazo.utils;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.norsazo.ar.models.CheckboxModel;
import com.norsazo.ar.models.Header;
import com.norsazo.ar.models.WallTypeModel;
import com.norsazo.entity.colors.Group;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.entity.walltype.WallType;
import com.norsazo.model.LandingHomeItem;
import com.norsazo.viewmodels.fragmentviewmodel.TokenViewModel;
import com.norsazo.views.AddNoteBottomSheet;
import com.norsazo.views.ARVisualizerInfoBottomSheet;
import com.norsazo.viewmodels.fragmentviewmodel.LoginCallbackAdapter;
import com.norsazo.views.fragments.multicollection.MultiCollectionBaseFragment;
import com.norsazo.views.fragments.multicollection.MultiCollectionFragment;
import com.norsazo.views.fragments.multicollection.PagedCollectionFragment;
import com.norsazo.views.fragments.myideas.NewProjectFragment;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2;
import com.norsazo.views.fragments.shoppingcart.AddressFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.norsazo.views.fragments.stores.interfaces.StoreListListener;
import com.google.android.gms.internal.measurement.z0;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

// Handles the emitted value for the target selected by caseIndex.
public final class ResultConsumer2 implements Consumer<Object> {

    public final Object target;
    public final int caseIndex;

    /**
     * caseIndex chooses the branch in accept(), and target and the emitted object must fit that
     * branch's casts. Every index above 11 goes to the StoreListListener branch.
     */
    public ResultConsumer2(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        switch (caseIndex) {
            case 0:
                // This is the same cast chain as HideViewRunnable index 0, but here the
                // forgot-password container is shown; the emitted value is ignored.
                LoginHelper.TokenMarker tokenMarker = (LoginHelper.TokenMarker) target;
                LoginCallbackAdapter callbackAdapter = (LoginCallbackAdapter) ((TokenViewModel) tokenMarker).loginListener;
                ((com.norsazo.views.fragments.login.ForgotPasswordCallback) callbackAdapter.loginListener).fragment.binding.container.setVisibility(View.VISIBLE);
                break;
            case 1:
                ApiHelper.ErrorPresenter errorPresenter = (ApiHelper.ErrorPresenter) target;
                // Whatever value arrives, the presenter's onError is called.
                errorPresenter.onError();
                break;
            case 2:
                Fragment notesFragment = (AddNoteBottomSheet) target;
                // The toast text is fetched by key through z0.c. requireContext throws if the
                // sheet is no longer attached.
                StringUtils.showToast(notesFragment.requireContext(), z0.c(notesFragment.requireContext(), "homepage_notes_updated"), Toast.LENGTH_SHORT);
                break;
            case 3:
                ARVisualizerInfoBottomSheet infoFragment = (ARVisualizerInfoBottomSheet) target;
                // The emitted value must be a List of WallType; a null or empty list adds only the
                // headers and the optional checkbox.
                List<WallType> wallTypes = (List<WallType>) object;
                String widTitle = z0.c(infoFragment.getActivity(), "mediapainter_lighting_conditions");
                String wndMessage = z0.c(infoFragment.getActivity(), "mediapainter_low_light_msg");
                // Rows are appended to singleItemList without clearing it: two header rows of view
                // type 0, one type 1 row per wall type, then an optional type 2 checkbox row.
                // Three wall types with the checkbox shown add six rows.
                infoFragment.singleItemList.add(new WallTypeModel(new Header(widTitle, wndMessage), 0));
                widTitle = z0.c(infoFragment.getContext(), "AR_different_walltypes_info_title");
                wndMessage = z0.c(infoFragment.getContext(), "AR_different_walltypes_info_message");
                infoFragment.singleItemList.add(new WallTypeModel(new Header(widTitle, wndMessage), 0));
                if (!StringUtils.isEmpty(wallTypes)) {
                    for (WallType wallType : wallTypes) {
                        infoFragment.singleItemList.add(new WallTypeModel(wallType, 1));
                    }
                }
                // The checkbox row appears only when the sheet is not expanded and the
                // "dont_show_again_clicked_viz" preference is false or absent.
                if (!infoFragment.expanded && !infoFragment.preferences.getBoolean("dont_show_again_clicked_viz", false)) {
                    widTitle = z0.c(infoFragment.requireContext(), "homepage_dont_show_again");
                    infoFragment.singleItemList.add(new WallTypeModel(new CheckboxModel(widTitle), 2));
                }
                infoFragment.singleItemList.size();
                // The adapter gets the whole accumulated list before the list view is made
                // visible.
                infoFragment.wallInfoAdapter.updateAdapter(infoFragment.singleItemList);
                infoFragment.binding.itemList.setVisibility(View.VISIBLE);
                break;
            case 4:
                LandingHomeItem landingHomeItem = (LandingHomeItem) target;
                List data = (List) object;
                landingHomeItem.setData(data);
                break;
            case 5:
                PagedCollectionFragment pagedCollectionFragment = (PagedCollectionFragment) target;
                List<Group> groups = (List<Group>) object;
                // The colour chips of every group are flattened in group order into a new list;
                // groups of 3 and 5 chips give 8 entries. selectedColorUids is then set to that
                // same list object, so a change to one shows in the other.
                pagedCollectionFragment.familyGroups = new ArrayList<>();
                for (Group group : groups) {
                    pagedCollectionFragment.familyGroups.addAll(group.getColourChips());
                }
                pagedCollectionFragment.selectedColorUids = pagedCollectionFragment.familyGroups;
                pagedCollectionFragment.fetchColoursForGroups(pagedCollectionFragment.collectionId, pagedCollectionFragment.familyGroups);
                break;
            case 6:
                MultiCollectionBaseFragment multiCollectionFragment = (MultiCollectionBaseFragment) target;
                List collections = (List) object;
                // A null or empty list shows no bottom sheet.
                if (collections != null && !collections.isEmpty()) {
                    multiCollectionFragment.showCollectionBottomSheet(collections);
                }
                break;
            case 7:
                MultiCollectionFragment multiCollectionFragment1 = (MultiCollectionFragment) target;
                List<ProductsToColorFamily> productsToColorFamilies1 = (List<ProductsToColorFamily>) object;
                if (productsToColorFamilies1 != null && !productsToColorFamilies1.isEmpty()) {
                    // With one family, its colour list becomes selectedColorUids directly and
                    // familyGroups keeps its earlier value. A null or empty list does nothing.
                    if (productsToColorFamilies1.size() == 1) {
                        multiCollectionFragment1.selectedColorUids = productsToColorFamilies1.get(0).getColours();
                        List<String> stringUids = productsToColorFamilies1.get(0).getColours();
                        multiCollectionFragment1.fetchColoursForGroups(multiCollectionFragment1.collectionId, stringUids);
                    } else {
                        // With several families, every family's colours are copied in order. For
                        // example, families of 4 and 6 colours give 10 entries.
                        multiCollectionFragment1.familyGroups = new ArrayList<>();
                        for (ProductsToColorFamily family : productsToColorFamilies1) {
                            multiCollectionFragment1.familyGroups.addAll(family.getColours());
                        }
                        multiCollectionFragment1.selectedColorUids = multiCollectionFragment1.familyGroups;
                        multiCollectionFragment1.fetchColoursForGroups(multiCollectionFragment1.collectionId, multiCollectionFragment1.familyGroups);
                    }
                }
                break;
            case 8:
                NewProjectFragment newProjectFragment = (NewProjectFragment) target;
                MyIdeaName ideaNameNew = (MyIdeaName) object;
                // Hands the fragment and the emitted idea name to the static onIdeaSelected.
                NewProjectFragment.onIdeaSelected(newProjectFragment, ideaNameNew);
                break;
            case 9:
                PaintCalculatorFragment2 paintCalculatorFragment = (PaintCalculatorFragment2) target;
                // The emitted value must be a Throwable, which is passed on unchanged.
                Throwable error = (Throwable) object;
                paintCalculatorFragment.showAddToCartError(error);
                break;
            case 10:
                AddressFragment addressFragment = (AddressFragment) target;
                // Indexes 10 and 11 ignore the value and only make a progress bar visible.
                addressFragment.binding.fullScreenProgress.progressBar.setVisibility(View.VISIBLE);
                break;
            case 11:
                ShoppingCartFragment shoppingCartFragments = (ShoppingCartFragment) target;
                shoppingCartFragments.binding.profileHeader.progressBar.setVisibility(View.VISIBLE);
                break;
            default:
                // The emitted value must be a List and is handed to onStoresLoaded as it is.
                StoreListListener storesCallback = (StoreListListener) target;
                List stores = (List) object;
                storesCallback.onStoresLoaded(stores);
                break;
        }
    }
}
