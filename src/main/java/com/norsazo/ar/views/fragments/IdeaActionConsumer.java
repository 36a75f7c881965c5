/*
 * Runs the follow-up work for four asynchronous idea operations, chosen by action, once an RxJava
 * source emits. Action 0 passes a saved visualisation colour and its emitted Long to ArFragment;
 * action 1 reacts to a name check in NewProjectBottomSheet by flagging the name or creating the
 * idea remotely or locally; action 2 refreshes IdeaDetailsFragment after a colour delete and logs
 * it; any other action copies a visualisation's image, colours, version, original image, wall
 * type, seed points and masking tape points under a newly emitted visualisation id. Every
 * subscription started here is added to the owning component's disposables.
 */
package com.norsazo.ar.views.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsazo.analytics.AnalyticsTracker2;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;
import com.norsazo.entity.myidea.MyIdeaVisualizationWallType;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.ToastDialog;
import com.norsazo.utils.ApiHelper;
import com.norsazo.utils.ResultConsumer;
import com.norsazo.utils.SpaceResponseObserver;
import com.norsazo.utils.TimeUtils;
import com.norsazo.views.NewProjectBottomSheet;
import com.norsazo.views.NewProjectNameCallback;
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment;
import com.norsazo.views.fragments.myideas.MyIdeasCompletionAction;
import com.norsazo.views.fragments.myideas.MyProjectsFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class IdeaActionConsumer implements Consumer {
    // Selects which of the callbacks below this consumer runs.
    public final int action;
    /**
     * Cast per action to ArFragment, NewProjectBottomSheet, IdeaDetailsFragment or
     * MyProjectsFragment; first and second are that branch's extra inputs, cast the same way.
     */
    public final Fragment fragment;
    public final Object first;
    public final Object second;

    @Override
    public final void accept(Object obj) {
        int i = this.action;
        switch (i) {
            case 0:
                // The emitted Long goes to ArFragment together with the colour and idea given to
                // the constructor.
                ArFragment.onVisualizationColourSaved((ArFragment) this.fragment, (MyIdeaVisualizationColour) this.first, (MyIdeaName) this.second, (Long) obj);
                return;
            case 1:
                NewProjectBottomSheet newProjectBottomSheet = (NewProjectBottomSheet) this.fragment;
                // first and second carry the typed name and description; the emitted Boolean says
                // whether that name is already in use.
                String ideaName = (String) this.first;
                String ideaDescription = (String) this.second;
                Boolean nameExists = (Boolean) obj;
                int initialFlag = NewProjectBottomSheet.INITIAL_FLAG;
                newProjectBottomSheet.getClass();
                // A true result stops here: the second input gets the error background, the
                // container and label become visible, and no idea is created.
                if (nameExists.booleanValue()) {
                    newProjectBottomSheet.binding.secondInput.setBackground(newProjectBottomSheet.getResources().getDrawable(R.drawable.rounded_error_edit_text));
                    newProjectBottomSheet.binding.inputContainer.setVisibility(View.VISIBLE);
                    newProjectBottomSheet.binding.secondLabel.setText(com.google.android.gms.internal.measurement.z0.c(newProjectBottomSheet.requireContext(), "homepage_name_in_use"));
                    return;
                } else if (ApiHelper.getInstance(newProjectBottomSheet.requireContext()).isLoggedIn()) {
                    SpaceResponseObserver ideaObserver = newProjectBottomSheet.viewModel.createRemoteIdea(newProjectBottomSheet.requireActivity(), ideaName, ideaDescription, "job", new NewProjectNameCallback(newProjectBottomSheet, ideaName));
                    if (ideaObserver != null) {
                        newProjectBottomSheet.disposables.add(ideaObserver);
                        return;
                    }
                    return;
                } else {
                    // Offline path: the idea is built locally with the current timestamp, and the
                    // description is set only when non-null, leaving the entity's default
                    // otherwise.
                    MyIdeaName myIdeaName = new MyIdeaName();
                    myIdeaName.setIdeaName(ideaName);
                    myIdeaName.setTimeStamp(TimeUtils.currentTimestamp());
                    if (ideaDescription != null) {
                        myIdeaName.setIdeaDesc(ideaDescription);
                    }
                    // ResultConsumer with action 2 runs on each emitted save result, and the
                    // returned Disposable is kept in the sheet's disposables.
                    newProjectBottomSheet.disposables.add(newProjectBottomSheet.viewModel.saveIdeaName(myIdeaName).doOnNext(new ResultConsumer(newProjectBottomSheet, 2)).subscribe());
                    return;
                }
            case 2:
                IdeaDetailsFragment ideaDetailsFragment = (IdeaDetailsFragment) this.fragment;
                // first is the deleted colour's details and second a ToastDialog supplied by the
                // caller.
                MyIdeaColourDetails myIdeaColourDetails = (MyIdeaColourDetails) this.first;
                ToastDialog toastDialog = (ToastDialog) this.second;
                Boolean deleted = (Boolean) obj;
                String detailsClassName = IdeaDetailsFragment.className;
                // Local data is reloaded first, then a fresh fetchIdeas subscription completes
                // with MyIdeasCompletionAction 0; the fetch is not awaited before the analytics
                // event and the toast.
                ideaDetailsFragment.loadIdeaData();
                Disposable fetchDisposable = ideaDetailsFragment.viewModel.fetchIdeas().doOnComplete(new MyIdeasCompletionAction(0)).subscribe();
                ideaDetailsFragment.disposables.add(fetchDisposable);
                Bundle bundle = new Bundle();
                // The analytics event is keyed by the colour's uid with content type
                // colour_delete.
                bundle.putString("item_id", myIdeaColourDetails.getColorUid());
                bundle.putString("content_type", "colour_delete");
                AnalyticsTracker2.getInstance().logEvent(bundle, "delete_color");
                toastDialog.show();
                return;
            default:
                MyProjectsFragment myProjectsFragment = (MyProjectsFragment) this.fragment;
                // first is the source visualisation's details and second the owning idea; the
                // emitted Long is the id every copied row is attached to.
                MyIdeaVisualizationDetails myIdeaVisualizationDetails = (MyIdeaVisualizationDetails) this.first;
                MyIdeaName myIdeaName2 = (MyIdeaName) this.second;
                Long visualizationId = (Long) obj;
                String projectsTag = MyProjectsFragment.TAG;
                myProjectsFragment.getClass();
                MyIdeaVisualizationImage myIdeaVisualizationImage = new MyIdeaVisualizationImage();
                // intValue() narrows the Long id: ids up to Integer.MAX_VALUE, such as 42, carry
                // over unchanged, while larger ones lose their high bits.
                myIdeaVisualizationImage.setMyIdeaVisualizationId(visualizationId.intValue());
                myIdeaVisualizationImage.setTimeStamp(myIdeaVisualizationDetails.getMyIdeaVisualizationImageDetails().getTimeStamp());
                myIdeaVisualizationImage.setImagePath(myIdeaVisualizationDetails.getMyIdeaVisualizationImageDetails().getImagePath());
                // Only the user id comes from the idea; timestamp and path come from the source
                // image details, which must be non-null.
                myIdeaVisualizationImage.setUserId(myIdeaName2.getUserId());
                // Every save below is its own subscription added to the fragment's disposables,
                // started one after another without waiting, so nothing here orders their
                // completion.
                Disposable imageDisposable = myProjectsFragment.myIdeasViewModel.saveVisualizationImage(myIdeaVisualizationImage).subscribe();
                myProjectsFragment.disposables.add(imageDisposable);
                // One colour row per entry in the source list, each copying uid, collection id and
                // timestamp; an empty list saves no colours.
                for (MyIdeaVisualizationColorDetails myIdeaVisualizationColorDetails : myIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList()) {
                    MyIdeaVisualizationColour myIdeaVisualizationColour = new MyIdeaVisualizationColour();
                    myIdeaVisualizationColour.setMyIdeaVisualizationId(visualizationId.intValue());
                    myIdeaVisualizationColour.setColourUid(myIdeaVisualizationColorDetails.getColorUid());
                    myIdeaVisualizationColour.setCollectionId(myIdeaVisualizationColorDetails.getCollectionId());
                    myIdeaVisualizationColour.setTimeStamp(myIdeaVisualizationColorDetails.getTimeStamp());
                    Disposable colourDisposable = myProjectsFragment.myIdeasViewModel.saveVisualizationColour(myIdeaVisualizationColour).subscribe();
                    myProjectsFragment.disposables.add(colourDisposable);
                }
                // Version, original image and wall type are single records, so their detail
                // getters must return non-null objects or these lines throw NullPointerException.
                MyIdeaVisualizationVersion myIdeaVisualizationVersion = new MyIdeaVisualizationVersion();
                myIdeaVisualizationVersion.setMyIdeaVisualizationId(visualizationId.intValue());
                myIdeaVisualizationVersion.setVersion(myIdeaVisualizationDetails.getMyIdeaVisualizationVersionDetails().getVersion());
                Disposable versionDisposable = myProjectsFragment.myIdeasViewModel.saveVisualizationVersion(myIdeaVisualizationVersion).subscribe();
                myProjectsFragment.disposables.add(versionDisposable);
                MyIdeaVisualizationOriginalImage myIdeaVisualizationOriginalImage = new MyIdeaVisualizationOriginalImage();
                myIdeaVisualizationOriginalImage.setMyIdeaVisualizationId(visualizationId.intValue());
                myIdeaVisualizationOriginalImage.setOriginalImagePath(myIdeaVisualizationDetails.getMyIdeaVisualizationOriginalImageDetails().getOriginalImagePath());
                Disposable originalImageDisposable = myProjectsFragment.myIdeasViewModel.saveVisualizationOriginalImage(myIdeaVisualizationOriginalImage).subscribe();
                myProjectsFragment.disposables.add(originalImageDisposable);
                MyIdeaVisualizationWallType myIdeaVisualizationWallType = new MyIdeaVisualizationWallType();
                myIdeaVisualizationWallType.setMyIdeaVisualizationId(visualizationId.intValue());
                myIdeaVisualizationWallType.setWallTypeSel(myIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel());
                Disposable wallTypeDisposable = myProjectsFragment.myIdeasViewModel.saveVisualizationWallType(myIdeaVisualizationWallType).subscribe();
                myProjectsFragment.disposables.add(wallTypeDisposable);
                // Each seed point is copied into a new object with the new visualisation id,
                // keeping its colour components, coordinates and colour uid.
                for (MyIdeaVisualizationSeedPoint myIdeaVisualizationSeedPoint : myIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList()) {
                    MyIdeaVisualizationSeedPoint myIdeaVisualizationSeedPoint2 = new MyIdeaVisualizationSeedPoint();
                    myIdeaVisualizationSeedPoint2.setMyIdeaVisualizationId(visualizationId.intValue());
                    myIdeaVisualizationSeedPoint2.setR(myIdeaVisualizationSeedPoint.getR());
                    myIdeaVisualizationSeedPoint2.setG(myIdeaVisualizationSeedPoint.getG());
                    myIdeaVisualizationSeedPoint2.setB(myIdeaVisualizationSeedPoint.getB());
                    myIdeaVisualizationSeedPoint2.setX(myIdeaVisualizationSeedPoint.getX());
                    myIdeaVisualizationSeedPoint2.setY(myIdeaVisualizationSeedPoint.getY());
                    myIdeaVisualizationSeedPoint2.setColourUid(myIdeaVisualizationSeedPoint.getColourUid());
                    Disposable seedPointDisposable = myProjectsFragment.myIdeasViewModel.saveVisualizationSeedPoint(myIdeaVisualizationSeedPoint2).subscribe();
                    myProjectsFragment.disposables.add(seedPointDisposable);
                }
                // Masking tape segments are copied the same way, start and end coordinates only;
                // an empty list adds nothing.
                for (MyIdeaVisualizationMaskingTapeEndPoint myIdeaVisualizationMaskingTapeEndPoint : myIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList()) {
                    MyIdeaVisualizationMaskingTapeEndPoint myIdeaVisualizationMaskingTapeEndPoint2 = new MyIdeaVisualizationMaskingTapeEndPoint();
                    myIdeaVisualizationMaskingTapeEndPoint2.setMyIdeaVisualizationId(visualizationId.intValue());
                    myIdeaVisualizationMaskingTapeEndPoint2.setStartX(myIdeaVisualizationMaskingTapeEndPoint.getStartX());
                    myIdeaVisualizationMaskingTapeEndPoint2.setEndX(myIdeaVisualizationMaskingTapeEndPoint.getEndX());
                    myIdeaVisualizationMaskingTapeEndPoint2.setStartY(myIdeaVisualizationMaskingTapeEndPoint.getStartY());
                    myIdeaVisualizationMaskingTapeEndPoint2.setEndY(myIdeaVisualizationMaskingTapeEndPoint.getEndY());
                    Disposable tapePointDisposable = myProjectsFragment.myIdeasViewModel.saveVisualizationMaskingTapePoint(myIdeaVisualizationMaskingTapeEndPoint2).subscribe();
                    myProjectsFragment.disposables.add(tapePointDisposable);
                }
                return;
        }
    }

    /**
     * Argument order is fragment, first, second, action; first and second must match the types the
     * chosen branch casts them to.
     */
    public IdeaActionConsumer(Fragment fragment, Object first, Object second, int action) {
        this.action = action;
        this.fragment = fragment;
        this.first = first;
        this.second = second;
    }
}
