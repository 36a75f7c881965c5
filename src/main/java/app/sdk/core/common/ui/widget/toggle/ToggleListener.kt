package app.sdk.core.common.ui.widget.toggle

import android.view.View
import android.widget.CompoundButton
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheet

/** The second newsletter box: checking it hides its "required" text; the submit button follows. */
class ToggleListener(val sheet: NewsLetterBottomSheet, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        if (checked && sheet.binding.labelSix.visibility == View.VISIBLE) {
            sheet.binding.labelSix.visibility = View.GONE
        }
        sheet.updateSubmitButton()
    }
}
