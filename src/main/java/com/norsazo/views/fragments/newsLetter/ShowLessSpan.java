package com.norsazo.views.fragments.newsLetter;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The "show less" link at the end of the expanded consent text: it empties the expanded text and
 * puts the short text with its "show more" link back.
 */
public final class ShowLessSpan extends ClickableSpan {
    public final NewsLetterBottomSheet sheet;
    public final SpannableStringBuilder expandedText;

    public ShowLessSpan(NewsLetterBottomSheet sheet, SpannableStringBuilder expandedText) {
        this.sheet = sheet;
        this.expandedText = expandedText;
    }

    @Override
    public void onClick(View view) {
        expandedText.clear();
        sheet.setupConsentText();
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Drawn like the "show more" link: no underline, dark blue.
        textPaint.setUnderlineText(false);
        textPaint.setColor(NewsLetterBottomSheet.getDarkBlueColor(sheet));
    }
}
