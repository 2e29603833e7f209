package app.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One book of the user's library: a row of the "items" table of AppDatabase. The server's library
 * list (title, url, location, file) is stored here; file is the local PDF name in filesDir.
 */
@Entity(tableName = "items")
public final class Item {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String location;
    private String url;
    private String file;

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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
