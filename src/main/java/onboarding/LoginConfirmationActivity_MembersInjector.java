/*
 * Puts the supplied RoomRepository into a LoginConfirmationActivity's roomRepository field; it
 * only assigns, so whatever is passed, null included, is stored.
 */
package onboarding;

import app.repository.RoomRepository;

import com.example.tolu.v2.ui.onboarding.LoginConfirmationActivity;

/**
 * Sets LoginConfirmationActivity's injected repository field.
 */
public abstract class LoginConfirmationActivity_MembersInjector {
    public static void injectRoomRepository(LoginConfirmationActivity instance, RoomRepository roomRepository) {
        instance.roomRepository = roomRepository;
    }
}
