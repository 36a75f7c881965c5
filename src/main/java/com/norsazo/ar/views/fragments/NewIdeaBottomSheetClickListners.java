package com.norsazo.ar.views.fragments;

/**
 * Receives the two actions of the new-project sheet: closing it and submitting it.
 */
public interface NewIdeaBottomSheetClickListners {

    void onCloseDialog();

    void onSubmitButtonClicked();
}
