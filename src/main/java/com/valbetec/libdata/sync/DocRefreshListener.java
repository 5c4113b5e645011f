/*
 * For each loaded item list, asks the document service about up to 100 content ids. It hands the
 * full list to DocInfoCallback for tag updates, then broadcasts MAIN_DOC_REFRESH.
 */
package com.valbetec.libdata.sync;

import MMGR.CSDocInfo;
import MMGR.SCDocInfo;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.valbetec.libdata.router.MainRouter;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libwestudy.network.valmetro.ValmeTroService;

import java.util.ArrayList;
import java.util.List;

class DocRefreshListener implements DocItemsListener {
    DocRefreshListener(DocSyncManager manager){
        owner = manager;
    }

    final DocSyncManager owner;

    @Override
    public void onItemsLoaded(List<DataItemNew> data) {
        // An empty list sends neither a request nor the broadcast.
        if (data.size() == 0) return;

        List<String> contentIds = new ArrayList<>();
        for (DataItemNew item : data) {
            contentIds.add(item.mContentId);

            // Stops at 100 ids in list order, so 250 items send only the first 100; duplicate ids
            // are kept.
            if (contentIds.size() == 100) break;//只处理100个
        }

        CSDocInfo csDocInfo = new CSDocInfo();
        csDocInfo.vecDocIndex = (ArrayList) contentIds;

        SCDocInfo scDocInfo = new SCDocInfo();

        ValmeTroService.getInstance().checkDocument(csDocInfo, scDocInfo, new DocInfoCallback(this, data));

        MainRouter.sendBroadcast(ServiceLauncher.getContext(), null, "com.valbetec.westudy.MAIN_DOC_REFRESH");
    }
}
