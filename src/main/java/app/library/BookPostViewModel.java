/*
 * ViewModel holding a post, its type and a book, copied into and out of a SavedStateHandle by
 * saveState and restoreState. Nothing is preset in the constructor, so every getter returns null
 * until a setter or restoreState supplies a value.
 */
package app.library;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.example.tolu.v2.data.model.Book;
import com.example.tolu.v2.data.model.response.PostsResponse;

public final class BookPostViewModel extends ViewModel {

   private PostsResponse.Data post;
   private String postType;
   private Book book;
   private final SavedStateHandle savedState;


   public BookPostViewModel(SavedStateHandle state) {
      super();
      this.savedState = state;
   }

   public final Book getBook() {
      return this.book;
   }

   public final PostsResponse.Data getPost() {
      return this.post;
   }

   public final String getPostType() {
      return this.postType;
   }

   /**
    * Each field is copied only when its key is present, so restoring from an empty handle leaves
    * every field unchanged.
    */
   public final void restoreState() {
      if (this.savedState.contains("post")) {
         this.post = (PostsResponse.Data)this.savedState.get("post");
      }

      // The post type is stored under the short key "pt", not its field name; saveState writes the
      // same key, so the two must change together.
      if (this.savedState.contains("pt")) {
         this.postType = (String)this.savedState.get("pt");
      }

      if (this.savedState.contains("book")) {
         this.book = (Book)this.savedState.get("book");
      }

   }

   /**
    * Writes all three keys every time, so the next restoreState finds each one that was set here.
    */
   public final void saveState() {
      this.savedState.set("post", this.post);
      this.savedState.set("pt", this.postType);
      this.savedState.set("book", this.book);
   }

   public final void setBook(Book book) {
      this.book = book;
   }

   public final void setPost(PostsResponse.Data post) {
      this.post = post;
   }

   public final void setPostType(String postType) {
      this.postType = postType;
   }
}
