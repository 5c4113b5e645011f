/*
 * Merges the server's folder list into local folder rows for ServerDownloadManager, matching by
 * folder name. It then asks the owner to sync all.
 */
package com.valbetec.libdata.studyengine.cloud;

import ValmeTro.UserFoldInfo;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;
import com.valbetec.libwestudy.network.listener.FolderListListener;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.libwestudy.network.valmetro.ServerConfig;

import java.util.ArrayList;
import java.util.List;

class FolderListCallback implements FolderListListener {
    final ServerDownloadManager owner;
    final long accountId;

    FolderListCallback(ServerDownloadManager owner, long accountId) {
        this.owner = owner;
        this.accountId = accountId;
    }

    @Override
    public void onFolderList(int responseCode, ArrayList<UserFoldInfo> folderList) {
        if (responseCode == 0) {
            // Success is reported with "10","1" even when the list is empty. Both success branches
            // end in syncAll, while failure does not.
            StatEventReporter.report(393118, new String[]{"10", "1"});
            if (folderList != null && !folderList.isEmpty()) {
                for (UserFoldInfo folder : folderList) {
                    // String.valueOf turns a null name into "null", and doubled quotes keep a name
                    // such as it's a valid SQL literal.
                    String whereClause = "f3='" + String.valueOf(folder.foldName).replace("'", "''") + "'";
                    QueryParams params = new QueryParams(null, whereClause, null, null, null, null);
                    List<FolderItemNew> existing = StorageManager.getInstance().listFoldersByKey(params);
                    // No match inserts the folder, and exactly one match updates it, or inserts if
                    // that entry is null. Two or more matches, or a null result, leave the folder
                    // untouched.
                    if (existing != null) {
                        if (existing.isEmpty()) {
                            owner.insertFolder(accountId, folder);
                        } else if (existing.size() == 1) {
                            FolderItemNew local = existing.get(0);
                            if (local == null) {
                                owner.insertFolder(accountId, folder);
                            } else {
                                owner.updateFolder(accountId, folder, local);
                            }
                        }
                    }
                }
                owner.syncAll();
            } else {
                owner.syncAll();
            }
        } else {
            // On failure setFlagFour(false) is called, event 393118 is reported with "10","2", and
            // syncAll is not called.
            ServerConfig.getInstance().setFlagFour(false);
            StatEventReporter.report(393118, new String[]{"10", "2"});
        }
    }
}
