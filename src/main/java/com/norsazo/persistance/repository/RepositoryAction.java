/*
 * Holds a type number and two untyped values, and runs one body per interface method, picked by
 * the type wherever that method reads it. accept handles UI callbacks: a shared countdown, saving
 * from idea details, a project delete, and saving a product to an idea. apply covers loading idea
 * colors, a datatransport check for stored events, rewriting an impression list without given ids,
 * and incrementing a rate-limit counter. handle and execute ignore type. The same type number
 * selects different bodies in accept and apply, so the value passed at construction must suit the
 * method the caller will invoke.
 */
package com.norsazo.persistance.repository;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.FragmentActivity;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.ToastDialog;
import com.norsazo.model.IdeaItem;
import com.norsazo.network.CallbackDispatcher;
import com.norsazo.utils.ApiHelper;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.CompletableAction;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment;
import com.norsazo.views.fragments.myideas.MyProjectsFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.internal.measurement.z0;
import com.google.firebase.inappmessaging.internal.f0;
import com.google.firebase.inappmessaging.internal.k0;
import com.google.firebase.inappmessaging.internal.l0;
import com.google.firebase.inappmessaging.internal.w;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.protobuf.u;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Shared callback holder; {@link #type} selects which body runs.
 */
public final class RepositoryAction implements Function, SynchronizationGuard.CriticalSection,
        com.google.android.datatransport.runtime.scheduling.persistence.m.a_2, Deferred.DeferredHandler, Consumer {
    /**
     * accept branches on 0, 1, 2 and anything else. apply branches on 0, 2, 4 and anything else,
     * so types 1 and 3 both reach the rate-limit body there.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public RepositoryAction(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object obj) {
        switch (this.type) {
            case 0:
                // The counter is a one-element array, so every holder given the same array sees
                // each decrement. onResult runs only on a call that finds 0, and the count is
                // decremented either way. Starting at {1}, the first call leaves 0 with no result;
                // the second calls onResult and leaves -1.
                int[] pending = (int[]) this.first;
                ApiHelper.ErrorPresenter presenter = (ApiHelper.ErrorPresenter) this.second;
                // obj must be a Boolean for the cast to succeed, but its value is not read.
                Boolean finished = (Boolean) obj;
                if (pending[0] == 0) {
                    presenter.onResult();
                }
                pending[0] = pending[0] - 1;
                return;
            case 1:
                IdeaDetailsFragment ideaDetailsFragment = (IdeaDetailsFragment) this.first;
                IdeaItem ideaItem = (IdeaItem) this.second;
                MyIdeaColors myIdeaColors = (MyIdeaColors) obj;
                String detailsClassName = IdeaDetailsFragment.className;
                ideaDetailsFragment.getClass();
                com.facebook.internal.security.b_2.c0("delete_project_asset_triggered_from", "idea_detail");
                // The space and asset ids come from the loaded colors; the idea item is the one
                // given at construction.
                ideaDetailsFragment.saveIdeaItem(myIdeaColors.getSpaceId(), myIdeaColors.getAssetId(), ideaItem, true);
                return;
            case 2:
                MyProjectsFragment myProjectsFragment = (MyProjectsFragment) this.first;
                MyIdeaCustomClass myIdeaCustomClass = (MyIdeaCustomClass) this.second;
                Boolean deleted = (Boolean) obj;
                String projectsTag = MyProjectsFragment.TAG;
                myProjectsFragment.getClass();
                // The message text comes from z0.c with the key workspace_projects_deleted. Ideas
                // are reloaded before syncIdeas runs with the fragment's activity and disposables.
                ToastDialog toastDialog = new ToastDialog(myProjectsFragment.getActivity(), z0.c(myProjectsFragment.getContext(), "workspace_projects_deleted"));
                toastDialog.show();
                MyProjectsFragment.logDeleteEvent(myIdeaCustomClass);
                myProjectsFragment.loadIdeas();
                MyIdeasViewModel myIdeasViewModel = myProjectsFragment.myIdeasViewModel;
                FragmentActivity requireActivity = myProjectsFragment.requireActivity();
                io.reactivex.disposables.CompositeDisposable compositeDisposable = myProjectsFragment.disposables;
                myIdeasViewModel.getClass();
                MyIdeasViewModel.syncIdeas(requireActivity, myProjectsFragment, compositeDisposable);
                return;
            default:
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) this.first;
                MyIdeaName myIdeaName = (MyIdeaName) this.second;
                Boolean saved = (Boolean) obj;
                String productTag = ProductDetailsFragment.TAG;
                productDetailsFragment.getClass();
                // Unboxing saved throws NullPointerException if obj is null. Analytics run only on
                // a true result, while the sheet dismissal and the message below run for both
                // outcomes.
                if (saved) {
                    String productAnalyticsName = ProductDetailsFragment.getProductAnalyticsName(productDetailsFragment.products);
                    // With no articles the price is empty. Otherwise articleIndex must be a
                    // valid index into articles.
                    String price = productDetailsFragment.articles.size() > 0
                            ? productDetailsFragment.articles.get(productDetailsFragment.articleIndex).getFriendlyPrice() : "";
                    com.facebook.internal.security.b_2.R(productAnalyticsName, productDetailsFragment.products.getProductId(), productDetailsFragment.products.getName(), myIdeaName.getIdeaName(), price, 1, z0.c(productDetailsFragment.getContext(), "firebase_currency_text"));
                    AppUtils.init();
                    // The item id combines the product id, the color uid and whether a color is
                    // selected. A single event carrying the value 1 is passed to trackSaveToIdea.
                    String itemId = AnalyticsTracker.buildItemId(productDetailsFragment.products.getProductId(), productDetailsFragment.colorUid, productDetailsFragment.hasColorSelected());
                    List events = Collections.singletonList(new AnalyticsTracker.AnalyticsEvent(itemId, 1));
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(productDetailsFragment.getContext());
                    Context context = productDetailsFragment.getContext();
                    productDetailsFragment.products.getCategoryName();
                    String productName = productDetailsFragment.products.getName();
                    String ideaName = myIdeaName.getIdeaName();
                    tracker.getClass();
                    AnalyticsTracker.trackSaveToIdea(context, events, productName, ideaName);
                }
                com.google.android.material.bottomsheet.BottomSheetDialogFragment bottomSheet = productDetailsFragment.bottomSheet;
                if (bottomSheet != null) {
                    bottomSheet.dismiss();
                }
                // ideaName is stored on the fragment before showSaveProductMessage, which receives
                // that field together with the save result.
                productDetailsFragment.ideaName = myIdeaName.getIdeaName();
                boolean booleanValue = saved;
                productDetailsFragment.showSaveProductMessage(productDetailsFragment.ideaName, productDetailsFragment.colorUid, booleanValue);
                productDetailsFragment.updateFavoriteForColor();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 0:
                // Type 0 needs first to be a MyIdeaColorsRepository and both second and obj to be
                // Lists.
                return MyIdeaColorsRepository.onIdeaColorsLoaded((MyIdeaColorsRepository) this.first, (List) this.second, (List) obj);
            case 2:
                com.google.android.datatransport.runtime.scheduling.persistence.m eventStore = (com.google.android.datatransport.runtime.scheduling.persistence.m) this.first;
                com.google.android.datatransport.runtime.TransportContext transportContext = (com.google.android.datatransport.runtime.TransportContext) this.second;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                com.google.android.datatransport.Encoding encoding = com.google.android.datatransport.runtime.scheduling.persistence.m.f;
                eventStore.getClass();
                // When M returns null for the context, FALSE is returned without running the
                // query.
                Long contextId = com.google.android.datatransport.runtime.scheduling.persistence.m.M(sQLiteDatabase, transportContext);
                if (contextId == null) {
                    return Boolean.FALSE;
                }
                // LIMIT 1 stops at the first matching row, so the query only tests whether any
                // event has this context id. The cursor goes to V along with a room c_2(6). The
                // query runs on eventStore.r(), not on the sQLiteDatabase argument.
                return (Boolean) com.google.android.datatransport.runtime.scheduling.persistence.m.V(eventStore.r().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), new androidx.room.c_2(6));
            case 4:
                // Drops the impressions whose ids are in the given set and writes the rest back
                w impressionStorage = (w) this.first;
                HashSet hashSet = (HashSet) this.second;
                com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2 existingImpressions = (com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2) obj;
                com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2 emptyImpressions = w.c;
                impressionStorage.getClass();
                androidx.fragment.a_2.l("Existing impressions: " + existingImpressions.toString());
                u.a_2 listBuilder = com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2.D();
                // The kept impressions stay in their original order. Example: impressions whose
                // C() values are A, B and C, with a set holding B, give a list of A and C; an
                // empty set keeps all three.
                for (com.google.internal.firebase.inappmessaging.v1.sdkserving.a_2 impression : (com.google.protobuf.w.c_2<com.google.internal.firebase.inappmessaging.v1.sdkserving.a_2>) existingImpressions.B()) {
                    if (!hashSet.contains(impression.C())) {
                        listBuilder.m();
                        com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2.A(impression, (com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2) listBuilder.b);
                    }
                }
                u clearedList = (com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2) listBuilder.j();
                StringBuilder message = app.util.text.HtmlUtils.newBuilder("New cleared impression list: ");
                message.append(clearedList.toString());
                androidx.fragment.a_2.l(message.toString());
                final f0 storageClient = impressionStorage.a;
                storageClient.getClass();
                CompletableAction writeAction = new CompletableAction(2, storageClient, clearedList);
                // fromCallable defers the write, so nothing is stored until the returned
                // Completable is subscribed. afterWrite runs only after the write completes
                // without error.
                io.reactivex.Completable writeCompletable = io.reactivex.Completable.fromCallable(writeAction);
                com.google.firebase.inappmessaging.internal.n afterWrite = new com.google.firebase.inappmessaging.internal.n(1, impressionStorage, clearedList);
                return writeCompletable.doOnComplete(afterWrite);
            default:
                // Loads the stored counter for the limit, falls back to a fresh one, increments it and writes it back
                l0 rateLimiter = (l0) this.first;
                com.google.firebase.inappmessaging.model.m limit = (com.google.firebase.inappmessaging.model.m) this.second;
                k0 rateLimit = (k0) obj;
                k0 defaultRateLimit = l0.d;
                rateLimiter.getClass();
                // Observable.just rejects a null value with NullPointerException. rateLimiter.b()
                // is passed as C's second argument and is used again as the fallback below.
                io.reactivex.Observable storedCounter = io.reactivex.Observable.just(rateLimit.C(limit.b(), rateLimiter.b()));
                com.adyen.checkout.mbway.f_2 counterFilter = new com.adyen.checkout.mbway.f_2(6, rateLimiter, limit);
                Observable filteredCounter = storedCounter.filter(counterFilter);
                io.reactivex.Observable freshCounter = io.reactivex.Observable.just(rateLimiter.b());
                // switchIfEmpty uses the fresh counter only when the filter drops the stored one,
                // so in both cases exactly one counter is mapped and written.
                Observable counterWithFallback = filteredCounter.switchIfEmpty(freshCounter);
                RepositoryDispatcher incrementer = new RepositoryDispatcher(2, rateLimit, limit);
                // The increment is applied to rateLimit, the value obj held when apply ran. The
                // rebuilt result is handed to the writer, which turns it into a Completable.
                Observable incrementedRateLimit = counterWithFallback.map(incrementer);
                CallbackDispatcher writer = new CallbackDispatcher(rateLimiter, 13);
                return incrementedRateLimit.flatMapCompletable(writer);
        }
    }

    @Override
    public void handle(Provider provider) {
        // Both handlers receive the same provider, first before second. An exception from the
        // first stops the second from running.
        Deferred.DeferredHandler firstHandler = (Deferred.DeferredHandler) this.first;
        Deferred.DeferredHandler secondHandler = (Deferred.DeferredHandler) this.second;
        firstHandler.handle(provider);
        secondHandler.handle(provider);
    }

    @Override
    public Object execute() {
        // Ignores type. second must be an Iterable, which is handed to uploader.c.q, and the
        // section always returns null.
        com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2 uploader = (com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2) this.first;
        uploader.c.q((Iterable) this.second);
        return null;
    }
}
