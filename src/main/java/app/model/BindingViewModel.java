/*
 * Holds one book's fields for the fragments that share this view model, each read and written
 * through a plain getter and setter pair with no checks. Nothing is persisted automatically: a
 * caller must call saveState to copy the fields into the SavedStateHandle, and restoreState to
 * copy them back. The keys in the two methods match one for one, so a new field needs its key
 * added to both, and between those calls the fields and the handle can differ freely.
 */
package app.model;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * The approved book being viewed or edited, shared by ApprovedBookActivity's fragments: its
 * details as listed by the server, the new cover (base64) and the flags that keep the edit steps
 * from reloading what they already showed. saveState and restoreState exchange the fields with
 * the SavedStateHandle under fixed keys.
 */
public final class BindingViewModel extends ViewModel {
    /**
     * The only persistent store; nothing here writes to it except saveState.
     */
    private final SavedStateHandle state;
    private String title;
    private String authorEmail;
    private String authorName;
    private String description;
    private String price;
    private String category;
    private String subcategory;
    private String download;
    private String id1;
    private String location;
    private String cat;
    private String image;
    /**
     * These boxed Booleans start false, but a setter or a restored key can still make them null,
     * and a caller that unboxes a null one throws NullPointerException.
     */
    private Boolean imageLoaded = false;
    private Boolean titleLoaded = false;

    /**
     * The handle must be supplied at construction; it is stored as given and used only by the two
     * state methods.
     */
    public BindingViewModel(SavedStateHandle state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthorEmail() {
        return authorEmail;
    }

    public void setAuthorEmail(String authorEmail) {
        this.authorEmail = authorEmail;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public String getId1() {
        return id1;
    }

    public void setId1(String id1) {
        this.id1 = id1;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Boolean getImageLoaded() {
        return imageLoaded;
    }

    public void setImageLoaded(Boolean imageLoaded) {
        this.imageLoaded = imageLoaded;
    }

    public Boolean getTitleLoaded() {
        return titleLoaded;
    }

    public void setTitleLoaded(Boolean titleLoaded) {
        this.titleLoaded = titleLoaded;
    }

    /** Writes every field, null or not, under its own name. */
    public void saveState() {
        // Values go in as String and Boolean, types SavedStateHandle can keep. A null field is
        // written as a null value, so its key exists afterwards all the same.
        state.set("title", title);
        state.set("authorEmail", authorEmail);
        state.set("authorName", authorName);
        state.set("description", description);
        state.set("price", price);
        state.set("category", category);
        state.set("subcategory", subcategory);
        state.set("download", download);
        state.set("id1", id1);
        state.set("location", location);
        state.set("cat", cat);
        state.set("image", image);
        state.set("imageLoaded", imageLoaded);
        state.set("titleLoaded", titleLoaded);
    }

    /** Reads back the fields saveState wrote; a field whose key is absent keeps its value. */
    public void restoreState() {
        // Each get is an unchecked generic read, so a value of another type under the key throws
        // ClassCastException at this assignment. Example: after saveState ran with title null,
        // contains("title") is true, so restoreState sets title back to null rather than keeping a
        // newer value.
        if (state.contains("title")) title = state.get("title");
        if (state.contains("authorEmail")) authorEmail = state.get("authorEmail");
        if (state.contains("authorName")) authorName = state.get("authorName");
        if (state.contains("description")) description = state.get("description");
        if (state.contains("price")) price = state.get("price");
        if (state.contains("category")) category = state.get("category");
        if (state.contains("subcategory")) subcategory = state.get("subcategory");
        if (state.contains("download")) download = state.get("download");
        if (state.contains("id1")) id1 = state.get("id1");
        if (state.contains("location")) location = state.get("location");
        if (state.contains("cat")) cat = state.get("cat");
        if (state.contains("image")) image = state.get("image");
        // A stored null here replaces the false default with null.
        if (state.contains("imageLoaded")) imageLoaded = state.get("imageLoaded");
        if (state.contains("titleLoaded")) titleLoaded = state.get("titleLoaded");
    }
}
