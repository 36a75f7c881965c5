/*
 * Adapts one stored target object to many callback interfaces, casting the target to whatever type
 * the invoked method needs and, in some methods, choosing a case by branch. The apply method
 * covers four cases: retrying a 409 HTTP conflict, adding images to cart line items, mapping line
 * items, and building a completable. onComplete parses a downloaded model file, renames its
 * weights, builds a model and then hands each task its rule file. Other methods route activity
 * results, loaded store lists, error reports, transport events and Crashlytics enqueue results.
 * Only target and branch are shared, and both are fixed at construction.
 */
package com.norsazo.network

import android.app.Activity
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.norsazo.adapters.MyOrdersAdapter
import com.norsazo.datamigrators.DataMigratorCallback
import com.norsazo.entity.brands.Products
import com.norsazo.model.shoppingcart.cartdetails.LineItem
import com.norsazo.model.shoppingcart.cartdetails.LineItemMapper
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart
import com.norsazo.utils.CompletableAction
import com.norsazo.viewmodels.fragmentviewmodel.CartItemsViewModel
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel
import com.norsazo.views.fragments.colours.ColourTaskRunnable
import com.norsazo.views.fragments.stores.MapComponentFragment
import com.norsazo.views.fragments.stores.StoreListFragment
import com.norsazo.views.fragments.stores.interfaces.StoreListListener
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.inappmessaging.internal.d0
import com.google.firebase.inappmessaging.internal.k0
import com.google.firebase.inappmessaging.internal.l0
import com.lorrovia.sdk.ubform.screenshot.UbScreenshotActivity
import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.concurrent.TimeUnit
import java.util.stream.Collectors
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Each instance serves one callback role, and a method called with a target of another type fails
 * with ClassCastException; branch matters only in apply, onActivityResult and onStoresLoaded.
 */
class CallbackDispatcher(val target: Any?, val branch: Int) :
    Function<Any?, Any>,
    MyOrdersAdapter.Listener,
    StoreListListener,
    com.facebook.internal.FeatureManager.Callback,
    com.facebook.appevents.internal.FileDownloadTask.Callback,
    ActivityResultCallback<Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    Continuation<Any?, Any>,
    com.google.android.gms.tasks.OnSuccessListener<Any?>,
    d0.b_2 {

    /**
     * The target must be a MaybeEmitter; the value is emitted first and completion is signalled
     * after it.
     */
    override fun onSuccess(t: Any?) {
        with(target as io.reactivex.MaybeEmitter<Any?>) {
            onSuccess(t)
            onComplete()
        }
    }

    /**
     * Branch 0 retries, 2 fills the cart, 3 maps line items, and every other branch, including 1,
     * takes the final case.
     */
    override fun apply(t: Any?): Any {
        return when (branch) {
            0 -> {
                // Retries a 409 conflict up to five times, 200 ms apart
                val retry = target as ConflictRetryHandler
                val throwable = t as Throwable
                // The count is only incremented for a 409 HttpException, because && stops early,
                // and it lives on the handler, so it persists across calls; after five 409s
                // retryCount is 5, and the sixth makes it 6 and emits the error.
                if (throwable is HttpException && throwable.code() == 409 && ++retry.retryCount <= 5) {
                    Flowable.timer(200L, TimeUnit.MILLISECONDS)
                } else {
                    Flowable.error<Long>(throwable)
                }
            }
            2 -> {
                (target as CartViewModel).let {
                    val value = t as ShoppingCart

                    // Each line item is looked up by product id with blockingGet, so the calling
                    // thread blocks once per item; any failure, including a null repository,
                    // leaves the path null and the category empty.
                    if (value.lineItems != null) {
                        for (lineItem in value.lineItems!!) {
                            var category: String? = ""
                            var productPath: String? = null
                            try {
                                val product: Products =
                                    it.productRepository?.getProductImage(lineItem.getProductVariant().getSanta_maria_product_id())!!
                                        .blockingGet()
                                productPath = product.packshotFilepath
                                category = product.categoryName
                            } catch (e: Exception) {
                                e.message
                            }
                            lineItem.setDisplayImage(productPath)
                            lineItem.interiorOrExterior = category
                        }
                        // Both branches store the same object, whose line items were changed in
                        // place before this assignment.
                        it.currentCart = value
                    } else it.currentCart = value
                    value
                }
            }
            // The stream is sequential, so the new ArrayList keeps the input order.
            3 -> {
                (target as CartItemsViewModel).let {
                    (t as List<LineItem>).stream().map(LineItemMapper(1))
                        .collect(Collectors.toCollection<Any?, ArrayList<Any?>> { ArrayList() })
                }
            }
            else -> {
                // doOnComplete returns a new Completable, and that is the value returned; the
                // runnable runs only if the callable finishes without throwing.
                val owner = target as l0
                val item = t as k0
                // The item's action runs as a completable; ColourTaskRunnable runs on completion.
                val completable = io.reactivex.Completable.fromCallable(CompletableAction(2, owner.a, item))
                val onComplete = ColourTaskRunnable(1, owner, item)
                completable.doOnComplete(onComplete)
            }
        }
    }

    /**
     * Branch 9 forwards the result to a Kotlin function target; any other branch treats the target
     * as the screenshot activity.
     */
    override fun onActivityResult(result: Any?) {
        when (branch) {
            9 -> {
                (target as Function1<ActivityResult?, Unit>).invoke(result as ActivityResult?)
            }
            else -> {
                (target as UbScreenshotActivity).let { activity ->
                    val activityResult = result as ActivityResult
                    // Any result other than RESULT_OK, such as a cancel, closes the activity.
                    if (activityResult.resultCode != Activity.RESULT_OK) {
                        activity.finish()
                        return
                    }
                    // A data URI in the returned intent takes priority and is passed with 2;
                    // otherwise the file held in s is used with 1, and if both are null nothing
                    // happens.
                    val dataString = activityResult.data?.dataString
                    if (dataString != null) {
                        activity.y(
                            com.lorrovia.sdk.ubform.screenshot.annotation.d_2.a_2.a(Uri.parse(dataString), 2)
                        )
                        return
                    }
                    (activity.s.value as File?)?.let {
                        val destinationUri = Uri.fromFile(it)
                        activity.y(com.lorrovia.sdk.ubform.screenshot.annotation.d_2.a_2.a(destinationUri, 1))
                    }
                }
            }
        }
    }

    /**
     * Runs four phases in order: parse, remap, build, apply rules; a null from any phase stops the
     * rest, so no task runs.
     */
    override fun onComplete(modelAssetFile: File) {
        val tasks = target as List<com.facebook.appevents.ml.c_2.b_2>

        // Model file layout: a little-endian JSON length, a JSON map of weight shapes, then the float data
        val weights: HashMap<String, com.facebook.appevents.ml.a_2>? = run parse@{
            // When the crash shield has flagged Utils, parsing is skipped and the result is null.
            if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.ml.Utils::class.java)) {
                return@parse null
            }
            try {
                val stream: InputStream = FileInputStream(modelAssetFile)
                // available() is taken as the whole file length, and readFully then fills the
                // array with exactly that many bytes.
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(available)
                dataStream.readFully(bytes)
                dataStream.close()
                // At least the 4-byte length header must be present.
                if (available < 4) {
                    return@parse null
                }
                // Example: header bytes 10 00 00 00 give jsonLength 16, so the JSON spans bytes 4
                // to 19 and the float data starts at offset 20.
                val header = ByteBuffer.wrap(bytes, 0, 4)
                header.order(ByteOrder.LITTLE_ENDIAN)
                val jsonLength = header.int
                var offset = jsonLength + 4
                if (available < offset) {
                    return@parse null
                }
                // Each JSON key names a weight, and its value is an array of dimensions.
                val info = JSONObject(String(bytes, 4, jsonLength, Charsets.UTF_8))
                val names = info.names()
                val count = names.length()
                val keys = arrayOfNulls<String>(count)
                for (i in 0 until count) {
                    keys[i] = names.getString(i)
                }
                // Sorted key order decides which floats each weight receives, so the file must
                // store its tensors in lexicographic key order.
                if (count > 1) {
                    Arrays.sort(keys)
                }
                val result = HashMap<String, com.facebook.appevents.ml.a_2>()
                for (key in keys) {
                    if (key == null) {
                        continue
                    }
                    val shapeArray = info.getJSONArray(key)
                    val shape = IntArray(shapeArray.length())
                    // size is the product of the dimensions; shape [3, 4] gives 12 floats, which
                    // is 48 bytes.
                    var size = 1
                    for (i in shape.indices) {
                        shape[i] = shapeArray.getInt(i)
                        size *= shape[i]
                    }
                    val byteCount = size * 4
                    val next = offset + byteCount
                    // A file that ends before a tensor's data is complete rejects the whole set
                    // rather than returning part of it.
                    if (next > available) {
                        return@parse null
                    }
                    val buffer = ByteBuffer.wrap(bytes, offset, byteCount)
                    buffer.order(ByteOrder.LITTLE_ENDIAN)
                    val tensor = com.facebook.appevents.ml.a_2(shape)
                    // Reads size little-endian floats starting at the current offset.
                    buffer.asFloatBuffer().get(tensor.c, 0, size)
                    result[key] = tensor
                    offset = next
                }
                result
            } catch (e: Exception) {
                null
            } catch (e: Throwable) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, com.facebook.appevents.ml.Utils::class.java)
                null
            }
        }

        // Rename the weights by the model's key mapping; an unmapped key drops the whole set
        val mappedWeights: HashMap<String, com.facebook.appevents.ml.a_2>? = if (weights != null) {
            run remap@{
                val result = HashMap<String, com.facebook.appevents.ml.a_2>()
                // The mapping is read from a static field, guarded by the crash shield the same
                // way as the parse.
                val mapping: Map<*, *>? =
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.ml.b_2::class.java)) {
                        try {
                            com.facebook.appevents.ml.b_2.m
                        } catch (e: Throwable) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, com.facebook.appevents.ml.b_2::class.java)
                            null
                        }
                    } else {
                        null
                    }
                for ((weightKey, value) in weights) {
                    var key: String = weightKey
                    if (mapping!!.containsKey(weightKey)) {
                        key = mapping[weightKey] as String? ?: return@remap null
                    }
                    result[key] = value
                }
                result
            }
        } else {
            null
        }

        val model = if (mappedWeights != null) {
            try {
                // If construction throws, there is no model and no rule handling.
                com.facebook.appevents.ml.b_2(mappedWeights)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        if (model != null) {
            // The rule file name joins the task's a and d fields with "_rule" inside the ML
            // directory.
            for (task in tasks) {
                val assetUri = task.c
                val ruleCallback = androidx.room.g(4, task, model)
                val ruleFile = File(com.facebook.appevents.ml.Utils.getMlDir(), "${task.a}_${task.d}_rule")

                // Download the rule file first when it is not stored yet
                if (assetUri != null && !ruleFile.exists()) {
                    com.facebook.appevents.internal.FileDownloadTask(assetUri, ruleFile, ruleCallback).execute()
                } else {
                    ruleCallback.onComplete(ruleFile)
                }
            }
        }
    }

    /**
     * The target holds the report text; nothing happens when the feature is disabled.
     */
    override fun onCompleted(enabled: Boolean) {
        val message = target as String?
        if (enabled) {
            try {
                // The report is written only when both checked fields are non-null, and any
                // exception while building or writing is swallowed.
                val errorReport = com.facebook.internal.instrument.errorreport.a_2(message)
                if (errorReport.b != null && errorReport.c != null) {
                    com.facebook.internal.instrument.InstrumentUtility.writeFile(errorReport.a, errorReport.toString())
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Runs inside the guard's critical section, calls c.a with 1 for each item from b.I(), and
     * returns null as the section's result.
     */
    override fun execute(): Any? = with(target as com.google.android.datatransport.runtime.scheduling.jobscheduling.k) {
        b.I().forEach { c.a(it, 1) }
        null
    }

    /**
     * Branch 5 feeds the store list fragment; any other branch feeds the map fragment.
     */
    override fun onStoresLoaded(v: List<*>?) {
        @Suppress("UNCHECKED_CAST")
        val stores = v as List<Nothing>?
        when (branch) {
            5 -> {
                (target as StoreListFragment).let {
                    it.storeLocationsList = stores
                    it.refreshStoreList()
                }
            }
            else -> {
                (target as MapComponentFragment).let {
                    it.storeLatLongList = stores
                    // Clearing and refilling keeps the same list instance, so anything holding a
                    // reference to it sees the new stores.
                    it.storeLocationsList.clear()
                    it.storeLocationsList.addAll(stores!!)
                    // If the no-data view is showing, the map is redrawn; otherwise the map
                    // becomes visible and the no-data view and progress bar are hidden.
                    if (it.binding.llNoDataFound.visibility == View.VISIBLE) {
                        it.updateStoreMap()
                    } else {
                        it.binding.llStoresMap.visibility = View.VISIBLE
                        it.binding.llNoDataFound.visibility = View.GONE
                        it.binding.progressBar.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * This is not an interface override and is called directly; the bytes are wrapped as an event
     * and scheduled with DataMigratorCallback(6).
     */
    fun enqueue(bytes: ByteArray) {
        @Suppress("UNCHECKED_CAST")
        val transport = target as com.google.android.datatransport.Transport<ByteArray>
        val payload = com.google.android.datatransport.Event.ofData(bytes)
        transport.schedule(payload, DataMigratorCallback(6))
    }

    /**
     * Returns true once the report is enqueued, even if deleting its file fails, which is only
     * logged; a failed task logs a warning with its exception and returns false.
     */
    override fun then(task: Task<Any?>): Any {
        return if (task.isSuccessful()) {
            val updatedSettingsData = task.getResult() as com.google.firebase.crashlytics.internal.common.e0
            val eventTracker = com.google.firebase.crashlytics.internal.Logger.getLogger()

            eventTracker.d("Crashlytics report successfully enqueued to DataTransport: " + updatedSettingsData.c())

            val reportFile = updatedSettingsData.b()
            if (reportFile.delete()) {
                eventTracker.d("Deleted report file: " + reportFile.path)
            } else {
                eventTracker.w("Crashlytics could not delete report file: " + reportFile.path, null)
            }
            true
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException())

            false
        }
    }
}
