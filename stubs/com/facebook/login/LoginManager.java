// Stand-in for the Facebook Android SDK's LoginManager (com.facebook.android:facebook-login),
// which the registry doesn't serve. It holds the Facebook account a login returns (a test or the
// start sets it); nothing talks to Facebook.
package com.facebook.login;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;

import org.json.JSONObject;

import java.util.Collection;
import java.util.HashSet;

public class LoginManager {
    private static volatile LoginManager instance;
    private boolean loggedIn;

    /**
     * The account the next login signs in as: a Graph "me" object such as
     * {"id": "...", "first_name": "...", "email": "..."}. Null means the user cancels the login.
     */
    private volatile JSONObject account;

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) instance = new LoginManager();
            }
        }
        return instance;
    }

    public JSONObject getAccount() {
        return account;
    }

    public void setAccount(JSONObject account) {
        this.account = account;
    }

    /** Signs in as the set account and reports the result to the callback. */
    public void logIn(Collection<String> permissions, FacebookCallback<LoginResult> callback) {
        JSONObject current = account;
        if (current == null) {
            callback.onCancel();
            return;
        }
        String userId = userIdOf(current);
        AccessToken token = new AccessToken("token-" + userId, userId);
        AccessToken.setCurrentAccessToken(token);
        loggedIn = true;
        callback.onSuccess(new LoginResult(token, new HashSet<>(permissions)));
    }

    public void logOut() {
        loggedIn = false;
        AccessToken.setCurrentAccessToken(null);
    }

    /** The user id of an account: its "id", else its email. */
    public static String userIdOf(JSONObject account) {
        String id = account.optString("id");
        return id.isEmpty() ? account.optString("email") : id;
    }
}
