/*
 * Reacts to the first consent checkbox by hiding the "required" message when it is checked and
 * re-evaluating the subscribe button on every change.
 */
package com.norsazo.views.fragments.newsLetter;

import android.view.View;
import android.widget.CompoundButton;

public final class NewsLetterToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final NewsLetterBottomSheet sheet;

    public NewsLetterToggleListener(NewsLetterBottomSheet newsLetterBottomSheet) {
        this.sheet = newsLetterBottomSheet;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = NewsLetterBottomSheet.DEFAULT_FLAG;
        NewsLetterBottomSheet newsLetterBottomSheet = this.sheet;
        if (z) {
            // Hide the "required" message once the box is checked
            if (newsLetterBottomSheet.binding.labelTwo.getVisibility() == 0) {
                newsLetterBottomSheet.binding.labelTwo.setVisibility(View.GONE);
            }
        }
        // This runs on both check and uncheck, so unchecking the box dims the button again.
        newsLetterBottomSheet.updateSubmitButton();
    }
}
