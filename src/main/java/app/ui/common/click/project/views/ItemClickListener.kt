package app.ui.common.click.project.views

import android.view.View
import com.norsazo.model.IdeaItem

/** 4 opens the second colour of a visualization; 5 asks to delete the project. */
class ItemClickListener(val kind: Int, val holder: Any?, val item: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            4 -> openVisualizationColour(holder, item, 1)
            else -> ideaListener(holder).onDeleteClick(item as IdeaItem)
        }
    }
}
