package com.norsazo.model;

import android.os.Parcelable;

import com.norsazo.IdeaType;

/**
 * An entry of the projects screens: a whole project or one of its colours, products, notes,
 * photos or visualisations. The lists sort on {@link #getIdeaDate()}.
 */
public interface IdeaItem extends Parcelable {

    IdeaType getType();

    long getIdeaDate();
}
