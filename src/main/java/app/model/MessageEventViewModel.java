package app.model;

import runtime.Intrinsics;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.rugovit.eventlivedata.EventLiveData;
import com.rugovit.eventlivedata.a_2;

/**
 * Event channels exposed as EventLiveData; each a_2 field is returned through that type.
 */
public final class MessageEventViewModel extends ViewModel {
    private final SavedStateHandle savedStateHandle;
    private final a_2 successEvent = new a_2();
    private final a_2 messageEvent = new a_2();
    private final a_2 loadingEvent = new a_2();
    private final a_2 dismissEvent = new a_2();
    private final a_2 retryEvent = new a_2();
    /**
     * Success carries the value true rather than a payload.
     */
    public final void triggerSuccess() {
        this.successEvent.o(true);
    }
    public final EventLiveData getSuccessEvent(){
        return this.successEvent;
    }
    public final EventLiveData getMessageEvent() {
        return this.messageEvent;
    }
    /**
     * The message text travels on messageEvent, apart from successEvent.
     */
    public final void postMessage(String str) {
        Intrinsics.f(str, "message");
        this.messageEvent.o(str);
    }

    public MessageEventViewModel(SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.f(savedStateHandle, "savedStateHandle");
        this.savedStateHandle = savedStateHandle;
    }
}
