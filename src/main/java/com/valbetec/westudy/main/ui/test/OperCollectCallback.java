/*
 * Receives the outcome code of one collect operation from OperCollectTask and keeps that task,
 * taking no action.
 */
package com.valbetec.westudy.main.ui.test;

import com.valbetec.libwestudy.network.listener.UserCollectOperListener;

class OperCollectCallback  implements UserCollectOperListener
{
    final OperCollectTask task;
    OperCollectCallback(OperCollectTask task)
    {
        this.task = task;
    }
    @Override
    public void onUserCollectOper(int i)
    {

    }
}
