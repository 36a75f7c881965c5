/*
 * Shows one product's detail page and runs the actions offered from it: saving the product, with
 * or without a colour, into a project, adding it to the e-commerce cart, finding online retailers
 * through Hatch or the store finder, showing health and safety details, and opening the AR view.
 * onCreate reads the arguments, the feature flags and the stored cart data, and builds the Hatch
 * client. onActivityCreated then gets the view models and sets isActivityCreated, and onStart
 * checks that flag before it clears the page sections and starts the collection load. Saves split
 * on login: logged-in users go through checkDuplicateAndSaveIdea, other users through
 * saveProductToIdeaFromName, and results from other screens come back through onActivityResult,
 * sorted by request code. Most Rx work runs on the io scheduler, returns to the main thread and
 * goes into disposables, which onStop clears.
 */
package com.norsazo.views.fragments.products

import android.app.Activity
import kotlin.jvm.internal.Utils.isLightColor
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.norsazo.adapters.DocumentAdapter
import com.norsazo.adapters.HazardIconsAdapter
import com.norsazo.adapters.RetailerAdapter
import com.norsazo.analytics.AnalyticsManager
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.ar.views.fragments.ArDialogFragment
import com.norsazo.databinding.AbstractProductDetailsBinding
import com.norsazo.databinding.BaseSingleLinearBinding
import com.norsazo.databinding.BottomSheetBaseBinding
import com.norsazo.databinding.ImageTextBinding
import com.norsazo.databinding.LinearPanelsBinding
import com.norsazo.databinding.ListFooterBinding
import com.norsazo.databinding.PanelLayoutBinding
import com.norsazo.databinding.ProductFilterBinding
import com.norsazo.databinding.TitleTextBinding
import com.norsazo.entity.brands.Document
import com.norsazo.entity.brands.Products
import com.norsazo.entity.colors.Collection
import com.norsazo.entity.colors.Color
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.entity.productstocolor.ProductsToColorFamily
import com.norsazo.entity.sku.Article
import com.norsazo.entity.sku.GhsHazardIcons
import com.norsazo.es.procolor.R
import com.norsazo.framework.base.ActionListener
import com.norsazo.framework.base.ArticleItemListener
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.ClickListener
import com.norsazo.framework.base.SimpleTextView
import com.norsazo.framework.base.ToastDialog
import com.norsazo.model.ProjectItem
import com.norsazo.model.fbevent.AddToCartFBEvent
import com.norsazo.model.hatchmodel.HatchResponse
import com.norsazo.model.hatchmodel.IceleadsInterface
import com.norsazo.model.hatchmodel.Retailer
import com.norsazo.model.hatchmodel.Tags
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart
import com.norsazo.model.spacemodel.AssetResponse
import com.norsazo.model.spacemodel.Assets
import com.norsazo.network.HatchRetrofitClient
import com.norsazo.network.HatchService
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.persistance.repository.productstocolor.ProductsToColorCollectionRepository
import com.norsazo.persistance.repository.productstocolor.ProductsToColorFamilyRepository
import com.norsazo.utils.ApiHelper
import com.norsazo.utils.ConnectivityChecker
import com.norsazo.utils.LoginHelper
import com.norsazo.utils.StringUtils
import com.norsazo.ar.views.fragments.IdeaSaveConsumer
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel
import com.norsazo.viewmodels.fragmentviewmodel.ColorSelectionViewModel
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel
import com.norsazo.viewmodels.fragmentviewmodel.ProductDetailViewModel
import com.norsazo.views.CollectionSelectionBottomSheet
import com.norsazo.views.ConfirmationBottomSheet
import com.norsazo.views.IdeaNameBottomSheet
import com.norsazo.views.NewProjectBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.SimpleBottomSheetFragment
import com.norsazo.views.fragments.VisualizerFragment
import com.norsazo.views.fragments.colours.ColourHomeFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.norsazo.views.fragments.stores.StoreFinderFragment
import com.google.android.gms.internal.measurement.z0
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.TimeUnit

class ProductDetailsFragment : BaseFragment(), IdeaNameBottomSheet.IdeaSelectionListener,
    CollectionSelectionBottomSheet.CollectionSelectionListener, ActionListener, ClickListener,
    DocumentAdapter.DocumentCallback, ArticleItemListener, BaseFragment.ToolbarListener,
    NewProjectBottomSheet.ItemSaveListener, ConfirmationBottomSheet.NegativeClickListener, ConfirmationBottomSheet.PositiveClickListener {

    /**
     * Read from the "buyOnlineEnabled" flag in onCreate. When false, saveProductWithArticles makes
     * no Hatch call and only sets up the store locator panels.
     */
    var buyOnlineEnabled = false
    /**
     * Set in onCreateView and used by showHealthSafetySection to inflate sections. Reading it
     * before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var inflater: LayoutInflater
    @JvmField
    var ideaName: String? = null
    /**
     * Space id of the target project. It is read from the arguments only when the user is logged
     * in. A non-empty value sends saveProductToIdea through the duplicate and space check.
     */
    var ideaSpace: String? = null
    var hasSpace = false
    /**
     * Read from the "affHatchID" preference in onCreate and sent as the first argument of every
     * retailer lookup.
     */
    var affHatchId: String? = null
    /**
     * Created in onCreate from the shared Hatch Retrofit instance, so it is null until onCreate
     * has run.
     */
    var hatchApi: HatchService? = null
    /**
     * Read from the "ecommerceSupported" flag in onCreate.
     */
    var ecommerceSupported = false
    @JvmField
    var articles: List<Article>? = null
    @JvmField
    var preferences: SharedPreferenceManager? = null
    /**
     * Built in onCreate. Its preferences object is cast to SharedPreferenceManager to read the
     * Hatch id.
     */
    var preferenceManager: com.norsazo.utils.AppConfig? = null
    /**
     * Observer of the add that must first create a cart. It is replaced on every such add and
     * disposed in onDestroyView if it is still live.
     */
    var cartNumberObserver: AddToCartObserver? = null
    /**
     * Observer of the add to an existing cart. It is replaced on every such add and disposed in
     * onDestroyView if it is still live.
     */
    var cartTokenObserver: AddToCartObserver? = null
    @JvmField
    var appSettings: ConnectivityChecker? = null
    /**
     * Observer of the cart-details fetch that runs before an add to a stored cart. It carries the
     * add's quantity, multiplier and colour, and it is disposed in onDestroyView.
     */
    var cartObserver: CartStateObserver? = null
    var ideaName2: String? = null
    @JvmField
    var productObserver: ConfirmCartObserver? = null
    /**
     * Pack size passed in the "selected_size" argument.
     */
    var selectedSize: String? = null
    @JvmField
    var products: Products? = null
    @JvmField
    var productColorFamilies: ArrayList<com.norsazo.entity.productstocolor.ProductsToColorCollection>? = null
    /**
     * The product's colour families. The first entry's name picks the AR lookup in onSecondAction,
     * and showHealthSafetySection dereferences this with !! when the health flag is on.
     */
    var colorFamilies: List<ProductsToColorFamily>? = null
    @JvmField
    var selectedColorName: String? = null
    var selectedColorNameSecondary: String? = null
    @JvmField
    var colorUid: String? = null
    @JvmField
    var addToCartFbEvent: AddToCartFBEvent? = null
    @JvmField
    var collectionId: String? = null
    /**
     * Colour value from the "color_rgb_hex_code" result, passed to the AR fragment.
     */
    var colorRgb = 0
    /**
     * Reset to false in onDestroyView.
     */
    var isToolbarShown = false
    @JvmField
    var hueBarIndex = 0
    /**
     * From the "isFromColorDetail" argument. When true, onDestroyView clears the activity's
     * matching flag.
     */
    var isFromColorDetail = false
    @JvmField
    var palettePosition = 0
    /**
     * From the "is_launch_recently_viewed_item" argument.
     */
    var isLaunchRecentlyViewed = false
    @JvmField
    var selectedColorId: String? = null
    @JvmField
    var assetResponse: AssetResponse? = null
    @JvmField
    var viewModel: ProductDetailViewModel? = null
    @JvmField
    var pendingSpaceId: String? = null
    @JvmField
    var ideaViewModel: MyIdeasViewModel? = null
    @JvmField
    var fragmentViewModel: CartViewModel? = null
    /**
     * Set at the end of onActivityCreated. While it is false, onStart builds nothing.
     */
    var isActivityCreated = false
    @JvmField
    var documentAdapter: DocumentAdapter? = null
    @JvmField
    var binding: AbstractProductDetailsBinding? = null
    lateinit var detailsBinding: BottomSheetBaseBinding
    /**
     * Replaced on every call of showHealthSafetySection. The old root is removed first, so only
     * one section stays attached.
     */
    lateinit var hazardSectionBinding: ListFooterBinding
    lateinit var hazardBinding: TitleTextBinding
    lateinit var bottomBinding: ProductFilterBinding
    @JvmField
    var bottomSheet: BottomSheetDialogFragment? = null
    /**
     * Its header is hidden while a retailer lookup runs and shown again when the lookup ends.
     */
    lateinit var storeBinding: PanelLayoutBinding
    /**
     * Set true by onItemSaveReturn. It stops showBottomSheet from showing a sheet only when no
     * earlier sheet is held, because holding one resets the flag to false.
     */
    var isSheetDismissed = false
    @JvmField
    var articleIndex = 0
    @JvmField
    var productId: String? = null
    @JvmField
    var productName: String? = null
    /**
     * -1 before onCreate. getInt("idea_key") gives 0 when the key is absent, and saveProductToIdea
     * treats only values above 0 as a chosen project.
     */
    var ideaId: Int? = -1
    var spanCount = 1
    /**
     * Used as the base URL only when the shared Hatch Retrofit instance is first built.
     */
    var baseUrl = com.norsazo.network.ServiceUrls.retailerRoot()
    @JvmField
    val disposables = CompositeDisposable()
    /**
     * Set to true by the save and store finder actions.
     */
    var isNavigating = false
    var isAddEnabled = true
    @JvmField
    var linearPanels: LinearPanelsBinding? = null
    var imageTextBinding: ImageTextBinding? = null
    var linearBinding: BaseSingleLinearBinding? = null
    var documents: MutableList<Document> = ArrayList()
    @JvmField
    var isExpanded = false

    /**
     * Three routes. Example: with ideaId 7 and space "s", a logged-in user goes to the duplicate
     * and space check, and a logged-out user saves nothing. With ideaId 7 and no space, the
     * product is saved at once. With ideaId -1 or 0, a project picker opens.
     */
    fun saveProductToIdea(products: Products) {
        val currentIdeaId = ideaId
        if (currentIdeaId != null && currentIdeaId > 0) {
            if (!StringUtils.isNullOrEmpty(ideaSpace)) {
                if (ApiHelper.getInstance(context).isLoggedIn()) {
                    val myIdeaName = MyIdeaName()
                    myIdeaName.ideaName = ideaName
                    myIdeaName.ideaId = ideaId!!
                    myIdeaName.spaceId = ideaSpace
                    checkDuplicateAndSaveIdea(myIdeaName)
                }
            } else {
                // The direct save does no duplicate check and always shows the success message
                // once the repository emits.
                disposables.add(
                    ideaViewModel!!.myIdeaRepository.saveProductToIdea(
                        ideaId!!,
                        products.productId,
                        products.categoryId,
                        colorUid,
                        collectionId
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { showSaveProductMessage(ideaName, selectedColorName, true) }
                        .subscribe()
                )
            }
        } else {
            // Each emission of the project names opens a picker sheet. The chosen project comes
            // back through onBottomSheetClicked, and a new one through onCreateNewIdeaClicked and
            // onItemSaveReturn.
            disposables.add(
                ideaViewModel!!.getMyIdeaNames()
                    .doOnNext { ideaNames -> showBottomSheet(IdeaNameBottomSheet(this, ideaNames.map { it.myIdeaName })) }
                    .subscribe()
            )
        }
        // Set on every route, including the logged-out-with-space case that saves nothing.
        isNavigating = true
    }

    /**
     * A stored cart number means the line is added straight to that cart, with its token. Without
     * one, a cart is created first. Both routes show the full-screen progress on subscribe and
     * hide it in doFinally, which runs on success, on error and on dispose.
     */
    fun addProductToCart(quantity: Int, multiplier: String?, colour: String?) {
        // Both values come from "norsazo_preferences". A missing key gives null.
        val cartNumber = preferences!!.getString("cart_number", null)
        val cartToken = preferences!!.getString("cart_token", null)
        // An empty number counts as no cart, just like null.
        if (cartNumber != null && cartNumber.isNotEmpty()) {
            // These observers are not placed in disposables. onDestroyView disposes them instead.
            cartTokenObserver = AddToCartObserver(this)
            fragmentViewModel!!.addToCart(quantity, cartNumber, cartToken, multiplier, colour)
                .doOnSubscribe { binding!!.fullScreenProgress.frame.visibility = View.VISIBLE }
                .doFinally { binding!!.fullScreenProgress.frame.visibility = View.GONE }
                .subscribe(cartTokenObserver!!)
        } else {
            cartNumberObserver = AddToCartObserver(this)
            val cartViewModel = fragmentViewModel!!
            // flatMap runs the add only once the new cart exists: CartNumberMapper stores its
            // number and token and adds the line to it.
            cartViewModel.createCart()
                .flatMap { newCart ->
                    com.norsazo.viewmodels.fragmentviewmodel.CartNumberMapper(cartViewModel, multiplier, colour, quantity).apply(newCart) as io.reactivex.Single<*>
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding!!.fullScreenProgress.frame.visibility = View.VISIBLE }
                .doFinally { binding!!.fullScreenProgress.frame.visibility = View.GONE }
                .subscribe(cartNumberObserver!!)
        }
    }

    /**
     * Looks up the online retailers of the selected article through Hatch.
     */
    fun saveProductWithArticles(articles: List<Article>?) {
        // Feature flag. When it is off, no lookup runs and only the store locator panels are set
        // up.
        if (buyOnlineEnabled) {
            // A new site id is generated for every lookup.
            val siteId = StringUtils.generateUniqueId()
            var key: String? = null
            // Key derivation, ignoring case. Example: type "Basepaint" or "Mixed", article number
            // "A1" and colorUid "C9" give "A1-C9". "ReadyMix", "Ready Mixed" and "General" use the
            // EAN code. Any other type, or an empty list, leaves the key null.
            if (articles != null && articles.size > 0) {
                if (!articles[articleIndex].tintedOrReadyMix.equals("ReadyMix", ignoreCase = true)
                    && !articles[articleIndex].tintedOrReadyMix.equals("Ready Mixed", ignoreCase = true)
                    && !articles[articleIndex].tintedOrReadyMix.equals("General", ignoreCase = true)
                ) {
                    if (articles[articleIndex].tintedOrReadyMix.equals("Basepaint", ignoreCase = true)
                        || articles[articleIndex].tintedOrReadyMix.equals("Mixed", ignoreCase = true)
                    ) {
                        key = articles[articleIndex].articleNumber + "-" + colorUid
                    }
                } else {
                    key = articles[articleIndex].ean_code
                }
            }
            // Fallback response with status 500. onErrorReturnItem emits it, so a failed lookup
            // still completes and doFinally restores the views.
            val iceleadsInterface = IceleadsInterface()
            iceleadsInterface.status = 500
            val hatchResponse = HatchResponse()
            hatchResponse.iceleadsInterface = iceleadsInterface
            hatchResponse.iceleadsInterface = iceleadsInterface
            // The progress overlay and the hidden store header are reversed in doFinally on every
            // outcome.
            binding!!.fullScreenProgress.frame.visibility = View.VISIBLE
            storeBinding.header.visibility = View.GONE
            disposables.add(
                hatchApi!!.getRetailers(affHatchId, "es", key, siteId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { response ->
                        if (response.response != null) {
                            // doOnNext sits before onErrorReturnItem, so the fallback response
                            // never reaches it. A failed lookup opens no dialog.
                            showRetailersDialog(response.response!!.retailers, response.response!!.tags!!)
                        }
                    }
                    .onErrorReturnItem(hatchResponse)
                    .doOnError { throwable -> throwable.printStackTrace() }
                    .doFinally {
                        binding!!.fullScreenProgress.frame.visibility = View.GONE
                        storeBinding.header.visibility = View.VISIBLE
                    }
                    .subscribe()
            )
        } else
            updateStoreLocatorVisibility()
    }

    /**
     * With a stored cart number, the cart details are fetched first, and CartStateObserver
     * receives the quantity, multiplier and colour for the add. Without a number, this falls
     * through to addProductToCart, which creates a cart.
     */
    fun addToCartWithCartNumber(quantity: Int, multiplier: String?, colour: String?) {
        // Same "norsazo_preferences" keys that addProductToCart reads.
        val cartNumber = preferences!!.getString("cart_number", null)
        val cartToken = preferences!!.getString("cart_token", null)
        // TextUtils.isEmpty is true for both null and "", so either one takes the create-cart
        // route.
        if (!TextUtils.isEmpty(cartNumber)) {
            cartObserver = CartStateObserver(this, multiplier, colour, quantity)
            fragmentViewModel!!.getCartDetails(cartNumber, cartToken)
                .doOnSubscribe { binding!!.fullScreenProgress.frame.visibility = View.VISIBLE }
                .subscribe(cartObserver!!)
        } else {
            addProductToCart(quantity, multiplier, colour)
        }
    }

    /**
     * Both labels are text resources selected by isExpanded. This method only changes the label,
     * not the text it belongs to.
     */
    fun updateShowMoreButtonText(textView: SimpleTextView) {
        if (isExpanded)
            textView.setText(
                z0.c(
                    context,
                    "akzo_products_productdetails_showlessbutton"
                )
            )
        else
            textView.setText(
                z0.c(
                    context,
                    "akzo_products_productdetails_showmorebutton"
                )
            )
    }

    /**
     * Reads the "colourPaletteCollections" string set from the "norsazo_configurations" store. An
     * absent key gives an empty HashSet.
     */
    fun loadColourPaletteCollections(): Set<String> {
        val context = context
        return SharedPreferenceManager(context, "norsazo_configurations", 0)
            .getStringSet("colourPaletteCollections", HashSet())
    }

    /**
     * The market's palette collection ids restrict the product's collections to that market.
     */
    fun loadCollectionsForProduct(productId: String?) {
        val selectCollectionIds = ArrayList(loadColourPaletteCollections())
        ProductsToColorCollectionRepository.getInstance(viewModel!!.getApplication<Application>())
            .getAllCollectionsForProductAndMarket(
                productId,
                selectCollectionIds
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { collections ->
                if (collections.size > 1) binding!!.moreCollectionsButton.visibility = View.VISIBLE
            }
            .subscribe()
    }

    /**
     * Same test as the one done through isNullOrEmpty elsewhere: true only for a non-null,
     * non-empty colorUid.
     */
    fun hasColorSelected(): Boolean {
        return colorUid != null && colorUid!!.isNotEmpty()
    }

    /**
     * True only for one family holding one colour. Example: one family with colours [c1] gives
     * true. If productColorFamilies holds two collections, the result is false even then.
     */
    fun isSingleColourProduct(colorFamilies: List<ProductsToColorFamily>): Boolean {
        if (!StringUtils.isEmptyList(productColorFamilies)) {
            return (colorFamilies.size == 1
                    && colorFamilies[0].colours.size == 1
                    && productColorFamilies!!.size == 1)
        } else {
            return (colorFamilies.size == 1
                    && colorFamilies[0].colours.size == 1)
        }
    }

    /**
     * Cuts the text at the given line and appends a clickable show more/less label.
     */
    fun addShowMoreSpan(
        tv: TextView, maxLine: Int, spanableText: String,
        viewMore: Boolean
    ) {
        // The tag keeps the full text from the first call only, so later calls cannot overwrite it
        // with an already shortened text.
        if (tv.tag == null) {
            tv.tag = tv.text
        }
        // Waits for layout so that tv.layout and the line ends exist. The listener removes itself
        // at the first callback, because the text set below causes another layout pass.
        tv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val obs = tv.viewTreeObserver
                obs.removeOnGlobalLayoutListener(this)
                val newText: String
                // maxLine 0 cuts after the first line. Example: the first line ends at 80 and the
                // label has 9 characters, so characters 0 to 71 are kept, then a space and the
                // label, leaving room for the label on that line.
                if (maxLine == 0) {
                    val lineEndIndex = tv.layout.getLineEnd(0)
                    newText =
                        tv.text.subSequence(0, lineEndIndex - spanableText.length + 1).toString() +
                                " " + spanableText
                } else if (maxLine > 0 && tv.lineCount >= maxLine) {
                    val lineEndIndex = tv.layout.getLineEnd(maxLine - 1)
                    newText =
                        tv.text.subSequence(0, lineEndIndex - spanableText.length + 1).toString() +
                                " " + spanableText
                } else {
                    val lineEndIndex = tv.layout.getLineEnd(tv.layout.lineCount - 1)
                    newText = tv.text.subSequence(0, lineEndIndex).toString() + " " + spanableText
                }
                tv.text = newText
                // LinkMovementMethod is needed for the clickable span to receive taps.
                tv.movementMethod = LinkMovementMethod.getInstance()

                // Replaces the plain text set just above with a spannable copy that makes the
                // label clickable.
                tv.setText(
                    addClickablePartForSpan(
                        spanableText, viewMore,
                        tv
                    ), TextView.BufferType.SPANNABLE
                )
            }
        })
    }

    private fun addClickablePartForSpan(
        spanableText: String, viewMore: Boolean,
        tv: TextView
    ): SpannableStringBuilder {
        // Builds the spannable from the text already shortened and labelled by addShowMoreSpan.
        val ssb = SpannableString(tv.text.toString())
        val text = ssb.toString()
        val spannableStringBuilder = SpannableStringBuilder(ssb)
        val str = z0.c(
            context,
            "akzo_products_productdetails_showlessbutton"
        )
        val str1 = z0.c(
            context,
            "akzo_products_productdetails_showmorebutton"
        )
        // The span covers only the first occurrence of the label. If the label is not found, no
        // span is set and the text cannot be clicked.
        if (text.contains(spanableText)) {
            // ExpandableSpan receives both the show-less and the show-more labels and the current
            // direction. Flag 0 sets no span flags.
            spannableStringBuilder.setSpan(
                ExpandableSpan(this, tv, viewMore, str, str1), text
                    .indexOf(spanableText), text.indexOf(spanableText)
                        + spanableText.length, 0
            )
        }
        return spannableStringBuilder
    }

    /**
     * Does nothing without a colour. The colour uid, its collection and the value 1 are passed to
     * the repository.
     */
    fun updateFavoriteForColor() {
        val uid = colorUid
        if (uid != null) {
            disposables.add(
                ideaViewModel!!.colorRepository.updateFavoritesForColor(uid, collectionId, 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
            )
        }
    }

    fun openStoreFinder() {
        // The screen is tracked before the store finder is pushed onto the activity.
        AnalyticsManager.getInstance().trackScreen(ProductDetailsFragment::class.java, "store_finder")
        (activity as MainActivity).addFragment(StoreFinderFragment())
        isNavigating = true
    }

    /**
     * Save route for logged-out users. It does no duplicate check, always shows the success
     * message, and then makes the chosen project the page's current one.
     */
    fun saveProductToIdeaFromName(myIdeaName: MyIdeaName) {
        disposables.add(ideaViewModel!!.myIdeaRepository.saveProductToIdea(
            myIdeaName.ideaId!!,
            productId,
            products!!.categoryId,
            colorUid,
            collectionId
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                ideaName = myIdeaName.ideaName
                ideaId = myIdeaName.ideaId
                ideaSpace = myIdeaName.spaceId
                // Keeps the space id so that a later request-501 result can attach its assets to
                // it.
                pendingSpaceId = ideaSpace
                showSaveProductMessage(
                    myIdeaName.ideaName,
                    selectedColorName, true
                )
            }
            .subscribe())
    }

    /**
     * The overlay is hidden even when nothing opens. A position of -1 or a null list leaves the
     * page as it is.
     */
    fun openColorList(selectedPosition: Int?, colorList: List<Color>?) {
        binding!!.fullScreenProgress.frame.visibility = View.GONE
        if (selectedPosition != -1 && colorList != null) {
            val fragment = VisualizerFragment()
            val bundle = Bundle()
            bundle.putInt("selectedPosition", selectedPosition!!)
            // colorList must be an ArrayList at run time, because the cast throws for any other
            // List.
            bundle.putParcelableArrayList("colorList", colorList as ArrayList<Color>)
            // ideaId must be non-null here. The -1 and 0 defaults pass through unchanged.
            bundle.putInt("idea_id_key", ideaId!!)
            bundle.putString("idea_name_key", ideaName)
            bundle.putString("idea_space_key", ideaSpace)
            bundle.putString("collectionId", collectionId)
            bundle.putBoolean("IsMoreColorButtonEnabled", false)
            bundle.putBoolean("IsRecentColorButtonEnabled", false)
            fragment.arguments = bundle
            (activity as MainActivity).addFragment(fragment)
        }
    }

    /**
     * Shows the activity's notification count in the toolbar subtitle, for example "3".
     */
    fun showCartCount() {
        val count = (activity as MainActivity).notificationCount
        binding!!.toolbar.subtitleView.visibility = View.VISIBLE
        binding!!.toolbar.subtitleView.text = count.toString()
    }

    /**
     * With the health flag on, the section shows the article's GHS data, but only when a colour is
     * chosen or the product has a single colour. With the flag off, it shows the product-level HSE
     * text with a show-more label. Both modes first remove the old section and then inflate a new
     * one.
     */
    fun showHealthSafetySection(article: Article) {
        val isHealthSafetyEnabled = appSettings!!.preferences.getBoolean("healthSafetySectionEnabled", false)
        var hazardIcons: List<GhsHazardIcons>? = null
        if (isHealthSafetyEnabled) {
            // colorFamilies must be set when the flag is on. `or` evaluates both sides, so
            // colorFamilies!! is reached even when a colour is selected.
            if (hasColorSelected() or isSingleColourProduct(colorFamilies!!)) {
                // The lookup searches the whole tree from the root view. If it finds the section,
                // the previous root is removed before another one is added.
                if (binding!!.hazardSection.rootView
                        .findViewById<View>(R.id.product_hazard_details_section) != null
                ) {
                    binding!!.hazardSection.removeView(hazardSectionBinding.root)
                }
                val container: ViewGroup = binding!!.hazardSection
                // detailsContainer only supplies layout params; the view is attached to
                // hazardSection below.
                hazardSectionBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.product_hazard_details_product_details_page_section, binding!!.detailsSection,
                    false
                )
                hazardSectionBinding.root.findViewById<LinearLayout>(R.id.product_hazard_details_section)
                    .visibility = View.VISIBLE
                // Hazard icons are used only when the article has at least one.
                if (article.ghs_hazard_icons != null && article.ghs_hazard_icons.size > 0) {
                    hazardIcons = article.ghs_hazard_icons
                }
                if (hazardIcons != null && hazardIcons.size > 0) {
                    // Icons are laid out four per row. Example: 6 icons take two rows.
                    val layoutManager = GridLayoutManager(context, 4)
                    hazardSectionBinding.titleText.visibility = View.VISIBLE
                    hazardSectionBinding.listView.visibility = View.VISIBLE
                    hazardSectionBinding.listView.layoutManager = layoutManager
                    hazardSectionBinding.listView.adapter = HazardIconsAdapter(context, hazardIcons)
                } else {
                    hazardSectionBinding.titleText.visibility = View.GONE
                    hazardSectionBinding.listView.visibility = View.GONE
                }
                val warningHeading: TextView =
                    hazardSectionBinding.root.findViewById<SimpleTextView>(R.id.warning_heading_textview)
                val warningValue: TextView =
                    hazardSectionBinding.root.findViewById<SimpleTextView>(R.id.warning_value_text_view)
                val warningLayout: View =
                    hazardSectionBinding.root.findViewById<LinearLayout>(R.id.warning_linear)
                // Each of the warning, precaution and ingredient blocks is made visible only when
                // its statement text is non-empty.
                if (article.ghs_hazard_statements != null && !article.ghs_hazard_statements.isEmpty()) {
                    warningLayout.visibility = View.VISIBLE
                    warningHeading.text = z0.c(activity, "health_warning_text")
                    warningValue.text = article.ghs_hazard_statements
                }
                val precautionsHeading: TextView =
                    hazardSectionBinding.root.findViewById<SimpleTextView>(R.id.precautions_heading_textview)
                val precautionsValue: TextView =
                    hazardSectionBinding.root.findViewById<SimpleTextView>(R.id.precautions_value_text_view)
                val precautionsLayout: View =
                    hazardSectionBinding.root.findViewById<LinearLayout>(R.id.precautions_linear)
                if (article.ghs_precautionary_statements != null
                    && !article.ghs_precautionary_statements.isEmpty()
                ) {
                    precautionsLayout.visibility = View.VISIBLE
                    precautionsHeading.text = z0.c(activity, "health_precautions_text")
                    precautionsValue.text = article.ghs_precautionary_statements
                }
                val ingredientHeading: TextView =
                    hazardSectionBinding.root.findViewById<SimpleTextView>(R.id.ingredient_heading_textview)
                val ingredientValue: TextView =
                    hazardSectionBinding.root.findViewById<SimpleTextView>(R.id.ingredient_value_text_view)
                val ingredientLayout: View =
                    hazardSectionBinding.root.findViewById<LinearLayout>(R.id.ingredient_linear)
                if (article.ghs_hazard_ingredients != null && !article.ghs_hazard_ingredients.isEmpty()) {
                    ingredientLayout.visibility = View.VISIBLE
                    ingredientHeading.text = z0.c(activity, "health_hazard_ingredients")
                    ingredientValue.text = article.ghs_hazard_ingredients
                }
                // The section is attached only after all of its parts are filled in.
                container.addView(hazardSectionBinding.root)
            }
        } else {
            // Flag off: the product-level text is shown no matter which colour is selected.
            if (binding!!.hazardSection.rootView
                    .findViewById<View>(R.id.product_hazard_details_section) != null
            ) {
                binding!!.hazardSection.removeView(hazardSectionBinding.root)
            }
            val container: ViewGroup = binding!!.hazardSection
            val product = products
            hazardSectionBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.product_hazard_details_product_details_page_section, binding!!.detailsSection,
                false
            )
            hazardSectionBinding.root.findViewById<LinearLayout>(R.id.product_hazard_details_section)
                .visibility = View.VISIBLE
            val showMoreText = z0.c(context, "akzo_products_productdetails_showmorebutton")
            val hseHeading: TextView =
                hazardSectionBinding.root.findViewById<SimpleTextView>(R.id.hse_heading_textview)
            val hseText = hazardSectionBinding.root.findViewById<AppCompatTextView>(R.id.hse_text_view)
            val hseLayout: View = hazardSectionBinding.root.findViewById<ConstraintLayout>(R.id.hse_constraint)
            val hazardDivider = hazardSectionBinding.root.findViewById<View>(R.id.view_hazard)
            // products must be set for this mode, because it is dereferenced with !!.
            if (!StringUtils.isNullOrEmpty(product!!.hse)) {
                // The divider is hidden while the HSE block shows.
                hazardDivider.visibility = View.GONE
                hseLayout.visibility = View.VISIBLE
                hseHeading.text = z0.c(context, "health_safety_text")
                hseText.text = product.hse
                // post runs after the text is set. addShowMoreSpan then waits for layout and uses
                // the view's maxLines as the cut-off line.
                hseText.post { addShowMoreSpan(hseText, hseText.maxLines, showMoreText, true) }
            }
            container.addView(hazardSectionBinding.root)
        }
    }

    fun updateTextColors(textColor: Int) {
        // Light colours get black titles and dark blue subtitles. Dark colours get -1, which is
        // opaque white as an ARGB int.
        if (textColor.isLightColor()) {
            detailsBinding.titleView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.akzo_black
                )
            )
            detailsBinding.subtitleView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.akzo_dark_blue
                )
            )
        } else {
            detailsBinding.titleView.setTextColor(-1)
            detailsBinding.subtitleView.setTextColor(-1)
        }
    }

    /**
     * A held sheet is dismissed first, and the isSheetDismissed flag is reset so the new sheet is
     * shown. The parent fragment must exist, because the sheet goes on the parent's fragment
     * manager, tagged with its class's simple name.
     */
    fun showBottomSheet(bottomSheet: BottomSheetDialogFragment) {
        if (this.bottomSheet != null) {
            this.bottomSheet!!.dismiss()
            isSheetDismissed = false
        }
        this.bottomSheet = bottomSheet
        if (!isSheetDismissed) bottomSheet.show(
            parentFragment!!.fragmentManager!!,
            bottomSheet.javaClass.simpleName
        )
    }

    /**
     * Marks the cart as opened from this page and not from navigation, then replaces the page
     * under the tag "ecommerce_fragment".
     */
    override fun onCartClicked() {
        (activity as MainActivity).isCartFromNavigation = false
        com.facebook.internal.security.b_2.e0("TopNavigationShoppingCart", "TopBar|ShoppingCart")
        (activity as MainActivity).replaceFragment(ShoppingCartFragment(), "ecommerce_fragment")
    }

    /**
     * The sheet's first listener hides the full-screen progress that a failed cart call left on
     * screen.
     */
    fun showErrorDialog() {
        SimpleBottomSheetFragment.newInstance(
            z0.c(
                activity,
                "ecommerce_generic_error_msg"
            ),
            z0.c(
                activity,
                "web_successsentconfirmbutton"
            )
        )
            .showWithListeners(
                parentFragmentManager,
                { binding!!.fullScreenProgress.frame.visibility = View.GONE },
                null
            )
    }

    /**
     * The store panel body is always hidden. With "storeLocatorEnabled" on, the fourth panel is
     * shown and opens the store finder. With it off, the panel is hidden and the second panel's
     * start margin is set to 0.
     */
    fun updateStoreLocatorVisibility() {
        storeBinding.body.visibility = View.GONE
        if (ConnectivityChecker(context).preferences.getBoolean("storeLocatorEnabled", false)) {
            linearPanels!!.fourthPanel.visibility = View.VISIBLE
            linearPanels!!.fourthPanel.setOnClickListener { openStoreFinder() }
        } else {
            linearPanels!!.fourthPanel.visibility = View.GONE
            val layoutParams =
                linearPanels!!.secondPanel.layoutParams as LinearLayout.LayoutParams
            layoutParams.marginStart = 0
            linearPanels!!.secondPanel.layoutParams = layoutParams
        }
    }

    fun showRetailersDialog(retailers: List<Retailer>, tags: Tags) {
        com.google.android.play.core.appupdate.d_2.K("Find Retailer", "Click", productName)
        // Not cancelable, so a back press or an outside tap does not close it. Only the cross
        // button does.
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.retailers_dialog_list_view)
        val listView = dialog.findViewById<ListView>(R.id.dialog_list_view)
        val imgCross = dialog.findViewById<ImageView>(R.id.iv_cross_hatch_dialog)
        listView.adapter = RetailerAdapter(context, retailers, tags)
        dialog.setCancelable(false)
        // A tapped row is handled by RetailerClickListener with the same retailer list the adapter
        // shows.
        listView.onItemClickListener = RetailerClickListener(this, retailers)
        imgCross.setOnClickListener { dialog.dismiss() }
        dialog.show()
        retrofit2.adapter.rxjava2.d_2.e().b(dialog)
    }

    /**
     * A true status means a toast and, when tooltips are on, the save tooltip. A false status
     * means a duplicate notice in a bottom sheet. The save analytics are logged in both cases, and
     * products must be set.
     */
    fun showSaveProductMessage(
        ideaName: String?, selectedColorName: String?,
        status: Boolean
    ) {
        if (status) {
            // A null colour name picks the product-only key, and a colour picks the
            // product-and-colour key.
            val message = z0.c(
                context, if (selectedColorName == null)
                    "workspace_projects_product_save"
                else
                    "workspace_productAndColour_SaveIdea"
            )
            // The text is the message, a space and the ideaName field in single quotes. Example:
            // message M and project Kitchen give "M 'Kitchen'".
            val displayString = String.format("%s '%s'", message, this.ideaName)
            if (activity != null) {
                ToastDialog(activity, displayString).show()
            }
            // The tooltip popups need the activity and the tooltip flag.
            if (activity as MainActivity? != null && appSettings!!.isTooltipEnabled()) {
                (activity as MainActivity).lorroviaUtils.showPopups(arrayListOf("saveProduct"))
            }
        } else {
            // The duplicate message keys follow the same null-colour rule as the success keys.
            val duplicateMessage = z0.c(
                context,
                if (selectedColorName == null) "workspace_products_exists" else "workspace_productAndColour_exists"
            )
            val okText = z0.c(context, "web_successsentconfirmbutton")
            SimpleBottomSheetFragment.boldDescription = true
            SimpleBottomSheetFragment.newInstance(String.format("%s '%s'", duplicateMessage, ideaName), okText)
                .showWithListeners(activity!!.supportFragmentManager, { }, null)
        }
        val product = products
        // The event carries the product id and the content type "Product|Save".
        val productInfo = Bundle()
        productInfo.putString("item_id", product!!.productId)
        productInfo.putString("content_type", "Product|Save")
        AnalyticsManager.getInstance().logEvent(productInfo, "tracking_saved_product")
        com.google.android.play.core.appupdate.d_2.K("Product to Project", "Click", productName)
    }

    /**
     * Dismisses the sheet but keeps the reference, so showBottomSheet will dismiss it again.
     */
    fun dismissBottomSheet() {
        val sheet = bottomSheet
        if (sheet != null) {
            sheet.dismiss()
            retrofit2.adapter.rxjava2.d_2.e().h(bottomSheet)
        }
    }

    fun checkDuplicateAndSaveIdea(myIdeaName: MyIdeaName) {
        // Closes the picker before the async check, so its result is not shown on top of the
        // picker.
        dismissBottomSheet()
        // a project with a space: the product goes to the space first (IdeaSaveConsumer), and is
        // stored with its asset once the space holds it (the 501 result)
        if (!StringUtils.isNullOrEmpty(myIdeaName.spaceId)) {
            disposables.add(ideaViewModel!!.myIdeaRepository.isProductInIdea(myIdeaName.ideaId!!, productId, colorUid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(IdeaSaveConsumer(this, myIdeaName, 4)).subscribe())
            return
        }
        // Projects without a space: the repository emits whether the save was new. True shows the
        // success toast and false shows the duplicate notice, and the project becomes the page's
        // current one in both cases.
        disposables.add(
            ideaViewModel!!.myIdeaRepository.checkDuplicateProductInIdea(
                myIdeaName.ideaId!!,
                productId,
                products!!.categoryId,
                colorUid,
                collectionId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { isSuccess ->
                    ideaName = myIdeaName.ideaName
                    ideaId = myIdeaName.ideaId
                    ideaSpace = myIdeaName.spaceId
                    pendingSpaceId = ideaSpace
                    showSaveProductMessage(
                        myIdeaName.ideaName,
                        selectedColorName, isSuccess
                    )
                }
                .doOnError { throwable -> throwable.printStackTrace() }
                .subscribe()
        )
    }

    /**
     * Leaves the page. This pairs with the "Positive Button" label set in
     * showAddToCartSuccessDialog.
     */
    override fun onPositiveClick() {
        requireActivity().onBackPressed()
    }

    /**
     * Opens the cart screen under the same "ecommerce_fragment" tag that onCartClicked uses.
     */
    override fun onNegativeClick() {
        (activity as MainActivity).replaceFragment(ShoppingCartFragment(), "ecommerce_fragment")
    }

    /**
     * The view models are scoped to this fragment, and the cart view model is created only when
     * e-commerce is enabled. The flag is set before the collection load, which lets later onStart
     * calls build the page.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel =
            ViewModelProvider(this).get(ProductDetailViewModel::class.java)
        ideaViewModel =
            ViewModelProvider(this).get(MyIdeasViewModel::class.java)
        if (CartViewModel.isEcommerceEnabled(context)) {
            fragmentViewModel =
                ViewModelProvider(this).get(CartViewModel::class.java)
            // The cart view model keeps a reference to the activity.
            fragmentViewModel!!.mainActivity = activity as MainActivity?
        }
        val cartSelectionViewModel =
            ViewModelProvider(this).get(
                ColorSelectionViewModel::class.java
            )
        isActivityCreated = true
        loadCollectionsForProduct(productId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results that carry extras are handled. Anything else is ignored.
        if (data != null && resultCode == Activity.RESULT_OK) {
            val bundle = data.extras
            if (bundle != null) {
                // Request code 101 returns a chosen project and 501 a project for a space save.
                // Every other code, such as 100 from onCollectionSelected, carries a colour
                // choice.
                if (requestCode != 101) {
                    if (requestCode != 501) {
                        // The colour choice replaces the page's colour, collection, hue bar and
                        // palette state. Keys missing from the bundle give null or 0.
                        val selectedColorName = bundle.getString("selected_color")
                        val selectedColorUID = bundle.getString("selected_color_uid")
                        val selectedColorId = bundle.getString("selected_color_id")
                        val collectionId = bundle.getString("collectionId")
                        val colorrgb = bundle.getInt("color_rgb_hex_code")
                        val colorIndex = bundle.getInt("selected_hue_bar_index")
                        palettePosition = bundle.getInt("selected_pallete_position")
                        this.selectedColorName = selectedColorName
                        colorRgb = colorrgb
                        colorUid = selectedColorUID
                        hueBarIndex = colorIndex
                        this.selectedColorId = selectedColorId
                        this.collectionId = collectionId
                    } else {
                        val articleIdeaName =
                            data.getParcelableExtra<MyIdeaName>("my_logged_in_idea_color_product")
                        val spaceId: String?
                        val assets: List<Assets>?
                        if (assetResponse != null && articleIdeaName != null &&
                            !StringUtils.isNullOrEmpty(pendingSpaceId)
                        ) {
                            ideaSpace = pendingSpaceId
                            spaceId = ideaSpace
                            assets = assetResponse!!.assetsList
                        } else {
                            assets = null
                            spaceId = ""
                        }
                        if (articleIdeaName != null) {
                            disposables.add(
                                ideaViewModel!!.myIdeaRepository.saveProductToIdea(
                                    articleIdeaName.ideaId!!,
                                    spaceId,
                                    assets,
                                    productId,
                                    products!!.categoryId,
                                    colorUid,
                                    collectionId
                                )
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnNext {
                                        // Updates the project name and id, but not ideaSpace.
                                        ideaName = articleIdeaName.ideaName
                                        ideaId = articleIdeaName.ideaId
                                        showSaveProductMessage(
                                            articleIdeaName.ideaName, selectedColorName,
                                            true
                                        )
                                    }
                                    .subscribe()
                            )
                        }
                    }
                } else {
                    // The "idea_key" parcelable must be present, because the !! throws otherwise.
                    // Routing by login matches onBottomSheetClicked.
                    val myName = bundle.getParcelable<MyIdeaName>("idea_key")
                    if (ApiHelper.getInstance(requireContext()).isLoggedIn())
                        checkDuplicateAndSaveIdea(myName!!)
                    else
                        saveProductToIdeaFromName(myName!!)
                }
            }
        }
    }

    /**
     * Logged-in users go through the duplicate and space check, other users through the direct
     * save.
     */
    override fun onBottomSheetClicked(myIdeaName: MyIdeaName) {
        if (ApiHelper.getInstance(context).isLoggedIn()) {
            checkDuplicateAndSaveIdea(myIdeaName)
        } else {
            saveProductToIdeaFromName(myIdeaName)
        }
    }

    /**
     * Queues the tooltips before leaving the page.
     */
    override fun onCloseButtonClicked() {
        onPress()
        requireActivity().onBackPressed()
    }

    /**
     * Opens the colour home screen in the parent's child container, on the back stack. Target
     * request code 100 falls into the colour branch of onActivityResult.
     */
    override fun onCollectionSelected(collection: Collection?) {
        val bundle = Bundle()
        bundle.putString("collectionId", collection!!.collectionId)
        bundle.putString("product_id", productId)
        bundle.putString("color_uid_key", colorUid)
        // The collection's layout must be non-null here.
        bundle.putString("collection_type_id", collection.layout.collectionTypeId)
        val instance: Fragment = ColourHomeFragment()
        instance.arguments = bundle
        instance.setTargetFragment(this, 100)
        parentFragment!!
            .childFragmentManager
            .beginTransaction()
            .replace(R.id.child_fragment_container, instance, ColourHomeFragment::class.java.name)
            .addToBackStack(null)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a context, nothing below runs, and preferences, hatchApi and appSettings stay
        // null.
        if (context == null)
            return
        if (arguments != null) {
            productId = arguments!!.getString("product_key")
            productName = arguments!!.getString("product_name")
            colorUid = arguments!!.getString("color_key")
            // getInt gives 0 when "idea_key" is absent, which saveProductToIdea treats as no
            // project.
            ideaId = arguments!!.getInt("idea_key")
            ideaName = arguments!!.getString("idea_name_key")
            // A space id is taken only for logged-in users, so logged-out users never take the
            // space route.
            if (ApiHelper.getInstance(requireContext()).isLoggedIn()) {
                ideaSpace = arguments!!.getString("idea_space_key")
            }
            selectedSize = arguments!!.getString("selected_size")
            collectionId = arguments!!.getString("collectionId")
            isFromColorDetail = arguments!!.getBoolean("isFromColorDetail")
            arguments!!.getBoolean("IS_FROM_RECENTLY_VIEWED_ITEM")
            isLaunchRecentlyViewed = arguments!!.getBoolean("is_launch_recently_viewed_item")
            hueBarIndex = arguments!!.getInt("selected_hue_bar_index")
        }
        preferenceManager = com.norsazo.utils.AppConfig(context)
        appSettings = ConnectivityChecker(context)
        LoginHelper.init(context)
        buyOnlineEnabled =
            appSettings!!.preferences.getBoolean("buyOnlineEnabled", false)
        ecommerceSupported =
            appSettings!!.preferences.getBoolean("ecommerceSupported", false)
        // The Hatch id is read through a cast of the AppConfig preferences to
        // SharedPreferenceManager.
        affHatchId = (preferenceManager!!.preferences as SharedPreferenceManager).getString("affHatchID", null)
        val hatchBaseUrl = baseUrl
        // The Hatch client is built once and shared
        if (HatchRetrofitClient.retrofit == null) {
            HttpLoggingInterceptor().level = HttpLoggingInterceptor.Level.BODY
            val clientBuilder = OkHttpClient.Builder()
            val unit = TimeUnit.SECONDS
            // Connect, read and write timeouts are 60 seconds each.
            clientBuilder.connectTimeout(60L, unit)
            clientBuilder.readTimeout(60L, unit)
            clientBuilder.writeTimeout(60L, unit)
            val client = clientBuilder.build()
            val retrofitBuilder = Retrofit.Builder()
            val converterFactory = GsonConverterFactory.create()
            retrofitBuilder.addConverterFactory(converterFactory)
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            // The base URL is fixed the first time the client is built. Later fragments reuse that
            // instance whatever their own baseUrl holds.
            retrofitBuilder.baseUrl(hatchBaseUrl)
            retrofitBuilder.client(client)
            HatchRetrofitClient.retrofit = retrofitBuilder.build()
        }
        // A service proxy is created on every onCreate from the shared Retrofit instance.
        hatchApi = HatchRetrofitClient.retrofit!!.create(HatchService::class.java)
        // Cart number and token live in this store, separate from the "norsazo_configurations"
        // store.
        preferences = SharedPreferenceManager(context, "norsazo_preferences", 0)
        loadColourPaletteCollections()
    }

    /**
     * Swaps the project picker for the new-project sheet, typed for products. The new project
     * comes back through onItemSaveReturn.
     */
    override fun onCreateNewIdeaClicked() {
        dismissBottomSheet()
        val type = ProjectItem.Type.fromValue(ProjectItem.Type.PRODUCTS.typeId)
        showBottomSheet(NewProjectBottomSheet(type, this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Kept for the sections inflated later in showHealthSafetySection.
        this.inflater = inflater
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_product_details_page, container,
            false
        )
        AnalyticsManager.getInstance().trackScreen(ProductDetailsFragment::class.java, "product_detail")
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the activity's colour-detail flag only when this page was opened from a colour
        // detail.
        if (isFromColorDetail && activity as MainActivity? != null) {
            (activity as MainActivity).isFromColorDetail = false
        }
        // The cart observers are not in disposables, so each live one is disposed here, and their
        // callbacks no longer run once the view is gone.
        val numberObserver = cartNumberObserver
        if (numberObserver != null && !numberObserver.isDisposed) {
            cartNumberObserver!!.dispose()
        }
        val tokenObserver = cartTokenObserver
        if (tokenObserver != null && !tokenObserver.isDisposed) {
            cartTokenObserver!!.dispose()
        }
        val detailsObserver = cartObserver
        if (detailsObserver != null && !detailsObserver.isDisposed) {
            cartObserver!!.dispose()
        }
        isToolbarShown = false
    }

    /**
     * Closes the new-project sheet and saves by login, as the picker does, then sets
     * isSheetDismissed.
     */
    override fun onItemSaveReturn(name: MyIdeaName?) {
        bottomSheet!!.dismiss()
        if (ApiHelper.getInstance(requireContext()).isLoggedIn())
            checkDuplicateAndSaveIdea(name!!)
        else
            saveProductToIdeaFromName(name!!)
        isSheetDismissed = true
    }

    /**
     * The page is built each time the screen starts: the product's colour collections load, then
     * CollectionLoadConsumer resolves the collection and builds the sections anew.
     */
    override fun onStart() {
        super.onStart()
        if (!isActivityCreated) return
        // Both sections are emptied first, so that building the page again on every start does not
        // add duplicate rows.
        binding!!.detailsSection.removeAllViews()
        binding!!.hazardSection.removeAllViews()
        disposables.add(
            ProductsToColorCollectionRepository.getInstance(viewModel!!.getApplication<Application>())
                .getCollectionsForProduct(productId).firstElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CollectionLoadConsumer(this, 0))
        )
    }

    override fun onStop() {
        super.onStop()
        // clear disposes every running save, lookup and load. Results that arrive after the page
        // stops are dropped.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar gets the cart button only when e-commerce is enabled, showing the activity's
        // current count.
        showToolbarWithCloseAndCartButton(
            binding!!.toolbar.root, z0.c(
                requireContext(),
                "product_details_text"
            ),
            CartViewModel.isEcommerceEnabled(
                requireContext()
            ), (activity as MainActivity).notificationCount, this
        )
    }

    override fun onPress() {
        // Queues the save and add-to-cart tooltips, in that order, when the tooltip flag is on.
        if (activity != null && appSettings!!.isTooltipEnabled()) {
            val actions = ArrayList<String>()
            actions.add("saveProduct")
            actions.add("addToCart")
            (activity as MainActivity).lorroviaUtils.showPopups(actions)
        }
    }

    override fun onFirstAction() {
        if (activity as MainActivity? != null) {
            // Without a colour, the FAB is reset. With a colour, it shows the visualize icon, 220
            // px above the bottom.
            if (!hasColorSelected())
                (requireActivity() as MainActivity).resetFab()
            else {
                val mainActivity = requireActivity() as MainActivity
                mainActivity.binding.fabAdd.setImageResource(R.drawable.ic_fab_visualize_icon)
                mainActivity.binding.fabAdd.hide()
                mainActivity.binding.fabAdd.show()
                val mainActivity1 = requireActivity() as MainActivity
                val layoutParams =
                    mainActivity1.binding.fabAdd.layoutParams as FrameLayout.LayoutParams
                layoutParams.bottomMargin = 220
                mainActivity1.binding.fabAdd.layoutParams = layoutParams
                mainActivity1.showFab()
            }
        }
    }

    override fun onSecondAction() {
        // The full-screen progress is shown before the AR lookup starts.
        binding!!.fullScreenProgress.frame.visibility = View.VISIBLE
        val productId = productId
        val selectedColorID = colorUid
        val families = colorFamilies
        val disposable: Disposable
        // colorFamilies needs at least one entry, because both branches read index 0. A named
        // first family takes the family lookup with selectedColorName, and otherwise the family's
        // own name is passed.
        if (families != null && families[0].name != null &&
            !colorFamilies!![0].name.isEmpty()
        ) {
            disposable = ProductsToColorFamilyRepository.getInstance(
                viewModel!!
                    .getApplication<Application>()
            )
                .getAllProductToColorModelForArSetExpert(
                    selectedColorID, productId,
                    collectionId
                )
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .doOnNext { productToColorFamily ->
                    if (activity as MainActivity? != null)
                        ArDialogFragment.getARFragment(
                            products!!, selectedColorID,
                            selectedColorName, colorRgb, collectionId,
                            productToColorFamily[0].rgbHexCode
                        )
                            .show(childFragmentManager, ArDialogFragment::class.java.simpleName)
                }
                .subscribe()
        } else {
            disposable = ProductsToColorFamilyRepository.getInstance(
                viewModel!!
                    .getApplication<Application>()
            )
                .getAllColorsForProductWithNoFamily(selectedColorID, productId, collectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .doOnNext { colors ->
                    if (activity as MainActivity? != null) {
                        ArDialogFragment.getARFragment(
                            products!!, selectedColorID, colorFamilies!![0].name,
                            colorRgb, collectionId, colors[0].rgbHexCode
                        )
                            .show(childFragmentManager, ArDialogFragment::class.java.simpleName)
                    }
                }
                .subscribe()
        }
        // Added so that onStop disposes a lookup still running.
        disposables.add(disposable)
    }

    companion object {
        @JvmField
        val TAG: String = ProductDetailsFragment::class.java.name

        /**
         * Creates a fragment for product details given a bundle.
         *
         * @param bundle the arguments
         * @return the fragment for product details
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?): ProductDetailsFragment {
            val productDetailsFragment = ProductDetailsFragment()
            productDetailsFragment.arguments = bundle
            return productDetailsFragment
        }

        /**
         * Create the row given heading and value text Description.
         */
        @JvmStatic
        fun createDescriptionRow(inflater: LayoutInflater, heading: String?, text: String?): View {
            // With a null root, attachToRoot is ignored and the inflated row itself is returned,
            // unattached.
            val descriptionRow =
                inflater.inflate(R.layout.product_details_page_other_desc, null, true)
            val descHeading: TextView =
                descriptionRow.findViewById<SimpleTextView>(R.id.product_desc_heading_textview)
            val descValueText: TextView =
                descriptionRow.findViewById<SimpleTextView>(R.id.product_desc_value_text_view)
            descHeading.text = heading
            descValueText.text = text
            return descriptionRow
        }

        @JvmStatic
        fun getProductAnalyticsName(product: Products): String {
            // Example: category "Interior" gives "Product|Interior". A null category appends
            // "null".
            val categoryName = StringBuilder("Product|")
            categoryName.append(product.categoryName)
            return categoryName.toString()
        }

        /**
         * Create the row given Image resource and value text row.
         */
        @JvmStatic
        fun createSpecialSectionRow(
            inflater: LayoutInflater,
            backgroundImageRes: Int, heading: String?, text: String?
        ): View {
            // With a null root, the row is returned unattached, just as in createDescriptionRow.
            val specialSectionLayout =
                inflater.inflate(R.layout.special_section_row_layout, null, true)
            val backgroundImage =
                specialSectionLayout.findViewById<ImageView>(R.id.iv_special_section_layout)
            val descValueText = specialSectionLayout
                .findViewById<SimpleTextView>(R.id.tv_value_special_section)
            // Example: heading "Drying" and text "2h" give "Drying - 2h". A null part prints as
            // "null".
            descValueText.text = "$heading - $text"
            backgroundImage.setImageResource(backgroundImageRes)
            return specialSectionLayout
        }

        @JvmStatic
        fun showAddToCartSuccessDialog(fragment: ProductDetailsFragment) {
            // The fragment serves as the listener for the two buttons. onPositiveClick leaves the
            // page and onNegativeClick opens the cart.
            val bottomSheetFragment = ConfirmationBottomSheet(null, fragment, null)
            val bundle = Bundle()
            bundle.putString("Screen Name", TAG)
            bundle.putString(
                "Confirmation Message",
                z0.c(
                    fragment.context,
                    "tooltips_akzo_products_productdetails_addtocartsuccesstitle"
                )
            )
            bundle.putString(
                "Positive Button",
                z0.c(
                    fragment.activity,
                    "ecommerce_continue_shopping_msg"
                )
            )
            bundle.putString(
                "Negative Button",
                z0.c(
                    fragment.activity,
                    "ecommerce_view_cart_title"
                )
            )
            // The confirmation is shown without its alert icon.
            bundle.putBoolean("hideAlertIconFlag", true)
            bottomSheetFragment.arguments = bundle
            bottomSheetFragment.showDialog(fragment.fragmentManager)
        }

        @JvmStatic
        fun trackAddToCartFacebookEvent(fragment: ProductDetailsFragment, updatedCart: ShoppingCart) {
            // Nothing is logged unless an add-to-cart event was prepared. The currency is taken
            // from the updated cart returned by the add.
            if (fragment.addToCartFbEvent != null) {
                val currency = updatedCart.currency
                AnalyticsTracker.getInstance(fragment.context)
                    .logAddToCartEvent(
                        fragment.context,
                        fragment.addToCartFbEvent!!.fbContentList as List<AnalyticsTracker.FbContent>, fragment.addToCartFbEvent!!.productName,
                        fragment.addToCartFbEvent!!.price, currency
                    )
            }
        }
    }

    /** The quantity chosen with the plus and minus buttons; it starts at one. */
    @JvmField
    var quantity = 1

    /** Article number of the chosen pack size, sent to the cart; kept when there are no articles. */
    @JvmField
    var articleNumber: String? = null

    /** Layout type of the collection the colour comes from, passed on to the paint calculator. */
    @JvmField
    var collectionTypeId: String? = null

    // Page state that ProductDetailsConsumer keeps on the fragment.
    var analyticsSent = false
    @JvmField
    var colourPickerEnabled = true
    var cartEnabled = false
    var recentlyViewedSaved = false
    /** Retailers open from the retailer button when true, else from the single buy-online button. */
    var showRetailerList = false
    /** Index of the colour the colour list opens at; reset when the product's colours are picked. */
    @JvmField
    var pendingColorIndex = 0
    /** True while the product's collections load for the colour picker. */
    @JvmField
    var loadingCollections = false

    /** Recently viewed entries are keyed by product, and by colour too when one is selected. */
    val recentlyViewedKey: String?
        get() = if (hasColorSelected()) "$productId|$colorUid" else productId

    /**
     * The toolbar back button acts like the system back button.
     */
    override fun onBackClicked() {
        requireActivity().onBackPressed()
    }
}
