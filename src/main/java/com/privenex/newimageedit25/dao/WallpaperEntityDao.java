/*
 * Room DAO that inserts a batch of wallpapers and reads either all of them or only those of one
 * kind.
 */
package com.privenex.newimageedit25.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.privenex.newimageedit25.entitys.WallpaperEntity;

import java.util.List;

@Dao
public interface WallpaperEntityDao {

    @Insert
    void insert(List<WallpaperEntity> wallpapers);

    @Query("SELECT * FROM WallpaperEntity")
    List<WallpaperEntity> getAll();

    /**
     * An exact match on kind; a kind with no rows gives an empty list.
     */
    @Query("SELECT * FROM WallpaperEntity WHERE kind = :kind")
    List<WallpaperEntity> getByKind(String kind);
}
