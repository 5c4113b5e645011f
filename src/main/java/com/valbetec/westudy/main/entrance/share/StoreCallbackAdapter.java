/*
 * Receives the item the parse engine stores for a shared URL and rebroadcasts it across the app.
 * The item and its result code go into a Bundle under ParseService's data keys and are sent with
 * the exchange-done action through MainRouter. The broadcast uses the application context, since
 * no activity is held.
 */
package com.valbetec.westudy.main.entrance.share;

import android.os.Bundle;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.valbetec.libdata.router.MainRouter;
import com.valbetec.libdata.studyengine.parser.callback.ItemStoreCallback;
import com.valbetec.libdata.studyengine.parser.service.ParseService;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

class StoreCallbackAdapter implements ItemStoreCallback
{
    final ShareParser parser;
    StoreCallbackAdapter(ShareParser shareparser)
    {
        parser = shareparser;
    }

    @Override
    public void onStored(DataItemNew item, int code)
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ParseService.KEY_DATA_ITEM, item);
        bundle.putInt(ParseService.KEY_DATA_CODE, code);
        MainRouter.sendBroadcast(ServiceLauncher.getAppContext(), bundle, "com.valbetec.westudy.EXCHANGE_DONE_NEW");
    }
}
