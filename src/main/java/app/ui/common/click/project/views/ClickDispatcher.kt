package app.ui.common.click.project.views

import android.view.View
import com.norsazo.entity.myidea.MyIdeaCustomClass

/** 4 opens the third colour of a visualization; 5 edits the project. */
class ClickDispatcher(val kind: Int, val holder: Any?, val item: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            4 -> openVisualizationColour(holder, item, 2)
            else -> ideaListener(holder).onEditIdea(item as MyIdeaCustomClass)
        }
    }
}
