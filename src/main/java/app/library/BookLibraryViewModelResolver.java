package app.library;

import k8.b_2;

import n8.a_2;

public abstract class BookLibraryViewModelResolver implements a_2 {
    public static String resolveName() {
        // Passes the constant class name through b_2.c and casts the result.
        return (String) b_2.c(BookLibraryViewModelName.className());
    }
}
