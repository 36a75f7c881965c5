package com.norsazo.persistance.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.persistance.AppDatabase;
import com.norsazo.persistance.dao.ColorsDao;
import com.norsazo.persistance.dao.MyIdeaDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

/**
 * The colour catalogue of the device, and which colours are favourites (saved to a project).
 */
public class ColorRepository {

    private static ColorRepository instance;

    public final ColorsDao colorsDao;
    public final MyIdeaDao myIdeaDao;

    public ColorRepository(AppDatabase database) {
        colorsDao = database.colorsDao();
        myIdeaDao = database.myIdeaDao();
    }

    public static synchronized ColorRepository getInstance(Context context) {
        if (instance == null) {
            instance = new ColorRepository(AppDatabase.getInstance(context));
        }
        return instance;
    }

    public Observable<List<Color>> getColors() {
        return colorsDao.getColors();
    }

    public Observable<List<Color>> getColorsByCollectionId(String collectionId) {
        return colorsDao.getColorsByCollectionId(collectionId);
    }

    /**
     * The colours of the given collections.
     */
    public Observable<List<Color>> getAllColorsForCollectionIds(Set<String> collectionIds) {
        return colorsDao.getColors().map(colors -> onColorsLoaded(this, collectionIds, colors));
    }

    /** The colour in that collection, or by uid alone when no collection is given. */
    public LiveData<Color> getColorDetails(String uid, String collectionId) {
        return collectionId == null ? colorsDao.getColorDetails(uid) : colorsDao.getColorDetails(uid, collectionId);
    }

    public LiveData<Color> getColorDetails(String uid) {
        return colorsDao.getColorDetails(uid);
    }

    /**
     * The colour with this uid, as soon as the catalogue holds it.
     */
    public Observable<Color> getColorDetailsByColorId(String uid) {
        return colorsDao.getColorListByUid(uid).filter(colors -> !colors.isEmpty()).map(colors -> colors.get(0));
    }

    /**
     * The colours of a combination scheme, by their uids.
     */
    public Maybe<List<Color>> getSetOfCombinationColors(List<String> uids) {
        return colorsDao.getColorsByUids(uids).map(colors -> (List<Color>) new ArrayList<>(colors));
    }

    /**
     * The colours saved to the project.
     */
    public Maybe<List<MyIdeaColors>> getAllColorsForIdea(String ideaId) {
        return myIdeaDao.getColorsForIdeaMaybe(Integer.parseInt(ideaId));
    }

    /**
     * Colours whose name or number holds the text, in the given collections (in all when the
     * set is empty).
     */
    public Observable<List<Color>> getAllSearchedColours(String text, Set<String> collectionIds) {
        return collectionIds == null || collectionIds.isEmpty()
                ? colorsDao.searchAllColours(text) : colorsDao.searchColours(text, collectionIds);
    }

    /**
     * As {@link #getAllSearchedColours}, only colours that are sold as a tester.
     */
    public Observable<List<Color>> getAllSearchedColoursForTester(String text, Set<String> collectionIds) {
        return collectionIds == null || collectionIds.isEmpty()
                ? colorsDao.searchAllColoursWithTester(text) : colorsDao.searchColoursWithTester(text, collectionIds);
    }

    /**
     * Marks the colour as a favourite (1) or not (0).
     */
    public Completable updateFavoritesForColor(String uid, String collectionId, int favourite) {
        return colorsDao.updateFavoritesForColor(uid, collectionId, favourite);
    }

    /**
     * Marks the colour, in every collection it stands in, as saved (a favourite); the uid alone
     * names it, rgb is the code the screen shows.
     */
    public Completable saveColour(String uid, String rgb) {
        return Completable.fromCallable(() -> colorsDao.markFavourite(uid));
    }

    /**
     * Makes the favourites the colours saved to some project; emits how many colours were looked at.
     */
    public Observable<Integer> updateFavouriteColors() {
        return Observable.fromCallable(colorsDao::updateFavouriteColors);
    }

    public Color findColor(String uid) {
        return colorsDao.findColor(uid);
    }

    /**
     * The colours of the list that stand in one of the collections.
     */
    public static List<Color> onColorsLoaded(ColorRepository repository, Set<String> collectionIds, List<Color> colors) {
        List<Color> result = new ArrayList<>();
        for (Color color : colors) {
            if (matchesColor(collectionIds, color)) {
                result.add(color);
            }
        }
        return result;
    }

    public static boolean matchesColor(Set<String> collectionIds, Color color) {
        return collectionIds.contains(color.getCollectionId());
    }

    /**
     * Whether a count of stored rows for the colour found any.
     */
    public static Boolean onCountLoaded(ColorRepository repository, String uid, Integer count) {
        return count != null && count > 0;
    }
}
