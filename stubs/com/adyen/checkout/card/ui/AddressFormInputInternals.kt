// Stand-in for the members of Adyen's AddressFormInput that its moved listener code calls and the served view keeps
// private: b the card component attached to it (the moved code's card component stand-in h_2), m() hands the edited
// address on to that component (AddressFormInput.notifyInputDataChanged).
package com.adyen.checkout.card.ui

import com.adyen.checkout.card.h_2

val AddressFormInput.b: h_2
    get() = AddressFormInput::class.java.getDeclaredField("component").let {
        it.isAccessible = true
        it.get(this) as h_2
    }

fun AddressFormInput.m() {
    AddressFormInput::class.java.getDeclaredMethod("notifyInputDataChanged").let {
        it.isAccessible = true
        it.invoke(this)
    }
}
