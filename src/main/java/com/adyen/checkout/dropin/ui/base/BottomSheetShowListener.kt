/*
 * Implements a dialog show listener that configures the bottom sheet behavior once the dialog
 * appears, for one of two sheet types chosen by which public constructor is used. Each constructor
 * fixes the kind tag, and onShow casts the stored fragment back to the matching type. For the
 * first type it copies the fragment's saved state onto the sheet's behavior. For the second it
 * sets a background and a display-based peek height, then expands the sheet.
 */
package com.adyen.checkout.dropin.ui.base

import android.app.Dialog
import android.content.DialogInterface
import android.util.DisplayMetrics
import android.widget.FrameLayout
import com.norsazo.es.procolor.R
import com.norsazo.views.ARVisualizerInfoBottomSheet
import com.google.android.gms.internal.measurement.v0
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// kind 0 serves a BottomSheetBase, kind 1 an ARVisualizerInfoBottomSheet
class BottomSheetShowListener private constructor(
    private val kind: Int,
    private val dialog: Dialog,
    private val bottomSheet: BottomSheetDialogFragment
) : DialogInterface.OnShowListener {

    constructor(dialog: Dialog, bottomSheet: BottomSheetBase) : this(0, dialog, bottomSheet)

    constructor(bottomSheet: ARVisualizerInfoBottomSheet, dialog: Dialog) : this(1, dialog, bottomSheet)

    override fun onShow(dialog: DialogInterface?) {
        when (kind) {
            0 -> {
                val bottomSheetBase = bottomSheet as BottomSheetBase
                val bottomSheetDialog = this.dialog as BottomSheetDialog
                // The sheet view may be absent, so the behavior is set only when it is found.
                val sheet: FrameLayout? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
                if (sheet != null) {
                    with(BottomSheetBehavior.from(sheet)) {
                        if (bottomSheetBase.state == BottomSheetBehavior.STATE_EXPANDED) {
                            // With an expanded start, skipping the collapsed state makes a
                            // downward drag hide the sheet instead of stopping at the peek height.
                            skipCollapsed = true
                        }
                        val state: Int = bottomSheetBase.state
                        setState(state)

                    }
                } else {
                    v0.w(DropInLogTags.logTag, "Failed to set BottomSheetBehavior.")
                }
            }
            else -> {
                val infoSheet = bottomSheet as ARVisualizerInfoBottomSheet
                // Runs only while the fragment is attached and the dialog is visible, since
                // requireActivity below throws otherwise.
                if (infoSheet.isAdded && this.dialog.isShowing) {
                    val sheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                    sheet.setBackgroundResource(R.drawable.bottom_dialog_bg)
                    val behaviour = BottomSheetBehavior.from(sheet)
                    val displayMetrics = DisplayMetrics()
                    infoSheet.requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                    // Peek is 80 percent of the screen height in pixels, with multiplication
                    // before integer division, so 2000 px gives 1600.
                    behaviour.setPeekHeight(displayMetrics.heightPixels * 80 / 100)
                    behaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
        }
    }
}
