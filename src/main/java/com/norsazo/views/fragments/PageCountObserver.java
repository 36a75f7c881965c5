/*
 * Receives a page count and passes it, with the pages array, to a ColorPageClickHandler that runs
 * on the fragment's UI thread. Each subscription is added to the fragment's disposables so it is
 * released along with the fragment's other work. Errors and completion are ignored.
 */
package com.norsazo.views.fragments;

import com.norsazo.views.fragments.colours.ColourHomeFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class PageCountObserver implements Observer {

    public final ColourHomeFragment fragment;
    public final Integer[] pages;

    public PageCountObserver(ColourHomeFragment fragment, Integer[] pages) {
        this.fragment = fragment;
        this.pages = pages;
    }

    @Override
    public void onSubscribe(final Disposable disposable) {
        // Adding the Disposable here lets the fragment cancel the stream when it clears its
        // disposables.
        fragment.disposables.add(disposable);
    }

    @Override
    public void onNext(final Object count) {

        // The count arrives as Object and is cast to Integer. runOnUiThread moves the handler onto
        // the main thread, since the emission may arrive on another thread.
        fragment.getActivity().runOnUiThread(new ColorPageClickHandler(this, pages, (Integer) count));
    }

    @Override
    public void onError(final Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
