/*
 * Receives the loaded idea list for the projects screen. It replaces the fragment's items, sorts
 * them, redraws the list and reapplies any search text; a load failure shows the save error
 * instead.
 */
package com.norsazo.views.fragments.myideas;

import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.utils.ApiHelper;

import java.util.Collections;
import java.util.List;

public final class IdeaListCallback implements ApiHelper.IdeaListListener {
    public final MyProjectsFragment fragment;

    public IdeaListCallback(MyProjectsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadFailed() {
        fragment.showSaveError();
    }

    @Override
    public void onSuccess(List<MyIdeaCustomClass> ideas) {
        fragment.items.clear();
        fragment.items.addAll(ideas);
        Collections.sort(fragment.items, new MyIdeasSortComparator(0));

        fragment.refreshIdeaList();

        if (fragment.binding.searchInput.getText().toString().length() > 0) {
            fragment.filterIdeas(fragment.binding.searchInput.getText().toString());
        }
        // Clearing disposes every subscription still in the fragment's composite, not only the
        // ones tied to this load.
        fragment.disposables.clear();
    }
}
