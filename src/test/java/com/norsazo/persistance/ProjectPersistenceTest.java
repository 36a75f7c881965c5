package com.norsazo.persistance;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.persistance.repository.MyIdeaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/** A project saved through the projects repository is all there again once the database file is reopened. */
@RunWith(RobolectricTestRunner.class)
// MainApplication is still on build-excluded.txt: a plain Application hosts the test until it builds.
public class ProjectPersistenceTest {

    @Test
    public void projectWithTwoColoursAndANoteReadsBackAfterReopening() {
        Context context = RuntimeEnvironment.getApplication();
        // the app's database file, opened as the app opens it (the catalogue is loaded when the file is made)
        AppDatabase database = AppDatabase.build(context);
        MyIdeaStore repository = new MyIdeaStore(database);
        MyIdeaName idea = new MyIdeaName();
        idea.setIdeaName("Kitchen");
        idea.setIdeaDesc("The north wall");
        idea.setTimeStamp(1000L);
        // Room refuses database work on the main thread; the app runs it on the io scheduler too
        Completable.fromAction(() -> {
            int id = (int) repository.saveIdeaName(idea);
            repository.saveColourWithDate(Arrays.asList(colour(id, "c-001", 2000L), colour(id, "c-101", 3000L)));
            repository.saveNote(id, "Paint", "Two coats, satin finish");
        }).subscribeOn(Schedulers.io()).blockingAwait();
        database.close();

        AppDatabase reopened = AppDatabase.build(context);
        MyIdeaStore again = new MyIdeaStore(reopened);
        List<MyIdeaName> ideas = again.dataSource.getAllIdeas().blockingFirst();
        assertEquals(1, ideas.size());
        MyIdeaName stored = ideas.get(0);
        assertEquals(idea.getIdeaId(), stored.getIdeaId());
        assertEquals("Kitchen", stored.getIdeaName());
        assertEquals("The north wall", stored.getIdeaDesc());

        // newest first; the names come from the colour catalogue loaded when the file was made
        List<MyIdeaColourDetails> colours = again.getAddedColorsForIdea(stored.getIdeaId()).blockingFirst();
        assertEquals(2, colours.size());
        assertEquals("c-101", colours.get(0).getColorUid());
        assertEquals("Pure White", colours.get(0).getColourPrimaryLabel());
        assertEquals("c-001", colours.get(1).getColorUid());
        assertEquals("Morning Sky", colours.get(1).getColourPrimaryLabel());
        assertEquals("B9D3E3", colours.get(1).getColourRgb());

        List<MyIdeaNote> notes = again.getAllIdeaNotesByIdeaId(stored.getIdeaId()).blockingFirst();
        assertEquals(1, notes.size());
        assertEquals("Paint", notes.get(0).getNoteName());
        assertEquals("Two coats, satin finish", notes.get(0).getNoteDesc());
        reopened.close();
    }

    private static MyIdeaColors colour(int ideaId, String uid, long timeStamp) {
        MyIdeaColors colour = new MyIdeaColors();
        colour.setMyIdeaNameId(ideaId);
        colour.setUid(uid);
        colour.setCollectionId(uid.startsWith("c-1") ? "col-whites" : "col-main");
        colour.setType("color");
        colour.setTimeStamp(timeStamp);
        return colour;
    }
}
