/*
 * Shows a list of idea cards in three forms: an add tile for view type 0, a whole-project card for
 * view type 1, and a single-idea card for any other type. onCreateViewHolder picks the holder from
 * each item's viewType. onBindViewHolder points the shared bindings at the current holder. It then
 * either picks one representative entry of a project or dispatches a single item by its IdeaType.
 * Each bind helper shows one content section (vSwatch2 to vSwatch6) and hides the rest, then sets
 * which toolbar icons on vSwatch1 are visible. The single-idea path then overrides some icon
 * visibilities and attaches click listeners, so it must run after the helper.
 */
package com.norsazo.adapters

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.click.idea.actions.DownloadClickAction
import app.ui.common.click.idea.actions.ShareClickListener
import app.ui.clicks.ClickDispatcher7
import app.ui.listeners.ClickHandler
import app.ui.common.click.project.cards.DuplicateIdeaClickListener
import com.norsazo.adapters.ActionClickListener
import app.ui.common.click.project.views.CameraClickListener
import app.ui.common.click.project.views.ClickDispatcher
import app.ui.common.click.project.views.ItemClickListener
import app.ui.common.click.project.views.PreviewClickListener
import com.norsazo.IdeaType
import com.norsazo.databinding.AddProjectBinding
import com.norsazo.databinding.ColourSwatchBinding
import com.norsazo.entity.myidea.MyIdeaColourDetails
import com.norsazo.entity.myidea.MyIdeaCustomClass
import com.norsazo.entity.myidea.MyIdeaNote
import com.norsazo.entity.myidea.MyIdeaPhoto
import com.norsazo.entity.myidea.MyIdeaProductDetails
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails
import com.norsazo.es.procolor.R
import com.norsazo.model.IdeaItem
import com.norsazo.utils.BitmapLoader
import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.v0
import com.google.android.gms.internal.measurement.z0
import kotlin.jvm.internal.Utils
import kotlin.jvm.internal.Utils.isLightHex

/**
 * Each holder's init stores its own binding into the shared projectBinding and addBinding, and
 * onBindViewHolder points them at the bound holder's binding before the bind helpers below run.
 */
class ProjectIdeaAdapter(
    var listener: IdeaClickListener?,
    var showDownload: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When this is null, getItemCount reports 0, so RecyclerView never asks for a position and the
     * `!!` uses in getItemViewType and onBindViewHolder are only reached while a list is set.
     */
    var ideas: ArrayList<IdeaItem>? = ArrayList()
    /**
     * Holds only one binding at a time and is overwritten whenever a holder is created or bound.
     * Every bind and show helper reads it, so a helper called outside onBindViewHolder acts on
     * whichever card was stored last.
     */
    lateinit var projectBinding: ColourSwatchBinding
    /**
     * Replaced on each add-tile bind and read only by the add-tile branch of onBindViewHolder.
     */
    lateinit var addBinding: AddProjectBinding

    /**
     * The returned value is matched in onCreateViewHolder: 1 gives a ProjectHolder, 0 an
     * AddProjectHolder, and any other value an IdeaHolder, so a project item must report 1 for its
     * MyIdeaCustomClass cast to hold.
     */
    override fun getItemViewType(position: Int): Int {
        return ideas!![position].type.viewType
    }

    override fun getItemCount(): Int {
        ideas?.let {
            return it.size
        }
        return 0
    }

    /**
     * Created for every view type other than 0 and 1 and shows one idea item, with isSingle set to
     * true in every helper call.
     */
    inner class IdeaHolder(view: View) : IdeaBaseHolder(view) {
        init {
            // The `!!` throws if the inflated layout is not a data binding layout. Storing the
            // binding here makes projectBinding usable even before the first bind.
            projectBinding = DataBindingUtil.bind<ColourSwatchBinding>(itemView)!!
        }
        val adapter: ProjectIdeaAdapter get() = this@ProjectIdeaAdapter
    }

    /**
     * Created for view type 1 and shows a whole project as one card built from a single chosen
     * entry.
     */
    inner class ProjectHolder(view: View) : IdeaBaseHolder(view) {
        init {
            projectBinding = DataBindingUtil.bind<ColourSwatchBinding>(itemView)!!
        }

        /**
         * Gathers image paths in list order, from the visualizations when isViz is true and from
         * the photos otherwise. For example, two visualizations give a two-path list. The list
         * goes to the presentation icon's preview listener, so an empty source list gives an empty
         * gallery. onBindViewHolder only calls this once the chosen list is non-empty.
         */
        fun bindImageGallery(myIdea: MyIdeaCustomClass, isViz: Boolean) {
            val imgView = projectBinding.vSwatch1.findViewById<ImageView>(R.id.idea_image_presentation_iv)
            var imgGallery: ArrayList<String> = arrayListOf()
            if (isViz) {
                for (viz in myIdea.myIdeaVisualizationDetailsList) {
                    imgGallery.add(viz.myIdeaVisualizationImageDetails.imagePath)
                }
            } else {
                for (photo in myIdea.myIdeaPhotosList) {
                    imgGallery.add(photo.photoPath)
                }
            }
            // setOnClickListener replaces any earlier listener, so each bind leaves just the
            // gallery of the current project on the icon.
            imgView.setOnClickListener(PreviewClickListener(3,this,imgGallery))
        }
    }

    /**
     * Created for view type 0. The label text is set once here, because binding this tile only
     * attaches its click listener.
     */
    inner class AddProjectHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            addBinding = DataBindingUtil.bind<AddProjectBinding>(itemView)!!
            addBinding.addText.text = z0.c(itemView.context, "homepage_add_paint_job")
        }
    }

    /**
     * Base for ProjectHolder and IdeaHolder; onCreateViewHolder never creates it directly. Its
     * helpers all follow the same pattern: hide every content section but one, fill that section,
     * then set the toolbar icons.
     */
    open inner class IdeaBaseHolder(view: View) : RecyclerView.ViewHolder(view) {


        /**
         * Uses vSwatch4, the same section as photos. When isSingle is true it also shows the
         * expand icon and the colour strip and fills up to three colour slots. On a project card
         * (isSingle false) the expand icon and colour strip stay hidden.
         */
        fun bindVisualization(myVizDetails: MyIdeaVisualizationDetails, isSingle: Boolean) {
            projectBinding.vSwatch6.visibility = View.GONE
            projectBinding.vSwatch2.visibility = View.GONE
            projectBinding.vSwatch3.visibility = View.GONE
            projectBinding.vSwatch5.visibility = View.GONE
            projectBinding.vSwatch4.visibility = View.VISIBLE

            // The image loads only when image details exist; otherwise the image view is left as
            // it was.
            if (myVizDetails.myIdeaVisualizationImageDetails != null) {
                if (myVizDetails.myIdeaVisualizationImageDetails != null && myVizDetails.myIdeaVisualizationImageDetails != null) {
                    val visualImg = projectBinding.vSwatch4.findViewById<ImageView>(R.id.idea_visualisor_image)
                    Glide.with(itemView.context)
                        .load(myVizDetails.myIdeaVisualizationImageDetails!!.imagePath)
                        .into(visualImg)
                }
            }
            val mIdeaColourCheckCardView = projectBinding.vSwatch4.findViewById<ViewGroup>(R.id.visualization_colors)

            // Makes the presentation and delete icons visible. The single branch below hides the
            // presentation icon again, so this call must stay before it.
            showPhotoActions()


            val mExpandButton = projectBinding.vSwatch4.findViewById<View>(R.id.expand_icon)
            val mExpandBackground = projectBinding.vSwatch4.findViewById<View>(R.id.expand_icon_bg)

            if (isSingle) {
                projectBinding.vSwatch1.findViewById<View>(R.id.idea_image_presentation_iv).visibility = View.GONE
                projectBinding.vSwatch1.findViewById<ImageView>(R.id.idea_duplicate_icon).visibility = View.GONE
                mExpandButton.visibility = View.VISIBLE
                mExpandBackground.visibility = View.VISIBLE
                mIdeaColourCheckCardView.visibility = View.VISIBLE

                // Slots fill in list order, and each is set only when the list is long enough.
                // With two colours, the third slot keeps its layout colour and has no listener;
                // entries past index 2 are never shown. Each slot's listener gets the whole
                // visualization rather than the single colour.
                if (myVizDetails.myIdeaVisualizationColorDetailsList.size > 0) {
                    val colour1 = myVizDetails.myIdeaVisualizationColorDetailsList[0].colourRgb
                    // The resulting Int is used as an ARGB colour by setBackgroundColor.
                    val colourCode1 = Utils.parseHexColor(colour1)
                    val View1 = projectBinding.vSwatch4.findViewById<View>(R.id.color_view_one_visualization_idea)

                    View1.setBackgroundColor(colourCode1)
                    View1.setOnClickListener(ActionClickListener(3,this,myVizDetails))
                }
                if (myVizDetails.myIdeaVisualizationColorDetailsList.size > 1) {
                    val colour2 = myVizDetails.myIdeaVisualizationColorDetailsList[1].colourRgb
                    val colourCode2 = Utils.parseHexColor(colour2)
                    val mSwatch2 = projectBinding.vSwatch4.findViewById<View>(R.id.color_view_two_visualization_idea)

                    mSwatch2.setBackgroundColor(colourCode2)
                    mSwatch2.setOnClickListener(ItemClickListener(4,this,myVizDetails))
                }
                if (myVizDetails.myIdeaVisualizationColorDetailsList.size > 2) {
                    val colour3 = myVizDetails.myIdeaVisualizationColorDetailsList[2].colourRgb
                    val colourCode3 = Utils.parseHexColor(colour3)
                    val mSwatch3 = projectBinding.vSwatch4.findViewById<View>(R.id.color_view_three_visualization_idea)

                    mSwatch3.setBackgroundColor(colourCode3)
                    mSwatch3.setOnClickListener(ClickDispatcher(4,this,myVizDetails))
                }
                projectBinding.vSwatch1.findViewById<ImageView>(R.id.idea_duplicate_icon).visibility = View.GONE
            } else {
                mExpandButton.visibility = View.GONE
                mExpandBackground.visibility = View.GONE
                mIdeaColourCheckCardView.visibility = View.GONE
                projectBinding.vSwatch1.findViewById<ImageView>(R.id.idea_duplicate_icon).visibility = View.GONE
            }
        }

        /**
         * Uses vSwatch6. A single product keeps only the delete icon; a project card also gets the
         * container weight change from showDefaultActions.
         */
        fun bindProduct(productDetails: MyIdeaProductDetails, isSingle: Boolean) {
            projectBinding.vSwatch4.visibility = View.GONE
            projectBinding.vSwatch6.visibility = View.VISIBLE
            projectBinding.vSwatch2.visibility = View.GONE
            projectBinding.vSwatch3.visibility = View.GONE
            projectBinding.vSwatch5.visibility = View.GONE

            if (isSingle) {
                showVisualizationActions()
            } else {
                showDefaultActions()
            }

            val productIcon: ImageView =
                projectBinding.vSwatch6.findViewById(R.id.idea_product_item_iv) as ImageView
            val productName: TextView =
                projectBinding.vSwatch6.findViewById(R.id.idea_product_item_name) as TextView
            productName.text = productDetails.productName

            //if the pack shot image path is not null or empty, then read the path and show the product image
            if (productDetails.packShotFilepath != null && !productDetails.packShotFilepath.isEmpty()) {
                projectBinding.vSwatch6.findViewById<View>(R.id.rl_product).visibility = View.VISIBLE
                projectBinding.vSwatch6.findViewById<View>(R.id.rl_no_product).visibility = View.GONE
                val imgpath = BitmapLoader.load(itemView.context, productDetails.packShotFilepath)
                Glide.with(itemView.context).load(imgpath).into(productIcon)
            } else {
                val noProductName =
                    projectBinding.vSwatch6.findViewById<View>(R.id.product_item_noproduct) as TextView
                projectBinding.vSwatch6.findViewById<View>(R.id.rl_product).visibility = View.GONE
                projectBinding.vSwatch6.findViewById<View>(R.id.rl_no_product).visibility = View.VISIBLE
                // The placeholder text and grey rounded border replace the product image when the
                // pack shot path is null or empty.
                noProductName.text = z0.c(itemView.context, "homepage_product_not_available")
                projectBinding.vSwatch6.setBackgroundResource(R.drawable.rounded_border_grey_4dp)
            }

            // The swatch and colour label appear only when the product carries a colorUid. The
            // cast requires the swatch background to be a GradientDrawable and throws
            // ClassCastException otherwise.
            if (productDetails.colorUid != null) {
                val mSwatch1 = projectBinding.vSwatch6.findViewById<View>(R.id.idea_color_swatch)
                val colourName =
                    projectBinding.vSwatch6.findViewById<View>(R.id.idea_color_name) as TextView
                colourName.text = productDetails.colourPrimaryLabel
                mSwatch1.visibility = View.VISIBLE
                val gradDrawable = mSwatch1.background as GradientDrawable
                val colourCode = Utils.parseHexColor(productDetails.colourRgb)
                gradDrawable.setColor(colourCode)
            } else {
                projectBinding.vSwatch6.findViewById<View>(R.id.idea_color_swatch).visibility = View.GONE
                projectBinding.vSwatch6.findViewById<View>(R.id.idea_color_name).visibility = View.GONE

            }
        }

        /**
         * Shows the photo in vSwatch4, the section visualizations also use. Single photos get the
         * expand icon and keep only delete in the toolbar. On a project card the presentation icon
         * stays so the gallery preview can open, and the duplicate icon is hidden here because
         * showPhotoActions does not touch it.
         */
        fun bindPhoto(photo: MyIdeaPhoto, isSingle: Boolean) {
            projectBinding.vSwatch6.visibility = View.GONE
            projectBinding.vSwatch2.visibility = View.GONE
            projectBinding.vSwatch3.visibility = View.GONE
            projectBinding.vSwatch5.visibility = View.GONE
            projectBinding.vSwatch4.visibility = View.VISIBLE

            val mExpandButton = projectBinding.vSwatch4.findViewById<View>(R.id.expand_icon)
            val mExpandBackground = projectBinding.vSwatch4.findViewById<View>(R.id.expand_icon_bg)
            if (isSingle) {
                mExpandButton.visibility = View.VISIBLE
                mExpandBackground.visibility = View.VISIBLE
                showVisualizationActions()
            } else {
                mExpandButton.visibility = View.GONE
                mExpandBackground.visibility = View.GONE
                showPhotoActions()
                projectBinding.vSwatch1.findViewById<ImageView>(R.id.idea_duplicate_icon).visibility = View.GONE
            }

            val visualImg = projectBinding.vSwatch4.findViewById<ImageView>(R.id.idea_visualisor_image)

            // The photo loads in either case, after the toolbar is set.
            Glide.with(itemView.context).load(photo.photoPath).into(visualImg)
        }

    }


    /**
     * Hides every toolbar icon except delete. Single products, photos and colours use it; unlike
     * showDefaultActions, it leaves the container weight alone.
     */
    fun showVisualizationActions() {
        val presentBtn: ImageView = projectBinding.vSwatch1.findViewById(R.id.idea_image_presentation_iv)
        val shareBtn: ImageView = projectBinding.vSwatch1.findViewById(R.id.idea_share_iv)
        val deleteBtn: ImageView = projectBinding.vSwatch1.findViewById(R.id.idea_delete_iv)
        val downloadBtn: ImageView = projectBinding.vSwatch1.findViewById(R.id.idea_camera_iv)
        val editBtn: ImageView = projectBinding.vSwatch1.findViewById(R.id.idea_note_edit_icon)
        val cloneIcon = projectBinding.vSwatch1.findViewById<ImageView>(R.id.idea_duplicate_icon)
        cloneIcon.visibility = View.GONE
        editBtn.visibility = View.GONE
        presentBtn.visibility = View.GONE
        downloadBtn.visibility = View.GONE
        shareBtn.visibility = View.GONE
        deleteBtn.visibility = View.VISIBLE
    }

    /**
     * Like showVisualizationActions, but it does not change the note-edit icon and it widens the
     * camera and presenter container by setting its weight.
     */
    fun showDefaultActions() {
        val presentBtn: ImageView = projectBinding.vSwatch1.findViewById(R.id.idea_image_presentation_iv)
        val shareBtn: ImageView = projectBinding.vSwatch1.findViewById(R.id.idea_share_iv)
        val deleteBtn: ImageView = projectBinding.vSwatch1.findViewById(R.id.idea_delete_iv)
        val downloadBtn: ImageView = projectBinding.vSwatch1.findViewById(R.id.idea_camera_iv)
        val cloneIcon = projectBinding.vSwatch1.findViewById<ImageView>(R.id.idea_duplicate_icon)
        cloneIcon.visibility = View.GONE
        downloadBtn.visibility = View.GONE
        presentBtn.visibility = View.GONE
        shareBtn.visibility = View.GONE
        deleteBtn.visibility = View.VISIBLE

        val holder: LinearLayout = projectBinding.vSwatch1.findViewById(R.id.idea_camera_presentator_container)
        val params = holder.layoutParams as LinearLayout.LayoutParams
        params.weight = 1.8f
        // Reassigning the params makes the LinearLayout lay out again with the new weight;
        // changing the weight alone on the existing object would not ask for a new layout.
        holder.layoutParams = params
    }

    /**
     * Shows presentation and delete and hides download, note-edit and share. The duplicate icon is
     * not changed here, so callers that need it hidden do that themselves.
     */
    fun showPhotoActions() {
        val presentBtn: ImageView = projectBinding.vSwatch1.findViewById(R.id.idea_image_presentation_iv)
        val shareBtn: ImageView = projectBinding.vSwatch1.findViewById(R.id.idea_share_iv)
        val deleteBtn: ImageView = projectBinding.vSwatch1.findViewById(R.id.idea_delete_iv)
        val downloadBtn: ImageView = projectBinding.vSwatch1.findViewById(R.id.idea_camera_iv)
        val editBtn: ImageView = projectBinding.vSwatch1.findViewById(R.id.idea_note_edit_icon)
        downloadBtn.visibility = View.GONE
        editBtn.visibility = View.GONE
        shareBtn.visibility = View.GONE
        presentBtn.visibility = View.VISIBLE
        deleteBtn.visibility = View.VISIBLE
    }

    /**
     * Fills the note section, vSwatch5. Only the single-note path shows the duplicate icon and the
     * note-edit icon; a project card falls back to showDefaultActions.
     */
    fun bindNote(note: MyIdeaNote, isSingle: Boolean) {
        projectBinding.vSwatch4.visibility = View.GONE
        projectBinding.vSwatch6.visibility = View.GONE
        projectBinding.vSwatch2.visibility = View.GONE
        projectBinding.vSwatch3.visibility = View.GONE
        projectBinding.vSwatch5.visibility = View.VISIBLE

        val noteHeading: TextView = projectBinding.vSwatch5.findViewById(R.id.project_note_name) as TextView
        val noteDescription: TextView = projectBinding.vSwatch5.findViewById(R.id.project_note_desc) as TextView

        noteHeading.text = note.noteName
        noteDescription.text = note.noteDesc

        if (isSingle) {
            val presentBtn: ImageView = projectBinding.vSwatch1.findViewById(R.id.idea_image_presentation_iv)
            val shareBtn: ImageView = projectBinding.vSwatch1.findViewById(R.id.idea_share_iv)
            val deleteBtn: ImageView = projectBinding.vSwatch1.findViewById(R.id.idea_delete_iv)
            val editBtn: ImageView = projectBinding.vSwatch1.findViewById(R.id.idea_note_edit_icon)
            val downloadBtn: ImageView = projectBinding.vSwatch1.findViewById(R.id.idea_camera_iv)
            val cloneIcon = projectBinding.vSwatch1.findViewById<ImageView>(R.id.idea_duplicate_icon)
            cloneIcon.visibility = View.VISIBLE
            downloadBtn.visibility = View.GONE
            editBtn.visibility = View.VISIBLE
            presentBtn.visibility = View.GONE
            shareBtn.visibility = View.GONE
            deleteBtn.visibility = View.VISIBLE
        } else {
            showDefaultActions()
        }
    }

    /**
     * Fills the colour section, vSwatch2, with the colour's squircle fill and its label. The
     * squircle cast requires a GradientDrawable background, as in bindProduct.
     */
    fun bindColour(colour: MyIdeaColourDetails, isSingle: Boolean) {
        projectBinding.vSwatch4.visibility = View.GONE
        projectBinding.vSwatch6.visibility = View.GONE
        projectBinding.vSwatch2.visibility = View.VISIBLE
        projectBinding.vSwatch3.visibility = View.GONE
        projectBinding.vSwatch5.visibility = View.GONE

        val gradDrawable = projectBinding.vSwatch2.findViewById<View>(R.id.idea_color_squircle).background as GradientDrawable
        val colourCode = Utils.parseHexColor(colour.colourRgb)
        gradDrawable.setColor(colourCode)

        val colourName = projectBinding.vSwatch2.findViewById<View>(R.id.idea_color_name) as TextView
        colourName.text = colour.colourPrimaryLabel

        // The label colour depends on the isLightHex result for the same rgb value: black when true,
        // white when false.
        if (colour.colourRgb.isLightHex()) {
            val color: Int = ContextCompat.getColor(projectBinding.root.context, R.color.black_color)
            colourName.setTextColor(color)
        } else {
            val color: Int = ContextCompat.getColor(projectBinding.root.context, R.color.white)
            colourName.setTextColor(color)
        }

        // The toolbar is set after the section is filled, with the same single and project choice
        // as bindProduct.
        if (isSingle) {
            showVisualizationActions()
        } else {
            showDefaultActions()
        }
    }

    /**
     * View types 1 and "other" inflate the same layout_project_item; only the holder class
     * differs, and that class decides whether the project path or the single-idea path runs. For
     * example, a type of 2 gives an IdeaHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_project_item, parent, false)
                ProjectHolder(view)
            }
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_add_project_item, parent, false)
                AddProjectHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_project_item, parent, false)
                IdeaHolder(view)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The holder is marked as not recyclable, so RecyclerView does not hand these modified
        // views to another position.
        viewHolder.setIsRecyclable(false)
        // Both card holders derive from IdeaBaseHolder, so this retargets projectBinding before
        // any helper runs. getBinding returns the binding created in the holder's init, and the
        // `!!` throws if there is none.
        if (viewHolder is IdeaBaseHolder) {
            projectBinding = DataBindingUtil.getBinding<ColourSwatchBinding>(viewHolder.itemView)!!
        } else if (viewHolder is AddProjectHolder) {
            addBinding = DataBindingUtil.getBinding<AddProjectBinding>(viewHolder.itemView)!!
        }
        if (viewHolder is ProjectHolder) {
            viewHolder.apply {
                // Tapping the card opens a preview only when a listener is set. The long press
                // below is attached either way, but with a null listener it does nothing because
                // of the safe call.
                if (listener != null)
                    projectBinding.cvSwatch.setOnClickListener(PreviewClickListener(2, this, ideas!![position] as MyIdeaCustomClass))
                // The item at this position must be a MyIdeaCustomClass, or the cast throws.
                val holder = ideas!![position] as MyIdeaCustomClass

                projectBinding.vSwatch1.findViewById<TextView>(R.id.idea_name).text =
                    holder.myIdeaName.ideaName

                val deleteBtn = projectBinding.vSwatch1.findViewById<View>(R.id.idea_delete_iv)
                val cloneicon = projectBinding.vSwatch1.findViewById<View>(R.id.idea_duplicate_icon)
                // The duplicate icon is hidden on project cards even though it receives a listener
                // below.
                cloneicon.visibility = View.GONE
                val editBtn = projectBinding.vSwatch1.findViewById<View>(R.id.idea_edit_iv)

                editBtn.visibility = View.VISIBLE

                cloneicon.setOnClickListener(ActionClickListener(4,this,holder))
                // a long press on the card copies the project (the list's onIdeaLongClick)
                projectBinding.cvSwatch.setOnLongClickListener { listener?.onIdeaLongClick(holder); true }

                deleteBtn.setOnClickListener(ItemClickListener(5,this,holder))
                editBtn.setOnClickListener(ClickDispatcher(5,this,holder))

                // Only the first non-empty list is shown, in this order: visualizations, photos,
                // products, colours, notes. Null lists are skipped. Visualizations, products and
                // notes use their first entry; photos and colours use their last. For example,
                // photos [p1, p2] plus one colour build a photo gallery and show p2.
                if (holder.myIdeaVisualizationDetailsList != null && holder.myIdeaVisualizationDetailsList.size > 0) {
                    bindImageGallery(holder, true)
                    bindVisualization(holder.myIdeaVisualizationDetailsList[0],false)
                } else if (holder.myIdeaPhotosList != null && holder.myIdeaPhotosList.size > 0) {
                    bindImageGallery(holder, false)
                    bindPhoto(holder.myIdeaPhotosList[holder.myIdeaPhotosList.size - 1],false)
                } else if (holder.myIdeaProductDetailsList != null && holder.myIdeaProductDetailsList.size > 0) {
                    bindProduct(holder.myIdeaProductDetailsList[0],false)
                } else if (holder.myIdeaColourDetailsList != null && holder.myIdeaColourDetailsList.size > 0) {
                    bindColour(holder.myIdeaColourDetailsList[holder.myIdeaColourDetailsList.size - 1],false)
                } else if (holder.myIdeaNoteList != null && holder.myIdeaNoteList.size > 0) {
                    bindNote(holder.myIdeaNoteList[0],false)
                } else {
                    projectBinding.vSwatch4.visibility = View.GONE
                    projectBinding.vSwatch6.visibility = View.GONE
                    projectBinding.vSwatch2.visibility = View.GONE
                    projectBinding.vSwatch3.visibility = View.VISIBLE
                    showDefaultActions()
                }
            }
        } else if (viewHolder is IdeaHolder) {
            viewHolder.apply {
                // Exactly one helper runs for the five known types. Any other type fills no
                // section, but the toolbar wiring below still runs.
                val ideaType = ideas!![position] as IdeaItem
                if (ideaType.type == IdeaType.VISUALIZATION_TYPE) {
                    bindVisualization(ideaType as MyIdeaVisualizationDetails, true)
                } else if (ideaType.type == IdeaType.PHOTO_TYPE) {
                    bindPhoto(ideaType as MyIdeaPhoto,  true)
                } else if (ideaType.type == IdeaType.PRODUCT_TYPE) {
                    bindProduct(ideaType as MyIdeaProductDetails, true)
                } else if (ideaType.type == IdeaType.COLOR_TYPE) {
                    bindColour(ideaType as MyIdeaColourDetails, true)
                }else if(ideaType.type == IdeaType.NOTE_TYPE){
                    bindNote(ideaType as MyIdeaNote, true)
                }

                val holder = ideas!![position] as IdeaItem
                val deleteBtn = projectBinding.vSwatch1.findViewById<View>(R.id.idea_delete_iv)
                val cameraIcon = projectBinding.vSwatch1.findViewById<View>(R.id.idea_camera_iv)
                val cloneicon = projectBinding.vSwatch1.findViewById<View>(R.id.idea_duplicate_icon)
                val shareBtn = projectBinding.vSwatch1.findViewById<View>(R.id.idea_share_iv)
                val downloadBtn = projectBinding.vSwatch1.findViewById<View>(R.id.idea_download_iv)
                val editBtn = projectBinding.vSwatch1.findViewById<View>(R.id.idea_edit_iv)

                // The duplicate listener is always attached; the icon itself is visible only after
                // bindNote's single branch.
                cloneicon.setOnClickListener(DuplicateIdeaClickListener(2,this,holder))

                // Download appears only for visualizations and only when showDownload is true. It
                // is hidden for every other type; for a visualization with showDownload false,
                // this code leaves it unchanged.
                if (holder.type == IdeaType.VISUALIZATION_TYPE){
                    if (showDownload)
                        downloadBtn.visibility = View.VISIBLE
                }else
                    downloadBtn.visibility = View.GONE

                // This runs after the helper hid the camera icon (idea_camera_iv), so it decides
                // the final state. Products show it only when they have a colorUid, notes never
                // show it, and every other type shows it. For example, a single colour ends up
                // with the camera icon visible.
                if (holder.type == IdeaType.PRODUCT_TYPE) {
                    val product = holder as MyIdeaProductDetails
                    if (product.colorUid != null) {
                        cameraIcon.visibility = View.VISIBLE
                    } else
                        cameraIcon.visibility = View.GONE
                } else if (holder.type == IdeaType.NOTE_TYPE) {
                    cameraIcon.visibility = View.GONE
                } else {
                    cameraIcon.visibility = View.VISIBLE
                }

                // Maps colour to 0, product to 1 and visualization to 2; photos, notes and any
                // other type pass -1.
                var index = -1
                if (holder.type == IdeaType.PRODUCT_TYPE) {
                    index = 1
                } else if (holder.type == IdeaType.COLOR_TYPE) {
                    index = 0
                } else if (holder.type == IdeaType.VISUALIZATION_TYPE) {
                    index = 2
                }
                val isVisible = v0.i(itemView.context, index)

                // For the five known types, the helper path has already hidden share, so the icon
                // ends up visible only when this check returns true.
                if (isVisible) {
                    shareBtn.visibility = View.VISIBLE
                }

                shareBtn.setOnClickListener(ShareClickListener(1,this,holder))
                deleteBtn.setOnClickListener(ItemClickListener(0,this,holder))
                cameraIcon.setOnClickListener(CameraClickListener(3,this,holder))
                downloadBtn.setOnClickListener(DownloadClickAction(3,this,holder))
                // Single-idea cards hide the name that project cards fill in.
                projectBinding.vSwatch1.findViewById<TextView>(R.id.idea_name).visibility = View.GONE

                // As on project cards, tapping the card opens a preview only when a listener is
                // set.
                if (listener != null) {
                    projectBinding.cvSwatch.setOnClickListener(
                        PreviewClickListener(2, this,ideas!![position] as IdeaItem)
                    )
                }

            }
        } else {
            // This uses the addBinding of the add tile being bound.
            addBinding.apply {
                // The listener gets only the adapter, not any item data, so every add tile
                // dispatches the same way.
                container.setOnClickListener(
                    ClickDispatcher7(this@ProjectIdeaAdapter, 3)
                )
            }
        }
    }
}
