/*
 * RxJava consumer for IdeaDetailsFragment that acts on the branch set at construction. Branch 0
 * replaces the project adapter's notes and refreshes the colours list. Branch 1 saves a photo path
 * for the fragment's idea through SavePhotoTask and passes the result to FragmentResultConsumer3.
 * Every other branch reloads the idea data.
 */
package com.norsazo.views.fragments.myideas;

import android.annotation.SuppressLint;

import com.norsazo.ar.views.fragments.FragmentResultConsumer3;
import com.norsazo.viewmodels.fragmentviewmodel.SavePhotoTask;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class FragmentEventConsumer implements Consumer {
    public final int branch;
    public final IdeaDetailsFragment fragment;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void accept(Object value) {
        IdeaDetailsFragment currentFragment;

        currentFragment = this.fragment;
        switch (this.branch) {
            case 0:
                List notes = (List) value;
                // Clearing before addAll makes the adapter's notes match the emitted list exactly,
                // with no leftovers from earlier loads.
                currentFragment.projectAdapter.notes.clear();
                currentFragment.projectAdapter.notes.addAll(notes);
                // The adapter is attached again before notifyDataSetChanged, so the list shows the
                // new notes even if another adapter had been set.
                currentFragment.binding.colorsList.setAdapter(currentFragment.projectAdapter);
                currentFragment.projectAdapter.notifyDataSetChanged();
                break;
            case 1:
                String photo = (String) value;
                // The task runs on the io scheduler and its result is delivered on the main
                // thread. Because onErrorReturnItem comes after doOnNext, a failure emits FALSE
                // past the consumer instead of into it, so the error never reaches subscribe(),
                // which has no error handler.
                currentFragment.disposables.add(io.reactivex.Observable.fromCallable(new SavePhotoTask(currentFragment.viewModel, currentFragment.ideaId, photo))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).doOnNext(new FragmentResultConsumer3(currentFragment, 5))
                        .onErrorReturnItem(Boolean.FALSE).subscribe()
                );
                break;
            default:
                currentFragment.loadIdeaData();
                break;
        }
    }

    public FragmentEventConsumer(IdeaDetailsFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }
}
