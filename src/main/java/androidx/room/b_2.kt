/*
 * Combines several callback interfaces in one class, with the constructor integer a_5 choosing the
 * branch inside accept, apply, onCompleted and create, while the remaining methods ignore it.
 * Callers make one instance per selector and pass it to whichever API expects that interface. Each
 * branch casts its argument to a fixed type, so the selector has to match the interface and value
 * it is used with, or the call throws ClassCastException.
 */
package androidx.room

import android.content.Context
import android.util.JsonReader
import com.norsazo.ar.views.fragments.ArFragment
import com.norsazo.ar.views.fragments.CameraFragment
import com.norsazo.datamigrators.MarketDataProcessor
import com.norsazo.model.InspirationModelWithColourList
import com.norsazo.utils.PhotoPickerHelper
import com.norsazo.views.fragments.products.ProductDetailsFragment
import com.norsazo.views.fragments.products.ProductsDetailFragment
import com.norsazo.views.fragments.shoppingcart.AddressFragment
import com.norsazo.views.fragments.stores.utils.CartEventBus
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.firebase.concurrent.ExecutorsRegistrar
import java.io.File
import java.util.Collections
import java.util.concurrent.ScheduledExecutorService
import org.json.JSONArray
import app.util.text.HtmlUtils

/**
 * Shared callback whose behaviour is selected by [a_5].
 */
class b_2(@JvmField val a_5: Int) : androidx.arch.core.util.Function<Any?, Any?>, PhotoPickerHelper.Callback,
    io.reactivex.functions.Function<Any?, Any?>, com.google.android.gms.tasks.OnFailureListener, com.facebook.internal.FeatureManager.Callback,
    com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor<Context>,
    com.google.firebase.crashlytics.internal.model.serialization.a_2.a_3<Any?>, io.reactivex.functions.Consumer<Any?>,
    com.google.firebase.components.ComponentFactory<Any?> {

    /**
     * Selectors 0, 1, 5 and 6 forward the error to a fragment or processor handler, 8 re-emits it
     * on the cart bus, and 3, 4, 7, 9 and 10 only print the stack trace. Selector 2 instead
     * expects a nullable Boolean permission result.
     */
    override fun accept(value: Any?) {
        when (a_5) {
            0 -> ArFragment.handleError(value as Throwable)
            1 -> CameraFragment.handleError(value as Throwable)
            2 -> CameraFragment.onPermissionResult(value as Boolean?)
            3 -> (value as Throwable).printStackTrace()
            4 -> (value as Throwable).printStackTrace()
            5 -> MarketDataProcessor.handleError(value as Throwable)
            6 -> MarketDataProcessor.handleLoadError(value as Throwable)
            7 -> (value as Throwable).printStackTrace()
            8 -> {
                val error = value as Throwable
                CartEventBus.getInstance().errorSubject.onNext(error)
            }
            9 -> (value as Throwable).printStackTrace()
            10 -> (value as Throwable).printStackTrace()
            11 -> {
                val error = value as Throwable
                val tag = ProductDetailsFragment.TAG
                error.message
            }
            12 -> {
                val error = value as Throwable
                val loggingEnabled = ProductsDetailFragment.isLoggingEnabled
                error.message
            }
            else -> {
                // Every selector outside 0 to 12, negatives included, ends here: an error with the
                // message "disk full" passes "Cache write error: disk full" to n.
                val error = value as Throwable
                androidx.fragment.a_2.n(HtmlUtils.newBuilder("Cache write error: ").append(error.message).toString())
            }
        }
    }

    /**
     * Selectors 0 and 1 return O0 or c1 of the cast value. Selector 3 maps each
     * InspirationModelWithColourList to its trendsCollection. Every other selector, 2 included,
     * copies the elements unchanged. An element of another type throws partway through the loop.
     */
    override fun apply(value: Any?): Any? {
        when (a_5) {
            0 -> return (value as androidx.sqlite.db.b_2).O0()
            1 -> return (value as androidx.sqlite.db.f_2).c1()
            3 -> {
                val items = value as Array<*>
                val list = ArrayList<Any?>()
                for (index in 0 until items.size) {
                    list.add((items[index] as InspirationModelWithColourList).trendsCollection)
                }
                return list
            }
            else -> {
                val items = value as Array<*>
                val list = ArrayList<Any?>()
                for (index in 0 until items.size) {
                    list.add(items[index] as InspirationModelWithColourList)
                }
                return list
            }
        }
    }

    /**
     * Features are checked in a fixed order and the first match wins, so a device that reports
     * both the television and watch features gets "tv". A device with none of the four gets an
     * empty string.
     */
    override fun extract(context: Context): String {
        return if (context.packageManager.hasSystemFeature("android.hardware.type.television")) "tv"
        else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) "watch"
        else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) "auto"
        else if (context.packageManager.hasSystemFeature("android.hardware.type.embedded")) "embedded"
        else ""
    }

    /**
     * Selector 6 only sets bypassAppSwitch when enabled. Every other selector uploads stored error
     * reports once enabled, and only while auto logging is on and data processing is unrestricted.
     */
    override fun onCompleted(enabled: Boolean) {
        when (a_5) {
            6 -> {
                if (enabled) {
                    com.facebook.FacebookSdk.bypassAppSwitch = true
                } else {
                    val sdk = com.facebook.FacebookSdk
                }
            }
            else -> {
                if (enabled) {
                    val sdk = com.facebook.FacebookSdk
                    if (com.facebook.FacebookSdk.getAutoLogAppEventsEnabled() && !com.facebook.internal.Utility.isDataProcessingRestricted) {
                        val reportDir = com.facebook.internal.instrument.InstrumentUtility.getInstrumentReportDir()
                        // With no report directory the file list is empty, so nothing is sorted
                        // and an empty array is sent.
                        val files: Array<File> = if (reportDir == null) {
                            emptyArray()
                        } else {
                            reportDir.listFiles(com.facebook.internal.d0(2))
                        }
                        val reports = ArrayList<com.facebook.internal.instrument.errorreport.a_2>()
                        val length = files.size
                        var fileIndex = 0
                        while (fileIndex < length) {
                            val file = files[fileIndex]
                            fileIndex++
                            val report = com.facebook.internal.instrument.errorreport.a_2(file)
                            // Only reports with both parts present are sent
                            if (report.b != null && report.c != null) {
                                reports.add(report)
                            }
                        }
                        val comparator = androidx.core.provider.d_2(2)
                        if (reports.size > 1) {
                            Collections.sort(reports, comparator)
                        }
                        val array = JSONArray()
                        var index = 0
                        // With 1500 valid reports, only the first 1000 in sorted order go into the
                        // array. The callback still receives the full list.
                        while (index < reports.size && index < 1000) {
                            array.put(reports[index])
                            index++
                        }
                        com.facebook.internal.instrument.InstrumentUtility.sendReports("error_reports", array,
                            com.facebook.internal.instrument.errorreport.b_2(reports))
                    }
                }
            }
        }
    }

    override fun create(container: com.google.firebase.components.ComponentContainer): Any? {
        // Selector 0 returns ExecutorsRegistrar's blocking executor (its third component). Every
        // other selector gives the container's FirebaseSessions.
        return when (a_5) {
            // A new ExecutorsRegistrar is built on every call and its factory is chosen by
            // position, so this branch depends on the order of that registrar's components.
            0 -> ExecutorsRegistrar().components[2].factory.create(container) as ScheduledExecutorService
            else -> container.get(com.google.firebase.sessions.FirebaseSessions::class.java)
        }
    }

    override fun onFailure(exception: Exception) {
        val placesClient: PlacesClient? = AddressFragment.placesClient
        exception.message
    }

    /**
     * Runs the same for every a_5.
     */
    override fun onComplete() {
        CameraFragment.release()
    }

    override fun c(reader: JsonReader): Any? {
        return com.google.firebase.crashlytics.internal.model.serialization.a_2.g(reader)
    }
}
