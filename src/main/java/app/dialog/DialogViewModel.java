package app.dialog;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;

import com.example.tolu.v2.data.model.DialogResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared between a screen and the SearchListDialogFragment it opens (both take it from the
 * activity): the screen sets the title, hint and items, the dialog sends back the picked item. Each
 * result is delivered once. saveState/restoreState carry title, hint and items across process
 * recreation through the SavedStateHandle.
 */
public final class DialogViewModel extends ViewModel {
    private static final String KEY_TITLE = "dialog_title";
    private static final String KEY_HINT = "dialog_hint";
    private static final String KEY_ITEMS = "dialog_items";

    private final SavedStateHandle state;
    private final SingleLiveEvent<DialogResult> dialogResult = new SingleLiveEvent<>();
    private String title = "";
    private String hint = "";
    private ArrayList<String> items = new ArrayList<>();

    public DialogViewModel(SavedStateHandle state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDialogTitle(String title) {
        setTitle(title);
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public ArrayList<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = new ArrayList<>(items);
    }

    public void setList(List<String> items) {
        setItems(items);
    }

    public void setItemList(List<String> items) {
        setItems(items);
    }

    public void sendResult(DialogResult result) {
        dialogResult.setValue(result);
    }

    public LiveData<DialogResult> getDialogResult() {
        return dialogResult;
    }

    public LiveData<DialogResult> getResult() {
        return dialogResult;
    }

    public LiveData<DialogResult> getResults() {
        return dialogResult;
    }

    public void saveState() {
        state.set(KEY_TITLE, title);
        state.set(KEY_HINT, hint);
        state.set(KEY_ITEMS, items);
    }

    /** Keeps the current values for any key that was never saved. */
    public void restoreState() {
        String savedTitle = state.get(KEY_TITLE);
        if (savedTitle != null) title = savedTitle;
        String savedHint = state.get(KEY_HINT);
        if (savedHint != null) hint = savedHint;
        ArrayList<String> savedItems = state.get(KEY_ITEMS);
        if (savedItems != null) items = savedItems;
    }

    public void saveToState() {
        saveState();
    }

    public void restoreFromState() {
        restoreState();
    }

    public void saveData() {
        saveState();
    }

    public void restoreData() {
        restoreState();
    }

    public void onSave() {
        saveState();
    }

    public void onRestore() {
        restoreState();
    }
}
