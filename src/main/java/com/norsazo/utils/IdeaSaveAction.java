package com.norsazo.utils;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.views.fragments.colourscannerplus.ColourScannerPlusFragment;

import io.reactivex.functions.Consumer;

/**
 * Receives the colour found in a project when the live scanner saves it there (kind 3): the
 * colour is there already, so the user is told instead.
 */
public final class IdeaSaveAction implements Consumer<Object> {

    public final int kind;
    public final ColourScannerPlusFragment fragment;
    public final MyIdeaName idea;

    public IdeaSaveAction(int kind, ColourScannerPlusFragment fragment, MyIdeaName idea) {
        this.kind = kind;
        this.fragment = fragment;
        this.idea = idea;
    }

    @Override
    public void accept(Object existingColour) {
        fragment.showDuplicateIdeaDialog(idea.getIdeaName());
    }
}
