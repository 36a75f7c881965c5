/*
 * Delivers one RxJava result to a fragment, with kind choosing the handler and fixing what the
 * fragment, payload and result must be. Kind 0 takes a MoreOptionsBottomSheet and a
 * MyIdeaProductDetails after a product delete. Kind 1 takes an ActionFragment, a LandingHomeItem
 * and a List result. Kind 2 takes an IdeaDetailsFragment, a String id and a Color result. Any
 * other kind takes a ProductDetailsFragment, a String id and a String result, and a mismatch
 * throws ClassCastException inside accept.
 */
package com.norsazo.views;

import androidx.fragment.app.Fragment;

import com.norsazo.ar.views.fragments.ViewUpdateConsumer;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.model.LandingHomeItem;
import com.norsazo.views.fragments.ActionFragment;
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductsClickListener;
import com.google.android.gms.internal.measurement.z0;
import com.norsazo.utils.StringUtils;

import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.List;

public final class ResultConsumer implements Consumer {

    // kind selects which fragment the result is delivered to
    @Override
    public final void accept(Object result) {
        switch (this.kind) {
            case 0: {
                MoreOptionsBottomSheet sheet = (MoreOptionsBottomSheet) this.fragment;
                MyIdeaProductDetails details = (MyIdeaProductDetails) this.payload;
                // The delete result itself is ignored: a toast is shown, the idea at the sheet's
                // index is reloaded into ViewUpdateConsumer, b_2.j0 receives the details, and the
                // sheet closes.
                StringUtils.showToast(sheet.requireContext(),
                        z0.c(sheet.requireContext(), "homepage_delete_success"), 0);
                io.reactivex.Observable idea = sheet.viewModel.loadIdea(sheet.index);
                io.reactivex.Observable withUpdate =
                        idea.doOnNext(new ViewUpdateConsumer(sheet, 4));
                io.reactivex.disposables.Disposable disposable =
                        withUpdate.doOnError(new androidx.room.b_2(10)).subscribe(
                                io.reactivex.internal.functions.Functions.emptyConsumer(),
                                io.reactivex.internal.functions.Functions.emptyConsumer());
                // The reload is tracked in the sheet's own disposables rather than in this
                // consumer.
                sheet.disposables.add(disposable);
                com.facebook.internal.security.b_2.j0(details);
                sheet.dismiss();
                return;
            }
            case 1: {
                ActionFragment actionFragment = (ActionFragment) this.fragment;
                LandingHomeItem item = (LandingHomeItem) this.payload;
                List list = (List) result;
                // Clearing and then calling addAll replaces the contents but keeps the same list
                // object, which item then holds through setData.
                actionFragment.selectedItems.clear();
                actionFragment.selectedItems.addAll(list);
                item.setData(actionFragment.selectedItems);
                actionFragment.adapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                IdeaDetailsFragment ideaFragment = (IdeaDetailsFragment) this.fragment;
                String id = (String) this.payload;
                Color color = (Color) result;
                // A single Color result is wrapped in a one-element list for showColorInVisualizer.
                ideaFragment.showColorInVisualizer(id, Arrays.asList(new Color[]{color}));
                return;
            }
            default: {
                ProductDetailsFragment productFragment = (ProductDetailsFragment) this.fragment;
                String id = (String) this.payload;
                String value = (String) result;
                // A null or empty result leaves colorUid as it was; the colours for id load either
                // way.
                if (value != null) {
                    if (!value.isEmpty()) {
                        productFragment.colorUid = value;
                    }
                }
                io.reactivex.Observable observable = productFragment.viewModel.loadColors(id)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                io.reactivex.disposables.Disposable disposable =
                        observable.doOnNext(new ProductsClickListener(productFragment, 0)).subscribe(
                                io.reactivex.internal.functions.Functions.emptyConsumer(),
                                io.reactivex.internal.functions.Functions.emptyConsumer());
                productFragment.disposables.add(disposable);
                return;
            }
        }
    }
    public ResultConsumer(Fragment fragment, Object payload, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
    }

    /**
     * Values 0, 1 and 2 have their own cases; any other value, such as 3 or -1, uses the default
     * branch.
     */
    public final int kind;
    public final Fragment fragment;
    public final Object payload;
}
