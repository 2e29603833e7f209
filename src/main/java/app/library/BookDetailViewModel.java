/*
 * ViewModel holding a book and its description, which callers copy into and out of a
 * SavedStateHandle. saveState writes both fields under the keys "description" and "book".
 * restoreState reads back only the keys that are present, so a handle missing a key leaves that
 * field as it was.
 */
package app.library;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.example.tolu.v2.data.model.Book;

public final class BookDetailViewModel extends ViewModel {
   private String description;
   private Book book;
   private final SavedStateHandle savedState;


   public BookDetailViewModel(SavedStateHandle state) {
      super();
      this.savedState = state;
      // Starts as "" rather than null, so getDescription returns "" before any set or restore;
      // book starts null.
      this.description = "";
   }

   public final Book getBook() {
      return this.book;
   }

   public final String getDescription() {
      return this.description;
   }

   /**
    * Call after the ViewModel is rebuilt; the keys must match those used in saveState.
    */
   public final void restoreState() {
      if (this.savedState.contains("description")) {
         this.description = (String)this.savedState.get("description");
      }

      if (this.savedState.contains("book")) {
         this.book = (Book)this.savedState.get("book");
      }

   }

   public final void saveState() {
      this.savedState.set("description", this.description);
      this.savedState.set("book", this.book);
   }

   public final void setBook(Book book) {
      this.book = book;
   }

   public final void setDescription(String description) {
      this.description = description;
   }
}
