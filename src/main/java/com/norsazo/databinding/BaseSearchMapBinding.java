/*
 * Holds the controls of a map search screen: a SimpleButton, a FloatingActionButton, an
 * ExtendedFloatingActionButton, and the nested bindings of an included progress layout and
 * toolbar. SearchMapBinding fills these fields and keeps the two nested bindings in step with its
 * own dirty state.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

@SuppressWarnings("ALL")
public abstract class BaseSearchMapBinding extends ViewDataBinding {

    public final SimpleButton searchThisAreaButton;
    public final FrameProgressBinding progressBarBinding;
    public final FloatingActionButton gpsButton;
    public final ExtendedFloatingActionButton listButton;
    public final BaseToolbarBinding toolbarBinding;

    public BaseSearchMapBinding(Object _bindingComponent, View _root, SimpleButton searchThisAreaButton, FrameProgressBinding progressBarBinding, FloatingActionButton gpsButton, ExtendedFloatingActionButton listButton, BaseToolbarBinding toolbarBinding) {
        // Reserves two observable local field slots with the library.
        super(_bindingComponent, _root, 2);
        this.searchThisAreaButton = searchThisAreaButton;
        this.progressBarBinding = progressBarBinding;
        this.gpsButton = gpsButton;
        this.listButton = listButton;
        this.toolbarBinding = toolbarBinding;
    }
}
