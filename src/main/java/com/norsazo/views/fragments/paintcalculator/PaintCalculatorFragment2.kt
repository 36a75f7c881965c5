/*
 * Shows a paint estimate for one product: the total area and number of coats from the fragment
 * arguments are turned into an amount of paint, and the screen lets the user pick a colour and add
 * packs to the cart. Arguments are read in onCreate, the view and the disposables container are
 * built in onCreateView, the estimate texts are filled in onViewCreated, and articles load from
 * onActivityCreated. Colour choices come back through onActivityResult or onCollectionSelected and
 * set colorUid, which decides how loadArticles behaves. Adding to the cart either goes straight to
 * subscribeToCart for a stored cart or first creates a cart and then reaches updateCart.
 */
package com.norsazo.views.fragments.paintcalculator

import android.app.Activity
import kotlin.jvm.internal.Utils.isLightColor
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ui.clicks.ClickDispatcher
import app.ui.clicks.ClickDispatcher3
import app.ui.clicks.ClickDispatcher4
import app.ui.clicks.ClickDispatcher5
import app.ui.clicks.NameListOkListener
import com.norsazo.analytics.AnalyticsTracker2
import com.norsazo.ar.views.fragments.ErrorConsumer
import com.norsazo.ar.views.fragments.ViewUpdateConsumer
import com.norsazo.databinding.CommonLayoutBinding
import com.norsazo.entity.brands.Products
import com.norsazo.entity.colors.Collection
import com.norsazo.entity.colors.Color
import com.norsazo.entity.productstocolor.ProductsToColorFamily
import com.norsazo.entity.sku.Article
import com.norsazo.model.shoppingcart.lineitems.CartItemRequest
import com.norsazo.framework.base.ArticleItemListener
import com.norsazo.framework.base.BaseFragment
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.persistance.repository.ArticleRepository
import com.norsazo.utils.CallbackDispatcher
import com.norsazo.utils.ResultConsumer
import com.norsazo.utils.ResultConsumer2
import com.norsazo.utils.RunnableDispatcher
import com.norsazo.utils.StringUtils
import com.norsazo.utils.VisibilityRunnable
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel
import com.norsazo.viewmodels.fragmentviewmodel.ProductDetailViewModel
import com.norsazo.viewmodels.fragmentviewmodel.ShoppingCartConsumer
import com.norsazo.views.CollectionSelectionBottomSheet
import com.norsazo.views.ConfirmationBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.SimpleBottomSheetFragment
import com.norsazo.views.fragments.colours.ColorEventConsumer
import com.norsazo.views.fragments.colours.ColourHomeFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.norsazo.views.fragments.stores.utils.CartEventBus
import com.google.android.gms.internal.measurement.v0
import com.google.android.gms.internal.measurement.z0
import java.util.ArrayList
import java.util.HashMap

class PaintCalculatorFragment2 : BaseFragment(), ArticleItemListener,
        CollectionSelectionBottomSheet.CollectionSelectionListener, ConfirmationBottomSheet.NegativeClickListener {

    /**
     * Given to the toolbar as its close listener in onViewCreated.
     */
    @JvmField
    val toolbarCloseListener = ClickDispatcher3(this, 22)
    /**
     * Given to the toolbar as its calculate listener in onViewCreated.
     */
    @JvmField
    val toolbarCalculateListener = ClickDispatcher4(this, 15)

    @JvmField
    var product: Products? = null
    @JvmField
    var productToColorFamilies: ArrayList<ProductsToColorFamily>? = null
    @JvmField
    var selectedColorName: String? = null
    @JvmField
    var items: ArrayList<*>? = null
    /**
     * Colour value from the colour result, used as the swatch background and to choose the text
     * colour in updateTextColor.
     */
    @JvmField
    var colorRgbHexCode = 0
    @JvmField
    var viewModel: ProductDetailViewModel? = null
    /**
     * Created in onCreateView and cleared in onDestroyView, so loadArticles, addToCart and
     * subscribeToCart may only run while the view exists.
     */
    @JvmField
    var disposables: io.reactivex.disposables.CompositeDisposable? = null
    @JvmField
    var binding: CommonLayoutBinding? = null
    @JvmField
    var productArticles: List<Article>? = null
    @JvmField
    var palettePosition = 0
    /**
     * Uid of the chosen colour; set from the selected_color argument in onCreate or from the
     * colour result, and when non-empty it makes loadArticles query articles.
     */
    @JvmField
    var colorUid: String? = null
    @JvmField
    var productToColorModel: String? = null
    @JvmField
    var preferenceManager: SharedPreferenceManager? = null
    @JvmField
    var collectionList: ArrayList<Collection>? = null
    /**
     * Raw area text from the "Total Area" argument; onViewCreated trims it and needs it to be
     * non-null.
     */
    @JvmField
    var totalArea: String? = null
    @JvmField
    var collectionId: String? = null
    @JvmField
    var collectionTypeId: String? = null
    @JvmField
    var hueBarIndex = 0
    @JvmField
    var selectedColorId: String? = null
    @JvmField
    var productId: String? = null
    @JvmField
    var paintCalculatorAdapter: PaintCalculatorAdapter? = null
    /**
     * Only set in onViewCreated when e-commerce is enabled, and the cart methods dereference it,
     * so they must not run otherwise.
     */
    @JvmField
    var storeViewModel: CartViewModel? = null
    @JvmField
    var selectedColor: Color? = null
    /**
     * Holds the latest loading subscription; each cart call overwrites it, and every subscription
     * it held is also kept in disposables.
     */
    @JvmField
    var cartObserver: io.reactivex.disposables.Disposable? = null
    @JvmField
    var colorSelected: Boolean = false
    @JvmField
    var collectionName: String? = null
    /** The add-to-cart events of the packs the estimate shows, logged once the cart holds them. */
    @JvmField
    var addToCartEvents: ArrayList<Any> = ArrayList()
    @JvmField
    var cartOrderObserver: CartOrderObserver? = null

    /**
     * Opens the shopping cart screen through MainActivity with the tag "ecommerce_fragment".
     */
    override fun onNegativeClick() {
        (activity as MainActivity).openFragmentWithTag(ShoppingCartFragment(), "ecommerce_fragment")
    }

    /**
     * Divides the area value by the product's spreading rate and multiplies by its coats: if v0.F
     * gives 40 for the area, spreadingRate is 10 and numberOfCoats is 2, the result is 40 / 10 * 2
     * = 8.
     */
    fun calculateAmount(area: String, product: Products): Double {
        val finalArea = v0.F(context, area.trim { it <= ' ' })
        return finalArea / product.spreadingRate * product.numberOfCoats
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model must exist before loadArticles, which uses its application for the
        // repository and its getColour.
        viewModel = ViewModelProvider(this).get(ProductDetailViewModel::class.java)
        loadArticles()
    }

    fun loadArticles() {
        // With a colour chosen, articles for the product (and colour) are loaded; otherwise the
        // colour picker part of the screen is set up instead.
        if (!colorUid.isNullOrEmpty()) {
            val currentProductId = product!!.productId
            val selectedColorUid = colorUid
            val articles = (if (selectedColorUid != null)
                ArticleRepository.getInstance(viewModel!!.getApplication<Application>())
                        .getArticlesForGivenProductAndColor(selectedColorUid, currentProductId)
            else
                ArticleRepository.getInstance(viewModel!!.getApplication<Application>())
                        .getArticlesForGivenProduct(currentProductId))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            // Subscribed on the io scheduler and observed on the main thread; the subscription is
            // kept in disposables so onDestroyView clears it.
            disposables!!.add(articles.doOnNext(androidx.room.a0(this, 7)).subscribe())
        } else {
            // No colour yet: progress, buttons and footer are hidden until a colour is picked.
            binding!!.progressContainer.visibility = View.GONE
            binding!!.buttonLayout.visibility = View.GONE
            binding!!.footerLayout.visibility = View.GONE
            if (productToColorFamilies != null && productToColorFamilies!!.size > 0) {
                // With exactly one possible colour it is fetched by its id and applied without
                // asking the user.
                if (isSingleColour(productToColorFamilies!!)) {
                    val colour = viewModel!!.getColour(productToColorFamilies!![0].colours[0] as String)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    disposables!!.add(colour.doOnNext(ResultConsumer(this, 13)).subscribe())
                } else if (!StringUtils.isEmpty(collectionList)) {
                    binding!!.contentLayout.visibility = View.VISIBLE
                    binding!!.contentLayout.setOnClickListener(NameListOkListener(this, 14))
                }
            } else {
                // No colour families means there is nothing to pick, so the row stays hidden.
                binding!!.contentLayout.visibility = View.GONE
            }
        }
    }

    /**
     * True only for one family with one colour, and, when collections exist, exactly one
     * collection; e.g. one family with colours [A] and two collections gives false.
     */
    fun isSingleColour(productToColorFamilies: List<ProductsToColorFamily>): Boolean {
        return if (!StringUtils.isEmpty(collectionList))
            productToColorFamilies.size == 1 && productToColorFamilies[0].colours.size == 1 && collectionList!!.size == 1
        else {
            productToColorFamilies.size == 1 && productToColorFamilies[0].colours.size == 1
        }
    }

    fun openColoursFragment(bundle: Bundle?) {
        val fragment = ColourHomeFragment()
        fragment.arguments = bundle
        // Request code 100 makes the colour screen report back through onActivityResult.
        fragment.setTargetFragment(this, 100)
        (activity as MainActivity).openFragmentWithTag(fragment, ColourHomeFragment::class.java.name)
    }

    /**
     * Requires a non-null intent; when it carries extras, the chosen colour and its position, hue,
     * ids and collection are copied into the fields.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        val newBundle = intent!!.extras
        if (newBundle != null) {
            val colorId = newBundle.getString("selected_color_uid")
            // colorSelected is only set, never cleared here, so an empty uid leaves the earlier
            // value.
            if (colorId != null && colorId.isNotEmpty())
                colorSelected = true
            palettePosition = newBundle.getInt("selected_pallete_position")
            selectedColorName = newBundle.getString("selected_color")
            colorRgbHexCode = newBundle.getInt("color_rgb_hex_code")
            colorUid = colorId
            hueBarIndex = newBundle.getInt("selected_hue_bar_index")
            selectedColorId = newBundle.getString("selected_color_id")
            productId = newBundle.getString("product_id")
            collectionId = newBundle.getString("collectionId")
            collectionTypeId = newBundle.getString("collection_type_id")

            // The same extras are passed on to this fragment's own target with RESULT_OK, whatever
            // resultCode was received; a target fragment must be set.
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtras(newBundle))
        }
    }

    fun updateTextColor(colorFromNative: Int) {
        // Light colours get black text and dark ones white, so the name and status stay readable
        // on the swatch.
        if (colorFromNative.isLightColor()) {
            binding!!.countText.setTextColor(android.graphics.Color.BLACK)
            binding!!.statusText.setTextColor(android.graphics.Color.BLACK)
        } else {
            binding!!.countText.setTextColor(android.graphics.Color.WHITE)
            binding!!.statusText.setTextColor(android.graphics.Color.WHITE)
        }
    }

    /**
     * Starts the colour screen for the chosen collection, passing the product, current colour uid
     * and collection ids under the keys the colour result is read back with.
     */
    override fun onCollectionSelected(collection: Collection) {
        val newBundle = Bundle()
        newBundle.putString("collectionId", collection.collectionId)
        newBundle.putString("product_id", product!!.productId)
        newBundle.putString("color_uid_key", colorUid)
        newBundle.putString("collection_type_id", collection.layout.collectionTypeId)
        val selectionFragment = ColourHomeFragment()
        selectionFragment.arguments = newBundle
        selectionFragment.setTargetFragment(this, 100)
        // Uses the parent fragment's child manager, so this fragment must sit inside a parent
        // fragment that has child_fragment_container; the back stack entry lets back return here.
        val childFragmentManager = parentFragment!!.childFragmentManager
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(com.norsazo.es.procolor.R.id.child_fragment_container, selectionFragment,
                ColourHomeFragment::class.java.name)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    fun showAddToCartError(t: Throwable) {
        // Hides the toolbar progress bar before showing the error sheet.
        binding!!.includedToolbar.progressBar.visibility = View.GONE
        t.message
        // Shows a SimpleBottomSheetFragment built from the two keys passed through z0.c, with a
        // click listener from this fragment.
        val bottomSheet = SimpleBottomSheetFragment.newInstance(
                z0.c(activity,
                        "ecommerce_product_add_to_cart_failed_msg"),
                z0.c(activity,
                        "web_successsentconfirmbutton"))
        bottomSheet.showWithListeners(
                parentFragmentManager,
                ClickDispatcher(this, 15), null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment needs arguments; the product and total area read here are dereferenced
        // later without checks.
        val args = arguments!!
        product = args.getParcelable("product")
        selectedColor = args.getParcelable("selected_color")
        // A colour passed in from outside sets colorUid, so loadArticles goes straight to loading
        // articles.
        if (selectedColor != null) colorUid = selectedColor!!.uid
        productToColorFamilies = args.getParcelableArrayList("product_to_color_family")
        productArticles = args.getParcelableArrayList("product_articles")
        productToColorModel = args.getString("product_to_color_model")
        this.collectionList = args.getParcelableArrayList("product_collection_list")
        collectionId = args.getString("collectionId")
        collectionTypeId = args.getString("collection_type_id")
        totalArea = args.getString("Total Area")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, com.norsazo.es.procolor.R.layout.fragment_paint_estimate,
                container, false)
        AnalyticsTracker2.getInstance().trackScreen(PaintCalculatorFragment2::class.java, "calculator")
        // Created here rather than in onCreate so a new container exists for each view.
        disposables = io.reactivex.disposables.CompositeDisposable()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables!!.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferenceManager = SharedPreferenceManager(context, "norsazo_preferences", Context.MODE_PRIVATE)
        // The cart view model is only created when e-commerce is enabled.
        if (CartViewModel.isEcommerceEnabled(context)) {
            storeViewModel = ViewModelProvider(this).get(CartViewModel::class.java)
            storeViewModel!!.mainActivity = activity as MainActivity?
        }
        binding!!.valueText.text = product!!.name
        // The trimmed area text goes through v0.F and v0.U before being formatted for the title.
        val standardizedTotalArea = v0.U(v0.F(view.context, totalArea!!.trim { it <= ' ' }))
        val formattedTotalArea = v0.u(context, standardizedTotalArea)
        showToolbarWithCloseButton(binding!!.includedNavBar.root,
                z0.c(requireContext(), "paintcalculator_calculate"),
                toolbarCalculateListener, toolbarCloseListener)
        binding!!.titleText.text = formattedTotalArea
        binding!!.subtitleText.text = z0.c(context, "paintcalculator_result_paint_unit3")
        // One coat uses subtitle1 as is; more coats use subtitle2 formatted with the coat count,
        // e.g. 3.
        if (product!!.numberOfCoats == 1) {
            binding!!.detailText.text =
                    z0.c(context, "paintcalculator_estimatedamountsubtitle1")
        } else {
            binding!!.detailText.text =
                    String.format(z0.c(context, "paintcalculator_estimatedamountsubtitle2"),
                    product!!.numberOfCoats)
        }
        // Same area and product as the title, so the amount shown is calculateAmount's result
        // passed through v0.U and v0.u.
        val finalAmount = v0.U(calculateAmount(totalArea!!, product!!))
        binding!!.noteText.text = v0.u(context, finalAmount)
        binding!!.headerLayout.setOnClickListener(ClickDispatcher5(this, 16))
        binding!!.iconImage.setImageResource(com.norsazo.es.procolor.R.drawable.ic_select_colour_exp_icon)
    }

    /**
     * A stored "cart_number" means the cart exists and the packs go in at once; otherwise a cart
     * is created first and the packs are added once the cartCreated event arrives.
     */
    fun addToCart(priceWithCartQuantityMap: HashMap<Double, Pair<String, Int>>) {
        val cartJson = preferenceManager!!.getString("cart_number", null)
        val cartToken = preferenceManager!!.getString("cart_token", null)
        if (cartJson != null && cartJson.isNotEmpty()) {// Existing Cart
            subscribeToCart(cartJson, cartToken, colorUid, priceWithCartQuantityMap)
        } else {// New Cart
            val selectedColorUid = colorUid
            val loadingAddToCartObservable = CartEventBus.getInstance().createCartLoading
            // Listens to the cart-creation loading stream for the life of the request.
            val cartCreateDisposable = loadingAddToCartObservable.subscribe(ResultConsumer2(this, 9))
            cartObserver = cartCreateDisposable
            val cartCreated = CartEventBus.getInstance().cartCreated.doOnSubscribe(
                            CallbackDispatcher(this, 13)).doFinally(
                    RunnableDispatcher(this, 2))
            // On cartCreated the success consumer gets the colour uid captured before the request
            // together with the pack map; errors go to the error consumer.
            val addToCartSubscription = cartCreated.subscribe(
                    CartSuccessConsumer(this, selectedColorUid, priceWithCartQuantityMap),
                    LoadingErrorConsumer(this, 1))
            val cartViewModel = storeViewModel!!
            // The create-cart request is started only after the listeners on the event bus are
            // subscribed.
            val createCart = cartViewModel.createCart()
            val addToCartDisposable = createCart.subscribe(
                    ShoppingCartConsumer(cartViewModel, 0),
                    ErrorConsumer(7))
            // All three subscriptions are kept so onDestroyView clears them.
            disposables!!.addAll(cartObserver, addToCartSubscription, addToCartDisposable)
        }
    }

    /** A cart was created: the packs go into it. */
    fun updateCart(cartNumber: String, cartToken: String?, colorUID: String?,
                   priceWithCartQuantityMap: HashMap<Double, Pair<String, Int>>) {
        // Same path as for a stored cart, now with the new cart's number and token.
        subscribeToCart(cartNumber, cartToken, colorUID, priceWithCartQuantityMap)
    }

    /**
     * A colour was chosen (selectedColor, colorUid, colorRgbHexCode): it shows on the estimate and
     * its articles are loaded.
     */
    fun updateColour() {
        // The swatch, colour name and text colour are updated before articles are loaded, and the
        // progress container stays visible while they load.
        binding!!.arrowImage.setBackgroundColor(colorRgbHexCode)
        binding!!.countText.text = selectedColor?.primaryLabel
        updateTextColor(colorRgbHexCode)
        binding!!.progressContainer.visibility = View.VISIBLE
        colorSelected = true
        loadArticles()
    }

    /**
     * Subscribes to the loading, loaded and result events of CartEventBus, then sends one cart
     * entry per pack to addEntriesToCart.
     */
    fun subscribeToCart(cartJson: String, cartToken: String?, colorUID: String?,
                        priceWithCartQuantityMap: HashMap<Double, Pair<String, Int>>) {
        this.cartObserver = CartEventBus.getInstance().addToCartLoading.doOnNext(ErrorLoadingConsumer(this, 0)).subscribe()
        val cartLoadObserver = CartEventBus.getInstance().cartLoaded.doOnNext(androidx.core.app.b_2(this, 14)).subscribe()
        val addToCartSubscription = CartEventBus.getInstance().addToCartResult.doOnSubscribe(
                                ViewUpdateConsumer(this, 8)).doAfterSuccess(
                        ColorEventConsumer(2, this, priceWithCartQuantityMap)).doFinally(
                VisibilityRunnable(this, 1))
        val addToCartObserver = AddToCartObserver(this)
        // The observer is itself a disposable and is added to disposables below.
        addToCartSubscription.subscribe(addToCartObserver)
        val cartViewModel = storeViewModel!!
        val cartEntries = ArrayList<CartItemRequest>()
        // Each entry is built from the pair's Int and String plus the colour uid; the Double keys
        // are not used here, e.g. two keys give two entries.
        for (entry in priceWithCartQuantityMap.entries) {
            val first = entry.value.first
            cartEntries.add(CartViewModel.createCartEntry(entry.value.second, first, colorUID))
        }
        // Nothing to add: hand over an already finished disposable
        val cartSubscription = if (cartEntries.isNotEmpty())
            cartViewModel.addEntriesToCart(cartJson, cartToken, cartEntries)
        else
            io.reactivex.disposables.Disposables.disposed()
        // Every subscription made here goes into disposables so onDestroyView clears them.
        this.disposables!!.addAll(cartObserver, cartLoadObserver, addToCartObserver, cartSubscription)
    }

    companion object {
        @JvmField
        val TAG: String = PaintCalculatorFragment2::class.java.name

        /**
         * Finds the first article whose pack size equals the selected size exactly, and maps its
         * price to its friendly price only if neither is blank; the map therefore has at most one
         * entry. E.g. size 4.0 with articles of 1.0 and 4.0 uses the 4.0 article.
         */
        @JvmStatic
        fun buildPriceMap(packSizeSelected: Double?, productArticleList: List<Article>): HashMap<String, String> {
            val priceWithFormattedPrice = HashMap<String, String>()
            for (article in productArticleList) {
                // packSizeSelected must be non-null whenever the list has articles; Double.compare
                // needs an exact match, so 3.99 does not match 4.0.
                if (java.lang.Double.compare(packSizeSelected!!, article.packSizeInLitres) == 0) {
                    if (!(article.price.trim { it <= ' ' }.isEmpty() ||
                                    article.friendlyPrice.trim { it <= ' ' }.isEmpty())) {
                        priceWithFormattedPrice[article.price] = article.friendlyPrice
                    }
                    // The search stops at the first size match even when its prices are blank, so
                    // a later article of the same size is never used.
                    break
                }
            }
            return priceWithFormattedPrice
        }
    }
}
