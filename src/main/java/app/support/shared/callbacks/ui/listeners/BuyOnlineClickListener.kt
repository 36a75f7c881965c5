package app.support.shared.callbacks.ui.listeners

import android.view.View
import com.norsazo.model.hatchmodel.Retailer
import com.norsazo.utils.StringUtils
import com.norsazo.views.fragments.products.ProductDetailsFragment

/** The single buy-online button opens the first retailer's purchase link, as a retailer row does. */
class BuyOnlineClickListener(val kind: Int, val fragment: ProductDetailsFragment, val retailers: List<*>, val tags: Any?) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val retailer = retailers[0] as Retailer
        StringUtils.openUrl(fragment.context, retailer.purchaseLink + "&CID=app_exp")
    }
}
