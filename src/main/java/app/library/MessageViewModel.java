package app.library;

import androidx.lifecycle.ViewModel;

import com.rugovit.eventlivedata.EventLiveData;
import com.rugovit.eventlivedata.a_2;

public final class MessageViewModel extends ViewModel {

   /**
    * Callers see only EventLiveData; new messages go in through postMessage.
    */
   private final a_2 messages = new a_2();

   public final EventLiveData getMessages() {
      return this.messages;
   }

   public final void postMessage(String message) {
      this.messages.o(message);
   }
}
