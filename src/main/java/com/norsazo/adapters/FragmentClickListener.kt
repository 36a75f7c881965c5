/*
 * Routes a click to one of four actions chosen by kind, casting owner, first and second to the
 * types that kind expects, so a mismatched combination throws ClassCastException only when the
 * view is clicked. Kind 0 passes two strings to the products fragment, 1 dismisses a dialog,
 * leaves the visualizer and opens the app's system settings page, 2 shows the retailers dialog,
 * and any other value installs an annotation tool.
 */
package com.norsazo.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import com.norsazo.framework.base.AlertDialogHelper
import com.norsazo.model.hatchmodel.Retailer
import com.norsazo.model.hatchmodel.Tags
import com.norsazo.views.fragments.VisualizerFragment
import com.norsazo.views.fragments.products.ProductDetailsFragment
import com.norsazo.views.fragments.products.ProductsFragment
import com.lorrovia.sdk.ubform.screenshot.annotation.o
import com.lorrovia.sdk.ubform.screenshot.annotation.AnnotationTool

class FragmentClickListener(val kind: Int, val owner: Any, val first: Any, val second: Any) :
	View.OnClickListener {

	override fun onClick(view: View) {
		when (kind) {
			// The holder's adapter listener must be a ProductsFragment.
			0 -> ((owner as ProductsAdapter.ProductViewHolder).adapter.listener as ProductsFragment).onProductClicked((first as String), (second as String))
			1 -> {
				val __this = owner as VisualizerFragment
				val device = first as AlertDialogHelper
				val context = second as Context
				device.dismiss()
				__this.goBack()
				// Open this app's page in the system settings
				val intent = Intent()
				intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
				intent.addCategory(Intent.CATEGORY_DEFAULT)
				intent.data = Uri.parse("package:" + context.packageName)
				// NEW_TASK lets a non-Activity context start the screen; the other two flags keep
				// it out of history and the recents list.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
				intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
				context.startActivity(intent)
			}
			2 -> ((owner as ProductDetailsFragment).showRetailersDialog(@Suppress("UNCHECKED_CAST") (first as List<Retailer>), second as Tags))
			else -> {
				val m = owner as o
				val imageView = first as ImageView
				val annotationPlugin = second as AnnotationTool<*>
				val context = imageView.context
				m.setCurrentAnnotationPlugin(annotationPlugin)
				m.c(annotationPlugin.createView(context), m.imagePreviewBounds)
				m.d(annotationPlugin.toolbar)
				m.e(annotationPlugin.toolType)
			}
		}
	}
}
