/*
 * Passes the ret code and user info from a get-user-info response, read from the result Bundle, to
 * a UserInfoListener.
 */
package com.valbetec.libwestudy.network.callback;

import ValmeTro.UserInfoResp;

import android.os.Bundle;

import com.valbetec.libwestudy.network.listener.UserInfoListener;
import com.valbetec.westudy.network.shark.stub.SharkProcCallbackStub;

class UserInfoHandler extends SharkProcCallbackStub{
    
    UserInfoHandler(ValmeTroSyncService iservice, UserInfoListener listener) {
        this.iservice = iservice;
        this.listener = listener;
    }
    
    /**
     * A callback happens only when the bundle holds a response under key_sc_get_user_info and a
     * listener is set; otherwise the call ends silently, regardless of errType and errCode.
     */
    @Override
    public void onProcResult(Bundle bundle, int errType, int errCode) {
        if(bundle!=null) {
          for(String key:bundle.keySet()) {
          }
          UserInfoResp resp = (UserInfoResp)bundle.getSerializable("key_sc_get_user_info");
          if(resp!=null && listener!=null) {
              listener.onUserInfo(resp.ret, resp.userInfo);
          }
        }
    }
    
    final UserInfoListener listener;
    final ValmeTroSyncService  iservice;
}
