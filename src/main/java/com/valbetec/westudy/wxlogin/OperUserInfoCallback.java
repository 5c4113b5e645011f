/*
 * Receives the reply to the operUserInfo request sent by UserInfoCallback and takes no action on
 * any code.
 */
package com.valbetec.westudy.wxlogin;

import com.valbetec.libwestudy.network.listener.OperUserInfoListener;

class OperUserInfoCallback implements OperUserInfoListener {

    final UserInfoCallback parent;

    OperUserInfoCallback(UserInfoCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onOperUserInfo(int code) {
    }
}
