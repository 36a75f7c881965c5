/*
 * Fills a product detail screen from one loaded state object, or, for any other consumer type,
 * only shows the fragment's bottom container. For type 0 it casts the argument to
 * ProductColorState, stores its product, articles and colour families on the fragment, then
 * inflates one section after another and appends each to binding.detailsSection, so the page shows
 * them in the order of the addView calls. Along the way it writes shared fragment state such as
 * articleIndex, colourPickerEnabled, cartEnabled, analyticsSent and recentlyViewedSaved, which
 * later steps in the same pass read. It also starts two repository subscriptions whose results
 * come back on the main thread and are tracked in the fragment's disposables.
 */
package com.norsazo.views.fragments.products

import android.text.SpannableString
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.common.support.base.actions.ClickAction
import app.util.text.HtmlUtils
import app.ui.clicks.ClickDispatcher7
import app.core.common.support.ui.clicks.ClickDispatcher
import app.ui.clicks.ViewClickListener
import app.ui.listeners.BundleUtils
import com.norsazo.adapters.ActionClickListener
import com.norsazo.adapters.DocumentAdapter
import com.norsazo.adapters.PictogramAdapter
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.analytics.EventLogger
import com.norsazo.databinding.ProductFilterBinding
import com.norsazo.databinding.FragmentProductStorePaintcalcSectionBinding
import com.norsazo.databinding.BottomSheetBaseBinding
import com.norsazo.databinding.BaseColorResultBinding
import com.norsazo.databinding.PanelLayoutBinding
import com.norsazo.databinding.BaseSingleLinearBinding
import com.norsazo.databinding.ProductDetailsPagePriceLayoutBinding
import com.norsazo.databinding.LinearTextBaseBinding
import com.norsazo.databinding.ProductSpecialSectionBinding
import com.norsazo.databinding.ListFooterBinding
import com.norsazo.databinding.ImageTextBinding
import com.norsazo.entity.sku.Article
import com.norsazo.es.procolor.R
import com.norsazo.framework.base.SimpleTextView
import com.norsazo.model.RecentlyViewedItemModel
import com.norsazo.model.RecentlyViewedItemProdColor
import com.norsazo.model.RecentlyViewedItemProduct
import com.norsazo.persistance.repository.TestersRepository
import com.norsazo.persistance.repository.productstocolor.ProductsToColorCollectionRepository
import com.norsazo.utils.BitmapLoader
import com.norsazo.utils.ConnectivityChecker
import com.norsazo.utils.RecentlyViewedHelper
import com.norsazo.utils.StringUtils
import com.norsazo.views.ResultConsumer
import com.norsazo.views.fragments.myideas.MyIdeasActionClickListener
import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.v0
import com.google.android.gms.internal.measurement.z0
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.Collections
import java.util.Comparator

/**
 * The type value picks the branch in accept: 0 builds the whole detail page and every other value
 * only reveals the bottom container. All section state lives on the fragment, so this class keeps
 * no state of its own.
 */
class ProductDetailsConsumer(
        private val fragment: ProductDetailsFragment,
        private val type: Int) : Consumer<Any> {
    /**
     * With type 0, the Kotlin cast throws ClassCastException if arg is not a ProductColorState.
     * The else branch never reads arg.
     */
    override fun accept(arg: Any) {
        when (type) {
            0 -> {
                val state = arg as ProductColorState
                with((fragment)) {
                    com.google.android.play.core.appupdate.d_2.K("Product View", "View", state.product.name)
                    // These fields are set before any section is built, because later steps read
                    // them back; the check near the end reads this.articles, which is the same
                    // list that gets sorted below.
                    products = state.product
                    articles = state.articles
                    colorFamilies = state.colorFamilies
                    // Every inflate in this method uses attachToRoot false, so a section stays off
                    // screen until a later addView call appends it to detailsSection.
                    hazardSectionBinding = DataBindingUtil.inflate(inflater, R.layout.product_hazard_details_product_details_page_section, binding!!.hazardSection, false) as ListFooterBinding
                    linearBinding = DataBindingUtil.inflate(inflater, R.layout.product_details_page_other_description_section, binding!!.detailsSection, false) as BaseSingleLinearBinding
                    var product = state.product

                    // When state.color is null both values stay as empty strings, so the flag
                    // passed to buildEventName below is false and the analytics calls get "" as
                    // the colour name.
                    var colourName: String? = ""
                    var colourFamilyId: String? = ""
                    if (state.color != null) {
                        colourName = state.color?.primaryLabel
                        colourFamilyId = state.color?.uid
                    }
                    com.facebook.internal.security.b_2.n0(ProductDetailsFragment.getProductAnalyticsName(product), product.productId, product.name, colourName)
                    // analyticsSent is a fragment field, so the event is logged once per fragment
                    // instance even if this consumer receives several states; a second emission
                    // skips the whole block.
                    if (!analyticsSent) {
                        // The third argument is true only when the colour uid is non-empty, so a
                        // product opened without a colour builds a different event name than one
                        // opened with a colour.
                        val name = AnalyticsTracker.buildEventName(product.productId, colourFamilyId, !colourFamilyId!!.isEmpty())
                        val eventArray = Collections.singletonList(AnalyticsTracker.AnalyticsEvent(name, 1))
                        AnalyticsTracker.getInstance(context)
                        product.categoryName
                        AnalyticsTracker.logEvent(context, eventArray, product.name, colourName)
                        analyticsSent = true
                    }


                    var product1 = state.product
                    // Header section: Glide loads the packshot image given by BitmapLoader into
                    // thirdImageView, and secondTextView shows the product name.
                    imageTextBinding = DataBindingUtil.inflate(inflater, R.layout.product_image_name_layout, binding!!.detailsSection, false) as ImageTextBinding
                    Glide.with(this@ProductDetailsConsumer.fragment)
                            .load(BitmapLoader.load(context, product1.packshotFilepath))
                            .into(imageTextBinding!!.thirdImageView)
                    imageTextBinding!!.secondTextView.text = product1.name
                    // The slogan appears only when the "showLocalSlogan" preference is true and
                    // the slogan is non-empty; otherwise firstTextView keeps the visibility set in
                    // its layout.
                    if (appSettings!!.preferences.getBoolean("showLocalSlogan", false) && !product1.localSlogan.isEmpty()) {
                        imageTextBinding!!.firstTextView.visibility = VISIBLE
                        imageTextBinding!!.firstTextView.text = product1.localSlogan
                    }
                    binding!!.detailsSection.addView(imageTextBinding!!.root)
                    // secondImageView becomes visible only when this check passes, but its click
                    // listener on the next lines is attached in every case.
                    if (v0.i(context, 1)) {
                        imageTextBinding!!.secondImageView.visibility = VISIBLE
                    }
                    imageTextBinding!!.secondImageView.setOnClickListener(ClickAction(6, this@ProductDetailsConsumer.fragment, product1))
                    imageTextBinding!!.firstImageView.setImageResource(R.drawable.ic_icon_add_to_project)
                    imageTextBinding!!.firstImageView.setOnClickListener(ActionClickListener(3, this@ProductDetailsConsumer.fragment, product1))
                    var product2 = state.product
                    // The price layout is kept in hazardBinding and is added to the page only for
                    // products with ecommEnabled. Its text starts empty and is filled below only
                    // when the chosen pack has a friendlyPrice.
                    hazardBinding = DataBindingUtil.inflate(inflater, R.layout.product_details_page_price_layout, binding!!.detailsSection, false) as ProductDetailsPagePriceLayoutBinding
                    if (product2.ecommEnabled) {
                        hazardBinding.titleText.visibility = VISIBLE
                        hazardBinding.titleText.text = ""
                        binding!!.detailsSection.addView(hazardBinding.root)
                    }
                    var product3 = state.product
                    var colorFamilies = state.colorFamilies
                    var color = state.color
                    var colourModel1 = state.colourModel
                    // The colour section is built only when tintedOrReadyMix is not "Not
                    // Applicable", ignoring case. Otherwise the colour picker is switched off,
                    // which the readymix check in the buy-online step reads later.
                    if (!"Not Applicable".equals(product3.tintedOrReadyMix, ignoreCase = true)) {
                        detailsBinding = DataBindingUtil.inflate(inflater, R.layout.product_color_section_product_detail_page, binding!!.detailsSection, false) as BottomSheetBaseBinding
                        detailsBinding.secondLayout.setBackgroundColor(-1)
                        detailsBinding.imageView.setImageResource(R.drawable.ic_select_colour_exp_icon)
                        detailsBinding.valueView.setTextColor(resources.getColor(R.color.akzo_dark_blue, null))
                        // Three cases, tried in order: a single colour family triggers an async
                        // collection lookup; a selected colour shows its swatch; otherwise the
                        // picker row appears if productColorFamilies is not empty. An empty
                        // colorFamilies list disables the picker and hides the row.
                        if (!StringUtils.isEmpty(colorFamilies)) {
                            if (isSingleColourProduct(colorFamilies)) {
                                var colourFamily = colorFamilies!!.get(0)
                                // The first colour uid of the first family is passed on; the
                                // lookup runs on the io scheduler, ResultConsumer receives the
                                // result on the main thread, and the disposable joins the
                                // fragment's disposables with the tester subscription below.
                                var colourUid = colourFamily.colours.get(0) as String
                                var disposable = ProductsToColorCollectionRepository.getInstance(viewModel!!.appContext())
                                                .getCollectionId(colourFamily.collectionId)
                                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread()).doOnNext(ResultConsumer(this@ProductDetailsConsumer.fragment, colourUid, 3)).subscribe()
                                disposables.add(disposable)
                            } else if (hasColorSelected()) {
                                // State colour values are copied only when no name is set yet, so
                                // a name and colorRgb chosen earlier on the fragment win over the
                                // colour in this state.
                                if (selectedColorName.isNullOrEmpty()) {
                                    colorRgb = kotlin.jvm.internal.Utils.parseHexColor(color.rgb)
                                    selectedColorName = color.primaryLabel
                                }
                                // The logged name and id come from the fragment fields, so they
                                // may come from an earlier selection rather than from state.color.
                                val bundle = BundleUtils.create(
                                        "colour_name", selectedColorName, "colour_id", selectedColorId)
                                EventLogger.instance().logEvent(bundle, "colour_detail_page")
                                detailsBinding.firstLayout.visibility = VISIBLE
                                // The swatch background, the subtitle text and the change-colour
                                // title are set from colorRgb and selectedColorName, and
                                // updateTextColors then adjusts the text against that same
                                // background colour.
                                detailsBinding.firstLayout.setBackgroundColor(colorRgb)
                                detailsBinding.subtitleView.text = selectedColorName
                                var text = z0.c(context, "products_productdetails_changeColour")
                                var ssb = SpannableString(text)
                                detailsBinding.titleView.visibility = VISIBLE
                                detailsBinding.titleView.text = ssb
                                updateTextColors(colorRgb)
                                colourModel1.name
                                // Tapping the change-colour title hands the colour families and
                                // the state's colour model to the listener with mode 1.
                                detailsBinding.titleView.setOnClickListener(MyIdeasActionClickListener(this@ProductDetailsConsumer.fragment,
                                        colorFamilies, colourModel1, 1))
                            } else if (!StringUtils.isEmpty(productColorFamilies) &&
                                    !StringUtils.isEmpty(productColorFamilies)) {
                                // With no single family and no selected colour, the picker row is
                                // shown and its clicks go to the dispatcher with code 17.
                                detailsBinding.secondLayout.visibility = VISIBLE
                                detailsBinding.secondLayout.setOnClickListener(ClickDispatcher7(this@ProductDetailsConsumer.fragment, 17))
                            }
                        } else {
                            colourPickerEnabled = false
                            detailsBinding.secondLayout.visibility = GONE
                        }
                        binding!!.detailsSection.addView(detailsBinding.root)
                    } else {
                        colourPickerEnabled = false
                    }
                    // The quantity and pack-size section is always added, right after the optional
                    // colour section.
                    bottomBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_quantity_paintcalc_section, binding!!.detailsSection, false) as ProductFilterBinding
                    binding!!.detailsSection.addView(bottomBinding.root)
                    var articles = state.articles
                    // This sorts the list in place by pack size. It is the same list object
                    // already stored in the fragment's articles field, so chip indexes and
                    // articleIndex both count in ascending pack-size order.
                    Collections.sort(articles, Comparator.comparing(Article::getPackSizeInLitres))
                    // With an empty articles list the header is hidden, no chips are built, no
                    // price is set and articleIndex keeps its previous value.
                    if (articles.size > 0) {
                        bottomBinding.headerLayout.visibility = VISIBLE
                        // The pick falls back to index 0, the smallest pack, when no
                        // friendlyPackSize matches selectedSize. Otherwise the first match
                        // wins, ignoring case. For example, with sorted sizes "1L", "2.5L" and
                        // "5L" and selectedSize "2.5l", articlePos is 1.
                        var articlePos = 0;
                        for (i in 0..articles.size - 1) {
                            if (articles.get(i).friendlyPackSize.equals(selectedSize, ignoreCase = true)) {
                                articlePos = i
                                break
                            }
                        }
                        articleIndex = articlePos
                        // The hazard section and the price follow the chosen pack. The price
                        // changes only when friendlyPrice is non-null, so a pack without a price
                        // leaves the empty text set earlier.
                        showHealthSafetySection(articles.get(articlePos))
                        if (articles.get(articlePos).friendlyPrice != null) {
                            hazardBinding.titleText.visibility = VISIBLE
                            hazardBinding.titleText.text = articles.get(articlePos).friendlyPrice
                        }
                        for (index in 0..articles.size - 1) {
                            var article = articles.get(index)
                            var packSize = article.friendlyPackSize
                            var price = article.friendlyPrice
                            // One chip per article is built in sorted order and styled from
                            // CustomChipChoiceStyle through a ChipDrawable; the minimum
                            // touch-target size is turned off.
                            var chip = Chip(requireContext(), null)
                            var chipChoiceDrawable = ChipDrawable.createFromAttributes(requireContext(), null, 0, R.style.CustomChipChoiceStyle)
                            chip.setChipDrawable(chipChoiceDrawable)
                            chip.setEnsureMinTouchTargetSize(false)
                            chip.text = packSize
                            // The chip of the chosen pack starts checked.
                            if (index == articlePos) {
                                chip.isChecked = true
                            }
                            // With one article the chip is still checked, because articlePos is 0,
                            // but it cannot be checked or unchecked by the user.
                            if (articles.size == 1) {
                                chip.isCheckable = false
                            }
                            // Each listener gets the chip's index, its price and the sorted list,
                            // so the index it reports matches a position in articles.
                            chip.setOnCheckedChangeListener(CanSizeCheckedListener(this@ProductDetailsConsumer.fragment, index, price, articles))
                            bottomBinding.chipGroup.addView(chip)
                        }

                    } else {
                        bottomBinding.headerLayout.visibility = GONE
                    }
                    // The store and paint-calculator panels come next; linearPanels is read again
                    // by the store-locator check and near the end, where secondPanel is hidden.
                    linearPanels = DataBindingUtil.inflate(inflater, R.layout.fragment_product_store_paintcalc_section, binding!!.detailsSection, false) as FragmentProductStorePaintcalcSectionBinding
                    binding!!.detailsSection.addView(linearPanels!!.root)
                    var product4 = state.product
                    var allArticles = state.articles
                    var allColorFamilies = state.colorFamilies
                    var colourModel = state.colourModel
                    storeBinding = DataBindingUtil.inflate(inflater, R.layout.product_details_page_market_section_layout, binding!!.detailsSection, false) as PanelLayoutBinding
                    // With buy-online on, the articles are saved when the product is not tinted,
                    // when a colour is selected, or when it is ready-mixed and the picker is off.
                    // For example, "Ready Mixed" with no colour families sets colourPickerEnabled
                    // false above and is saved; with families and no selection it is not.
                    if (buyOnlineEnabled) {
                        if (("Not Applicable".equals(product4.tintedOrReadyMix, ignoreCase = true) || hasColorSelected())) {
                            saveProductWithArticles(allArticles)
                        } else {
                            if ((product4.tintedOrReadyMix.equals("ReadyMix", ignoreCase = true)
                                    || product4.tintedOrReadyMix.equals("Ready Mixed", ignoreCase = true)) && !colourPickerEnabled) {
                                saveProductWithArticles(allArticles)
                            }
                        }
                    }
                    // The add-to-cart control needs both app-level ecommerce support and the
                    // product's ecommEnabled flag. cartEnabled is written in both branches, so it
                    // always matches this state.
                    if (ecommerceSupported && product4.ecommEnabled) {
                        cartEnabled = true
                        storeBinding.content.visibility = VISIBLE
                        storeBinding.content.setOnClickListener(AddToCartClickListener((this@ProductDetailsConsumer.fragment), product4, allArticles, allColorFamilies, colourModel))
                    } else {
                        cartEnabled = false
                    }
                    binding!!.detailsSection.addView(storeBinding.root)

                    val connectivityChecker = ConnectivityChecker(context)
                    // When the "storeLocatorEnabled" preference is off, the fourth panel is hidden
                    // and secondPanel's start margin is set to zero.
                    if (connectivityChecker.preferences.getBoolean("storeLocatorEnabled", false)) {
                        linearPanels!!.fourthPanel.visibility = VISIBLE
                        linearPanels!!.fourthPanel.setOnClickListener(ClickDispatcher(this@ProductDetailsConsumer.fragment, 13)
                        )
                    } else {
                        linearPanels!!.fourthPanel.visibility = GONE
                        var layoutParams = linearPanels!!.secondPanel.layoutParams as LinearLayout.LayoutParams
                        layoutParams.marginStart = 0;
                        linearPanels!!.secondPanel.layoutParams = layoutParams
                    }
                    var product5 = state.product
                    var documents = state.documents
                    var datasheets = state.datasheets
                    var keySellingPoints = state.keySellingPoints
                    // Description section: excellentText and goodText are shown only when the
                    // short description is non-empty, and goodText carries that description.
                    val descriptionSection = DataBindingUtil.inflate(inflater, R.layout.product_descripton_product_details_page_section, binding!!.detailsSection, false) as BaseColorResultBinding
                    if (product5.shortDescription.length > 0) {
                        descriptionSection.excellentText.visibility = VISIBLE
                        descriptionSection.goodText.visibility = VISIBLE
                        descriptionSection.goodText.text = product5.shortDescription
                    }

                    val checker = ConnectivityChecker(context)
                    // Pictograms appear in a five-column grid only when the
                    // "productDescriptionIconsEnabled" preference is on and there is at least one
                    // document.
                    if (checker.preferences.getBoolean("productDescriptionIconsEnabled", false)) {
                        if (documents != null && documents.size > 0) {
                            val layoutManager = GridLayoutManager(context, 5)
                            descriptionSection.recyclerView.visibility = VISIBLE
                            descriptionSection.recyclerView.layoutManager = layoutManager
                            descriptionSection.recyclerView.adapter = PictogramAdapter(documents)
                        }
                    }

                    // Datasheets are inflated with a null parent, so the attachToRoot flag has no
                    // effect and the view is added by hand to contentLayout. The fragment's
                    // documents field and documentAdapter keep the list and the isExpanded state
                    // for later toggles.
                    if (datasheets != null && datasheets.size > 0) {
                        descriptionSection.secondaryText.visibility = VISIBLE
                        descriptionSection.contentLayout.visibility = VISIBLE
                        val view = inflater.inflate(R.layout.layout_product_datasheets_recyclerview, null, true)
                        val recyclerView = view.findViewById<RecyclerView?>(R.id.document_datasheet_rv)
                        this.documents = datasheets
                        documentAdapter = DocumentAdapter((this@ProductDetailsConsumer.fragment), datasheets, isExpanded)
                        val layoutmanager = LinearLayoutManager(context)
                        recyclerView!!.layoutManager = layoutmanager
                        recyclerView!!.setHasFixedSize(false)
                        recyclerView!!.adapter = documentAdapter
                        val showmore = view.findViewById<SimpleTextView?>(R.id.show_more_tv_)
                        // "Show more" is visible only above five datasheets: six shows it, five
                        // hides it. The toggle listener is attached either way.
                        if (datasheets.size > 5) {
                            showmore!!.visibility = VISIBLE
                            updateShowMoreButtonText(showmore)
                        } else {
                            showmore!!.visibility = GONE
                        }
                        showmore!!.setOnClickListener(
                                (ToggleClickListener((this@ProductDetailsConsumer.fragment), showmore))
                        )
                        descriptionSection.contentLayout.addView(view)
                    }

                    // Each key selling point becomes one inflated row with its description, added
                    // to buttonsLayout in list order.
                    if (keySellingPoints != null && keySellingPoints.size > 0) {
                        descriptionSection.primaryText.visibility = VISIBLE
                        descriptionSection.buttonsLayout.visibility = VISIBLE
                        for (xsp in keySellingPoints) {
                            var desc = xsp.description
                            var view = inflater.inflate(R.layout.item_key_selling_point_view, null, true)
                            val descTv = view.findViewById<SimpleTextView>(R.id.tv_product_page_key_selling_point_desc)
                            descTv!!.text = desc
                            descriptionSection.buttonsLayout.addView(view)
                        }
                    }
                    binding!!.detailsSection.addView(descriptionSection.root)
                    var product6 = state.product
                    var articles1 = state.articles
                    var specialsectionBinding = DataBindingUtil.inflate(inflater, R.layout.product_details_page_special_section_parent, binding!!.detailsSection, false) as ProductSpecialSectionBinding
                    var productInfoSection = DataBindingUtil.inflate(inflater, R.layout.product_details_page_product_info_section, binding!!.detailsSection, false) as LinearTextBaseBinding
                    val coverage = product6.coverage
                    val finish = product6.sheen
                    val dryTime = product6.attributes.dryingTime
                    product6.attributes.coats
                    val touchDryingTime = product6.dryingTimeTouchDry
                    val use = product6.usageDescription
                    val composition = product6.composition

                    /*Technical details*/
                    if (touchDryingTime != null || dryTime != null || coverage != null) {
                        specialsectionBinding.sectionTitle.visibility = VISIBLE
                        specialsectionBinding.sectionTitle.text = z0.c(context, "akzo_products_productdetails_technical")
                        specialsectionBinding.sectionContainer.visibility = VISIBLE
                    }
                    if (!touchDryingTime.isNullOrEmpty()) {
                        val dryTimeView: View = ProductDetailsFragment.createSpecialSectionRow(inflater, R.drawable.ic_icon_touch_dry, z0.c(context, "akzo_products_productdetails_dryingtouch"), touchDryingTime!!)
                        specialsectionBinding.sectionContainer.visibility = VISIBLE
                        specialsectionBinding.sectionContainer.addView(dryTimeView)
                    }
                    if (!dryTime.isNullOrEmpty()) {
                        val dryingTimeView: View = ProductDetailsFragment.createSpecialSectionRow(inflater, R.drawable.ic_icon_drying_time, z0.c(context, "akzo_products_productdetails_dryingrecoat"), dryTime!!)
                        specialsectionBinding.sectionContainer.visibility = VISIBLE
                        specialsectionBinding.sectionContainer.addView(dryingTimeView)
                    }
                    if (!coverage.isNullOrEmpty()) {
                        val coverageView: View = ProductDetailsFragment.createSpecialSectionRow(inflater, R.drawable.ic_icon_coverage, z0.c(context, "akzo_products_productdetails_coverage"), coverage!!)
                        specialsectionBinding.sectionContainer.visibility = VISIBLE
                        specialsectionBinding.sectionContainer.addView(coverageView)
                    }

                    /*Product details*/
                    if (use != null || finish != null || composition != null) {
                        productInfoSection.textView.text = z0.c(context, "akzo_products_productdetails_productinfo")
                    }

                    if (!use.isNullOrEmpty()) {
                        val view: View = ProductDetailsFragment.createSpecialSectionRow(inflater, R.drawable.ic_icon_coats, z0.c(context, "product_details_use"), use!!)
                        productInfoSection.container.addView(view)
                    }
                    if (!finish.isNullOrEmpty()) {

                        val finishView: View = ProductDetailsFragment.createSpecialSectionRow(inflater, R.drawable.ic_icon_finish, z0.c(context, "akzo_products_productdetails_finish"), finish!!)
                        productInfoSection.container.addView(finishView)
                    }
                    if (!composition.isNullOrEmpty()) {
                        val compositionView: View = ProductDetailsFragment.createSpecialSectionRow(inflater, R.drawable.ic_icon_composition_product_details, z0.c(context, "productDetail_compositionTitle"), composition!!)
                        productInfoSection.container.addView(compositionView)
                    }
                    /*Pack size*/
                    if (articles1 != null && articles1.size > 0) {
                        val sb = StringBuilder()
                        for (article in articles1) {
                            sb.append(article.friendlyPackSize).append(", ")
                        }
                        if (sb.length > 3) {
                            val buffer = sb.substring(0, sb.length - 2)
                            val changedSB = StringBuilder(buffer)
                            val imageView: View = ProductDetailsFragment.createSpecialSectionRow(inflater,
                                    R.drawable.ic_icon_packsizes, z0.c(context, "akzo_products_productdetails_packsizes"), changedSB.toString())
                            productInfoSection.container.addView(imageView)
                        }
                    }
                    // The technical section goes before the product-info section on the page.
                    binding!!.detailsSection.addView(specialsectionBinding.root)
                    binding!!.detailsSection.addView(productInfoSection.root)
                    var product7 = state.product
                    // linearBinding is inflated again here, replacing the instance set at the
                    // start, and this new instance is the one added to the page below.
                    linearBinding = DataBindingUtil.inflate(inflater, R.layout.product_details_page_other_description_section, binding!!.detailsSection, false) as BaseSingleLinearBinding
                    val preparing = product7.attributes.surfaceDescription
                    val storing = product7.attributes.storage
                    val painting = product7.applicationDescription
                    val cleaning = product7.attributes.cleaning
                    val disposing = product7.attributes.disposal

                    /*preparing*/if (!preparing.isNullOrEmpty()) {
                    val view = ProductDetailsFragment.createDescriptionRow(inflater, z0.c(context, "akzo_products_productdetails_preparing"), preparing!!)
                    linearBinding!!.linearLayout.addView(view)
                }
                    if (!painting.isNullOrEmpty()) {
                    val view = ProductDetailsFragment.createDescriptionRow(inflater, z0.c(context, "akzo_products_productdetails_painting"), painting!!)
                    linearBinding!!.linearLayout.addView(view)
                }
                    if (!storing.isNullOrEmpty()) {
                        val view = ProductDetailsFragment.createDescriptionRow(inflater, z0.c(context, "akzo_products_productdetails_storing"), storing!!)
                        linearBinding!!.linearLayout.addView(view)
                    }
                    if (!cleaning.isNullOrEmpty()) {
                        val view = ProductDetailsFragment.createDescriptionRow(inflater, z0.c(context, "akzo_products_productdetails_cleaning"), cleaning!!)
                        linearBinding!!.linearLayout.addView(view)
                    }

                    if (!disposing.isNullOrEmpty()) {
                        val view = ProductDetailsFragment.createDescriptionRow(inflater, z0.c(context, "akzo_products_productdetails_disposing"), disposing!!)
                        linearBinding!!.linearLayout.addView(view)
                    }
                    // This shows hazard details again, this time for articleIndex in the
                    // sorted list. It runs after the pack-size choice above, so the hazard section
                    // ends up showing this index's article.
                    if (this.articles!!.size > 0) {
                        showHealthSafetySection(this.articles!!.get(articleIndex))
                    }
                    binding!!.detailsSection.addView(linearBinding!!.root)
                    // The quantity buttons get their listeners, and titleView shows the fragment's
                    // current quantity as text.
                    bottomBinding.startIcon.setOnClickListener(QuantityClickListener((this@ProductDetailsConsumer.fragment), 0))
                    bottomBinding.endIcon.setOnClickListener(ViewClickListener((this@ProductDetailsConsumer.fragment), 21))
                    bottomBinding.titleView.text = HtmlUtils.newBuilder("").append(quantity).toString()
                    // secondPanel is hidden after any margin change made in the store-locator
                    // step.
                    linearPanels!!.secondPanel.setVisibility(GONE)
                    // TesterSubscriber receives the whole state, and the subscriber object itself
                    // goes into disposables, since subscribe(subscriber) returns nothing to keep.
                    val subscriber = TesterSubscriber((this@ProductDetailsConsumer.fragment), state)
                    TestersRepository.getInstance(viewModel!!.appContext())
                            .getAllTesters()
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(subscriber)
                    disposables.add(subscriber)
                    // The recently viewed entry is written once per fragment and only while
                    // context is non-null. With a colour selected, its id joins product id and
                    // colour uid with "|", so "P1" and "C9" give "P1|C9", stored with kind 2;
                    // without a colour the plain product is stored with kind 1.
                    if (!recentlyViewedSaved && context != null) {
                        recentlyViewedSaved = true
                        com.facebook.internal.security.b_2.k0("product", state.product.productId)
                        val itemModel: RecentlyViewedItemModel
                        if (hasColorSelected()) {
                            var recentlyViewedItemProdColor = RecentlyViewedItemProdColor(
                                    state.product.productId + "|" + state.color.uid,
                                    state.product.packshotFilepath,
                                    state.color.uid,
                                    state.product.name,
                                    state.color.rgb,
                                    state.color.collectionId)
                            itemModel = RecentlyViewedItemModel(2, hasColorSelected(), recentlyViewedItemProdColor);
                        } else {
                            var recentlyViewedItemProduct = RecentlyViewedItemProduct(
                                    state.product.productId,
                                    state.product.name,
                                    state.product.packshotFilepath
                            )
                            itemModel = RecentlyViewedItemModel(1, hasColorSelected(), recentlyViewedItemProduct)
                        }
                        RecentlyViewedHelper.save(context, recentlyViewedKey, itemModel)
                    }
                }
            }
            else -> {
                // Every type other than 0 ignores the argument and only makes bottomContainer
                // visible.
                fragment.binding!!.run {
                    bottomContainer.visibility = VISIBLE
                }
            }
        }

    }
}
