package app.ui.listeners

import android.view.View
import com.norsazo.views.fragments.colours.ColourDetailFragment
import kotlin.jvm.internal.Utils

/** The colour header opens the colour over the whole page; back (ActionBarClickListener 0) closes it. */
class ColorClickListener(val kind: Int, val fragment: ColourDetailFragment, val rgb: String?) : View.OnClickListener {
    override fun onClick(view: View) {
        val binding = fragment.binding!!
        binding.overlayContainer.setBackgroundColor(Utils.parseHexColor(rgb))
        binding.colourDetailLayout.visibility = View.GONE
        binding.overlayContainer.visibility = View.VISIBLE
    }
}
