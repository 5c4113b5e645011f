/*
 * Handles the server reply for a deleted cloud item: on code 0 it removes the local row by id, and
 * it posts the stats report in every case.
 */
package com.valbetec.libdata.studyengine.callback;

import com.solviren.common.thread.pool.ThreadPool;
import com.valbetec.libwestudy.network.listener.UserCollectOperListener;

class FavoriteCloudAddListener implements UserCollectOperListener {
    final FavoriteAddCallback parent;


    FavoriteCloudAddListener(final FavoriteAddCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onUserCollectOper(int retCode) {
        if (retCode == 0) {
            // The null callback means nobody is told whether the local delete worked.
            parent.manager.deleteLocalItem(parent.item.mId, null);
        }
        ThreadPool.post(new FavoriteCloudReportTask(this, retCode));
    }


}
