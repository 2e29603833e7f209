/*
 * Writes the given RoomRepository straight into the fragment's roomRepository field.
 */
package app.ui.login;

import app.repository.RoomRepository;

public abstract class LoginFragmentBinder {
    public static void bindRoomRepository(LoginFragment target, RoomRepository value) {
        target.roomRepository = value;
    }
}
