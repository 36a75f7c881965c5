/*
 * Shows a collection's colours in a vertical list with a hue bar of one tinted view per family, on
 * top of the shared lifecycle of MultiCollectionBaseFragment. The base class calls loadData after
 * its view models and disposables exist. loadData fetches families either through the shared view
 * model, when a product id was passed, or from FamilyRepository otherwise, and rows reach the list
 * through updateAdapter. createHueBarView builds each bar, enlarges the one at selectedHueBarIndex
 * and gives it a click listener that carries the family list and position. loadGroupsForFamily
 * resets familyGroups before an asynchronous group query, and each subscription joins the base
 * class's disposables so onDestroyView cancels it.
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class FamilyHueBarFragment : MultiCollectionBaseFragment() {

  companion object {
    const val ZERO_INDEX = 0
  }

  /**
   * Starts as null; loadGroupsForFamily asserts it is non-null and casts the entry at the given
   * index to Family, so it must be set and hold Family objects first. It is separate from
   * createHueBarView's parameter of the same name.
   */
  @JvmField var familyList: ArrayList<Any>? = null
  /**
   * Created in onViewCreated, so updateAdapter can only run after that.
   */
  lateinit var colourAdapter: ColorRowAdapter

  /**
   * spanCount acts as the bar's position: with selectedHueBarIndex 0, only the bar built with
   * spanCount 0 starts enlarged.
   */
  fun createHueBarView(
    layoutInflater: LayoutInflater,
    red: Double?,
    green: Double?,
    blue: Double?,
    rowNumber: Int,
    spanCount: Int,
    familyUID: String?,
    familyList: List<ProductsToColorFamily>?,
  ): View {
    // With a null root the attach flag has no effect, so the bar is returned detached for the
    // caller to place.
    val hueBarView = layoutInflater.inflate(
      R.layout.adapter_colour_hue_bar_for_product_to_color,
      null, true
    )
    val colourHueBarLayout =
      hueBarView.findViewById<LinearLayout>(R.id.view_color_hue_bar_for_product_to_color_ly)
    val colourHueView = hueBarView.findViewById<View>(R.id.view_color_hue_bar_for_product_to_color)
    // The nullable Double components are turned into the colour int by a helper.
    colourHueView.setBackgroundColor(kotlin.jvm.internal.Utils.colorFromRgb(red, green, blue))

    if (spanCount == selectedHueBarIndex) {
      selectHueBar(colourHueView, colourHueBarLayout)
    }

    // The final argument 0 is the only difference from the listener GroupHueBarFragment builds,
    // which passes 1.
    hueBarView.setOnClickListener(
      ColorFamilyClickListener(this, familyList, rowNumber, familyUID, spanCount, colourHueView, colourHueBarLayout, 0)
    )
    return hueBarView
  }

  /** Loads the groups of the family at this position of the hue bar (familyList holds the families). */
  fun loadGroupsForFamily(familyIndex: Int) {
    // Throws if familyList is null, the index is out of range or the entry is not a Family.
    val familyId = (familyList!![familyIndex] as Family).familyId
    // Replaced with an empty list before the query, so groups from an earlier family are dropped
    // even if the query fails.
    familyGroups = ArrayList()
   // The query runs on the IO scheduler and its result is delivered on the main thread, where the
   // handler may touch views.
   val disposable = GroupRepository.getInstance(fragmentViewModel.getApplication<Application>())
      .getAllGroupsForAFamily(familyId)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(androidx.core.app.b_2(this, 12))
    // Held in the shared CompositeDisposable so onDestroyView disposes it.
    disposables.add(disposable)
  }

  /**
   * Sizes come from resource integers read as dp and converted to pixels, then both views are
   * invalidated for a redraw.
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
    layoutParams = colourHueView.layoutParams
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
    com.google.android.play.core.appupdate.d_2.K("Screen View", "View", "colours")
    colourAdapter = ColorRowAdapter(this, selectedColorUid)
    val layoutManager = LinearLayoutManager(context)
    recyclerView.layoutManager = layoutManager
    recyclerView.adapter = colourAdapter
  }

  /**
   * With a product id, the shared CollectionViewModel supplies families with colours for that
   * product and collectionId; without one, FamilyRepository supplies hue bar families for
   * collectionId alone, on schedulers set here.
   */
  final override fun loadData() {
    productId?.let {
      val disposable = fragmentViewModel.getFamiliesWithColours(it, collectionId)
        .subscribe(DispatchConsumer(this, 5))
      disposables.add(disposable)
    } ?: kotlin.run {
      val disposable = FamilyRepository.getInstance(fragmentViewModel.getApplication<Application>()).getFamiliesForColourHueBar(collectionId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(androidx.core.view.inputmethod.a_2(this, 6))
      disposables.add(disposable)
    }
  }

  /**
   * Copies the fragment's current selection state into the adapter before the rows, so setRows
   * sees the latest palette position and selectability.
   */
  final override fun updateAdapter(rows: ArrayList<Any>, showRowNumber: Boolean) {
    colourAdapter.selectedPalettePosition = selectedPalettePosition
    colourAdapter.isSelectable = isSelectable
    colourAdapter.showRowNumber = showRowNumber
    colourAdapter.setRows(rows)
  }

  /**
   * Sent as collection_view_type by onColorClicked; GroupHueBarFragment returns 4.
   */
  final override fun getCollectionViewType(): Int {
    return 2
  }

  /**
   * With tabs hidden and the hue bar shown, onViewCreated hides frameLayout and shows bottomLayout
   * and the divider.
   */
  final override fun isTabLayoutVisible(): Boolean {
    return false
  }

  final override fun isHueBarLayoutVisible(): Boolean {
    return true
  }

  final override fun isAdditionalViewVisible(): Boolean {
    return true
  }
}
