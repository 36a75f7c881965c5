/*
 * Reacts to the collection of the colour shown on the detail screen. It stores the collection id
 * on the fragment and, when the collection's layout shows page labels, writes a page or row label
 * into counterText. Errors and completion change nothing.
 */
package com.norsazo.views.fragments.colours;

import android.content.Context;

import com.norsazo.entity.colors.Collection;
import com.norsazo.utils.ConnectivityChecker;

public final class CollectionObserver extends io.reactivex.observers.DisposableObserver {
    public final ColourDetailFragment fragment;

    public CollectionObserver(final ColourDetailFragment f) {
        super();

        this.fragment = f;
    }

    @Override
    public void onNext(final Object model) {
        final Collection collection = (Collection) model;
        final Context context;
        final boolean inclusion0;
        final boolean flag;
        // The collection id is stored before the label checks, so it is set even when no label is
        // shown.
        this.fragment.collectionId = collection.getCollectionId();
        context = this.fragment.binding.counterText.getContext();
        // The match ignores case: a name like "My NCS set" lowercases to "my ncs set" and contains
        // "ncs".
        inclusion0 = collection.getName().toLowerCase().contains("ncs".toLowerCase());
        // showPageNumber defaults to true when it has never been stored, so NCS collections show
        // labels until the preference is set to false.
        flag = new ConnectivityChecker(context).preferences.getBoolean("showPageNumber", true);

        // Page labels stay hidden for NCS collections unless page numbers are enabled.
        if (collection.getLayout().getShowPageLabels() && ((!inclusion0) || (flag))) {
            // The larger of display page and display row is shown, zero-padded to two digits. Page
            // 7 and row 3 give "#07", page 2 and row 12 give "#12", equal values use the row, and
            // values above 99 print in full, such as "#104".
            if (this.fragment.color.getDisplayPage() > this.fragment.color.getDisplayRow()) {
                this.fragment.binding.counterText.setText(String.format("#%02d", this.fragment.color.getDisplayPage()));
            } else {
                this.fragment.binding.counterText.setText(String.format("#%02d", this.fragment.color.getDisplayRow()));
            }
        }
    }

    @Override
    public void onError(final Throwable e) {
        final String str1 = e.getMessage();
    }

    @Override
    public void onComplete() {}
}
