/*
 * Shows an image for annotation under a toolbar. On done, it writes the annotated image to a JPEG
 * file and hands that file's uri to the hosting activity. onCreateView builds the annotation view
 * h and the toolbar, and ties the toolbar's items to the mode h reports. Menu clicks then drive h:
 * confirm fixes the current tool's drawing as a view on the image, undo is forwarded to the tool,
 * and done renders h to the file and records how many drawings each tool left.
 */
package com.lorrovia.sdk.ubform.screenshot.annotation

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.lorrovia.sdk.ubform.LorroviaInternal
import com.lorrovia.sdk.ubform.bus.a_2 as Bus
import com.lorrovia.sdk.ubform.bus.b_2
import com.lorrovia.sdk.ubform.screenshot.annotation.paint.PaintTool
import com.lorrovia.sdk.ubform.screenshot.annotation.view.UbAnnotationCanvasView
import com.lorrovia.sdk.ubform.screenshot.annotation.view.f_2
import com.norsazo.es.procolor.R
import org.json.JSONObject
import java.io.File

/**
 * The annotation page: draws on an image (l.b says where it came from) and hands the result to
 * l.d as a file.
 */
class d_2 : Fragment(), Toolbar.OnMenuItemClickListener {

    /** Where the image came from (a SOURCE_ value), and who receives the annotated image. */
    class Page(@JvmField val b: Int, @JvmField val d: UriSink?)

    fun interface UriSink {
        fun h0(uri: Uri)
    }

    lateinit var h: o
    lateinit var l: Page

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val arguments = requireArguments()
        // The receiver is the hosting activity when it implements UriSink, else null; with null,
        // done still writes the file but hands its uri to no one.
        l = Page(arguments.getInt(ARG_SOURCE), activity as? UriSink)
        h = o(context, listOf(PaintTool(LorroviaInternal.instance.theme.colors)))
        val toolbar = Toolbar(context).apply {
            menu.add(0, R.id.ub_action_undo, 0, R.string.ub_action_undo).setIcon(android.R.drawable.ic_menu_revert)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            menu.add(0, R.id.ub_action_confirm, 1, R.string.ub_action_confirm).setIcon(android.R.drawable.ic_menu_add)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            menu.add(0, R.id.ub_action_done, 2, R.string.ub_action_done).setIcon(android.R.drawable.ic_menu_save)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setOnMenuItemClickListener(this@d_2)
        }
        // Set before setImage, because setImage ends in h.b(), which reports DONE, so the toolbar
        // starts with only done shown. On every mode change undo starts disabled until the new
        // tool reports something to undo.
        h.onButtonsModeChanged = { mode ->
            toolbar.menu.findItem(R.id.ub_action_done).isVisible = mode == ButtonsMode.DONE
            toolbar.menu.findItem(R.id.ub_action_confirm).isVisible = mode != ButtonsMode.DONE
            toolbar.menu.findItem(R.id.ub_action_undo).apply {
                isVisible = mode == ButtonsMode.DONE_AND_UNDO
                isEnabled = false
            }
            (h.currentAnnotationPlugin as? Undoable)?.setUndoListener { canUndo ->
                toolbar.menu.findItem(R.id.ub_action_undo).isEnabled = canUndo
            }
        }
        // With no uri, a stream that cannot be opened or an image that cannot be decoded, setImage
        // is never called, so no tool icons appear and all three items stay shown.
        BundleCompat.getParcelable(arguments, ARG_URI, Uri::class.java)
            ?.let { uri -> context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }
            ?.let { h.setImage(it) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar)
            // Height 0 with weight 1 gives h all the height the toolbar leaves.
            addView(h, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    /**
     * Done saves the annotated image and records the behaviour; confirm lays the tool's drawing on
     * the image; undo takes back the tool's last step. Only done consumes the click.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean = when (item.itemId) {
        R.id.ub_action_done -> {
            done()
            true
        }
        R.id.ub_action_confirm -> {
            confirm()
            false
        }
        R.id.ub_action_undo -> {
            val plugin = h.currentAnnotationPlugin
            // Undo reaches the tool only when its type is DONE_AND_UNDO and it implements
            // Undoable; otherwise the click does nothing.
            if (plugin?.toolType == ButtonsMode.DONE_AND_UNDO) {
                (plugin as? Undoable)?.undo()
            }
            false
        }
        else -> false
    }

    private fun done() {
        val context = requireActivity()
        // Falls back to internal storage when external storage is unavailable; every done
        // overwrites the same file name.
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir, "lorrovia_screenshot.jpg")
        val bitmap = h.bitmapFromPreview
        val properties = h.behaviorBuilder.b
        // l.b indexes IMAGE_TYPES: a source of 1 gives "camera", and a value outside 0 to 2, say
        // 5, falls back to "screenshot".
        properties.put("image_type", IMAGE_TYPES.getOrElse(l.b) { IMAGE_TYPES[SOURCE_SCREENSHOT] })
        // One property per tool key, holding the number of its confirmed drawings as counted by
        // their view tags.
        h.countDrawings().forEach { (key, count) -> properties.put(key, count) }
        Bus.a(b_2.CLIENT_BEHAVIOR, JSONObject().put(h.behaviorBuilder.a.a(), properties))
        // The file is fully written and closed before its uri goes to the receiver.
        file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        l.d?.h0(Uri.fromFile(file))
    }

    private fun confirm() {
        val plugin = h.currentAnnotationPlugin ?: return
        plugin.onReset()
        plugin.item?.let { item ->
            val bounds = h.imagePreviewBounds
            val itemView = f_2(requireContext(), item)
            // The item's x and y are relative to the tool's view, which c placed at the image's
            // bounds, so the bounds' left and top are added to keep the drawing at the same spot.
            itemView.layoutParams = UbAnnotationCanvasView.a_2(item.x.toInt() + bounds.left, bounds.top + item.y.toInt(), Gravity.LEFT)
            // countDrawings groups by this tag when done records the counts.
            itemView.tag = plugin.drawingCountKey
            h.mainDrawingView.addView(itemView)
        }
        h.mainDrawingView.removeView(plugin.paintView)
        plugin.detach()
        h.currentAnnotationPlugin = null
        // Brings back the tool icons and reports DONE, so only done is shown again.
        h.b()
    }

    companion object a_2 {
        const val n = "UbAnnotationFragment"
        /**
         * SOURCE_ values are indexes into IMAGE_TYPES and must stay in step with its order.
         */
        const val SOURCE_SCREENSHOT = 0
        const val SOURCE_CAMERA = 1
        const val SOURCE_GALLERY = 2
        private const val ARG_URI = "uri"
        private const val ARG_SOURCE = "source"
        private val IMAGE_TYPES = arrayOf("screenshot", "camera", "gallery")

        /**
         * The page for the image at uri, from source (a SOURCE_ value).
         */
        @JvmStatic
        fun a(uri: Uri, source: Int): d_2 = d_2().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_URI, uri)
                putInt(ARG_SOURCE, source)
            }
        }
    }
}
