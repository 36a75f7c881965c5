/*
 * Holds the newsletter bottom sheet it was built with and implements the view model's callback
 * interface, adding no methods of its own.
 */
package com.norsazo.views.fragments.newsLetter;

import com.norsazo.viewmodels.fragmentviewmodel.NewsLetterViewModel;

public final class NewsLetterViewModelListener implements NewsLetterViewModel.ViewModelCallback {
    public final NewsLetterBottomSheet bottomSheet;

    public NewsLetterViewModelListener(NewsLetterBottomSheet newsLetterBottomSheet) {
        this.bottomSheet = newsLetterBottomSheet;
    }
}
