/*
 * Holds the fields of a portal item form and mirrors them into the injected SavedStateHandle so
 * the form survives recreation. Setters fill the fields, and saveToState writes all thirteen into
 * the handle. After recreation, restoreFromState reads back each field whose key exists. Several
 * keys are abbreviated: rawTitle uses rTitle, rawDuration uses rDuration, dueDate uses dd,
 * updateTime uses upd, secondaryId uses id2 and itemId uses id.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class PortalFormViewModel extends ViewModel {
    private final SavedStateHandle state;
    /**
     * cat and category are distinct values stored under the keys cat and category, so setting one
     * never changes the other.
     */
    private String cat;
    private String category;
    private String dueDate;
    private String description;
    private String filetype;
    /**
     * itemId is stored under key id and secondaryId under id2, so renaming either key means
     * changing both save and restore together.
     */
    private String itemId;
    private String secondaryId;
    private String price;
    private String rawDuration;
    private String rawTitle;
    private String title;
    private String updateTime;
    private String video;

    public String getCat() {
        return this.cat;
    }

    public String getCategory() {
        return this.category;
    }

    public String getDueDate() {
        return this.dueDate;
    }

    public String getDescription() {
        return this.description;
    }

    public String getFiletype() {
        return this.filetype;
    }

    public String getItemId() {
        return this.itemId;
    }

    public String getSecondaryId() {
        return this.secondaryId;
    }

    public String getPrice() {
        return this.price;
    }

    public String getRawDuration() {
        return this.rawDuration;
    }

    public String getRawTitle() {
        return this.rawTitle;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getVideo() {
        return this.video;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFiletype(String filetype) {
        this.filetype = filetype;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setSecondaryId(String secondaryId) {
        this.secondaryId = secondaryId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRawDuration(String rawDuration) {
        this.rawDuration = rawDuration;
    }

    public void setRawTitle(String rawTitle) {
        this.rawTitle = rawTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * A null handle fails here, so later save and restore calls never meet a null state.
     */
    public PortalFormViewModel(SavedStateHandle state) {
        super();
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    /**
     * Assigns a field only when its key exists: an absent key leaves the field as it was, and a
     * key saved as null restores null. Example: after setPrice("500") and saveToState, a recreated
     * instance gets price "500" here; if saveToState never ran, every field stays null.
     */
    public void restoreFromState() {
        if (this.state.contains("rTitle")) {
            // Every value is cast to String, so a non-String stored under any of these keys throws
            // ClassCastException.
            this.rawTitle = (String) this.state.get("rTitle");
        }

        if (this.state.contains("rDuration")) {
            this.rawDuration = (String) this.state.get("rDuration");
        }
        if (this.state.contains("dd")) {
            this.dueDate = (String) this.state.get("dd");
        }

        if (this.state.contains("title")) {
            this.title = (String) this.state.get("title");
        }

        if (this.state.contains("description")) {
            this.description = (String) this.state.get("description");
        }

        if (this.state.contains("category")) {
            this.category = (String) this.state.get("category");
        }

        if (this.state.contains("filetype")) {
            this.filetype = (String) this.state.get("filetype");
        }

        if (this.state.contains("video")) {
            this.video = (String) this.state.get("video");
        }

        if (this.state.contains("upd")) {
            this.updateTime = (String) this.state.get("upd");
        }

        if (this.state.contains("cat")) {
            this.cat = (String) this.state.get("cat");
        }

        if (this.state.contains("price")) {
            this.price = (String) this.state.get("price");
        }

        if (this.state.contains("id2")) {
            this.secondaryId = (String) this.state.get("id2");
        }

        if (this.state.contains("id")) {
            this.itemId = (String) this.state.get("id");
        }

    }

    /**
     * Writes all thirteen fields, nulls included, so every key exists afterwards and a later
     * restore overwrites each field. The raw title, raw duration and due date are written last,
     * but the order has no effect because the keys differ.
     */
    public void saveToState() {
        this.state.set("title", this.title);
        this.state.set("description", this.description);
        this.state.set("category", this.category);
        this.state.set("filetype", this.filetype);
        this.state.set("video", this.video);
        this.state.set("upd", this.updateTime);
        this.state.set("cat", this.cat);
        this.state.set("price", this.price);
        this.state.set("id2", this.secondaryId);
        this.state.set("id", this.itemId);

        this.state.set("rTitle", this.rawTitle);
        this.state.set("rDuration", this.rawDuration);
        this.state.set("dd", this.dueDate);
    }
}
