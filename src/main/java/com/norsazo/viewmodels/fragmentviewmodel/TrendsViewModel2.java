package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;
import android.content.Context;

/**
 * The home ideas feed: its items and the trend collections they show with their colours (see
 * TrendsCollectionsViewModel.repository, PaintsViewModel, HomeItemsFunction).
 */
public final class TrendsViewModel2 extends PaintsViewModel {

    public TrendsViewModel2(Application application) {
        super(application);
    }

    /** The context the feed's other repositories are opened with. */
    public Context getRepository() {
        return getApplication();
    }
}
