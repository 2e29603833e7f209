package app.model;

import runtime.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.tolu.v2.data.model.DialogResult;

/**
 * Seven separate channels. Each post method feeds exactly one, and observers subscribe through the
 * matching getter.
 */
public final class DialogEventViewModel extends ViewModel {
    private final MutableLiveData titleEvent = new MutableLiveData();
    private final MutableLiveData resultEvent = new MutableLiveData();
    private final MutableLiveData messageEvent = new MutableLiveData();
    private final MutableLiveData confirmEvent = new MutableLiveData();
    private final MutableLiveData cancelEvent = new MutableLiveData();
    private final MutableLiveData actionEvent = new MutableLiveData();
    private final MutableLiveData errorEvent = new MutableLiveData();

    public LiveData getActionEvent() {
        return this.actionEvent;
    }

    public LiveData getCancelEvent() {
        return this.cancelEvent;
    }

    public LiveData getErrorEvent() {
        return this.errorEvent;
    }

    public LiveData getConfirmEvent() {
        return this.confirmEvent;
    }
    public LiveData getResultEvent() {
        return this.resultEvent;
    }
    public final LiveData getMessageEvent() {
        return messageEvent;
    }
    public final LiveData getTitleEvent() {
        return this.titleEvent;
    }

    /**
     * Each String channel carries one text value; nothing links action, cancel, error and confirm.
     */
    public final void postAction(String str) {
        Intrinsics.f(str, "item");
        this.actionEvent.o(str);
    }

    public final void postCancel(String str) {
        Intrinsics.f(str, "item");
        this.cancelEvent.o(str);
    }

    public final void postError(String str) {
        Intrinsics.f(str, "item");
        this.errorEvent.o(str);
    }

    public final void postConfirm(String str) {
        Intrinsics.f(str, "item");
        this.confirmEvent.o(str);
    }
    /**
     * resultEvent carries a DialogResult, not a String, so observers of this untyped LiveData must
     * cast to DialogResult.
     */
    public final void postResult(DialogResult dialogResult) {
        Intrinsics.f(dialogResult, "item");
        this.resultEvent.o(dialogResult);
    }
    public final void postMessage(String message) {
        Intrinsics.f(message, "item");
        messageEvent.o(message);
    }

    public final void postTitle(String title) {
        Intrinsics.f(title, "item");
        titleEvent.o(title);
    }
}
