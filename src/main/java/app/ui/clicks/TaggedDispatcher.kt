package app.ui.clicks

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.text.Editable
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar

import app.common.support.core.util.enums.EnumCompat
import app.ui.support.ImageTypes

import com.adyen.checkout.card.ui.AddressFormInput
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText
import com.norsazo.ar.views.fragments.ImpressionEventConsumer
import com.norsazo.datamigrators.MigratorsDispatcher
import com.norsazo.entity.colors.TrendsCollection
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.es.procolor.R
import com.norsazo.persistance.repository.MyIdeaNameRepository
import com.norsazo.persistance.repository.productstocolor.ProductsToColorDispatcher
import com.norsazo.viewmodels.fragmentviewmodel.ListMappingViewModel
import com.norsazo.viewmodels.fragmentviewmodel.TrendsCollectionsViewModel
import com.norsazo.viewmodels.fragmentviewmodel.ViewModelDispatcher
import com.lorrovia.sdk.ubform.screenshot.annotation.view.UbAnnotationCanvasView

import java.io.File
import java.util.ArrayList
import java.util.HashSet

import org.json.JSONObject

/**
 * One callback object for several listener interfaces; [kind] selects the behaviour
 * and [target] is the captured receiver it works on.
 */
class TaggedDispatcher(val target: Any, val kind: Int) :
    androidx.arch.core.util.Function<Any?, Any?>, AdyenTextInputEditText.Listener,
    io.reactivex.functions.Function<Any?, Any?>,
    com.google.android.datatransport.runtime.scheduling.persistence.m.a_2<Any?, Any?>,
    com.google.firebase.inject.Deferred.DeferredHandler<Any?>,
    com.google.android.gms.tasks.OnFailureListener, com.google.android.datatransport.Transformer<Any?, Any?>,
    Toolbar.OnMenuItemClickListener {

    override fun apply(o: Any?): Any? {
        // kind picks the branch and the expected types; a target or argument of another type
        // throws ClassCastException. Every kind not listed falls into the last branch.
        return when (kind) {
            5 -> {
                val target = target as MyIdeaNameRepository
                val myIdeaName = o as MyIdeaName
                MyIdeaNameRepository.mapMyIdeaName(target, myIdeaName)
            }
            6 -> {
                val target = target as TrendsCollectionsViewModel
                val trendsCollections = o as List<TrendsCollection>
                val arrayList = ArrayList<io.reactivex.Observable<*>>()
                // One observable is built per collection; an empty list hands an empty list to the
                // combining call.
                for (trendsCollection in trendsCollections) {
                    val subCollections = target.repository.getSubCollections(trendsCollection.trendCollectionId)
                    arrayList.add(
                        subCollections.map(
                            androidx.room.a0(trendsCollection, 3)
                        )
                    )
                }
                io.reactivex.Observable.zip(
                    arrayList,
                    MigratorsDispatcher(2)
                )
            }
            7 -> {
                val target = target as ListMappingViewModel
                val items = o as List<*>
                ListMappingViewModel.mapList(target, items)
            }
            9 -> {
                // Groups the metadata rows of the cursor by the id in its first column.
                val target = target as MutableMap<Long, MutableSet<Any>>
                val cursor = o as Cursor
                val encoding = com.google.android.datatransport.runtime.scheduling.persistence.m.f
                // The cursor starts before the first row, so the loop reads every row; an empty
                // cursor leaves the map unchanged, and the branch returns null.
                while (cursor.moveToNext()) {
                    val l = cursor.getLong(0)
                    var set = target[l]
                    // A set is created only for the first row with a given id; later rows with
                    // that id add to it, and equal pairs collapse in the HashSet.
                    if (set == null) {
                        set = HashSet()
                        target[l] = set
                    }
                    set.add(
                        com.google.android.datatransport.runtime.scheduling.persistence.m.b_2(
                            cursor.getString(1),
                            cursor.getString(2)
                        )
                    )
                }
                null
            }
            11 -> {
                val target = target as com.google.firebase.inappmessaging.internal.a0
                val campaign = o as com.google.internal.firebase.inappmessaging.v1.b_2
                // When D() holds, the campaign is passed on directly and storage is not consulted.
                if (campaign.D()) {
                    io.reactivex.Maybe.just(campaign)
                } else {
                    val storage = target.g
                    // The id comes from H() when E() is case 1, otherwise from C().
                    val campaignId: String? = if (EnumCompat.isSame(campaign.E(), 1)) {
                        campaign.H().B()
                    } else {
                        campaign.C().B()
                    }
                    val stored = storage.a()
                    val mappedStored = stored.map(ProductsToColorDispatcher(9))
                    val flattened = mappedStored.flatMapObservable(ViewModelDispatcher(4) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>)
                    val mappedIds = flattened.map(androidx.room.h_2(8))
                    // The id is checked before the equality predicate is built from it, so a null
                    // id throws here.
                    if (campaignId == null) {
                        throw NullPointerException("element is null")
                    }
                    val containsId = mappedIds.contains(campaignId)
                    val checked = containsId.doOnError(ImpressionEventConsumer(11))
                    val defaultValue = java.lang.Boolean.FALSE
                    if (defaultValue == null) {
                        throw NullPointerException("item is null")
                    }
                    // This single emits FALSE and is given to the next step as its fallback.
                    val fallbackSingle = io.reactivex.Single.just(defaultValue)
                    val resumed = checked.onErrorResumeNext(fallbackSingle)
                    val peeked = resumed.doOnSuccess(androidx.room.a0(campaign, 16))
                    val filtered = peeked.filter(androidx.room.e(7))
                    filtered.map(com.adyen.checkout.bacs.j(campaign, 12))
                }
            }
            else -> {
                val target = target as com.google.firebase.sessions.k
                val event = o as com.google.firebase.sessions.x
                val value = com.google.firebase.sessions.y.b.a(event)
                Log.d("EventGDTLogger", "Session Event: $value")
                // The returned bytes are the UTF-8 encoding of the string just logged.
                value.toByteArray(Charsets.UTF_8)
            }
        }
    }

    override fun onTextChanged(editable: Editable) {
        // Kind 2 ignores the edited text; any other kind passes it on.
        if (kind == 2) {
            com.adyen.checkout.bcmc.i_2.i(target as com.adyen.checkout.bcmc.i_2)
        } else {
            AddressFormInput.g(target as AddressFormInput, editable)
        }
    }

    /**
     * The exception is passed with b() before a() is called.
     */
    override fun onFailure(exception: Exception) {
        val target = target as io.reactivex.MaybeEmitter<Any?>
        target.onError(exception)
        target.onComplete()
    }

    override fun handle(provider: com.google.firebase.inject.Provider<Any?>) {
        if (kind == 10) {
            val target = target as com.google.firebase.crashlytics.internal.b_2
            // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
            }
            target.b.set(provider.get() as com.google.firebase.crashlytics.internal.a_2)
        } else {
            val target = target as com.google.firebase.inappmessaging.internal.i0
            target.a = provider.get()
        }
    }

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        val target = target as com.lorrovia.sdk.ubform.screenshot.annotation.d_2
        val companion = com.lorrovia.sdk.ubform.screenshot.annotation.d_2.n
        // Only the done action returns true; confirm and undo return false.
        return if (menuItem.itemId == R.id.ub_action_done) {
            val annotationPage = target.l
            val context: Context = target.requireActivity()
            // The file name is fixed, so each save replaces the previous one.
            val file =
                File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "lorrovia_screenshot.jpg")
            val bitmapFromPreview: Bitmap = target.h.bitmapFromPreview
            val behaviorBuilder = target.h.behaviorBuilder
            val value = ImageTypes.nameOf(annotationPage.b)
            // image_type is added before the JSON is built, so the posted event carries it.
            behaviorBuilder.b.put("image_type", value)
            val obj = JSONObject().put(behaviorBuilder.a.a(), behaviorBuilder.b)
            val subscribers = com.lorrovia.sdk.ubform.bus.a_2.a
            com.lorrovia.sdk.ubform.bus.a_2.a(com.lorrovia.sdk.ubform.bus.b_2.CLIENT_BEHAVIOR, obj)
            // The bitmap is handed to T() before the Uri is passed on, so that step has finished
            // first.
            com.google.android.gms.internal.measurement.v0.T(bitmapFromPreview, file)
            val eventEmitter = annotationPage.d
            // Without an emitter the file is still written, but no Uri is sent.
            if (eventEmitter != null) {
                eventEmitter.h0(Uri.fromFile(file))
            }
            true
        } else if (menuItem.itemId == R.id.ub_action_confirm) {
            val annotationView = target.h
            val context: Context = target.requireContext()
            val currentPlugin = annotationView.currentAnnotationPlugin
            // onReset() runs before item is read from the plugin.
            if (currentPlugin != null) {
                currentPlugin.onReset()
            }
            val plugin = annotationView.currentAnnotationPlugin
            if (plugin != null) {
                val shape = plugin.item
                if (shape != null) {
                    val outRect: Rect = annotationView.imagePreviewBounds
                    val textView: View = com.lorrovia.sdk.ubform.screenshot.annotation.view.f_2(context, shape)
                    // Shape coordinates are shifted by the preview's top-left; e.g. shape (10.7,
                    // 20.2) with bounds left 30, top 40 gives x 40, y 60, since toInt truncates.
                    val x = shape.x.toInt() + outRect.left
                    val y = outRect.top + shape.y.toInt()
                    val layoutParams = UbAnnotationCanvasView.a_2(x, y, 3)
                    textView.layoutParams = layoutParams
                    // The plugin's drawingCountKey tags the view, so its drawings can be counted.
                    val textPlugin = annotationView.currentAnnotationPlugin
                    textPlugin?.let {
                        textView.tag = it.drawingCountKey
                    }
                    annotationView.mainDrawingView.addView(textView)
                }
            }
            // With no active plugin the argument is null and ViewGroup removes nothing.
            val mainDrawingView: ViewGroup = annotationView.mainDrawingView
            mainDrawingView.removeView(
                annotationView.currentAnnotationPlugin?.paintView
            )
            annotationView.currentAnnotationPlugin?.detach()
            // The plugin is cleared only after detach() has run on it.
            annotationView.currentAnnotationPlugin = null
            annotationView.b()
            false
        } else {
            if (menuItem.itemId == R.id.ub_action_undo) {
                val annotationView = target.h
                val plugin = annotationView.currentAnnotationPlugin
                // Undo acts only when the plugin reports DONE_AND_UNDO; otherwise the click does
                // nothing.
                if (plugin?.toolType == com.lorrovia.sdk.ubform.screenshot.annotation.ButtonsMode.DONE_AND_UNDO) {
                    val currentPlugin = annotationView.currentAnnotationPlugin
                    if (currentPlugin != null) {
                        (currentPlugin as com.lorrovia.sdk.ubform.screenshot.annotation.Undoable).undo()
                    }
                }
            }
            false
        }
    }
}
