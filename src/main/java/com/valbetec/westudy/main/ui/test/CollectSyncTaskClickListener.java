/*
 * Queues a new CollectSyncTask on the panel's worker thread at each click, so the sync is sent off
 * the UI thread.
 */
package com.valbetec.westudy.main.ui.test;

import android.view.View;

class CollectSyncTaskClickListener implements View.OnClickListener
{
    final TestServerPanel panel;
    CollectSyncTaskClickListener(TestServerPanel panel)
    {
        this.panel = panel;
    }

    public void onClick(View view)
    {
        panel.postToWorker(new CollectSyncTask(this));
    }
}
