/*
 * Handles the space API's answer after a new project name is submitted. On success it saves a
 * MyIdeaName for each returned space whose name matches the submitted one, ignoring case, and
 * passes each save result to CallbackDispatcher with the sheet and code 3. The saves go into the
 * sheet's disposables, so the sheet's onStop cancels them. onError reports only HTTP failures and
 * drops any other error.
 */
package com.norsazo.views;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.model.spacemodel.Spaces;
import com.norsazo.utils.ApiHelper;
import com.norsazo.utils.CallbackDispatcher;
import com.norsazo.utils.TimeUtils;

import retrofit2.HttpException;

public final class NewProjectNameCallback implements ApiHelper.SpaceCallback {
    public final NewProjectBottomSheet newProjectSheet;
    public final String projectName;

    public NewProjectNameCallback(NewProjectBottomSheet newProjectSheet, String projectName) {
        this.newProjectSheet = newProjectSheet;
        this.projectName = projectName;
    }

    @Override
    public final void onSuccess(SpaceResponse spaceResponse) {
        com.facebook.internal.security.b_2.Q("new_project_name_space_api_success");
        if (spaceResponse != null) {
            for (Spaces spaces : spaceResponse.getSpacesList()) {
                // Matching ignores case, but the stored name is the submitted projectName. For
                // example, projectName 'Hall' matches a space named 'HALL' and is saved as 'Hall'.
                // Each match is saved separately.
                if (spaces.getName().equalsIgnoreCase(projectName)) {
                    MyIdeaName myIdeaName = new MyIdeaName();
                    myIdeaName.setIdeaName(projectName);
                    myIdeaName.setIdeaDesc(spaces.getDescription());
                    myIdeaName.setCreatedSpaceDate(spaces.getCreatedSpaceDate());
                    myIdeaName.setModifiedSpaceDate(spaces.getModifiedSpaceDate());
                    // The timestamp is the current time, not a value from the server.
                    myIdeaName.setTimeStamp(TimeUtils.getCurrentTimeStamp());
                    myIdeaName.setType(spaces.getType());
                    myIdeaName.setSpaceId(spaces.getSpace_id());
                    newProjectSheet.disposables.add(newProjectSheet.viewModel.saveIdeaName(myIdeaName).doOnNext(new CallbackDispatcher(newProjectSheet, 3)).subscribe());
                }
            }

            com.facebook.internal.security.b_2.N("new_project_name_space_api", spaceResponse.getSpacesList().get(0).getSpace_id(), projectName);

        }
    }

    @Override
    public final void onError(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            com.facebook.internal.security.b_2.P(httpException.code(), "new_project_name_space_api_failure", httpException.getMessage());
        }
    }
}
