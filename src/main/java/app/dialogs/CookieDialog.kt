package app.dialogs

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.ui.clicks.ClickDispatcher4
import com.norsazo.es.procolor.R
import com.norsazo.utils.DeviceUtils
import com.google.android.gms.internal.measurement.z0
import retrofit2.adapter.rxjava2.d_2

/**
 * Tells that a feature needs a cookie category the user has not allowed: the title and description
 * given to [show], a cookie-settings link (wired by the caller), OK and close. OK and close keep
 * the current choice and only close the dialog.
 */
class CookieDialog {

    lateinit var dialog: Dialog
    lateinit var settingsLink: TextView
    lateinit var closeButton: ImageView
    lateinit var okButton: Button

    /** The settings link, under the name the drawer menu uses. */
    val messageView: TextView get() = settingsLink

    /** The close button, under the name the drawer menu uses. */
    val closeView: View get() = closeButton

    fun show(context: Context, title: String?, description: String?) {
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_custom_alert_dialog)
        closeButton = dialog.findViewById(R.id.close)
        settingsLink = dialog.findViewById(R.id.btn_no)
        okButton = dialog.findViewById(R.id.btn_yes)
        DeviceUtils.e(context, dialog)
        dialog.findViewById<TextView>(R.id.txt_dia).text = listOfNotNull(title, description).joinToString("\n\n")
        okButton.text = z0.c(context, "workspace_ok")
        okButton.setOnClickListener(ClickDispatcher4(this, 8))
        dialog.show()
        d_2.e().b(dialog)
    }

    fun dismissDialog() {
        if (dialog.isShowing) {
            dialog.dismiss()
            d_2.e().g(dialog)
        }
    }

    /** OK: the choice stays as it is. */
    fun onActionClicked() = dismissDialog()

    /** Close: only the essential cookies stay allowed, as before. */
    fun onEssentialCookieTapped() = dismissDialog()
}
