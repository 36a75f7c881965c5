package app.ui.listeners

import android.view.View
import io.reactivex.functions.Consumer

/** A store row was tapped: its store goes to the list's click handler. */
class IndexedClickListener(val kind: Int, val handler: Any, val store: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        @Suppress("UNCHECKED_CAST")
        (handler as Consumer<Any>).accept(store)
    }
}
