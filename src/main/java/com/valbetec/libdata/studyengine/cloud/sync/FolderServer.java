/*
 * Public entry for personal-folder work. Each method wraps its arguments in a task and queues it
 * on one HandlerThread, where FolderHandler runs the tasks one by one in posting order. Every call
 * therefore returns at once, and results come only through the listener. No checks happen here;
 * the tasks validate their own arguments.
 */
package com.valbetec.libdata.studyengine.cloud.sync;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.valbetec.libwestudy.network.listener.FolderInfoListener;
import com.valbetec.libwestudy.network.listener.FolderListListener;

import java.util.ArrayList;

/** 个人文件夹*/
public class FolderServer {
    private Handler       handler;
    private HandlerThread thread;

    public static FolderServer getInstance() {
        return SyncManagerHolder.manager;
    }

    FolderServer() {
        // The thread is started before its looper is handed to FolderHandler, which needs a
        // running looper.
        if (thread == null) {
            thread = new HandlerThread("folder_server_impl");
            thread.start();
        }

        if (handler == null) {
            handler = new FolderHandler(this, thread.getLooper());
        }
    }

    private void post(Runnable runnable) {
        // what = 1 is the only code FolderHandler handles, and the task travels in obj.
        Message msg = handler.obtainMessage();
        msg.what = 1;
        msg.obj = runnable;
        msg.sendToTarget();
    }

    /** 创建文件夹*/
    public void createFolder(String folderName, FolderInfoListener callback) {
        post(new CreateFolderTask(this, folderName, callback));
    }

    /** 删除文件夹*/
    public void deleteFolder(long folderId, FolderInfoListener callback) {
        post(new DeleteFolderTask(this, folderId, callback));
    }

    /** 重命名文件夹*/
    public void renameFolder(long folderId, String folderName, FolderInfoListener callback) {
        post(new RenameFolderTask(this, folderId, folderName, callback));
    }

    /** 更新文件夹（重命名/分享设置）*/
    public void updateFolder(long folderId, String folderName, long isShare, FolderInfoListener callback) {
        // isShare is passed through to the folder info as a long, and the name must still be
        // non-empty for the task to send anything.
        post(new UpdateFolderTask(this, folderId, folderName, isShare, callback));
    }

    /** 文件夹内容变动*/
    public void changeFolderContents(boolean isAdd, long folderId, String folderName, ArrayList<String> contentIds, FolderInfoListener callback) {
        post(new FolderContentTask(this, isAdd, folderId, folderName, contentIds, callback));
    }

    /** 同步文件夹信息*/
    public void syncFolders(FolderListListener listener) {
        post(new SyncFolderTask(this, listener));
    }
}
