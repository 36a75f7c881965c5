package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a panel layout. Subclasses supply all five views by position.
 */
public abstract class PanelLayoutBinding extends ViewDataBinding {
    public final LinearLayout header;
    public final LinearLayout body;
    public final ConstraintLayout content;
    public final LinearLayout footer;
    public final LinearLayout actions;
    /**
     * Four LinearLayout parameters are interleaved here, so a swapped pair still compiles and
     * lands in the wrong fields.
     */
    public PanelLayoutBinding(Object bindingComponent, View root
        , LinearLayout header, LinearLayout body
        , ConstraintLayout content, LinearLayout footer
        , LinearLayout actions
    ) {
        // 0, like every base here without an included binding.
        super(bindingComponent, root, 0);
        this.header = header;
        this.body = body;
        this.content = content;
        this.footer = footer;
        this.actions = actions;
    }
}
