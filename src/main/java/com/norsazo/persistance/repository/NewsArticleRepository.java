/*
 * Gives the home feed its news articles and videos by handing the content DAO's query straight
 * through, using one instance kept in a static field and reused.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.model.ArticlesVideosBySequenceAVModel;
import com.norsazo.persistance.dao.ContentDao;
import com.norsazo.persistance.AppDatabase;

import java.util.List;

import io.reactivex.Maybe;

/**
 * The news articles and videos of the home feed.
 */
public class NewsArticleRepository {

    private static NewsArticleRepository instance;

    public final ContentDao contentDao;

    public NewsArticleRepository(AppDatabase database) {
        contentDao = database.contentDao();
    }

    /**
     * Synchronized so that concurrent first calls build only one repository. The context is used
     * only on that first call, and later calls return the stored instance whatever context they
     * pass.
     */
    public static synchronized NewsArticleRepository getInstance(Context context) {
        if (instance == null) {
            instance = new NewsArticleRepository(AppDatabase.getInstance(context));
        }
        return instance;
    }


    public Maybe<List<ArticlesVideosBySequenceAVModel>> getAllNewsArticleVideosHome() {
        return contentDao.getAllNewsArticleVideos();
    }
}
