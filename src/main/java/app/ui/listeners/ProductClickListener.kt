package app.ui.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.adapters.ProjectProductAdapter
import com.norsazo.entity.myidea.MyIdeaProductDetails

/** A product of an idea opens its details. */
class ProductClickListener(val holder: Any, val position: Int, val kind: Int, val products: List<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        val adapter = (holder as RecyclerView.ViewHolder).bindingAdapter as ProjectProductAdapter
        adapter.listener?.onProductDetails(products[position] as MyIdeaProductDetails)
    }
}
