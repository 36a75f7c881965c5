package app.ui.common.click.idea.actions

import android.view.View
import app.ui.common.click.project.views.ideaListener
import com.norsazo.model.IdeaItem

/** Saves the card's visualization image to the gallery. */
class DownloadClickAction(val kind: Int, val holder: Any?, val item: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        ideaListener(holder).saveVisualizationImage(item as IdeaItem)
    }
}
