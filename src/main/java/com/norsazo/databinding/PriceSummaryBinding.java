/*
 * Abstract binding for a price summary layout that keeps header, discount, tax, total and footer
 * views as public final fields. A subclass passes them in already resolved, and the 0 passed to
 * ViewDataBinding means no observable fields are tracked.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class PriceSummaryBinding extends ViewDataBinding {
    public final LinearLayout discountLayout;
    public final SimpleTextView discountValue;
    public final View divider;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final SimpleTextView priceLabel;
    public final SimpleTextView priceValue;
    public final LinearLayout taxLayout;
    public final SimpleTextView taxValue;
    public final LinearLayout totalLayout;
    public final SimpleTextView totalValue;

    /**
     * Parameters are assigned in an order that differs from the field declarations. The divider
     * falls between taxLayout and taxValue, and layouts and text views alternate, so callers have
     * to follow this parameter list rather than the field list.
     */
    public PriceSummaryBinding(Object obj, View view, LinearLayout linearLayout, SimpleTextView simpleTextView, SimpleTextView simpleTextView2, LinearLayout linearLayout2, SimpleTextView simpleTextView3, LinearLayout linearLayout3, View view2, SimpleTextView simpleTextView4, LinearLayout linearLayout4, SimpleTextView simpleTextView5, LinearLayout linearLayout5) {
        super(obj, view, 0);
        this.headerLayout = linearLayout;
        this.priceLabel = simpleTextView;
        this.priceValue = simpleTextView2;
        this.discountLayout = linearLayout2;
        this.discountValue = simpleTextView3;
        this.taxLayout = linearLayout3;
        this.divider = view2;
        this.taxValue = simpleTextView4;
        this.totalLayout = linearLayout4;
        this.totalValue = simpleTextView5;
        this.footerLayout = linearLayout5;
    }
}
