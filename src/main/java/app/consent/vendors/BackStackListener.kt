/*
 * Adapts one object to many unrelated callback interfaces and forwards each callback to the object
 * held in target, casting target to the type that callback needs. For apply, onSearchAction and
 * onTextChanged, kind picks which target type and branch is used. The other callbacks ignore kind
 * and cast target directly. A target whose type does not suit the callback that fires fails with a
 * ClassCastException at the first cast. The class keeps no state beyond its two constructor
 * values, so the callbacks do not depend on each other or on call order.
 */
package app.consent.vendors

import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.View
import app.consent.sdk.internal.core.util.ConsentUtils
import com.adyen.checkout.blik.f_2
import com.adyen.checkout.card.CardView
import com.adyen.checkout.card.c
import com.adyen.checkout.card.component
import com.adyen.checkout.card.k
import com.adyen.checkout.card.h_2
import com.adyen.checkout.card.r
import com.adyen.checkout.card.ui.AddressFormInput
import com.adyen.checkout.card.ui.onAddressTextChanged
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText
import com.norsazo.ar.views.fragments.CameraFragment
import com.norsazo.entity.colors.TrendsCollection
import com.norsazo.entity.colors.TrendsSubCollection
import com.norsazo.framework.base.SimpleSearchEditText
import com.norsazo.utils.ImageSaver
import com.norsazo.utils.KeyboardUtils
import com.norsazo.model.InspirationModelWithColourList
import com.norsazo.viewmodels.fragmentviewmodel.ToolsSequenceViewModel
import com.norsazo.viewmodels.fragmentviewmodel.TrendsCollectionsViewModel
import com.norsazo.views.fragments.stores.StoreListFragment
import com.norsazo.views.fragments.multicollection.MultiCollectionBaseFragment
import com.norsazo.views.fragments.stores.helpers.StoreSearchHelper
import com.google.android.datatransport.runtime.scheduling.persistence.m
import com.google.android.gms.tasks.Task
import com.google.firebase.inappmessaging.internal.injection.modules.t
import com.onetrust.otpublishers.headless.Public.uiutils.OTVendorUtils
import io.reactivex.functions.Function
import io.reactivex.FlowableOnSubscribe
import java.io.IOException
import java.util.ArrayList
import okhttp3.n

/**
 * Kind values checked here are 1, 2, 5 and 6; any other value falls to the else branch of
 * whichever callback reads kind.
 */
class BackStackListener(
    val target: Any,
    val kind: Int,
) : OTVendorUtils.ItemListener, AdyenTextInputEditText.Listener, ImageSaver.Callback, Function<Any, Any?>,
    SimpleSearchEditText.OnSearchActionListener, com.google.android.gms.maps.a_2.d_2,
    StoreSearchHelper.Listener,
    com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Any?>, m.a_2<Any, Any?>,
    com.google.firebase.inject.Deferred.DeferredHandler<Any?>, FlowableOnSubscribe<Any?>,
    com.google.android.gms.tasks.Continuation<Any?, Any?>, n.b_2 {

    /**
     * Returns either an Observable (kind 5) or null (every other kind), so callers must accept
     * both result shapes.
     */
    override fun apply(o: Any): Any? {
        return if (kind == 5) {
            // The repository comes from trendsRepository when target is a ToolsSequenceViewModel;
            // any other target is assumed to be a TrendsCollectionsViewModel.
            val repository = if (target is ToolsSequenceViewModel) target.trendsRepository else (target as TrendsCollectionsViewModel).repository
            val list = o as List<TrendsCollection?>
            // Observable.zip over an empty source list completes without emitting, so an empty
            // input emits one empty ArrayList instead and subscribers still get a value.
            if (list.size > 0) {
                val alZip = ArrayList<io.reactivex.Observable<Any?>>()
                for (trendsCollection in list) {
                    // Makes one sub-collection request per collection; a null entry in the list
                    // throws here through the non-null assertion.
                    val responseObj: io.reactivex.Observable<List<TrendsSubCollection>> =
                        repository.getSubCollections(trendsCollection!!.trendCollectionId)
                    // The colours come from the collection's trendsSubCollectionList, flattened,
                    // with a null colours list counted as empty; sub-collections holding 3 colours
                    // and null give a 3-colour list.
                    alZip.add(responseObj.map(androidx.room.a0(trendsCollection, 3)).map { InspirationModelWithColourList(trendsCollection,
                        trendsCollection.trendsSubCollectionList.flatMap { it.colours ?: emptyList() }) })
                }
                // zip emits only once every per-collection source has emitted, so a single failing
                // request fails the whole result; work runs on the io scheduler and results arrive
                // on the main thread.
                io.reactivex.Observable.zip(alZip, androidx.room.b_2(4))
                    .subscribeOn(
                        io.reactivex.schedulers.Schedulers.io()
                    ).observeOn(
                        io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                    )
            } else io.reactivex.Observable.just(ArrayList<Any>())
        } else {
            // Every other kind treats the input as a Cursor, reading column 0 as an int id and
            // column 1 as a string for each remaining row.
            val logEventSQLiteHelper = target as com.google.android.datatransport.runtime.scheduling.persistence.m
            val cursor = o as Cursor
            while (cursor.moveToNext()) {
                val pendingEventId = cursor.getInt(0)
                val logEventString = cursor.getString(1)
                // Each row's id and string are passed on with reason MAX_RETRIES_REACHED.
                logEventSQLiteHelper.n(
                    pendingEventId,
                    com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason.MAX_RETRIES_REACHED,
                    logEventString
                )
            }
            null
        }
    }

    /**
     * Emits nothing itself; it wraps the emitter and stores the wrapper on target.
     */
    override fun subscribe(emitter: io.reactivex.FlowableEmitter<Any?>) {
        val fm = target as t
        fm.a.a = androidx.core.view.inputmethod.a_2(emitter, 12)
    }

    /**
     * uri and bitmap are passed on unchanged, including when null.
     */
    override fun onImageSaved(uri: Uri?, bitmap: Bitmap?) {
        CameraFragment.handleSavedImage(target as CameraFragment, uri, bitmap)
    }

    /**
     * Only the action whose ordinal is 3 is handled and all others are ignored, so reordering the
     * Action enum changes which action this reacts to.
     */
    override fun onSearchAction(action: SimpleSearchEditText.OnSearchActionListener.Action) {
        when (kind) {
            6 -> {
                val storeListFragment = target as StoreListFragment
                val type = action
                if (type.ordinal == 3) {
                    // The search text is cleared, the location and distance controls are hidden,
                    // and function is reset to null.
                    storeListFragment.binding.searchView.setText("")
                    // The location button and distance filter take no layout
                    // space.
                    storeListFragment.binding.btnGoogleLocation.visibility = View.GONE
                    storeListFragment.binding.llDistanceFilter.visibility = View.GONE
                    storeListFragment.function = null
                }
            }
            else -> {
                // Any kind other than 6 treats target as a colour search state and works on its
                // fragment's views.
                val search = target as MultiCollectionBaseFragment.ColourSearchState
                val type = action
                if (type.ordinal == 3) {
                    search.fragment.binding.searchEditText.setText("")
                    // Focus is cleared and the results list and top layout are hidden before the
                    // keyboard is dismissed.
                    search.fragment.binding.searchEditText.clearFocus()
                    search.fragment.binding.secondRecyclerView.visibility = View.GONE
                    search.fragment.binding.topLayout.visibility = View.GONE
                    KeyboardUtils.hideKeyboard(search.fragment.binding.searchEditText)
                }
            }
        }

    }

    /**
     * Kinds 1 and 2 write the entered value into component data before clearing the shown error;
     * every other kind forwards the text to the address form.
     */
    override fun onTextChanged(editable: Editable) {
        when (kind) {
            1 -> {
                val blikInput = target as f_2
                // Kind 1 ignores editable and takes the value from the input's rawValue.
                blikInput.c.a = blikInput.e.rawValue
                (blikInput.component as com.adyen.checkout.blik.a_2).n(blikInput.c)
                blikInput.d.error = null
            }
            2 -> {
                val input = target as CardView
                val inputData: r = (input.component as h_2).k_3
                // The card number text is stored before k() is called, then the card number
                // field's error is cleared.
                inputData.g = editable.toString()
                input.k()
                input.c.textInputLayoutCardNumber.error = null
            }
            else -> {
                (target as AddressFormInput).onAddressTextChanged(editable)
            }
        }
    }

    /**
     * Calls a() on the provided object, then logs at level 3 (Log.DEBUG) only when that level is
     * enabled for the tag.
     */
    override fun handle(provider: com.google.firebase.inject.Provider<Any?>) {
        (provider.get() as com.google.firebase.remoteconfig.interop.a_2).a()
        if (Log.isLoggable("FirebaseCrashlytics", 3)) Log.d(
            "FirebaseCrashlytics",
            "Registering RemoteConfig Rollouts subscriber",
            null
        )
    }

    /**
     * Always returns null.
     */
    override fun execute(): Any? {
        val worker = target as com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2
        worker.i.d()
        return null
    }

    /**
     * allConsentedLiveData changes only when the clicked vendorMode equals the currently selected
     * purpose type; clicks for other types are ignored.
     */
    override fun onItemClick(vendorMode: String, isConsented: Boolean) {
        val viewModel = target as VendorConsentViewModel
        if (ConsentUtils.requireValue(viewModel.purposeTypeLiveData) == vendorMode) {
            viewModel.allConsentedLiveData.value = isConsented
        }
    }

    /**
     * getResult rethrows a task failure that is an IOException. Precedence: registration_id is
     * returned first, then unregistered; error "RST" becomes INSTANCE_ID_RESET; any other error
     * becomes the message; a null bundle or one with none of these keys gives
     * SERVICE_NOT_AVAILABLE. For example, a bundle with only error "RST" throws
     * IOException("INSTANCE_ID_RESET").
     */
    override fun then(task: Task<Any?>): Any? {
        val result = task.getResult(IOException::class.java) as Bundle?
        if (result == null) throw IOException("SERVICE_NOT_AVAILABLE")
        val token = result.getString("registration_id")
        if (token == null) {
            val unregistered = result.getString("unregistered")
            if (unregistered != null) return unregistered
            val error = result.getString("error")
            if ("RST" == error) throw IOException("INSTANCE_ID_RESET")
            if (error != null) throw IOException(error)
            Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        return token
    }
}
