/*
 * Shows a collection's colours by group, with a hue bar of family views beneath the list, built on
 * MultiCollectionBaseFragment's shared layout and lifecycle. It mirrors the family hue bar
 * fragment in structure, but reports view type 4, marks its bar listeners with 1, logs no screen
 * view, routes results to its own handlers and resizes the bar's container through the container's
 * own layout params. loadData picks the family source by productId, and results come back through
 * updateAdapter into colourAdapter. Every subscription is added to the base class's disposables so
 * it ends with the view.
 */
package com.norsazo.views.fragments.multicollection

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsazo.adapters.ColorRowAdapter
import com.norsazo.ar.views.fragments.DispatchConsumer
import com.norsazo.entity.colors.Family
import com.norsazo.entity.productstocolor.ProductsToColorFamily
import com.norsazo.es.procolor.R
import com.norsazo.persistance.repository.FamilyRepository
import com.norsazo.persistance.repository.GroupRepository
import com.norsazo.utils.BitmapLoader
import com.norsazo.utils.ResultConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class GroupHueBarFragment : MultiCollectionBaseFragment() {

  companion object {
    const val ZERO_INDEX = 0
  }

  /**
   * Starts as null; loadGroupsForFamily asserts it is non-null and casts entries to Family, so it
   * must be filled with Family objects before that call.
   */
  @JvmField var familyList: ArrayList<Any>? = null
  lateinit var colourAdapter: ColorRowAdapter

  /**
   * A bar is enlarged at creation only when spanCount equals selectedHueBarIndex; e.g. index 2
   * enlarges just the third bar built.
   */
  fun createHueBarView(
    layoutInflater: LayoutInflater,
    red: Double?,
    green: Double?,
    blue: Double?,
    rowNumber: Int,
    spanCount: Int,
    familyUID: String?,
    familyList: List<ProductsToColorFamily>?
  ): View {
    val hueBarView = layoutInflater.inflate(
      R.layout.adapter_colour_hue_bar_for_product_to_color,
      null, true
    )
    val colourHueBarLayout =
      hueBarView.findViewById<LinearLayout>(R.id.view_color_hue_bar_for_product_to_color_ly)
    val colourHueView =
      hueBarView.findViewById<View>(R.id.view_color_hue_bar_for_product_to_color)
    colourHueView.setBackgroundColor(kotlin.jvm.internal.Utils.colorFromRgb(red, green, blue))

    if (spanCount == selectedHueBarIndex) {
      selectHueBar(colourHueView, colourHueBarLayout)
    }

    // The trailing 1 sets this listener apart from the family variant, which passes 0.
    hueBarView.setOnClickListener(
      ColorFamilyClickListener(this, familyList, rowNumber, familyUID, spanCount, colourHueView, colourHueBarLayout, 1)
    )
    return hueBarView
  }

  /** Loads the groups of the family at this position of the hue bar (familyList holds the families). */
  fun loadGroupsForFamily(familyIndex: Int) {
    // Throws if familyList is null, the index is out of range or the entry is not a Family.
    val familyId = (familyList!![familyIndex] as Family).familyId
    // A new empty list replaces the old one before the query, so no earlier family's groups
    // remain.
    familyGroups = ArrayList()
   // Work runs on the IO scheduler and the result arrives on the main thread.
   val disposable = GroupRepository.getInstance(fragmentViewModel.getApplication<Application>()).getAllGroupsForAFamily(familyId)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(DispatchConsumer(this, 6))
    disposables.add(disposable)
  }

  /**
   * Resizes the colour view and then its container to the selected size, converting resource dp
   * integers to pixels.
   */
  fun selectHueBar(colourHueView: View, colourHueBarLayout: LinearLayout) {
    var layoutParams = colourHueView.layoutParams
    layoutParams.width = BitmapLoader.dpToPx(
      context,
      resources.getInteger(R.integer.horizontal_color_hue_bar_selected_width)
    )
    layoutParams.height = BitmapLoader.dpToPx(
      context, resources.getInteger(R.integer.horizontal_color_hue_bar_selected_height)
    )
    colourHueView.layoutParams = layoutParams
    // Reads the container's own params, so it keeps the params type its parent expects while being
    // resized.
    layoutParams = colourHueBarLayout.layoutParams
    layoutParams.width = BitmapLoader.dpToPx(
      context,
      resources.getInteger(R.integer.horizontal_color_hue_bar_selected_width)
    )
    layoutParams.height = BitmapLoader.dpToPx(
      context, resources.getInteger(R.integer.horizontal_color_hue_bar_selected_height)
    )
    colourHueBarLayout.layoutParams = layoutParams
    colourHueView.invalidate()
    colourHueBarLayout.layoutParams = layoutParams
    hueBarLayout.invalidate()
  }

  final override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Created after the base class has set recyclerView in its onViewCreated.
    colourAdapter = ColorRowAdapter(this, selectedColorUid)
    val layoutManager = LinearLayoutManager(context)
    recyclerView.layoutManager = layoutManager
    recyclerView.adapter = colourAdapter
  }

  /**
   * With a product id, families come from the shared view model for that product and collection;
   * otherwise FamilyRepository supplies the hue bar families for collectionId.
   */
  final override fun loadData() {
    productId?.let {
      val disposable = fragmentViewModel.getFamiliesWithColours(it, collectionId)
        .subscribe(androidx.core.view.inputmethod.a_2(this, 7))
      disposables.add(disposable)}  ?: kotlin.run {
      val disposable = FamilyRepository.getInstance(fragmentViewModel.getApplication<Application>()).getFamiliesForColourHueBar(collectionId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(ResultConsumer(this, 9))
      disposables.add(disposable)
    }
  }

  final override fun updateAdapter(rows: ArrayList<Any>, showRowNumber: Boolean) {
    colourAdapter.selectedPalettePosition = selectedPalettePosition
    colourAdapter.isSelectable = isSelectable
    colourAdapter.showRowNumber = showRowNumber
    colourAdapter.setRows(rows)
  }

  final override fun getCollectionViewType(): Int {
    // Sent as collection_view_type when a colour is picked in the visualizer flow.
    return 4
  }

  final override fun isTabLayoutVisible(): Boolean {
    return false
  }

  /**
   * True here makes the base class show bottomLayout and hide frameLayout.
   */
  final override fun isHueBarLayoutVisible(): Boolean {
    return true
  }

  final override fun isAdditionalViewVisible(): Boolean {
    return true
  }

}
