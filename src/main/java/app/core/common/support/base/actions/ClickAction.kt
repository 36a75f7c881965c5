package app.core.common.support.base.actions

import android.view.View
import com.google.android.gms.internal.measurement.v0
import com.norsazo.entity.brands.Products
import com.norsazo.views.fragments.products.ProductDetailsFragment

/** The share icon of a product: the product is offered to the share sheet. */
class ClickAction(val kind: Int, val fragment: ProductDetailsFragment, val product: Products) : View.OnClickListener {
    override fun onClick(view: View) {
        v0.B(fragment.activity, product.productId, product.name, 1)
    }
}
