/*
 * Finishes creating a project once the server has made its space. The first space in the reply
 * supplies the id, dates and timestamp for the local idea name, which is then saved through the
 * view model. A MyIdeaSaveConsumer receives this callback, the shared saving flag, the custom idea
 * and the reply. Failures of the server call and of the local save both end in the same error
 * dialog.
 */
package com.norsazo.views.fragments.myideas;

import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.utils.ApiHelper;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.TimeUtils;

import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SpaceCreateCallback implements ApiHelper.SpaceCallback {
    public final MyProjectsFragment fragment;
    public final MyIdeaName ideaName;
    public final AtomicBoolean saving;
    public final MyIdeaCustomClass customIdea;

    public SpaceCreateCallback(MyIdeaCustomClass customIdea, MyIdeaName ideaName,
                        MyProjectsFragment fragment,
                        AtomicBoolean saving) {
        this.fragment = fragment;
        this.ideaName = ideaName;
        this.saving = saving;
        this.customIdea = customIdea;
    }

    @Override
    public void onSuccess(SpaceResponse response) {
        if (response != null) {
            // Only the first entry of spacesList is read; any further spaces in the reply are
            // ignored.
            String spaceId = response.spacesList.get(0).space_id;
            ideaName.setSpaceId(spaceId);
            ideaName.setCreatedSpaceDate(response.spacesList.get(0).createdSpaceDate);
            ideaName.setModifiedSpaceDate(response.spacesList.get(0).modifiedSpaceDate);
            ideaName.setTimeStamp
                    (TimeUtils.toTimeStamp(response.spacesList.get(0).getCreatedSpaceDate()));
            String userId = null;
            // The user id is stored only when loginEnabled is true in the connectivity checker's
            // preferences; otherwise the idea is saved with a null user id.
            if (fragment.connectivityChecker.sharedPreferences.getBoolean("loginEnabled", false))
                userId = fragment.preferenceManager.getString("user_id", null);
            ideaName.setUserId(userId);

            Observable saveObservable = fragment.myIdeasViewModel.saveIdeaName(ideaName);
            MyIdeaSaveConsumer consumer = new MyIdeaSaveConsumer(this, saving, customIdea, response);
            // subscribe with the consumer; a save error is shown like any other failure
            io.reactivex.disposables.Disposable disposable = saveObservable.doOnNext(consumer)
                    .subscribe(item -> { }, error -> onError((Throwable) error));
            fragment.disposables.add(disposable);
        }
    }

    @Override
    public void onError(Throwable e) {
        DialogUtils.showErrorDialog(fragment.requireContext(),
                fragment.errorMessage,
                false);
    }
}
