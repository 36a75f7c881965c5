/*
 * Declares the Room database over every listed entity and exposes one DAO per area. getInstance
 * builds a single process-wide instance on first use. When Room first creates the file, the
 * callback fills the catalogue tables from the bundled market data.
 */
package com.norsazo.persistance;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.Family;
import com.norsazo.entity.colors.Group;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.entity.colors.TrendsSubCollectionColor;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaPhoto;
import com.norsazo.entity.myidea.MyIdeaProduct;
import com.norsazo.entity.myidea.MyIdeaVisualization;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.entity.myidea.MyIdeaVisualizationImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;
import com.norsazo.entity.myidea.MyIdeaVisualizationWallType;
import com.norsazo.entity.myidea.MyIdeaWallType;
import com.norsazo.entity.myidea.User;
import com.norsazo.entity.productstocolor.ProductsToColorCollection;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.entity.sku.Article;
import com.norsazo.entity.testers.Testers;
import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.model.ArticlesVideosBySequenceAVModel;
import com.norsazo.persistance.dao.ColorsDao;
import com.norsazo.persistance.dao.ContentDao;
import com.norsazo.persistance.dao.MyIdeaDao;
import com.norsazo.persistance.dao.ProductsDao;

/**
 * The app's local database: the projects ("ideas") with everything saved to them, and the
 * catalogue (colours, collections, products and the content of the home feed). The catalogue is
 * filled from the bundled market data when the database file is first created.
 */
@Database(entities = {
        MyIdeaName.class, MyIdeaColors.class, MyIdeaProduct.class, MyIdeaNote.class, MyIdeaPhoto.class,
        MyIdeaWallType.class, User.class, MyIdeaVisualization.class, MyIdeaVisualizationImage.class,
        MyIdeaVisualizationColour.class, MyIdeaVisualizationVersion.class, MyIdeaVisualizationOriginalImage.class,
        MyIdeaVisualizationWallType.class, MyIdeaVisualizationSeedPoint.class, MyIdeaVisualizationMaskingTapeEndPoint.class,
        Color.class, Collection.class, Family.class, Group.class, TrendsCollection.class, TrendsSubCollection.class,
        TrendsSubCollectionColor.class, Products.class, Article.class, ProductsToColorFamily.class,
        ProductsToColorCollection.class, Testers.class, VideoGuide.class, ArticlesVideosBySequenceAVModel.class},
        version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {

    // The database file's name in the app's databases directory. A different name means a new
    // file, which triggers onCreate and a fresh import.
    public static final String NAME = "norsazo.db";

    // Marked volatile so that a thread reading it outside the lock sees a fully built instance;
    // the double-checked locking in getInstance depends on this.
    private static volatile AppDatabase instance;

    // Room generates each DAO implementation, and all of them run on this instance's connection.
    public abstract MyIdeaDao myIdeaDao();

    public abstract ColorsDao colorsDao();

    public abstract ProductsDao productsDao();

    public abstract ContentDao contentDao();

    public static AppDatabase getInstance(Context context) {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both passed the outer one from building it twice.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context is used, so the singleton never keeps an activity
                    // alive.
                    instance = build(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    static AppDatabase build(final Context context) {
        // the search results read a colour's tester on the tap (SearchResultsFragment.onClick)
        return Room.databaseBuilder(context, AppDatabase.class, NAME).allowMainThreadQueries()
                .addCallback(new Callback() {
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        // Room calls onCreate only when the database file is created, not on later
                        // opens. The import therefore runs once, unless the file is deleted or
                        // renamed.
                        MarketDataProcessor.importBundledData(context, db);
                    }
                })
                .build();
    }
}
