/*
 * Supplies the BookCartViewModel class name as a key, passed through Dagger's non-null check
 * before it is returned.
 */
package app.library;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class BookCartViewModelKeyProvider implements Factory {

    public static String getKey() {
        return (String)Preconditions.checkNotNullFromProvides(BookCartViewModelClassName.getClassName());
    }
}
