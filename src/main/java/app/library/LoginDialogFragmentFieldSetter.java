/*
 * Writes the given RoomRepository into the dialog fragment's roomRepository field from outside it.
 */
package app.library;

import app.repository.RoomRepository;

public abstract class LoginDialogFragmentFieldSetter {
    public static void setFactory(LoginDialogFragment instance, RoomRepository factory) {
        instance.roomRepository = factory;
    }
}
