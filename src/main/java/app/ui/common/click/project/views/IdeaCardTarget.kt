package app.ui.common.click.project.views

import androidx.recyclerview.widget.RecyclerView
import com.norsazo.adapters.IdeaClickListener
import com.norsazo.adapters.ProjectIdeaAdapter
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails

/** The idea listener of the adapter that bound this card. */
internal fun ideaListener(holder: Any?): IdeaClickListener =
    ((holder as RecyclerView.ViewHolder).bindingAdapter as ProjectIdeaAdapter).listener!!

/** Opens the colour at this position of a visualization's colour strip. */
internal fun openVisualizationColour(holder: Any?, visualization: Any?, position: Int) {
    val colour = (visualization as MyIdeaVisualizationDetails).myIdeaVisualizationColorDetailsList[position]
    ideaListener(holder).openColorDetail(colour.colorUid, null)
}
