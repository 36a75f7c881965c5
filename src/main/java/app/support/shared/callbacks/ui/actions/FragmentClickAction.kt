package app.support.shared.callbacks.ui.actions

import android.view.View
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2

/** "Change colour" opens the colours of the product to pick another one. */
class FragmentClickAction(val fragment: PaintCalculatorFragment2, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.openColoursFragment(fragment.arguments)
    }
}
