// Stand-in for the LeanCloud SDK's LogInCallback: receives the user of a local sign-in.
package com.avos.avoscloud;

public abstract class LogInCallback<T extends AVUser> {
    public abstract void done(T user, AVException e);
}
