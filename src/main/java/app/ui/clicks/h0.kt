package app.ui.clicks

import com.norsazo.views.activities.MainActivity

/** Runs once the configuration is loaded: the menu and the buttons it switches are brought up to date. */
class h0(val activity: MainActivity, val kind: Int) : Runnable {
    override fun run() {
        if (!activity.isFinishing) {
            activity.updateToolbarMenu()
            activity.updateNewsletterButton()
            activity.updateCartVisibility()
        }
    }
}
