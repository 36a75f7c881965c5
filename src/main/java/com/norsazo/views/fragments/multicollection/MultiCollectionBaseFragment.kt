/*
 * Hosts the shared screen for browsing a colour collection: it reads navigation arguments in
 * onCreate, inflates a common data-bound layout, wires toolbar, tabs, hue bar, divider and
 * optional search according to the subclass's visibility answers, and in onActivityCreated obtains
 * view models, loads the collection and calls the subclass's loadData. Subclasses supply the data
 * source, adapter update and view type. Picks leave by routes chosen from FLOW_INITIATOR,
 * productId and fromHomeScreen: results sent to the parent or its target fragment, or navigation
 * through MainActivity. All tracked subscriptions share one CompositeDisposable, disposed when the
 * view is destroyed.
 */
package com.norsazo.views.fragments.multicollection

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.consent.vendors.BackStackListener
import app.ui.clicks.ClickDispatcher3
import com.norsazo.adapters.ColorRowListener
import com.norsazo.adapters.SearchResultsAdapter
import com.norsazo.databinding.ColourSearchBaseBinding
import com.norsazo.entity.colors.Collection
import com.norsazo.entity.colors.Color
import com.norsazo.es.procolor.R
import com.norsazo.framework.base.FullScreenFragment
import com.norsazo.model.ColorSearchModel
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.utils.CollectionHelper
import com.norsazo.utils.ColorLoadCallback
import com.norsazo.viewmodels.fragmentviewmodel.CollectionViewModel
import com.norsazo.viewmodels.fragmentviewmodel.ColourViewModel
import com.norsazo.views.CollectionSelectionBottomSheet
import com.norsazo.views.CollectionSelectionBottomSheet.CollectionSelectionListener
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.SearchEditorActionListener
import com.norsazo.views.fragments.colours.ColourDetailFragment
import com.google.android.gms.internal.measurement.z0
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.ArrayList

abstract class MultiCollectionBaseFragment : Fragment(), CollectionSelectionListener, ColorRowListener,
  FullScreenFragment {

  /**
   * Created in onActivityCreated, which runs after onViewCreated, so subscriptions may only be
   * added from then on.
   */
  lateinit var disposables: CompositeDisposable
  @JvmField var isSelectable: Boolean = false
  @JvmField var selectedPalettePosition: Int = 0
  /**
   * A missing argument gives 0; the value travels with results and navigation so the next screen
   * receives the same hue bar position.
   */
  @JvmField var selectedHueBarIndex: Int = 0
  lateinit var recyclerView: RecyclerView
  lateinit var familyGroups: ArrayList<Any>
  lateinit var collectionViewModel: ColourViewModel
  lateinit var fragmentViewModel: CollectionViewModel
  lateinit var hueBarLayout: LinearLayout
  lateinit var tabLayout: TabLayout
  @JvmField var selectedColorUid: String? = null
  @JvmField var collectionId: String? = null
  @JvmField var collectionTypeId: String? = null
  @JvmField var productId: String? = null
  @JvmField var ideaId: Int = 0
  @JvmField var ideaName: String? = null
  @JvmField var ideaSpace: String? = null
  lateinit var binding: ColourSearchBaseBinding
  /**
   * Star-projected, yet onColorClicked casts it to List<String>, so it must hold only strings.
   */
  @JvmField var selectedColorUids: MutableList<*> = ArrayList<String>()

  @JvmField var colorSearchModel: ColorSearchModel? = null
  lateinit var searchResultsAdapter: SearchResultsAdapter

  /**
   * Serves as the reset hue bar index and as the palette position placed in results.
   */
  companion object {
    const val ZERO_INDEX = 0
  }

  abstract fun loadData()

  abstract fun getCollectionViewType(): Int

  abstract fun isHueBarLayoutVisible(): Boolean

  abstract fun isAdditionalViewVisible(): Boolean

  abstract fun isTabLayoutVisible(): Boolean

  abstract fun updateAdapter(rows: ArrayList<Any>, showRowNumber: Boolean)

  /**
   * Builds a bundle for the chosen collection with idea fields and hue bar index reset to 0. In
   * the visualizer flow it also reports the collection to the parent's target fragment with codes
   * 2 and 5001; otherwise the bundle carries the product id or marks the home flow.
   */
  final override fun onCollectionSelected(collection: Collection) {
    val bundle = Bundle()
    bundle.putInt("idea_id_key", ideaId)
    bundle.putString("idea_name_key", ideaName)
    bundle.putString("idea_space_key", ideaSpace)
    bundle.putString("collectionId", collection.collectionId)
    bundle.putString("collection_type_id", collection.layout.collectionTypeId)
    bundle.putInt("selected_hue_bar_index", ZERO_INDEX)
    // Requires arguments; the case-insensitive comparison is false when the key is absent.
    if("visualizer".equals(arguments!!.getString("FLOW_INITIATOR"), ignoreCase = true)){
      bundle.putString("FLOW_INITIATOR", "visualizer")
      val intent = Intent()
      intent.putExtra("collectionId", collection.collectionId)
      intent.putExtra("collection_type_id", collection.layout.collectionTypeId)
      // Throws unless both the parent and its target fragment exist.
      parentFragment!!.targetFragment!!.onActivityResult(2, 5001, intent )
    }else if(productId != null){
      bundle.putString("product_id", productId)
    }else{
      bundle.putString("FLOW_INITIATOR", "home")
    }
    // Runs regardless of the branch above, so in the visualizer flow the target result is followed
    // by one of these paths too.
    if(arguments!!.getBoolean("fromHomeScreen")){
      val tabbedFragment = com.google.android.play.core.appupdate.d_2.w(
        selectedHueBarIndex,
        ideaId,
        ideaName,
        collection.collectionId,
        collection.layout.collectionTypeId,
        ideaSpace
      )
      (requireActivity() as MainActivity).replaceChildFragmentSlide(tabbedFragment)
    }else{
      // The bundle is nested under changeCollection and sent to the parent with request 5001 and
      // result 200; with no parent nothing is delivered.
      val intentData = Intent()
      intentData.putExtra("changeCollection", bundle)
      if(parentFragment != null){
        parentFragment?.onActivityResult(
          5001,
          200, intentData
        )
      }
    }
  }

  /**
   * Routes a picked colour three ways: visualizer flow sends it to the parent's target with codes
   * 2 and 5000, product flow returns a result bundle and pops the back stack, and any other flow
   * opens the colour detail screen.
   */
  final override fun onColorClicked(color: Color) {
    if("visualizer".equals(arguments!!.getString("FLOW_INITIATOR"), ignoreCase = true)){
      val intent = Intent()
      intent.putExtra("collectionId", collectionId)
      intent.putExtra("selected_color_uid", color.uid)
      intent.putExtra("collection_view_type", getCollectionViewType())
      intent.putExtra("selected_hue_bar_index", selectedHueBarIndex)
      // Copies the list into a new ArrayList<String>; the cast is unchecked, so a non-string
      // element fails only when later read.
      intent.putStringArrayListExtra("color_uid_list", ArrayList(selectedColorUids as List<String>))
      parentFragment!!.targetFragment!!.onActivityResult(2, 5000, intent )
    }else if(productId != null){
      val data = Bundle()
      // In the product flow nothing happens when the parent has no target fragment.
      if(parentFragment!!.targetFragment != null){
        data.run {
          putString("selected_color", color.primaryLabel)
          // The colour's rgb string is converted to an int by a helper.
          putInt("color_rgb_hex_code", kotlin.jvm.internal.Utils.parseHexColor(color.rgb))
          putString("selected_color_uid", color.uid)
          putInt("selected_hue_bar_index", selectedHueBarIndex)
          putInt("selected_pallete_position", ZERO_INDEX)
          putString("selected_color_id", color.colorId)
          putString("collectionId", collectionId)
          putString("product_id", productId)
          putString("collection_type_id", collectionTypeId)
        }
        val intent = Intent()
        intent.putExtras(data)
        // Uses this fragment's targetRequestCode rather than the parent's, then pops one entry
        // from the parent's fragment manager back stack.
        parentFragment!!.targetFragment!!.onActivityResult(targetRequestCode, RESULT_OK, intent)
        parentFragment!!.fragmentManager!!.popBackStack()
      }
    }else{
      com.google.android.play.core.appupdate.d_2.K("Color Clicked", "Click", color.primaryLabel)
      // Opened through MainActivity under a fixed tag, carrying the colour, its collection, idea
      // details and hue bar index.
      val colourDetailsFragment: ColourDetailFragment? = ColourDetailFragment(
        color.uid,
        color.collectionId,
        ideaName,
        ideaId,
        selectedHueBarIndex,
        ideaSpace
      )
      (activity as MainActivity).openFragmentWithTag(
        colourDetailsFragment,
        "tag_color_detail_page_fragment"
      )
    }
  }

  /**
   * Absent keys give null strings and 0 ints, so ideaId and selectedHueBarIndex default to 0;
   * collectionTypeId is not read here.
   */
  final override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (arguments != null) {
      collectionId = arguments!!.getString("collectionId")
      productId = arguments!!.getString("product_id")
      selectedColorUid = arguments!!.getString("selected_color_uid")
      selectedHueBarIndex =
        arguments!!.getInt("selected_hue_bar_index")
      ideaId = arguments!!.getInt("idea_id_key")
      ideaName = arguments!!.getString("idea_name_key")
      ideaSpace = arguments!!.getString("idea_space_key")
    }
  }

  /**
   * Left open for subclasses, both of which delegate straight back here.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding =
      DataBindingUtil.inflate(
        inflater,
        R.layout.fragment_multi_collections_common,
        container,
        false
      )
    return binding.root
  }

  final override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Scoped to the activity, so other fragments of the same activity share this instance;
    // ColourViewModel below is scoped to this fragment.
    fragmentViewModel =
      ViewModelProvider(requireActivity()).get(CollectionViewModel::class.java)
    collectionViewModel = ViewModelProvider(this).get(ColourViewModel::class.java)
    // Must exist before loadData, which adds its subscriptions to it.
    disposables = CompositeDisposable()

    // The collection load is skipped when no collectionId was passed.
    collectionId?.let {
      fragmentViewModel.getCollection(it)
        .subscribe(ColorLoadCallback(this, 5))
    }
    loadData()
  }

  /**
   * The guard covers a view destroyed before onActivityCreated created the container.
   */
  final override fun onDestroyView() {
    super.onDestroyView()
    if (::disposables.isInitialized) {
      disposables.dispose()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // From the home screen the toolbar is shown, its back label calls the activity's back
    // handling, and the cart badge is hidden.
    if(arguments!!.getBoolean("fromHomeScreen")){
      (requireActivity() as MainActivity).hideCartBadge()
      binding.toolbarLayout.toolbar.visibility = View.VISIBLE
      val title = binding.toolbarLayout.toolbar.findViewById<AppCompatTextView>(R.id.txtBack)
      title.text = z0.c(requireContext(), "mediapainter_backbutton")
      title.setOnClickListener {
        requireActivity().onBackPressed()
      }
    }

    // Set here, so subclasses must call super.onViewCreated before touching recyclerView or
    // hueBarLayout.
    recyclerView = binding.recyclerView
    hueBarLayout = binding.bottomLayout
    tabLayout = binding.tabLayout

    if (isTabLayoutVisible()) {
      binding.tabLayout.visibility = View.VISIBLE
    } else {
      binding.tabLayout.visibility = View.GONE
    }

    // frameLayout and bottomLayout are alternatives; exactly one is visible.
    if (isHueBarLayoutVisible()) {
      binding.frameLayout.visibility = View.GONE
      binding.bottomLayout.visibility = View.VISIBLE
    } else {
      binding.frameLayout.visibility = View.VISIBLE
      binding.bottomLayout.visibility = View.GONE
    }

    if (isAdditionalViewVisible()) {
      binding.divider.visibility = View.VISIBLE
    } else {
      binding.divider.visibility = View.GONE
    }

    // Search shows only in the visualizer flow and only when the stored
    // colourSearchVisualisationEnabled flag is true; a missing flag counts as false.
    if("visualizer".equals(arguments!!.getString("FLOW_INITIATOR"), ignoreCase = true)){
      val context = requireContext()
      val sharedPref =
        SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE)
      val isEnabled = sharedPref.getBoolean(
        "colourSearchVisualisationEnabled", false)

      if (isEnabled) {
        // 1. Enable and Setup Search View
        binding.searchCard.visibility = View.VISIBLE

        // 2. Configure EditText Listeners
        val searchHandler = ColourSearchState()
        // One ColourSearchState is shared by the text watcher, the editor action listener and the
        // clear icon listener.
        binding.searchEditText.addTextChangedListener(SearchTextWatcher(searchHandler))
        binding.searchEditText.setOnEditorActionListener(SearchEditorActionListener(searchHandler, 1))
        binding.searchEditText.setDrawableClickListener(BackStackListener(searchHandler, 7))

        // 3. Configure RecyclerView
        val rv = binding.secondRecyclerView
        rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rv.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        val initialResults = java.util.ArrayList<com.norsazo.entity.colors.Color>()
        // The results list starts empty; its clicks go through the same search state.
        searchResultsAdapter = SearchResultsAdapter(initialResults, ClickDispatcher3(searchHandler, 19))
        rv.adapter = searchResultsAdapter
      } else {
        binding.searchCard.visibility = View.GONE
      }

    }else{
      binding.searchCard.visibility = View.GONE
    }

    // A tap on the wall's title offers the market's collections to switch to.
    binding.titleText.setOnClickListener(app.ui.clicks.ClickRouter(this, 14))
    // A null name with POP_BACK_STACK_INCLUSIVE pops every entry of the parent fragment manager's
    // back stack.
    binding.toolbarLayout.closeText.setOnClickListener {
      parentFragmentManager.popBackStack(
        null,
        FragmentManager.POP_BACK_STACK_INCLUSIVE
      )
    }
  }

  /**
   * In the visualizer flow no sheet is shown; the current collectionId goes to the parent's target
   * with codes 2 and 5001. Otherwise the collections pass through CollectionHelper.sortCollections
   * and appear in a bottom sheet whose listener is this fragment, so a pick returns through
   * onCollectionSelected.
   */
  fun showCollectionBottomSheet(collectionsByType: List<Collection>?) {
    if("visualizer".equals(arguments!!.getString("FLOW_INITIATOR"), ignoreCase = true)){
      val intent = Intent()
      intent.putExtra("collectionId", collectionId)
      parentFragment!!.targetFragment!!.onActivityResult(
        2,
        5001, intent
      )
    }else{
        val selectionBottomSheetDialog = CollectionSelectionBottomSheet()
        val data = Bundle()
        data.putString("product_id", productId)
        selectionBottomSheetDialog.arguments = data
        CollectionHelper.sortCollections(context, collectionsByType)
        val fragmentManager = childFragmentManager
        selectionBottomSheetDialog.collections = collectionsByType
        selectionBottomSheetDialog.listener = this
        selectionBottomSheetDialog.collectionType = collectionId
        selectionBottomSheetDialog.show(fragmentManager, "BottomSheet")
    }
  }

  /**
   * The consumer receives this fragment plus the same handlers and type, and the subscription is
   * tracked in disposables.
   */
  fun fetchColoursForGroups(type: String?, handlers: List<*>) {
    val disposable: Disposable = fragmentViewModel.getColorListByType(handlers, type)
      .subscribe(CollectionResultConsumer(this, handlers, type, 0))
    disposables.add(disposable)
  }

  fun setToolbarTitle(title: String?) {
    binding.titleText.text = title
  }

  /** The colour search of the visualizer flow: its field, results list and clear icon act on this fragment. */
  inner class ColourSearchState {
    /**
     * Gives the search listeners built in onViewCreated a handle on the enclosing fragment.
     */
    @JvmField val fragment: MultiCollectionBaseFragment = this@MultiCollectionBaseFragment
  }
}
