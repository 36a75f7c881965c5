/*
 * Holds typed references to a header block with two side line views, a title RelativeLayout and
 * two title texts, above a RecyclerView. A subclass fills the fields once through the constructor.
 * The static inflate method builds a binding for layout_colour_holder_component through the
 * library's default component.
 */
package com.norsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;

@SuppressWarnings("ALL")
public abstract class BaseColorHolderBinding extends ViewDataBinding {

    public final RecyclerView colorHolderRecyclerView;
    public final RelativeLayout colorHolderTitleLayout;
    public final View titleLeftLine;
    public final View titleRightLine;
    public final TextView titleTextView;
    public final TextView titleTextViewForCombination;

    /**
     * The root comes first and the binding component last, unlike the other base classes here, so
     * a subclass must pass its arguments in this order.
     */
    public BaseColorHolderBinding(View _root, View titleLeftLine, View titleRightLine, RelativeLayout colorHolderTitleLayout, TextView titleTextView, TextView titleTextViewForCombination, RecyclerView colorHolderRecyclerView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.colorHolderRecyclerView = colorHolderRecyclerView;
        this.colorHolderTitleLayout = colorHolderTitleLayout;
        this.titleLeftLine = titleLeftLine;
        this.titleRightLine = titleRightLine;
        this.titleTextView = titleTextView;
        this.titleTextViewForCombination = titleTextViewForCombination;
    }

    /** Inflates layout_colour_holder_component unattached and binds it. */
    public static BaseColorHolderBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflater has no parent against which to resolve the root's
        // layout attributes.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_colour_holder_component, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
