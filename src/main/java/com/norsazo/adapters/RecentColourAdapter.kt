/*
 * Lists recent colours: each row looks up its name from colourNames in colourMap and shows the
 * found Color as a tinted swatch and an underlined label. Taps on either go to ColourClickListener
 * with the adapter, the position and a code that tells swatch from name.
 */
package com.norsazo.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.entity.colors.Color
import com.norsazo.es.procolor.R
import kotlin.jvm.internal.Utils

/**
 * Adapter for the recent colour list
 */

class RecentColourAdapter(val colourMap: Map<String,Color>,
		val colourNames: List<String>,
		val listener: OnColourActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Grows by one on every bind that finds its name in colourMap, in bind order, and binding the
	 * same position again appends again.
	 */
	var colours = arrayListOf<Color>()

	/**
	 * onColourNameClicked has an empty default, so a lambda implementation handles only swatch
	 * taps.
	 */
	fun interface OnColourActionListener{
		fun onColourClicked(color: ArrayList<Color> ,position :Int)
		fun onColourNameClicked(color: ArrayList<Color> ,position :Int){}
	}

	/**
	 * The count follows colourNames, so names missing from colourMap still get a row.
	 */
	override fun getItemCount() = colourNames.size

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColourViewHolder =
			ColourViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_recent_colour_list, parent, false))

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as ColourViewHolder).apply {
			// With an empty map, or a name that has no entry, the row keeps its layout defaults
			// and gets no listeners.
			if (colourMap.isNullOrEmpty()) return
			colourMap[colourNames[position]]?.let {
				colours.add(it)
				colorView.backgroundTintList= ColorStateList.valueOf(Utils.parseHexColor(it.rgb))
				nameText.text = it.primaryLabel
				nameText.paint.isUnderlineText = true
				//listener colour here
				
				colorView.setOnClickListener(ColourClickListener(this@RecentColourAdapter, position, 2))
				nameText.setOnClickListener(ColourClickListener(this@RecentColourAdapter, position, 3))
			}
		}
	}

	class ColourViewHolder(view : View) : RecyclerView.ViewHolder(view){
		var colorView = view.findViewById<View>(R.id.color_view)!!
		var nameText = view.findViewById<TextView>(R.id.tv_colour_name)!!
	}

}
