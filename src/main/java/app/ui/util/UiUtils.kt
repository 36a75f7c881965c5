package app.ui.util

import android.content.Context
import android.util.Log

/** Consent screens follow rotation on tablets (smallest width 600 dp, as layout-sw600dp); phones stay portrait. */
object UiUtils {
    @JvmStatic
    fun isOrientationSupported(context: Context?, tag: String): Boolean {
        val supported = context != null && context.resources.configuration.smallestScreenWidthDp >= 600
        Log.d(tag, "orientation change supported: $supported")
        return supported
    }
}
