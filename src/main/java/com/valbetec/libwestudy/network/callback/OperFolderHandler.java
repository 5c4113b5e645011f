/*
 * Delivers a folder operation's outcome, the response's ret code and folder info, to a
 * FolderInfoListener once the call completes.
 */
package com.valbetec.libwestudy.network.callback;

import ValmeTro.OperFolderResp;

import android.os.Bundle;

import com.valbetec.libwestudy.network.listener.FolderInfoListener;
import com.valbetec.westudy.network.shark.stub.SharkProcCallbackStub;

class OperFolderHandler extends SharkProcCallbackStub{
    
    OperFolderHandler(ValmeTroSyncService iservice,FolderInfoListener listener) {
        this.iservice = iservice;
        this.listener = listener;
    }

    /**
     * A null bundle, a missing response or a null listener each end the call without a callback;
     * errType and errCode are not consulted, so the listener hears nothing on failure.
     */
    @Override
    public void onProcResult(Bundle bundle, int errType, int errCode) {
        if(bundle!=null) {
            OperFolderResp resp = (OperFolderResp)bundle.getSerializable("key_sc_oper_folder_info");
            if(resp!=null && listener!=null) {
                listener.onFolderInfo(resp.ret, resp.foldInfo);
            }
        }
    }
    
    final FolderInfoListener listener;
    final ValmeTroSyncService  iservice;
}
