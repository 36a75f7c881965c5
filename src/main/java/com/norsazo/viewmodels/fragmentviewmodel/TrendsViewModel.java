package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.MyIdeaColorsRepository;
import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.persistance.repository.TrendsCollectionRepository;

/**
 * Holds repositories for trend screens (the trend collections also as repository); nothing is
 * loaded at construction.
 */
public final class TrendsViewModel extends TrendsCollectionsViewModel {

    public final TrendsCollectionRepository trendsRepository;
    public ColorRepository colorRepository;
    /** The colour repository, as the trends screen names it. */
    public final ColorRepository colorsRepository;
    public MyIdeaColorsRepository myIdeaColorsRepository;


    public TrendsViewModel(Application application) {
        super(application);
        trendsRepository = TrendsCollectionRepository.getInstance(application);
        colorRepository = ColorRepository.getInstance(application);
        colorsRepository = colorRepository;
        // Called only for its effect; the returned instance is not kept.
        MyIdeaNameRepository.getInstance(application);
        myIdeaColorsRepository = MyIdeaColorsRepository.getInstance(application);
    }


}
