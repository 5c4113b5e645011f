/*
 * Receives the user-info result from UserInfoClickListener, keeping that listener, and ignores the
 * code and UserInfo.
 */
package com.valbetec.westudy.main.ui.test;

import ValmeTro.UserInfo;

import com.valbetec.libwestudy.network.listener.UserInfoListener;

class UserInfoCallback implements UserInfoListener
{
    final UserInfoClickListener clickListener;
    UserInfoCallback(UserInfoClickListener listener)
    {
        this.clickListener = listener;
    }

    @Override
    public void onUserInfo(int i, UserInfo fullUserInfo)
    {

    }
}
