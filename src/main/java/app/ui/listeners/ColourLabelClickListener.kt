/*
 * Handles clicks in the colour and note lists of the idea details screen: the holder's binding
 * adapter yields the screen through its listener, and kind chooses the action taken on the item at
 * position in items.
 */
package app.ui.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.adapters.ColourGridAdapter
import com.norsazo.adapters.MyIdeaNoteAdapter
import com.norsazo.entity.myidea.MyIdeaColourDetails
import com.norsazo.entity.myidea.MyIdeaNote
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.colours.ColourDetailFragment
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment

/** 1: a colour's label opens its detail; 2: a note's icon asks to delete the note. */
class ColourLabelClickListener(val holder: Any, val position: Int, val kind: Int, val items: List<*>) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val adapter = (holder as RecyclerView.ViewHolder).bindingAdapter
        when (kind) {
            1 -> {
                // Kind 1 builds the colour detail with the screen's idea id, name and space key
                // and the colour's uid and collection id.
                val fragment = (adapter as ColourGridAdapter).listener as IdeaDetailsFragment
                val colour = items[position] as MyIdeaColourDetails
                (fragment.activity as MainActivity).openFragmentWithTag(
                    ColourDetailFragment(fragment.ideaId, colour.colorUid, colour.collectionId, fragment.ideaName, fragment.spaceKey),
                    "tag_color_detail_page_fragment"
                )
            }
            else -> {
                // Any kind other than 1 is handled as a note.
                val fragment = (adapter as MyIdeaNoteAdapter).listener as IdeaDetailsFragment
                fragment.showDeleteDialog(items[position] as MyIdeaNote)
            }
        }
    }
}
