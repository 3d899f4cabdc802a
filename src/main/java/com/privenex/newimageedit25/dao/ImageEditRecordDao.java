/*
 * Room DAO that reads every edit record, in no set order, and deletes one record matched by its
 * primary key.
 */
package com.privenex.newimageedit25.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;

import com.privenex.newimageedit25.entitys.ImageEditRecordEntity;

import java.util.List;

@Dao
public interface ImageEditRecordDao {

    @Query("SELECT * FROM ImageEditRecordEntity")
    List<ImageEditRecordEntity> getAll();

    @Delete
    void delete(ImageEditRecordEntity record);
}
