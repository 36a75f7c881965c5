/*
 * Applies each value emitted by LiveData to a bottom-sheet fragment, with caseId choosing how the
 * value is cast and used. Cases 0 and 1 submit the value as a list to the fragment's adapter, and
 * any other caseId treats the target as c_2 and updates its stored item views. The value arrives
 * as Any and is cast unchecked, so the observed LiveData must emit the type the chosen case
 * expects.
 */
package app.ui.clicks

import android.view.View
import androidx.lifecycle.Observer
import com.norsazo.es.procolor.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LiveDataObserver(val target: BottomSheetDialogFragment, val caseId: Int): Observer<Any> {
    override fun onChanged(t: Any) {

        when (caseId) {
            //ListFragment
            0 -> {
                (target as ListFragment).adapter?.submitList(t as List<Nothing>)
            }
            //VendorListFragment
            1 -> {
                (target as VendorListFragment).iabVendorAdapter.submitList(t as List<Nothing>)
            }
            else -> {
                // setDragLocked receives the negation of d() on the new state, whatever subtype
                // that state is.
                val fragment = target as com.adyen.checkout.dropin.ui.stored.c_2
                val paymentMethodsState = t as com.adyen.checkout.dropin.ui.paymentmethods.u
                (fragment.h.storedPaymentMethodItem as com.adyen.checkout.dropin.databinding.j).d.setDragLocked(!paymentMethodsState.d())

                // For t, f is formatted through card_number_4digit and e is shown. For a_2, f
                // takes d directly and e is hidden, and any other state leaves these views
                // unchanged.
                if (paymentMethodsState is com.adyen.checkout.dropin.ui.paymentmethods.t) {
                    (fragment.h.storedPaymentMethodItem as com.adyen.checkout.dropin.databinding.j).f.text = fragment.requireActivity().getString(R.string.card_number_4digit, paymentMethodsState.d)
                    fragment.j.b(paymentMethodsState.c(), (fragment.h.storedPaymentMethodItem as com.adyen.checkout.dropin.databinding.j).b, 0, 0)
                    (fragment.h.storedPaymentMethodItem as com.adyen.checkout.dropin.databinding.j).e.text =  androidx.fragment.a_2.r(paymentMethodsState.e, paymentMethodsState.f)
                    (fragment.h.storedPaymentMethodItem as com.adyen.checkout.dropin.databinding.j).e.visibility = View.VISIBLE
                } else if (paymentMethodsState is com.adyen.checkout.dropin.ui.paymentmethods.a_2) {
                    (fragment.h.storedPaymentMethodItem as com.adyen.checkout.dropin.databinding.j).f.text = paymentMethodsState.d
                    (fragment.h.storedPaymentMethodItem as com.adyen.checkout.dropin.databinding.j).e.visibility = View.GONE
                    fragment.j.b(paymentMethodsState.c(), (fragment.h.storedPaymentMethodItem as com.adyen.checkout.dropin.databinding.j).b, 0, 0)
                }


            }

        }
    }

}
