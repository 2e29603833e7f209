/*
 * Returns the BookCartViewModel's fully qualified class name as a fixed string.
 */
package app.library;

public abstract class BookCartViewModelClassName {

    public static String getClassName() {
        return "com.example.tolu.v2.ui.book.BookCartViewModel";
    }
}
