// Stand-in for the LeanCloud SDK's SignUpCallback: told when a local sign-up is done.
package com.avos.avoscloud;

public abstract class SignUpCallback {
    public abstract void done(AVException e);
}
