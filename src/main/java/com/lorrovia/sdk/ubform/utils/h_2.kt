package com.lorrovia.sdk.ubform.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import com.lorrovia.sdk.ubform.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * Loads form images: downloads off the main thread and hands each bitmap to b with its target
 * (which shows it in the target's view).
 */
class h_2(
    private val scope: CoroutineScope,
    val b: (a_2, Bitmap) -> Unit = { target, bitmap -> target.view.setImageBitmap(bitmap) }
) {
    /**
     * An image to load and the view it goes into.
     */
    class a_2(val url: String, val view: ImageView)

    fun load(target: a_2): Job = scope.launch {
        val bitmap = runCatching {
            withContext(Dispatchers.IO) { URL(target.url).openStream().use { BitmapFactory.decodeStream(it) } }
        }.getOrNull()
        if (bitmap != null) {
            b(target, bitmap)
        } else {
            Logger.logError("Loading image ${target.url} failed.")
        }
    }
}
