package com.norsazo.viewmodels.fragmentviewmodel;

import androidx.lifecycle.ViewModel;

import com.norsazo.persistance.repository.NewsArticleRepository;

/**
 * The news articles and videos list: the screen reads the feed from this repository.
 */
public final class ArticlesViewModel extends ViewModel {

    public final NewsArticleRepository repository;

    public ArticlesViewModel(NewsArticleRepository repository) {
        this.repository = repository;
    }
}
