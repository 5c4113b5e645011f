/*
 * Handles the server reply to a cloud unlike the same way as CloudAddResultListener, except that
 * no stats report is posted.
 */
package com.valbetec.libdata.studyengine.callback;

import com.valbetec.libwestudy.network.listener.UserCollectOperListener;

class CloudRemoveResultListener implements UserCollectOperListener {
    final CloudRemoveCallback parent;


    CloudRemoveResultListener(final CloudRemoveCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onUserCollectOper(int i) {
        if (parent.callback != null) {
            parent.callback.onResult(i == 0);
        }
        // Either branch flips the like flag, and only a code of 0 asks for the reset.
        if (i == 0) {
            parent.manager.toggleLikeLocal(parent.item, null, true);
        } else {
            parent.manager.toggleLikeLocal(parent.item, null, false);
        }
    }


}
