// Stand-in for the members of Adyen's QRCodeComponent that its moved status observer calls and the served component
// keeps private or protected: h its payment method type, g its output data (k publishes the output made from the
// moved code's output data f_2), o(e) reports a failure, n(details) hands the payment details on.
package com.adyen.checkout.qrcode

import androidx.lifecycle.MutableLiveData
import com.adyen.checkout.components.base.BaseActionComponent
import com.adyen.checkout.core.exception.CheckoutException
import org.json.JSONObject

private fun QRCodeComponent.privateField(name: String): Any? =
    QRCodeComponent::class.java.getDeclaredField(name).let {
        it.isAccessible = true
        it.get(this)
    }

val QRCodeComponent.h: String?
    get() = privateField("paymentMethodType") as String?

val QRCodeComponent.g: QRCodeOutput
    get() = QRCodeOutput(this)

class QRCodeOutput(private val component: QRCodeComponent) {
    fun k(data: f_2) {
        @Suppress("UNCHECKED_CAST")
        val live = component.privateField("outputLiveData") as MutableLiveData<QRCodeOutputData>
        live.value = QRCodeOutputData(data.b, data.a)
    }
}

fun QRCodeComponent.o(error: CheckoutException) {
    BaseActionComponent::class.java.getDeclaredMethod("notifyException", CheckoutException::class.java).let {
        it.isAccessible = true
        it.invoke(this, error)
    }
}

fun QRCodeComponent.n(details: JSONObject) {
    BaseActionComponent::class.java.getDeclaredMethod("notifyDetails", JSONObject::class.java).let {
        it.isAccessible = true
        it.invoke(this, details)
    }
}
