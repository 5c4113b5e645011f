/*
 * Continues a folder's upload chain after its c4 '2' connect rows are removed, by calling
 * uploadContentConnects.
 */
package com.valbetec.libdata.studyengine.cloud;

import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;

class ConnectDeleteCallback implements BooleanCallback {
    final FolderConnectCallback parent;

    ConnectDeleteCallback(FolderConnectCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(boolean result) {
        // The boolean is ignored, so a failed removal still lets state 16 be handled.
        parent.manager.uploadContentConnects(parent.folder);
    }
}
