package app.core.common.support.ui.clicks

import android.view.View
import com.norsazo.views.fragments.products.ProductDetailsFragment

/** The store panel of a product opens the store finder. */
class ClickDispatcher(val fragment: ProductDetailsFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.openStoreFinder()
    }
}
