/*
 * Carries one topic query: the folder id, the time and create time that mark where the page
 * starts, and the callback for the result. run sends the query to the remote TopicService with a
 * TopicsQueryCallback, which hands the reply to the stored callback.
 */
package com.valbetec.westudy.main.ui.page;

import android.os.RemoteException;

import com.solviren.common.thread.TaskRunner;
import com.valbetec.libdata.studyengine.remote.StudyServiceClient;
import com.valbetec.westudy.TopicService;

class TopicsFetchTask extends TaskRunner {

    final TopicListActivity owner;
    final String folderId;
    final long time;
    final long createTime;
    final TopicsCallback callback;

    TopicsFetchTask(final TopicListActivity owner, String folderId, long time, long createTime, TopicsCallback callback) {
        super();
        this.owner = owner;
        this.folderId = folderId;
        this.time = time;
        this.createTime = createTime;
        this.callback = callback;
    }

    @Override
    public void run() {
        super.run();
        // The service reference is cast to TopicService, so the client must hold a service of that
        // type.
        try {
            ((TopicService)StudyServiceClient.getInstance().getService())
                    .queryTopic(
                            folderId,
                            time,
                            createTime,
                            new TopicsQueryCallback(this));
        }
        catch (RemoteException ex) {
            // Reported as a failed query, as a null reply is.
            callback.onTopicsLoaded(null);
        }
    }
}
