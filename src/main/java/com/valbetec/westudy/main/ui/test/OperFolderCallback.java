package com.valbetec.westudy.main.ui.test;

import ValmeTro.UserFoldInfo;

import com.valbetec.libwestudy.network.listener.FolderInfoListener;

/**
 * Receives the folder operation's result code and folder info; neither is inspected.
 */
class OperFolderCallback implements FolderInfoListener
{
    final OperFolderTask task;
    OperFolderCallback(OperFolderTask task)
    {
        this.task = task;
    }
    @Override
    public void onFolderInfo(int i, UserFoldInfo userFoldInfo)
    {

    }
}
