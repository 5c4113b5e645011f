/*
 * Turns the storage result of a re-dispatched parse into a broadcast with the EXCHANGE_DONE
 * action. The broadcast carries the stored item and its code.
 */
package com.valbetec.libdata.studyengine.utils;

import android.os.Bundle;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.valbetec.libdata.router.MainRouter;
import com.valbetec.libdata.studyengine.parser.callback.ItemStoreCallback;
import com.valbetec.libdata.studyengine.parser.service.ParseService;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

class ExchangeDoneCallback implements ItemStoreCallback {

    final PendingParseDispatcher scheduler;

    ExchangeDoneCallback(PendingParseDispatcher scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void onStored(DataItemNew item, int code) {
        // The bundle keys come from ParseService, so receivers read the item and code with those
        // same constants.
        Bundle params = new Bundle();
        params.putSerializable(ParseService.KEY_DATA_ITEM, item);
        params.putInt(ParseService.KEY_DATA_CODE, code);
        MainRouter.sendBroadcast(ServiceLauncher.getContext(), params, "com.valbetec.westudy.EXCHANGE_DONE");
    }
}
