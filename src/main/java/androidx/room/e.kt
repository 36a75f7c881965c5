/*
 * Another multi-interface callback; its selector a is read only by onComplete, and every other
 * method behaves the same for all instances. c builds a record from a JSON object, onCompleted
 * sets a flag under crash protection, and the Rx methods swallow errors, negate booleans and pick
 * an item from a list.
 */
package androidx.room

import android.util.Base64
import android.util.JsonReader
import com.norsazo.ar.views.fragments.ColorExportFunction
import com.norsazo.datamigrators.ListFilter
import com.norsazo.utils.PhotoPickerHelper
import com.norsazo.views.fragments.colourscannerplus.ColourScannerChooseImageFragment
import com.norsazo.views.fragments.userprofile.UserProfileFragment
import com.android.volley.VolleyError
import com.lorrovia.sdk.ubform.Logger
import java.util.stream.Stream

/**
 * Shared callback whose behaviour is selected by [a].
 */
class e(@JvmField val a: Int) : androidx.arch.core.util.Function<Any?, Any?>, io.reactivex.functions.BiFunction<Any?, Any?, Any?>,
    PhotoPickerHelper.Callback, com.facebook.internal.FeatureManager.Callback,
    com.google.firebase.crashlytics.internal.model.serialization.a_2.a_3<Any?>, io.reactivex.functions.Function<Any?, Any?>,
    io.reactivex.functions.Predicate<Any?>, com.android.volley.Response.ErrorListener {

    /**
     * Any error becomes an already completed Completable, so the chain finishes normally. An input
     * that is not a Throwable fails the cast first.
     */
    override fun apply(value: Any?): Any? {
        val error = value as Throwable
        return io.reactivex.Completable.complete()
    }

    /**
     * Keys can arrive in any order and unknown keys are skipped. A key that is absent leaves its
     * builder field unset before builder.a() is returned.
     */
    override fun c(reader: JsonReader): Any? {
        val encoder = com.google.firebase.crashlytics.internal.model.serialization.a_2.a_5
        val builder = com.google.firebase.crashlytics.internal.model.o.a_2()
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            when (name) {
                "name" -> {
                    val imageName = reader.nextString() ?: throw NullPointerException("Null name")
                    builder.c = imageName
                }
                "size" -> builder.b = reader.nextLong()
                "uuid" -> {
                    // Flag 2 is Base64.NO_WRAP.
                    val bytes = Base64.decode(reader.nextString(), 2)
                    builder.d = String(bytes, com.google.firebase.crashlytics.internal.model.f0.a_5)
                }
                "baseAddress" -> builder.a_5 = reader.nextLong()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return builder.a()
    }

    override fun onCompleted(enabled: Boolean) {
        if (enabled) {
            val manager = com.facebook.appevents.restrictivedatafilter.a_2.a
            // If the class is flagged as crashing, the flag is not set and a.b() is not called.
            // Anything thrown by either step goes to handleThrowable.
            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(
                    com.facebook.appevents.restrictivedatafilter.a_2::class.java)) {
                try {
                    com.facebook.appevents.restrictivedatafilter.a_2.b = true
                    com.facebook.appevents.restrictivedatafilter.a_2.a.b()
                } catch (error: Throwable) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(
                        error, com.facebook.appevents.restrictivedatafilter.a_2::class.java)
                }
            }
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        // The message is joined without a separator, so "timeout" is logged as "timeouterror
        // loading image ".
        Logger.a.logError(error.localizedMessage + "error loading image ")
    }

    /**
     * A null item fails the cast and throws.
     */
    override fun test(value: Any?): Boolean {
        return !(value as Boolean)
    }

    /**
     * Returns the first match from first, mapped by ColorExportFunction(3), or an empty string
     * when nothing matches.
     */
    override fun apply(first: Any?, second: Any?): Any? {
        val collection: Collection<Any?> = first as ArrayList<Any?>
        val list = second as List<*>
        val stream: Stream<Any?> = collection.stream()
        return stream.filter(ListFilter(list, 1)).findFirst().map(ColorExportFunction(3)).orElse("") as String
    }

    override fun onComplete() {
        when (a) {
            2 -> {
                val requestCode = ColourScannerChooseImageFragment.cachedImageWidth
            }
            else -> {
                val requestCode = UserProfileFragment.DEFAULT_FLAG
            }
        }
    }
}
