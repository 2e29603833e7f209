/*
 * Holds seven independent LiveData channels for a dialog and its host: title, message, confirm,
 * cancel, action and error strings, plus a DialogResult. Each post method rejects null and then
 * sets the matching private MutableLiveData. Each getter returns that same object typed as
 * LiveData, whose public API has no setter. Because setValue is used, posts must run on the main
 * thread. A channel keeps its last value, so an observer that subscribes later still receives it.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.tolu.v2.data.model.DialogResult;

public final class DialogEventViewModel extends ViewModel {
    /**
     * Each channel is separate, so posting to one never changes another.
     */
    private final MutableLiveData<String> titleEvent = new MutableLiveData<>();
    private final MutableLiveData<DialogResult> resultEvent = new MutableLiveData<>();
    private final MutableLiveData<String> messageEvent = new MutableLiveData<>();
    private final MutableLiveData<String> confirmEvent = new MutableLiveData<>();
    private final MutableLiveData<String> cancelEvent = new MutableLiveData<>();
    private final MutableLiveData<String> actionEvent = new MutableLiveData<>();
    private final MutableLiveData<String> errorEvent = new MutableLiveData<>();

    public LiveData<String> getActionEvent() {
        return this.actionEvent;
    }

    public LiveData<String> getCancelEvent() {
        return this.cancelEvent;
    }

    public LiveData<String> getErrorEvent() {
        return this.errorEvent;
    }

    public LiveData<String> getConfirmEvent() {
        return this.confirmEvent;
    }
    public LiveData<DialogResult> getResultEvent() {
        return this.resultEvent;
    }
    public final LiveData<String> getMessageEvent() {
        return messageEvent;
    }
    public final LiveData<String> getTitleEvent() {
        return this.titleEvent;
    }

    public final void postAction(String str) {
        // The label "item" appears in the exception when str is null, and every post method here
        // uses that same label.
        Intrinsics.checkNotNullParameter(str, "item");
        this.actionEvent.setValue(str);
    }

    public final void postCancel(String str) {
        Intrinsics.checkNotNullParameter(str, "item");
        this.cancelEvent.setValue(str);
    }

    public final void postError(String str) {
        Intrinsics.checkNotNullParameter(str, "item");
        this.errorEvent.setValue(str);
    }

    public final void postConfirm(String str) {
        Intrinsics.checkNotNullParameter(str, "item");
        this.confirmEvent.setValue(str);
    }
    /**
     * resultEvent carries a DialogResult, not a String.
     */
    public final void postResult(DialogResult dialogResult) {
        Intrinsics.checkNotNullParameter(dialogResult, "item");
        // Posting an equal result again still notifies active observers, because setValue does not
        // compare the new value with the previous one.
        this.resultEvent.setValue(dialogResult);
    }
    public final void postMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "item");
        messageEvent.setValue(message);
    }

    public final void postTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "item");
        titleEvent.setValue(title);
    }
}
