/*
 * Passes the bound item, cast to IdeaItem, to showItemInfo on the idea listener of the adapter
 * that bound the card.
 */
package app.ui.common.click.idea.actions

import android.view.View
import app.ui.common.click.project.views.ideaListener
import com.norsazo.model.IdeaItem

/** Shares the card's idea item. */
class ShareClickListener(val kind: Int, val holder: Any?, val item: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        ideaListener(holder).showItemInfo(item as IdeaItem)
    }
}
