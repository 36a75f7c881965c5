package app.ui.listeners

import android.view.View
import com.norsazo.utils.DialogUtils
import com.norsazo.utils.LoginHelper

/** "Continue as guest": closes the sign-in dialog and hands back to the waiting screen. */
class GuestClickListener(val kind: Int, val helper: LoginHelper, val callback: DialogUtils.DismissCallback?) :
    View.OnClickListener {
    override fun onClick(view: View) {
        helper.loginDialog.dismiss()
        callback?.onDismiss()
    }
}
