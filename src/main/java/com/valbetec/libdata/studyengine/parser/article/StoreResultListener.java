/*
 * Follows up a save from StorageManager. When the item has a content id, it reads the stored row
 * back and passes it, with the save code, to ExchangeDoneDispatcher; it then reports event 393117
 * with the item's URL.
 */
package com.valbetec.libdata.studyengine.parser.article;

import android.database.DatabaseUtils;
import android.text.TextUtils;

import com.valbetec.libdata.studyengine.parser.ParseParamNew;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libdata.studyengine.storage.callback.IntCodeCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libwestudy.network.report2.StatEventReporter;

class StoreResultListener implements IntCodeCallback{

    final ArticlePushManager manager;
    final DataItemNew dataItem;
    final ParseParamNew parseParam;

    StoreResultListener(ArticlePushManager manager, DataItemNew dataItem, ParseParamNew parseParam) {
        this.manager = manager;
        this.dataItem = dataItem;
        this.parseParam = parseParam;
    }

    @Override
    public void onResult(int resultCode) {
        if (dataItem != null && !TextUtils.isEmpty(dataItem.mContentId)) {
            // sqlEscapeString quotes the id and doubles any inner single quote, so id a'b yields
            // the condition s12='a''b'.
            String condition = "s12=" + DatabaseUtils.sqlEscapeString(dataItem.mContentId);
            QueryParams queryParam = new QueryParams("d_i_n", null, condition, null,
                    null, null, null);

            StorageManager.getInstance().searchData(queryParam, new ExchangeDoneDispatcher(this, resultCode));
        }

        // Code 0 is reported as outcome 1 and every other code as outcome 3, alongside the 2 that
        // PushResponseReporter uses for bad replies.
        if (resultCode == 0) {
            StatEventReporter.report(393117, new String[]{dataItem.mUrl, "1"});
        }else{
            StatEventReporter.report(393117, new String[]{dataItem.mUrl, "3"});
        }

    }
}
