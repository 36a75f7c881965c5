package app.ui.listeners

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.norsazo.framework.base.AlertDialogHelper

/** Closes the permission dialog and opens this app's page in the system settings. */
class PermissionSettingsClickListener(val kind: Int, val dialog: AlertDialogHelper, val activity: Activity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }
}
