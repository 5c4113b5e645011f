// Stand-in for the LeanCloud SDK's SaveCallback: told when a save to the local store is done.
package com.avos.avoscloud;

public abstract class SaveCallback {
    public abstract void done(AVException e);
}
