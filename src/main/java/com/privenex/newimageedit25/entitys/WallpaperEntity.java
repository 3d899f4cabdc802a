/*
 * Room row for one wallpaper: a url, a picture path and the kind it is filtered by.
 */
package com.privenex.newimageedit25.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class WallpaperEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String url;
    public String picture;
    /**
     * Matched exactly by getByKind, so it must equal a kind label the third tab offers.
     */
    public String kind;

    public String getUrl() {
        return url;
    }

    public String getPicture() {
        return picture;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }
}
