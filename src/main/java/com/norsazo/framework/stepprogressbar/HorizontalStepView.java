package com.norsazo.framework.stepprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norsazo.entity.StepProgressItem;

import java.util.List;

/**
 * Progress of the checkout: a row of step icons joined by lines (the indicator) above the step
 * names. A step's state is 1 completed, 0 current, -1 not reached; setStepViewCompletingPosition
 * makes the step at that index the current one, the earlier ones completed.
 */
public class HorizontalStepView extends LinearLayout {

    public static final int STATE_UNDONE = -1;
    public static final int STATE_CURRENT = 0;
    public static final int STATE_COMPLETED = 1;

    public final Indicator indicator;
    private final LinearLayout labels;

    /** The steps; the checkout screens set one of the two. */
    public List<StepProgressItem> stepItems;
    public List<StepProgressItem> steps;

    /** Label text size in sp; the address stage gives it as stepWidth. */
    public int textSize;
    public int stepWidth;

    private List<StepProgressItem> shownSteps;
    private float shownTextSize;
    private int completingPosition = -1;

    public HorizontalStepView(Context context) {
        this(context, null);
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        indicator = new Indicator(context);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, dp(28)));
        labels = new LinearLayout(context);
        labels.setOrientation(HORIZONTAL);
        addView(labels, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    private List<StepProgressItem> currentSteps() {
        return stepItems != null ? stepItems : steps;
    }

    /** Makes the step at position the current one and the steps before it completed. */
    public void setStepViewCompletingPosition(int position) {
        completingPosition = position;
        shownSteps = null;
        requestLayout();
        indicator.invalidate();
    }

    /** The state shown for the step at index. */
    int stateAt(int index) {
        if (completingPosition >= 0) {
            if (index < completingPosition) return STATE_COMPLETED;
            return index == completingPosition ? STATE_CURRENT : STATE_UNDONE;
        }
        List<StepProgressItem> items = currentSteps();
        return items == null ? STATE_UNDONE : items.get(index).getState();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        refreshLabels();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** One label per step, each centred under its icon; rebuilt when the steps or the size change. */
    private void refreshLabels() {
        List<StepProgressItem> items = currentSteps();
        float size = textSize > 0 ? textSize : (stepWidth > 0 ? stepWidth : 12);
        if (items == shownSteps && size == shownTextSize && labels.getChildCount() == (items == null ? 0 : items.size())) {
            return;
        }
        shownSteps = items;
        shownTextSize = size;
        labels.removeAllViews();
        if (items == null) return;
        for (int i = 0; i < items.size(); i++) {
            TextView label = new TextView(getContext());
            label.setText(items.get(i).getName());
            label.setGravity(Gravity.CENTER_HORIZONTAL);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            label.setTypeface(null, stateAt(i) == STATE_CURRENT ? Typeface.BOLD : Typeface.NORMAL);
            labels.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /**
     * The icons and connecting lines. Completed and current steps show the current icon, the
     * others the default icon; the line up to the current step has the completed colour.
     */
    public final class Indicator extends View {

        private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private List<StepProgressItem> stepNum;
        private int completedLineColor;
        private int unCompletedLineColor;
        private Drawable defaultIcon;
        private Drawable currentIcon;
        Indicator(Context context) {
            super(context);
            completedLineColor = 0xFF4CAF50;
            unCompletedLineColor = 0xFFBDBDBD;
            linePaint.setStrokeWidth(dp(2));
        }

        public void setStepNum(List<StepProgressItem> steps) {
            this.stepNum = steps;
            invalidate();
        }

        /** @param colorRes a colour resource */
        public void setCompletedLineColor(int colorRes) {
            completedLineColor = ContextCompat.getColor(getContext(), colorRes);
            invalidate();
        }

        /** @param colorRes a colour resource */
        public void setUnCompletedLineColor(int colorRes) {
            unCompletedLineColor = ContextCompat.getColor(getContext(), colorRes);
            invalidate();
        }

        public void setDefaultIcon(Drawable icon) {
            defaultIcon = icon;
            invalidate();
        }

        public void setCurrentIcon(Drawable icon) {
            currentIcon = icon;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            List<StepProgressItem> items = stepNum != null ? stepNum : currentSteps();
            if (items == null || items.isEmpty()) return;
            int count = items.size();
            float slot = (float) getWidth() / count;
            float centreY = getHeight() / 2f;
            int radius = Math.min(dp(10), getHeight() / 2);
            for (int i = 0; i + 1 < count; i++) {
                linePaint.setColor(stateAt(i + 1) == STATE_UNDONE ? unCompletedLineColor : completedLineColor);
                canvas.drawLine(slot * i + slot / 2 + radius, centreY, slot * (i + 1) + slot / 2 - radius, centreY, linePaint);
            }
            for (int i = 0; i < count; i++) {
                Drawable icon = stateAt(i) == STATE_UNDONE ? defaultIcon : currentIcon;
                int centreX = Math.round(slot * i + slot / 2);
                if (icon != null) {
                    icon.setBounds(centreX - radius, Math.round(centreY) - radius, centreX + radius, Math.round(centreY) + radius);
                    icon.draw(canvas);
                } else {
                    linePaint.setColor(stateAt(i) == STATE_UNDONE ? unCompletedLineColor : completedLineColor);
                    canvas.drawCircle(centreX, centreY, radius, linePaint);
                }
            }
        }
    }
}
