/*
 * Abstract holder for a layout of three icons and four text views, filled by a concrete subclass,
 * with no binding state or observed fields of its own.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class IconTextBinding extends ViewDataBinding {

    public final ImageView firstIcon;
    public final SimpleTextView firstText;
    public final SimpleTextView fourthText;
    public final ImageView secondIcon;
    public final SimpleTextView secondText;
    public final SimpleTextView thirdText;
    public final ImageView thirdIcon;

    /**
     * Parameters are stored by position: icon, text, icon2, text2, then text3 before icon3, with
     * text4 last becoming fourthText. super gets zero observed fields.
     */
    public IconTextBinding(Object _bindingComponent, View _root, ImageView icon, SimpleTextView simpleTextView, ImageView icon2, SimpleTextView simpleTextView2, SimpleTextView simpleTextView3, ImageView icon3, SimpleTextView simpleTextView4) {
        super(_bindingComponent, _root, 0);
        this.firstIcon = icon;
        this.firstText = simpleTextView;
        this.secondIcon = icon2;
        this.secondText = simpleTextView2;
        this.thirdText = simpleTextView3;
        this.thirdIcon = icon3;
        this.fourthText = simpleTextView4;
    }
}
