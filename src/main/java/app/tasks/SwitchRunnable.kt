/*
 * Runs one of eight deferred actions selected by type, each reading param1 and param2 as the
 * objects its branch needs, with unchecked casts that fail at run time on a mismatched pair. The
 * largest branch completes a payment confirmation screen: it fills the order summary, logs
 * purchase analytics for the cart and each line item, builds a reactive pipeline over every
 * purchased item, sends tracking events and can sync contact fields. Other branches pass a
 * response to a callback, queue an app event, re-queue or drop events after a response code,
 * force-send a transport and release a latch, report an experiment, or pass a player error to
 * listeners.
 */
package app.tasks

import android.database.SQLException
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.core.widgets.b_2
import androidx.room.a0
import app.util.text.HtmlUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.norsazo.analytics.AnalyticsManager
import com.norsazo.es.procolor.R
import com.norsazo.model.fbevent.PurchaseFBEvent
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.persistance.repository.productstocolor.ProductsToColorFunctions
import com.norsazo.utils.AppConfig
import com.norsazo.utils.UserDetails
import com.norsazo.viewmodels.fragmentviewmodel.ViewModelFunctions
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.multicollection.CollectionResultConsumer
import com.norsazo.views.fragments.shoppingcart.PaymentConfirmationFragment
import com.norsazo.views.fragments.shoppingcart.PurchasedItemMapper
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.cloudbridge.f_2
import com.google.android.datatransport.Priority
import com.google.android.datatransport.Transport
import com.google.android.datatransport.runtime.ForcedSender
import com.google.android.gms.internal.measurement.z0
import com.google.firebase.abt.AbtException
import com.google.firebase.abt.AbtExperimentInfo
import com.google.firebase.inappmessaging.internal.AbtIntegrationHelper
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * type picks the branch, and any value outside 0 to 6 reaches the player-error branch; param1 and
 * param2 are untyped so one class can carry every branch's argument pair.
 */
class SwitchRunnable(val type: Int, val param1: Any?, val param2: Any?) : Runnable {
    override fun run() {
        when (type) {
            // The response may be null and is handed to the callback unchanged.
            0 -> (param1 as OTCallback).onSuccess(param2 as OTResponse?)
            1 -> {
                val fragment = param1 as PaymentConfirmationFragment
                val cart = param2 as ShoppingCart
                // The progress bar is hidden here and contentLayout is shown only after every
                // summary field is set, so the spinner and the finished summary do not appear
                // together.
                fragment.binding.includedLayout.progressBar.visibility = View.GONE
                // The count is the number of line items, not the summed quantity: three line items
                // with quantity 2 each show 3.
                fragment.binding.textFour.text = String.format(
                    fragment.getString(R.string.added_items),
                    z0.c(fragment.requireContext(), "homepage_total_items"), cart.lineItems.size
                )
                z0.c(fragment.context, fragment.finalMessage)
                val orderMessage = z0.c(fragment.context, fragment.finalMessage)
                // Each literal %d in the message is replaced with the merchant reference as text,
                // so the template needs exactly that placeholder and is not number-formatted.
                fragment.binding.titleText.text = orderMessage.replace("%d", fragment.merchantReference)
                fragment.binding.textTwo.text =
                    String.format("%s ", z0.c(fragment.requireContext(), "ecommerce_totaltitle"))
                fragment.binding.textThree.text =
                    z0.c(fragment.requireContext(), "ecommerce_including_delivery_msg")
                fragment.binding.textOne.text = cart.displayTotal
                fragment.binding.contentLayout.visibility = View.VISIBLE
                val orderNumber = fragment.merchantReference
                try {
                    val bundle = Bundle()
                    bundle.putString("currency", cart.currency)
                    bundle.putDouble("value", cart.total.toDouble())
                    bundle.putString("transaction_id", orderNumber)
                    bundle.putDouble("tax", cart.tax_total.toDouble())
                    bundle.putDouble("shipping", cart.ship_total.toDouble())
                    bundle.putString("coupon", cart.promoCodeValue)
                    // One id is added per line item, so a product bought in two variants appears
                    // twice in the list.
                    val productIds = ArrayList<String>()
                    for (item in cart.lineItems) {
                        productIds.add(item.productVariant.santa_maria_product_id)
                    }
                    bundle.putStringArrayList("items", productIds)
                    AnalyticsManager.getInstance().logEvent(bundle, "purchase")
                } catch (e: Exception) {
                    e.message
                }
                // Each line item gets its own purchased_items event carrying the same transaction
                // id as the purchase event.
                for (item in cart.lineItems) {
                    var optionName = ""
                    // Keeps the name of the last option value whose presentation equals the
                    // variant colour ignoring case; if none matches, optionName stays empty, so
                    // colour Blue and size 4 give "|Blue|4".
                    for (value in item.productVariant.optionValues) {
                        if (value.presentation.equals(item.productVariant.color, ignoreCase = true)) {
                            optionName = value.name
                        }
                    }
                    val bundle = Bundle()
                    bundle.putString("item_id", item.productVariant.santa_maria_product_id.toString())
                    bundle.putString("item_name", item.productVariant.name)
                    bundle.putString(
                        "item_variant",
                        optionName + "|" + item.productVariant.color + "|" + item.productVariant.size
                    )
                    bundle.putString("item_category", "Product")
                    // Quantity and price are stored as strings here, whereas the purchase bundle
                    // stores the totals as doubles.
                    bundle.putString("quantity", item.quantity.toString())
                    bundle.putString("price", item.price)
                    bundle.putString("transaction_id", orderNumber)
                    bundle.putString("color_type", item.productVariant.color)
                    AnalyticsManager.getInstance().logEvent(bundle, "purchased_items")
                }
                // The payment event's currency comes from the value z0.c returns for a fixed key,
                // not from the cart, and its value is the cart total string as is.
                val paymentBundle = BundleFactory.create("currency", z0.c(fragment.context, "firebase_currency_text"))
                paymentBundle.putString("value", cart.total)
                val paymentProductIds = ArrayList<String>()
                for (item in cart.lineItems) {
                    paymentProductIds.add(item.productVariant.santa_maria_product_id)
                }
                paymentBundle.putStringArrayList("items", paymentProductIds)
                AnalyticsManager.getInstance().logEvent(paymentBundle, "add_payment_info")
                // All three lists get one entry per line item, in cart order; they feed the
                // purchase event and the combined observable.
                val interiorOrExterior = ArrayList<Any?>()
                val productNames = ArrayList<Any?>()
                val itemObservables = ArrayList<Observable<*>>()
                for (item in cart.lineItems) {
                    interiorOrExterior.add(item.interiorOrExterior)
                    val santaMariaProductId = item.productVariant.santa_maria_product_id
                    val color = item.productVariant.color
                    val quantity = item.quantity
                    val viewModel = fragment.viewModel
                    val context = fragment.context
                    // The palette collection set is read for each item from the configuration
                    // preferences, defaulting to an empty set, and is passed with the colour to
                    // the searched-colour query.
                    val paletteCollections = SharedPreferenceManager(context, "norsazo_configurations", 0)
                        .getStringSet("colourPaletteCollections", HashSet<String>())
                    val allColorFamilies = viewModel.productsToColorFamilyRepository.getAllColorFamilies(santaMariaProductId)
                    val colorFamilyMapper = ViewModelFunctions(0)
                    val mappedColorFamilies = allColorFamilies.map(colorFamilyMapper)
                    // zip emits only when both sources have emitted, pairing them by position, so
                    // an item whose colour search never emits holds back the combined result built
                    // below.
                    val backgroundScheduler = io.reactivex.schedulers.Schedulers.io()
                    // Pairs the product's colour families with the searched colour, then maps to the purchased item
                    itemObservables.add(
                        Observable.zip(
                            mappedColorFamilies.subscribeOn(backgroundScheduler).observeOn(AndroidSchedulers.mainThread()),
                            viewModel.colorRepository.getAllSearchedColours(color, paletteCollections)
                                .flatMap(a0(color, 2) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>).subscribeOn(backgroundScheduler)
                                .observeOn(AndroidSchedulers.mainThread()),
                            androidx.room.e(1)
                        ).flatMap(PurchasedItemMapper(santaMariaProductId, quantity))
                    )
                    productNames.add(item.productVariant.name)
                }
                // Content type and content are the bracketed list text, so two products named A
                // and B give "[A, B]".
                val purchaseEvent = PurchaseFBEvent()
                purchaseEvent.setContentType(interiorOrExterior.toString())
                purchaseEvent.setContent(productNames.toString())
                purchaseEvent.setTotalPrice(cart.total.toDouble())
                purchaseEvent.setCurrency(cart.currency)
                // The combined zip emits only after every item observable has emitted; for a cart
                // with no line items it completes without emitting, so the consumer never runs.
                val combined = Observable.zip(itemObservables, ProductsToColorFunctions(4))
                val purchaseCallback = CollectionResultConsumer(fragment, cart, purchaseEvent, 1)
                val withNext = combined.doOnNext(purchaseCallback)
                val errorHandler = androidx.room.i_2(12)
                // Subscribing starts the whole pipeline; the result is handled in doOnNext, and
                // the error lambda keeps an error from being treated as unhandled by RxJava.
                withNext.doOnError(errorHandler).subscribe({ }, { })
                // One ecommerce purchase event is sent per order and one purchased-items event per
                // line item, each using a token read from preferences with an empty default.
                Adjust.trackEvent(
                    AdjustEvent(AppConfig(fragment.requireContext()).preferences.getString("adjust_events_ecommerce_purchase", ""))
                )
                for (item in cart.lineItems) {
                    Adjust.trackEvent(
                        AdjustEvent(AppConfig(fragment.requireContext()).preferences.getString("adjust_events_purchased_items", ""))
                    )
                }
                // Contact sync needs the newsletter flag and both b_2.a and b_2.b to be non-null;
                // otherwise no custom fields are set.
                if (fragment.connectivityChecker.isNewsletterEnabled()) {
                    val userDetails = UserDetails.getInstance(fragment.requireContext())
                    val email = SharedPreferenceManager(fragment.requireContext(), "norsazo_preferences", 0)
                        .getString("user_email_id", "")
                    if (b_2.a != null && b_2.b != null) {
                        // Each buffer gathers comma-terminated values across all line items and
                        // skips nulls, so colours Red and Blue give "Red,Blue," with a trailing
                        // comma.
                        val colorCodes = StringBuffer()
                        val variantNames = StringBuffer()
                        val colorOptionIds = StringBuffer()
                        val colorOptionNames = StringBuffer()
                        val colorNames = StringBuffer()
                        for (item in cart.lineItems) {
                            for (value in item.productVariant.optionValues) {
                                // Only option values whose type presentation is Color, in any
                                // letter case, add their names and ids.
                                if (value.optionTypePresentation.equals("Color", ignoreCase = true)) {
                                    if (value.name != null) {
                                        colorOptionNames.append(value.name + ",")
                                    }
                                    if (value.id != null) {
                                        colorOptionIds.append(value.id.toString() + ",")
                                    }
                                }
                            }
                            if (item.productVariant.colorHex != null) {
                                colorCodes.append(item.productVariant.colorHex + ",")
                            }
                            if (item.productVariant.color != null) {
                                colorNames.append(item.productVariant.color + ",")
                            }
                            if (item.productVariant.name != null) {
                                variantNames.append(item.productVariant.name + ",")
                            }
                        }
                        b_2.c("colorCodesOfLastPurchase", colorCodes.toString())
                        b_2.c("colorNamesOfLastPurchase", colorNames.toString())
                        // The date is today's date in the device's default time zone, formatted as
                        // day-month-year.
                        b_2.b.setCustomField(
                            "lastPurchaseDate",
                            SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().time)
                        )
                        b_2.c("productType", variantNames.toString())
                        b_2.c("lastPurchaseSalesChannel", cart.channel)
                        b_2.c("colorIdOfLastPurchase", colorOptionIds.toString())
                        b_2.c("colorCollectionIdOfLastPurchase", colorOptionNames.toString())
                        b_2.d(b_2.b, userDetails, email)
                        Objects.toString(b_2.b)
                        b_2.a.associateLead(b_2.b)
                    }
                }
                // Purchase tracking runs only when the fragment's activity is not null and the
                // checker reports a connection.
                if ((fragment.activity as MainActivity?) != null && fragment.connectivityChecker.isConnected()) {
                    (fragment.activity as MainActivity).lorroviaUtils.trackPurchase("ecommPurchase")
                }
            }
            2 -> {
                // A null in either argument fails its cast before the event is queued.
                val accessTokenAppId = param1 as AccessTokenAppIdPair
                val appEvent = param2 as AppEvent
                // AppEventQueue.add: the event joins its session's queue; the queue is flushed at once past
                // its threshold, else within 15 s (served facebook-core, through its stand-in i_2).
                com.facebook.appevents.i_2.a(accessTokenAppId, appEvent)
            }
            3 -> {
                val responseCode = param1 as Int?
                @Suppress("UNCHECKED_CAST")
                val processedEvents = param2 as List<Nothing>
                // Re-queues the events for a retryable response, giving up after five attempts
                if (!f_2.a_5.contains(responseCode) && f_2.b.contains(responseCode)) {
                    // Once f_2.e reaches 5 the list from f_2.b() is cleared and the count reset;
                    // below 5 the events are re-inserted and the count raised, so five retryable
                    // responses re-queue and the sixth clears.
                    if (f_2.e >= 5) {
                        f_2.b().clear()
                        f_2.e = 0
                    } else {
                        // Inserting at index 0 puts the returned events ahead of anything queued
                        // since, keeping their own order.
                        f_2.b().addAll(0, processedEvents)
                        f_2.e++
                    }
                }
            }
            4 -> {
                val transport = param1 as Transport<*>
                val latch = param2 as CountDownLatch
                // The send blocks this thread; an SQLException is ignored so the latch is still
                // counted down and a thread waiting on it is released.
                try {
                    ForcedSender.sendBlocking(transport, Priority.HIGHEST)
                } catch (ignored: SQLException) {
                }
                latch.countDown()
            }
            5 -> {
                val helper = param1 as AbtIntegrationHelper
                val experiment = param2 as com.google.firebase.inappmessaging.k
                try {
                    // The experiment fields are passed in the order the AbtExperimentInfo
                    // constructor takes them, with C() read as epoch milliseconds by Date.
                    androidx.fragment.a_2.l("Updating active experiment: " + experiment.toString())
                    helper.abTesting.reportActiveExperiment(
                        AbtExperimentInfo(
                            experiment.B(), experiment.G(), experiment.E(),
                            Date(experiment.C()), experiment.F(), experiment.D()
                        )
                    )
                } catch (e: AbtException) {
                    // An AbtException is only logged with its message appended, so a failed report
                    // does not stop the caller.
                    Log.e(
                        "FIAM.Headless",
                        HtmlUtils.newBuilder("Unable to set experiment as active with ABT, missing analytics?\n")
                            .append(e.message).toString()
                    )
                }
            }
            6 -> {
                param1 as com.google.firebase.inappmessaging.internal.k.e
                throw NullPointerException()
            }
            else -> {
                // Every registered listener is told of the error together with the player
                // instance, in iteration order; with no listeners nothing happens.
                val playerHandler = param1 as com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge.YouTubePlayerBridgeCallbacks
                val playerError = param2 as com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
                val iterator = playerHandler.listeners.iterator()
                while (iterator.hasNext()) {
                    iterator.next().onError(playerHandler.getInstance(), playerError)
                }
            }
        }
    }

}
