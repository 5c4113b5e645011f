/*
 * Unpacks the service's reply, where the topics travel as a serializable ArrayList under the key
 * "t_k". A missing bundle is passed on as null, the failure value.
 */
package com.valbetec.westudy.main.ui.page;

import android.os.Bundle;

import com.valbetec.libdata.studyengine.storage.entity.DataItem;
import com.valbetec.westudy.DataItemCallbackStub;

import java.util.ArrayList;

class TopicsQueryCallback extends DataItemCallbackStub {

    final TopicsFetchTask task;

    TopicsQueryCallback(TopicsFetchTask fetchTask) {
        super();
        task = fetchTask;
    }

    @Override
    public void onDataItem(Bundle bundle) {
        if (bundle == null) {
            task.callback.onTopicsLoaded(null);
        }else {
            ArrayList<DataItem> response =
                    (ArrayList<DataItem>) bundle.getSerializable("t_k");
            task.callback.onTopicsLoaded(response);
        }
    }
}
