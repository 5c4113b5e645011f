/*
 * Queues a new FolderSyncTask on the panel's worker thread at each click, so the folder sync runs
 * off the UI thread.
 */
package com.valbetec.westudy.main.ui.test;

import android.view.View;

class FolderSyncTaskClickListener implements View.OnClickListener
{
    final TestServerPanel panel;
    FolderSyncTaskClickListener(TestServerPanel panel)
    {
        this.panel = panel;
    }
    public void onClick(View view)
    {
        panel.postToWorker(new FolderSyncTask(this));
    }
}
