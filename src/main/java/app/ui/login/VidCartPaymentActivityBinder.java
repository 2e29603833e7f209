/*
 * Assigns the given RoomRepository to the activity's roomRepository field, which must be public to
 * be reached from this package.
 */
package app.ui.login;

import app.repository.RoomRepository;

import com.example.tolu.v2.ui.video.VidCartPaymentActivity;

public abstract class VidCartPaymentActivityBinder {
    public static void bindRoomRepository(VidCartPaymentActivity target, RoomRepository value) {
        target.roomRepository = value;
    }
}
