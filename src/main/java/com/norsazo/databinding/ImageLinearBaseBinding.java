/*
 * Holds typed references to a LinearLayout container, an ImageView and a TextView for a concrete
 * binding subclass to fill; zero local fields means nothing is observed.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLinearBaseBinding extends ViewDataBinding {

   public final LinearLayout container;
   public final ImageView imageView;
   public final TextView textView;


    public ImageLinearBaseBinding(Object component, View rootView, ImageView imageView, LinearLayout layout, TextView textView ) {
        super(component, rootView, 0);
        this.imageView = imageView;
        this.container = layout;
        this.textView = textView;
    }
}
