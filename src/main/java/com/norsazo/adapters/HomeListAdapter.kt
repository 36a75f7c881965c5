/*
 * Backs one home-screen row from a single LandingHomeListItem, reporting the row's type as the
 * view type for every position so all holders in one adapter share one layout. Type 1 builds
 * inspiration cards, 2 article or video cards, and any other value recently viewed cards; each
 * holder extends BaseHomeViewHolder and casts the untyped element in bind. Images are looked up
 * through BitmapLoader and handed to Glide, and each card's container gets a click object built
 * from its item and a fixed integer. The constructor's listener is stored in the companion, so it
 * is shared by all instances.
 */
package com.norsazo.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.ClickDispatcher5
import app.ui.clicks.ClickRouter
import app.ui.clicks.ClickDispatcher6
import com.norsazo.es.procolor.R
import com.norsazo.model.ArticlesVideosBySequenceAVModel
import com.norsazo.model.InspirationModelWithColourList
import com.norsazo.model.LandingHomeListItem
import com.norsazo.model.RecentlyViewedItemModel
import com.norsazo.utils.BitmapLoader
import com.norsazo.utils.DeviceUtils
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.internal.measurement.z0

class HomeListAdapter<T>(private val list: LandingHomeListItem, listener: HomeItemListener?) :
		RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Declares no members, so it serves only as the type of the stored listener.
	 */
	interface HomeItemListener

	/**
	 * Overwrites the shared companion field, so constructing another adapter replaces the listener
	 * seen by existing ones too.
	 */
	init {
		Companion.listener = listener
	}

	companion object {
		var listener: HomeItemListener? = null
	}

	/**
	 * Returns 0 when data is null; with 20 items a type 1 or 2 row reports 12, while a type 3 row
	 * reports 20.
	 */
	override fun getItemCount(): Int {
		if (null != list.data) {
			// Inspiration and articles/videos rows show at most 12 items
			return if (1 == list.type || 2 == list.type) Math.min(
					list.data!!.size, 12
			) else list.data!!.size
		}
		return 0
	}

	/**
	 * Every position reports the row type, so onCreateViewHolder receives list.type and one holder
	 * class serves the whole adapter.
	 */
	override fun getItemViewType(position: Int): Int {
		return list.type
	}

	/**
	 * data is only read after getItemCount found it non-null; the holder class must match the
	 * element type of the row, or bind's cast throws.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val item = list.data!![position]

		(holder as BaseHomeViewHolder).bind(item)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val inflater = LayoutInflater.from(parent.context)

		// Types other than 1 and 2, such as 0 or 3, fall through to the recently viewed layout.
		return when (viewType) {
			1 -> {
				val view = inflater.inflate(R.layout.layout_home_item_inspiration, parent, false)
				InspirationViewHolder(view)
			}

			2 -> {
				val view = inflater.inflate(R.layout.layout_home_item_articles_videos, parent, false)
				ArticlesVideosViewHolder(view)
			}

			else -> {
				val view =
					inflater.inflate(R.layout.layout_home_item_recently_viewed, parent, false)
				RecentlyViewedViewHolder(view)
			}
		}
	}

	/**
	 * Shows one recently viewed entry as a product, a product colour or a plain colour, chosen by
	 * the entry's type.
	 */
	class RecentlyViewedViewHolder(itemView: View) : BaseHomeViewHolder(itemView) {

		private val context: Context
		private val image: ImageView
		private val colorView: View
		private val primaryText: TextView
		private val secondaryText: TextView
		private val container: LinearLayout

		init {
			context = itemView.context
			container = itemView.findViewById(R.id.recentlyViewedItemView)
			image = itemView.findViewById(R.id.recentlyViewItemImage)
			colorView = itemView.findViewById(R.id.recentlyViewedItemProductColorView)
			primaryText = itemView.findViewById(R.id.recentlyViewItemPrimaryText)
			secondaryText = itemView.findViewById(R.id.recentlyViewItemSecondaryText)
		}

		override fun bind(item: Any?) {
			val recentlyViewedItem = item as RecentlyViewedItemModel

			// Rebuilt on each bind so a recycled holder reports its current entry, together with
			// the fixed code 2.
			container.setOnClickListener(
				ClickDispatcher6(
					recentlyViewedItem,
					2
				)
			)

			// Each branch sets the visibility of colorView and secondaryText and the line limit,
			// since a recycled holder keeps these from its previous entry.
			when (recentlyViewedItem.type) {
				// Product only: the name may wrap to two lines and is cut with an ellipsis.
				1 -> {

					primaryText.text = recentlyViewedItem.itemProduct.name
					secondaryText.visibility = View.GONE
					colorView.visibility = View.GONE
					primaryText.maxLines = 2
					primaryText.ellipsize = TextUtils.TruncateAt.END

					val imagePath = recentlyViewedItem.itemProduct.imagePath

					val bitmapLoader =
						BitmapLoader.loadDrawable(context, imagePath)

					// White backing behind the product picture, unlike the plain colour branch
					// where the background itself carries the colour.
					image.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

					Glide.with(itemView.context).load(bitmapLoader)
							.into(image)

				}

				2 -> {

					val colorRGB = recentlyViewedItem.itemProductColor.colorRGB
					colorView.visibility = View.VISIBLE
					primaryText.text = recentlyViewedItem.itemProductColor.colorPrimaryLabel
					secondaryText.visibility = View.GONE
					primaryText.maxLines = 2

					// Set Color View Image
					val hexColor = kotlin.jvm.internal.Utils.formatHex(colorRGB)
					// Rounded swatch with 10 px corners and a 3 px white stroke, filled with the
					// parsed colour.
					val shape = GradientDrawable()
					shape.cornerRadius = 10f
					// Color.parseColor throws IllegalArgumentException for a string it cannot
					// parse.
					shape.setColor(Color.parseColor(hexColor))
					shape.setStroke(3, Color.WHITE)
					colorView.background = shape

					val productImagePath = recentlyViewedItem.itemProductColor.productImagePath

					val bitmapLoader =
						BitmapLoader.loadDrawable(context, productImagePath)

					image.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

					Glide.with(itemView.context).load(bitmapLoader)
							.into(image)

				}
				else -> {
					primaryText.text = recentlyViewedItem.itemColor.primaryLabel
					secondaryText.text = recentlyViewedItem.itemColor.secondaryLabel
					secondaryText.visibility = View.VISIBLE
					colorView.visibility = View.GONE

					val hexColor = kotlin.jvm.internal.Utils.formatHex(recentlyViewedItem.itemColor.rgb)
					image.setBackgroundColor(Color.parseColor(hexColor))

					val drawable = ContextCompat.getDrawable(context, R.drawable.rv_color_can)
					image.setImageDrawable(drawable)
					primaryText.maxLines = 1
				}
			}
		}
	}

	/**
	 * Renders an article or video card from sequenceType; for any other value only the no-image
	 * label text, its hidden state and the click target are updated.
	 */
	class ArticlesVideosViewHolder(itemView: View) : BaseHomeViewHolder(itemView) {

		private val image : ImageView
		private val transparentBg: ImageView
		private val container: ConstraintLayout
		private val playIcon: ImageView
		private val noImageText: TextView
		private val titleText: TextView
		/**
		 * Loaded once per holder and used both as the Glide placeholder and as the image itself
		 * when no path exists.
		 */
		private val placeholder: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable._ic_no_image_available)

		init {
			image = itemView.findViewById(R.id.videos_articles_iv)
			transparentBg = itemView.findViewById(R.id.transparent_bg_iv)
			container = itemView.findViewById(R.id.articles_videos_cv)
			playIcon = itemView.findViewById(R.id.video_play_icon)
			noImageText = itemView.findViewById(R.id.no_image_av_tv)
			titleText = itemView.findViewById(R.id.article_title)
		}

		override fun bind(item: Any?) {
			val bySequenceAV = item as ArticlesVideosBySequenceAVModel
			var imagePath: String? = null
			var title: String? = null
			// Hidden first and shown again below when there is no path or BitmapLoader returns
			// null.
			noImageText.visibility = View.GONE
			noImageText.text = z0.c(itemView.context, "homepage_no_image_available")
			if (bySequenceAV.sequenceType == "articles") {
				transparentBg.visibility = View.GONE
				playIcon.visibility = View.GONE
				title = bySequenceAV.newsArticleTitle
				// Tablets try the tablet thumbnail and fall back to the regular one when it is
				// null; phones go straight to the regular one.
				if (DeviceUtils.isTablet(itemView.context)) {
					imagePath = bySequenceAV.newsArticleThumbnailIpadTablet
				}
				if (imagePath == null) {
					imagePath = bySequenceAV.newsArticleThumbnail
				}

				if (imagePath != null) {
					// Slashes become hyphens before lookup, so "news/img/a.jpg" is requested as
					// "news-img-a.jpg".
					val selectedImagePath = imagePath.replace("/", "-")

					val bitmapLoader =
						BitmapLoader.loadDrawable(image.context, selectedImagePath)

					// The null result still goes to Glide; the label adds a visible note about the
					// missing image.
					if (null == bitmapLoader) {
						noImageText.visibility = View.VISIBLE
					}

					Glide.with(itemView.context).load(bitmapLoader)
							.placeholder(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(image)


				}else{
					// With no path at all the placeholder drawable is loaded as the image.
					Glide.with(itemView.context).load(placeholder).placeholder(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(image)
					noImageText.visibility = View.VISIBLE
				}
			} else if (bySequenceAV.sequenceType == "videos") {
				title = bySequenceAV.title
				// Videos show the transparent overlay and play icon that the article branch hides.
				transparentBg.visibility = View.VISIBLE
				playIcon.visibility = View.VISIBLE

				if (DeviceUtils.isTablet(itemView.context)) {
					imagePath = bySequenceAV.thumbnailIpadTablet
				}

				if (imagePath == null) {
					imagePath = bySequenceAV.thumbnail
				}

				if (null != imagePath) {

					val selectedImagePath = imagePath.replace("/", "-")

					val bitmapLoader =
						BitmapLoader.loadDrawable(image.context, selectedImagePath)


					if (null == bitmapLoader) {
						noImageText.visibility = View.VISIBLE
					}

					Glide.with(itemView.context).load(bitmapLoader).placeholder(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(image)


				}else{
					Glide.with(itemView.context).load(placeholder).placeholder(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(image)
					noImageText.visibility = View.VISIBLE
				}
			}

			container.setOnClickListener(
				ClickRouter(
					bySequenceAV,
					2
				)
			)

			// A null title leaves the text from the previously bound item in place.
			if (null != title) {
				titleText.text = title
			}
		}
	}

	/**
	 * Shows an inspiration collection's display name and detail image with the same
	 * slash-to-hyphen lookup and no-image handling as the article cards, and binds a click target
	 * carrying the item and code 3.
	 */
	class InspirationViewHolder(itemView: View) : BaseHomeViewHolder(itemView) {

		private val image : ImageView
		private val container: ConstraintLayout
		private val noImageText: TextView
		private val titleText: TextView
		private val placeholder: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable._ic_no_image_available)

		init {
			image = itemView.findViewById(R.id.inspiration_iv)
			container = itemView.findViewById(R.id.inspiration_cv)
			noImageText = itemView.findViewById(R.id.no_image_av_tv)
			titleText = itemView.findViewById(R.id.inspiration_title)
		}

		override fun bind(item: Any?) {
			noImageText.visibility = View.GONE
			val inspirationModelWithColourList = item as InspirationModelWithColourList
			noImageText.text = z0.c(itemView.context, "homepage_no_image_available")
			titleText.text = inspirationModelWithColourList.trendsCollection.displayName
			val imagePath = inspirationModelWithColourList.trendsCollection.imageDetailFilepath
			if (null != imagePath) {

				val selectedImagePath = imagePath.replace("/", "-")

				val bitmapLoader =
					BitmapLoader.loadDrawable(itemView.context, selectedImagePath)

				if (null == bitmapLoader) {
					noImageText.visibility = View.VISIBLE
				}

				Glide.with(itemView.context).load(bitmapLoader)
						.placeholder(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(image)

			}else{
				noImageText.visibility = View.VISIBLE
				Glide.with(itemView.context).load(placeholder).placeholder(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(image)
			}
			container.setOnClickListener(
				ClickDispatcher5(
					inspirationModelWithColourList,
					3
				)
			)
		}
	}

	/**
	 * Common parent so onBindViewHolder can bind any row type through one cast; bind gets the raw
	 * list element and each subclass casts it to its own model.
	 */
	abstract class BaseHomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		abstract fun bind(item: Any?)
	}

}
