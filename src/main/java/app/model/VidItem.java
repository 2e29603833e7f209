package app.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One downloaded video or audio: a row of the "vids" table of VidDatabase, written by
 * AudioDownloadService when a download completes and listed by the library's download screen.
 */
@Entity(tableName = "vids")
public class VidItem {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String author;
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
