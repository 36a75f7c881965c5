/*
 * Shows a grid of colour cells, one per MyIdeaColourDetails, each tinted with its RGB value and
 * captioned with its underlined primary label. onCreateViewHolder inflates a cell, and the
 * ColourViewHolder init binds its layout into the adapter's shared binding field. onBindViewHolder
 * then reads the binding back from the item view, fills the label and background, and attaches
 * separate click listeners to the cell and to its label. Holders are marked non-recyclable, and
 * every position reports its own view type and id.
 */
package com.norsazo.adapters

import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.ColourLabelClickListener
import com.norsazo.databinding.LabelBinding
import com.norsazo.entity.myidea.MyIdeaColourDetails
import com.norsazo.es.procolor.R
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment
import kotlin.jvm.internal.Utils

class ColourGridAdapter(val colours: List<MyIdeaColourDetails?>,
                        listener: IdeaDetailsFragment?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val listener: ColourListener? = listener

    // Binding of the most recently created view holder, shared by the adapter
    lateinit var binding: LabelBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType:Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_color_grid_view, parent, false)
        val holder: ColourViewHolder = ColourViewHolder(view)
        holder.setIsRecyclable(false)
        return holder
    }

    override fun onBindViewHolder(parent:RecyclerView.ViewHolder, position:Int) {
        val holder = parent as ColourViewHolder
        // Reads the binding attached to this holder's view rather than the shared field, which
        // holds whichever holder was created last.
        val binding = DataBindingUtil.getBinding<LabelBinding>(holder.itemView)!!

        binding.labelText.text = colours[position]!!.colourPrimaryLabel
        binding.labelText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)


        // A null entry in colours throws at the !! above; a colourRgb string that Color.parseColor
        // can't read after formatting throws IllegalArgumentException.
        binding.listItem.setBackgroundColor(Color.parseColor(Utils.formatHex(colours[position]!!.colourRgb)))
        binding.listItem.setOnClickListener(MyIdeaClickListener(holder, position, 0, colours))
        binding.labelText.setOnClickListener(ColourLabelClickListener(holder, position, 1, colours))

    }

    override fun getItemCount(): Int {
        return colours.size
    }

    inner class ColourViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            binding = DataBindingUtil.bind(itemView)!!
        }
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView pools holders per
     * position and never rebinds one row's holder to another row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    public override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface ColourListener

}
