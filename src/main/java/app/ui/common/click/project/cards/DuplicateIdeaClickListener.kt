package app.ui.common.click.project.cards

import android.view.View
import app.ui.common.click.project.views.ideaListener
import com.norsazo.model.IdeaItem

/** Saves a copy of the card's note in its idea. */
class DuplicateIdeaClickListener(val kind: Int, val holder: Any?, val item: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        ideaListener(holder).updateNote(item as IdeaItem)
    }
}
