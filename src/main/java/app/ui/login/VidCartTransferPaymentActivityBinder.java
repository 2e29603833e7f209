/*
 * Assigns the given RoomRepository to the activity's roomRepository field, which must be public
 * because the activity lies in another package.
 */
package app.ui.login;

import app.repository.RoomRepository;

import com.example.tolu.v2.ui.video.VidCartTransferPaymentActivity;

public abstract class VidCartTransferPaymentActivityBinder {
    public static void bindRoomRepository(VidCartTransferPaymentActivity target, RoomRepository value) {
        target.roomRepository = value;
    }
}
