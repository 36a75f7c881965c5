package a.a.a.a.b.j

import com.norsazo.framework.base.SimpleSearchEditText
import com.norsazo.views.fragments.SearchFragment

/** The clear icon of the search field empties it (action 3, as the other search fields). */
class c_2(val fragment: SearchFragment, val kind: Int) : SimpleSearchEditText.OnSearchActionListener {
    override fun onSearchAction(action: SimpleSearchEditText.OnSearchActionListener.Action) {
        if (action.ordinal == 3) {
            fragment.binding.searchEditText.setText("")
        }
    }
}
