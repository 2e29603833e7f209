/*
 * Keeps the fields of a video upload between screens, read and written through plain getters and
 * setters with no checks, with lists held by reference. The constructor needs a non-null
 * SavedStateHandle and fills the defaults; restoreFromState then overlays whatever keys the handle
 * holds, and saveToState writes every field back. Three fields use keys that differ from their
 * names ("id", "tb", "cat"), so any new field needs the same key added to both methods.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * Holds video upload fields. saveToState and restoreFromState exchange them with the SavedStateHandle
 * under fixed keys.
 */
public final class VideoUploadViewModel extends ViewModel {

    /**
     * Count is a boxed Integer, so null can be set here, and it is then saved and restored as
     * null.
     */
    public void setCount(Integer count) {
        this.count = count;
    }

    public void setImage(String image) {
        this.image = image;
    }
    /**
     * Playlist is a boxed Boolean; like count it can hold null, and the false default applies only
     * until a setter or a restore replaces it.
     */
    public void setPlaylist(Boolean playlist) {
        this.playlist = playlist;
    }
    /**
     * categoryList and catList are separate lists, stored under separate keys.
     */
    private ArrayList<String> categoryList;

    /**
     * The only persistent store; in-memory changes reach it only through saveToState.
     */
    private final SavedStateHandle state;
    private String title;
    private String category;
    private String duration;
    private String price;
    private String video;
    private String description;
    private Boolean playlist;
    private String image;
    private Integer count;
    private String fileType;
    private String itemId;
    private String toolbarTitle;
    private String subCategory;
    private ArrayList<String> catList;
    public String getSubCategory() {
        return this.subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public ArrayList<String> getCatList() {
        return this.catList;
    }

    public void setCatList(ArrayList<String> catList) {
        this.catList = catList;
    }

    public String getCategory() {
        return this.category;
    }

    /**
     * Returns the held list itself, so changes the caller makes show up in the next saveToState.
     */
    public ArrayList<String> getCategoryList() {
        return this.categoryList;
    }

    public Integer getCount() {
        return this.count;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDuration() {
        return this.duration;
    }

    public String getFileType() {
        return this.fileType;
    }

    public String getItemId() {
        return this.itemId;
    }

    public String getImage() {
        return this.image;
    }

    public Boolean getPlaylist() {
        return this.playlist;
    }

    public String getPrice() {
        return this.price;
    }

    public String getToolbarTitle() {
        return this.toolbarTitle;
    }

    public String getTitle() {
        return this.title;
    }

    public String getVideo() {
        return this.video;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryList(ArrayList<String> categoryList) {
        this.categoryList = categoryList;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setToolbarTitle(String toolbarTitle) {
        this.toolbarTitle = toolbarTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public VideoUploadViewModel(SavedStateHandle state) {
        super();
        // Kotlin's runtime check throws at once if state is null, before any field is set.
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        // Defaults are empty strings, playlist false and count 2. itemId, fileType, toolbarTitle,
        // catList and categoryList stay null until set or restored.
        this.title = "";
        this.category = "";
        this.subCategory = "";
        this.duration = "";
        this.price = "";
        this.video = "";
        this.description = "";
        this.playlist = false;
        this.image = "";
        this.count = 2;
    }

    /**
     * A field is overwritten only when its key is present, so constructor defaults survive absent
     * keys. Keys must match saveToState.
     */
    public void restoreFromState() {
        // The item id round-trips under "id", not under its field name.
        if (this.state.contains("id")) {
            this.itemId = (String) this.state.get("id");
        }

        if (this.state.contains("tb")) {
            // "tb" holds toolbarTitle.
            this.toolbarTitle = (String) this.state.get("tb");
        }

        if (this.state.contains("count")) {
            // An Integer must be stored under "count"; any other type makes this cast throw
            // ClassCastException.
            this.count = (Integer) this.state.get("count");
        }

        if (this.state.contains("fileType")) {
            this.fileType = (String) this.state.get("fileType");
        }

        if (this.state.contains("image")) {
            this.image = (String) this.state.get("image");
        }

        // No cast is written here, but the generic get is checked as ArrayList at the assignment.
        // A list with other element types therefore passes and fails only when an element is read
        // as a String.
        if (this.state.contains("categoryList")) {
            this.categoryList = this.state.get("categoryList");
        }

        // A saved null replaces the false default with null, so code that unboxes playlist would
        // then throw.
        if (this.state.contains("playlist")) {
            this.playlist = (Boolean) this.state.get("playlist");
        }

        if (this.state.contains("catList")) {
            this.catList = this.state.get("catList");
        }

        // Example: if title was "" when saved, it comes back as "". If setTitle(null) ran before
        // saving, the key holds null and title comes back null, not "".
        if (this.state.contains("title")) {
            this.title = (String) this.state.get("title");
        }

        if (this.state.contains("category")) {
            this.category = (String) this.state.get("category");
        }

        // "cat" holds subCategory; "category" above is a separate field.
        if (this.state.contains("cat")) {
            this.subCategory = (String) this.state.get("cat");
        }

        if (this.state.contains("duration")) {
            this.duration = (String) this.state.get("duration");
        }

        if (this.state.contains("price")) {
            this.price = (String) this.state.get("price");
        }

        if (this.state.contains("video")) {
            this.video = (String) this.state.get("video");
        }

        if (this.state.contains("description")) {
            this.description = (String) this.state.get("description");
        }

    }

    /**
     * Writes all fifteen fields, including any that are still null.
     */
    public void saveToState() {
        // Write order does not matter, since every key is independent. A null field still creates
        // its key, so the next restoreFromState overwrites the default with null. Example: before
        // setItemId runs, "id" is saved as null and itemId is restored as null.
        this.state.set("categoryList", this.categoryList);
        this.state.set("catList", this.catList);
        this.state.set("title", this.title);
        this.state.set("category", this.category);
        this.state.set("cat", this.subCategory);
        this.state.set("duration", this.duration);
        this.state.set("price", this.price);
        this.state.set("video", this.video);
        this.state.set("description", this.description);
        this.state.set("playlist", this.playlist);
        this.state.set("image", this.image);
        this.state.set("fileType", this.fileType);
        // Count goes in as its Integer value, matching the cast in restoreFromState.
        this.state.set("count", this.count);
        this.state.set("tb", this.toolbarTitle);
        this.state.set("id", this.itemId);
    }
}
