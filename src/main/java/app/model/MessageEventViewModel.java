/*
 * Exposes success and message events to observers through EventLiveData, with triggerSuccess and
 * postMessage as the writers. The mutable fields stay private, and the getters return the
 * read-only type. The constructor rejects a null SavedStateHandle and keeps it.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.rugovit.eventlivedata.EventLiveData;
import com.rugovit.eventlivedata.MutableEventLiveData;

/**
 * Event channels exposed as EventLiveData; each MutableEventLiveData field is returned through that type.
 */
public final class MessageEventViewModel extends ViewModel {
    private final SavedStateHandle savedStateHandle;
    /**
     * Each event channel is a separate instance, so emitting on one leaves the others untouched.
     */
    private final MutableEventLiveData<Boolean> successEvent = new MutableEventLiveData<>();
    private final MutableEventLiveData<String> messageEvent = new MutableEventLiveData<>();
    private final MutableEventLiveData<Boolean> loadingEvent = new MutableEventLiveData<>();
    private final MutableEventLiveData<Boolean> dismissEvent = new MutableEventLiveData<>();
    private final MutableEventLiveData<Boolean> retryEvent = new MutableEventLiveData<>();
    /**
     * Always sets true, so an observer learns only that success happened, with no further detail.
     */
    public final void triggerSuccess() {
        this.successEvent.setValue(true);
    }
    public final EventLiveData<Boolean> getSuccessEvent(){
        return this.successEvent;
    }
    public final EventLiveData<String> getMessageEvent() {
        return this.messageEvent;
    }
    /**
     * A null message is rejected before anything is emitted.
     */
    public final void postMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        this.messageEvent.setValue(str);
    }

    public MessageEventViewModel(SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.savedStateHandle = savedStateHandle;
    }
}
