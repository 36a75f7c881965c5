package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

/**
 * Base for a product page's special section: a heading and the container its rows are added to.
 */
public abstract class ProductSpecialSectionBinding extends ViewDataBinding {

    public final LinearLayout sectionContainer;

    public final SimpleTextView sectionTitle;

    public ProductSpecialSectionBinding(Object _bindingComponent, View _root, LinearLayout sectionContainer,
            SimpleTextView sectionTitle) {
        super(_bindingComponent, _root, 0);
        this.sectionContainer = sectionContainer;
        this.sectionTitle = sectionTitle;
    }
}
