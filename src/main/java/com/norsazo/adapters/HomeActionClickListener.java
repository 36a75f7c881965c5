package com.norsazo.adapters;

import android.view.View;

import com.norsazo.model.LandingHomeItem;
import com.norsazo.views.fragments.ActionFragment;

/**
 * Home rows' actions, read from HomeAdapter's host at click time (an ActionFragment): action 0
 * opens all articles and videos, any other value the visualizer.
 */
public final class HomeActionClickListener implements View.OnClickListener {

    public final int action;

    public HomeActionClickListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        ActionFragment fragment = (ActionFragment) HomeAdapter.host;
        if (action == 0) {
            fragment.openViewAll(LandingHomeItem.ViewType.ARTICLE_VIDEO.getViewTypeId());
        } else {
            fragment.onSecondary();
        }
    }
}
