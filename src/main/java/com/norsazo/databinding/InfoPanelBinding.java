/*
 * Abstract holder for nine views of an information panel: two LinearLayouts, title and plain text
 * views, an icon and a group of detail views. The constructor only stores each reference and
 * passes zero as the local field count, so no field changes are observed.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class InfoPanelBinding extends ViewDataBinding {

    /**
     * Public final references let callers read views directly instead of looking them up by id,
     * and they cannot be reassigned after construction.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.norsazo.framework.base.SimpleTextView titleText;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.LinearLayout detailsContainer;
    @NonNull
    public final com.norsazo.framework.base.SimpleTextView detailTitle;
    @NonNull
    public final android.widget.TextView detailValue;
    @NonNull
    public final android.widget.TextView detailNote;

    public InfoPanelBinding(@NonNull final Object bindingComponent, @NonNull final View root, @NonNull final android.widget.LinearLayout rootLayout, @NonNull final com.norsazo.framework.base.SimpleTextView titleText, @NonNull final android.widget.TextView labelText, @NonNull final android.widget.TextView valueText, @NonNull final android.widget.ImageView iconImage, @NonNull final android.widget.LinearLayout detailsContainer, @NonNull final com.norsazo.framework.base.SimpleTextView detailTitle, @NonNull final android.widget.TextView detailValue, @NonNull final android.widget.TextView detailNote) {
        // Zero is the local field count the base class sizes its field listeners by; nothing
        // observable is tracked here.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.iconImage = iconImage;
        this.detailsContainer = detailsContainer;
        this.detailTitle = detailTitle;
        this.detailValue = detailValue;
        this.detailNote = detailNote;
    }
}
