/*
 * Routes a click by kind: 0 opens feedback on MainActivity with x and y as strings, while any
 * other kind treats x, y and z as the paint event, button and parent, notifies the toolbar's
 * listener first, then selects the button and passes parent and button to b_2.h.
 */
package com.norsazo.utils

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.norsazo.views.activities.MainActivity

class ViewClickListener(
    @JvmField val target: Any?,
    @JvmField val x: Any?,
    @JvmField val y: Any?,
    @JvmField val z: Any?,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as MainActivity).openFeedback(x as String?, y as String?)
            else -> {
                val toolbar = target as com.lorrovia.sdk.ubform.screenshot.annotation.paint.PaintToolbar
                val event = x as com.lorrovia.sdk.ubform.screenshot.annotation.paint.PaintEvent
                val button = y as ImageView
                val parent = z as ViewGroup
                toolbar.eventListener.invoke(event)
                button.isSelected = true
                com.google.firebase.b_2.h(parent, button)
            }
        }
    }

}
