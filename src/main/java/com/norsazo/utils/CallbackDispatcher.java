/*
 * A single RxJava Consumer that routes each emitted value to one of many screen or helper
 * reactions, chosen by an integer case id fixed at construction. Each case casts the stored target
 * and the emitted value to the types that case expects, so the id and target passed to the
 * constructor must agree, or accept throws a ClassCastException. The cases cover login error
 * handling, analytics custom variables, project creation results, opening the visualizer,
 * follow-up loads for trends, filters and colour collections, progress indicators, and storing an
 * in-app messaging response. Any id other than 0 to 17 falls to the default case.
 */
package com.norsazo.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.ar.views.fragments.ImpressionEventConsumer;
import com.norsazo.entity.brands.Brand;
import com.norsazo.entity.colors.Group;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.es.procolor.R;
import com.norsazo.model.ProjectItem;
import com.norsazo.viewmodels.fragmentviewmodel.LoginCallbackAdapter;
import com.norsazo.viewmodels.fragmentviewmodel.TrendsViewModel2;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.NewProjectBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.HomeFragment;
import com.norsazo.views.fragments.ScreenClickListener;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.norsazo.views.fragments.login.ForgotPasswordCallback;
import com.norsazo.views.fragments.login.ForgotPasswordFragment;
import com.norsazo.views.fragments.multicollection.MultiCollectionBaseFragment;
import com.norsazo.views.fragments.multicollection.MultiCollectionFragment;
import com.norsazo.views.fragments.multicollection.PagedCollectionFragment;
import com.norsazo.views.fragments.myideas.MyProjectsFragment;
import com.norsazo.views.fragments.myorders.MyOrdersAction;
import com.norsazo.views.fragments.onboarding.RoomTypeFragment;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductsDetailFragment;
import com.norsazo.views.fragments.products.ProductsListFragment;
import com.norsazo.views.fragments.producttocolours.AllColorsForProducts;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

public final class CallbackDispatcher implements Consumer {
    /**
     * Picks the branch of accept; it is final, so one instance always performs the same reaction.
     */
    public final int caseId;
    /**
     * Receiver of the reaction, held as Object and cast in each case; its real type depends on
     * caseId.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            // The emitted value is ignored; any emission just stops the profile listener.
            case 0: {
                ((LoginHelper.ProfileListener) this.target).onStop();
                return;
            }
            case 1: {
                LoginHelper.TokenMarker tokenMarker = (LoginHelper.TokenMarker) this.target;
                // An HttpException is handled by status below. Any other error re-enables sign-in,
                // hides the progress layout and opens an error dialog.
                Throwable realValue = (Throwable) obj;
                if (realValue instanceof HttpException) {
                    // A 404 takes the inline path: no dialog, but the error label and the red
                    // field background are shown. Every other HTTP code, like a non-HTTP error,
                    // shows the fragment's errorMessage in a dialog.
                    if (((HttpException) realValue).code() != 404) {
                        ((ForgotPasswordCallback) ((LoginCallbackAdapter) tokenMarker).loginListener).fragment.setSignInEnabled(true);
                        ForgotPasswordFragment fragment = ((ForgotPasswordCallback) ((LoginCallbackAdapter) tokenMarker).loginListener).fragment;

                        fragment.binding.container.setVisibility(View.GONE);
                        DialogUtils.showErrorDialog(fragment.requireContext(), fragment.errorMessage, false);
                    } else {
                        ((ForgotPasswordCallback) ((LoginCallbackAdapter) tokenMarker).loginListener).fragment.setSignInEnabled(true);
                        ForgotPasswordFragment fragment3 = ((ForgotPasswordCallback) ((LoginCallbackAdapter) tokenMarker).loginListener).fragment;
                        fragment3.binding.container.setVisibility(View.GONE);
                        // The error label and the red field background stay
                        // until something else resets them.
                        fragment3.binding.titleText.setVisibility(View.VISIBLE);
                        fragment3.binding.searchEditText.setBackgroundResource(R.drawable.edit_text_error_background);
                    }
                } else {
                    ((ForgotPasswordCallback) ((LoginCallbackAdapter) tokenMarker).loginListener).fragment.setSignInEnabled(true);
                    ForgotPasswordFragment fragment2 = ((ForgotPasswordCallback) ((LoginCallbackAdapter) tokenMarker).loginListener).fragment;
                    fragment2.binding.container.setVisibility(View.GONE);
                    DialogUtils.showErrorDialog(fragment2.requireContext(), fragment2.errorMessage, false);
                }
                return;
            }
            // Sets a "marketCode" custom variable from the first brand's name. For example, a
            // first brand named "Alpha" gives "Alpha Expert ES". A null or empty list, or a null
            // name, leaves the name empty, giving " Expert ES".
            case 2: {
                LorroviaUtils lorroviaUtils = (LorroviaUtils) this.target;
                List<Brand> list = (List) obj;
                HashMap hashMap = new HashMap();
                String marketName = "";
                if (list != null && list.size() > 0) {
                    String name = list.get(0).getName();
                    if (name != null) {
                        marketName = name;
                    }
                }
                hashMap.put("marketCode", new StringBuilder().append(marketName).append(" Expert ").append("es".toUpperCase()).toString());
                lorroviaUtils.lorrovia.setCustomVariables(hashMap);
                return;
            }
            // With request code 101 the created idea goes back to the target fragment under
            // "idea_key" and the sheet is popped. Otherwise, a null itemType opens the project, a
            // non-negative type id reports the saved item, and a negative type id does nothing.
            case 3: {
                final NewProjectBottomSheet newProjectBottomSheet = (NewProjectBottomSheet) this.target;
                MyIdeaName parentItem = (MyIdeaName) obj;
                if (newProjectBottomSheet.getTargetRequestCode() == 101) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("idea_key", parentItem);
                    Fragment targetFragment = newProjectBottomSheet.getTargetFragment();
                    // Throws a NullPointerException when no target fragment was set, before any
                    // result is delivered.
                    Objects.requireNonNull(targetFragment);
                    targetFragment.onActivityResult(newProjectBottomSheet.getTargetRequestCode(), Activity.RESULT_OK, new Intent().putExtras(bundle));
                    if (newProjectBottomSheet.getFragmentManager() != null) {
                        newProjectBottomSheet.getFragmentManager().popBackStack();
                    }
                } else {
                    ProjectItem.Type type = newProjectBottomSheet.itemType;
                    if (type == null) {
                        newProjectBottomSheet.openProject(parentItem);
                    } else if (type.getTypeId() >= 0) {
                        // The sheet's subscriptions are disposed before the listener is told about
                        // the saved item, so no pending work of the sheet runs afterwards.
                        newProjectBottomSheet.disposables.dispose();
                        newProjectBottomSheet.listener.onItemSaveReturn(parentItem);
                    }
                }
                return;
            }
            // Expects a Pair of (Integer position, collection of colours) and opens a
            // VisualizerFragment marked as deeplink-triggered. The colours are copied into an
            // ArrayList because putParcelableArrayList accepts only an ArrayList.
            case 4: {
                MainActivity mainActivity = (MainActivity) this.target;
                Pair realValue2 = (Pair) obj;
                VisualizerFragment visualizerFragment = new VisualizerFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("selectedPosition", (Integer) realValue2.first);
                bundle2.putBoolean("deeplink_triggered", true);
                bundle2.putParcelableArrayList("colorList", new ArrayList((Collection) realValue2.second));
                visualizerFragment.setArguments(bundle2);
                mainActivity.openFragment(visualizerFragment);
                return;
            }
            // Stores the loaded ideas, then starts loading trends. Errors go to the error consumer
            // and are then replaced by an empty stream, so the chain ends quietly. The
            // subscription is added to the fragment's disposables, so it is cleared with them.
            case 5: {
                HomeFragment homeFragment = (HomeFragment) this.target;
                homeFragment.ideas = (List) obj;
                CompositeDisposable disposables = homeFragment.disposables;
                TrendsViewModel2 trendsViewModel = homeFragment.viewModel;
                io.reactivex.Observable trendsData = trendsViewModel.repository.getAllTrends().flatMap(new androidx.core.app.b_2(trendsViewModel, 4));
                androidx.core.view.inputmethod.a_2 trendsConsumer = new androidx.core.view.inputmethod.a_2(homeFragment, 3);
                io.reactivex.Observable trendsWithConsumer = trendsData.doOnNext(trendsConsumer);
                ImpressionEventConsumer errorConsumer = new ImpressionEventConsumer(7);
                disposables.add(trendsWithConsumer.doOnError(errorConsumer).onErrorResumeNext(io.reactivex.Observable.empty()).subscribe());
                return;
            }
            // Stores the filters and fetches sub-filters only when at least one filter exists. The
            // fetch runs on the io scheduler, delivers results on the main thread to the
            // ResultConsumer in case 4, and ends silently on error. A null list throws at size().
            case 6: {
                ScreenClickListener screenClickListener = (ScreenClickListener) this.target;
                screenClickListener.filters = (List) obj;
                if (screenClickListener.filters.size() > 0) {
                    io.reactivex.Observable subFilters = screenClickListener.viewModel.repository.getStoreSubFilters()
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    ResultConsumer resultConsumer = new ResultConsumer(screenClickListener, 4);
                    Disposable disposable = subFilters.doOnNext(resultConsumer).onErrorResumeNext(io.reactivex.Observable.empty()).subscribe();
                    screenClickListener.disposables.add(disposable);
                    return;
                }
                return;
            }
            // Shows an idea-name bottom sheet built from the emitted list for the colour detail
            // screen.
            case 7: {
                ColourDetailFragment colourDetailFragment = (ColourDetailFragment) this.target;
                List list2 = (List) obj;
                final IdeaNameBottomSheet ideaNameBottomSheet = new IdeaNameBottomSheet(colourDetailFragment, list2);
                colourDetailFragment.showBottomSheet(ideaNameBottomSheet);

                retrofit2.adapter.rxjava2.d_2.e().c(colourDetailFragment.bottomSheet);
                return;
            }
            // The target must be a PagedCollectionFragment. A null or empty list does nothing. One
            // family uses its colours directly and leaves familyGroups unchanged. Several families
            // are concatenated in order, for example [a, b] and [c] give [a, b, c], before
            // fetching.
            case 8: {
                MultiCollectionBaseFragment collectionBaseFragment = (PagedCollectionFragment) this.target;
                List<ProductsToColorFamily> productsToColorFamily = (List) obj;
                if (productsToColorFamily == null || productsToColorFamily.isEmpty()) {
                    return;
                }
                if (productsToColorFamily.size() == 1) {
                    collectionBaseFragment.selectedColorUids = productsToColorFamily.get(0).getColours();
                    List uidList = productsToColorFamily.get(0).getColours();
                    collectionBaseFragment.fetchColoursForGroups(collectionBaseFragment.collectionId, uidList);
                    return;
                } else {
                    collectionBaseFragment.familyGroups = new ArrayList<>();
                    for (ProductsToColorFamily productToColorFamily : productsToColorFamily) {
                        collectionBaseFragment.familyGroups.addAll(productToColorFamily.getColours());
                    }
                    // After this, selectedColorUids and familyGroups refer to the same list
                    // object, so changing one changes the other.
                    collectionBaseFragment.selectedColorUids = collectionBaseFragment.familyGroups;
                    collectionBaseFragment.fetchColoursForGroups(collectionBaseFragment.collectionId, collectionBaseFragment.selectedColorUids);
                    return;
                }
            }
            // Opens the collection bottom sheet only for a non-empty list; null or empty does
            // nothing.
            case 9: {
                MultiCollectionBaseFragment collectionBaseFragment2 = (MultiCollectionBaseFragment) this.target;
                List list3 = (List) obj;
                if (list3 == null || list3.isEmpty()) {
                    return;
                }
                collectionBaseFragment2.showCollectionBottomSheet(list3);
                return;
            }
            // Flattens the colour chips of every group, in group order, into a new familyGroups
            // list that also becomes the selection. An empty list still triggers a fetch with no
            // colours, and a null list throws.
            case 10: {
                MultiCollectionFragment multiCollectionFragment = (MultiCollectionFragment) this.target;
                final List<Group> realmList = (List) obj;
                multiCollectionFragment.familyGroups = new ArrayList<>();
                for (final Group group : realmList) {
                    multiCollectionFragment.familyGroups.addAll(group.getColourChips());
                }
                multiCollectionFragment.selectedColorUids = multiCollectionFragment.familyGroups;
                multiCollectionFragment.fetchColoursForGroups(multiCollectionFragment.collectionId, multiCollectionFragment.selectedColorUids);
                return;
            }
            // The flag is set before tryLoadUserData runs, so that load already sees the colours
            // as copied.
            case 11: {
                MyProjectsFragment myProjectsFragment = (MyProjectsFragment) this.target;
                myProjectsFragment.coloursCopied = true;
                myProjectsFragment.tryLoadUserData();
                return;
            }
            // Logs a "select_content" analytics event carrying the idea id and the
            // "project_create" content type, then shows the created message and leaves the screen.
            case 12: {
                RoomTypeFragment roomTypeFragment = (RoomTypeFragment) this.target;
                MyIdeaName item = (MyIdeaName) obj;
                Bundle bundle3 = new Bundle();
                bundle3.putString("item_id", String.valueOf(item.getIdeaId()));
                bundle3.putString("content_type", "project_create");
                AnalyticsHelper.getInstance().logEvent(bundle3, "select_content");
                roomTypeFragment.showCreatedMessageAndExit();
                return;
            }
            // Shows the toolbar progress bar and ignores the emitted value; RunnableDispatcher's
            // default case hides it again.
            case 13: {
                PaintCalculatorFragment2 paintCalculatorFragment = (PaintCalculatorFragment2) this.target;
                paintCalculatorFragment.binding.includedToolbar.progressBar.setVisibility(View.VISIBLE);
                return;
            }
            // Shows the full-screen progress frame and ignores the emitted value; nothing in this
            // class hides it.
            case 14: {
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) this.target;
                productDetailsFragment.binding.fullScreenProgress.frame.setVisibility(View.VISIBLE);
                return;
            }
            case 15: {
                ProductsDetailFragment productsDetailFragment = (ProductsDetailFragment) this.target;
                final List realmList2 = (List) obj;
                productsDetailFragment.setFilterValues("roomTypes", realmList2);
                return;
            }
            // Shows the divider once the list has items; an empty list leaves its visibility as it
            // was, and a null list throws.
            case 16: {
                ProductsListFragment productsListFragment = (ProductsListFragment) this.target;
                List list4 = (List) obj;
                if (list4.size() > 0) {
                    productsListFragment.binding.divider.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            case 17: {
                AllColorsForProducts.onColoursLoaded((AllColorsForProducts) this.target, (List) obj);
                return;
            }
            // Builds a Completable around the emitted response. The first action runs when
            // subscribed, two completion actions follow in order, and errors reach an error
            // consumer and then become completion where the predicate allows. No scheduler is set,
            // so the chain runs on the thread that calls accept.
            default: {
                com.google.firebase.inappmessaging.internal.a0 owner = (com.google.firebase.inappmessaging.internal.a0) this.target;
                com.google.internal.firebase.inappmessaging.v1.sdkserving.e response = (com.google.internal.firebase.inappmessaging.v1.sdkserving.e) obj;
                com.google.firebase.inappmessaging.internal.f_2 client = owner.c;
                com.google.firebase.inappmessaging.internal.f0 store = client.a;
                CompletableAction storeAction = new CompletableAction(2, store, response);
                io.reactivex.Completable fromAction = io.reactivex.Completable.fromCallable(storeAction);
                MyOrdersAction onStored = new MyOrdersAction(1, client, response);
                io.reactivex.Completable firstStep = fromAction.doOnComplete(onStored);
                com.google.firebase.inappmessaging.internal.z completeAction = new com.google.firebase.inappmessaging.internal.z();
                io.reactivex.Completable secondStep = firstStep.doOnComplete(completeAction);
                androidx.room.b_2 errorConsumer = new androidx.room.b_2(13);
                io.reactivex.Completable thirdStep = secondStep.doOnError(errorConsumer);
                androidx.room.e errorPredicate = new androidx.room.e(6);
                // The Disposable from subscribe() is not kept, so nothing here can cancel the
                // chain.
                thirdStep.onErrorComplete(errorPredicate).subscribe();
                return;
            }
        }
    }
}
