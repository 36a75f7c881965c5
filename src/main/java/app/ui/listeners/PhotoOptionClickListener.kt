/*
 * Chooses by kind between two profile photo actions, and target and argument change type with it:
 * for 6 a Fragment and its AlertDialogHelper, for any other kind a UserProfileFragment and a
 * Bitmap.
 */
package app.ui.listeners

import android.app.Dialog
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.norsazo.framework.base.AlertDialogHelper
import com.norsazo.views.fragments.userprofile.UserProfileFragment

/** 6: the camera explanation's OK asks for the camera again; 7: shows the profile photo. */
class PhotoOptionClickListener(val kind: Int, val target: Any, val argument: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            6 -> CameraPermissionClickListener(kind, target as Fragment, argument as AlertDialogHelper).onClick(view)
            else -> {
                val fragment = target as UserProfileFragment
                // The options dialog is closed before the photo opens in its own plain dialog.
                fragment.photoDialog?.dismiss()
                val image = ImageView(fragment.requireContext())
                image.setImageBitmap(argument as Bitmap)
                image.adjustViewBounds = true
                val photo = Dialog(fragment.requireContext())
                photo.setContentView(image)
                // Tapping the photo closes its dialog.
                image.setOnClickListener { photo.dismiss() }
                photo.show()
            }
        }
    }
}
