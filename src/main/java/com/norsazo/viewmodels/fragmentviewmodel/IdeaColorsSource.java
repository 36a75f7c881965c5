package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.myidea.MyIdeaColors;

import java.util.concurrent.Callable;

/**
 * Saves a colour to a project: the colour entry gets the project's id, the colour's uid and
 * collection and the time, and is stored; gives true.
 */
public final class IdeaColorsSource implements Callable<Boolean> {

    public final MyIdeasViewModel viewModel;
    public final int ideaId;
    public final String colorUid;
    public final String collectionId;
    public final MyIdeaColors colors;

    public IdeaColorsSource(MyIdeasViewModel viewModel, int ideaId, String colorUid, String collectionId, MyIdeaColors colors) {
        this.viewModel = viewModel;
        this.ideaId = ideaId;
        this.colorUid = colorUid;
        this.collectionId = collectionId;
        this.colors = colors;
    }

    @Override
    public Boolean call() {
        MyIdeaColors entry = colors != null ? colors : new MyIdeaColors();
        entry.myIdeaNameId = ideaId;
        entry.uid = colorUid;
        entry.collectionId = collectionId;
        entry.timeStamp = System.currentTimeMillis();
        viewModel.ideaRepository.dataSource.insertColor(entry);
        return true;
    }
}
