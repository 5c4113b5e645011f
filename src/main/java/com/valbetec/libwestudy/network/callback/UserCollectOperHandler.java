/*
 * Reports the ret code of a collection add or remove operation, read from the result Bundle, to a
 * UserCollectOperListener.
 */
package com.valbetec.libwestudy.network.callback;

import ValmeTro.OperUserCollectResp;

import android.os.Bundle;

import com.valbetec.libwestudy.network.listener.UserCollectOperListener;
import com.valbetec.westudy.network.shark.stub.SharkProcCallbackStub;

class UserCollectOperHandler extends SharkProcCallbackStub {
    
    UserCollectOperHandler(ValmeTroSyncService iservice, UserCollectOperListener listener) {
        this.iservice = iservice;
        this.listener = listener;
    }
    
    /**
     * The listener is called only when a response exists under key_sc_user_collect_oper; a null
     * bundle or missing response leaves it uncalled, and errType and errCode play no part.
     */
    @Override
    public void onProcResult(Bundle bundle, int errType, int errCode) {
        if(bundle!=null){
          for(String key:bundle.keySet()){
          }

          OperUserCollectResp resp = (OperUserCollectResp)bundle.getSerializable("key_sc_user_collect_oper");
          if(resp!=null && listener!=null) {
              listener.onUserCollectOper(resp.ret);
          }
        }
    }
    
    final UserCollectOperListener listener;
    final ValmeTroSyncService  iservice;
}
