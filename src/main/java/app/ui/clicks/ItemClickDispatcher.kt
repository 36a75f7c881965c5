package app.ui.clicks

import android.util.Log
import com.norsazo.model.shoppingcart.cartdetails.LineItem
import com.norsazo.persistance.repository.ProductRepository
import com.norsazo.views.fragments.myorders.ActionTask
import com.norsazo.views.fragments.myorders.OrderDetailsFragment
import com.norsazo.views.fragments.myorders.ResultConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A line of a past order was tapped: the product is looked up; found, its details open
 * (ResultConsumer 0), else the not-available dialog shows (ActionTask 0).
 */
class ItemClickDispatcher(val fragment: OrderDetailsFragment, val kind: Int) {
    fun onItemClick(lineItem: LineItem) {
        val productId = lineItem.productVariant.productId.toString()
        fragment.disposables.add(
            ProductRepository.getInstance(fragment.requireContext()).getProductImage(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ResultConsumer(fragment, lineItem, 0),
                    { error: Throwable -> Log.e("ItemClickDispatcher", "Product lookup failed", error) },
                    ActionTask(0, fragment, lineItem)
                )
        )
    }
}
