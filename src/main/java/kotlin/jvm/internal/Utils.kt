/*
 * Static helpers that share no state: colour parsing and lightness checks, JSON, Parcel and Bundle
 * conversions, view elevation, filter and reduce loops over the measurement array type, and a
 * Retrofit converter that reads a body as a Float. @JvmStatic exposes each helper to Java, and the
 * only chain between them is parseHexColor calling formatHex.
 */
package kotlin.jvm.internal

import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.view.View

import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

import com.adyen.threeds2.R
import com.google.android.gms.internal.measurement.d5
import com.google.android.gms.internal.measurement.h4
import com.google.android.gms.internal.measurement.j
import com.google.android.gms.internal.measurement.l
import com.google.android.gms.internal.measurement.p
import com.google.android.gms.internal.measurement.q
import com.google.android.gms.internal.measurement.ra
import com.google.android.gms.internal.measurement.sa
import com.google.android.gms.measurement.internal.e0
import com.google.android.gms.measurement.internal.m3
import com.google.firebase.crashlytics.internal.common.m0

import java.util.Collections

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Converter

internal object Utils
    : m3, Converter<ResponseBody, Float> {

    @JvmField
    val nullMarker = m0("NULL")

    @JvmField
    val alternateInstance: Utils = this

    // Casts what sa.b holds to ra and returns its zze() result; a holder of another type makes the
    // cast throw ClassCastException.
    override fun zza(): Any? {
        e0.a
        return (sa.b.get() as ra).zze()
    }

    // Writes the class name, a brace and the identity hash in hex, e.g. "MainActivity{1a2b3c"; a
    // null owner writes "null".
    @JvmStatic
    fun StringBuilder.appendObjectName(target: LifecycleOwner?) {
        if (target == null){
            append("null")
        } else {
            var clsName = target::class.java.simpleName
            // An empty simple name, as for anonymous classes, falls back to the text after the
            // last dot, e.g. "Foo$1".
            if (clsName.isEmpty()) {
                clsName = target::class.java.name
                var index = clsName.lastIndexOf('.')
                if (index > 0) {
                    clsName = clsName.substring(index + 1)
                }
            }
            append(clsName)
            append('{')
            append(Integer.toHexString(System.identityHashCode(target)))
        }
    }

    @JvmStatic
    fun createShape(typeAvatar: Int) = when (typeAvatar) {
        1 -> com.google.android.material.shape.CutCornerTreatment()
        else -> com.google.android.material.shape.RoundedCornerTreatment()
    }

    // Fractions are scaled to 0..255 and truncated, so 0.5 becomes 127; a null component counts as
    // 0, and the colour is fully opaque.
    @JvmStatic
    fun colorFromRgb(redDouble: Double?, greenDouble: Double?, blueDouble: Double?): Int {
        val red = redDouble ?: 0.0
        val green = greenDouble ?: 0.0
        val blue = blueDouble ?: 0.0
        return Color.rgb((red * 255).toInt(), (green * 255).toInt(), (blue * 255).toInt())
    }

    @JvmStatic
    fun parseHexColor(hexColor: String?): Int {
        val formattedHex = formatHex(hexColor)
        return when (formattedHex) {
            null -> Color.parseColor("#ffffff") // default white
            else -> Color.parseColor(formattedHex)
        }
    }

    // Left-pads with zeros and keeps the last six characters, so "fff" becomes "#000fff" and
    // "ff00ff00" becomes "#00ff00"; "" gives "#000000".
    @JvmStatic
    fun formatHex(hex: String?): String? {
        if (hex != null) {
            return "#" + ("000000" + hex).substring(hex.length)
        }
        return null
    }

    // Empty text returns true; each character must be a digit equal to every given char, so "111"
    // with '1' passes and "121" does not.
    @JvmStatic
    fun allDigitsMatch(text: String, vararg char: Char): Boolean {
        for (i in text.indices) {
            val c = text[i]
            if (!c.isDigit()) {
                return false
            } else {
                char.forEach { condition ->
                    if (condition != c) {
                        return false
                    }
                }
            }
        }
        return true
    }

    // Luma-weighted intensity over 255 must exceed 0.5, so grey 128 (about 0.502) is light and
    // grey 127 is not.
    @JvmStatic
    @Suppress("MagicNumber")
    fun Int.isLightColor(): Boolean {
        val intensity = ((0.299 * Color.red(this)) +
                (0.587 * Color.green(this)) +
                (0.114 * Color.blue(this))) / 255
        return 1 - intensity < 0.5
    }

    // Same test on hexadecimal text; a leading '#' makes Integer.parseInt throw
    // NumberFormatException.
    @JvmStatic
    @Suppress("MagicNumber")
    fun String.isLightHex(): Boolean {
        val int = Integer.parseInt(this, 16)
        val intensity = ((0.299 * Color.red(int)) +
                (0.587 * Color.green(int)) +
                (0.114 * Color.blue(int))) / 255

        return 1 - intensity < 0.5
    }

    @JvmStatic
    fun String.removeChars(vararg character: Char): String {
        return replace("[\\s${String(character)}]".toRegex(), "")
    }

    // A null array gives null; entries where optString yields null are skipped, and the returned
    // list is read-only.
    @JvmStatic
    fun toStringList(array: JSONArray?): List<String?>? {
        if (array == null) return null
        val list = ArrayList<String?>()
        val length = array.length()
        for (i in 0 until length) {
            array.optString(i, null)?.let {
                list.add(it)
            }
        }
        return Collections.unmodifiableList(list)
    }

    // A null list gives null; null and empty strings are dropped, so ["a", ""] becomes ["a"].
    @JvmStatic
    @JvmName("toJsonArray")
    fun List<String>?.toJsonArray(): JSONArray? {
        this ?: return null
        val array = JSONArray()
        for (value in filterNotNull().filter { it.isNotEmpty() }) {
            array.put(value)
        }
        return array
    }

    @JvmStatic
    fun View.setSavedStateRegistryOwner(registryOwner: SavedStateRegistryOwner?) {
        setTag(R.id.view_tree_saved_state_registry_owner, registryOwner)
    }

    @JvmStatic
    fun View.setBackgroundElevation(elevation: Float) {
        if (background is com.google.android.material.shape.MaterialShapeDrawable) {
            (background as com.google.android.material.shape.MaterialShapeDrawable).setElevation(elevation)
        }
    }

    @JvmStatic
    fun View.updateElevation() {
        if (background is com.google.android.material.shape.MaterialShapeDrawable) (background as com.google.android.material.shape.MaterialShapeDrawable).also { background ->
            updateShadow(this, background)
        }
    }

    @JvmStatic
    fun updateShadow(view: View, background: com.google.android.material.shape.MaterialShapeDrawable) {
        // Skipped when the overlay is off; ancestors at elevations 2 and 4 give a parent elevation
        // of 6.
        if (background.isElevationOverlayEnabled) {
            var elevation = 0f
            var parent = view.parent
            // Sums the elevation of every View ancestor up to the root.
            while (parent is View) {
                elevation += ViewCompat.getElevation(parent)
                parent = parent.parent
            }
            // Writes the value only when the sum changed.
            if (background.parentAbsoluteElevation != elevation) {
                background.parentAbsoluteElevation = elevation
            }

        }
    }

    // Writes 1 then the JSON text, or 0 alone for null, so a reader reads the int first and a
    // string only after 1.
    @JvmStatic
    fun writeJsonObject(parcel: Parcel, jsonObject: JSONObject?) {
        if (jsonObject == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(jsonObject.toString())
        }
    }

    // Maps true to 1, false to 0 and null to -1; toBoolean maps every byte other than 0 and 1,
    // including -1, back to null.
    @JvmStatic
    fun Boolean?.toByteFlag(): Byte = when (this) {
        true -> 1
        false -> 0
        else -> -1
    }.toByte()

    @JvmStatic
    fun Byte.toBoolean(): Boolean? {
        return when (this.toInt()) {
            0 -> false
            1 -> true
            else -> null
        }
    }

    // Keeps, at their original indices, the entries where u is true and the callback result passes
    // the flags; the callback gets n(index), the index as a double and the receiver.
    @JvmStatic
    fun com.google.android.gms.internal.measurement.f.filterArray(
        environment: d5,
        callback: q,
        includeEmpty: Boolean?,
        includeFull: Boolean?
    ): com.google.android.gms.internal.measurement.f {
        val result = com.google.android.gms.internal.measurement.f()
        for (index in v()) {
            if (u(index)) {
                val value = callback.a(environment, listOf(n(index),
                    com.google.android.gms.internal.measurement.i(index.toDouble()), this))
                // A result whose zzd() equals includeEmpty ends the scan and returns what has been
                // kept so far.
                if (value.zzd() == includeEmpty) {
                    return result
                }

                if (includeFull != null && value.zzd() != includeFull) continue
                result.t(index, value)
            }
        }
        return result
    }

    // Folds entries left to right or right to left, passing the callback the accumulator, n(i), i
    // as a double and the receiver.
    @JvmStatic
    fun com.google.android.gms.internal.measurement.f.reduceArray(
        environment: d5,
        arguments: ArrayList<p>,
        isLeftToRight: Boolean
    ): p {
        h4.k(arguments, 1, "reduce")
        h4.n(arguments, 2, "reduce")
        val callback = environment.b(arguments[0])

        if (callback !is l) {
            throw IllegalArgumentException("Callback should be a method")
        }

        var result: p? = null

        // A second argument is the starting value; without one, a q() of 0 throws
        // IllegalStateException.
        if (arguments.size == 2) {
            result = environment.b(arguments[1])
            if (result is j) {
                throw IllegalArgumentException("Failed to parse initial value")
            }
        } else if (q() == 0) {
            throw IllegalStateException("Empty array with no initial value error")
        }

        val from = if (isLeftToRight) 0 else q() - 1
        val to = if (isLeftToRight) q() - 1 else 0
        val delta = if (isLeftToRight) 1 else -1

        var i = from
        // With no starting value, the entry at from seeds the accumulator and i steps past it.
        var accumulatedValue = result ?: n(i).also { i += delta }

        // The product stays non-negative in either direction: with q() of 3 right to left, i runs
        // 1, then 0, and stops at -1.
        while ((to - i) * delta >= 0) {
            if (u(i)) {
                accumulatedValue=
                    callback.a(
                        environment, listOf(accumulatedValue, n(i),
                        com.google.android.gms.internal.measurement.i(i.toDouble()), this)
                    )
                if (accumulatedValue is j) {
                    throw IllegalStateException("Reduce operation failed")
                }
            }
            i += delta
        }
        return accumulatedValue
    }

    // A missing or null key returns default; a stored value that is not an instance of expected
    // makes error() throw IllegalStateException naming both types.
    @JvmStatic
    fun Bundle.getBundleValue(string: String, expected: Class<*>,
                                      default: Any?): Any? {
        val receivedValue = get(string)
        return when {
            receivedValue == null -> default
            !expected.isAssignableFrom(receivedValue.javaClass) -> {
                error("Invalid conditional user property field type." +
                        " '%s' expected [%s] but was [%s]".format(
                    string, expected.canonicalName, receivedValue.javaClass
                        .canonicalName
                ))
            }
            else -> receivedValue
        }
    }

    // Double and Long values keep their type; anything else is stored as text, so an Int 5 becomes
    // "5".
    @JvmStatic
    fun Bundle.putValue(value: Any) {
        when (value) {
            is Double -> putDouble("value", value)
            is Long -> putLong("value", value)
            else -> putString("value", value.toString())
        }
    }

    // Reads the whole body as text; non-numeric text makes toFloat throw NumberFormatException, so
    // the result is never null.
    override fun convert(value: ResponseBody): Float? {
        val floatValue = value.string()
        return floatValue.toFloat()
    }
}
