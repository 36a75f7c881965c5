/*
 * Applies RxJava results to screens and helpers: kind selects one branch, which casts target and
 * the emitted value to the types that branch expects, so each instance must be created with a
 * matching pair. Branches mostly update view bindings or fragment fields and then call a refresh
 * method on the target, and several log analytics events first. Kinds 0 to 14 have their own
 * branches, and any other value falls to the store finder branch.
 */
package com.norsazo.utils

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.listeners.BundleUtils
import com.norsazo.adapters.ColourGridAdapter
import com.norsazo.adapters.VideoGuideAdapter
import com.norsazo.analytics.AnalyticsTracker2
import com.norsazo.entity.colors.Color
import com.norsazo.entity.colors.Family
import com.norsazo.entity.colors.TrendsSubCollection
import com.norsazo.entity.feedback.Feedback
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.entity.myidea.MyIdeaProduct
import com.norsazo.entity.productstocolor.ProductsToColorFamily
import com.norsazo.es.procolor.R
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel
import com.norsazo.views.ColourHolderView
import com.norsazo.views.MoreOptionsBottomSheet
import com.norsazo.views.NewProjectBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.ScreenClickListener
import com.norsazo.views.fragments.colours.ColourFragment
import com.norsazo.views.fragments.colours.ProductColoursFragment
import com.norsazo.views.fragments.helpcenter.VideoGuideFragment
import com.norsazo.views.fragments.multicollection.GroupHueBarFragment
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment
import com.norsazo.views.fragments.myideas.MyProjectsFragment
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2
import com.norsazo.views.fragments.products.ProductsDetailFragment
import com.norsazo.views.fragments.stores.StoreFinderFragment

class ResultConsumer(@JvmField val target: Any?, @JvmField val kind: Int) : io.reactivex.functions.Consumer<Any> {

    override fun accept(t: Any?) {
        when (kind) {
            // Collects passiveFormId from each feedback in list order, duplicates included, and
            // preloads them in one call; a null or empty list, or a null lorrovia, does nothing.
            0 -> {
                val utils = target as LorroviaUtils
                val list = t as List<Feedback>?
                if (list != null && list.size > 0) {
                    val formIds = ArrayList<String>()
                    for (feedback in list) {
                        formIds.add(feedback.passiveFormId)
                    }
                    val lorrovia = utils.lorrovia
                    if (lorrovia != null) {
                        lorrovia.preloadFeedbackForms(formIds)
                    }
                }
            }
            1 -> {
                val viewModel = target as CartViewModel
                val cart = t as ShoppingCart
                // The count is the number of line items, not units: a cart holding two lines of
                // three units each reports 2.
                viewModel.updateCartCount(cart.lineItems.size)
            }
            2 -> {
                val sheet = target as NewProjectBottomSheet
                val name = t as MyIdeaName
                val bundle = Bundle()
                bundle.putString("item_id", name.ideaId.toString())
                bundle.putString("content_type", "project_create")
                // The event is logged before any branch runs, so it is sent even when nothing else
                // happens.
                AnalyticsTracker2.getInstance().logEvent(bundle, "select_content")
                val projectType = sheet.itemType
                // A null itemType opens the project; a non-null one with typeId 0 or more disposes
                // subscriptions and then passes the name to the listener; a negative typeId leaves
                // only the logged event.
                if (projectType != null) {
                    if (projectType.typeId >= 0) {
                        sheet.disposables.dispose()
                        sheet.listener.onItemSaveReturn(name)
                    }
                } else {
                    sheet.openProject(name)
                }
            }
            3 -> {
                val sheet = target as MoreOptionsBottomSheet
                val product = t as MyIdeaProduct
                com.facebook.internal.security.b_2.c0("delete_project_asset_triggered_from", "idea_detail")
                sheet.verifyThenDelete(product.spaceId, product.assetId, false)
            }
            4 -> {
                val fragment = target as ScreenClickListener
                fragment.items = t as List<Nothing>?
                fragment.updateList()
            }
            5 -> {
                // the result is not used
            }
            6 -> {
                val fragment = target as ProductColoursFragment
                val list = t as List<ProductsToColorFamily?>?
                fragment.colours = ArrayList()
                if (list != null) {
                    for (family in list) {
                        if (family != null && family.colours != null) {
                            fragment.colours.addAll(family.colours.mapNotNull { ApiHelper.getInstance(fragment.requireContext()).findColor(it) })
                        }
                    }
                }
                fragment.showColours()
            }
            7 -> {
                val fragment = target as ColourFragment
                // t must be a non-null list here. Holders are only appended, so a second emission
                // adds a second set of rows beneath the first.
                val list = t as List<TrendsSubCollection>
                for (collection in list) {
                    val context = fragment.context
                    val holder = ColourHolderView(context)
                    holder.setColumnSpanCount(5)
                    holder.populate(fragment, collection.name, collection.colours)
                    if (collection.name == null || collection.name.isEmpty()) {
                        holder.binding.titleTextView.visibility = View.GONE
                    }
                    fragment.binding.coloursContainer.addView(holder)
                }
            }
            8 -> {
                val fragment = target as VideoGuideFragment
                val list = t as List<Nothing>?
                if (!ListUtils.isEmpty(list)) {
                    val clickListener = com.adyen.checkout.dropin.ui.paymentmethods.d_2(3, fragment, list)
                    val adapter = VideoGuideAdapter(list, clickListener)
                    fragment.binding.recyclerView.adapter = adapter
                }
            }
            9 -> {
                val fragment = target as GroupHueBarFragment
                val list = t as List<Family>
                if (!list.isEmpty()) {
                    val size = list.size
                    // An out-of-range selection falls back to the view model's default: with 5
                    // families, a stored index of 5 or 7 is replaced.
                    if (fragment.selectedHueBarIndex >= size) {
                        fragment.selectedHueBarIndex = fragment.fragmentViewModel.defaultIndex
                    }
                    val selected = fragment.selectedHueBarIndex
                    fragment.setToolbarTitle(list[selected].name)
                    // Kept so that a bar's position leads to its family.
                    fragment.familyList = ArrayList<Any>(list)
                    for (i in 0 until size) {
                        // Each bar passes its position i for two arguments; bars are skipped while
                        // fragmentManager is null, yet groups for the selected family still load.
                        if (fragment.fragmentManager != null) {
                            val view = fragment.createHueBarView(fragment.layoutInflater, list[i].chip.r,
                                list[i].chip.g,
                                list[i].chip.b, i,
                                i, list[i].name, null)
                            fragment.hueBarLayout.addView(view)
                        }
                    }
                    fragment.loadGroupsForFamily(selected)
                }
            }
            10 -> {
                val fragment = target as IdeaDetailsFragment
                val list = t as List<Nothing>?
                if (list != null && !list.isEmpty()) {
                    val size = list.size
                    // Only the first ten items are shown: 23 items give ten tiles over two rows of
                    // five, while the subtitle still reports 23.
                    val shown = list.subList(0, Math.min(size, 10))
                    val adapter = ColourGridAdapter(shown, fragment)
                    val manager = GridLayoutManager(fragment.requireContext(), 5)
                    fragment.binding.productsList.layoutManager = manager
                    fragment.binding.productsList.adapter = adapter
                    fragment.binding.formLayout.visibility = View.GONE
                    fragment.binding.thirdSubtitle.text = String.format(fragment.getString(R.string.added_items),
                        com.google.android.gms.internal.measurement.z0.c(fragment.requireContext(),
                            "homepage_added_colours"), size)
                    fragment.binding.sectionSubtitle.text = com.google.android.gms.internal.measurement.z0.c(
                        fragment.requireContext(), "homepage_view_all")
                    fragment.binding.sectionSubtitle.visibility = View.VISIBLE
                    fragment.binding.productsList.visibility = View.VISIBLE
                }
            }
            11 -> {
                val fragment = target as MyProjectsFragment
                // the copy's wall types are stored
                fragment.wallTypesCopied = true
                // The emitted value is ignored; once the flag is set, ideas are reloaded and user
                // data loading is tried.
                fragment.loadIdeas()
                fragment.tryLoadUserData()
            }
            12 -> {
                val fragment = target as PaintCalculatorFragment
                val area = t as String?
                if (area != null && !area.trim().isEmpty()) {
                    val secondStep = PaintCalculatorFragment2()
                    // The fragment's own arguments are required and reused: Total Area is written
                    // into that same Bundle, which then becomes the second step's arguments.
                    val arguments = fragment.arguments!!
                    arguments.putString("Total Area", area)
                    // item_id carries the area with a square-metre suffix, so "12.5" is logged as
                    // "12.5m²".
                    val bundle = BundleUtils.create("item_id", area + "m\u00b2", "content_type",
                        "Calculator|Calculate")
                    AnalyticsTracker2.getInstance().logEvent(bundle, "calculating_data_from_paint_calculator")
                    secondStep.arguments = arguments
                    // Request code 100 ties the second step back to this fragment as its target.
                    secondStep.setTargetFragment(fragment, 100)
                    (fragment.activity as MainActivity)
                        .showFragment(secondStep, PaintCalculatorFragment2::class.java.name)
                }
            }
            13 -> {
                val fragment = target as PaintCalculatorFragment2
                val color = t as Color
                // Every colour field is set before updateColour runs, so it sees the complete
                // selection.
                fragment.selectedColor = color
                fragment.collectionName = color.collectionName
                fragment.colorUid = color.uid
                fragment.colorRgbHexCode = kotlin.jvm.internal.Utils.parseHexColor(color.rgb)
                fragment.selectedColorId = color.colorId
                fragment.updateColour()
            }
            14 -> {
                val fragment = target as ProductsDetailFragment
                // Passes the list under the surfaces filter key; a null list is passed through as
                // is.
                fragment.setFilterValues("surfaces", t as List<Nothing>?)
            }
            else -> {
                // Reached for any kind outside 0 to 14; the list button is shown only when at
                // least one store arrives.
                val fragment = target as StoreFinderFragment
                val stores = t as List<Nothing>
                fragment.stores = stores
                if (stores.size > 0) {
                    fragment.binding.listButton.visibility = View.VISIBLE
                } else {
                    fragment.binding.listButton.visibility = View.GONE
                }
            }
        }

    }

}
