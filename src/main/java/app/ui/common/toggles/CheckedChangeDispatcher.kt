package app.ui.common.toggles

import android.widget.CompoundButton
import com.norsazo.views.fragments.shoppingcart.PaymentFragment

/** The terms box of the payment step: the pay button works only while it is checked. */
class CheckedChangeDispatcher(val fragment: PaymentFragment, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        fragment.binding.primaryButton.isEnabled = checked
        fragment.binding.primaryButton.alpha = if (checked) 1f else 0.5f
    }
}
