/*
 * Holds an article details screen's views as public final fields set once by the constructor, with
 * no binding logic of its own; the static block fixes DEFAULT_VALUE at 0.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ArticleDetailsBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView captionText;
    public final SimpleTextView descriptionText;
    public final ImageView heroImage;
    public final BaseToolbarBinding toolbarLayout;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The first TextView becomes titleText and the second becomes captionText, so a subclass must
     * pass them in that order. The 1 passed to super is the number of local observable field
     * slots.
     */
    public ArticleDetailsBaseBinding(Object obj, View view, TextView textView, ImageView imageView, SimpleTextView simpleTextView, TextView textView2, BaseToolbarBinding baseToolbarBinding) {
        super(obj, view, 1);
        this.titleText = textView;
        this.heroImage = imageView;
        this.descriptionText = simpleTextView;
        this.captionText = textView2;
        this.toolbarLayout = baseToolbarBinding;
    }
}
