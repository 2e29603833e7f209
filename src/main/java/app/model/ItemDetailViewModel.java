/*
 * Keeps the values of one item's detail screen in plain fields and mirrors them into the injected
 * SavedStateHandle so they survive recreation. Callers fill the fields through setters and call
 * saveToState to copy all sixteen values into the handle. After recreation, they call
 * restoreFromState to copy the values back. Nothing here writes to the handle on its own, so
 * values changed after the last saveToState are not in it. Several keys differ from their field
 * names: secondaryId uses id2, primaryId uses id1, subCategory uses cat, loaded uses isLoaded and
 * set uses isSet.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class ItemDetailViewModel extends ViewModel {
    /**
     * Backing store that restoreFromState reads and saveToState writes.
     */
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
     * These boxed Booleans start as false, but setLoaded, setSet or a restored null can make them
     * null, so callers that unbox getLoaded or getSet must allow for that.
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

    /**
     * A null handle is rejected at construction, so restoreFromState and saveToState can use state
     * without a check.
     */
    public ItemDetailViewModel(SavedStateHandle state) {
        super();
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    /**
     * Copies back only the keys the handle contains, so a field whose key is absent keeps its
     * current value, while a key saved with null is present and restores null. Example: after
     * setTitle("Algebra") and saveToState, a recreated instance gets title "Algebra" here; one
     * that never saved keeps title null and loaded false.
     */
    public void restoreFromState() {
        if (this.state.contains("title")) {
            // If a value of another type is stored under this key, the cast throws
            // ClassCastException.
            this.title = (String) this.state.get("title");
        }

        if (this.state.contains("authorEmail")) {
            this.authorEmail = (String) this.state.get("authorEmail");
        }

        if (this.state.contains("description")) {
            this.description = (String) this.state.get("description");
        }

        if (this.state.contains("price")) {
            this.price = (String) this.state.get("price");
        }

        if (this.state.contains("category")) {
            this.category = (String) this.state.get("category");
        }

        if (this.state.contains("filetype")) {
            this.filetype = (String) this.state.get("filetype");
        }

        // id2 maps to secondaryId and id1 maps to primaryId; saveToState must use the same
        // pairing, or the two ids swap on restore.
        if (this.state.contains("id2")) {
            this.secondaryId = (String) this.state.get("id2");
        }

        if (this.state.contains("id1")) {
            this.primaryId = (String) this.state.get("id1");
        }

        if (this.state.contains("authorName")) {
            this.authorName = (String) this.state.get("authorName");
        }

        if (this.state.contains("link")) {
            this.link = (String) this.state.get("link");
        }

        // The key cat holds subCategory, not category, which has its own key.
        if (this.state.contains("cat")) {
            this.subCategory = (String) this.state.get("cat");
        }

        if (this.state.contains("length")) {
            this.length = (String) this.state.get("length");
        }

        if (this.state.contains("video")) {
            this.video = (String) this.state.get("video");
        }

        if (this.state.contains("image")) {
            this.image = (String) this.state.get("image");
        }

        // Unlike the String keys, isLoaded and isSet hold Booleans, so the cast here is to
        // Boolean.
        if (this.state.contains("isLoaded")) {
            this.loaded = (Boolean) this.state.get("isLoaded");
        }

        if (this.state.contains("isSet")) {
            this.set = (Boolean) this.state.get("isSet");
        }

    }

    /**
     * Writes every field, nulls included, so afterwards all sixteen keys exist and
     * restoreFromState overwrites each field. The order of the writes has no effect because every
     * key is distinct.
     */
    public void saveToState() {
        this.state.set("title", this.title);
        this.state.set("authorEmail", this.authorEmail);
        this.state.set("description", this.description);
        this.state.set("price", this.price);
        this.state.set("category", this.category);
        this.state.set("filetype", this.filetype);
        this.state.set("id2", this.secondaryId);
        this.state.set("id1", this.primaryId);
        this.state.set("authorName", this.authorName);
        this.state.set("length", this.length);
        this.state.set("link", this.link);
        this.state.set("cat", this.subCategory);
        this.state.set("video", this.video);
        this.state.set("image", this.image);
        this.state.set("isLoaded", this.loaded);
        this.state.set("isSet", this.set);
    }
}
