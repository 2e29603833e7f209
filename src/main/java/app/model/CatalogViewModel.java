package app.model;

import runtime.Intrinsics;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * Holds catalog fields. saveToState and restoreFromState exchange them with the SavedStateHandle
 * under fixed keys.
 */
public final class CatalogViewModel extends ViewModel {

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setImage(String image) {
        this.image = image;
    }
    public void setPlaylist(Boolean playlist) {
        this.playlist = playlist;
    }
    /**
     * categoryList and catList are separate lists, stored under separate keys.
     */
    private ArrayList categoryList;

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
    private ArrayList catList;
    public String getSubCategory() {
        return this.subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public ArrayList getCatList() {
        return this.catList;
    }

    public void setCatList(ArrayList catList) {
        this.catList = catList;
    }

    public String getCategory() {
        return this.category;
    }

    public ArrayList getCategoryList() {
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

    public void setCategoryList(ArrayList categoryList) {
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

    public CatalogViewModel(SavedStateHandle state) {
        super();
        Intrinsics.f(state, "state");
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
        if (this.state.contains("id")) {
            this.itemId = (String) this.state.f("id");
        }

        if (this.state.contains("tb")) {
            // "tb" holds toolbarTitle.
            this.toolbarTitle = (String) this.state.f("tb");
        }

        if (this.state.contains("count")) {
            // An Integer must be stored under "count"; any other type makes this cast throw
            // ClassCastException.
            this.count = (Integer) this.state.f("count");
        }

        if (this.state.contains("fileType")) {
            this.fileType = (String) this.state.f("fileType");
        }

        if (this.state.contains("image")) {
            this.image = (String) this.state.f("image");
        }

        if (this.state.contains("categoryList")) {
            this.categoryList = (ArrayList) this.state.f("categoryList");
        }

        if (this.state.contains("playlist")) {
            this.playlist = (Boolean) this.state.f("playlist");
        }

        if (this.state.contains("catList")) {
            this.catList = (ArrayList) this.state.f("catList");
        }

        if (this.state.contains("title")) {
            this.title = (String) this.state.f("title");
        }

        if (this.state.contains("category")) {
            this.category = (String) this.state.f("category");
        }

        // "cat" holds subCategory; "category" above is a separate field.
        if (this.state.contains("cat")) {
            this.subCategory = (String) this.state.f("cat");
        }

        if (this.state.contains("duration")) {
            this.duration = (String) this.state.f("duration");
        }

        if (this.state.contains("price")) {
            this.price = (String) this.state.f("price");
        }

        if (this.state.contains("video")) {
            this.video = (String) this.state.f("video");
        }

        if (this.state.contains("description")) {
            this.description = (String) this.state.f("description");
        }

    }

    /**
     * Writes all fifteen fields, including any that are still null.
     */
    public void saveToState() {
        this.state.l("categoryList", this.categoryList);
        this.state.l("catList", this.catList);
        this.state.l("title", this.title);
        this.state.l("category", this.category);
        this.state.l("cat", this.subCategory);
        this.state.l("duration", this.duration);
        this.state.l("price", this.price);
        this.state.l("video", this.video);
        this.state.l("description", this.description);
        this.state.l("playlist", this.playlist);
        this.state.l("image", this.image);
        this.state.l("fileType", this.fileType);
        this.state.l("count", this.count);
        this.state.l("tb", this.toolbarTitle);
        this.state.l("id", this.itemId);
    }
}
