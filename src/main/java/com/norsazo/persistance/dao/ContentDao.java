/*
 * Reads the home feed's news articles, videos and video guides from Room, each in its sequence
 * order.
 */
package com.norsazo.persistance.dao;

import androidx.room.Dao;
import androidx.room.RoomDatabase;
import androidx.room.Query;

import com.norsazo.persistance.QueryObservable;
import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.model.ArticlesVideosBySequenceAVModel;

import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Observable;

/**
 * The content of the home feed: news articles, videos and the how-to videos.
 */
@Dao
public abstract class ContentDao {

    private final RoomDatabase database;

    public ContentDao(RoomDatabase database) {
        this.database = database;
    }

    @Query("SELECT * FROM news_articles_videos ORDER BY sequence")
    abstract List<ArticlesVideosBySequenceAVModel> getAllNewsArticleVideosNow();

    /**
     * Runs once when subscribed and does not follow later changes to news_articles_videos.
     */
    public Maybe<List<ArticlesVideosBySequenceAVModel>> getAllNewsArticleVideos() {
        return Maybe.fromCallable(() -> getAllNewsArticleVideosNow());
    }

    @Query("SELECT * FROM video_guides ORDER BY sequence")
    abstract List<VideoGuide> getAllVideoGuidesNow();

    /**
     * Re-emits the whole list after each write to video_guides, through QueryObservable.
     */
    public Observable<List<VideoGuide>> getAllVideoGuides() {
        return QueryObservable.observe(database, new String[]{"video_guides"}, () -> getAllVideoGuidesNow());
    }
}
