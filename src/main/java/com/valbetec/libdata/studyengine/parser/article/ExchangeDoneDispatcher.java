/*
 * Delivers the item read back after a save. A null item ends quietly. Otherwise the param's store
 * callback gets the item and the save code; when there is no param or callback, both go into a
 * Bundle broadcast through MainRouter.
 */
package com.valbetec.libdata.studyengine.parser.article;

import android.os.Bundle;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.valbetec.libdata.router.MainRouter;
import com.valbetec.libdata.studyengine.parser.service.ParseService;
import com.valbetec.libdata.studyengine.storage.callback.DataItemNewCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

class ExchangeDoneDispatcher implements DataItemNewCallback {

    final StoreResultListener listener;
    final int resultCode;

    ExchangeDoneDispatcher(StoreResultListener listener, int resultCode) {
        this.listener = listener;
        this.resultCode = resultCode;
    }

    @Override
    public void onResult(DataItemNew dataItem) {

        if (dataItem != null) {
            if (listener.parseParam != null && listener.parseParam.mIStoreCallBack != null) {
                listener.parseParam.mIStoreCallBack.onStored(dataItem, resultCode);
            } else {
                Bundle addArticleDoneBundle = new Bundle();
                // The keys come from ParseService, so receivers read the item and the code under
                // those names.
                addArticleDoneBundle.putSerializable(ParseService.KEY_DATA_ITEM, dataItem);
                addArticleDoneBundle.putInt(ParseService.KEY_DATA_CODE, resultCode);
                MainRouter.sendBroadcast(ServiceLauncher.getInstance(), addArticleDoneBundle, "com.valbetec.westudy.EXCHANGE_DONE_NEW");
            }
        }
    }
}
