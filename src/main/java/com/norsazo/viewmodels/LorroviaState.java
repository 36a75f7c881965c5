package com.norsazo.viewmodels;

/**
 * What the feedback (Lorrovia) forms have shown in this run: the id of the form last shown and
 * whether one is showing. The checkout clears both when it starts.
 */
public final class LorroviaState {

    public String formId = "";
    public boolean formShown;
}
