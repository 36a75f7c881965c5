/*
 * Clears a MyProjectsFragment's search input when a touch ends over the drawable on the field's
 * right side. It acts only on ACTION_UP, so a press or drag that ends elsewhere leaves the text
 * alone.
 */
package com.norsazo.views.fragments.myideas;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

public final class ClearTextOnTouchListener implements View.OnTouchListener {
    public final MyProjectsFragment fragment;

    // Clears the search field when the end drawable is tapped.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        MyProjectsFragment fragment = this.fragment;
        fragment.getClass();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Index 2 of getCompoundDrawables is the right-hand drawable. When none is set that
            // slot is null and the touch is ignored.
            Drawable drawableEnd = fragment.binding.searchInput.getCompoundDrawables()[2];
            if (drawableEnd != null
                    && event.getRawX() >= (fragment.binding.searchInput.getRight() - drawableEnd.getBounds().width())) {
                fragment.binding.searchInput.setText("");
                // Returning true consumes the release so the field does not also handle it. Any
                // other touch returns false and gets the view's normal handling.
                return true;
            }
        } return false;
    }

    public ClearTextOnTouchListener(MyProjectsFragment fragment) {
        this.fragment = fragment;
    }
}
