/*
 * Assigns the given RoomRepository to a LoginActivity's roomRepository field by plain assignment,
 * with no null check.
 */
package onboarding;

import app.repository.RoomRepository;

import com.example.tolu.v2.ui.onboarding.LoginActivity;

/**
 * Sets LoginActivity's injected repository field.
 */
public abstract class LoginActivity_MembersInjector {
    public static void injectRoomRepository(LoginActivity instance, RoomRepository roomRepository) {
        instance.roomRepository = roomRepository;
    }
}
