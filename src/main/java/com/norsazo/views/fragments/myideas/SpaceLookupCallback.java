/*
 * Goes through the spaces the server returns for a typed project name. For each space whose name
 * matches, ignoring case, it stores a local idea and hands the save result to a ColorLoadCallback
 * on the fragment. A b_2 call then follows with the first space's id, whether or not anything
 * matched.
 */
package com.norsazo.views.fragments.myideas;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.model.spacemodel.Spaces;
import com.norsazo.utils.ApiHelper;
import com.norsazo.utils.ColorLoadCallback;
import com.norsazo.utils.TimeUtils;

import io.reactivex.Observable;

import retrofit2.HttpException;

public final class SpaceLookupCallback implements ApiHelper.SpaceCallback {
    public final NewProjectFragment fragment;
    public final String spaceName;

    public SpaceLookupCallback(NewProjectFragment fragment, String spaceName) {
        this.fragment = fragment;
        this.spaceName = spaceName;
    }

    @Override
    public void onSuccess(SpaceResponse response) {
        com.facebook.internal.security.b_2.Q("new_project_name_space_api_success");
        if (response != null) {
            for (Spaces space : response.getSpacesList()) {
                // Each match triggers its own save, so spaces named Den and den produce two saved
                // ideas.
                if (space.getName().equalsIgnoreCase(spaceName)) {
                    MyIdeaName myIdeaName = new MyIdeaName();
                    // The stored name is the typed spaceName, not the server's: typing kitchen
                    // matches a space named Kitchen and saves kitchen.
                    myIdeaName.setIdeaName(spaceName);
                    myIdeaName.setIdeaDesc(space.getDescription());
                    myIdeaName.setCreatedSpaceDate(space.getCreatedSpaceDate());
                    myIdeaName.setModifiedSpaceDate(space.getModifiedSpaceDate());
                    // The timestamp is the current time, unlike SpaceCreateCallback, which derives
                    // it from the space's created date.
                    myIdeaName.setTimeStamp(TimeUtils.now());
                    myIdeaName.setType(space.getType());
                    myIdeaName.setSpaceId(space.getSpace_id());

                    Observable saveObservable = fragment.viewModel.saveIdeaName(myIdeaName);
                    ColorLoadCallback consumer = new ColorLoadCallback(fragment, 8);
                    // subscribe with the consumer and the default error and completion handlers
                    io.reactivex.disposables.Disposable disposable = saveObservable.doOnNext(consumer).subscribe();
                    fragment.disposables.add(disposable);
                }
            }
            // Runs after the loop whether or not any space matched, always with the first space's
            // id.
            com.facebook.internal.security.b_2.N(
                    "new_project_name_space_api",
                    ((Spaces) response.getSpacesList().get(0)).getSpace_id(),
                    spaceName);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only HttpException failures reach b_2.P with their status code; any other throwable has
        // no effect here.
        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            com.facebook.internal.security.b_2.P(
                    exception.code(),
                    "new_project_name_space_api_failure",
                    exception.getMessage());
        }
    }
}
