package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.persistance.dao.MyIdeaDao;
import com.norsazo.persistance.repository.MyIdeaNameRepository;

/**
 * The added colours screen of a project and its options sheet: the project repository and its
 * table access, which read the colours added to a project.
 */
public final class MyIdeaRepository extends AndroidViewModel {

    public final MyIdeaNameRepository repository;
    public final MyIdeaDao dataSource;

    public MyIdeaRepository(Application application) {
        super(application);
        repository = MyIdeaNameRepository.getInstance(application);
        dataSource = repository.dataSource;
    }
}
