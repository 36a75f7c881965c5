package app.ui.events

import android.util.Log
import app.core.events.ConsentEvent
import app.core.events.ConsentEventListener

/** Hands a consent event to the screen's listener; without one (activity recreated) it is only logged. */
object ConsentEventDispatcher {
    @JvmStatic
    fun dispatch(event: ConsentEvent, listener: ConsentEventListener?) {
        if (listener != null) {
            listener.onEvent(event)
        } else {
            Log.e("OneTrust", "Consent event ${event.type} not sent: no listener is set, the activity may have been recreated.")
        }
    }
}
