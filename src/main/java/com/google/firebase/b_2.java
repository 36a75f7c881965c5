package com.google.firebase;

import android.view.View;
import android.view.ViewGroup;

/** Single choice among the views of a group. */
public final class b_2 {

    private b_2() {
    }

    /** Marks the chosen view selected and every other child of the group not selected. */
    public static void h(ViewGroup group, View chosen) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            child.setSelected(child == chosen);
        }
    }
}
