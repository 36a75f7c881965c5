/*
 * Configures a bottom sheet dialog when it is shown, choosing by kind the type that listener is
 * cast to. Cases 0 to 2 store the dialog on a fragment, make it non-cancelable and set a
 * ClickRouter key listener whose kind matches the case. Case 3 treats listener itself as the
 * dialog, which its type allows because Dialog implements View.OnCreateContextMenuListener, and
 * stretches the sheet with dragging turned off. Case 4 and every other kind size the sheet of a
 * preference-center fragment and set its state to 3. The sheet view is looked up by the material
 * id design_bottom_sheet.
 */
package app.ui.clicks

import android.app.Activity
import android.content.DialogInterface
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.norsazo.utils.DialogHelper
import com.norsazo.utils.UiUtils
import com.norsazo.es.procolor.R
import com.norsazo.views.fragments.onetrust.PreferenceCenterFragment
import com.norsazo.views.fragments.onetrust.DialogKeyListener
import com.norsazo.views.fragments.onetrust.PreferenceCenterFragment2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Show listener that sets up the bottom sheet dialog of the target selected by [kind].
 */
class ShowDispatcher(@JvmField val listener: View.OnCreateContextMenuListener, @JvmField val kind: Int) : DialogInterface.OnShowListener {

    /**
     * Covers the deprecated defaultDisplay.getMetrics call in the last case.
     */
    @Suppress("DEPRECATION")
    override fun onShow(di: DialogInterface) {
        when (kind) {
            0 -> (listener as BannerFragment).run {
                bottomSheetDialog = di as BottomSheetDialog
                // The orientation is updated only when UiUtils reports it supported for this key.
                if (UiUtils.isOrientationSupported(context, "OT_BANNERonCreateDialog")) {
                    updateOrientation(getResources().configuration.orientation)
                }
                bottomSheetDialog?.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
                bottomSheetDialog?.setCancelable(false)
                bottomSheetDialog?.setOnKeyListener(ClickRouter(this, 0))
            }
            1 -> (listener as ListFragment).run {
                bottomSheetDialog = di as BottomSheetDialog

                // The dialog is stored first so setupBottomSheet and the calls below act on it.
                // setCancelable(false) keeps back presses and touches outside from closing it.
                DialogHelper.setupBottomSheet(activity, bottomSheetDialog)

                bottomSheetDialog?.setCancelable(false)
                bottomSheetDialog?.setCanceledOnTouchOutside(false)
                // requireArguments throws when the fragment has no arguments. The title is set
                // only when the key is present.
                if (requireArguments().containsKey("SDK_LIST_VIEW_TITLE")) {
                    bottomSheetDialog?.setTitle(requireArguments()
                        .getString("SDK_LIST_VIEW_TITLE"))
                }
                bottomSheetDialog?.setOnKeyListener(ClickRouter(this, 1))
            }
            2 -> (listener as ConsentSettingsFragment).run {
                bottomSheetDialog = di as BottomSheetDialog
                DialogHelper.setupBottomSheet(
                    activity, this.bottomSheetDialog
                )
                bottomSheetDialog.setCancelable(false)
                bottomSheetDialog.setCanceledOnTouchOutside(false)
                bottomSheetDialog.setOnKeyListener(ClickRouter(this, 2))
            }
            3 -> {
                // di is not used in this case. The listener is the dialog itself.
                val d = listener as BottomSheetDialog
                val bottomSheet: FrameLayout? = d.findViewById(R.id.design_bottom_sheet)
                val layoutParams = bottomSheet?.getLayoutParams()
                var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
                // Each step checks for null, so a dialog without the sheet view is left unchanged.
                if (bottomSheet != null) {
                    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                }
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.isDraggable = false
                }

                if (layoutParams != null) {
                    layoutParams.height =
                        ViewGroup.LayoutParams.MATCH_PARENT // -1
                }
                if (bottomSheet != null) {
                    bottomSheet.setLayoutParams(layoutParams)
                }
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(3)
                }
            }
            4 -> (listener as PreferenceCenterFragment).run {
                val dialog = di as BottomSheetDialog
                // The non-null assertion throws when the dialog has no sheet view.
                val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                bottomSheet.setBackgroundResource(R.drawable.bottom_dialog_bg)

                val behavior = BottomSheetBehavior.from(bottomSheet)
                // The content layout's current height is the peek height. A view that has not been
                // laid out yet reports 0.
                behavior.setPeekHeight(binding.contentLayout.height)
                behavior.setState(3)

            }
            else -> (listener as PreferenceCenterFragment2).run {
                bottomSheetDialog = di as BottomSheetDialog
                bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

                val layoutParams = bottomSheet.getLayoutParams()
                val displayMetrics = DisplayMetrics()
                (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
                // The full display height in pixels becomes the sheet height.
                val height = displayMetrics.heightPixels

                if (layoutParams != null) {
                    layoutParams.height = height
                }

                bottomSheet.setLayoutParams(layoutParams)

                bottomSheetBehavior.setState(3)
                bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetDialog.setCancelable(false)
                bottomSheetDialog.setCanceledOnTouchOutside(false)
                // getMeasuredHeight reflects the last measure pass, not the height just set.
                bottomSheetBehavior.setPeekHeight(bottomSheet.getMeasuredHeight())

                // The key listener and the sheet callback are attached only after sizing and the
                // state change.
                bottomSheetDialog.setOnKeyListener(DialogKeyListener(this))
                bottomSheetBehavior.addBottomSheetCallback(PreferenceCenterFragment2.SheetCallback(this))

            }
        }
    }
}
