package com.norsazo.ar.views.fragments;

/**
 * Told how the new-project screen shown in a sheet ends: closed, or a project was made or picked.
 */
public interface NewIdeaBottomSheetClickListners {
    void onCloseDialog();

    void onSubmitButtonClicked();
}
