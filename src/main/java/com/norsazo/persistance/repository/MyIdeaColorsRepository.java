/*
 * Joins projects with the colours saved to them. getMyIdeasWithColors switches to a fresh
 * all-colours stream for each list of projects and groups the rows per project with
 * onIdeaColorsLoaded, which looks each colour up in the catalogue through ColorsDao. saveColors
 * writes one saved colour and copies its row id back onto it. mapMyIdeas trims a grouped list to
 * the projects that hold colours.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaColorsCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.persistance.AppDatabase;
import com.norsazo.persistance.dao.ColorsDao;
import com.norsazo.persistance.dao.MyIdeaDao;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Observable;

/**
 * The colours saved to projects.
 */
public class MyIdeaColorsRepository {

    private static MyIdeaColorsRepository instance;

    public final MyIdeaDao myIdeaDao;
    public final ColorsDao colorsDao;

    public MyIdeaColorsRepository(AppDatabase database) {
        myIdeaDao = database.myIdeaDao();
        colorsDao = database.colorsDao();
    }

    public static synchronized MyIdeaColorsRepository getInstance(Context context) {
        if (instance == null) {
            instance = new MyIdeaColorsRepository(AppDatabase.getInstance(context));
        }
        return instance;
    }

    /**
     * The entry of this colour in the project, when it has been saved to it.
     */
    public Maybe<MyIdeaColors> checkColorAvailability(int ideaId, String colorUid, String collectionId) {
        return myIdeaDao.findColorInIdea(ideaId, colorUid, collectionId);
    }

    /**
     * Every project with the catalogue colours saved to it.
     */
    public Observable<List<MyIdeaColorsCustomClass>> getMyIdeasWithColors(String userId) {
        // switchMap drops the previous colours stream whenever the project list emits again; the
        // catalogue lookups run inside map, on the thread the colours stream emits on.
        return myIdeaDao.getIdeasForUser(userId).switchMap(ideas -> myIdeaDao.getAllIdeaColors()
                .map(colors -> onIdeaColorsLoaded(this, ideas, colors)));
    }

    /**
     * Stores the colour in its project; answers its row id.
     */
    public static Long saveColors(MyIdeaColorsRepository repository, MyIdeaColors colors) {
        long id = repository.myIdeaDao.insertColor(colors);
        // Writes the new row id back so the caller's object matches the stored row; the int cast
        // assumes ids stay within int range.
        colors.setId((int) id);
        return id;
    }

    /**
     * Groups the saved colours under the projects they belong to, each with its catalogue colours.
     */
    public static List<MyIdeaColorsCustomClass> onIdeaColorsLoaded(MyIdeaColorsRepository repository, List ideas, List colors) {
        // Every project appears in the result, even with no colours; saved rows of other projects
        // and uids missing from the catalogue are skipped. For example, projects 1 and 2, with
        // colours A and B saved to project 1 and B not in the catalogue, give project 1 with [A]
        // and project 2 with [].
        List<MyIdeaColorsCustomClass> result = new ArrayList<>();
        for (Object item : ideas) {
            MyIdeaName idea = (MyIdeaName) item;
            MyIdeaColorsCustomClass withColors = new MyIdeaColorsCustomClass();
            withColors.setMyIdeaName(idea);
            withColors.setMyIdeaColors(new ArrayList<>());
            for (Object saved : colors) {
                MyIdeaColors colour = (MyIdeaColors) saved;
                if (colour.getMyIdeaNameId() == idea.getIdeaId()) {
                    Color color = repository.colorsDao.findColor(colour.getUid());
                    if (color != null) {
                        withColors.addMyIdeaColors(color);
                    }
                }
            }
            result.add(withColors);
        }
        return result;
    }

    /**
     * Keeps the projects that hold at least one colour.
     */
    public static List<MyIdeaColorsCustomClass> mapMyIdeas(MyIdeaColorsRepository repository, List<MyIdeaColorsCustomClass> ideas) {
        // Drops null entries and projects whose colour list is null or empty, keeping the rest in
        // their order.
        List<MyIdeaColorsCustomClass> result = new ArrayList<>();
        for (MyIdeaColorsCustomClass idea : ideas) {
            if (idea != null && idea.getMyIdeaColors() != null && !idea.getMyIdeaColors().isEmpty()) {
                result.add(idea);
            }
        }
        return result;
    }
}
