/*
 * Completes the server step of a like change. On code 0 it clears the item's mState, sets mIsLike
 * to LikeStateCallback's newLike, and rewrites the row with the same query without reporting. Any
 * other code leaves the item unchanged.
 */
package com.valbetec.libdata.studyengine.storage.dao;

import com.valbetec.libwestudy.network.listener.UserCollectOperListener;

class LikeStateCloudCallback implements UserCollectOperListener {
    final LikeStateCallback parent;

    LikeStateCloudCallback(LikeStateCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onUserCollectOper(int code) {
        if (code == 0) {
            parent.parent.item.mState = 0;
            parent.parent.item.mIsLike = parent.newLike;
            parent.parent.storage.updateDataItemNewSilently(parent.query, parent.parent.item);
        }
    }
}
