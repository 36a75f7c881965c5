/*
 * Reacts to LiveData changes in one of three ways, chosen once by action. Code 0 sets a list
 * screen's toggle from a Boolean, and code 1 hands a list to the vendor adapter. Any other code
 * treats the target as a QR code payment component and the value as a status response: the result
 * code is logged, and only a final status leads on to either a details object holding the payload
 * or an exception carrying the result code.
 */
package app.ui.clicks

import app.util.text.HtmlUtils
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import com.adyen.checkout.components.status.model.StatusResponse
import com.adyen.checkout.core.exception.ComponentException
import com.adyen.checkout.qrcode.QRCodeComponent
import com.adyen.checkout.qrcode.g
import com.adyen.checkout.qrcode.h
import com.adyen.checkout.qrcode.n
import com.adyen.checkout.qrcode.o
import org.json.JSONException
import org.json.JSONObject

/**
 * Observer shared by several screens: [action] selects the handler and [target] is the object it updates.
 */
class LiveDataObserver2(@JvmField val target: Any, @JvmField val action: Int) : Observer<Any?> {
    /**
     * Target and value are cast with as, so an action code paired with the wrong target or value
     * type throws ClassCastException when a change arrives.
     */
    override fun onChanged(value: Any?) {
        when (action) {
            0 -> {
                val fragment = target as ListFragment
                val checked = value as Boolean
                // Throws if the fragment's binding is null when a change arrives.
                val binding = fragment.binding!!
                val toggle: SwitchCompat = binding.contentLayout.toggleSwitch
                toggle.isChecked = checked
            }
            1 -> {
                val fragment = target as VendorListFragment
                // A null value reaches submitList unchanged, and element types are erased, so this
                // cast does not check the list's contents.
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>?
                fragment.googleVendorAdapter.submitList(list)
            }
            else -> {
                // Publishes the payment status and completes or fails the component
                val component = target as QRCodeComponent
                // A null response is allowed: it is logged as "null", skips the completion branch,
                // and still reaches the two calls that follow.
                val response = value as StatusResponse?
                com.google.android.gms.internal.measurement.v0.Y(
                    com.adyen.checkout.qrcode.a_2.a,
                    HtmlUtils.newBuilder("onChanged - ")
                        .append(if (response == null) "null" else response.resultCode).toString()
                )
                if (response != null) {
                    com.adyen.checkout.components.status.api.StatusResponseUtils.isFinalResult(response)
                }
                // These two calls run on every change, including null and non-final responses,
                // before the result is checked.
                val outputData = com.adyen.checkout.qrcode.f_2(component.h)
                component.g.k(outputData)
                // Non-final results stop here.
                if (response != null && com.adyen.checkout.components.status.api.StatusResponseUtils.isFinalResult(response)) {
                    val payload = response.payload
                    if (com.adyen.checkout.components.status.api.StatusResponseUtils.isFinalResult(response) && !payload.isNullOrEmpty()) {
                        // The details object holds one key, payload.
                        val details = JSONObject()
                        try {
                            details.put("payload", payload)
                        } catch (e: JSONException) {
                            component.o(ComponentException("Failed to create details.", e))
                        }
                        component.n(details)
                    } else {
                        // Reached for a final result whose payload is null or empty.
                        component.o(
                            ComponentException(
                                HtmlUtils.newBuilder("Payment was not completed. - ")
                                    .append(response.resultCode).toString()
                            )
                        )
                    }
                }
            }
        }
    }
}
