package app.listeners

import android.view.View
import app.dialogs.CookieDialog
import com.norsazo.views.activities.MainActivity

/** The cookie settings link of the feedback cookie dialog: the dialog closes, the preference centre opens. */
class ClickAction(val kind: Int, val activity: MainActivity, val dialog: CookieDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismissDialog()
        // showForceUpdateDialog opens the preference centre.
        activity.showForceUpdateDialog()
    }
}
