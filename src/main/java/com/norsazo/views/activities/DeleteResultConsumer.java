package com.norsazo.views.activities;

import android.view.View;

import com.norsazo.views.fragments.myideas.MyProjectsFragment;

import io.reactivex.functions.Action;

/**
 * Runs when a project task started from the projects list has finished (kind 1, the only one):
 * the progress bar shown when it started is hidden again. The copy's own callbacks reload the list.
 */
public final class DeleteResultConsumer implements Action {

    public final MyProjectsFragment fragment;
    public final int kind;

    public DeleteResultConsumer(MyProjectsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.binding.progressBar.setVisibility(View.GONE);
    }
}
