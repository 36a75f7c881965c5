/*
 * Measures the view at the width it is offered and a height scaled by the drawable's own
 * proportions, capped at maxHeight when one is set.
 */
package com.norsazo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view whose height follows its width in the proportions of the image it shows. */
public class AspectRatioImageView extends AppCompatImageView {

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // A drawable of unknown size gives no ratio, so normal measuring applies.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // For example, width 1080 with a 400×300 drawable gives 1080*300/400 = 810; integer
        // division rounds down.
        int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        if (getMaxHeight() > 0 && height > getMaxHeight()) {
            height = getMaxHeight();
        }
        setMeasuredDimension(width, height);
    }
}
