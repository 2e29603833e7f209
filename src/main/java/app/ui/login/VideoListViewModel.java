/*
 * Turns a list of Video entities into parallel per-field string columns and narrows them by title
 * text. The caller sets videos, then fillValueArrays builds one array per Video getter, aligned by
 * index, and copyArraysToLists turns each array into a resizable list. filterByText then removes
 * whole rows from those lists while the arrays keep the full set. saveState and restoreState
 * round-trip every field through the SavedStateHandle under matching keys, and the getters hand
 * out the live lists.
 */
package app.ui.login;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.example.tolu.v2.data.model.entities.Video;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class VideoListViewModel extends ViewModel {
    /**
     * Only stored, saved and restored here; filterByText works from its own parameter, not from
     * this field.
     */
    private String text;
    /**
     * Source rows for fillValueArrays; setVideos stores the caller's reference and does not
     * rebuild the arrays.
     */
    private List<Video> videos;
    /**
     * Working columns: index i of every list describes the same video, so filterByText must remove
     * the same index from all of them to keep that alignment. They stay null until
     * copyArraysToLists or restoreState fills them.
     */
    private ArrayList<String> idList;
    private ArrayList<String> id1List;
    private ArrayList<String> titleList;
    private ArrayList<String> categoryList;
    private ArrayList<String> priceList;
    private ArrayList<String> lengthList;
    private ArrayList<String> descriptionList;
    private ArrayList<String> filetypeList;
    private ArrayList<String> id2List;
    private ArrayList<String> linkList;
    private ArrayList<String> catList;
    private ArrayList<String> createdList;
    private ArrayList<String> imageUrlList;
    private ArrayList<String> videoUrlList;
    private ArrayList<String> videoList;
    private ArrayList<String> authorEmailList;
    private ArrayList<String> authorNameList;
    /**
     * Full snapshot columns, one slot per video in videos order; filterByText reads titleValues
     * but never changes these arrays, so they still hold rows that were filtered out of the lists.
     */
    private String[] idValues;
    private String[] id1Values;
    private String[] titleValues;
    private String[] categoryValues;
    private String[] authorNameValues;
    private String[] authorEmailValues;
    private String[] priceValues;
    private String[] lengthValues;
    private String[] descriptionValues;
    private String[] filetypeValues;
    private String[] id2Values;
    private String[] linkValues;
    private String[] catValues;
    private String[] createdValues;
    private String[] imageUrlValues;
    private String[] videoUrlValues;
    private String[] videoValues;
    /**
     * Handle given at construction; in this class saveState and restoreState use it as the only
     * storage that outlives the fields.
     */
    private final SavedStateHandle savedState;

    public VideoListViewModel(SavedStateHandle state) {
        super();
        this.savedState = state;
    }

    /**
     * Requires videos to be set, since videos.size() on null throws NullPointerException.
     * Allocates all seventeen arrays at the list's size, then fills slot i of each from the
     * matching getter of videos.get(i); an empty list yields seventeen zero-length arrays.
     * Example: three videos give arrays of length 3, with titleValues[2] holding the third video's
     * title. Calling it again replaces every array, discarding any restored ones.
     */
    public final void fillValueArrays() {
        this.idValues = new String[videos.size()];
        this.id1Values = new String[videos.size()];
        this.titleValues = new String[videos.size()];
        this.categoryValues = new String[videos.size()];
        this.authorNameValues = new String[videos.size()];
        this.authorEmailValues = new String[videos.size()];
        this.priceValues = new String[videos.size()];
        this.lengthValues = new String[videos.size()];
        this.descriptionValues = new String[videos.size()];
        this.filetypeValues = new String[videos.size()];
        this.id2Values = new String[videos.size()];
        this.linkValues = new String[videos.size()];
        this.catValues = new String[videos.size()];
        this.createdValues = new String[videos.size()];
        this.imageUrlValues = new String[videos.size()];
        this.videoUrlValues = new String[videos.size()];
        this.videoValues = new String[videos.size()];

        for(int index = 0; index < videos.size(); ++index) {
            this.idValues[index] = this.videos.get(index).getId();
            this.id1Values[index] = this.videos.get(index).getId1();
            this.titleValues[index] = this.videos.get(index).getTitle();
            this.categoryValues[index] = this.videos.get(index).getCategory();
            this.authorNameValues[index] = this.videos.get(index).getAuthorName();
            this.authorEmailValues[index] = this.videos.get(index).getAuthorEmail();
            this.priceValues[index] = this.videos.get(index).getPrice();
            this.lengthValues[index] = this.videos.get(index).getLength();
            this.descriptionValues[index] = this.videos.get(index).getDescription();
            this.filetypeValues[index] = this.videos.get(index).getFiletype();
            this.id2Values[index] = this.videos.get(index).getId2();
            this.linkValues[index] = this.videos.get(index).getLink();
            this.catValues[index] = this.videos.get(index).getCat();
            this.createdValues[index] = this.videos.get(index).getCreated();
            this.imageUrlValues[index] = this.videos.get(index).getImageUrl();
            this.videoUrlValues[index] = this.videos.get(index).getVideoUrl();
            this.videoValues[index] = this.videos.get(index).getVideo();
        }

    }

    /**
     * Requires every array to be set first by fillValueArrays or restoreState, since values.length
     * on null throws NullPointerException. Each array is copied, wrapped by Kotlin's listOf and
     * then copied into a new ArrayList; that last copy gives a resizable list, which filterByText
     * needs because the listOf result is read-only. Each call rebuilds all seventeen lists from
     * the full arrays, undoing any earlier filtering.
     */
    public final void copyArraysToLists() {
        String[] values = this.idValues;
        idList = new ArrayList((Collection) CollectionsKt.listOf(Arrays.copyOf(values, values.length)));
        values = this.id1Values;
        id1List = new ArrayList((Collection) CollectionsKt.listOf(Arrays.copyOf(values, values.length)));
        values = this.titleValues;
        titleList = new ArrayList((Collection) CollectionsKt.listOf(Arrays.copyOf(values, values.length)));
        values = this.categoryValues;
        categoryList = new ArrayList((Collection) CollectionsKt.listOf(Arrays.copyOf(values, values.length)));
        values = this.authorNameValues;
        authorNameList = new ArrayList((Collection) CollectionsKt.listOf(Arrays.copyOf(values, values.length)));
        values = this.authorEmailValues;
        authorEmailList = new ArrayList((Collection) CollectionsKt.listOf(Arrays.copyOf(values, values.length)));
        values = this.priceValues;
        priceList = new ArrayList((Collection) CollectionsKt.listOf(Arrays.copyOf(values, values.length)));
        values = this.lengthValues;
        lengthList = new ArrayList((Collection) CollectionsKt.listOf(Arrays.copyOf(values, values.length)));
        values = this.descriptionValues;
        descriptionList = new ArrayList((Collection) CollectionsKt.listOf(Arrays.copyOf(values, values.length)));
        values = this.filetypeValues;
        filetypeList = new ArrayList((Collection) CollectionsKt.listOf(Arrays.copyOf(values, values.length)));
        values = this.id2Values;
        id2List = new ArrayList((Collection) CollectionsKt.listOf(Arrays.copyOf(values, values.length)));
        values = this.linkValues;
        linkList = new ArrayList((Collection) CollectionsKt.listOf(Arrays.copyOf(values, values.length)));
        values = this.catValues;
        catList = new ArrayList((Collection) CollectionsKt.listOf(Arrays.copyOf(values, values.length)));
        values = this.createdValues;
        createdList = new ArrayList((Collection) CollectionsKt.listOf(Arrays.copyOf(values, values.length)));
        values = this.imageUrlValues;
        imageUrlList = new ArrayList((Collection) CollectionsKt.listOf(Arrays.copyOf(values, values.length)));
        values = this.videoUrlValues;
        videoUrlList = new ArrayList((Collection) CollectionsKt.listOf(Arrays.copyOf(values, values.length)));
        values = this.videoValues;
        videoList = new ArrayList((Collection) CollectionsKt.listOf(Arrays.copyOf(values, values.length)));
    }

    public final void restoreState() {
        // Each key is read only when present, so a missing key leaves that field as it was; the
        // casts assume the types saveState wrote and throw ClassCastException otherwise.
        if (savedState.contains("text")) {
            text = (String) savedState.get("text");
        }

        // The video list comes back through a raw List cast, so its elements are not checked as
        // Video until they are read.
        if (savedState.contains("video")) {
            videos = (List) savedState.get("video");
        }

        if (savedState.contains("idArray")) {
            idValues = (String[]) savedState.get("idArray");
        }

        if (savedState.contains("id1Array")) {
            id1Values = (String[]) savedState.get("id1Array");
        }

        if (savedState.contains("titleArray")) {
            titleValues = (String[]) savedState.get("titleArray");
        }

        if (savedState.contains("categoryArray")) {
            categoryValues = (String[]) savedState.get("categoryArray");
        }

        if (savedState.contains("authorNameArray")) {
            authorNameValues = (String[]) savedState.get("authorNameArray");
        }

        if (savedState.contains("priceArray")) {
            priceValues = (String[]) savedState.get("priceArray");
        }

        if (savedState.contains("lengthArray")) {
            lengthValues = (String[]) savedState.get("lengthArray");
        }

        if (savedState.contains("descriptionArray")) {
            descriptionValues = (String[]) savedState.get("descriptionArray");
        }

        if (savedState.contains("filetypeArray")) {
            filetypeValues = (String[]) savedState.get("filetypeArray");
        }

        if (savedState.contains("id2Array")) {
            id2Values = (String[]) savedState.get("id2Array");
        }

        if (savedState.contains("linkArray")) {
            linkValues = (String[]) savedState.get("linkArray");
        }

        if (savedState.contains("catArray")) {
            catValues = (String[]) savedState.get("catArray");
        }

        if (savedState.contains("createdArray")) {
            createdValues = (String[]) savedState.get("createdArray");
        }

        if (savedState.contains("imageUrlArray")) {
            imageUrlValues = (String[]) savedState.get("imageUrlArray");
        }

        if (savedState.contains("videoUrlArray")) {
            videoUrlValues = (String[]) savedState.get("videoUrlArray");
        }

        if (savedState.contains("videoArray")) {
            videoValues = (String[]) savedState.get("videoArray");
        }

        if (savedState.contains("authorEmailArray")) {
            authorEmailValues = (String[]) savedState.get("authorEmailArray");
        }

        // Lists are restored apart from the arrays, so a saved filtered view comes back filtered
        // while the arrays still hold every row.
        if (savedState.contains("idList")) {
            idList = (ArrayList) savedState.get("idList");
        }

        if (savedState.contains("id1List")) {
            id1List = (ArrayList) savedState.get("id1List");
        }

        if (savedState.contains("titleList")) {
            titleList = (ArrayList) savedState.get("titleList");
        }

        if (savedState.contains("categoryList")) {
            categoryList = (ArrayList) savedState.get("categoryList");
        }

        if (savedState.contains("authorNameList")) {
            authorNameList = (ArrayList) savedState.get("authorNameList");
        }

        if (savedState.contains("priceList")) {
            priceList = (ArrayList) savedState.get("priceList");
        }

        if (savedState.contains("lengthList")) {
            lengthList = (ArrayList) savedState.get("lengthList");
        }

        if (savedState.contains("descriptionList")) {
            descriptionList = (ArrayList) savedState.get("descriptionList");
        }

        if (savedState.contains("filetypeList")) {
            filetypeList = (ArrayList) savedState.get("filetypeList");
        }

        if (savedState.contains("id2List")) {
            id2List = (ArrayList) savedState.get("id2List");
        }

        if (savedState.contains("linkList")) {
            linkList = (ArrayList) savedState.get("linkList");
        }

        if (savedState.contains("catList")) {
            catList = (ArrayList) savedState.get("catList");
        }

        if (savedState.contains("createdList")) {
            createdList = (ArrayList) savedState.get("createdList");
        }

        if (savedState.contains("imageUrlList")) {
            imageUrlList = (ArrayList) savedState.get("imageUrlList");
        }

        if (savedState.contains("videoUrlList")) {
            videoUrlList = (ArrayList) savedState.get("videoUrlList");
        }

        if (savedState.contains("videoList")) {
            videoList = (ArrayList) savedState.get("videoList");
        }

        if (savedState.contains("authorEmailList")) {
            authorEmailList = (ArrayList) savedState.get("authorEmailList");
        }

    }

    /**
     * Writes all thirty-six fields under fixed keys, whatever each holds, null included;
     * restoreState reads the same key names, so renaming a key on only one side stops that field
     * from coming back.
     */
    public final void saveState() {
        savedState.set("text", text);
        savedState.set("video", videos);
        savedState.set("idArray", idValues);
        savedState.set("id1Array", id1Values);
        savedState.set("titleArray", titleValues);
        savedState.set("categoryArray", categoryValues);
        savedState.set("authorNameArray", authorNameValues);
        savedState.set("authorEmailArray", authorEmailValues);
        savedState.set("priceArray", priceValues);
        savedState.set("lengthArray", lengthValues);
        savedState.set("descriptionArray", descriptionValues);
        savedState.set("filetypeArray", filetypeValues);
        savedState.set("id2Array", id2Values);
        savedState.set("linkArray", linkValues);
        savedState.set("catArray", catValues);
        savedState.set("createdArray", createdValues);
        savedState.set("imageUrlArray", imageUrlValues);
        savedState.set("videoUrlArray", videoUrlValues);
        savedState.set("videoArray", videoValues);
        savedState.set("idList", idList);
        savedState.set("id1List", id1List);
        savedState.set("titleList", titleList);
        savedState.set("categoryList", categoryList);
        savedState.set("authorNameList", authorNameList);
        savedState.set("authorEmailList", authorEmailList);
        savedState.set("priceList", priceList);
        savedState.set("lengthList", lengthList);
        savedState.set("descriptionList", descriptionList);
        savedState.set("filetypeList", filetypeList);
        savedState.set("id2List", id2List);
        savedState.set("linkList", linkList);
        savedState.set("catList", catList);
        savedState.set("createdList", createdList);
        savedState.set("imageUrlList", imageUrlList);
        savedState.set("videoUrlList", videoUrlList);
        savedState.set("videoList", videoList);
    }

    /**
     * Stores the text for getText and saveState; filtering takes its text as an argument instead.
     */
    public final void setText(String text) {
        this.text = text;
    }

    /**
     * Keeps the caller's list by reference; fillValueArrays and copyArraysToLists must run
     * afterwards for the arrays and lists to reflect it.
     */
    public final void setVideos(List<Video> videos) {
        this.videos = videos;
    }

    // Drops every video whose title does not contain the text (case-insensitive) from all lists.
    public final void filterByText(String text) {
        // Walks the full titleValues snapshot rather than the shrinking titleList, so the loop
        // index stays valid while rows are removed. Both strings are lowercased with Locale.ROOT
        // before the contains test, so its ignoreCase argument is false. A null title leaves
        // matches null, which counts as no match; a null text throws NullPointerException once a
        // non-null title is met. An empty text is contained in every title, so it removes only
        // rows with null titles.
        int length = titleValues.length;
        for(int index = 0; index < length; ++index) {
            String title = titleValues[index];
            Boolean matches = null;
            if (title != null) {
                String lowerTitle = title.toLowerCase(Locale.ROOT);
                String lowerText = text.toLowerCase(Locale.ROOT);
                matches = StringsKt.contains(lowerTitle, lowerText, false);
            }

            // The titleList.contains check skips rows removed by an earlier call, so successive
            // filters accumulate and widening a search needs copyArraysToLists to rebuild the
            // lists. Example: titles Intro Java, Cooking and java tips with text JAVA drop only
            // Cooking, leaving rows 0 and 2.
            if (!Boolean.TRUE.equals(matches) && titleList.contains(titleValues[index])) {
                // titleList.remove with a String removes the first equal element, the same one
                // indexOf found, so every list loses the same position; with duplicate titles each
                // pass removes the first remaining copy, and since equal titles match alike, all
                // copies go together.
                int position = CollectionsKt.indexOf(titleList, titleValues[index]);
                String removedTitle = titleValues[index];
                titleList.remove(removedTitle);
                // Each remaining list is cut at that same position with remove(int); leaving any
                // list out would shift every later row against the others.
                idList.remove(position);
                id1List.remove(position);
                categoryList.remove(position);
                authorNameList.remove(position);
                authorEmailList.remove(position);
                priceList.remove(position);
                lengthList.remove(position);
                descriptionList.remove(position);
                filetypeList.remove(position);
                id2List.remove(position);
                linkList.remove(position);
                catList.remove(position);
                createdList.remove(position);
                imageUrlList.remove(position);
                videoUrlList.remove(position);
                videoList.remove(position);
            }
        }

    }

    /**
     * The getters return the live lists, not copies, so later filterByText calls and caller edits
     * show through both ways; each is null until copyArraysToLists or restoreState runs.
     */
    public final ArrayList<String> getAuthorEmailList() {
        return authorEmailList;
    }

    public final ArrayList<String> getAuthorNameList() {
        return authorNameList;
    }

    public final ArrayList<String> getCatList() {
        return catList;
    }

    public final ArrayList<String> getCategoryList() {
        return categoryList;
    }

    public final ArrayList<String> getCreatedList() {
        return createdList;
    }

    public final ArrayList<String> getDescriptionList() {
        return descriptionList;
    }

    public final ArrayList<String> getFiletypeList() {
        return filetypeList;
    }

    public final ArrayList<String> getId1List() {
        return id1List;
    }

    public final ArrayList<String> getId2List() {
        return id2List;
    }

    public final ArrayList<String> getIdList() {
        return idList;
    }

    public final ArrayList<String> getImageUrlList() {
        return imageUrlList;
    }

    public final ArrayList<String> getLengthList() {
        return lengthList;
    }

    public final ArrayList<String> getLinkList() {
        return linkList;
    }

    public final ArrayList<String> getPriceList() {
        return priceList;
    }

    /**
     * Returns the value from setText or restoreState, null before either.
     */
    public final String getText() {
        return text;
    }

    public final ArrayList<String> getTitleList() {
        return titleList;
    }

    /**
     * Holds the strings from Video.getVideo, not the Video entities, which no getter here exposes.
     */
    public final ArrayList<String> getVideoList() {
        return videoList;
    }

    public final ArrayList<String> getVideoUrlList() {
        return videoUrlList;
    }
}
