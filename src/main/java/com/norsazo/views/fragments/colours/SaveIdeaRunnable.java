/*
 * When run, it hands the idea, name and description captured at construction to the fragment's
 * trackAndSaveColorToIdea, passing null for the colours record, so no asset data from
 * AssetCallback goes with the save.
 */
package com.norsazo.views.fragments.colours;

import com.norsazo.entity.myidea.MyIdeaName;

import io.reactivex.functions.Action;

public final class SaveIdeaRunnable implements Action {
    public final MyIdeaName idea;
    public final String name;
    public final String description;
    public final ColourDetailFragment fragment;

    public SaveIdeaRunnable(final ColourDetailFragment fragment, final MyIdeaName selectedIdea, final String name, final String description) {
        this.fragment = fragment;
        this.idea = selectedIdea;
        this.name = name;
        this.description = description;
    }

    @Override
    public void run() {
        this.fragment.trackAndSaveColorToIdea(this.idea, this.name, this.description, null);
    }
}
