/*
 * Service stub whose queryTopic passes its text, both long values and the DataItemCallback to
 * CloudTaskManager.requestData; updateTopicList ignores its list.
 */
package com.valbetec.libdata.studyengine.remote;

import com.valbetec.libdata.studyengine.cloud.CloudTaskManager;
import com.valbetec.westudy.DataItemCallback;
import com.valbetec.westudy.TopicServiceStub;

import java.util.List;

class RemoteSyncStub extends TopicServiceStub {
    RemoteSyncStub() {
    }

    @Override
    public void updateTopicList(List<String> list) {
    }

    @Override
    public void queryTopic(String str, long j, long j2, DataItemCallback dataItemCallback) {
        CloudTaskManager.getInstance().requestData(str, j, j2, dataItemCallback);
    }
}
