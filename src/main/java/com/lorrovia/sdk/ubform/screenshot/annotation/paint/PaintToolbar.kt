/*
 * Builds the paint toolbar, with a marker icon, a pencil icon, a spacer and a color picker, and
 * reports the user's choices through eventListener as PaintEvents. Each icon uses a
 * StateListDrawable that shows a text-tinted inactive image when unselected and a two-layer
 * colored image when selected. Picking a color retints the first layer of both icons. Clicking an
 * icon emits its stroke width and makes it the only selected ImageView in the layout. createView
 * ends by performing clicks, so the listener hears about a starting state.
 */
package com.lorrovia.sdk.ubform.screenshot.annotation.paint

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.norsazo.es.procolor.R
import com.lorrovia.sdk.ubform.screenshot.annotation.ToolView
import com.lorrovia.sdk.ubform.screenshot.annotation.view.ColorPickerView
import com.lorrovia.sdk.ubform.sdk.form.model.UbColors

internal class PaintToolbar(private val colors: UbColors) : ToolView<PaintEvent> {
    /**
     * Defaults to a no-op, so any event fired before a listener is assigned is dropped.
     */
    var eventListener: (PaintEvent) -> Unit = {}

    override fun createView(context: Context): LinearLayout {
        val toolbarLayout = LinearLayout(context)
        toolbarLayout.gravity = Gravity.CENTER

        val markerColorDrawable = createLayerDrawable(
            context,
            R.drawable.ub_marker_color,
            R.drawable.ub_marker_outline
        )
        val pencilColorDrawable = createLayerDrawable(
            context,
            R.drawable.ub_pencil_color,
            R.drawable.ub_pencil_outline
        )
        val markerStateDrawable = createStateDrawable(R.drawable.ub_marker_inactive, context, markerColorDrawable)
        val pencilStateDrawable = createStateDrawable(R.drawable.ub_pencil_inactive, context, pencilColorDrawable)

        val paddingMarkerSides = context.resources.getDimensionPixelSize(R.dimen.ub_marker_padding_sides)
        val paddingPencilSides = context.resources.getDimensionPixelSize(R.dimen.ub_pencil_padding_sides)

        val markerWidth = context.resources.getDimensionPixelSize(R.dimen.ub_marker_stroke_width)
        val pencilWidth = context.resources.getDimensionPixelSize(R.dimen.ub_pencil_stroke_width)
        val space = Space(context)

        // Dimension pixel sizes become float stroke widths. Each event object is built once and
        // reused on every click of its icon.
        val marketStrokeEvent = PaintEvent.StrokeWidthChanged(markerWidth.toFloat())
        val pencilStrokeEvent = PaintEvent.StrokeWidthChanged(pencilWidth.toFloat())
        val markerImageView = createIcon(toolbarLayout, markerStateDrawable, paddingMarkerSides, marketStrokeEvent)
        val pencilImageView = createIcon(toolbarLayout, pencilStateDrawable, paddingPencilSides, pencilStrokeEvent)

        toolbarLayout.addView(markerImageView)
        toolbarLayout.addView(pencilImageView)

        // Fixed-width spacer, one pixel high, that separates the tool icons from the color picker.
        space.layoutParams = LinearLayout.LayoutParams(context.resources.getDimensionPixelSize(R.dimen.ub_paint_space_width), 1)
        toolbarLayout.addView(space)

        val colorToolbar = ColorPickerView(context, colors.text, colors.card).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)

            this.setOnColorSelected { color ->
                eventListener(PaintEvent.ColorChanged(color))
                // Index 0 is the main colored layer from createLayerDrawable. The outline at index
                // 1 keeps the text color.
                DrawableCompat.setTint((markerColorDrawable.getDrawable(0)), color)
                DrawableCompat.setTint((pencilColorDrawable.getDrawable(0)), color)
                // Both icons are redrawn so the new tint shows at once, even on the unselected
                // icon.
                markerImageView.invalidate()
                pencilImageView.invalidate()
            }
        }
        toolbarLayout.addView(colorToolbar)
        // These clicks run after every view is added and the color callback is set. The marker
        // click therefore reaches eventListener and leaves the marker selected by default.
        colorToolbar.getChildAt(0).performClick()
        markerImageView.performClick()
        return toolbarLayout
    }

    /**
     * Stacks the colored vector under an outline tinted with the text color. mutate() keeps the
     * tint from changing other users of the same drawable resource.
     */
    private fun createLayerDrawable(context: Context, drawableMain: Int, drawableOutline: Int): LayerDrawable {
        val mainColoredDrawable = VectorDrawableCompat.create(context.resources, drawableMain, context.theme)
        val outlineDrawable = AppCompatResources.getDrawable(context, drawableOutline)?.apply {
            mutate().setTint(colors.text)
        }
        return LayerDrawable(arrayOf(mainColoredDrawable, outlineDrawable))
    }

    private fun createIcon(
        toolbarLayout: LinearLayout,
        marker: StateListDrawable,
        paddingMarkerSides: Int,
        strokeEvent: PaintEvent.StrokeWidthChanged
    ): ImageView {
        return ImageView(toolbarLayout.context).apply {
            setImageDrawable(marker)
            setOnClickListener {
                eventListener(strokeEvent)
                // Clears every ImageView child and then selects this one, so one icon at a time
                // shows its selected drawable. Children that are not ImageViews are skipped by the
                // safe cast.
                for (i in 0 until toolbarLayout.childCount) {
                    (toolbarLayout.getChildAt(i) as? ImageView)?.isSelected = false
                }
                isSelected = true
            }
            setPadding(paddingMarkerSides, 0, paddingMarkerSides, 0)
        }
    }

    // Shows the tinted inactive icon when unselected and the colored layers when selected
    private fun createStateDrawable(drawableInactive: Int, context: Context, selectedDrawable: LayerDrawable): StateListDrawable {
        val marker = StateListDrawable()
        val unselectedMarker = AppCompatResources.getDrawable(context, drawableInactive)?.apply {
            mutate().setTint(colors.text)
        }
        // The negated attribute matches any state without selected, so the inactive image is the
        // fallback.
        marker.addState(intArrayOf(-android.R.attr.state_selected), unselectedMarker)
        marker.addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)
        return marker
    }
}
