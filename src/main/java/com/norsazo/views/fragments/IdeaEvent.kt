package com.norsazo.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norsazo.framework.base.BaseFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.adapters.MyIdeaDetailAdapter
import com.norsazo.es.procolor.R

/**
 * "View all" under an idea's photos: every photo and visualisation of idea [ideaId] in a grid, in
 * the order the detail page loaded them ([items]; none when it has not loaded yet). A tap opens the
 * photo's actions, as on the detail page, which shows only the first twelve.
 */
class IdeaEvent(val items: ArrayList<*>?, val ideaId: Int) : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.setBackgroundColor(0xFFFFFFFF.toInt())
        list.layoutManager = GridLayoutManager(inflater.context, 3)
        list.adapter = object : RecyclerView.Adapter<MyIdeaDetailAdapter.PhotoViewHolder>() {
            override fun getItemCount() = items?.size ?: 0

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MyIdeaDetailAdapter.PhotoViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_myphotos_detail_page, parent, false))

            override fun onBindViewHolder(holder: MyIdeaDetailAdapter.PhotoViewHolder, position: Int) =
                holder.bind(items!![position])
        }
        return list
    }
}
