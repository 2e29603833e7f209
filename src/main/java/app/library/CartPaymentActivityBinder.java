/*
 * Injects by assigning the given RoomRepository straight to the activity's roomRepository field.
 */
package app.library;

import app.repository.RoomRepository;

import com.example.tolu.v2.ui.book.CartPaymentActivity;

public abstract class CartPaymentActivityBinder {
  public static void inject(CartPaymentActivity target, RoomRepository repository) {
    // No null check: a null repository is stored as is.
    target.roomRepository = repository;
  }
}
