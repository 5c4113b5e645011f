/*
 * A background task that sends a stored item's URL to the parse service. Through
 * ParseResultCallback, a snapshot of the item is marked read once a reply arrives. It looks the
 * item up through the manager and stops with no effect if none is found. Otherwise it first stores
 * the item's cloud id under its URL in TopicConfig.
 */
package com.valbetec.libdata.studyengine.logic.topic;

import android.os.Bundle;

import com.solviren.common.thread.TaskRunner;
import com.valbetec.libdata.studyengine.parser.ParseParamNew;
import com.valbetec.libdata.studyengine.parser.service.ParseService;
import com.valbetec.libdata.studyengine.parser.service.ParseServiceClient;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;

class ParseItemTask extends TaskRunner {

    final TopicManager manager;
    final DataItem item;

    ParseItemTask(TopicManager manager, DataItem item) {
        super();
        this.manager = manager;
        this.item = item;
    }

    @Override
    public void run() {
        super.run();

        final DataItem readItem = manager.findItem(item);
        if (readItem == null) {
            return;
        }

        // The snapshot is taken before parsing, so the callback marks the state as it was when the
        // request was made.
        final DataItem copyItem = new DataItem(readItem);

        // remember the cloud id by url
        TopicConfig.getInstance().putValue(item.mUrl, item.mCloudId);

        // parse
        ParseParamNew param = new ParseParamNew();
        param.mUrl = readItem.mUrl;
        param.mParseScene = 3;
        param.mParseTime = System.currentTimeMillis();

        Bundle bundle = new Bundle();
        // The same KEY_PARSE_IN key names the input passed to parse(), and KEY_PARSE_OUT is given
        // as the output key.
        bundle.putSerializable(ParseService.KEY_PARSE_IN, param);

        ParseServiceClient.getInstance().parse(ParseService.KEY_PARSE_IN,
                ParseService.KEY_PARSE_OUT, bundle, new ParseResultCallback(this, copyItem));
    }
}
