/*
 * Routes idea-list results to MyProjectsFragment: a loaded list goes to updateIdeaList and an
 * error to showSaveError.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.utils.ApiHelper;
import com.norsazo.views.fragments.myideas.MyProjectsFragment;

import java.util.List;

public final class MyIdeasCallbackAdapter implements ApiHelper.IdeaListListener {

    /**
     * Must be a MyProjectsFragment; any other MyIdeasListener makes the first callback throw
     * ClassCastException.
     */
    public final MyIdeasViewModel.MyIdeasListener listener;

    public MyIdeasCallbackAdapter(MyIdeasViewModel.MyIdeasListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(List<MyIdeaCustomClass> list) {
        ((MyProjectsFragment)listener).updateIdeaList(list);
    }

    @Override
    public void onError() {
        ((MyProjectsFragment)listener).showSaveError();
    }
}
