/*
 * Callback receiving a ret code together with the fetched user info.
 */
package com.valbetec.libwestudy.network.listener;

import ValmeTro.UserInfo;

public interface UserInfoListener {
    public abstract void onUserInfo(int ret, UserInfo userInfo);
}
