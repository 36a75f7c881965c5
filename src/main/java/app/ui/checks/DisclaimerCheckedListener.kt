package app.ui.checks

import android.widget.CompoundButton
import com.norsazo.views.DisclaimerBottomSheet

/** The "don't show again" box is handed to the sheet's owner. */
class DisclaimerCheckedListener(val sheet: DisclaimerBottomSheet, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        sheet.callback?.onCheckboxChangeEvent(checked)
    }
}
