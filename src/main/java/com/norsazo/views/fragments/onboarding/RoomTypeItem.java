package com.norsazo.views.fragments.onboarding;

/**
 * A room of the onboarding: its icon and its (localized) name, which becomes the first project's
 * name.
 */
public final class RoomTypeItem {
    public final int iconResId;
    public final String label;

    public RoomTypeItem(int iconResId, String label) {
        this.iconResId = iconResId;
        this.label = label;
    }
}
