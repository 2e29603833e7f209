package app.model;

import runtime.Intrinsics;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * Holds the fields of one item's detail view. saveToState and restoreFromState carry them across
 * the SavedStateHandle under fixed string keys.
 */
public final class ItemDetailViewModel extends ViewModel {
    private final SavedStateHandle state;
    private String title;
    private String authorEmail;
    private String description;
    private String price;
    private String category;
    private String filetype;
    private String secondaryId;
    private String primaryId;
    private String authorName;
    private String link;
    private String subCategory;
    private String length;
    private String video;
    private String image;
    /**
     * loaded and set start false, but a restore can replace them with whatever Boolean was stored
     * under their keys, including null.
     */
    private Boolean loaded = false;
    private Boolean set = false;

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getAuthorEmail() {
        return this.authorEmail;
    }

    public void setAuthorEmail(String authorEmail) {
        this.authorEmail = authorEmail;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFiletype(String filetype) {
        this.filetype = filetype;
    }

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    public void setSecondaryId(String secondaryId) {
        this.secondaryId = secondaryId;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setLoaded(Boolean loaded) {
        this.loaded = loaded;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSet(Boolean set) {
        this.set = set;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getAuthorName() {
        return this.authorName;
    }

    public String getSubCategory() {
        return this.subCategory;
    }

    public String getCategory() {
        return this.category;
    }

    public String getDescription() {
        return this.description;
    }

    public String getFiletype() {
        return this.filetype;
    }

    public String getPrimaryId() {
        return this.primaryId;
    }

    public String getSecondaryId() {
        return this.secondaryId;
    }

    public String getImage() {
        return this.image;
    }

    public String getLength() {
        return this.length;
    }

    public String getLink() {
        return this.link;
    }

    public String getPrice() {
        return this.price;
    }

    public String getTitle() {
        return this.title;
    }

    public String getVideo() {
        return this.video;
    }

    public Boolean getLoaded() {
        return this.loaded;
    }

    public Boolean getSet() {
        return this.set;
    }

    public ItemDetailViewModel(SavedStateHandle state) {
        super();
        Intrinsics.f(state, "state");
        this.state = state;
    }

    /**
     * A field is overwritten only when its key is present; every other field keeps its current
     * value. Each key must equal the one used in saveToState.
     */
    public void restoreFromState() {
        if (this.state.contains("title")) {
            this.title = (String) this.state.f("title");
        }

        if (this.state.contains("authorEmail")) {
            this.authorEmail = (String) this.state.f("authorEmail");
        }

        if (this.state.contains("description")) {
            this.description = (String) this.state.f("description");
        }

        if (this.state.contains("price")) {
            this.price = (String) this.state.f("price");
        }

        if (this.state.contains("category")) {
            this.category = (String) this.state.f("category");
        }

        if (this.state.contains("filetype")) {
            this.filetype = (String) this.state.f("filetype");
        }

        // Key "id2" holds secondaryId and "id1" below holds primaryId. Renaming either key on one
        // side only loses the value.
        if (this.state.contains("id2")) {
            this.secondaryId = (String) this.state.f("id2");
        }

        if (this.state.contains("id1")) {
            this.primaryId = (String) this.state.f("id1");
        }

        if (this.state.contains("authorName")) {
            this.authorName = (String) this.state.f("authorName");
        }

        if (this.state.contains("link")) {
            this.link = (String) this.state.f("link");
        }

        // "cat" holds subCategory, not category.
        if (this.state.contains("cat")) {
            this.subCategory = (String) this.state.f("cat");
        }

        if (this.state.contains("length")) {
            this.length = (String) this.state.f("length");
        }

        if (this.state.contains("video")) {
            this.video = (String) this.state.f("video");
        }

        if (this.state.contains("image")) {
            this.image = (String) this.state.f("image");
        }

        // The keys "isLoaded" and "isSet" differ from the field names. The Boolean casts throw if
        // another type is stored under them.
        if (this.state.contains("isLoaded")) {
            this.loaded = (Boolean) this.state.f("isLoaded");
        }

        if (this.state.contains("isSet")) {
            this.set = (Boolean) this.state.f("isSet");
        }

    }

    /**
     * Writes every field, nulls included, under the same keys restoreFromState reads.
     */
    public void saveToState() {
        this.state.l("title", this.title);
        this.state.l("authorEmail", this.authorEmail);
        this.state.l("description", this.description);
        this.state.l("price", this.price);
        this.state.l("category", this.category);
        this.state.l("filetype", this.filetype);
        this.state.l("id2", this.secondaryId);
        this.state.l("id1", this.primaryId);
        this.state.l("authorName", this.authorName);
        this.state.l("length", this.length);
        this.state.l("link", this.link);
        this.state.l("cat", this.subCategory);
        this.state.l("video", this.video);
        this.state.l("image", this.image);
        this.state.l("isLoaded", this.loaded);
        this.state.l("isSet", this.set);
    }
}
