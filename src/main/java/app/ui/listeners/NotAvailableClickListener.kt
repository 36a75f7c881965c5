package app.ui.listeners

import android.view.View
import com.google.android.gms.internal.measurement.z0
import com.norsazo.framework.base.ToastDialog

/** A product that is no longer sold says so when tapped. */
class NotAvailableClickListener(val holder: Any, val products: List<*>, val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        ToastDialog(view.context, z0.c(view.context, "homepage_product_not_available")).show()
    }
}
