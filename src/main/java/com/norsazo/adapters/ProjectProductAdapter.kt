/*
 * Lists an idea's products in one of two layouts chosen by listItem.type: the view-all layout or
 * the standard one. The holder's init binds the item layout and, for view-all rows, builds a
 * share/delete option list and shows the fourth action container instead of the second.
 * onBindViewHolder then points the holder's image, name, swatch and actionLayout at the matching
 * views before using them. Each row shows either a Glide-loaded packshot or a not-available panel,
 * plus a colour swatch when the product has a colour.
 */
package com.norsazo.adapters

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.NotAvailableClickListener
import app.ui.listeners.ProductClickListener
import com.norsazo.databinding.ColourSelectionBinding
import com.norsazo.entity.myidea.MyIdeaProductDetails
import com.norsazo.es.procolor.R
import com.norsazo.model.ProjectProductListItem
import com.norsazo.model.ViewMoreListItem
import com.norsazo.utils.BitmapLoader
import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.z0
import kotlin.jvm.internal.Utils

class ProjectProductAdapter(val products: List<MyIdeaProductDetails>,
                            @JvmField val listener: ProjectProductAdapter.ProductActionListener?,
                            val listItem:ProjectProductListItem?
                            ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Binding of the most recently created view holder, shared by the adapter
    lateinit var binding: ColourSelectionBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType:Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_item_project_product_view, parent, false)
        val holder: ProductViewHolder = ProductViewHolder(view)
        holder.setIsRecyclable(false)
        return holder
    }

    /**
     * Writes through the binding attached to this position's holder.
     * listItem cannot be null here because getItemCount returns 0 in that case.
     */
    override fun onBindViewHolder(parent:RecyclerView.ViewHolder, position:Int) {
        val holder = parent as ProductViewHolder
        val binding = DataBindingUtil.getBinding<ColourSelectionBinding>(holder.itemView)!!
        val productItem = products
        // This choice fixes which half of the shared layout the row uses; only view-all rows also
        // get a ProductClickListener on ivSecond, created with code 1.
        if(listItem!!.type == ProjectProductListItem.ViewType.PRODUCT_LIST_VIEW_ALL.viewTypeId){
            holder.image = binding.ivThird
            holder.name = binding.tvFourth
            holder.swatch = binding.llThird
            holder.actionLayout = binding.llFourth
            binding.ivSecond.setOnClickListener(ProductClickListener(holder, position, 1, productItem))
        }else {
            holder.image = binding.ivFirst
            holder.name = binding.tvSecond
            holder.swatch = binding.llFirst
            holder.actionLayout = binding.llSecond
        }

        holder.name!!.text = productItem[position].productName
        // A packshot counts as present only when the path is non-null and non-empty; the matching
        // image container is then shown and the others hidden before Glide loads into the image
        // view picked above.
        if (productItem[position].packShotFilepath != null && !productItem[position].packShotFilepath.isEmpty()) {
            if (listItem.type == ProjectProductListItem.ViewType.PRODUCT_LIST_VIEW_ALL.viewTypeId){
                binding.rlThird.setVisibility(View.GONE)
                binding.rlFirst.setVisibility(View.GONE)
                binding.rlFourth.setVisibility(View.VISIBLE)
                binding.rlSecond.setVisibility(View.GONE)
            }else{
                binding.rlThird.setVisibility(View.GONE)
                binding.rlFirst.setVisibility(View.GONE)
                binding.rlFourth.setVisibility(View.GONE)
                binding.rlSecond.setVisibility(View.VISIBLE)
            }

            Glide.with(holder.itemView.context)
                .load(BitmapLoader.getImageSource(holder.itemView.context, productItem[position].getPackShotFilepath()))
                .into(holder.image!!)


        } else {
            // With no packshot, view-all rows swap rlFourth for rlThird and get a
            // NotAvailableClickListener, while standard rows swap rlSecond for rlFirst with no
            // listener.
            if (listItem.type == ProjectProductListItem.ViewType.PRODUCT_LIST_VIEW_ALL.viewTypeId){
                binding.rlFourth.setVisibility(View.GONE)
                binding.rlThird.setVisibility(View.VISIBLE)
                binding.ivFourth.setOnClickListener(NotAvailableClickListener(holder, productItem, position))
                binding.tvThird.setText(z0.c(holder.itemView.context, "homepage_product_not_available"))
            }else{
                binding.rlSecond.setVisibility(View.GONE)
                binding.rlFirst.setVisibility(View.VISIBLE)
                binding.tvFirst.setText(z0.c(holder.itemView.context, "homepage_product_not_available"))
            }

        }

        // The swatch appears only for products with a colorUid, and its background must be a
        // GradientDrawable or the cast throws ClassCastException.
        if (productItem[position].colorUid != null) {
                holder.swatch!!.visibility = (View.VISIBLE)
            (holder.swatch!!.getBackground() as GradientDrawable).setColor(Utils.parseHexColor(
                    productItem[position].colourRgb))
        } else {
            holder.swatch!!.visibility = (View.GONE)
        }

        // actionLayout is lateinit, so this line relies on one of the branches at the top having
        // assigned it.
        holder.actionLayout.setOnClickListener(IdeaProductClickListener(holder, productItem, position))
    }

    override fun getItemCount(): Int {
        // PRODUCT_LIST caps the row count at 12, so 20 products give 12 rows and 5 give 5; any
        // other type shows every product, and a null listItem shows none.
        return listItem?.let {
            if(it.type == ProjectProductListItem.ViewType.PRODUCT_LIST.viewTypeId) Math.min(products.size, 12) else products.size
        } ?: 0
    }

    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField val owner: ProjectProductAdapter = this@ProjectProductAdapter
        var image: ImageView? = null
        var name: TextView? = null
        var swatch: LinearLayout? = null
        lateinit var actionLayout: LinearLayout
        /** The options of a saved product's "more" icon (the view-all list). */
        var menuOptions = ArrayList<ViewMoreListItem>()


        init {
            binding = DataBindingUtil.bind(itemView)!!
            // The layout type is fixed once per holder here; non-recyclable holders and
            // per-position view types keep these visibilities from carrying over to another row.
            if(listItem!!.type == ProjectProductListItem.ViewType.PRODUCT_LIST_VIEW_ALL.viewTypeId){


                // The list is built locally and then assigned to the property; standard rows keep
                // the property's initial empty list.
                val menuOptions = ArrayList<ViewMoreListItem>()
                menuOptions.add(ViewMoreListItem(ViewMoreListItem.ViewType.SHARE.viewTypeId))
                menuOptions.add(ViewMoreListItem(ViewMoreListItem.ViewType.DELETE.viewTypeId))
                this.menuOptions = menuOptions

                binding.llSecond.setVisibility(View.GONE)
                binding.llFourth.setVisibility(View.VISIBLE)
            }else{

                binding.llFourth.setVisibility(View.GONE)
                binding.llSecond.setVisibility(View.VISIBLE)
            }


        }
    }

    /**
     * Each position is its own view type, matching the per-position holders created above.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    public override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface ProductActionListener {
        fun onProductSelected(product: MyIdeaProductDetails?)
        /**
         * The empty default body means implementers need to override only onProductSelected.
         */
        fun onProductDetails(product: MyIdeaProductDetails?){
        }
    }

}
