/*
 * Runs one of four idea actions chosen by the task id: saving items, deleting an idea, deleting a
 * visualization image, or duplicating an idea from the projects screen. The duplicate path resets
 * the fragment's mode flags and picks an unused name. It then either creates a space on the server
 * when a connection exists or saves the idea locally. Each subscription it starts is added to the
 * fragment's disposables so it can be cleared along with the fragment.
 */
package com.norsazo.persistance.repository;

import com.norsazo.ar.views.fragments.IdeaSyncConsumer;
import com.norsazo.analytics.AnalyticsTracker2;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualizationImageDetails;
import com.norsazo.model.IdeaItem;
import com.norsazo.utils.ApiHelper;
import com.norsazo.utils.SpaceResponseObserver;
import com.norsazo.utils.TimeUtils;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.views.fragments.myideas.MyProjectsFragment;
import com.norsazo.views.fragments.myideas.SpaceCreateCallback;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MyIdeaTaskRunner implements Callable {
    public final int taskId;
    public final Object target;
    public final Object argument;

    public MyIdeaTaskRunner(int taskId, Object target, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Every id other than 0, 1 and 2 takes the duplicate path, so target must then be a
        // MyProjectsFragment and argument a MyIdeaCustomClass.
        switch (this.taskId) {
            case 0:
                return MyIdeaNameRepository.saveItems((MyIdeaNameRepository) this.target, (List) this.argument);
            case 1:
                ((MyIdeasViewModel) this.target).repository.deleteIdea((MyIdeaName) this.argument);
                // The analytics event is logged only after the delete call returns without
                // throwing.
                AnalyticsTracker2.getInstance().logEvent(null, "idea_delete");
                return true;
            case 2:
                ((MyIdeasViewModel) this.target).repository.deleteIdeaVisualizationImageById(((MyIdeaVisualizationImageDetails) this.argument).getId());
                return true;
            default:
                // Duplicates the idea under the first free name "<name> <n>", starting at 2
                MyProjectsFragment myProjectsFragment = (MyProjectsFragment) this.target;
                IdeaItem ideaItem = (IdeaItem) this.argument;
                String tag = MyProjectsFragment.TAG;
                myProjectsFragment.getClass();
                // The cast throws ClassCastException if the selected item is some other IdeaItem
                // type.
                MyIdeaCustomClass myIdeaCustomClass = (MyIdeaCustomClass) ideaItem;
                // All five mode flags are cleared before duplicating, which leaves the screen in
                // its normal browsing state.
                myProjectsFragment.isRenameMode = false;
                myProjectsFragment.isShareMode = false;
                myProjectsFragment.isDeleteMode = false;
                myProjectsFragment.isEditMode = false;
                myProjectsFragment.isDuplicateMode = false;
                String ideaName = myIdeaCustomClass.getMyIdeaName().getIdeaName();
                // Only names of MyIdeaCustomClass entries already loaded in the fragment's items
                // are collected, so clashes are checked against that list alone.
                ArrayList arrayList = new ArrayList();
                for (IdeaItem ideaItem2 : myProjectsFragment.items) {
                    if (ideaItem2 instanceof MyIdeaCustomClass) {
                        arrayList.add(((MyIdeaCustomClass) ideaItem2).getMyIdeaName().getIdeaName());
                    }
                }
                String str2 = null;
                boolean z = true;
                int i = 2;
                // For example, with name "Room" and existing "Room 2", the first pass builds "Room
                // 2", finds it taken and moves on to 3. The second pass builds "Room 3", which is
                // free, so str2 is "Room 3". A gap is filled first: with only "Room 3" present,
                // "Room 2" is chosen.
                while (z) {
                    String str3 = ideaName + " " + i;
                    z = arrayList.contains(str3);
                    i++;
                    str2 = str3;
                }
                // The same flag object goes to whichever callback or consumer handles the result,
                // so both paths share one piece of state.
                AtomicBoolean atomicBoolean = new AtomicBoolean(true);
                MyIdeaName myIdeaName = new MyIdeaName();
                myIdeaName.setIdeaName(str2);
                myIdeaName.setIdeaDesc(myIdeaCustomClass.getMyIdeaName().getIdeaDesc());
                myIdeaName.setSpaceId(myIdeaCustomClass.getMyIdeaName().getSpaceId());
                myIdeaName.setTimeStamp(TimeUtils.getCurrentTimestamp());
                myIdeaName.setType(myIdeaCustomClass.getMyIdeaName().getType());
                // A user id is attached only when login is enabled; otherwise the copy is saved
                // with a null user id.
                myIdeaName.setUserId(myProjectsFragment.connectivityChecker.preferences.getBoolean("loginEnabled", false) ? myProjectsFragment.preferenceManager.getString("user_id", null) : null);
                if (ApiHelper.getInstance(myProjectsFragment.requireContext()).isConnected()) {
                    SpaceResponseObserver observer = myProjectsFragment.myIdeasViewModel.createSpace(myProjectsFragment.requireActivity(), myIdeaName.getIdeaName(), myIdeaName.getIdeaDesc(), myIdeaName.getType(), new SpaceCreateCallback(myIdeaCustomClass, myIdeaName, myProjectsFragment, atomicBoolean));
                    // createSpace may return null, and in that case there is nothing to dispose.
                    if (observer != null) {
                        myProjectsFragment.disposables.add(observer);
                    }
                } else {
                    Observable source = myProjectsFragment.myIdeasViewModel.saveIdea(myIdeaName);
                    IdeaSyncConsumer ideaSyncConsumer = new IdeaSyncConsumer(myProjectsFragment, atomicBoolean, myIdeaCustomClass, 1);
                    // Subscribing without an error handler means a failed save goes to RxJava's
                    // global error handler.
                    Disposable disposable = source.doOnNext(ideaSyncConsumer).subscribe();
                    myProjectsFragment.disposables.add(disposable);
                }
                return true;
        }
    }
}
