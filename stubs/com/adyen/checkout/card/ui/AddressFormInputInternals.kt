// Stand-in for the members of Adyen's AddressFormInput that its moved listener code calls and the served view keeps
// private: b the card component attached to it (the moved code's card component stand-in h_2), m() hands the edited
// address on to that component (AddressFormInput.notifyInputDataChanged); onAddressTextChanged runs the served
// form's own text-change lambda of the field whose text changed.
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

private val addressTextFields = listOf("Street", "HouseNumber", "ApartmentSuite", "PostalCode", "City", "ProvinceTerritory")

/**
 * One of the form's text fields changed (the moved code calls the form's own text-change lambdas g, h and i): the
 * served form's lambda of the field whose text this is runs with it (the field takes the text into the component's
 * address and the form hands it on). Text of none of the form's fields is ignored.
 */
fun AddressFormInput.onAddressTextChanged(editable: android.text.Editable?) {
    val type = AddressFormInput::class.java
    for (part in addressTextFields) {
        val field = type.getDeclaredMethod("getEditText$part").let {
            it.isAccessible = true
            it.invoke(this) as android.widget.EditText?
        }
        if (field != null && field.text === editable) {
            type.declaredMethods.first {
                it.name.startsWith("init${part}Input\$lambda") &&
                    it.parameterTypes.contentEquals(arrayOf(type, android.text.Editable::class.java))
            }.let {
                it.isAccessible = true
                it.invoke(null, this, editable)
            }
            return
        }
    }
}
