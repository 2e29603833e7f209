/*
 * Stores the passed RoomRepository in the activity's roomRepository field; the parameter named
 * factory is that repository, not a factory.
 */
package app.library;

import app.repository.RoomRepository;

import com.example.tolu.v2.ui.book.CartTransferPaymentActivity;

public abstract class CartTransferPaymentActivityFieldSetter {
    public static void setFactory(CartTransferPaymentActivity instance, RoomRepository factory) {
        instance.roomRepository = factory;
    }
}
