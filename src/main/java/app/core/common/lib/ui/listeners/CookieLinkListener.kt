package app.core.common.lib.ui.listeners

import android.view.View
import app.dialogs.CookieDialog
import com.norsazo.views.NavigationMenuClickListener

/** The cookie settings link of the cookie dialog: the dialog closes and the preference centre opens. */
class CookieLinkListener(val kind: Int, val menu: NavigationMenuClickListener, val dialog: CookieDialog) :
    View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismissDialog()
        menu.showPreferenceCenter()
    }
}
