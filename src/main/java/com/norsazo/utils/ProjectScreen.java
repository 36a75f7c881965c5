package com.norsazo.utils;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.views.fragments.colourscannerplus.ColourScannerChooseImageFragment;

import io.reactivex.functions.Consumer;

/**
 * Receives the colour found in a project when the photo scanner saves it there (kind 2): the
 * colour is there already, so the user is told instead.
 */
public final class ProjectScreen implements Consumer<Object> {

    public final int kind;
    public final ColourScannerChooseImageFragment fragment;
    public final MyIdeaName idea;

    public ProjectScreen(int kind, ColourScannerChooseImageFragment fragment, MyIdeaName idea) {
        this.kind = kind;
        this.fragment = fragment;
        this.idea = idea;
    }

    @Override
    public void accept(Object existingColour) {
        fragment.showIdeaExistsDialog(idea.getIdeaName());
    }
}
