// Stand-in for the LeanCloud SDK's AVUser: a local sign-in; users are records of class _User in the local store.
package com.avos.avoscloud;

public class AVUser extends AVObject {
    /**
     * Held only in a static field, so ending the process signs the user out, unlike the SDK, which
     * keeps the current user on the device across restarts.
     */
    private static volatile AVUser currentUser;

    public AVUser() {
        super("_User");
    }

    public static AVUser getCurrentUser() {
        return currentUser;
    }

    public static void logOut() {
        currentUser = null;
    }

    public String getUsername() {
        return getString("username");
    }

    public void setUsername(String username) {
        put("username", username);
    }

    public void setPassword(String password) {
        put("password", password);
    }

    public String getMobilePhoneNumber() {
        return getString("mobilePhoneNumber");
    }

    public String getEmail() {
        return getString("email");
    }

    private static AVUser findBy(String key, String value) {
        for (AVObject object : LocalStore.get().all("_User")) {
            if (object instanceof AVUser && value != null && value.equals(object.getString(key))) {
                return (AVUser) object;
            }
        }
        return null;
    }

    public void signUpInBackground(final SignUpCallback callback) {
        // The callback is called on the store's single worker thread, not on Android's main thread
        // as in the SDK.
        LocalStore.get().runInBackground(new Runnable() {
            @Override
            public void run() {
                AVException error = null;
                synchronized (AVUser.class) {
                    if (findBy("username", getUsername()) != null) {
                        error = new AVException(AVException.USERNAME_TAKEN, "Username has already been taken.");
                    } else {
                        LocalStore.get().save(AVUser.this);
                        currentUser = AVUser.this;
                    }
                }
                if (callback != null) {
                    callback.done(error);
                }
            }
        });
    }

    public static void logInInBackground(final String username, final String password, final LogInCallback<AVUser> callback) {
        LocalStore.get().runInBackground(new Runnable() {
            @Override
            public void run() {
                AVUser user = findBy("username", username);
                AVException error = null;
                if (user == null || password == null || !password.equals(user.getString("password"))) {
                    user = null;
                    error = new AVException(AVException.USERNAME_PASSWORD_MISMATCH, "The username and password mismatch.");
                } else {
                    currentUser = user;
                }
                if (callback != null) {
                    callback.done(user, error);
                }
            }
        });
    }

    /**
     * Signs in the user bound to the platform account, creating it on first use.
     */
    public static void loginWithAuthData(final AVThirdPartyUserAuth auth, final LogInCallback<AVUser> callback) {
        LocalStore.get().runInBackground(new Runnable() {
            @Override
            public void run() {
                String key = auth.platform + ":" + auth.userId;
                AVUser user;
                synchronized (AVUser.class) {
                    user = findBy("authData", key);
                    if (user == null) {
                        user = new AVUser();
                        user.put("authData", key);
                        user.setUsername(key);
                    }
                    user.put("accessToken", auth.accessToken);
                    user.put("expiresAt", auth.expiresAt);
                    LocalStore.get().save(user);
                    currentUser = user;
                }
                if (callback != null) {
                    callback.done(user, null);
                }
            }
        });
    }

    public static class AVThirdPartyUserAuth {
        final String accessToken;
        final String expiresAt;
        final String platform;
        final String userId;

        public AVThirdPartyUserAuth(String accessToken, String expiresAt, String platform, String userId) {
            this.accessToken = accessToken;
            this.expiresAt = expiresAt;
            this.platform = platform;
            this.userId = userId;
        }
    }
}
