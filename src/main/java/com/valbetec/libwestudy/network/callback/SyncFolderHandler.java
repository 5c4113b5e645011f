/*
 * Hands the synced folder list and ret code from the result Bundle to a FolderListListener.
 */
package com.valbetec.libwestudy.network.callback;

import ValmeTro.SyncFolderResp;

import android.os.Bundle;

import com.valbetec.libwestudy.network.listener.FolderListListener;
import com.valbetec.westudy.network.shark.stub.SharkProcCallbackStub;

class SyncFolderHandler extends SharkProcCallbackStub{
    
    SyncFolderHandler(ValmeTroSyncService iservice, FolderListListener listener) {
        this.iservice = iservice;
        this.listener = listener;
    }

    /**
     * When the bundle is null, the response key is absent or the listener is null, the method
     * returns without a callback, so a caller waiting on onFolderList gets no signal; errType and
     * errCode are ignored.
     */
    @Override
    public void onProcResult(Bundle bundle, int errType, int errCode) {
        if(bundle!=null) {
            for(String key:bundle.keySet()) {
            }
            SyncFolderResp resp = (SyncFolderResp)bundle.getSerializable("key_sc_user_folder_sync");
            if(resp!=null && listener!=null) {
                listener.onFolderList(resp.ret, resp.userFolderList);
            }
        }
    }
    
    final FolderListListener listener;
    final ValmeTroSyncService  iservice;
}
