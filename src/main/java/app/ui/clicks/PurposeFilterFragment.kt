package app.ui.clicks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.google.android.gms.internal.measurement.z0

/**
 * Filter sheet of the consent lists: one box per consent purpose. Applying hands the chosen
 * purposes (id to name) to [onApply]; an empty choice shows every entry.
 */
class PurposeFilterFragment : ConsentSheet() {

    override val showKind = 3

    var selectedFilter: Map<String, String> = emptyMap()

    var onApply: ((Map<String, String>) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = column(requireContext())
        val boxes = ArrayList<CheckBox>()
        for ((id, name) in purposeGroups()) {
            val box = CheckBox(requireContext())
            box.text = name
            box.tag = id
            box.isChecked = selectedFilter.containsKey(id)
            root.addView(box)
            boxes.add(box)
        }
        action(root, z0.c(requireContext(), "workspace_ok")) {
            val chosen = LinkedHashMap<String, String>()
            for (box in boxes) {
                if (box.isChecked) chosen[box.tag as String] = box.text.toString()
            }
            selectedFilter = chosen
            onApply?.invoke(chosen)
            dismiss()
        }
        return root
    }
}
