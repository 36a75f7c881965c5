/*
 * Stretches a bottom sheet dialog's sheet to the display height and opens it expanded; the peek
 * height is set equal, so its collapsed state is just as tall.
 */
package app.ui.helpers

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Consent sheets open fully expanded, at the height of the screen. */
object DialogHelper {
    @JvmStatic
    fun setupBottomSheet(activity: Activity?, dialog: BottomSheetDialog?) {
        // A null dialog, a sheet that is not found or a null activity each return with nothing
        // changed.
        val sheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val height = activity?.resources?.displayMetrics?.heightPixels ?: return
        sheet.layoutParams = sheet.layoutParams.apply { this.height = height }
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.peekHeight = height
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
