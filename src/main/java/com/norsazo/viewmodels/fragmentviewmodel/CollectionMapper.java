package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.colors.Collection;
import com.norsazo.utils.CollectionHelper;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Puts the collections a product is sold in into the order the collection sheets show them.
 */
public final class CollectionMapper implements Function<List<Collection>, List<Collection>> {

    public final CollectionViewModel viewModel;

    public CollectionMapper(CollectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public List<Collection> apply(List<Collection> collections) {
        return CollectionHelper.getCollections(viewModel.getAppContext(), collections);
    }
}
