package app.ui.common.click.project.views

import android.view.View
import com.norsazo.model.IdeaItem

/** Visualizes the idea item of the card. */
class CameraClickListener(val kind: Int, val holder: Any?, val item: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        ideaListener(holder).onVisualizeClicked(item as IdeaItem)
    }
}
