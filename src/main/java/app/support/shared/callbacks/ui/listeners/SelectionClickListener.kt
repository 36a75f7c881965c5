package app.support.shared.callbacks.ui.listeners

import android.util.Pair
import android.view.View
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2

/** Add to cart with the pack sizes the calculator chose. */
class SelectionClickListener(val kind: Int, val fragment: PaintCalculatorFragment2, val packs: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        @Suppress("UNCHECKED_CAST")
        fragment.addToCart(packs as HashMap<Double, Pair<String, Int>>)
    }
}
