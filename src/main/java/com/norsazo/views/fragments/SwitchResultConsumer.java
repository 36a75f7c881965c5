/*
 * Acts as one RxJava Consumer whose behaviour is picked by kind, with target as the fragment to
 * act on and value as an extra object captured at creation. Kind 0 writes a list into an
 * ActionFragment home section and refreshes its adapter. Kind 1 tells a ColourDetailFragment which
 * idea a colour went into. Kind 2 receives a name-in-use flag for RoomTypeFragment and either
 * shows a toast or inserts a new idea. Kind 3 and the default branch record a product added to an
 * idea in ProductDetailsFragment and show the save message.
 */
package com.norsazo.views.fragments;

import android.content.Context;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.LandingHomeItem;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.CallbackDispatcher;
import com.norsazo.utils.StringUtils;
import com.norsazo.utils.TimeUtils;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.norsazo.views.fragments.onboarding.RoomTypeFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.google.android.gms.internal.measurement.z0;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

public final class SwitchResultConsumer implements Consumer {
    /**
     * Selects the branch in accept. Values 0 to 3 have their own branch, and any other value runs
     * the default branch.
     */
    public final int kind;
    /**
     * Cast in accept to the fragment type the kind expects; a mismatched pairing throws
     * ClassCastException.
     */
    public final BaseFragment target;
    /**
     * Depending on kind this is a section item, an idea name object, an idea name string or a
     * product.
     */
    public final Object value;

    /**
     * Arguments are fragment, value and kind, in that order; ActionFragment passes itself, a
     * section item and 0.
     */
    public SwitchResultConsumer(BaseFragment baseFragment, Object obj, int i) {
        this.kind = i;
        this.target = baseFragment;
        this.value = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Integer num = 1;
        switch (i) {
            case 0:
                ActionFragment actionFragment = (ActionFragment) this.target;
                LandingHomeItem landingHomeItem = (LandingHomeItem) this.value;
                List list = (List) obj;
                int n = ActionFragment.ZERO;
                // setData replaces the section's data, and notifyDataSetChanged rebinds the whole
                // list. The fragment's adapter must already be set.
                landingHomeItem.setData(list);
                actionFragment.adapter.notifyDataSetChanged();
                return;
            case 1:
                ColourDetailFragment colourDetailFragment = (ColourDetailFragment) this.target;
                MyIdeaName myIdeaName = (MyIdeaName) this.value;
                MyIdeaColors myIdeaColors = (MyIdeaColors) obj;
                int i2 = ColourDetailFragment.DEFAULT_INDEX;
                // Only the idea name from value is passed on, but obj must still be a MyIdeaColors
                // or the cast throws.
                colourDetailFragment.onColourAddedToIdea(myIdeaName.getIdeaName());
                return;
            case 2:
                RoomTypeFragment roomTypeFragment = (RoomTypeFragment) this.target;
                String str = (String) this.value;
                Boolean bool = (Boolean) obj;
                String str2 = RoomTypeFragment.TAG;
                // obj true means the name is taken, so a toast is shown and nothing is inserted.
                if (bool.booleanValue()) {
                    StringUtils.showToast(roomTypeFragment.requireContext(), z0.c(roomTypeFragment.getActivity(), "homepage_name_in_use"), 0);
                    return;
                }
                // The new idea gets the name from value, the current time stamp and an empty
                // description.
                MyIdeaName myIdeaName2 = new MyIdeaName();
                myIdeaName2.setIdeaName(str);
                myIdeaName2.setTimeStamp(TimeUtils.currentTimeStamp());
                myIdeaName2.setIdeaDesc("");
                io.reactivex.Observable insertObservable = roomTypeFragment.viewModel.insertIdeaName(myIdeaName2);
                CallbackDispatcher dispatcher = new CallbackDispatcher(roomTypeFragment, 12);
                // CallbackDispatcher kind 12 is called for each emission of the insert. The
                // disposable is held by the fragment's compositeDisposable, so it is cleared
                // together with the fragment's other work.
                io.reactivex.disposables.Disposable disposable = insertObservable.doOnNext(dispatcher).subscribe();
                roomTypeFragment.compositeDisposable.add(disposable);
                return;
            case 3:
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) this.target;
                MyIdeaName myIdeaName3 = (MyIdeaName) this.value;
                Boolean bool2 = (Boolean) obj;
                String str3 = ProductDetailsFragment.TAG;
                // Logging runs only for a true result. The product comes from the fragment and the
                // idea name from value.
                if (bool2.booleanValue()) {
                    String itemCategory = productDetailsFragment.products.getCategoryName();
                    // articleIndex must be a valid index into articles here, or get
                    // throws IndexOutOfBoundsException.
                    String friendlyPrice = productDetailsFragment.articles.get(productDetailsFragment.articleIndex).getFriendlyPrice();
                    com.facebook.internal.security.b_2.R(itemCategory, productDetailsFragment.products.getProductId(), productDetailsFragment.products.getName(), myIdeaName3.getIdeaName(), friendlyPrice, num, z0.c(productDetailsFragment.getContext(), "firebase_currency_text"));
                    AppUtils.logAddToProject();
                    // Builds one analytics event whose item id combines the product id, the colour
                    // uid and whether a colour is selected.
                    List<AnalyticsTracker.AnalyticsEvent> singletonList = Collections.singletonList(new AnalyticsTracker.AnalyticsEvent(AnalyticsTracker.buildItemId(productDetailsFragment.products.getProductId(), productDetailsFragment.colorUid, productDetailsFragment.hasColorSelected()), 1));
                    AnalyticsTracker f = AnalyticsTracker.getInstance(productDetailsFragment.getContext());
                    Context context = productDetailsFragment.getContext();
                    String categoryId = productDetailsFragment.products.getCategoryName();
                    String name = productDetailsFragment.products.getName();
                    String ideaName = myIdeaName3.getIdeaName();
                    AnalyticsTracker.logAddToIdea(context, singletonList, name, ideaName);
                }
                // This and the steps after it run for both true and false results.
                productDetailsFragment.dismissBottomSheet();
                // ideaName is set before showSaveProductMessage reads it on the next line.
                productDetailsFragment.ideaName = myIdeaName3.getIdeaName();
                productDetailsFragment.showSaveProductMessage(productDetailsFragment.ideaName, productDetailsFragment.selectedColorName, bool2.booleanValue());
                new com.norsazo.views.IdeasRefreshAction().run();
                return;
            default:
                // Same logging as kind 3, but the product comes from value and the idea name from
                // the fragment's ideaName. The picker is not dismissed and ideas are not
                // reloaded.
                ProductDetailsFragment productDetailsFragment2 = (ProductDetailsFragment) this.target;
                Products products = (Products) this.value;
                Boolean bool3 = (Boolean) obj;
                String str4 = ProductDetailsFragment.TAG;
                // As in kind 3, the price lookup needs articleIndex to be a valid index into
                // articles.
                if (bool3.booleanValue()) {
                    String itemCategory2 = products.getCategoryName();
                    String friendlyPrice2 = productDetailsFragment2.articles.get(productDetailsFragment2.articleIndex).getFriendlyPrice();
                    com.facebook.internal.security.b_2.R(itemCategory2, products.getProductId(), products.getName(), productDetailsFragment2.ideaName, friendlyPrice2, num, z0.c(productDetailsFragment2.getContext(), "firebase_currency_text"));
                    AppUtils.logAddToProject();
                    List<AnalyticsTracker.AnalyticsEvent> singletonList2 = Collections.singletonList(new AnalyticsTracker.AnalyticsEvent(AnalyticsTracker.buildItemId(products.getProductId(), productDetailsFragment2.colorUid, productDetailsFragment2.hasColorSelected()), 1));
                    AnalyticsTracker f2 = AnalyticsTracker.getInstance(productDetailsFragment2.getContext());
                    Context context2 = productDetailsFragment2.getContext();
                    String categoryId2 = products.getCategoryName();
                    String name2 = products.getName();
                    String str5 = productDetailsFragment2.ideaName;
                    AnalyticsTracker.logAddToIdea(context2, singletonList2, name2, str5);
                }
                // Shown for both results, using whatever idea name the fragment holds at this
                // point.
                productDetailsFragment2.showSaveProductMessage(productDetailsFragment2.ideaName, productDetailsFragment2.selectedColorName, bool3.booleanValue());
                return;
        }
    }
}
