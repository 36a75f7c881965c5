package app.ui.clicks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.gms.internal.measurement.z0

/**
 * A consent text in a dialog (arguments "title" and "description"); closing it
 * (ViewClickListener kind 1) reports UI event 6 to [eventListener].
 */
class PreferenceDialogFragment : DialogFragment() {

    /** Receives the dialog's UI event types. */
    fun interface EventListener {
        fun onEvent(type: Int)
    }

    @JvmField
    var eventListener: EventListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = ConsentSheet.column(requireContext())
        val arguments = arguments ?: Bundle()
        ConsentSheet.label(root, arguments.getString("title"))
        ConsentSheet.label(root, arguments.getString("description"))
        ConsentSheet.action(root, z0.c(requireContext(), "scanner_statusclosebutton"), ViewClickListener(this, 1))
        return root
    }
}
