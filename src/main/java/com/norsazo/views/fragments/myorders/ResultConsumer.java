/*
 * RxJava Consumer that handles a result for one of two screens, chosen by kind. Kind 0 opens
 * ProductDetailsFragment for the payload line item through MainActivity. Any other kind puts a
 * received list into a ViewAllListItem of NewsArticlesListFragment and refreshes that fragment's
 * views. owner and payload must match the types the kind expects.
 */
package com.norsazo.views.fragments.myorders;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsazo.entity.brands.Products;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.ViewAllListItem;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.newsarticle.NewsArticlesListFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ResultConsumer implements Consumer {

    public final int kind;
    public final BaseFragment owner;
    public final Object payload;

    public ResultConsumer(BaseFragment owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                {
                    // open the product details of the ordered line item
                    Fragment fragment = (OrderDetailsFragment) owner;
                    LineItem lineItem = (LineItem) payload;
                    Products products = (Products) value;
                    Bundle params = new Bundle();
                    // The product and colour keys come from the line item's variant, not from the
                    // received Products value.
                    params.putString("product_key", lineItem.getProductVariant().getProductId().toString());
                    params.putString("color_key", lineItem.getProductVariant().getColorId());
                    ProductDetailsFragment productFragment = ProductDetailsFragment.newInstance(params);
                    ((MainActivity) fragment.requireActivity()).openFragment(productFragment);
                    return;
                }

            default:
                {
                    NewsArticlesListFragment fragment = (NewsArticlesListFragment) owner;
                    ViewAllListItem item = (ViewAllListItem) payload;
                    List list = (List) value;
                    // Only a non-empty list replaces the item data and shows the list; a null or
                    // empty list hides both the progress bar and the list.
                    if (list != null) {
                        if (list.size() > 0) {
                            item.setData(list);
                            // notifyDataSetChanged redraws every row, because the position of the
                            // changed item is not computed here.
                            fragment.adapter.notifyDataSetChanged();
                            fragment.binding.progressBar.setVisibility(View.GONE);
                            fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    fragment.binding.progressBar.setVisibility(View.GONE);
                    fragment.binding.recyclerView.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
