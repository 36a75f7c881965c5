/*
 * Consumer with two modes chosen by type. Type 0 takes a Collection and stores its layout's
 * collection type id on the fragment. Any other type takes a List and shows it in an
 * IdeaNameBottomSheet.
 */
package com.norsazo.views.fragments.products;

import com.norsazo.entity.colors.Collection;
import com.norsazo.views.IdeaNameBottomSheet;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class CollectionConsumer implements Consumer {
    public final int type;
    public final ProductDetailsFragment fragment;

    public CollectionConsumer(final ProductDetailsFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void accept(final Object o) {
        // The type fixes what o must be, so a Collection sent to the default branch, or a list
        // sent to type 0, throws ClassCastException.
        switch (this.type) {
            case 0: {
                final ProductDetailsFragment fragment = this.fragment;
                final Collection collection = (Collection) o;
                fragment.collectionTypeId = collection.getLayout().getCollectionTypeId();
                break;
            }
            default: {
                final ProductDetailsFragment fragment = this.fragment;
                final List list = (List) o;
                fragment.showBottomSheet(new IdeaNameBottomSheet(fragment, list));
                retrofit2.adapter.rxjava2.d_2.e().c(fragment.bottomSheet);
                break;
            }
        }
    }
}
