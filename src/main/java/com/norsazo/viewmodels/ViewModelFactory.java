/*
 * Creates view models for a ViewModelProvider, building a new instance on each call. One class is
 * matched by identity and given repositories and preferences built from the application. Any other
 * class is built by reflection: AndroidViewModel subclasses through their Application constructor,
 * all others through their no-argument constructor.
 */
package com.norsazo.viewmodels;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.persistance.repository.FamilyRepository;
import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.persistance.repository.NewsArticleRepository;
import com.norsazo.persistance.repository.TrendsCollectionRepository;
import com.norsazo.utils.PreferenceHelper;
import com.norsazo.viewmodels.fragmentviewmodel.ToolsSequenceViewModel;

import java.lang.reflect.InvocationTargetException;

/**
 * Builds the screens' view models: the tools sequence gets its repositories and preferences, one
 * that takes the Application (an AndroidViewModel) gets the application of the given context, any
 * other is built with its no-argument constructor.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final Application application;

    public ViewModelFactory(Context context) {
        // The factory keeps the application context rather than the given context. The cast throws
        // ClassCastException if that context is not an Application.
        this.application = (Application) context.getApplicationContext();
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // This is an identity check, so a subclass of ToolsSequenceViewModel does not match and
        // falls through to reflection.
        if (modelClass == ToolsSequenceViewModel.class) {
            return modelClass.cast(new ToolsSequenceViewModel(TrendsCollectionRepository.getInstance(application),
                    NewsArticleRepository.getInstance(application), new PreferenceHelper(application),
                    FamilyRepository.getInstance(application), MyIdeaNameRepository.getInstance(application)));
        }
        try {
            // getConstructor finds only public constructors, so such a class needs a public
            // constructor taking exactly one Application.
            if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
                return modelClass.getConstructor(Application.class).newInstance(application);
            }
            return modelClass.getConstructor().newInstance();
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException
                 | InvocationTargetException e) {
            // A missing constructor, an abstract class or a constructor that throws all surface as
            // this one unchecked exception, with the cause attached.
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
