package app.ui.common.click.project.views

import android.view.View
import com.norsazo.model.IdeaItem

/** Card taps: 2 opens the idea, 3 opens the card's image gallery. */
class PreviewClickListener(val kind: Int, val holder: Any?, val item: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            2 -> ideaListener(holder).onIdeaSelected(item as IdeaItem, false)
            else -> @Suppress("UNCHECKED_CAST") ideaListener(holder).openImageGallery(item as List<String>)
        }
    }
}
