package app.support.shared.callbacks.ui.actions

import android.view.View
import app.ui.clicks.ClickDispatcher6
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2

/**
 * "Change colour" opens the colours of the product to pick another one: ClickDispatcher6's branch
 * [kind] (11) builds their arguments.
 */
class FragmentClickAction(val fragment: PaintCalculatorFragment2, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        ClickDispatcher6(fragment, kind).onClick(view)
    }
}
