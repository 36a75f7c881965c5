/*
 * Opens a product from an idea's product list when its row is clicked, passing the product at the
 * stored position to the owning adapter's listener.
 */
package com.norsazo.adapters;

import android.view.View;

import com.norsazo.entity.myidea.MyIdeaProductDetails;

import java.util.List;

public final class IdeaProductClickListener implements View.OnClickListener {
    /**
     * Read at click time and cast to MyIdeaProductDetails there, so the element must still sit at
     * position when clicked.
     */
    public final List products;
    public final int position;
    public final ProjectProductAdapter.ProductViewHolder holder;

    public IdeaProductClickListener(ProjectProductAdapter.ProductViewHolder holder, List products, int position) {
        this.holder=holder;
        this.products = products;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Only products with a pack shot can be opened
        if (((MyIdeaProductDetails) products.get(position)).getPackShotFilepath() != null
                && !((MyIdeaProductDetails) products.get(position)).getPackShotFilepath().isEmpty()) {
            holder.owner.listener.onProductSelected((MyIdeaProductDetails) products.get(position));
        }
    }
}
