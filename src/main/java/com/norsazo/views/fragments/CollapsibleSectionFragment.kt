package com.norsazo.views.fragments

import android.view.View
import androidx.fragment.app.Fragment

/**
 * A screen section that starts collapsed; ClickDispatcher6 kind 9 hides [Views.collapsedView] and
 * shows [Views.expandedView].
 */
open class CollapsibleSectionFragment : Fragment() {

    class Views(@JvmField val collapsedView: View, @JvmField val expandedView: View)

    lateinit var binding: Views
}
