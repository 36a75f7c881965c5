package app.ui.listeners

import android.Manifest
import android.view.View
import androidx.fragment.app.Fragment
import com.norsazo.framework.base.AlertDialogHelper

/** Closes the explanation and asks for the camera again (request code 200, as the screens expect). */
class CameraPermissionClickListener(val kind: Int, val fragment: Fragment, val dialog: AlertDialogHelper) :
    View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), 200)
    }
}
