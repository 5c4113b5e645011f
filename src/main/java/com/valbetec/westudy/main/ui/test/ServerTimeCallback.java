/*
 * Receives the server-time result started by UserInfoClickListener, keeping that listener, and
 * ignores the code and value.
 */
package com.valbetec.westudy.main.ui.test;

import com.valbetec.libwestudy.network.listener.LongValueListener;

class ServerTimeCallback implements LongValueListener
{
    final UserInfoClickListener clickListener;
    ServerTimeCallback(UserInfoClickListener listener)
    {
        this.clickListener = listener;
    }

    @Override
    public void onLongValue(int i, long l)
    {

    }
}
