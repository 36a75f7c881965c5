package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.IdeasArticlesBySequenceModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Turns the home feed's items into the list the feed shows: the items of a known kind (with a
 * sequence type), by their sequence.
 */
public final class HomeItemsFunction implements Function<List<IdeasArticlesBySequenceModel>, ObservableSource<List<Object>>> {

    public final TrendsViewModel2 viewModel;
    /** The feed the items come from. */
    public final Observable<?> source;

    public HomeItemsFunction(TrendsViewModel2 viewModel, Observable<?> source) {
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public ObservableSource<List<Object>> apply(List<IdeasArticlesBySequenceModel> items) {
        List<IdeasArticlesBySequenceModel> shown = new ArrayList<>();
        for (IdeasArticlesBySequenceModel item : items) {
            if (item != null && item.getSequenceType() != null) {
                shown.add(item);
            }
        }
        Collections.sort(shown, Comparator.comparingInt(IdeasArticlesBySequenceModel::getSequence));
        return Observable.just(new ArrayList<Object>(shown));
    }
}
