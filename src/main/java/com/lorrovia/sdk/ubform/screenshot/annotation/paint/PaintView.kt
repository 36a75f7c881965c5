/*
 * Records touch strokes as paths, each with a Paint built at ACTION_DOWN from the current colour
 * and width, so later setColor or setStrokeWidth calls change only new strokes. onDraw paints them
 * all, and getPaintItem unions their bounds, clips them to the view and draws the strokes into a
 * bitmap of that size, offset so the item's x and y give its place in the view.
 */
package com.lorrovia.sdk.ubform.screenshot.annotation.paint

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import com.lorrovia.sdk.ubform.screenshot.annotation.AnnotationItem

/**
 * Free-hand drawing: each touch from down to up is one stroke, in the colour and width chosen at
 * its start.
 */
class PaintView(context: Context) : View(context) {

    class Stroke(val path: Path, val paint: Paint)

    /**
     * Strokes in drawing order; the last is the one growing while the finger moves.
     */
    val items = mutableListOf<Stroke>()

    /** Hears, after each stroke or undo, whether a stroke is left to undo. */
    var undoStateListener: ((Boolean) -> Unit)? = null
        private set

    private var strokeWidth = 8f
    @ColorInt
    private var color = Color.RED

    fun setUndoListener(listener: ((Boolean) -> Unit)?) {
        undoStateListener = listener
    }

    fun setStrokeWidth(width: Float) {
        strokeWidth = width
    }

    fun setColor(@ColorInt color: Int) {
        this.color = color
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    style = Paint.Style.STROKE
                    strokeJoin = Paint.Join.ROUND
                    strokeCap = Paint.Cap.ROUND
                    strokeWidth = this@PaintView.strokeWidth
                    color = this@PaintView.color
                }
                items.add(Stroke(Path().apply { moveTo(event.x, event.y) }, paint))
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // Move and up extend the last stroke; with no stroke begun the point is dropped.
                items.lastOrNull()?.path?.lineTo(event.x, event.y)
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    // This view only ever reports true, after each finished stroke.
                    undoStateListener?.invoke(true)
                }
            }
        }
        invalidate()
        // Returning true keeps the rest of the gesture coming after the down event.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        items.forEach { canvas.drawPath(it.path, it.paint) }
    }

    /**
     * The strokes cut to the area they cover (within the view), or null while nothing is drawn.
     */
    fun getPaintItem(): AnnotationItem? {
        if (items.isEmpty() || width == 0 || height == 0) return null
        val bounds = RectF()
        items.forEach { stroke ->
            val strokeBounds = RectF()
            stroke.path.computeBounds(strokeBounds, true)
            // Path bounds ignore stroke width, so each grows by its width: a width-8 stroke from
            // (10,10) to (50,10) covers (2,2) to (58,18).
            strokeBounds.inset(-stroke.paint.strokeWidth, -stroke.paint.strokeWidth)
            bounds.union(strokeBounds)
        }
        // Both tests and clips: strokes wholly outside give null; partly outside keep only the
        // visible part.
        if (!bounds.intersect(0f, 0f, width.toFloat(), height.toFloat())) return null
        // Sizes are truncated and kept at least 1 pixel each way.
        val bitmap = Bitmap.createBitmap(bounds.width().toInt().coerceAtLeast(1), bounds.height().toInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            translate(-bounds.left, -bounds.top)
            items.forEach { drawPath(it.path, it.paint) }
        }
        return AnnotationItem(bitmap, bounds.left, bounds.top)
    }
}
