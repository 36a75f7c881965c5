/*
 * Combines several callback roles in one object: RxJava Function and Predicate, Volley
 * Response.Listener, ScanStatusView.ActionListener, FirebaseInAppMessagingDisplay and m.a_2. Only
 * apply switches on kind. The other entry points ignore kind and cast primary and secondary to the
 * types they need. Depending on kind, apply delegates to MarketDataProcessor, saves a bitmap as
 * PNG under the app files directory, loads stored events and merges their metadata, or builds the
 * in-app campaign fetch pipeline. That pipeline hands each fetched response to
 * FragmentResultConsumer3 branch 13.
 */
package com.norsazo.datamigrators

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import app.ui.clicks.TaggedDispatcher
import com.norsazo.ar.views.fragments.DispatchConsumer
import com.norsazo.ar.views.fragments.ThrowableHandler
import com.norsazo.ar.views.fragments.FragmentResultConsumer3
import com.norsazo.nixcolorscanner.NixScannerFragment
import com.norsazo.nixcolorscanner.StartNixScanFragment
import com.norsazo.nixcolorscanner.customviews.ScanStatusView
import com.norsazo.persistance.repository.CampaignFetcher
import com.norsazo.persistance.repository.RepositoryFunctionAdapter
import com.norsazo.views.activities.MainActivity
import com.android.volley.Response
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.scheduling.persistence.m
import com.google.android.gms.internal.measurement.z0
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.internal.a0
import com.google.firebase.inappmessaging.internal.j0
import com.google.firebase.inappmessaging.internal.l0
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * kind is read only by apply, and any value other than 0, 2 and 3, 1 included, takes the last
 * branch.
 */
class MultiTaskFunction constructor(val kind: Int, val primary: Any?, val secondary: Any?) : Function<Any?, Any?>, ScanStatusView.ActionListener, m.a_2<Any?, Any?>, FirebaseInAppMessagingDisplay, Predicate<Any?>, Response.Listener<Any?> {
    override fun apply(o1: Any?): Any? {
        when (kind) {
            0 -> return MarketDataProcessor.processMarketData(primary as MarketDataProcessor,
                    secondary as MarketDataProcessor.MarketDataLoadListener, o1 as Boolean)
            2 -> {
                val context = primary as Context
                val bitmap: Bitmap = secondary as Bitmap
                val name = o1 as String
                // name is used as given relative to filesDir, and FileOutputStream opens without
                // append, so an existing file with that name is overwritten.
                val file = File(context.filesDir, name)
                return try {
                    val outputStream = FileOutputStream(file)
                    // Quality 100 is passed, but PNG is lossless, so the value does not change the
                    // output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.flush()
                    outputStream.close()
                    // On success the mapped value is the absolute path of the written file; an
                    // IOException is caught, so apply returns normally instead of throwing.
                    file.absolutePath
                } catch (e: IOException) {
                    e.message
                    ""
                }
            }
            3 -> {
                val prev = primary as m
                val minimumEventSpec = secondary as com.google.android.datatransport.runtime.TransportContext
                val database = o1 as SQLiteDatabase
                // The requested priority is loaded first, capped at prev.d.c(); the loop then tops
                // up from the other priorities in Priority.values() order until that cap is
                // reached.
                val events = prev.Q(database, minimumEventSpec, prev.d.c())
                for (encoding in com.google.android.datatransport.Priority.values()) {
                    if (encoding == minimumEventSpec.priority) continue
                    // E.g. with a cap of 10 and 4 events already loaded, the next priority may add
                    // at most 6; once the list holds 10 the loop breaks.
                    val remainingLimit = prev.d.c() - events.size
                    if (remainingLimit <= 0) {
                        break
                    }
                    events.addAll(
                            prev.Q(database, minimumEventSpec.withPriority(encoding), remainingLimit))
                }

                // Attach the stored metadata to each loaded event.
                val metadataMap = HashMap<Long, MutableSet<m.b_2>>()
                // Builds a WHERE clause that lists each loaded id with commas only between
                // entries, e.g. ids 7 and 9 give event_id IN (7,9); no selection arguments are
                // passed.
                val sqlBuilder = java.lang.StringBuilder("event_id IN (")
                for (i in events.indices) {
                    sqlBuilder.append((events[i] as PersistedEvent).id)
                    if (i < events.size - 1) {
                    sqlBuilder.append(',')
                }
                }
                sqlBuilder.append(')')
                val cursor = database.query("event_metadata",
                        arrayOf("event_id", "name", "value"),
                        sqlBuilder.toString(),
                        null,
                        null,
                        null,
                        null)
                // metadataMap is handed to the cursor callback and is read below by event id.
                m.V(cursor, TaggedDispatcher(metadataMap, 9))
                val eventListIterator = events.listIterator()
                while (eventListIterator.hasNext()) {
                    val event = eventListIterator.next() as PersistedEvent
                    // Events with no entry in metadataMap keep their original object.
                    if (metadataMap.containsKey(event.id)) {
                        val builder = event.event.toBuilder()
                        // addMetadata is called once for each stored entry of this event.
                        for (metadata in metadataMap[event.id]!!) {
                            builder.addMetadata(metadata.a, metadata.b)
                        }
                        // set() replaces the event in place, so order and count stay as loaded.
                        // The rebuilt event keeps its id and transport context and gets the merged metadata.
                        eventListIterator.set(PersistedEvent.create(event.id, event.transportContext, builder.build()))
                    }
                }
                return events
            }
            else -> {
                val streamManager = primary as a0
                val appForegroundEventFlowable = secondary as io.reactivex.Maybe<Any?>
                val eligibleCampaignsResponse = o1 as com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2
                val campaignsResponse: io.reactivex.Maybe<*>
                // When streamManager.n.a() is false, no fetch is made and the result is a Maybe of
                // a newly built response, built the same way as the fallback below.
                if (!streamManager.n.a()) {
                    androidx.fragment.a_2.m("Automatic data collection is disabled, not attempting campaign fetch from service.")
                    val response = com.google.internal.firebase.inappmessaging.v1.sdkserving.e.E()
                    response.m()
                    com.google.internal.firebase.inappmessaging.v1.sdkserving.e.A(response.b as com.google.internal.firebase.inappmessaging.v1.sdkserving.e,
                            1L)
                    campaignsResponse = io.reactivex.Maybe.just(response.j() as com.google.internal.firebase.inappmessaging.v1.sdkserving.e)
                } else {
                    val onCampSubscriberFn = RepositoryFunctionAdapter(6)
                    // Foreground events pass through the RepositoryFunctionAdapter filter, and
                    // each one that passes is mapped by CampaignFetcher, which is given
                    // streamManager and eligibleCampaignsResponse.
                    val eventFlowable =
                            appForegroundEventFlowable.filter(onCampSubscriberFn)
                    val campaignCall =
                            CampaignFetcher(2, streamManager, eligibleCampaignsResponse)
                    val mergedCampaignsFlowable = eventFlowable.map(campaignCall)
                    val response = com.google.internal.firebase.inappmessaging.v1.sdkserving.e.E()
                    response.m()
                    com.google.internal.firebase.inappmessaging.v1.sdkserving.e.A(response.b as com.google.internal.firebase.inappmessaging.v1.sdkserving.e,
                            1L)
                    val lastResponseOrEmpty = io.reactivex.Maybe.just(response.j() as com.google.internal.firebase.inappmessaging.v1.sdkserving.e)
                    // If the filtered stream completes empty, the freshly built response is
                    // emitted instead, so the success handlers below still run on it.
                    val campaignFlowable = mergedCampaignsFlowable.switchIfEmpty(lastResponseOrEmpty)
                    val scrubbedCampaignsFlowable = campaignFlowable.doOnSuccess(ThrowableHandler(14))
                    // Each doOnSuccess(...) wraps the stage before it, so the order of these lines sets the
                    // order the handlers are attached.
                    val persistedCampaignsFlowable = scrubbedCampaignsFlowable.doOnSuccess(androidx.core.view.inputmethod.a_2(streamManager, 13))
                    val impressionStore = streamManager.j
                    val markedCampaignFlowable = persistedCampaignsFlowable.doOnSuccess(DispatchConsumer(impressionStore, 14))
                    val configFetchHandler = streamManager.k
                    // For each successful response the handlers run in attachment order, ending
                    // with FragmentResultConsumer3 branch 13 on configFetchHandler.
                    val testDeviceCheckedFlowable = markedCampaignFlowable.doOnSuccess(FragmentResultConsumer3(configFetchHandler, 13))
                    // Errors go to ThrowableHandler(10) and are then replaced by an empty Maybe,
                    // so a failed fetch completes without a value instead of signalling an error.
                    campaignsResponse = testDeviceCheckedFlowable.doOnError(ThrowableHandler(10))
                            .onErrorResumeNext(io.reactivex.Maybe.empty())
                }
                return campaignsResponse
            }
        }
    }

    override fun onResponse(o1: Any?) {
        val loader = primary as com.lorrovia.sdk.ubform.utils.h_2
        val drawable = secondary as com.lorrovia.sdk.ubform.utils.h_2.a_2
        val bitmap = o1 as Bitmap
        // The loaded bitmap and the stored drawable are passed together to the function held in
        // loader.b.
        loader.b.invoke(drawable, bitmap)
    }

    override fun onAction() {
        val fragment = primary as StartNixScanFragment
        val view = secondary as androidx.appcompat.widget.j
        // The scanner opens only while the fragment is visible and nested under a parent fragment;
        // otherwise the action is ignored.
        if (fragment.isVisible && fragment.parentFragment != null) {
            val nixScannerFragment = NixScannerFragment(fragment.sensorColor, view, fragment.scanController)
            // Request code 10 sends the scanner's result back to this fragment, and the hosting
            // activity must be a MainActivity or the cast below throws.
            nixScannerFragment.setTargetFragment(fragment, 10)
            (fragment.activity as MainActivity).openFragment(nixScannerFragment)
        }
    }

    override fun displayMessage(message: com.google.firebase.inappmessaging.model.h_2,
            callbacks: com.google.firebase.inappmessaging.o) {
        val prev = primary as com.google.firebase.inappmessaging.display.a_2
        val activity = secondary as Activity
        // Only one message is handled at a time: while prev.j holds a message, new triggers are
        // logged and dropped, and prev.b(activity) is reached only for the first.
        if (prev.j == null) {
            prev.j = message
            prev.k = callbacks
            prev.b(activity)
        } else {
            z0.d("Active FIAM exists. Skipping trigger")
        }
    }

    override fun test(o1: Any?): Boolean {
        val candidateCacheExpirySeconds = secondary as com.google.firebase.inappmessaging.model.m
        val candidate = o1 as j0
        // Returns true when the candidate's age exceeds c() or when F() is below a(); e.g. now
        // 1000 and E() 400 give an age of 600, which returns true if c() is 300.
        val nowSeconds = (primary as l0).b.a()
        val candidateAgeSeconds = nowSeconds - candidate.E()
        return candidateAgeSeconds > candidateCacheExpirySeconds.c() ||
                candidate.F() < candidateCacheExpirySeconds.a()
    }
}
