/*
 * Routes many unrelated callbacks through one object. Each a0 holds a target and an integer kind
 * fixed at construction, and the interface method the caller invokes decides what runs. accept and
 * apply switch on kind and cast target to the type that branch expects, so a kind paired with the
 * wrong target fails with a ClassCastException. The same kind number means different work in
 * accept and in apply. onTextChanged, then and c ignore kind and use target directly, while most
 * accept branches take a loaded result (a list, flag or response) and update a fragment's binding:
 * progress bars, empty states, adapters and click listeners.
 */
package androidx.room

import android.text.Editable
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.shared.callbacks.ui.actions.FragmentClickAction
import app.common.support.core.util.enums.EnumCompat
import app.support.shared.callbacks.ui.listeners.BuyOnlineClickListener
import app.support.shared.callbacks.ui.listeners.SelectionClickListener
import com.adyen.checkout.card.CardView
import com.adyen.checkout.card.c
import com.adyen.checkout.card.component
import com.adyen.checkout.card.k
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText
import com.norsazo.adapters.ActionAdapter
import com.norsazo.adapters.InspirationAdapter2
import com.norsazo.adapters.ProjectProductAdapter
import com.norsazo.adapters.FragmentClickListener
import com.norsazo.analytics.AnalyticsUtils
import com.norsazo.ar.views.fragments.ColorKeyFunction
import com.norsazo.databinding.TextTripleBinding
import com.norsazo.entity.colors.Color
import com.norsazo.entity.colors.Group
import com.norsazo.entity.colors.TrendsCollection
import com.norsazo.entity.myidea.MyIdeaProductDetails
import com.norsazo.model.InspirationModelWithColourList
import com.norsazo.entity.sku.Article
import com.norsazo.es.procolor.R
import com.norsazo.model.ProjectProductListItem
import com.norsazo.model.fbevent.AddToCartFBEvent
import com.norsazo.model.hatchmodel.HatchResponse
import com.norsazo.utils.AppUtils
import com.norsazo.utils.DialogHelper
import com.norsazo.utils.SubscriptionUtils
import com.norsazo.viewmodels.fragmentviewmodel.ColourCollectionViewModel
import com.norsazo.viewmodels.fragmentviewmodel.LoginProgressMarker
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel
import com.norsazo.views.PhotoActionBottomSheet
import com.norsazo.views.fragments.HomeEvents
import com.norsazo.views.fragments.InspirationListFragment
import com.norsazo.views.fragments.AddedProductsFragment
import com.norsazo.views.fragments.login.SignUpResultCallback
import com.norsazo.views.fragments.multicollection.MultiCollectionBaseFragment
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment
import com.norsazo.views.fragments.myideas.NewProjectFragment
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2
import com.norsazo.views.fragments.products.ProductDetailsFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.norsazo.views.fragments.shoppingcart.PaymentConfirmationFragment
import com.norsazo.views.fragments.shoppingcart.PaymentFragment
import com.norsazo.views.fragments.stores.StoreFinderFragment
import com.norsazo.views.fragments.stores.interfaces.StoreListListener
import com.norsazo.views.fragments.userprofile.UserProfileFragment
import com.google.android.gms.internal.measurement.v0
import com.google.android.gms.internal.measurement.z0
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.CountDownLatch

/**
 * Shared callback for many call sites; [kind] selects which branch handles the call and
 * [target] is the object that branch works on.
 */
class a0(@JvmField val target: Any?, @JvmField val kind: Int) :
    androidx.arch.core.util.Function<Any?, Any?>, AdyenTextInputEditText.Listener, Consumer<Any?>,
    ActionAdapter.Callback, com.google.android.gms.maps.a_2.b_2, DialogHelper.ConfirmListener,
    Continuation<Any?, Any?>, io.reactivex.functions.Function<Any?, Any?> {
    /**
     * Consumer entry point: obj is the emitted value, and its expected type depends on kind. Kinds
     * 0, 9 to 11 and 15 ignore obj, and any kind outside 0 to 15 falls to the last branch.
     */
    override fun accept(obj: Any?) {
        when (kind) {
            // Kind 0 leaves the sign-up button disabled (false) and shows frameLayout on the
            // fragment reached through the marker's callback. The target must be a
            // LoginProgressMarker or the second cast throws.
            0 -> {
                val marker = target as SubscriptionUtils.ProfileMarker
                val callback = (marker as LoginProgressMarker).callback as SignUpResultCallback
                callback.fragment.updateSignUpButton(false)
                callback.fragment.binding.frameLayout.setVisibility(View.VISIBLE)
            }
            1 -> {
                val fragment = target as PhotoActionBottomSheet
                val deleted = obj as Boolean
                // Only a true result acts. The back stack is popped only when the sheet was opened
                // from the photo's own page.
                if (deleted) {
                    AppUtils.showToast(fragment.binding.root.context, z0.c(fragment.binding.root.context, "homepage_delete_success"), 0)
                    HomeEvents.projectDeleted.onNext(true)
                    if (fragment.isFromViewPage) {
                        fragment.getFragmentManager()!!.popBackStack()
                    }
                }
            }
            2 -> {
                val fragment = target as InspirationListFragment
                val list = obj as List<*>?
                if (list != null && list.size > 0) {
                    if (fragment.inspirations != null && fragment.inspirations.size > 0) {
                        fragment.inspirations.clear()
                    }
                    // Because the list is cleared first, repeated emissions replace the contents
                    // rather than append to them. An already empty list skips the clear.
                    fragment.inspirations.addAll(list)
                    @Suppress("UNCHECKED_CAST")
                    val inspirationAdapter2 = InspirationAdapter2(fragment.inspirations as ArrayList<InspirationModelWithColourList>, fragment)
                    fragment.binding.recyclerView.setAdapter(inspirationAdapter2)
                    fragment.binding.loadingProgressBar.setVisibility(View.GONE)
                    fragment.binding.recyclerView.setVisibility(View.VISIBLE)
                } else {
                    fragment.binding.loadingProgressBar.setVisibility(View.GONE)
                    fragment.binding.recyclerView.setVisibility(View.GONE)
                    fragment.binding.recyclerViewMessage.setVisibility(View.VISIBLE)
                }
            }
            3 -> {
                val fragment = target as AddedProductsFragment
                val list = obj as List<*>?
                if (list == null || list.size <= 0) {
                    fragment.binding.progressBar.setVisibility(View.GONE)
                    fragment.binding.recyclerView.setVisibility(View.GONE)
                    fragment.binding.emptyText.setVisibility(View.VISIBLE)
                    fragment.binding.emptyText.setText(z0.c(fragment.requireContext(), "homepage_no_products_added"))
                    return
                }
                val products = fragment.products
                if (products != null && products.size > 0) {
                    fragment.products.clear()
                }
                fragment.products.addAll(list as List<MyIdeaProductDetails>)
                // Sorted in descending order of the key from ColorKeyFunction(1) (the product's timestamp).
                fragment.products.sortWith(Comparator.comparing<Any?, Long> { ColorKeyFunction(1).apply(it) as Long }.reversed())
                // The header count comes from list.size, which equals products.size after the
                // clear and addAll.
                fragment.binding.includedToolbar.closeText.setText(String.format(fragment.getString(R.string.added_items), z0.c(fragment.requireContext(), "homepage_added_products"), list.size))
                // The grid span is 3 when d_2.B returns true for this context, and 2 otherwise.
                fragment.binding.recyclerView.setLayoutManager(GridLayoutManager(fragment.requireContext(), if (com.google.android.play.core.appupdate.d_2.B(fragment.requireContext())) 3 else 2))
                // The adapter is given fragment.products itself, so later changes to that list
                // reach the adapter's data.
                fragment.binding.recyclerView.setAdapter(ProjectProductAdapter(fragment.products, fragment, ProjectProductListItem(ProjectProductListItem.ViewType.PRODUCT_LIST_VIEW_ALL.getViewTypeId())))
                fragment.binding.progressBar.setVisibility(View.GONE)
                fragment.binding.recyclerView.setVisibility(View.VISIBLE)
            }
            4 -> {
                val fragment = target as MultiCollectionBaseFragment
                val groups = obj as List<Group>
                // familyGroups is replaced by a new list on every call, then filled with each
                // group's colourChips in group order. An empty groups list gives an empty list,
                // which is still passed to fetchColoursForGroups.
                fragment.familyGroups = ArrayList()
                for (group in groups) {
                    fragment.familyGroups.addAll(group.colourChips)
                }
                // Same list object, so later changes to familyGroups show in selectedColorUids too.
                fragment.selectedColorUids = fragment.familyGroups
                fragment.fetchColoursForGroups(fragment.collectionId, fragment.selectedColorUids)
            }
            5 -> {
                val fragment = target as IdeaDetailsFragment
                val baseFragmentItems = obj as MutableList<Any?>?
                if (!(baseFragmentItems == null || baseFragmentItems.isEmpty())) {
                    baseFragmentItems.sortWith(Comparator.comparing<Any?, Long> { ColorKeyFunction(1).apply(it) as Long }.reversed())
                    val size = baseFragmentItems.size
                    val item = ProjectProductListItem(ProjectProductListItem.ViewType.PRODUCT_LIST.getViewTypeId())
                    @Suppress("UNCHECKED_CAST")
                    val adapter = ProjectProductAdapter(baseFragmentItems as List<MyIdeaProductDetails>, fragment, item)
                    fragment.requireContext()
                    // The manager is built with orientation 1, then setOrientation(0) makes the
                    // final layout horizontal.
                    val manager = LinearLayoutManager(fragment.requireContext(), 1, false)
                    manager.setOrientation(0)

                    fragment.binding.historyList.setLayoutManager(manager)
                    fragment.binding.historyList.setAdapter(adapter)
                    fragment.binding.footerLayout.setVisibility(View.GONE)
                    // size is taken before the adapter is created, so the total shows the count of
                    // emitted items.
                    fragment.binding.totalText.setText(String.format(fragment.getString(R.string.added_items), z0.c(fragment.requireContext(), "homepage_added_products"), size))
                    fragment.binding.sectionTitle.setText(z0.c(fragment.requireContext(), "homepage_view_all"))
                    fragment.binding.sectionTitle.setVisibility(View.VISIBLE)
                    fragment.binding.historyList.setVisibility(View.VISIBLE)
                }
            }
            6 -> {
                val fragment = target as NewProjectFragment
                val nameTaken = obj as Boolean
                // false runs the success path: the typed name is copied into secondInput, and the
                // dialog is dismissed and passed to d_2.e().g. true keeps the dialog open and
                // reports the name through showIdeaExistsError.
                if (!nameTaken) {
                    fragment.binding.secondInput.setText(fragment.nameEditText.getText().toString())
                    fragment.dialog.dismiss()
                    retrofit2.adapter.rxjava2.d_2.e().g(fragment.dialog)
                } else {
                    fragment.showIdeaExistsError(fragment.nameEditText.getText().toString())
                }
            }
            7 -> {
                val fragment = target as PaintCalculatorFragment2
                val boughtArticleList = obj as List<Article>?
                fragment.productArticles = boughtArticleList
                if (!AppUtils.isNullOrEmpty(boughtArticleList)) {
                    val articles = fragment.productArticles
                    fragment.binding!!.includedToolbar.progressBar.setVisibility(View.GONE)
                    fragment.binding!!.buttonLayout.setVisibility(View.VISIBLE)
                    fragment.binding!!.buttonLayout.setVisibility(View.VISIBLE)
                    // totalArea and product must already be set when this result arrives, because
                    // a null throws at the !!.
                    val requiredLitres = fragment.calculateAmount(fragment.totalArea!!, fragment.product!!)
                    // Split the required litres over the pack sizes, largest pack first
                    val incomingPackArticles = LinkedHashMap<Double, Pair<String?, Int>?>()
                    val pricedArticles = HashMap<Double, String?>()
                    // totalPackSize counts the litres covered by whole packs, and incomingLitres
                    // is what is still uncovered.
                    var totalPackSize = 0.0
                    var incomingLitres = requiredLitres
                    // Walks articles from the last index down to 0. Example with sizes [1, 4, 10]
                    // and 12.5 L required: 10 takes 1 pack, leaving 2.5. Then 4 takes 0 packs (2.5
                    // / 4 truncates to 0), leaving 2.5. Then 1 takes 2 packs, leaving 0.5, so
                    // totalPackSize is 12.
                    for (i in articles!!.size - 1 downTo 0) {
                        val article = articles[i]
                        val packSizeInLitres = article.packSizeInLitres
                        pricedArticles[packSizeInLitres] = article.articleNumber
                        // Each visited size is recorded in pricedArticles before this check. Sizes
                        // after an exact fit are never visited, so they are absent from the merge
                        // lookup below.
                        if (incomingLitres == 0.0) {
                            break
                        }
                        // This is the number of whole packs of this size that fit, since toInt
                        // truncates. A count of 0 adds no entry, and the modulo below then leaves
                        // incomingLitres unchanged when it is smaller than the pack.
                        val remainder = (incomingLitres / packSizeInLitres).toInt()
                        if (remainder >= 1) {
                            incomingPackArticles[packSizeInLitres] = Pair(article.articleNumber, remainder)
                        }
                        totalPackSize += packSizeInLitres * remainder
                        incomingLitres %= packSizeInLitres
                    }
                    // Top up with one of the smallest pack when the split falls short
                    if (totalPackSize < requiredLitres) {
                        // articles[0] is taken as the smallest pack, and at most one extra pack is
                        // added whatever the shortfall. In the example above 12 < 12.5, so the
                        // size-1 entry goes from 2 to 3 packs and 13 L are offered.
                        val article = articles[0]
                        val smallestPackSize: Double = article.packSizeInLitres
                        if (incomingPackArticles.containsKey(smallestPackSize)) {
                            val num = incomingPackArticles[smallestPackSize]!!.second
                            incomingPackArticles[smallestPackSize] = Pair(article.articleNumber, Integer.valueOf(num + 1))
                        } else {
                            incomingPackArticles[smallestPackSize] = Pair(article.articleNumber, 1)
                        }
                    }
                    // Several packs that add up to an existing pack size are replaced by that pack
                    val resultArticles = LinkedHashMap<Double, Pair<String?, Int>?>()
                    // Each split entry is checked for whether count × size exactly equals a
                    // recorded pack size, using Double compareTo with no tolerance. Example with
                    // sizes [2.5, 5] and 4 L: 5 fits 0 times and 2.5 fits once. The top-up makes
                    // that 2 × 2.5 = 5, which matches key 5, so the result becomes one 5 L pack.
                    for (d in incomingPackArticles.keys) {
                        val numofPacks = (d * incomingPackArticles[d]!!.second!!)
                        var tempKey: Double? = null
                        for (digitsKey in pricedArticles.keys) {
                            if (numofPacks.compareTo(digitsKey!!) == 0) {
                                tempKey = digitsKey
                                break
                            }
                        }
                        if (tempKey != null) {
                            // Each matching entry adds one pack of the matched size. If two
                            // entries match the same size, their packs accumulate on that key.
                            val second = if (resultArticles.containsKey(tempKey)) resultArticles[tempKey]!!.second!! else 0
                            resultArticles[tempKey] = Pair(pricedArticles[tempKey], Integer.valueOf(second + 1))
                        } else {
                            // Entries with no match are copied unchanged and keep the split's
                            // insertion order.
                            resultArticles[d] = incomingPackArticles[d]
                        }
                    }
                    // This list is rebuilt on every result, so events from an earlier calculation
                    // do not carry over.
                    fragment.addToCartEvents = ArrayList()
                    // Prices are shown only when e-commerce is on and every pack size has a price
                    val showPrices = CartViewModel.isEcommerceEnabled(fragment.context) &&
                        resultArticles.keys.all { !PaintCalculatorFragment2.buildPriceMap(it, articles).isEmpty() }
                    // When showPrices is false, labelText is hidden and no prices or add-to-cart
                    // events are produced. An empty resultArticles makes all() true, so showPrices
                    // then depends only on the e-commerce check.
                    if (!showPrices) {
                        fragment.binding!!.labelText.setVisibility(View.INVISIBLE)
                    }
                    var totalLitres = 0.0
                    var totalCost = 0.0
                    // The fragment must be attached to an activity, because activity!! throws
                    // otherwise.
                    val systemService = fragment.activity!!.getSystemService("layout_inflater") as LayoutInflater
                    for (d in resultArticles.keys) {
                        // One row is inflated per result entry and added to buttonLayout in the
                        // map's order.
                        val packBinding = androidx.databinding.DataBindingUtil.inflate(systemService, R.layout.layout_pack_size, fragment.binding!!.buttonLayout, false) as TextTripleBinding
                        val second = resultArticles[d]!!.second
                        val packNo = resultArticles[d]!!.first
                        packBinding.packCount.setText(second.toString())
                        var packSizeLabel: String? = ""
                        // The label comes from the first article whose number matches, ignoring
                        // case. With no match it stays empty.
                        for (article in articles) {
                            if (article.articleNumber.equals(packNo, ignoreCase = true)) {
                                packSizeLabel = article.friendlyPackSize
                                break
                            }
                        }
                        packBinding.packSize.setText(packSizeLabel)
                        if (showPrices) {
                            val prices = PaintCalculatorFragment2.buildPriceMap(d, articles)
                            if (!prices.isEmpty()) {
                                // Only the first entry of the price map is used.
                                val entry = prices.entries.iterator().next()
                                // The displayed price text has its dots replaced by the separator
                                // text from z0.c and is then trimmed.
                                packBinding.packPrice.setText((entry.value as String).replace(".", z0.c(fragment.context, "ecommerce_currencyseparator")).trim())
                                if (entry.key != null && !(entry.key as String).isEmpty()) {
                                    // Cost accumulates as the number v0.r yields for the entry key
                                    // times the pack count; for example, 12.0 with 3 packs adds
                                    // 36.0. A null or empty key adds nothing to totalCost and
                                    // builds no event.
                                    totalCost = java.lang.Double.valueOf(v0.r(fragment.context, entry.key as String)) * second + totalCost
                                    val productId = fragment.product!!.getProductId()
                                    val colourId = fragment.colorUid
                                    // The third argument is true only when colorUid is non-null
                                    // and non-empty.
                                    val contentId = AnalyticsUtils.buildContentId(productId, colourId, colourId != null && !colourId.isEmpty())
                                    val contents = Collections.singletonList(AnalyticsUtils.ContentItem(contentId, 1))
                                    // One event is built per priced pack size, and its content
                                    // item has quantity 1 whatever the pack count.
                                    val event = AddToCartFBEvent()
                                    event.setFbContentList(contents)
                                    event.setProductName(fragment.product!!.getName())
                                    event.setPrice(java.lang.Double.valueOf(v0.r(fragment.context, entry.key as String)))
                                    event.setFriendlyPrice(entry.value as String)
                                    fragment.addToCartEvents.add(event)
                                }
                            }
                        }
                        // Litres are summed over every row, priced or not. In the first example
                        // this gives 10 + 3 = 13.
                        totalLitres = d * second + totalLitres
                        fragment.binding!!.buttonLayout.addView(packBinding.root)
                    }
                    // A final summary row reuses the pack layout. Total litres go in packSize, and
                    // the currency symbol plus total cost go in packPrice only when prices are
                    // shown.
                    val paintModulecalculatorPackUnitB = androidx.databinding.DataBindingUtil.inflate(systemService, R.layout.layout_pack_size, fragment.binding!!.buttonLayout, false) as TextTripleBinding
                    paintModulecalculatorPackUnitB.packSize.setText(v0.u(fragment.context, v0.U(totalLitres)) + z0.c(fragment.context, "paintcalculator_result_paint_unit"))
                    paintModulecalculatorPackUnitB.packSize.setTextAppearance(R.style.Text_Bold_Black)
                    paintModulecalculatorPackUnitB.packSize.setTextSize(14.0f)
                    if (showPrices) {
                        paintModulecalculatorPackUnitB.packPrice.setText((z0.c(fragment.context, "ecommerce_currencysymbol") + v0.U(totalCost).replace(".", z0.c(fragment.context, "ecommerce_currencyseparator")).trim()))
                        paintModulecalculatorPackUnitB.packPrice.setTextAppearance(R.style.Text_Bold_Black)
                        paintModulecalculatorPackUnitB.packPrice.setTextSize(14.0f)
                    }
                    fragment.binding!!.buttonLayout.addView(paintModulecalculatorPackUnitB.root)
                    // The footer becomes visible and clickable only when prices are shown. Its
                    // SelectionClickListener receives resultArticles.
                    if (CartViewModel.isEcommerceEnabled(fragment.context) && showPrices) {
                        fragment.binding!!.footerLayout.setVisibility(View.VISIBLE)
                        fragment.binding!!.footerLayout.setOnClickListener(SelectionClickListener(9, fragment, resultArticles))
                    }
                    val colourName = fragment.selectedColorName
                    // A non-empty selectedColorName takes priority and uses colorRgbHexCode.
                    // Otherwise selectedColor supplies the swatch and label, and with neither set
                    // the colour views are left untouched.
                    if (colourName != null && !colourName.isEmpty()) {
                        fragment.binding!!.arrowImage.setBackgroundColor(fragment.colorRgbHexCode)
                        fragment.binding!!.countText.setText(fragment.selectedColorName)
                        com.facebook.internal.security.b_2.U(fragment.colorRgbHexCode, fragment.selectedColorName)
                        fragment.updateTextColor(fragment.colorRgbHexCode)
                    } else {
                        val color = fragment.selectedColor
                        if (color != null) {
                            fragment.binding!!.arrowImage.setBackgroundColor(kotlin.jvm.internal.Utils.parseHexColor(color.rgb))
                            fragment.binding!!.countText.setText(color.primaryLabel)
                            com.facebook.internal.security.b_2.U(fragment.colorRgbHexCode, fragment.selectedColorName)
                            fragment.updateTextColor(kotlin.jvm.internal.Utils.parseHexColor(color.rgb))
                        }
                    }
                    // A null productToColorFamilies is treated as an empty list. Single-colour
                    // products get a fixed label and no click listener, while others get a
                    // FragmentClickAction with kind 11.
                    if (fragment.isSingleColour(fragment.productToColorFamilies ?: ArrayList())) {
                        fragment.binding!!.statusText.setText(z0.c(fragment.context, "productDetail_OneColourAscProduct"))
                        // This converts 100 dp to pixels, rounded: density 2.75 gives 275 + 0.5,
                        // which truncates to 275.
                        val maxWidth = (fragment.context!!.resources.displayMetrics.density * 100.0f + 0.5f).toInt()
                        fragment.binding!!.statusText.setMaxWidth(maxWidth)
                    } else {
                        fragment.binding!!.statusText.setText(z0.c(fragment.context, "paintcalculator_changecolourbutton"))
                        fragment.binding!!.statusText.setOnClickListener(FragmentClickAction(fragment, 11))
                    }
                }
            }
            8 -> {
                val fragment = target as ProductDetailsFragment
                val hatchResponse = obj as HatchResponse
                // Retailer views appear only for status 200 with a non-empty retailer list.
                // showRetailerList picks either the footer with FragmentClickListener or the
                // header with BuyOnlineClickListener, and both get the retailers and tags. On any
                // other response, updateStoreLocatorVisibility runs only when showRetailerList is
                // false.
                if (hatchResponse.iceleadsInterface.status.toInt() == 200 && !hatchResponse.iceleadsInterface.retailers.retailer.isEmpty()) {
                    val status: Int = hatchResponse.iceleadsInterface.status
                    val retailer = hatchResponse.iceleadsInterface.retailers.retailer
                    val tags = hatchResponse.iceleadsInterface.tags
                    if (status == 200 && retailer != null && retailer.size > 0) {
                        if (fragment.showRetailerList) {
                            fragment.storeBinding.body.setVisibility(View.VISIBLE)
                            fragment.storeBinding.footer.setVisibility(View.VISIBLE)
                            fragment.storeBinding.footer.setOnClickListener(FragmentClickListener(2, fragment, retailer, tags))
                        } else {
                            fragment.storeBinding.header.setVisibility(View.VISIBLE)
                            fragment.storeBinding.header.setOnClickListener(BuyOnlineClickListener(1, fragment, retailer, tags))
                        }
                        fragment.storeBinding.root.findViewById<android.view.View>(R.id.buy_from_retailer).setVisibility(View.VISIBLE)
                    }
                } else if (!fragment.showRetailerList) {
                    fragment.updateStoreLocatorVisibility()
                }
            }
            // Kinds 9 to 11 ignore obj and only show a progress bar, each on a different
            // fragment's binding.
            9 -> (target as ShoppingCartFragment).binding.profileHeader.progressBar.setVisibility(View.VISIBLE)
            10 -> (target as PaymentConfirmationFragment).binding.includedLayout.progressBar.setVisibility(View.VISIBLE)
            11 -> (target as PaymentFragment).binding.toolbarInclude.progressBar.setVisibility(View.VISIBLE)
            12 -> {
                val callback = target as StoreListListener
                // The list is passed on unchanged, including when it is null.
                val stores = obj as List<*>?
                callback.onStoresLoaded(stores)
            }
            13 -> {
                val fragment = target as StoreFinderFragment
                // The cast is to a non-null List, so a null emission throws here.
                val stores = obj as List<*>
                if (!stores.isEmpty()) {
                    fragment.binding.listButton.setVisibility(View.VISIBLE)
                } else {
                    fragment.binding.listButton.setVisibility(View.GONE)
                }
            }
            14 -> {
                (target as com.google.android.gms.tasks.TaskCompletionSource<Any?>).setResult(obj)
            }
            // Ignores obj and resets the cache's field b to an empty Maybe.
            15 -> {
                val cache = target as com.google.firebase.inappmessaging.internal.w
                cache.b = io.reactivex.Maybe.empty<com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2>()
            }
            else -> {
                // Default branch. It only logs whether the campaign or experiment was already
                // impressed, chosen by EnumCompat on campaign.E().
                val campaign = target as com.google.internal.firebase.inappmessaging.v1.b_2
                // The boolean is only logged and nothing else changes. Values of campaign.E()
                // other than the two checked log nothing.
                val impressed = obj as Boolean
                if (EnumCompat.isSame(campaign.E(), 1)) {
                    androidx.fragment.a_2.m(String.format("Already impressed campaign %s ? : %s", campaign.H().C(), impressed))
                } else if (EnumCompat.isSame(campaign.E(), 2)) {
                    androidx.fragment.a_2.m(String.format("Already impressed experiment %s ? : %s", campaign.C().C(), impressed))
                }
            }
        }
    }

    /**
     * Runs on each expiry-date edit, and the Editable is not read. The date is taken from the view
     * and stored in field b of the component's input data. Then k() is called on the card view and
     * the layout's error is cleared.
     */
    override fun onTextChanged(editable: Editable) {
        val cardView = target as CardView
        val date = cardView.c.editTextExpiryDate.getDate()
        val inputData = (cardView.component as com.adyen.checkout.card.h_2).k_3
        inputData.b = date
        cardView.k()
        cardView.c.textInputLayoutExpiryDate.setError(null)
    }

    /**
     * Counts the latch down once per completed task and returns null. The task's success or
     * failure is not checked, so a waiting thread is released either way.
     */
    override fun then(taskFirstCompleted: Task<Any?>): Any? {
        (target as CountDownLatch).countDown()
        return null
    }

    /**
     * Confirm-dialog callback that hands the target profile fragment to
     * UserProfileFragment.goBack.
     */
    override fun c() {
        UserProfileFragment.goBack(target as UserProfileFragment)
    }

    /**
     * Shared by the androidx and RxJava Function interfaces, with kind selecting the mapping.
     * Kinds other than 2 and 3 go to the colour collection view model.
     */
    override fun apply(`object`: Any?): Any? {
        var mVar: Any? = null
        when (kind) {
            2 -> {
                val str = target as String
                val list = `object` as List<Color>
                val arrayList = ArrayList<Any?>()
                for (colorItem in list) {
                    // Keeps the uid of each colour whose primaryLabel equals the target string,
                    // ignoring case. Duplicates are kept, no match gives an Observable of an empty
                    // list, and a null list throws at the cast.
                    if (colorItem.primaryLabel.equals(str, ignoreCase = true)) {
                        arrayList.add(colorItem.uid)
                    }
                }
                mVar = io.reactivex.Observable.just(arrayList)
            }
            3 -> {
                val trendsCollection = target as TrendsCollection
                val list = `object` as List<*>?
                if (AppUtils.isNullOrEmpty(list)) {
                    trendsCollection.setTrendsSubCollectionList(ArrayList<Any>())
                } else {
                    trendsCollection.setTrendsSubCollectionList(list)
                }
                mVar = trendsCollection
            }
            else -> {
                // The target must be a ColourCollectionViewModel. The list, possibly null, goes to
                // onColoursLoaded, and its return value becomes the result.
                val parameter = target as ColourCollectionViewModel
                val list = `object` as List<*>?
                mVar = ColourCollectionViewModel.onColoursLoaded(parameter, list)
            }
        }

        return mVar
    }

}
