// Stand-in for the members of Adyen's CardView that its moved listener code calls and the served CardView
// keeps private: c its view binding, component the card component attached to it, k() hands the edited
// input on to that component (CardView.notifyInputDataChanged).
package com.adyen.checkout.card

import com.adyen.checkout.card.databinding.CardViewBinding
import com.adyen.checkout.components.ui.view.AdyenLinearLayout

val CardView.c: CardViewBinding
    get() = CardViewBinding.bind(this)

val CardView.component: Any?
    get() = AdyenLinearLayout::class.java.getDeclaredMethod("getComponent").let {
        it.isAccessible = true
        it.invoke(this)
    }

fun CardView.k() {
    CardView::class.java.getDeclaredMethod("notifyInputDataChanged").let {
        it.isAccessible = true
        it.invoke(this)
    }
}
