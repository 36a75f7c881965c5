/*
 * Drawing tool for screenshot annotation that joins a PaintToolbar to a PaintView. createView
 * builds the view, marks the tool active, hands it the stored undo listener and routes toolbar
 * events to the view's stroke width and color. Each call to createView replaces the toolbar's
 * eventListener. The undo listener is kept in a field, so one set before any view exists is
 * applied when the view is created. detach unhooks the listener and drops the view, so later undo
 * and item calls do nothing.
 */
package com.lorrovia.sdk.ubform.screenshot.annotation.paint

import android.content.Context
import com.lorrovia.sdk.ubform.screenshot.annotation.AnnotationItem
import com.lorrovia.sdk.ubform.screenshot.annotation.AnnotationTool
import com.lorrovia.sdk.ubform.screenshot.annotation.ButtonsMode
import com.lorrovia.sdk.ubform.screenshot.annotation.Undoable
import com.lorrovia.sdk.ubform.sdk.form.model.UbColors

internal class PaintTool(
    colors: UbColors
) : AnnotationTool<PaintEvent>, Undoable {

    override val toolType: ButtonsMode = ButtonsMode.DONE_AND_UNDO
    /**
     * Defaults to a no-op until setUndoListener supplies a real callback.
     */
    private var undoListener: (Boolean) -> Unit = {}

    override val toolbar: PaintToolbar = PaintToolbar(colors)
    override var paintView: PaintView? = null
    override var isActive = false
    override val drawingCountKey: String = "number_of_drawings"
    override fun getIcon() = Unit

    override fun detach() {
        paintView?.setUndoListener(null)
        paintView = null
    }

    override fun createView(context: Context): PaintView {
        isActive = true
        val paintView = PaintView(context)
        this.paintView = paintView
        paintView.setUndoListener(undoListener)
        // A new view has no strokes, so the listener is told that nothing can be undone yet.
        undoListener(false)

        toolbar.eventListener = { event ->
            when (event) {
                is PaintEvent.StrokeWidthChanged -> paintView.setStrokeWidth(event.strokeWidth)
                is PaintEvent.ColorChanged -> paintView.setColor(event.color)
            }
        }

        return paintView
    }

    override fun setUndoListener(listener: (Boolean) -> Unit) {
        undoListener = listener
        paintView?.setUndoListener(listener)
    }

    override fun undo() {
        paintView?.also {
            it.items.removeAt(it.items.lastIndex)
            it.invalidate()
            // Tells the listener whether any strokes remain after the last one is removed, for
            // example true when two strokes drop to one.
            it.undoStateListener?.invoke(it.items.size > 0)
        }
    }

    override val item: AnnotationItem?
        get() = paintView?.getPaintItem()

    override fun onReset() {
        // No-op
    }
}
