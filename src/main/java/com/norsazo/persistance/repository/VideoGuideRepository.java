/*
 * Streams the how-to video guides from the content DAO through one lazily built, shared repository
 * instance.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.persistance.dao.ContentDao;
import com.norsazo.persistance.AppDatabase;

import java.util.List;

import io.reactivex.Observable;

/**
 * The how-to videos.
 */
public class VideoGuideRepository {

    private static VideoGuideRepository instance;

    public final ContentDao contentDao;

    public VideoGuideRepository(AppDatabase database) {
        contentDao = database.contentDao();
    }

    /**
     * Synchronized so only one instance is ever stored. The context is read only when that
     * instance is first created.
     */
    public static synchronized VideoGuideRepository getInstance(Context context) {
        if (instance == null) {
            instance = new VideoGuideRepository(AppDatabase.getInstance(context));
        }
        return instance;
    }


    public Observable<List<VideoGuide>> getAllVideoGuideList() {
        return contentDao.getAllVideoGuides();
    }
}
