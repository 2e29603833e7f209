/*
 * Stores the given AppRepository in a UserTypeActivity's repository field by plain assignment,
 * with no null check.
 */
package onboarding;

import app.repository.AppRepository;

import com.example.tolu.v2.ui.onboarding.UserTypeActivity;

/**
 * Sets UserTypeActivity's injected repository field.
 */
public abstract class UserTypeActivity_MembersInjector {
    public static void injectAppRepository(UserTypeActivity instance, AppRepository repository) {
        instance.repository = repository;
    }
}
