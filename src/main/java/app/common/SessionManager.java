/*
 * Keeps the signed-in user's identity in UserPreferences as two name-and-email pairs, a primary
 * one (NAME, EMAIL) and a secondary one (FNAME, FEMAIL), where an empty string marks a pair as
 * absent. Every read and write fetches the preferences again through UserPreferences.Companion.get
 * with the application context. Each save method fills one pair and blanks the other, so getUser,
 * isSignedIn and the has-checks normally see a single identity. clearSession blanks both pairs
 * plus PHONE and LASTNAME. Reads throw when the preferences or a stored value are null, while
 * writes are silently skipped.
 */
package app.common;

import android.content.Context;

import com.example.tolu.v2.data.model.User;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlin.jvm.internal.Intrinsics;

public final class SessionManager {
    /**
     * Stores the application context rather than the one passed in, so the manager does not hold
     * on to an Activity.
     */
    private final Context appContext;

    public SessionManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;
    }

    /**
     * True when FEMAIL holds a non-empty string.
     */
    public final boolean hasSecondaryEmail() {
        String secondaryEmail;
        UserPreferences.Companion companion = UserPreferences.Companion;
        UserPreferences userPreferences = companion.get(this.appContext);
        if (userPreferences != null) {
            secondaryEmail = userPreferences.getString(UserPreferences.PrefKey.FEMAIL);
        } else {
            secondaryEmail = null;
        }
        // Throws a NullPointerException when the preferences are unavailable or no string comes
        // back, instead of treating that as no email.
        Intrinsics.checkNotNull(secondaryEmail);
        if (!Intrinsics.areEqual(secondaryEmail, "")) {
            return true;
        }
        return false;
    }

    /**
     * Same check as hasSecondaryEmail, but on the primary EMAIL key.
     */
    public final boolean hasEmail() {
        String email;
        UserPreferences.Companion companion = UserPreferences.Companion;
        UserPreferences userPreferences = companion.get(this.appContext);
        if (userPreferences != null) {
            email = userPreferences.getString(UserPreferences.PrefKey.EMAIL);
        } else {
            email = null;
        }
        Intrinsics.checkNotNull(email);
        if (!Intrinsics.areEqual(email, "")) {
            return true;
        }
        return false;
    }

    public final boolean isSignedIn() {
        String secondaryEmail;
        String email;
        UserPreferences.Companion companion = UserPreferences.Companion;
        UserPreferences secondaryEmailPreferences = companion.get(this.appContext);
        if (secondaryEmailPreferences != null) {
            secondaryEmail = secondaryEmailPreferences.getString(UserPreferences.PrefKey.FEMAIL);
        } else {
            secondaryEmail = null;
        }
        Intrinsics.checkNotNull(secondaryEmail);
        if (Intrinsics.areEqual(secondaryEmail, "")) {
            UserPreferences emailPreferences = companion.get(this.appContext);
            if (emailPreferences != null) {
                email = emailPreferences.getString(UserPreferences.PrefKey.EMAIL);
            } else {
                email = null;
            }
            Intrinsics.checkNotNull(email);
            if (Intrinsics.areEqual(email, "")) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Alias of isSignedIn with the same result.
     */
    public final boolean isLoggedIn() {
        return isSignedIn();
    }

    /**
     * Builds the User from the secondary pair when FEMAIL is set, then overwrites both fields with
     * the primary pair when EMAIL is set, so the primary pair wins. For example, FEMAIL "x", FNAME
     * "X", EMAIL "y" and NAME "Y" yield User("Y", "y"); with both emails empty the result is
     * User("", ""). As in the has-checks, a null preference or value throws.
     */
    public final User getUser() {
        String name;
        String email;
        String secondaryEmail;
        String secondaryName;
        String primaryName = "";
        if (hasSecondaryEmail()) {
            UserPreferences.Companion companion = UserPreferences.Companion;
            UserPreferences secondaryEmailPreferences = companion.get(this.appContext);
            if (secondaryEmailPreferences != null) {
                secondaryEmail = secondaryEmailPreferences.getString(UserPreferences.PrefKey.FEMAIL);
            } else {
                secondaryEmail = null;
            }
            Intrinsics.checkNotNull(secondaryEmail);
            UserPreferences secondaryNamePreferences = companion.get(this.appContext);
            if (secondaryNamePreferences != null) {
                secondaryName = secondaryNamePreferences.getString(UserPreferences.PrefKey.FNAME);
            } else {
                secondaryName = null;
            }
            Intrinsics.checkNotNull(secondaryName);
            name = secondaryName;
            email = secondaryEmail;
        } else {
            // With no secondary pair, name and email start empty and stay so if the primary pair
            // is also absent.
            name = "";
            email = name;
        }
        if (hasEmail()) {
            UserPreferences.Companion companion = UserPreferences.Companion;
            UserPreferences emailPreferences = companion.get(this.appContext);
            if (emailPreferences != null) {
                email = emailPreferences.getString(UserPreferences.PrefKey.EMAIL);
            } else {
                email = null;
            }
            Intrinsics.checkNotNull(email);
            UserPreferences namePreferences = companion.get(this.appContext);
            if (namePreferences != null) {
                primaryName = namePreferences.getString(UserPreferences.PrefKey.NAME);
            } else {
                primaryName = null;
            }
            Intrinsics.checkNotNull(primaryName);
            name = primaryName;
        }
        return new User(name, email);
    }

    /**
     * Both this and currentUser simply return getUser, so each call reads the preferences again.
     */
    public final User fetchCredential() {
        return getUser();
    }

    public final User currentUser() {
        return getUser();
    }

    /**
     * Acts only when a Google account is signed in on this context. The options carry googleId, and the
     * signOut result is not observed.
     */
    public final void signOutGoogle(String googleId) {
        Intrinsics.checkNotNullParameter(googleId, "googleId");
        if (GoogleSignIn.getLastSignedInAccount(this.appContext) != null) {
            GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestIdToken(googleId).build();
            Intrinsics.checkNotNullExpressionValue(options, "Builder(GoogleSignInOpti…\n                .build()");
            GoogleSignInClient client = GoogleSignIn.getClient(this.appContext, options);
            Intrinsics.checkNotNullExpressionValue(client, "getClient(context, gso)");
            client.signOut();
        }
    }

    /**
     * Stores a primary identity and blanks FNAME and FEMAIL, so a later getUser or
     * hasSecondaryEmail sees only this account. Each write is skipped if the preferences come back
     * null.
     */
    public final void saveUser(String name, String email) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "email");
        UserPreferences.Companion companion = UserPreferences.Companion;
        UserPreferences namePreferences = companion.get(this.appContext);
        if (namePreferences != null) {
            namePreferences.putString(UserPreferences.PrefKey.NAME, name);
        }
        UserPreferences emailPreferences = companion.get(this.appContext);
        if (emailPreferences != null) {
            emailPreferences.putString(UserPreferences.PrefKey.EMAIL, email);
        }
        UserPreferences secondaryNamePreferences = companion.get(this.appContext);
        if (secondaryNamePreferences != null) {
            secondaryNamePreferences.putString(UserPreferences.PrefKey.FNAME, "");
        }
        UserPreferences secondaryEmailPreferences = companion.get(this.appContext);
        if (secondaryEmailPreferences != null) {
            secondaryEmailPreferences.putString(UserPreferences.PrefKey.FEMAIL, "");
        }
    }

    /**
     * Mirror of saveUser: blanks NAME and EMAIL and stores the pair under FNAME and FEMAIL, so
     * getUser then returns this secondary identity.
     */
    public final void saveSecondaryUser(String name, String email) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "email");
        UserPreferences.Companion companion = UserPreferences.Companion;
        UserPreferences namePreferences = companion.get(this.appContext);
        if (namePreferences != null) {
            namePreferences.putString(UserPreferences.PrefKey.NAME, "");
        }
        UserPreferences emailPreferences = companion.get(this.appContext);
        if (emailPreferences != null) {
            emailPreferences.putString(UserPreferences.PrefKey.EMAIL, "");
        }
        UserPreferences secondaryNamePreferences = companion.get(this.appContext);
        if (secondaryNamePreferences != null) {
            secondaryNamePreferences.putString(UserPreferences.PrefKey.FNAME, name);
        }
        UserPreferences secondaryEmailPreferences = companion.get(this.appContext);
        if (secondaryEmailPreferences != null) {
            secondaryEmailPreferences.putString(UserPreferences.PrefKey.FEMAIL, email);
        }
    }

    /**
     * Blanks all six keys; with the preferences available, isSignedIn then returns false because
     * both emails are "".
     */
    public final void clearSession() {
        UserPreferences.Companion companion = UserPreferences.Companion;
        UserPreferences namePreferences = companion.get(this.appContext);
        if (namePreferences != null) {
            namePreferences.putString(UserPreferences.PrefKey.NAME, "");
        }
        UserPreferences emailPreferences = companion.get(this.appContext);
        if (emailPreferences != null) {
            emailPreferences.putString(UserPreferences.PrefKey.EMAIL, "");
        }
        UserPreferences secondaryNamePreferences = companion.get(this.appContext);
        if (secondaryNamePreferences != null) {
            secondaryNamePreferences.putString(UserPreferences.PrefKey.FNAME, "");
        }
        UserPreferences secondaryEmailPreferences = companion.get(this.appContext);
        if (secondaryEmailPreferences != null) {
            secondaryEmailPreferences.putString(UserPreferences.PrefKey.FEMAIL, "");
        }
        UserPreferences phonePreferences = companion.get(this.appContext);
        if (phonePreferences != null) {
            phonePreferences.putString(UserPreferences.PrefKey.PHONE, "");
        }
        UserPreferences lastNamePreferences = companion.get(this.appContext);
        if (lastNamePreferences != null) {
            lastNamePreferences.putString(UserPreferences.PrefKey.LASTNAME, "");
        }
    }
}
