package com.norsazo.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.norsazo.databinding.TextLinearBinding
import com.norsazo.entity.colors.Color
import com.norsazo.es.procolor.R
import com.norsazo.utils.UiUtils
import kotlin.jvm.internal.Utils

/**
 * Grid of colour rows. The row whose uid matches selectedUid gets a taller divider.
 */
class ColorGridAdapter(context: Context,
                       var colors: List<Color>,
                       var listener: ColorRowAdapter?,
                       var selectedUid: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)


    override fun getItemCount(): Int {
        return colors.size
    }

    /**
     * All writes go through the binding attached to `holder`'s own item view.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val colorViewHolder = holder as ColorViewHolder
        val binding = DataBindingUtil.getBinding<TextLinearBinding>(colorViewHolder.itemView)

        // The uid match ignores case. The 40dp height is never set back for rows that do not
        // match.
        if (colors[pos].uid.equals(selectedUid, true)) {
            val layoutParams = binding!!.divider.layoutParams
            layoutParams.height = UiUtils.dpToPx(colorViewHolder.itemView.context, 40f)
            binding!!.divider.layoutParams = layoutParams

        }
        binding!!.titleText.setText(colors[pos].primaryLabel)
        binding!!.divider.setBackgroundColor(android.graphics.Color.parseColor(Utils.formatHex(colors[pos].rgb)))
        binding!!.container.setOnClickListener(
            MyIdeaClickListener(
                colorViewHolder,
                pos,
                1,
                colors
            ))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_multi_color_grid_view_common, parent, false)
        val colorViewHolder = ColorViewHolder(view)
        // Holders are never recycled, so each holder keeps the views bound for its own row.
        colorViewHolder.setIsRecyclable(false)
        return colorViewHolder
    }

    override fun getItemId(position: Int): Long {

        return position.toLong()
    }

    /**
     * Each position is its own view type, so no holder is shared between positions.
     */
    override fun getItemViewType(pos: Int): Int {
        return pos
    }

    // holders

    // Binding of the most recently created holder
    var binding: TextLinearBinding? = null
    inner class ColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adapter: ColorGridAdapter
            get() = this@ColorGridAdapter

        init {
            // Each new holder replaces the adapter-wide binding.
            binding = DataBindingUtil.bind<TextLinearBinding>(view)
        }
    }
}
