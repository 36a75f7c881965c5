package com.norsazo.adapters

import android.view.View
import app.ui.common.click.project.views.ideaListener
import com.norsazo.model.IdeaItem

/** The delete icon of a project card: the listener is asked to delete the project. */
class DeleteIdeaClickListener(val kind: Int, val holder: Any?, val item: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        ideaListener(holder).onDeleteClick(item as IdeaItem)
    }
}
