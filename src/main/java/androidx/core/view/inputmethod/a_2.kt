/*
 * Routes callbacks from several listener interfaces to one held target, with the integer
 * dispatchKind given at construction choosing the handler inside each callback. Each callback
 * casts wrappedTarget, and often its argument, to the type its branch expects, so a kind paired
 * with the wrong target or argument fails with ClassCastException. accept handles values pushed by
 * RxJava consumers, onTextChanged writes edited text into input data, then copies a finished Task
 * into a TaskCompletionSource, and apply maps errors or lists to results. The instance keeps no
 * state beyond its two constructor fields.
 */
package androidx.core.view.inputmethod

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.View

import androidx.paging.PagingData
import androidx.paging.PagingSource

import com.adyen.checkout.card.ui.AddressFormInput
import com.adyen.checkout.card.ui.b
import com.adyen.checkout.card.ui.m
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText
import com.norsazo.ar.views.fragments.ArFragment
import com.norsazo.ar.views.fragments.ColorPickerARFragment
import com.norsazo.entity.brands.Products
import com.norsazo.entity.colors.Color
import com.norsazo.entity.colors.Family
import com.norsazo.entity.myidea.MyIdeaColorsCustomClass
import com.norsazo.entity.productstocolor.ProductsToColorFamily
import com.norsazo.model.shoppingcart.cartdetails.CartDetailsMapper
import com.norsazo.persistance.repository.MyIdeaColorsRepository
import com.norsazo.persistance.repository.RepositoryAction
import com.norsazo.utils.CollectionUtils
import com.norsazo.utils.PhotoPickerHelper
import com.norsazo.utils.orderhistory.OrderHistoryPagingSource
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.FragmentsMapper
import com.norsazo.views.fragments.HomeFragment
import com.norsazo.views.fragments.LicenseDetailFragment
import com.norsazo.views.fragments.ProductListFragment
import com.norsazo.views.fragments.colours.MyIdeaColoursFragment
import com.norsazo.views.fragments.multicollection.FamilyHueBarFragment
import com.norsazo.views.fragments.multicollection.GroupHueBarFragment
import com.norsazo.views.fragments.myideas.MyProjectsFragment
import com.norsazo.views.fragments.myorders.OrdersListFragment
import com.norsazo.views.fragments.products.ProductDetailsFragment
import com.norsazo.views.fragments.products.ProductsListFragment
import com.norsazo.views.fragments.shoppingcart.AddressFragment
import com.norsazo.views.fragments.stores.StoresFragmentCallback
import com.norsazo.views.fragments.stores.StoresListCallback
import com.norsazo.views.fragments.stores.interfaces.StoreListListener
import com.google.android.gms.internal.measurement.z0
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.inappmessaging.internal.e0
import com.google.firebase.inappmessaging.internal.w

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import java.util.ArrayList
import java.util.HashSet
import java.util.stream.Collectors

import app.common.support.core.util.enums.EnumCompat
import app.util.text.HtmlUtils

import retrofit2.HttpException

/**
 * Dispatches a callback to [wrappedTarget]; [dispatchKind] selects which handler runs.
 */
class a_2(
    val wrappedTarget: Any,
    val dispatchKind: Int
) : c_2, AdyenTextInputEditText.Listener, PhotoPickerHelper.Listener, Consumer<Any?>,
    StoreListListener, Continuation<Any?, Any?>, e0.a_2, Function<Any?, Any?> {

    /**
     * The kind is not checked here: the target must be an ArFragment, and the uri and bitmap are
     * passed on unchanged.
     */
    override fun onPhotoReady(uri: Uri, bitmap: Bitmap) {
        ArFragment.onPhotoCaptured((wrappedTarget as ArFragment), uri, bitmap)
    }

    /**
     * Kinds 0 to 12 have their own branches; any other value, including a negative one, falls to
     * the final else branch.
     */
    override fun accept(param: Any?) {
        when (dispatchKind) {
            1 -> ColorPickerARFragment.onColorsLoaded((wrappedTarget as ColorPickerARFragment), (param as MutableList<*>))
            5 -> {
                val fragment = wrappedTarget as MyIdeaColoursFragment
                val list = param as List<MyIdeaColorsCustomClass>
                // While filtering, only colours whose uid is also in availableColorIds are shown;
                // otherwise the whole list is stored in myIdeas and shown as delivered.
                if (fragment.isFiltering) {
                    val colors = ArrayList<Color>()
                    // myIdeaColorIds is replaced before the list is read, so ids from an earlier
                    // delivery never carry into this pass; on an empty list it stays empty and the
                    // empty state is shown.
                    fragment.myIdeaColorIds = ArrayList()
                    if (!CollectionUtils.isEmpty(list)) {
                        for (myIdea in list) {
                            colors.addAll(myIdea.myIdeaColors)
                        }
                        for (color in colors) {
                            fragment.myIdeaColorIds.add(color.uid)
                        }
                        val ids = fragment.myIdeaColorIds
                        val matchingIds = ArrayList<String>()
                        // Example: ids [a, b, a] with available {a, c} gives matchingIds [a, a];
                        // duplicates across ideas are kept because nothing removes them.
                        for (index in 0 until ids.size) {
                            if (fragment.availableColorIds.contains(ids[index])) {
                                matchingIds.add(ids[index] as String)
                            }
                        }
                        // If no colour of any idea is available, the empty state is shown instead
                        // of a list of empty ideas.
                        if (matchingIds.size > 0) {
                            // Keep only the colours of each idea that are also available
                            val filtered = ArrayList<MyIdeaColorsCustomClass>()
                            // Every idea yields one entry in filtered, so an idea with no matching
                            // colours still gives an entry that holds no colours.
                            for (myIdea in list) {
                                val filteredIdea = MyIdeaColorsCustomClass()
                                for (color in myIdea.myIdeaColors) {
                                    if (matchingIds.contains(color.uid)) {
                                        filteredIdea.addMyIdeaColors(color)
                                    }
                                    filteredIdea.setMyIdeaName(myIdea.myIdeaName)
                                }
                                filtered.add(filteredIdea)
                            }
                            fragment.showMyIdeas(filtered)
                        } else {
                            fragment.showEmptyState()
                        }
                    } else {
                        fragment.showEmptyState()
                    }
                } else {
                    fragment.myIdeas = list
                    fragment.showMyIdeas(list)
                }
            }
            6 -> {
                val fragment = wrappedTarget as FamilyHueBarFragment
                val families = param as List<Family>
                // An empty list leaves the fragment untouched: no title, no bars and no group
                // load.
                if (!families.isEmpty()) {
                    val size = families.size
                    // An index kept from a longer earlier list is reset: with 3 families, a saved
                    // index of 5 falls back to the view model's defaultIndex.
                    if (fragment.selectedHueBarIndex >= size) {
                        fragment.selectedHueBarIndex = fragment.fragmentViewModel.defaultIndex
                    }
                    val selected = fragment.selectedHueBarIndex
                    fragment.setToolbarTitle(families[selected].name)
                    // Kept so that a bar's position leads to its family.
                    fragment.familyList = ArrayList<Any>(families)
                    for (index in 0 until size) {
                        // The null check runs for each bar, so bars are added only while the
                        // fragment still has a fragment manager.
                        if (fragment.fragmentManager != null) {
                            val view = fragment.createHueBarView(fragment.layoutInflater, families[index].chip.r,
                                families[index].chip.g,
                                families[index].chip.b, index,
                                index, families[index].name, null)
                            fragment.hueBarLayout.addView(view)
                        }
                    }
                    // Groups for the selected family are loaded only after every bar has been
                    // added.
                    fragment.loadGroupsForFamily(selected)
                }
            }
            7 -> {
                val fragment = wrappedTarget as GroupHueBarFragment
                val families = param as List<ProductsToColorFamily>
                // familyList is rebuilt from each family's chip in order, so its positions match
                // families; entries are cast back to ProductsToColorFamily.Chip when read.
                fragment.familyList = ArrayList()
                for (family in families) {
                    fragment.familyList!!.add(family.chip)
                }
                val chips = fragment.familyList!!
                if (chips.size > 0) {
                    val size = chips.size
                    if (fragment.selectedHueBarIndex >= size) {
                        fragment.selectedHueBarIndex = fragment.fragmentViewModel.defaultIndex
                    }
                    for (index in 0 until size) {
                        if (fragment.fragmentManager != null) {
                            val view = fragment.createHueBarView(fragment.layoutInflater,
                                (chips[index] as ProductsToColorFamily.Chip).r,
                                (chips[index] as ProductsToColorFamily.Chip).g,
                                (chips[index] as ProductsToColorFamily.Chip).b, index, index,
                                families[index].name, families)
                            fragment.hueBarLayout.addView(view)
                        }
                    }
                    // The selected index reads colours and name from families, which relies on
                    // familyList and families sharing positions.
                    val colours = families[fragment.selectedHueBarIndex].colours
                    val name = families[fragment.selectedHueBarIndex].name
                    // The colours of the selected group are fetched for collectionId before the
                    // toolbar title is set.
                    fragment.fetchColoursForGroups(fragment.collectionId, colours)
                    fragment.setToolbarTitle(name)
                }
            }
            0 -> ArFragment.onTimerTick((wrappedTarget as ArFragment), param as Long)
            8 -> {
                val fragment = wrappedTarget as MyProjectsFragment
                // The flag is set first so that tryLoadUserData sees the products as copied.
                fragment.productsCopied = true
                fragment.tryLoadUserData()
            }
            10 -> ProductsListFragment.onProductsLoaded((wrappedTarget as ProductsListFragment), (param as MutableList<*>))
            2 -> {
                val activity = wrappedTarget as MainActivity
                val products = param as Products
                // With an id, the product details open with it under "product_key"; without one,
                // the activity selects tab 1, navigates to destination 2 and shows the text looked
                // up for the deep-link error key.
                val productId: String? = products.productId
                if (productId != null) {
                    val bundle = Bundle()
                    bundle.putString("product_key", productId)
                    activity.addFragment(ProductDetailsFragment.newInstance(bundle))
                } else {
                    activity.setSelectedTab(1)
                    activity.navigate(2, null)
                    activity.showError(z0.c(activity, "errormessages_deeplink_product"))
                }
            }
            3 -> {
                val fragment = wrappedTarget as HomeFragment
                val collection = param as List<*>
                // The map is cleared and refilled, so entries from an earlier delivery are
                // dropped; Collectors.toMap throws IllegalStateException if the key mapper yields
                // a duplicate key.
                fragment.itemMap.clear()
                fragment.itemMap.putAll(collection.stream()
                    .collect(Collectors.toMap(CartDetailsMapper(2), FragmentsMapper(0))) as Map<Any?, Any?>)
                fragment.showIdeas()
            }
            9 -> {
                val fragment = wrappedTarget as OrdersListFragment
                val pagingData = param as PagingData<com.norsazo.model.shoppingcart.cartdetails.ShoppingCart>
                val adapter = fragment.adapter
                val lifecycle = fragment.lifecycle
                // submitData with the fragment's lifecycle makes the adapter collect the pages
                // only while that lifecycle is active.
                adapter.submitData(lifecycle, pagingData)
            }
            4 -> {
                val fragment = wrappedTarget as ProductListFragment
                val licenseIndex = param as Int
                val bundle = Bundle()
                bundle.putInt("license_index", licenseIndex)
                // The license detail replaces the content of the parent's child container, and the
                // back stack entry lets back return to the list; a fragment without a parent fails
                // at the non-null assertion.
                val childFragmentManager = fragment.parentFragment!!.childFragmentManager
                val transaction = childFragmentManager.beginTransaction()
                val licenseFragment = LicenseDetailFragment()
                licenseFragment.arguments = bundle
                transaction.replace(com.norsazo.es.procolor.R.id.child_fragment_container, licenseFragment, null)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            // The param is ignored; the full-screen progress bar is only made visible.
            11 -> (wrappedTarget as AddressFragment).binding.fullScreenProgress.progressBar.visibility = View.VISIBLE
            12 -> (wrappedTarget as com.google.firebase.inappmessaging.internal.f_2).d = (param as
                    com.google.internal.firebase.inappmessaging.v1.sdkserving.e)
            else -> {
                // Clears the stored impressions of the campaigns in the fetched response
                val manager = wrappedTarget as com.google.firebase.inappmessaging.internal.a0
                val response = param as com.google.internal.firebase.inappmessaging.v1.sdkserving.e
                val storage = manager.g
                // A HashSet keeps one copy of each value, whichever of the two accessors
                // EnumCompat.isSame picks for a campaign.
                val impressions = HashSet<String>()
                for (campaign in response.D() as List<com.google.internal.firebase.inappmessaging.v1.b_2>) {
                    impressions.add(if (EnumCompat.isSame(campaign.E(), 1)) campaign.H().B() else campaign.C().B())
                }
                androidx.fragment.a_2.l(HtmlUtils.newBuilder("Potential impressions to clear: ").append(impressions.toString())
                    .toString())
                // If storage.a() emits nothing, defaultIfEmpty supplies w.c so flatMapCompletable
                // still runs once; the result is subscribed with no success or error handler.
                val source = storage.a().defaultIfEmpty(w.c)
                val action = RepositoryAction(4, storage, impressions)
                @Suppress("UNCHECKED_CAST")
                source.flatMapCompletable(action as Function<Any?, io.reactivex.CompletableSource>).subscribe()
            }
        }
    }

    /**
     * Kinds 2 and 1 have their own branches; every other kind treats the target as an
     * AddressFormInput and stores the edited text in its address data before calling m.
     */
    override fun onTextChanged(editable: Editable) {
        when (dispatchKind) {
            2 -> {
                val view = wrappedTarget as com.adyen.checkout.bcmc.i_2
                // The raw value of field f is stored rather than the editable's text, then passed
                // to the component and the error on i is cleared.
                view.k.c = view.f.getRawValue()
                (view.component as com.adyen.checkout.bcmc.a_2).n(view.k)
                view.i.setError(null)
            }
            1 -> {
                val view = wrappedTarget as com.adyen.checkout.bacs.n
                val inputData = (view.component as com.adyen.checkout.bacs.a_2).i
                inputData.c = editable.toString()
                view.h()
                view.c.k.setError(null)
            }
            else -> {
                val input = wrappedTarget as AddressFormInput
                val component = input.b
                val addressData = component.k_3.i
                addressData.e = editable.toString()
                input.m()
            }
        }
    }

    /**
     * A successful task's result, or a failed task's exception, is copied to the completion
     * source; null is returned, so the continuation's own task holds null while the source carries
     * the outcome.
     */
    override fun then(task: Task<Any?>): Any? {
        val completionSource = wrappedTarget as TaskCompletionSource<Any?>
        if (task.isSuccessful()) {
            completionSource.setResult(task.getResult())
        } else if (task.getException() != null) {
            completionSource.setException(task.getException()!!)
        }

        return null
    }

    /**
     * Kind 7 stores the list and redraws the stores; every other kind only stores the list on the
     * owner without redrawing.
     */
    override fun onStoresLoaded(list: MutableList<*>) {
        when (dispatchKind) {
            7 -> {
                val storesFragment = (wrappedTarget as StoresFragmentCallback).fragment
                storesFragment.storeList = list
                storesFragment.showStores()
            }
            else -> (wrappedTarget as StoresListCallback).owner.storeList = list
        }
    }

    /**
     * Kind 6 turns any throwable into a LoadResult.Error. Only an HttpException notifies the
     * listener: code 401 calls onUnauthorized and any other code, such as 500, calls onError,
     * while other throwables notify nothing.
     */
    override fun apply(param: Any?): Any? {
        return when (dispatchKind) {
            6 -> {
                val pagingSource = wrappedTarget as OrderHistoryPagingSource
                val throwable = param as Throwable
                if (throwable is HttpException) {
                    if (throwable.code() == 401) {
                        pagingSource.listener.onUnauthorized()
                    } else {
                        pagingSource.listener.onError()
                    }
                }
                PagingSource.LoadResult.Error<Any, Any>(throwable)
            }
            // The final else branch ignores param and returns the target itself.
            5 -> MyIdeaColorsRepository.mapMyIdeas((wrappedTarget as MyIdeaColorsRepository),
                (param as MutableList<MyIdeaColorsCustomClass?>
            ))
            else -> wrappedTarget as com.google.internal.firebase.inappmessaging.v1.b_2
        }
    }
}
