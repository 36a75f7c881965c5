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

/**
 * One Consumer shared by several fragments. kind picks the branch in accept and fixes the runtime
 * types expected for target, value and the emitted item. A wrong pairing fails with
 * ClassCastException only when a result arrives, not at construction.
 */
public final class SwitchResultConsumer implements Consumer {
    public final int kind;
    public final BaseFragment target;
    public final Object value;

    /**
     * Arguments come in the order fragment, value, kind, unlike the field order.
     */
    public SwitchResultConsumer(BaseFragment baseFragment, Object obj, int i) {
        this.kind = i;
        this.target = baseFragment;
        this.value = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0 to 3 have their own branch. Every other kind falls to default, which expects a
        // ProductDetailsFragment target and a Products value.
        int i = this.kind;
        Integer num = 1;
        switch (i) {
            case 0:
                ActionFragment actionFragment = (ActionFragment) this.target;
                LandingHomeItem landingHomeItem = (LandingHomeItem) this.value;
                List list = (List) obj;
                int n = ActionFragment.ZERO;
                // The emitted list replaces the item's data, and the whole adapter is notified
                // rather than one position. The fragment's adapter must already be assigned when
                // this fires.
                landingHomeItem.setData(list);
                actionFragment.adapter.notifyDataSetChanged();
                return;
            case 1:
                ColourDetailFragment colourDetailFragment = (ColourDetailFragment) this.target;
                MyIdeaName myIdeaName = (MyIdeaName) this.value;
                // The emitted colours are not read. Only their arrival matters, and the idea name
                // shown comes from value.
                MyIdeaColors myIdeaColors = (MyIdeaColors) obj;
                int i2 = ColourDetailFragment.DEFAULT_INDEX;
                colourDetailFragment.onColourAddedToIdea(myIdeaName.getIdeaName());
                return;
            case 2:
                RoomTypeFragment roomTypeFragment = (RoomTypeFragment) this.target;
                String str = (String) this.value;
                Boolean bool = (Boolean) obj;
                String str2 = RoomTypeFragment.TAG;
                // True means the name is taken: a toast is shown and nothing is inserted. False
                // builds a new idea with this name, the current timestamp and an empty
                // description.
                if (bool.booleanValue()) {
                    StringUtils.showToast(roomTypeFragment.requireContext(), z0.c(roomTypeFragment.getActivity(), "homepage_name_in_use"), 0);
                    return;
                }
                MyIdeaName myIdeaName2 = new MyIdeaName();
                myIdeaName2.setIdeaName(str);
                myIdeaName2.setTimeStamp(TimeUtils.currentTimeStamp());
                myIdeaName2.setIdeaDesc("");
                io.reactivex.Observable insertObservable = roomTypeFragment.viewModel.insertIdeaName(myIdeaName2);
                CallbackDispatcher dispatcher = new CallbackDispatcher(roomTypeFragment, 12);
                io.reactivex.disposables.Disposable disposable = insertObservable.doOnNext(dispatcher).subscribe();
                roomTypeFragment.compositeDisposable.add(disposable);
                return;
            case 3:
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) this.target;
                MyIdeaName myIdeaName3 = (MyIdeaName) this.value;
                Boolean bool2 = (Boolean) obj;
                String str3 = ProductDetailsFragment.TAG;
                // Analytics are logged only when the result is true. Dismissing the picker,
                // storing the idea name, showing the result and reloading happen for both
                // outcomes.
                if (bool2.booleanValue()) {
                    String itemCategory = ProductDetailsFragment.getItemCategory(productDetailsFragment.product);
                    // selectedPriceIndex must be a valid index into priceOptions here, or get
                    // throws IndexOutOfBoundsException.
                    String friendlyPrice = productDetailsFragment.priceOptions.get(productDetailsFragment.selectedPriceIndex).getFriendlyPrice();
                    com.facebook.internal.security.b_2.R(itemCategory, productDetailsFragment.product.getProductId(), productDetailsFragment.product.getName(), myIdeaName3.getIdeaName(), friendlyPrice, num, z0.c(productDetailsFragment.getContext(), "firebase_currency_text"));
                    AppUtils.logAddToProject();
                    // A single event is built, keyed by product id, selected shade and selected
                    // variant.
                    List<AnalyticsTracker.AnalyticsEvent> singletonList = Collections.singletonList(new AnalyticsTracker.AnalyticsEvent(AnalyticsTracker.buildItemId(productDetailsFragment.product.getProductId(), productDetailsFragment.selectedShade, productDetailsFragment.getSelectedVariant()), 1));
                    AnalyticsTracker f = AnalyticsTracker.getInstance(productDetailsFragment.getContext());
                    Context context = productDetailsFragment.getContext();
                    String categoryId = productDetailsFragment.product.getCategoryName();
                    String name = productDetailsFragment.product.getName();
                    String ideaName = myIdeaName3.getIdeaName();
                    AnalyticsTracker.logAddToIdea(context, singletonList, name, ideaName);
                }
                productDetailsFragment.dismissIdeaPicker();
                // selectedIdeaName is set before showAddToIdeaResult reads it on the next line.
                productDetailsFragment.selectedIdeaName = myIdeaName3.getIdeaName();
                productDetailsFragment.showAddToIdeaResult(productDetailsFragment.selectedIdeaName, productDetailsFragment.selectedShade, bool2.booleanValue());
                productDetailsFragment.reloadIdeas();
                return;
            default:
                // Same logging as kind 3, but the product comes from value and the idea name from
                // the fragment's selectedIdeaName. The picker is not dismissed and ideas are not
                // reloaded.
                ProductDetailsFragment productDetailsFragment2 = (ProductDetailsFragment) this.target;
                Products products = (Products) this.value;
                Boolean bool3 = (Boolean) obj;
                String str4 = ProductDetailsFragment.TAG;
                if (bool3.booleanValue()) {
                    String itemCategory2 = ProductDetailsFragment.getItemCategory(products);
                    String friendlyPrice2 = productDetailsFragment2.priceOptions.get(productDetailsFragment2.selectedPriceIndex).getFriendlyPrice();
                    com.facebook.internal.security.b_2.R(itemCategory2, products.getProductId(), products.getName(), productDetailsFragment2.selectedIdeaName, friendlyPrice2, num, z0.c(productDetailsFragment2.getContext(), "firebase_currency_text"));
                    AppUtils.logAddToProject();
                    List<AnalyticsTracker.AnalyticsEvent> singletonList2 = Collections.singletonList(new AnalyticsTracker.AnalyticsEvent(AnalyticsTracker.buildItemId(products.getProductId(), productDetailsFragment2.selectedShade, productDetailsFragment2.getSelectedVariant()), 1));
                    AnalyticsTracker f2 = AnalyticsTracker.getInstance(productDetailsFragment2.getContext());
                    Context context2 = productDetailsFragment2.getContext();
                    String categoryId2 = products.getCategoryName();
                    String name2 = products.getName();
                    String str5 = productDetailsFragment2.selectedIdeaName;
                    AnalyticsTracker.logAddToIdea(context2, singletonList2, name2, str5);
                }
                productDetailsFragment2.showAddToIdeaResult(productDetailsFragment2.selectedIdeaName, productDetailsFragment2.selectedShade, bool3.booleanValue());
                return;
        }
    }
}
