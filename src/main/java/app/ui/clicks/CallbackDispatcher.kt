/*
 * Adapts one object to several listener and functional interfaces. Each method casts target to the
 * type its handler needs and, where a method has more than one handler, picks it by kind; onClose,
 * onStoresLoaded, test and then ignore kind. apply either reorders a color list and reports where
 * the matching color ends up, or builds an observable for paints. onTextChanged pushes edited text
 * into the chosen component or address form, test decides from an expiry or a file age whether a
 * cached response is still fresh, and then forwards a task's outcome to a completion source. A
 * target of the wrong type makes the cast throw ClassCastException.
 */
package app.ui.clicks

import android.text.Editable
import android.util.Pair
import android.view.View
import androidx.appcompat.widget.SearchView
import com.adyen.checkout.card.ui.AddressFormInput
import com.adyen.checkout.card.ui.onAddressTextChanged
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText
import com.norsazo.adapters.ItemAdapter
import com.norsazo.entity.colors.Color
import com.norsazo.es.procolor.R
import com.norsazo.utils.CommonUtils
import com.norsazo.viewmodels.fragmentviewmodel.PaintsViewModel
import com.norsazo.views.fragments.stores.StoreFinderFragment
import com.norsazo.views.fragments.stores.interfaces.StoreListListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Callback that routes each interface method to the handler selected by [kind] on [target].
 */
class CallbackDispatcher(@JvmField val target: Any, @JvmField val kind: Int) :
    SearchView.OnCloseListener,
    AdyenTextInputEditText.Listener,
    Function<Any, Any>,
    CommonUtils.Callback,
    ItemAdapter.Listener,
    StoreListListener,
    Continuation<Any?, Any?>,
    Predicate<Any> {

    // Clears the search query and refreshes the list
    override fun onClose(): kotlin.Boolean {
        ((target as ListFragment).requireViewModel()).run {
            searchQuery = ""
            applyFilter()
        }
        // Returning false leaves SearchView's default close handling in place after the query is
        // cleared.
        return false
    }

    /**
     * With kind 4, target is the uid to look for and t is the color list; with any other kind,
     * target is a PaintsViewModel and t is a list of paints.
     */
    override fun apply(t: Any): Any {
        when (kind) {
            4 -> {
                val word = target as String
                val incomingColors = t as MutableList<Color>
                val redColors: MutableList<Color?> = ArrayList<Color?>()
                val yellowColors: MutableList<Color?> = ArrayList<Color?>()
                val blueColors: MutableList<Color?> = ArrayList<Color?>()
                // Stays 0 when no uid matches, and the last match wins when several do.
                var selectedColorIndex = 0
                val incomingListSize = incomingColors.size
                for (i in 0..<incomingListSize) {
                    val currentColor: Color = incomingColors.get(i)
                    // Position i goes to group i % 3, so with 7 colors the first group takes 0, 3
                    // and 6, the second takes 1 and 4, and the third takes 2 and 5.
                    val colorFamilyIndex = i % 3
                    // case of selected color.(target)
                    if (word.equals(currentColor.uid, ignoreCase = true)) {
                        // Calculate the index of the incoming color
                        selectedColorIndex =
                            if (colorFamilyIndex == 0)
                                redColors.size
                            else
                                if (colorFamilyIndex == 1)
                                    (incomingListSize + 2) / 3 + yellowColors.size
                                else
                                    (incomingListSize + 2) / 3 + (incomingListSize + 1) / 3 + blueColors.size
                    }

                    // Runs after the index step, so a match's own group size counts only earlier
                    // colors.
                    when (i % 3) {
                        0 -> redColors.add(currentColor)
                        1 -> yellowColors.add(currentColor)
                        2 -> blueColors.add(currentColor)
                    }
                }

                // redColors becomes the whole reordered list: first group, then second, then
                // third. It is returned paired with the index.
                redColors.addAll(yellowColors)
                redColors.addAll(blueColors)
                return Pair.create(selectedColorIndex, redColors)
            }
            else -> return (target as PaintsViewModel).run {
                val paints = t as List<*>
                // An empty list short-circuits to an observable of one empty ArrayList.
                if (paints.size > 0) {
                    io.reactivex.Observable.zip(sortOnVariantsObservable(paints), androidx.room.b_2(3))
                } else {
                    io.reactivex.Observable.just(ArrayList<Any?>())
                }
            }
        }
    }

    /**
     * Kind 1 writes the text into the component's data and calls setError(null). Kind 2 copies
     * e.date into k, hands k to the component and calls setError(null) on g. Any other kind
     * forwards the text to the AddressFormInput extension.
     */
    override fun onTextChanged(s: Editable) {
        when (kind) {
            1 -> (target as com.adyen.checkout.bacs.n).run {
                val data = (component as com.adyen.checkout.bacs.a_2).i
                data.a_5 = s.toString()
                h()
                c.i.setError(null)
            }
            2 -> (target as com.adyen.checkout.bcmc.i_2).run {
                k.b = e.date
                (component as com.adyen.checkout.bcmc.a_2).n(k)
                g.setError(null)
            }
            else -> (target as AddressFormInput).onAddressTextChanged(s)
        }
    }

    /**
     * Saves the loaded list on the fragment and shows the GPS button only when useGps is set. The
     * activity is asserted non-null, so the fragment must be attached.
     */
    override fun onStoresLoaded(t1: MutableList<*>?) {
        ((target as StoreFinderFragment).run {
            stores = t1
            if (useGps) {
                activity!!.findViewById<View>(R.id.fbGpsBtn)!!.setVisibility(View.VISIBLE)
            }
        })
    }

    override fun test(argument: Any): kotlin.Boolean {
        return ((target as com.google.firebase.inappmessaging.internal.f_2).run {
            val response = argument as com.google.internal.firebase.inappmessaging.v1.sdkserving.e
            val cacheExpirationInMillis = response.C()
            val currentTimeMs = c.a()
            val cachedFiamFile =
                File(b.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file")

            // A non-zero expiry decides alone. With expiry 1000 and time 900 the result is true,
            // and with time 1000 it is false.
            if (cacheExpirationInMillis != 0L) {
                currentTimeMs < cacheExpirationInMillis
            } else if (!cachedFiamFile.exists()) {
                true
            } else {
                val lastModified = cachedFiamFile.lastModified()
                currentTimeMs < lastModified + TimeUnit.DAYS.toMillis(1)
            }
        })
    }

    override fun then(task: Task<Any?>): Any? {
        ((target as TaskCompletionSource<Any?>).run {
            // When the task succeeded, its result is passed to trySetResult. Otherwise a non-null
            // exception is passed to trySetException, and when it is also null nothing is set. The
            // result is always null.
            if (task.isSuccessful()) {
                // The try variants leave an already completed source as it is instead of throwing.
                trySetResult(task.getResult())
            } else if (task.getException() != null) {
                trySetException(task.getException()!!)
            }

            return null
        })
    }
}
