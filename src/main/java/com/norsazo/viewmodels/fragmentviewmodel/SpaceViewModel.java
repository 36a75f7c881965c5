package com.norsazo.viewmodels.fragmentviewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.utils.ApiHelper;

/**
 * A project's space on the server as the screens observe it: the last space read, or the error
 * of the last read.
 */
public final class SpaceViewModel extends ViewModel implements ApiHelper.SpaceCallback {

    public final MutableLiveData<SpaceResponse> space = new MutableLiveData<>();
    public final MutableLiveData<Throwable> error = new MutableLiveData<>();

    @Override
    public void onSpaceResponse(SpaceResponse spaceResponse) {
        space.postValue(spaceResponse);
    }

    @Override
    public void onError(Throwable throwable) {
        error.postValue(throwable);
    }
}
