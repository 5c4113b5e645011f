/*
 * Reports that a parsed item was stored by broadcasting it, so listeners learn of it without
 * holding a callback. ParseServiceStub installs it on requests that arrive without their own store
 * callback.
 */
package com.valbetec.libdata.studyengine.parser.service;

import android.os.Bundle;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.valbetec.libdata.router.MainRouter;
import com.valbetec.libdata.studyengine.parser.callback.ItemStoreCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

class DataItemStoreCallback implements ItemStoreCallback {

    final ParseServiceStub stub;

    DataItemStoreCallback(ParseServiceStub stub) {
        this.stub = stub;
    }

    @Override
    public void onStored(DataItemNew result, int code) {
        // The item and result code go under the ParseService keys, so a receiver must read them
        // back with KEY_DATA_ITEM and KEY_DATA_CODE.
        Bundle data = new Bundle();
        data.putSerializable(ParseService.KEY_DATA_ITEM, result);
        data.putInt(ParseService.KEY_DATA_CODE, code);
        MainRouter.sendBroadcast(ServiceLauncher.getContext(), data, "com.valbetec.westudy.EXCHANGE_DONE_NEW");
    }
}
