package app.library;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class BookLibraryViewModelResolver implements Factory {
    public static String resolveName() {
        // Passes the constant class name through checkNotNullFromProvides and casts the result.
        return (String) Preconditions.checkNotNullFromProvides(BookLibraryViewModelName.className());
    }
}
