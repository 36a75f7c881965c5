package app.common.core.lib.ui.clicks

import android.view.View
import com.norsazo.framework.base.AlertDialogHelper

/** The close icon of an alert: the alert closes. */
class CloseButtonClickListener(val kind: Int, val helper: AlertDialogHelper, val argument: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        helper.dismiss()
    }
}
