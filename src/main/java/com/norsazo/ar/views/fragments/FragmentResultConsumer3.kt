/*
 * Passes values from reactive streams to a screen or helper as an RxJava Consumer, and caseIndex
 * picks one branch for each instance. The receiver is stored untyped and cast inside the chosen
 * branch. The constructor call therefore fixes which index goes with which receiver type, and a
 * mismatch, or an emission of the wrong type, throws ClassCastException in accept. Branch 13 is
 * used by the campaign pipeline built in MultiTaskFunction.
 */
package com.norsazo.ar.views.fragments

import android.view.View
import com.norsazo.entity.colors.Family
import com.norsazo.es.procolor.R
import com.norsazo.utils.ApiHelper
import com.norsazo.utils.CollectionUtils
import com.norsazo.views.MoreOptionsBottomSheet
import com.norsazo.views.fragments.FamilyClickListener
import com.norsazo.views.fragments.HomeFragment
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment
import com.norsazo.views.fragments.myideas.MyProjectsFragment
import com.norsazo.views.fragments.products.ProductsDetailFragment
import com.norsazo.views.fragments.products.ProductsListFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.norsazo.views.fragments.ScreenClickListener
import com.google.firebase.inappmessaging.internal.k0
import com.google.firebase.inappmessaging.internal.l0
import com.google.firebase.inappmessaging.internal.q0
import com.google.internal.firebase.inappmessaging.v1.b_2
import io.reactivex.functions.Consumer

class FragmentResultConsumer3 (val receiver: Any?, val caseIndex: Int) : Consumer<Any?> {
    override fun accept(o: Any?) {
        when (caseIndex) {
            0 -> ArFragment.onListReceived(receiver as ArFragment, o as List<*>)
            1 -> CameraFragment.onTimerTick(receiver as CameraFragment, o as Long)
            2 -> (receiver as ApiHelper.ErrorPresenter).onResult()
            3 -> {
                val sheet = receiver as MoreOptionsBottomSheet
                val list = o as List<*>
                // Nothing left to show, so close the screen.
                if (list.size == 0) {
                    sheet.requireActivity().onBackPressed()
                }
            }
            4 -> {
                val fragment = receiver as HomeFragment
                val list = o as List<*>
                // Only a non-empty list draws anything, and views are appended to secondLayout
                // without clearing it, so a second emission adds a second set of bars.
                if (!CollectionUtils.isEmpty(list)) {
                    for (i in list.indices) {
                        val r = (list[i] as Family).chip.r
                        val g = (list[i] as Family).chip.g
                        val b = (list[i] as Family).chip.b
                        // A family with any null colour channel returns from accept, so neither it
                        // nor any later family gets a bar, while bars already added stay.
                        if (r == null || g == null || b == null) {
                            return
                        }
                        val layoutInflater = fragment.layoutInflater
                        (list[i] as Family).familyId
                        // With a null root the attach flag has no effect and the inflated view
                        // itself is returned, which is then added to secondLayout by hand.
                        val view = layoutInflater.inflate(R.layout.adapter_colour_hue_bar_for_product_to_color,
                                null, true)
                        view.findViewById<View>(R.id.view_color_hue_bar_for_product_to_color)
                                .setBackgroundColor(kotlin.jvm.internal.Utils.colorFromRgb(r, g, b))
                        // The listener gets the list index, so index 2 refers to the third family
                        // of this emission.
                        view.setOnClickListener(FamilyClickListener(fragment, i))
                        fragment.binding.secondLayout.addView(view)
                    }
                }
            }
            5 -> {
                val fragment = receiver as IdeaDetailsFragment
                fragment.loadIdeaData()
                // The loading bar is hidden only after loadIdeaData returns.
                fragment.binding.loadingBar.visibility = View.GONE
            }
            6 -> {
                val fragment = receiver as MyProjectsFragment
                // The flag is set first so it is already true when tryLoadUserData runs.
                fragment.productsCopied = true
                fragment.tryLoadUserData()
            }
            7 -> {
                val fragment = receiver as ProductsDetailFragment
                val list = o as MutableList<Any?>
                // remove drops only the first "both" entry and changes the emitted list itself,
                // e.g. [a, both] becomes [a] before it is passed as the location filter.
                list.remove("both")
                fragment.setFilterValues("location", list)
            }
            8 -> ProductsListFragment.onProductsLoaded(receiver as ProductsListFragment, o as List<*>)
            9 -> (receiver as ShoppingCartFragment).binding.profileHeader.progressBar.visibility = View.VISIBLE
            10 -> {
                val listener = receiver as ScreenClickListener
                listener.items = o as List<*>
                // items is replaced before updateList so the refresh reads the new emission.
                listener.updateList()
            }
            11 -> {
                // Nothing to do for this emission.
            }
            12 -> (receiver as com.google.firebase.inappmessaging.internal.f_2).d = null
            13 -> {
                val helper = receiver as q0
                val response = o as com.google.internal.firebase.inappmessaging.v1.sdkserving.e
                // Once b is true, this whole check is skipped on later emissions.
                if (!helper.b) {
                    // d is incremented only while c is true; when it reaches 5, c is cleared and
                    // "fresh_install" is written false, so the counting stops.
                    if (helper.c && ++helper.d >= 5) {
                        helper.c = false
                        helper.a.b("fresh_install", false)
                    }
                    for (content in response.D()) {
                        // The first item whose D() is true sets b, stores "test_device" as true,
                        // logs and returns, so later items are not examined.
                        if ((content as b_2).D()) {
                            helper.b = true
                            helper.a.b("test_device", true)
                            androidx.fragment.a_2.m("Setting this device as a test device")
                            return
                        }
                    }
                }
            }
            else -> {
                // Any caseIndex not listed above, negative ones included, lands here and stores
                // the emission wrapped in a one-value Maybe in c.
                val client = receiver as l0
                client.c = io.reactivex.Maybe.just(o as k0)
            }
        }
    }
}
