/*
 * Sets a RegisterActivity's roomRepository field to the RoomRepository passed in, by direct
 * assignment with no checks.
 */
package onboarding;

import app.repository.RoomRepository;

import com.example.tolu.v2.ui.onboarding.RegisterActivity;

/**
 * Sets RegisterActivity's injected repository field.
 */
public abstract class RegisterActivity_MembersInjector {
    public static void injectRoomRepository(RegisterActivity instance, RoomRepository roomRepository) {
        instance.roomRepository = roomRepository;
    }
}
