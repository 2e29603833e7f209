/*
 * Writes the given RoomRepository into the fragment's roomRepository field from outside the
 * fragment.
 */
package app.library;

import app.repository.RoomRepository;

public abstract class BookLibraryFragmentFieldSetter {
    public static void setFactory(BookLibraryFragment instance, RoomRepository factory) {
        instance.roomRepository = factory;
    }
}
