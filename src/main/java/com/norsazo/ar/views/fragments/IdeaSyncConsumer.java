/*
 * Either forwards a colour index to CameraFragment or, for any action other than 0, copies a
 * source idea into a newly emitted MyIdeaName inside MyProjectsFragment. The copy writes wall
 * types, colours, products, photos, notes and visualisations, each pointed at the new idea's id
 * and space id, and starts the colour and product saves as background subscriptions whose results
 * arrive on the main thread. A shared AtomicBoolean supplied by the caller gates the copy.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaProduct;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.persistance.repository.RepositoryTaskCallable;
import com.norsazo.utils.CallbackDispatcher;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.views.fragments.myideas.MyProjectsFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class IdeaSyncConsumer implements Consumer {
    // Selects which of the callbacks below this consumer runs.
    public final int action;
    public final BaseFragment fragment;
    public final Object first;
    public final Object second;

    @Override
    public final void accept(Object obj) {
        int i = this.action;
        if (i == 0) {
            // first is the colour list and second a String; the emitted Integer is passed on
            // alongside them.
            CameraFragment.onColourIndexLoaded((CameraFragment) this.fragment, (List) this.first, (String) this.second, (Integer) obj);
        } else {
            MyProjectsFragment myProjectsFragment = (MyProjectsFragment) this.fragment;
            // first is the one-shot gate, expected true before the first emission, and second is
            // the source idea whose contents are copied.
            AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
            MyIdeaCustomClass myIdeaCustomClass = (MyIdeaCustomClass) this.second;
            MyIdeaName myIdeaName = (MyIdeaName) obj;
            String tag = MyProjectsFragment.TAG;
            myProjectsFragment.getClass();
            // Copies the idea only once, on the first emitted name.
            if (atomicBoolean.get()) {
                // Clearing the flag before any copy work means a later emitted name skips the
                // whole block instead of writing the rows again.
                atomicBoolean.set(false);
                myProjectsFragment.saveWallTypes(myIdeaCustomClass, myIdeaName);
                // Each colour row takes the new idea's id and space id, keeping the source's
                // timestamp, uid and collection id.
                ArrayList arrayList = new ArrayList();
                for (MyIdeaColourDetails myIdeaColourDetails : myIdeaCustomClass.getMyIdeaColourDetailsList()) {
                    MyIdeaColors myIdeaColors = new MyIdeaColors();
                    myIdeaColors.setMyIdeaNameId(myIdeaName.getIdeaId());
                    myIdeaColors.setTimeStamp(myIdeaColourDetails.getTimeStamp());
                    myIdeaColors.setUid(myIdeaColourDetails.getColorUid());
                    myIdeaColors.setSpaceId(myIdeaName.getSpaceId());
                    myIdeaColors.setCollectionId(myIdeaColourDetails.getCollectionId());
                    arrayList.add(myIdeaColors);
                }
                MyIdeasViewModel myIdeasViewModel = myProjectsFragment.myIdeasViewModel;
                myIdeasViewModel.getClass();
                // The callable runs on the io scheduler and its result is observed on the main
                // thread, where CallbackDispatcher with action 11 runs on each emission.
                io.reactivex.Observable coloursObservable = io.reactivex.Observable.fromCallable(new RepositoryTaskCallable(5, myIdeasViewModel, arrayList)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                myProjectsFragment.disposables.add(coloursObservable.doOnNext(new CallbackDispatcher(myProjectsFragment, 11)).subscribe());
                ArrayList arrayList2 = new ArrayList();
                // Products are rebuilt the same way, keeping product id, category id, colour uid,
                // collection id and timestamp.
                for (MyIdeaProductDetails myIdeaProductDetails : myIdeaCustomClass.getMyIdeaProductDetailsList()) {
                    MyIdeaProduct myIdeaProduct = new MyIdeaProduct();
                    myIdeaProduct.setMyIdeaNameId(myIdeaName.getIdeaId());
                    myIdeaProduct.setProductId(myIdeaProductDetails.getProductId());
                    myIdeaProduct.setProductCategoryId(myIdeaProductDetails.getProductCategoryId());
                    myIdeaProduct.setColorUid(myIdeaProductDetails.getColorUid());
                    myIdeaProduct.setSpaceId(myIdeaName.getSpaceId());
                    myIdeaProduct.setColorCollectionId(myIdeaProductDetails.getCollectionId());
                    myIdeaProduct.setTimeStamp(myIdeaProductDetails.getTimeStamp());
                    arrayList2.add(myIdeaProduct);
                }
                // Same threading as the colour save; the subscription is kept in the fragment's
                // disposables.
                io.reactivex.Observable productsObservable = myProjectsFragment.myIdeasViewModel.repository.saveProductToIdeaWithDate(arrayList2).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                Disposable productsDisposable = productsObservable.doOnNext(new androidx.core.view.inputmethod.a_2(myProjectsFragment, 8)).subscribe();
                myProjectsFragment.disposables.add(productsDisposable);
                // These copies start straight after the two saves are subscribed, without waiting
                // for them to finish.
                myProjectsFragment.copyPhotos(myIdeaCustomClass, myIdeaName);
                myProjectsFragment.copyNotes(myIdeaCustomClass, myIdeaName);
                myProjectsFragment.copyVisualizations(myIdeaCustomClass, myIdeaName);
            }
        }
    }

    /**
     * Argument order is fragment, first, second, action.
     */
    public IdeaSyncConsumer(BaseFragment fragment, Object first, Object second, int action) {
        this.action = action;
        this.fragment = fragment;
        this.first = first;
        this.second = second;
    }
}
