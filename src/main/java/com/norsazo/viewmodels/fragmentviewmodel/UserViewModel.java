package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.persistance.AppDatabase;
import com.norsazo.persistance.dao.MyIdeaDao;
import com.norsazo.persistance.repository.MyIdeaNameRepository;

/**
 * The users of the device (the recent accounts kept with their projects): where they and their
 * visualisations are kept, so a user can be removed with them.
 */
public final class UserViewModel extends AndroidViewModel {

    public final MyIdeaDao userRepository;
    public final MyIdeaNameRepository myIdeasRepository;

    public UserViewModel(Application application) {
        super(application);
        userRepository = AppDatabase.getInstance(application).myIdeaDao();
        myIdeasRepository = MyIdeaNameRepository.getInstance(application);
    }
}
