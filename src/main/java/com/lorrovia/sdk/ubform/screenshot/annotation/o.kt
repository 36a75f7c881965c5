package com.lorrovia.sdk.ubform.screenshot.annotation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.lorrovia.sdk.ubform.screenshot.annotation.view.UbAnnotationCanvasView
import org.json.JSONObject

/**
 * The annotation view: the screenshot in its drawing area (mainDrawingView), and below it the
 * tool icons, or the toolbar of the tool in use (currentAnnotationPlugin).
 */
@SuppressLint("ViewConstructor")
class o(context: Context, private val tools: List<AnnotationTool<*>>) : LinearLayout(context) {

    /**
     * The record of what the user did here, posted when the annotation is done: its name (a.a())
     * and its properties (b).
     */
    class BehaviorBuilder(@JvmField val a: Name, @JvmField val b: JSONObject) {
        class Name(private val name: String) {
            fun a(): String = name
        }
    }

    val mainDrawingView = UbAnnotationCanvasView(context)
    val behaviorBuilder = BehaviorBuilder(BehaviorBuilder.Name("screenshot_annotation"), JSONObject())

    @set:JvmName("assignCurrentAnnotationPlugin")
    var currentAnnotationPlugin: AnnotationTool<*>? = null

    /** Hears which actions to offer. */
    var onButtonsModeChanged: (ButtonsMode) -> Unit = {}

    private val preview = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
    private val toolStrip = FrameLayout(context)

    init {
        orientation = VERTICAL
        mainDrawingView.addView(preview, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        addView(mainDrawingView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(toolStrip, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * The area the screenshot covers in the drawing area (it is fitted to the area, centred).
     */
    val imagePreviewBounds: Rect
        get() {
            val drawable = preview.drawable ?: return Rect(0, 0, preview.width, preview.height)
            val scale = minOf(preview.width.toFloat() / drawable.intrinsicWidth, preview.height.toFloat() / drawable.intrinsicHeight)
            val width = (drawable.intrinsicWidth * scale).toInt()
            val height = (drawable.intrinsicHeight * scale).toInt()
            val left = (preview.width - width) / 2
            val top = (preview.height - height) / 2
            return Rect(left, top, left + width, top + height)
        }

    /**
     * The screenshot with everything laid on it, at its size on screen.
     */
    val bitmapFromPreview: Bitmap
        get() {
            val bounds = imagePreviewBounds
            val bitmap = Bitmap.createBitmap(bounds.width().coerceAtLeast(1), bounds.height().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply {
                translate(-bounds.left.toFloat(), -bounds.top.toFloat())
                mainDrawingView.draw(this)
            }
            return bitmap
        }

    fun setImage(bitmap: Bitmap) {
        preview.setImageBitmap(bitmap)
        post { mainDrawingView.setScreenshotBounds(imagePreviewBounds) }
        b()
    }

    fun setCurrentAnnotationPlugin(plugin: AnnotationTool<*>?) {
        currentAnnotationPlugin = plugin
    }

    /**
     * Lays the tool's view over the screenshot, within bounds.
     */
    fun c(view: View, bounds: Rect) {
        mainDrawingView.addView(view, FrameLayout.LayoutParams(bounds.width(), bounds.height()).apply {
            leftMargin = bounds.left
            topMargin = bounds.top
        })
    }

    /**
     * Shows the tool's toolbar in place of the tool icons.
     */
    fun d(toolbar: ToolView<*>) {
        toolStrip.removeAllViews()
        toolStrip.addView(toolbar.createView(context))
    }

    fun e(mode: ButtonsMode) {
        onButtonsModeChanged(mode)
    }

    /**
     * Back to choosing a tool: the tool icons, and the action that finishes the annotation.
     */
    fun b() {
        toolStrip.removeAllViews()
        val icons = LinearLayout(context)
        tools.forEach { tool ->
            icons.addView(ImageView(context).apply {
                setImageResource(android.R.drawable.ic_menu_edit)
                setOnClickListener { startTool(tool) }
            })
        }
        toolStrip.addView(icons)
        e(ButtonsMode.DONE)
    }

    /**
     * How many drawings of each tool lie on the screenshot, by the tool's drawingCountKey.
     */
    fun countDrawings(): Map<String, Int> =
        (0 until mainDrawingView.childCount).mapNotNull { mainDrawingView.getChildAt(it).tag as? String }
            .groupingBy { it }.eachCount()

    private fun startTool(tool: AnnotationTool<*>) {
        setCurrentAnnotationPlugin(tool)
        c(tool.createView(context), imagePreviewBounds)
        d(tool.toolbar)
        e(tool.toolType)
    }
}
