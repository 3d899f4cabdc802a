/*
 * Room row for one edited image: a file path, a date in epoch milliseconds and a name that may be
 * null.
 */
package com.privenex.newimageedit25.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class ImageEditRecordEntity {
    /**
     * A new object keeps 0 here, which Room treats as unset and replaces with a generated id.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String path;
    public long date;
    public String name;

    public String getPath() {
        return path;
    }

    public long getDate() {
        return date;
    }

    public String getName() {
        return name;
    }
}
