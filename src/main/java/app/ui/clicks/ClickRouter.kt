/*
 * Routes view clicks and dialog key events to many screens through one listener class: each
 * ClickRouter holds a target object and an integer action code, and both onClick and onKey pick a
 * branch by that code and cast the target to the type the branch expects. Most branches are thin,
 * dismissing a dialog or sheet and then calling its listener or a navigation method on the target.
 * A few branches do real work: filtering scanner colours by selected collections and rebuilding
 * the results header, saving notes, resetting the product compare mode, and loading colour
 * collections from preferences. Note saving and the per-product collection query use subscribeOn
 * on the IO scheduler and observeOn on the main thread, so their results reach the UI on the main
 * thread.
 */
package app.ui.clicks

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.norsazo.adapters.HomeListAdapter
import com.norsazo.adapters.ArticlesAdapter
import com.norsazo.analytics.AnalyticsClient
import com.norsazo.entity.colors.Color
import com.norsazo.es.procolor.R
import com.norsazo.framework.base.ToastDialog
import com.norsazo.model.ArticlesVideosBySequenceAVModel
import com.norsazo.model.MyPhotosListIdeaDetailItemModel
import com.norsazo.nixcolorscanner.NixScannerFragment
import com.norsazo.nixcolorscanner.ScannerResultsDialog
import com.norsazo.nixcolorscanner.model.ColourItem
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.persistance.repository.productstocolor.ProductsToColorCollectionRepository
import com.norsazo.utils.CallbackDispatcher
import com.norsazo.utils.ColorLoadCallback
import com.norsazo.utils.ResultConsumer2
import com.norsazo.utils.StringUtils
import com.norsazo.viewmodels.fragmentviewmodel.CollectionMapper
import com.norsazo.viewmodels.fragmentviewmodel.NoteTask
import com.norsazo.viewmodels.fragmentviewmodel.SaveNoteTask
import com.norsazo.views.AddNoteBottomSheet
import com.norsazo.views.NewProjectBottomSheet
import com.norsazo.views.TitleDescBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.ScreenClickListener
import com.norsazo.views.fragments.SimpleBottomSheetFragment
import com.norsazo.views.fragments.login.ForgotPasswordFragment
import com.norsazo.views.fragments.multicollection.MultiCollectionBaseFragment
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment
import com.norsazo.views.fragments.myideas.MyProjectsFragment
import com.norsazo.views.fragments.newsarticle.NewsArticleDetailFragment
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorHost
import com.norsazo.views.fragments.products.ProductCompareFragment
import com.norsazo.views.fragments.products.ProductsListFragment
import com.norsazo.views.fragments.shoppingcart.AddressFragment
import com.norsazo.views.fragments.shoppingcart.PaymentFragment
import com.norsazo.views.fragments.stores.StoreFinderFragment
import com.norsazo.views.fragments.userprofile.UserProfileFragment
import com.google.android.gms.internal.measurement.z0

/**
 * Click listener shared by several screens; [action] selects how the click is
 * handled and [target] is the object the handler works on.
 */
class ClickRouter(
    val target: Any,
    val action: Int,
) : View.OnClickListener, DialogInterface.OnKeyListener {

    /**
     * Back on the consent sheets set up by ShowDispatcher: the banner (kind 0) stays until a choice
     * is made, the SDK list (kind 1) and the SDK's preference center (kind 2) close.
     */
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Keys other than back return false, so the dialog handles them in its normal way.
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        // Back is acted on only at ACTION_UP, so the down and up events of one press close a sheet
        // once, not twice.
        if (event.action == KeyEvent.ACTION_UP) {
            // For code 0, or any code other than 1 and 2, nothing runs here, yet the event is
            // still consumed below, so that dialog stays open on back.
            when (action) {
                1 -> (target as ListFragment).close()
                2 -> (target as ConsentSettingsFragment).close()
            }
        }
        // Returning true for both the down and the up event of back keeps the dialog's own back
        // handling from running, so a sheet closes only through the close() calls above.
        return true
    }

    override fun onClick(view: View) {
        // Every branch casts target to the type it expects, so a router built with a target that
        // does not match its code throws ClassCastException when clicked.
        when (action) {
            0 -> {
                val screen = target as ClickableScreen
                screen.handleClick()
            }

            1 -> {
                val giftCardDialog: com.adyen.checkout.dropin.ui.base.c_2 =
                    target as com.adyen.checkout.dropin.ui.giftcard.b_2
                if (giftCardDialog.s0().t()) {
                    giftCardDialog.t0().k()
                } else {
                    giftCardDialog.t0().n()
                }
            }

            2 -> {
                // The target is the clicked home list item; its own data decides whether an
                // article or a video opens.
                val articleData = target as ArticlesVideosBySequenceAVModel
                // The shared adapter listener is the home screen, and for articles its activity
                // must be a MainActivity.
                val callbacks: Fragment = HomeListAdapter.listener as Fragment
                // sequenceType is compared case-sensitively, and values other than "articles" and
                // "videos" make the click do nothing.
                val sequenceType = articleData.sequenceType
                if (sequenceType != "articles") {
                    if (sequenceType == "videos") {
                        StringUtils.openVideo(callbacks.activity, articleData.videoURL)
                    }
                } else {
                    com.facebook.internal.security.b_2.S(articleData.newsArticleTitle)
                    // The article reaches the detail fragment as a parcelable argument under the
                    // key article_model.
                    val articleArgs = Bundle()
                    articleArgs.putParcelable("article_model", articleData)
                    val articleActivity = callbacks.activity as MainActivity
                    val articleFragment = NewsArticleDetailFragment()
                    articleFragment.setArguments(articleArgs)
                    articleActivity.openFragment(articleFragment)
                }
            }

            3 -> {
                val photoItem = target as MyPhotosListIdeaDetailItemModel
                // The photo item is passed unchanged to the listener held statically by
                // ArticlesAdapter.
                ArticlesAdapter.itemClickListener.onIdeaClick(photoItem)
            }

            // Codes 4 and 10 only forward the same clicked view to a listener held as target.
            4 -> { (target as View.OnClickListener).onClick(view) }

            5 -> {
                // The dialog is dismissed first and is then passed on as the argument of the
                // following call.
                val dialog: Dialog = target as ToastDialog
                dialog.dismiss()
                retrofit2.adapter.rxjava2.d_2.e().g(dialog)
            }

            6 -> {
                val scannerResultsDialog = target as ScannerResultsDialog
                scannerResultsDialog.dismiss()
                // The listener, the selected collections and all collections are read from the
                // dialog after it is dismissed.
                val nixScannerListener = scannerResultsDialog.nixScannerListener
                val selectedCollectionList = scannerResultsDialog.selectedCollectionList
                val collectionList = scannerResultsDialog.collectionList
                // The listener must be a NixScannerFragment; when its filter is disabled,
                // dismissing the dialog is the only effect.
                val scannerFragment = nixScannerListener as NixScannerFragment
                if (!scannerFragment.isFilterDisabled) {
                    val colorItemList = scannerFragment.scanResults
                    val filteredColorItems = ArrayList<ColourItem>()
                    // Keep only the scanned colours that belong to a selected collection
                    for (i in colorItemList.indices) {
                        for (j in selectedCollectionList.indices) {
                            // Names are compared ignoring case, and a colour is added once for
                            // each selected collection whose name matches it. Example: scans A in
                            // Classic and B in Modern with classic selected give the list [A].
                            if (selectedCollectionList[j].name.equals(
                                    (colorItemList[i] as ColourItem).colourItem.collectionName,
                                    ignoreCase = true)) {
                                val match = (colorItemList[i] as ColourItem).match
                                val colour: Color = (colorItemList[i] as ColourItem).colourItem
                                // A new ColourItem is built from the scanned item's match and
                                // colour instead of adding the scanned object itself.
                                filteredColorItems.add(ColourItem(match, colour))
                            }
                        }
                    }
                    scannerFragment.updateColourResults(filteredColorItems)
                    // The container is emptied here and the colour results view is added back
                    // further down, once its list holds the filtered colours.
                    scannerFragment.binding.resultsContainer.removeAllViews()
                    val colourResultsView = scannerFragment.colourResultsView
                    // The same adapter is detached and reattached before its colours are replaced
                    // and notifyDataSetChanged is called.
                    colourResultsView.binding.colourList.setAdapter(null)
                    colourResultsView.binding.colourList.setAdapter(colourResultsView.colourAdapter)
                    val colourAdapter = colourResultsView.colourAdapter
                    colourAdapter.colours = filteredColorItems
                    colourAdapter.notifyDataSetChanged()
                    scannerFragment.binding.resultsContainer.addView(scannerFragment.colourResultsView)
                    scannerFragment.currentResults = scannerFragment.collectionResults
                    val collectionText = z0.c(scannerFragment.getContext(), "scanner_results_colour_collections_title")
                    // Example: with 5 collections, 2 selected and titles X and Y, the header reads
                    // "5  X (2  Y)", with two spaces after each number.
                    val headerPart1 = String.format("%d  %s",
                        collectionList.size, collectionText)
                    // The spans below start at this offset and run to the end, so they cover the
                    // joining space and the bracketed selection count, while the first part keeps
                    // the view's default style.
                    val headerBoldPart1Length = headerPart1.length
                    val headerBoldText = z0.c(scannerFragment.getContext(), "scanner_results_selected_collections")
                    val headerPart2 = String.format("(%d  %s)", selectedCollectionList.size, headerBoldText)
                    val headerText = headerPart1 + " " + headerPart2
                    val spTxt = SpannableString(headerText)
                    val color = scannerFragment.getResources().getColor(R.color.nix_secondary_color)
                    spTxt.setSpan(ForegroundColorSpan(color), headerBoldPart1Length, headerText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spTxt.setSpan(StyleSpan(Typeface.NORMAL), headerBoldPart1Length, headerText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The size 12 is in density-independent pixels because the second argument is
                    // true.
                    spTxt.setSpan(AbsoluteSizeSpan(12, true), headerBoldPart1Length, headerText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    scannerFragment.binding.resultsHeaderText.setText(spTxt)
                    // Only the two list sizes are compared; headerPart1 is then set as a plain
                    // String, which replaces the spanned text set just above.
                    if (collectionList.size == selectedCollectionList.size) {
                        // All collections are selected, show the header without the selection count
                        scannerFragment.binding.resultsHeaderText.setText(headerPart1)
                    }
                }
            }

            7 -> {
                val addNoteBottomSheet = target as AddNoteBottomSheet
                // isEdit chooses between updating the sheet's existing note and saving a new one;
                // on both paths secondEditText supplies the name and firstEditText the detail.
                if (addNoteBottomSheet.isEdit) {
                    // The !! throws NullPointerException if the name field's text is null.
                    val editName = addNoteBottomSheet.binding.secondEditText.getText()!!.toString()
                    val editDetail = addNoteBottomSheet.binding.firstEditText.getText().toString()
                    addNoteBottomSheet.note.noteName = editName
                    addNoteBottomSheet.note.noteDesc = editDetail
                    // The edited name and detail are written into the note object before NoteTask
                    // runs, so the task works on the updated note.
                    val editNoteTask = NoteTask(0, addNoteBottomSheet.viewModel, addNoteBottomSheet.note)
                    // The task runs on the IO scheduler and each result is handled on the main
                    // thread by ColorLoadCallback with code 2, the same code the new-note path
                    // uses.
                    val editNotesObservable = io.reactivex.Observable.fromCallable(editNoteTask)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    // the sheet has closed when the note is stored: the toast goes on its activity (as a new note's)
                    val disposable = editNotesObservable.doOnNext(ColorLoadCallback(addNoteBottomSheet, 2)).subscribe()
                    // The subscription is added to the sheet's disposables before the sheet is
                    // dismissed.
                    addNoteBottomSheet.disposables.add(disposable)
                    addNoteBottomSheet.dismiss()
                } else {
                    val noteName = addNoteBottomSheet.binding.secondEditText.getText()!!.toString()
                    val noteDetail = addNoteBottomSheet.binding.firstEditText.getText().toString()
                    // For a new note the task gets the sheet's position and the two texts instead
                    // of a note object.
                    val saveNoteTask = SaveNoteTask(addNoteBottomSheet.viewModel,
                            addNoteBottomSheet.position, noteName, noteDetail)
                    val saveNotesObservable = io.reactivex.Observable.fromCallable(saveNoteTask)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    val disposable = saveNotesObservable.doOnNext(ColorLoadCallback(addNoteBottomSheet, 2)).subscribe()
                    addNoteBottomSheet.disposables.add(disposable)
                    addNoteBottomSheet.dismiss()
                }
            }

            8 -> {
                val titleDescBottomSheet = target as TitleDescBottomSheet
                // The sheet closes before onConfirm runs; with a null listener the click only
                // closes the sheet.
                titleDescBottomSheet.dismiss()
                val clickListener = titleDescBottomSheet.listener
                if (clickListener != null) {
                    clickListener.onConfirm()
                }
            }

            9 -> {
                val simpleBottomSheet = target as SimpleBottomSheetFragment
                // The positive listener runs after the dismissal and receives the view that was
                // clicked.
                simpleBottomSheet.dismiss()
                simpleBottomSheet.positiveListener.onClick(view)
            }

            10 -> { (target as ScreenClickListener).onClick(view) }

            11 -> {
                val bannerFragment = target as BannerFragment
                // The collapsed banner is hidden and the expanded container shown; this method has
                // no branch that reverses it.
                bannerFragment.binding.bannerContainer.setVisibility(View.GONE)
                bannerFragment.binding.expandedContainer.setVisibility(View.VISIBLE)
            }

            12 -> {
                val customDialog: Dialog = target as AlertDialog
                // Handled like code 5, but for an AlertDialog target.
                customDialog.dismiss()
                retrofit2.adapter.rxjava2.d_2.e().g(customDialog)
            }

            13 -> {
                val forgotPasswordFragment: Fragment = target as ForgotPasswordFragment
                // The !! throws if the fragment has no activity; otherwise the back press goes to
                // the activity.
                forgotPasswordFragment.activity!!.onBackPressed()
            }

            14 -> {
                val activity = target as MultiCollectionBaseFragment
                val context: Context? = activity.context
                // Collection names come from the string set colourPaletteCollections; when it is
                // absent, the empty default gives an empty list, which is still passed on.
                val sharedPreferenceManager = SharedPreferenceManager(context, "norsazo_configurations", 0)
                val marketCollections = ArrayList(
                        sharedPreferenceManager.getStringSet("colourPaletteCollections", HashSet()))
                val productId = activity.productId
                // With a product id, collections for that product and market come from the
                // repository, are mapped by CollectionMapper, run on IO and reach ResultConsumer2
                // with code 6 on the main thread.
                if (null != productId) {
                    val viewModel = activity.fragmentViewModel
                    val collectionsObservable = ProductsToColorCollectionRepository.getInstance(viewModel.getAppContext())
                            .getAllCollectionsForProductAndMarket(productId, marketCollections)
                            .map(CollectionMapper(viewModel))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    collectionsObservable.doOnNext(ResultConsumer2(activity, 6)).subscribe()
                } else {
                    // Without a product id the view model supplies the market collections and
                    // CallbackDispatcher with code 9 gets each result; no schedulers are set here,
                    // so threading is whatever that observable already has.
                    val collectionsObservable = activity.fragmentViewModel.getMarketCollections(marketCollections)
                    collectionsObservable.doOnNext(CallbackDispatcher(activity, 9)).subscribe()
                }
            }

            15 -> {
                val ideaDetailsFragment = target as IdeaDetailsFragment
                ideaDetailsFragment.handleBackNavigation()
            }

            16 -> {
                val myProjectsFragment: Fragment = target as MyProjectsFragment
                (myProjectsFragment.activity as MainActivity).isHomeVisible = false
                // The event idea_creation_initiated is logged through AnalyticsClient before the
                // next two calls and before the sheet opens.
                AnalyticsClient.getInstance().logEvent(null, "idea_creation_initiated")
                com.google.android.play.core.appupdate.d_2.K("Project Started", "Click", null)
                com.facebook.internal.security.b_2.c0("new_project_triggered_from", "all_Projects")
                val bottomSheet = NewProjectBottomSheet()
                // The sheet uses the parent fragment's manager, so this fragment must be nested;
                // the !! throws when it has no parent.
                bottomSheet.showSheet(myProjectsFragment.parentFragment!!.getFragmentManager())
            }

            17 -> {
                val alertDialog = target as Dialog
                // Any Dialog target is simply dismissed, with nothing passed on afterwards.
                alertDialog.dismiss()
            }

            18 -> {
                // The host's fragment must be a PaintCalculatorFragment, which receives the
                // selection calculate.
                val paintCalculatorListener = target as PaintCalculatorHost
                (paintCalculatorListener.fragment as PaintCalculatorFragment).emitSelection("calculate")
            }

            19 -> {
                val productCompareFragment = target as ProductCompareFragment
                // Example: products [p1, p2] opens p1, while an empty list or a null first entry
                // pops the back stack instead.
                if (productCompareFragment.products.size >= 1 && productCompareFragment.products[0] != null) {
                    val id = productCompareFragment.products[0]
                    productCompareFragment.openProduct(id)
                } else {
                    productCompareFragment.popStack()
                }
            }

            20 -> {
                val productsListFragment = target as ProductsListFragment
                // These lines put the list back into product selection for comparing: restyled
                // header, select_product_compare title, bottom bar hidden.
                productsListFragment.binding.root.setBackgroundResource(R.drawable.rounded_corner_collection_selector)
                productsListFragment.binding.bottomLayout.setBackgroundResource(R.drawable.cancel_compare_bg)
                productsListFragment.binding.titleText.setTextColor(androidx.core.content.ContextCompat.getColor(productsListFragment.requireContext(), R.color.colorAccent))
                productsListFragment.binding.leftIcon.setImageResource(R.drawable.ic_cancel_compare)
                productsListFragment.binding.titleText.setText(z0.c(productsListFragment.context, "select_product_compare"))
                productsListFragment.binding.titleText.setEnabled(true)
                productsListFragment.binding.bottomLayout.setVisibility(View.GONE)
                val viewModel = productsListFragment.viewModel
                // Both lists are cleared before the flags change and updateCompareMode(false,
                // true) is called, so earlier picks do not carry into the new selection.
                viewModel.selectedProducts.clear()
                viewModel.compareProducts.clear()
                productsListFragment.isSelecting = false
                productsListFragment.isCompareActive = true
                productsListFragment.updateCompareMode(false, true)
            }

            21 -> {
                val addressFragment = target as AddressFragment
                // The address step's own back handling runs, not the activity's.
                addressFragment.onBackPressed()
            }

            22 -> {
                val paymentStage: Fragment = target as PaymentFragment
                // The terms URL is read by key through the fragment's context and then opened from
                // its activity.
                val url = z0.c(paymentStage.getContext(), "ecommerce_paymentstage_termsandconditionsurl")
                StringUtils.openUrl(paymentStage.getActivity(), url)
            }

            23 -> {
                val storeFinderFragment = target as StoreFinderFragment
                // The progress dialog is dismissed before checkNetworkAndLoad(false) starts the
                // reload.
                storeFinderFragment.progressDialog.dismiss()
                storeFinderFragment.checkNetworkAndLoad(false)
            }

            else -> {
                // Every code outside 0 to 23 lands here; the target must be a UserProfileFragment,
                // and nothing happens while its photoDialog is null.
                val photoDialog = (target as UserProfileFragment).photoDialog
                if (photoDialog != null) {
                    photoDialog.show()
                }
            }
        }
    }
}
