/*
 * Returns a constant fully qualified class name, identical on every call.
 */
package app.library;

public abstract class BookLibraryViewModelName {
    public static String className() {
        return "com.example.tolu.v2.ui.book.BookLibraryViewModel";
    }
}
