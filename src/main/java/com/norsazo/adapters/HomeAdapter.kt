/*
 * Builds the home screen as a vertical list of sections, where each LandingHomeItem's type chooses
 * a holder in onCreateViewHolder and the holder's bind reads that item's data. The constructor
 * copies its callbacks into companion fields, so the nested holder classes, which have no
 * reference to the adapter, read whichever values the latest constructed adapter wrote. The list
 * sections wrap their data in a LandingHomeListItem and give it to a new horizontal
 * HomeListAdapter. The projects section shows its newest visualised image. Its clicks go through
 * host, which must be an ActionFragment.
 */
package com.norsazo.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norsazo.entity.colors.Family
import com.norsazo.entity.myidea.MyIdeaCustomClass
import com.norsazo.entity.myidea.MyIdeaVisualizationImageDetails
import com.norsazo.es.procolor.R
import com.norsazo.framework.base.SimpleButton
import com.norsazo.framework.base.SimpleTextView
import com.norsazo.model.LandingHomeItem
import com.norsazo.model.LandingHomeListItem
import com.norsazo.model.ToolsSequence
import com.norsazo.views.NewProjectBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.ActionFragment
import com.norsazo.analytics.AnalyticsTracker2
import com.norsazo.utils.StringUtils
import com.norsazo.utils.UiUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.internal.measurement.z0
import com.google.android.play.core.appupdate.d_2
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.Utils

import java.io.File
import java.io.FileInputStream

/**
 * items is read on every count, type and bind call, so changes to it show only after the adapter
 * is notified; the other constructor arguments are not kept on the instance but written to the
 * companion.
 */
class HomeAdapter<T>(val items: ArrayList<LandingHomeItem>,
                     visualizerFactory: VisualizerButtonViewHolder.VisualizerButtonFactory?,
                     hueBarFactory: HueBarViewHolder.HueBarViewHolderFactory?,
                     imageLoader: HomeImageLoader?,
                     host: HomeHost?,
                     imageOptions: HomeListAdapter.HomeItemListener?,
                     clickHandler: HomeClickHandler?,
                     callback: HomeItemCallback?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each new HomeAdapter overwrites these shared fields, so holders already on screen start
     * using the new adapter's callbacks as well.
     */
    init {
        HomeAdapter.visualizerFactory = visualizerFactory
        HomeAdapter.hueBarFactory = hueBarFactory
        Companion.host = host
        Companion.imageLoader = imageLoader
        Companion.imageOptions = imageOptions
        Companion.clickHandler = clickHandler
        Companion.callback = callback
        // The colour tool tiles (OpenPositionListener) open their tool through the same host.
        ActionAdapter.listener = host
    }

    // Callbacks shared by all view holders
    companion object {
        /**
         * These fields are shared by every adapter and holder in the process and start as null
         * until an adapter is constructed.
         */
        @JvmField
        var imageLoader: HomeImageLoader? = null
        @JvmField
        var visualizerFactory: VisualizerButtonViewHolder.VisualizerButtonFactory? = null
        @JvmField
        var hueBarFactory: HueBarViewHolder.HueBarViewHolderFactory? = null
        @JvmField
        var host: HomeHost? = null
        @JvmField
        var imageOptions: HomeListAdapter.HomeItemListener? = null
        @JvmField
        var clickHandler: HomeClickHandler? = null
        @JvmField
        var callback: HomeItemCallback? = null
    }

    interface HomeImageLoader

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The type comes straight from the item, so an item's type decides its layout in
     * onCreateViewHolder; for example, type 6 gets the projects section.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    /**
     * The cast holds because onCreateViewHolder only returns HomeViewHolder subclasses.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Types 3 and 4 inflate the same item_home_list layout but get different holders; any
        // other value, such as 0 or 8, falls to the find-your-colour section.
        when (viewType) {
            1 -> {
                val v = inflater.inflate(R.layout.item_visualizer_button, parent, false)
                return VisualizerButtonViewHolder(v)
            }

            2 -> {
                val v = inflater.inflate(R.layout.item_hue_bar_home, parent, false)
                return HueBarViewHolder(inflater, v)
            }

            3 -> {
                val v = inflater.inflate(R.layout.item_home_list, parent, false)
                return RecentlyViewedViewHolder(v)
            }

            4 -> {
                val v = inflater.inflate(R.layout.item_home_list, parent, false)
                return InspirationViewHolder(v)
            }

            5 -> {
                val v = inflater.inflate(R.layout.item_home_list_articles_videos, parent, false)
                return ArticleVideosViewHolder(v)
            }

            6 -> {
                val v = inflater.inflate(R.layout.item_my_projects, parent, false)
                return MyProjectsViewHolder(v)
            }

            7 -> {
                val v = inflater.inflate(R.layout.layout_newsletter, parent, false)
                return NewsletterViewHolder(v)
            }

            else -> {
                val v = inflater.inflate(R.layout.layout_find_your_colour, parent, false)
                return FindYourColourViewHolder(v)
            }
        }
    }


    // sub-classes

    abstract class HomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Called on every onBindViewHolder, so each implementation resets its views from the item
         * rather than relying on earlier binds.
         */
        abstract fun bind(item: LandingHomeItem)
    }


    /**
     * Only sets the button text and a HomeActionClickListener built with 1; the item's data is not
     * read.
     */
    class VisualizerButtonViewHolder(view: View) : HomeViewHolder(view) {

        companion object {
            const val DEFAULT_STATE = 0
        }

        val context: Context = view.context
        val button: MaterialButton = view.findViewById(R.id.visualizer_button)

        override fun bind(item: LandingHomeItem) {

            button.text = z0.c(context, "homepage_visualize_now_text")
            button.setOnClickListener(HomeActionClickListener(1))
        }

        interface VisualizerButtonFactory
    }

    class HueBarViewHolder(val inflater: LayoutInflater,
                           itemView: View) : HomeViewHolder(itemView) {

        val context: Context = itemView.context
        val hueBarLayout: LinearLayout = itemView.findViewById(R.id.home_page_hue_bar_layout)

        /**
         * item.data is cast unchecked to List<Family>?. A null or empty list returns before
         * removeAllViews, so swatches from an earlier bind stay on screen.
         */
        override fun bind(item: LandingHomeItem) {
            val categoryList = item.data as List<Family>?
            if (StringUtils.isNullOrEmpty(categoryList))
                return
            // Clearing first keeps rebinding from appending a second set of swatches.
            hueBarLayout.removeAllViews()

            for (i in categoryList!!.indices) {

                val r: Double? = categoryList[i].chip.r
                val g: Double? = categoryList[i].chip.g
                val b: Double? = categoryList[i].chip.b

                // The first family with a missing r, g or b ends the whole bind, not just that
                // entry; with five families where the third lacks g, only the first two swatches
                // appear.
                if (r == null || g == null || b == null)
                    return

                categoryList[i].familyId
                // With a null root the attach flag has no effect, so the inflated view is returned
                // detached and attached only by addView below.
                val cv = inflater.inflate(R.layout.adapter_colour_hue_bar_for_product_to_color, null, true)
                val hueBar = cv.findViewById<View>(R.id.view_color_hue_bar_for_product_to_color)
                hueBar.setBackgroundColor(Utils.colorFromRgb(r, g, b))
                // The listener gets the family's index in categoryList, not its familyId.
                cv.setOnClickListener(CategoryClickListener(i))
                hueBarLayout.addView(cv)
            }
        }

        interface HueBarViewHolderFactory


    }

    /**
     * Lists recently viewed entries horizontally, hides the view-all link, and reuses item.data
     * unchanged as the inner list's data.
     */
    class RecentlyViewedViewHolder(itemView: View) : HomeViewHolder(itemView) {

        val context: Context = itemView.context
        val titleView: TextView = itemView.findViewById(R.id.home_list_title)
        val viewAllView: TextView = itemView.findViewById(R.id.item_list_view_all)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.home_list_rv)

        lateinit var adapter: HomeListAdapter<*>

        override fun bind(item: LandingHomeItem) {


            val landingHomeListItem = LandingHomeListItem(LandingHomeListItem.ViewType.RECENTLY_VIEWED_ITEM.viewTypeId)
            landingHomeListItem.data = item.data

            titleView.text = z0.c(context, "login_recent_view_text")
            viewAllView.visibility = View.GONE
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL

            // A new HomeListAdapter is created on every bind, so the inner list's scroll position
            // and state start fresh each time.
            adapter = HomeListAdapter<Any>(landingHomeListItem, imageOptions)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
        }
    }

    /**
     * Same inner list as the recently viewed section, but shows the view-all link, which opens
     * SwitchClickListener(0).
     */
    class InspirationViewHolder(itemView: View) : HomeViewHolder(itemView) {

        val titleView: TextView = itemView.findViewById(R.id.home_list_title)
        val viewAllView: TextView = itemView.findViewById(R.id.item_list_view_all)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.home_list_rv)
        val context: Context = itemView.context

        lateinit var adapter: HomeListAdapter<*>

        override fun bind(item: LandingHomeItem) {

            val list = item.data

            val landingHomeListItem = LandingHomeListItem(LandingHomeListItem.ViewType.INSPIRATION_ITEM.viewTypeId)

            titleView.text = z0.c(context, "collections_title")
            viewAllView.text = z0.c(context, "homepage_view_all")
            viewAllView.setOnClickListener(SwitchClickListener(0))

            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL

            landingHomeListItem.data = list
            adapter = HomeListAdapter<Any>(landingHomeListItem, imageOptions)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
        }
    }

    /**
     * Same horizontal list as the other sections; its view-all link uses
     * HomeActionClickListener(0).
     */
    class ArticleVideosViewHolder(itemView: View) : HomeViewHolder(itemView) {

        val context: Context = itemView.context
        val titleView: TextView = itemView.findViewById(R.id.home_list_title)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.home_list_rv)
        val viewAllView: TextView = itemView.findViewById(R.id.item_list_view_all)

        lateinit var adapter: HomeListAdapter<*>

        override fun bind(item: LandingHomeItem) {


            val list = item.data
            titleView.text = z0.c(context, "homepage_article_videos")
            viewAllView.text = z0.c(context, "homepage_view_all")
            viewAllView.setOnClickListener(HomeActionClickListener(0))

            val landingHomeListItem = LandingHomeListItem(LandingHomeListItem.ViewType.ARTICLE_VIDEO_ITEM.viewTypeId)
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL

            landingHomeListItem.data = list
            adapter = HomeListAdapter<Any>(landingHomeListItem, imageOptions)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
        }
    }

    /**
     * Shows the project count and the newest visualised image, or a fallback panel when there is
     * none. All six clickable views share the onClick below.
     */
    class MyProjectsViewHolder(itemView: View) : HomeViewHolder(itemView), View.OnClickListener {
        /**
         * The companion holds a Context shared by all instances; the annotation silences the lint
         * check for it, and each new holder's init overwrites it.
         */
        @SuppressLint("StaticFieldLeak")

        companion object {
            lateinit var context: Context
        }

        var projectCount: Int = 0

        val titleText: SimpleTextView = itemView.findViewById(R.id.txt_title)
        val createProjectText: SimpleTextView = itemView.findViewById(R.id.create_project_text)
        val noRecentProjectText: SimpleTextView = itemView.findViewById(R.id.txt_no_recent_project)
        val manageProjectText: SimpleTextView = itemView.findViewById(R.id.txt_manage_project)
        val createProjectLayout: RelativeLayout = itemView.findViewById(R.id.rl_create_project)
        val noRecentProjectLayout: RelativeLayout = itemView.findViewById(R.id.rl_no_recent_project)
        val manageProjectLayout: RelativeLayout = itemView.findViewById(R.id.rl_manage_project)
        val recentProjectFrame: FrameLayout = itemView.findViewById(R.id.fl_recent_project)
        val manageProjectButton: SimpleButton = itemView.findViewById(R.id.btn_manage_project)
        val recentProjectButton: SimpleButton = itemView.findViewById(R.id.btn_recent_project)

        init {
            MyProjectsViewHolder.context = itemView.context
        }

        /**
         * Listeners are set again on every bind; this holder is the click handler for all six
         * views.
         */
        override fun bind(item: LandingHomeItem) {

            createProjectLayout.setOnClickListener(this)
            recentProjectFrame.setOnClickListener(this)
            manageProjectLayout.setOnClickListener(this)
            noRecentProjectLayout.setOnClickListener(this)
            manageProjectButton.setOnClickListener(this)
            recentProjectButton.setOnClickListener(this)

            // A null list counts as zero projects.
            val list = item.data as List<*>?
            projectCount = list?.size ?: 0

            // With three projects the title reads the looked-up text followed by " (3)".
            titleText.text = z0.c(context, "mainmenu_userspacetitle") + " ($projectCount)"
            createProjectText.text = z0.c(context, "homepage_add_paint_job")
            noRecentProjectText.text = z0.c(context, "homepage_no_recent_project")
            manageProjectButton.text = z0.c(context, "homepage_manage_paint_job")
            manageProjectText.text = z0.c(context, "homepage_no_visualized_image")
            recentProjectButton.text = z0.c(context, "homepage_manage_paint_job")

            if (d_2.B(context)) {
                val layoutParams = titleText.layoutParams as RelativeLayout.LayoutParams
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                titleText.layoutParams = layoutParams
            }

            val  ivRecentProject: ImageView= itemView.findViewById(R.id.iv_recent_project)
            // Default to the no-recent-project panel; the branches below replace this when a list
            // is present.
            noRecentProjectLayout.visibility = View.VISIBLE
            recentProjectFrame.visibility = View.GONE
            manageProjectLayout.visibility = View.GONE

            // Collects the image details from every visualisation of every project into one flat
            // list.
            if (list != null && list.size > 0) {

                val listMyIdeaVisualizationDetails = ArrayList<MyIdeaVisualizationImageDetails>()
                for (`object` in list) {
                    val myIdeaCustomClass = `object` as MyIdeaCustomClass
                    for (myIdeaVisualizationDetails in myIdeaCustomClass.myIdeaVisualizationDetailsList) {
                        listMyIdeaVisualizationDetails.add(myIdeaVisualizationDetails.myIdeaVisualizationImageDetails)
                    }
                }

                    // sortBy orders by timeStamp ascending, so the last element is the newest
                    // image.
                    listMyIdeaVisualizationDetails.sortBy { myIdeaVisualizationImageDetails: MyIdeaVisualizationImageDetails -> myIdeaVisualizationImageDetails.timeStamp }


                // Projects that have no visualised images show the manage panel instead.
                if (listMyIdeaVisualizationDetails.size > 0) {

                    // The bitmap comes from UiUtils.BitmapLoader first, then from the file, which
                    // is decoded and put in that cache. A missing file or any exception gives a
                    // null drawable.
                    val drawable = itemView.context.let { ctx ->
                        val imagePath = (listMyIdeaVisualizationDetails[listMyIdeaVisualizationDetails.size - 1] as MyIdeaVisualizationImageDetails).imagePath
                        try {
                            var bitmap: Bitmap? = UiUtils.BitmapLoader.getInstance().getBitmap(imagePath)
                            if (bitmap == null) {
                                // Neither cached nor on disk: no placeholder image
                                if (!File(imagePath).exists()) {
                                    return@let null
                                }
                                bitmap = BitmapFactory.decodeStream(FileInputStream(File(imagePath)))
                                if (bitmap != null) {
                                    UiUtils.BitmapLoader.getInstance().putBitmap(imagePath, bitmap)
                                }
                            }
                            BitmapDrawable(
                                ctx.resources, bitmap
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }

                    // The drawable is shown at once; the Glide request below loads the same path
                    // with rounded corners and replaces it when the load completes.
                    ivRecentProject.setImageDrawable(drawable)
                    val requestOptions = RequestOptions()
                        .transform(RoundedCorners(itemView.context.resources.getDimension(R.dimen.rounded_corners).toInt()))
                    Glide.with(itemView.context)
                        .load((listMyIdeaVisualizationDetails[listMyIdeaVisualizationDetails.size - 1] as MyIdeaVisualizationImageDetails).imagePath)
                        .apply(requestOptions)
                        .into(ivRecentProject)

                    noRecentProjectLayout.visibility = View.GONE
                    recentProjectFrame.visibility = View.VISIBLE
                    manageProjectLayout.visibility = View.GONE

                } else {
                    noRecentProjectLayout.visibility = View.GONE
                    recentProjectFrame.visibility = View.GONE
                    manageProjectLayout.visibility = View.VISIBLE
                }
            } else {

                noRecentProjectLayout.visibility = View.VISIBLE
                recentProjectFrame.visibility = View.GONE
                manageProjectLayout.visibility = View.GONE
            }


        }

        override fun onClick(v: View) {

            // host must be an ActionFragment; any other value, including null, makes this cast
            // throw before any branch runs.
            val listener = host as ActionFragment

            when (v.id) {

                R.id.rl_create_project -> {

                    AnalyticsTracker2.getInstance().logEvent("add_project")
                    // Only a logged-in user whose session is no longer valid is stopped here;
                    // logged-out users go on to the bottom sheet.
                    if (listener.sessionHelper.isLoggedIn() && !listener.sessionHelper.isSessionValid()) {
                        listener.networkHelper.showSessionExpiredDialog(listener.activity, "LandingHomeFragment")
                        return
                    }
                    val newProjectBottomSheet = NewProjectBottomSheet()
                    val bundle = Bundle()
                    bundle.putBoolean("isFromHomePage", true)
                    newProjectBottomSheet.arguments = bundle
                    // Requires a parent fragment; with none, the non-null assertion throws.
                    newProjectBottomSheet.showSheet(listener.parentFragment!!.fragmentManager)

                }
                // The three remaining branches do the same steps: log "recent_project_open", run
                // the same session check, then call selectNavigationItem(4) and onNavigate(5,
                // null) on MainActivity.
                R.id.fl_recent_project, R.id.btn_recent_project -> {

                    AnalyticsTracker2.getInstance().logEvent("recent_project_open")
                    if (listener.sessionHelper.isLoggedIn() && !listener.sessionHelper.isSessionValid()) {
                        listener.networkHelper.showSessionExpiredDialog(listener.activity, "LandingHome")
                        return
                    }

                    (listener.requireActivity() as MainActivity)
                    .selectNavigationItem(4)

                    (listener.requireActivity() as MainActivity)
                    .onNavigate(5, null)

                }
                R.id.rl_manage_project, R.id.btn_manage_project -> {
                    AnalyticsTracker2.getInstance().logEvent("recent_project_open")
                    if (listener.sessionHelper.isLoggedIn() && !listener.sessionHelper.isSessionValid()) {
                        listener.networkHelper.showSessionExpiredDialog(listener.activity, "LandingHome")
                        return
                    }
                    (listener.requireActivity() as MainActivity).selectNavigationItem(4)
                    (listener.requireActivity() as MainActivity).onNavigate(5, null)
                }
                R.id.rl_no_recent_project -> {
                    AnalyticsTracker2.getInstance().logEvent("recent_project_open")
                    if (listener.sessionHelper.isLoggedIn() && !listener.sessionHelper.isSessionValid()) {
                        listener.networkHelper.showSessionExpiredDialog(listener.activity, "LandingHome")
                        return
                    }
                    (listener.requireActivity() as MainActivity).selectNavigationItem(4)
                    (listener.requireActivity() as MainActivity).onNavigate(5, null)
                }
            }
        }
    }

    /**
     * Static texts only; the join button uses NavigationClickListener(0), and the item's data is
     * not read.
     */
    class NewsletterViewHolder(itemView: View) : HomeViewHolder(itemView) {

        val context: Context = itemView.context
        val headerText: SimpleTextView = itemView.findViewById(R.id.newsletter_header)
        val subHeaderText: SimpleTextView = itemView.findViewById(R.id.newsletter_sub_header)
        val joinButton: MaterialButton = itemView.findViewById(R.id.btn_join_newsletter)

        override fun bind(item: LandingHomeItem) {

            headerText.text = z0.c(context, "newsletter_join")
            subHeaderText.text = z0.c(context, "newsletter_join_home")
            joinButton.text = z0.c(context, "login_email_text")
            joinButton.setOnClickListener(NavigationClickListener(0))

        }
    }

    /**
     * Five fixed tool slots filled in list order from ToolsSequence entries, with a brand logo
     * sized by its aspect ratio.
     */
    class FindYourColourViewHolder(itemView: View) : HomeViewHolder(itemView) {

        val context: Context = itemView.context

        val brandLogo: ImageView = itemView.findViewById(R.id.brandLogo)
        val titleText: TextView = itemView.findViewById(R.id.findYourColourTitle)

        val toolLayout1: LinearLayout = itemView.findViewById(R.id.colour_tool_ll_1)
        val toolIcon1: ImageView = itemView.findViewById(R.id.colour_tool_iv_1)
        val toolText1: TextView = itemView.findViewById(R.id.colour_tool_tv_1)

        val toolLayout2: LinearLayout = itemView.findViewById(R.id.colour_tool_ll_2)
        val toolIcon2: ImageView = itemView.findViewById(R.id.colour_tool_iv_2)
        val toolText2: TextView = itemView.findViewById(R.id.colour_tool_tv_2)

        val toolLayout3: LinearLayout = itemView.findViewById(R.id.colour_tool_ll_3)
        val toolIcon3: ImageView = itemView.findViewById(R.id.colour_tool_iv_3)
        val toolText3: TextView = itemView.findViewById(R.id.colour_tool_tv_3)

        val toolLayout4: LinearLayout = itemView.findViewById(R.id.colour_tool_ll_4)
        val toolIcon4: ImageView = itemView.findViewById(R.id.colour_tool_iv_4)
        val toolText4: TextView = itemView.findViewById(R.id.colour_tool_tv_4)

        val toolLayout5: LinearLayout = itemView.findViewById(R.id.colour_tool_ll_5)
        val toolIcon5: ImageView = itemView.findViewById(R.id.colour_tool_iv_5)
        val toolText5: TextView = itemView.findViewById(R.id.colour_tool_tv_5)

        override fun bind(item: LandingHomeItem) {

            titleText.text = z0.c(context, "homepage_find_your_colour")

            if (d_2.B(context)) {
                (titleText.layoutParams as LinearLayout.LayoutParams).gravity = Gravity.CENTER
            }

            // Size the brand logo by its aspect ratio
            val drawable = brandLogo
            var width: Int
            var height: Int = if (d_2.B(context)) context.resources.getDimensionPixelSize(R.dimen.dimen_85dp) else context.resources.getDimensionPixelSize(R.dimen.dimen_60dp)
            // Integer division truncates the ratio: 300x100 gives 3 and the wide width, 150x100
            // gives 1 and a square, and 100x150 gives 0 and the narrower width. An intrinsic
            // height of 0 makes the division throw.
            val imageRatio: Int = (drawable.drawable.intrinsicWidth) / drawable.drawable.intrinsicHeight
            if (imageRatio > 1) {
                width = if (d_2.B(context)) context.resources.getDimensionPixelSize(R.dimen.size_120dp) else context.resources.getDimensionPixelSize(R.dimen.dimen_90dp)
            } else if (imageRatio < 1) {
                width = if (d_2.B(context)) context.resources.getDimensionPixelSize(R.dimen.dimen_100dp) else context.resources.getDimensionPixelSize(R.dimen.dimen_90dp)
            } else {
                width = height
            }

            // The existing layout params object is changed in place; it is not assigned back to
            // the view.
            drawable.layoutParams.width = width
            drawable.layoutParams.height = height


            // Fetch data
            val list = item.data as List<ToolsSequence>

            // item.data must be a non-null List<ToolsSequence>. Index i fills slot i+1, and
            // entries after the fifth are ignored. Bind only makes slots visible: with three
            // tools, slots 4 and 5 keep the visibility they already had.
            for (i in list.indices) {
                val featureId = list[i].featureId
                val name = list[i].localeName

                when (i) {
                    0 -> {

                        toolLayout1.visibility = View.VISIBLE
                        // The click passes featureId, the same id that picks the icon, so the
                        // tile's icon and action follow the same entry.
                        toolLayout1.setOnClickListener(OpenPositionListener(featureId))
                        toolIcon1.setImageResource(iconForFeature(featureId))
                        toolText1.text = name
                    }
                    1 -> {

                        toolLayout2.visibility = View.VISIBLE
                        toolLayout2.setOnClickListener(OpenPositionListener(featureId))
                        toolIcon2.setImageResource(iconForFeature(featureId))
                        toolText2.text = name

                    }
                    2 -> {

                        toolLayout3.visibility = View.VISIBLE
                        toolLayout3.setOnClickListener(OpenPositionListener(featureId))
                        toolIcon3.setImageResource(iconForFeature(featureId))
                        toolText3.text = name

                    }
                    3 -> {

                        toolLayout4.visibility = View.VISIBLE
                        toolLayout4.setOnClickListener(OpenPositionListener(featureId))
                        toolIcon4.setImageResource(iconForFeature(featureId))
                        toolText4.text = name

                    }
                    4 -> {

                        toolLayout5.visibility = View.VISIBLE
                        toolLayout5.setOnClickListener(OpenPositionListener(featureId))
                        toolIcon5.setImageResource(iconForFeature(featureId))
                        toolText5.text = name

                    }
                    else -> {}
                }
            }
        }

        companion object {

            @JvmStatic
            fun iconForFeature(id: Int): Int {
                return when (id) {
                    2 -> R.drawable.ic_color_picker
                    3 -> R.drawable.ic_color_sensor
                    4 -> R.drawable.ic_color_finder
                    5 -> R.drawable.ic_color_play
                    else -> R.drawable.ic_color_wall
                }
            }
        }
    }

    /**
     * Declares no members, so any object can be passed as host; only onClick requires more, by
     * casting it to ActionFragment.
     */
    interface HomeHost

    interface HomeItemCallback

    interface HomeClickHandler
}
