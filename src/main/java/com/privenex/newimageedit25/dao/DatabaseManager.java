/*
 * Room database over the wallpaper and image-edit-record tables, built once as a lazily created
 * singleton that hands out the two DAOs.
 */
package com.privenex.newimageedit25.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.privenex.newimageedit25.entitys.ImageEditRecordEntity;
import com.privenex.newimageedit25.entitys.WallpaperEntity;

/** The lists are small: the screens read them on the main thread. */
@Database(entities = {WallpaperEntity.class, ImageEditRecordEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    private static DatabaseManager instance;

    // Synchronized, so concurrent first calls build only one database; building from the
    // application context keeps the singleton from holding an activity.
    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "app.db")
                    .allowMainThreadQueries().build();
        }
        return instance;
    }

    public abstract WallpaperEntityDao getWallpaperEntityDao();

    public abstract ImageEditRecordDao getImageEditRecordDao();
}
