package app.ui.clicks

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.core.events.ConsentEventListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import org.json.JSONObject

/**
 * Base of the consent SDK's own sheets (banner, lists, settings). The consent SDK keeps the
 * choices; [eventListener] receives the screen's events; ShowDispatcher, with the sheet's
 * [showKind], sets the shown dialog up.
 */
abstract class ConsentSheet : BottomSheetDialogFragment() {

    protected abstract val showKind: Int

    lateinit var bottomSheetDialog: BottomSheetDialog

    @JvmField
    var eventListener: ConsentEventListener? = null

    val sdk: OTPublishersHeadlessSDK by lazy { OTPublishersHeadlessSDK(requireContext()) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Kind 3 sets up the dialog itself; the others set up this sheet.
        dialog.setOnShowListener(if (showKind == 3) ShowDispatcher(dialog, 3) else ShowDispatcher(this, showKind))
        return dialog
    }

    /** The consent groups (purposes) of the SDK's configuration: id to name, in its order. */
    fun purposeGroups(): LinkedHashMap<String, String> {
        val groups = LinkedHashMap<String, String>()
        val list = sdk.domainGroupData.optJSONArray("Groups")
        for (i in 0 until (list?.length() ?: 0)) {
            val group: JSONObject = list!!.optJSONObject(i) ?: continue
            groups[group.optString("CustomGroupId")] = group.optString("GroupName")
        }
        return groups
    }

    companion object {
        @JvmStatic
        fun column(context: Context): LinearLayout {
            val layout = LinearLayout(context)
            layout.orientation = LinearLayout.VERTICAL
            val padding = (16 * context.resources.displayMetrics.density).toInt()
            layout.setPadding(padding, padding, padding, padding)
            return layout
        }

        @JvmStatic
        fun label(parent: LinearLayout, text: CharSequence?): TextView {
            val view = TextView(parent.context)
            view.text = text
            parent.addView(view)
            return view
        }

        @JvmStatic
        fun action(parent: LinearLayout, text: CharSequence?, listener: View.OnClickListener): Button {
            val button = Button(parent.context)
            button.text = text
            button.setOnClickListener(listener)
            parent.addView(button)
            return button
        }
    }
}
