/*
 * Turns taps on the compound drawables of an edit text into callbacks. onTouchEvent checks each
 * finger lift against a hit area that drawableAt builds around every non-null drawable, widened by
 * touchSlop on all sides. A hit is reported to drawableClickListener with the drawable's side, and
 * the event is then passed on as a cancel, so the text field does not also treat it as a tap.
 * Other events, and all events while no listener is set, reach the edit text unchanged.
 */
package com.norsazo.framework.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Search field whose compound drawables (search icon, clear icon) are tappable: a tap on one is
 * reported to the OnSearchActionListener with the drawable's side.
 */
public class SimpleSearchEditText extends AppCompatEditText {

    /** Told which compound drawable was tapped. */
    public interface OnSearchActionListener {

        /** The side of the tapped drawable, in the order of getCompoundDrawables. */
        enum Action {
            /**
             * drawableAt pairs drawable index i with values()[i], so reordering these constants
             * would report the wrong side.
             */
            LEFT, TOP, RIGHT, BOTTOM
        }

        void onSearchAction(Action action);
    }

    /** Extra touch margin around each drawable, in pixels. */
    private final int touchSlop;

    /**
     * Public as well as set through setDrawableClickListener; while it is null, drawable taps are
     * not looked for at all.
     */
    public OnSearchActionListener drawableClickListener;

    public SimpleSearchEditText(Context context) {
        this(context, null);
    }

    public SimpleSearchEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public SimpleSearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8 dp converted to pixels and rounded; at density 2.0 that is 16 px beyond each edge of a
        // drawable.
        touchSlop = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    public void setDrawableClickListener(OnSearchActionListener listener) {
        this.drawableClickListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift is checked, so a hit is reported once per tap, at the end of the gesture.
        if (drawableClickListener != null && event.getAction() == MotionEvent.ACTION_UP) {
            OnSearchActionListener.Action action = drawableAt((int) event.getX(), (int) event.getY());
            if (action != null) {
                drawableClickListener.onSearchAction(action);
                // Turning the lift into a cancel keeps the base edit text from treating it as a
                // normal tap on the text.
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
        }
        return super.onTouchEvent(event);
    }

    /** The side whose drawable lies under the point (view coordinates), or null. */
    private OnSearchActionListener.Action drawableAt(int x, int y) {
        Drawable[] drawables = getCompoundDrawables();
        OnSearchActionListener.Action[] sides = OnSearchActionListener.Action.values();
        // Sides are tried in the order left, top, right, bottom, and the first area holding the
        // point wins; this matters only where widened areas overlap.
        for (int i = 0; i < drawables.length; i++) {
            Drawable drawable = drawables[i];
            if (drawable == null) continue;
            Rect bounds = drawable.getBounds();
            int width = bounds.width();
            int height = bounds.height();
            Rect area;
            switch (sides[i]) {
                case LEFT:
                    // The left drawable sits just inside the left padding and is centred
                    // vertically: with paddingLeft 20, a 40×40 drawable, view height 100 and
                    // touchSlop 16, the area runs from x 4 to 76 and y 14 to 86.
                    area = new Rect(getPaddingLeft() - touchSlop, (getHeight() - height) / 2 - touchSlop,
                            getPaddingLeft() + width + touchSlop, (getHeight() + height) / 2 + touchSlop);
                    break;
                case RIGHT:
                    // Mirror of the left case, measured in from the right edge less its padding.
                    area = new Rect(getWidth() - getPaddingRight() - width - touchSlop, (getHeight() - height) / 2 - touchSlop,
                            getWidth() - getPaddingRight() + touchSlop, (getHeight() + height) / 2 + touchSlop);
                    break;
                case TOP:
                    area = new Rect((getWidth() - width) / 2 - touchSlop, getPaddingTop() - touchSlop,
                            (getWidth() + width) / 2 + touchSlop, getPaddingTop() + height + touchSlop);
                    break;
                // Reached only for BOTTOM: centred horizontally and measured up from the bottom
                // padding.
                default:
                    area = new Rect((getWidth() - width) / 2 - touchSlop, getHeight() - getPaddingBottom() - height - touchSlop,
                            (getWidth() + width) / 2 + touchSlop, getHeight() - getPaddingBottom() + touchSlop);
                    break;
            }
            if (area.contains(x, y)) return sides[i];
        }
        // Null when no drawable is set or the point lies outside every area; the touch then goes
        // to the edit text as usual.
        return null;
    }
}
