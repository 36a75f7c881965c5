package app.ui.clicks

import android.os.Bundle
import android.view.View
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment
import com.norsazo.views.fragments.products.ProductColorState
import com.norsazo.views.fragments.products.ProductDetailsFragment
import java.util.ArrayList

/**
 * Click on a notice panel of a screen: [kind] selects the handler, [target] is the screen and
 * [payload] what the notice is about.
 */
class NoticeClickListener(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val payload: Any?) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            6 -> {
                // The paint calculator panel of the product details: the calculator opens for the
                // shown product and colour. Its second step reads the other keys.
                val fragment = target as ProductDetailsFragment
                val state = payload as ProductColorState
                val bundle = Bundle()
                bundle.putParcelable("product", state.product)
                bundle.putParcelable("selected_color", state.color)
                if (state.colorFamilies != null) {
                    bundle.putParcelableArrayList("product_to_color_family", ArrayList(state.colorFamilies))
                }
                if (state.articles != null) {
                    bundle.putParcelableArrayList("product_articles", ArrayList(state.articles))
                }
                bundle.putString("collectionId", fragment.collectionId)
                bundle.putString("collection_type_id", fragment.collectionTypeId)
                val calculator = PaintCalculatorFragment()
                calculator.arguments = bundle
                // The colour picked from the estimate comes back to the product's page (request 100).
                calculator.setTargetFragment(fragment, 100)
                (fragment.activity as MainActivity).addFragment(calculator)
                fragment.isNavigating = true
            }
        }
    }
}
