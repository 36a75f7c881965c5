/*
 * Abstract holder for a profile header: avatar, name, edit and save buttons, an icon, a status
 * text, dividers and four nested bindings for included sections. It also keeps a profile data
 * field that subclasses set through the abstract setProfile. The constructor stores each reference
 * and gives the base class a local field count of four, matching the four nested bindings.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class ProfileHeaderBinding extends ViewDataBinding {

    @NonNull // UI Elements
    public final com.google.android.material.imageview.ShapeableImageView avatarImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    // headerSection, formSection, detailsSection and footerSection are bindings of included
    // layouts, each exposing its own views.
    @NonNull
    public final com.norsazo.databinding.ExpertPersonalDetailsBinding headerSection;
    @NonNull
    public final com.google.android.material.button.MaterialButton editButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton saveButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final com.norsazo.databinding.ProfileRegistrationFormBinding formSection;
    @NonNull
    public final com.norsazo.databinding.ButtonTextLoaderBinding detailsSection;
    // divider, topDivider and bottomDivider share the plain View type, so swapping their
    // constructor arguments would compile unnoticed.
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.norsazo.databinding.BaseToolbarBinding footerSection;
    @NonNull
    public final com.norsazo.framework.base.SimpleTextView statusText;
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final android.view.View bottomDivider;
    // Public and not final, so it can be replaced after construction; it is null until assigned.
    public com.norsazo.model.profile.ProfileRegistrationData profile;

    public ProfileHeaderBinding(@NonNull final Object bindingComponent, @NonNull final View root, @NonNull final com.google.android.material.imageview.ShapeableImageView avatarImage, @NonNull final androidx.appcompat.widget.AppCompatTextView nameText, @NonNull final com.norsazo.databinding.ExpertPersonalDetailsBinding headerSection, @NonNull final com.google.android.material.button.MaterialButton editButton, @NonNull final com.google.android.material.button.MaterialButton saveButton, @NonNull final androidx.appcompat.widget.AppCompatImageView iconImage, @NonNull final com.norsazo.databinding.ProfileRegistrationFormBinding formSection, @NonNull final com.norsazo.databinding.ButtonTextLoaderBinding detailsSection, @NonNull final android.view.View divider, @NonNull final com.norsazo.databinding.BaseToolbarBinding footerSection, @NonNull final com.norsazo.framework.base.SimpleTextView statusText, @NonNull final android.view.View topDivider, @NonNull final android.view.View bottomDivider) {
        super(bindingComponent, root, 4);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.headerSection = headerSection;
        this.editButton = editButton;
        this.saveButton = saveButton;
        this.iconImage = iconImage;
        this.formSection = formSection;
        this.detailsSection = detailsSection;
        this.divider = divider;
        this.footerSection = footerSection;
        this.statusText = statusText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    // The parameter is nullable, so an implementation must accept null.
    public abstract void setProfile(@Nullable com.norsazo.model.profile.ProfileRegistrationData profile);
}
