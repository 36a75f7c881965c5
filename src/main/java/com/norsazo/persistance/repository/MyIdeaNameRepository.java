package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.persistance.AppDatabase;
import com.norsazo.persistance.dao.MyIdeaDao;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Observable;

/**
 * The projects ("ideas") of the device: {@link MyIdeaStore} with the views of whole projects,
 * each one put together with all that is saved to it ({@link MyIdeaCustomClass}).
 */
public class MyIdeaNameRepository extends MyIdeaStore {

    private static MyIdeaNameRepository instance;

    public MyIdeaNameRepository(AppDatabase database) {
        super(database);
    }

    public static synchronized MyIdeaNameRepository getInstance(Context context) {
        if (instance == null) {
            instance = new MyIdeaNameRepository(AppDatabase.getInstance(context));
        }
        return instance;
    }

    /**
     * The projects of the user (of no user when userId is null), newest first, each with all
     * that is saved to it.
     */
    public Observable<List<MyIdeaCustomClass>> getListOfMyIdeas(String userId) {
        return withContents(dataSource.getIdeasForUser(userId));
    }

    /**
     * Every project, newest first, each with all that is saved to it (the home screen's projects).
     */
    public Observable<List<MyIdeaCustomClass>> getAllIdeas() {
        return withContents(dataSource.getAllIdeas());
    }

    private Observable<List<MyIdeaCustomClass>> withContents(Observable<List<MyIdeaName>> projects) {
        return projects.switchMap(names -> {
            if (names.isEmpty()) {
                return Observable.just(new ArrayList<MyIdeaCustomClass>());
            }
            List<Observable<MyIdeaCustomClass>> ideas = new ArrayList<>();
            for (MyIdeaName name : names) {
                ideas.add(mapMyIdeaName(this, name));
            }
            return Observable.combineLatest(ideas, results -> (List<MyIdeaCustomClass>) combineResults(results));
        });
    }

    /**
     * The projects of the user as they are now.
     */
    public Maybe<List<MyIdeaCustomClass>> getListOfMyIdeasMaybe(String userId) {
        return getListOfMyIdeas(userId).firstElement();
    }

    /**
     * The project with this id and all that is saved to it; nothing is emitted while there is no
     * such project.
     */
    public Observable<MyIdeaCustomClass> getIdeaDetailsById(String ideaId) {
        return dataSource.getIdeaNameById(Integer.parseInt(ideaId)).switchMap(names -> names.isEmpty()
                ? Observable.<MyIdeaCustomClass>empty() : mapMyIdeaName(this, names.get(0)));
    }

    /**
     * The project with everything saved to it, kept up to date.
     */
    @SuppressWarnings("unchecked")
    public static Observable<MyIdeaCustomClass> mapMyIdeaName(MyIdeaNameRepository repository, MyIdeaName ideaName) {
        MyIdeaDao dao = repository.dataSource;
        int ideaId = ideaName.getIdeaId();
        Observable<List<MyIdeaVisualizationDetails>> visualizations = dao.getVisualizationsForIdea(ideaId)
                .map(list -> applyIdeaName(repository, ideaName, list));
        return (Observable<MyIdeaCustomClass>) (Observable) Observable.combineLatest(dao.getAddedColorsForIdea(ideaId), dao.getNotesForIdea(ideaId),
                dao.getPhotosForIdea(ideaId), dao.getProductDetailsForIdea(ideaId), visualizations,
                dao.getWallTypesForIdea(ideaId), new MyIdeaCustomClassCombiner(repository, ideaName));
    }

    public static MyIdeaCustomClass buildCustomClass(MyIdeaNameRepository repository, MyIdeaName ideaName,
                                                     List colours, List notes, List photos, List products,
                                                     List visualizations, List wallTypes) {
        MyIdeaCustomClass idea = new MyIdeaCustomClass();
        idea.setMyIdeaName(ideaName);
        idea.setMyIdeaColourDetailsList(colours);
        idea.setMyIdeaNoteList(notes);
        idea.setMyIdeaPhotosList(photos);
        idea.setMyIdeaProductDetailsList(products);
        idea.setMyIdeaVisualizationDetailsList(visualizations);
        idea.setMyIdeaWallTypeList(wallTypes);
        return idea;
    }
}
