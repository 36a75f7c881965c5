/*
 * Opens the options sheet of the tapped saved product, taking the product at position and an idea
 * record built from the AddedProductsFragment that owns the adapter.
 */
package app.ui.listeners

import android.view.View
import com.norsazo.adapters.ProjectProductAdapter
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.entity.myidea.MyIdeaProductDetails
import com.norsazo.views.MoreOptionsBottomSheet
import com.norsazo.views.fragments.AddedProductsFragment

/** The "more" icon of a product saved to a project (its products list) opens the product's options. */
class ProductClickListener(val holder: Any, val position: Int, val kind: Int, val products: List<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        val productHolder = holder as ProjectProductAdapter.ProductViewHolder
        val fragment = productHolder.owner.listener as AddedProductsFragment
        // The record holds the fragment's idea id, name and space key.
        val idea = MyIdeaName()
        idea.ideaId = fragment.ideaId
        idea.ideaName = fragment.ideaName
        idea.spaceId = fragment.spaceKey
        // The sheet goes to the fragment manager of the fragment's parent, not to the fragment's
        // own.
        MoreOptionsBottomSheet(productHolder.menuOptions, products[position] as MyIdeaProductDetails, idea, fragment.ideaId)
            .show(fragment.requireParentFragment().parentFragmentManager, "ViewMoreBottomSheet")
    }
}
