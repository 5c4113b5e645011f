/*
 * Checks that favourites made while the server refuses requests are uploaded later. After signing
 * in with two articles the token is swapped for a bad one, a folder Trips is saved, the first
 * article filed into it and the second liked, and the server must still lack the folder. With the
 * real token back, CloudUploadManager.startSync must make the server's folders, folder content and
 * collects match the device.
 */
package com.valbetec.libdata.studyengine.cloud;

import com.valbetec.libdata.studyengine.callback.StudyItemManager;
import com.valbetec.libdata.studyengine.favorite.FavoriteData;
import com.valbetec.libdata.studyengine.favorite.FavoriteManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.westudy.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Changes the server refused stay marked locally; the upload sync (CloudUploadManager → ValmeTro 8102/8105) brings the stand-in level with the device. */
@RunWith(RobolectricTestRunner.class)
public class CloudUploadSyncTest {

    @After
    public void tearDown() {
        // Stops the servers CloudFixture started so the next test can start its own.
        CloudFixture.stop();
    }

    @Test
    public void uploadSyncSendsPendingFoldersAndLikes() throws Exception {
        long account = CloudFixture.signInWithArticles("Rivers", "Lakes");
        List<DataItemNew> items = CloudFixture.localItems();
        // Kept so the valid token can be restored once the refused changes are made.
        String token = LoginPrefs.getInstance().getToken();

        // the server refuses (stale key): the folder, its article and the like stay pending on the device
        LoginPrefs.getInstance().setToken("stale");
        FolderItemNew trips = new FolderItemNew();
        trips.mAccountId = account;
        trips.mFolderName = "Trips";
        trips.mLocalSaveTime = System.currentTimeMillis();
        FavoriteManager.getInstance().saveFolder(trips, null, true);
        // Saving fills mId asynchronously; the folder is used right after, so wait up to 8 s until
        // it has an id.
        Host.await(() -> trips.mId > 0, 8000);
        FavoriteManager.getInstance().addArticle(items.get(0), trips, null);
        StudyItemManager.getInstance().toggleLike(items.get(1), null);
        Host.settle(1500);
        // After 1.5 s the folder must still be missing on the server, so only the later upload
        // sync can send it.
        assertFalse(CloudFixture.server.getFolders(account).containsKey("Trips"));

        LoginPrefs.getInstance().setToken(token);
        CloudUploadManager.getInstance().startSync(true);
        // Waits for both results: Trips on the server holds one article and the liked article's
        // collect value is 1.
        Host.await(() -> CloudFixture.server.getFolders(account).getOrDefault("Trips", Collections.emptyList()).size() == 1
                && Integer.valueOf(1).equals(CloudFixture.server.getCollects(account).get(items.get(1).mContentId)), 8000);

        // Lets local records settle after the upload before the device is read.
        Host.settle(500);
        List<String> localFolders = new ArrayList<>();
        for (FavoriteData folder : FavoriteManager.getInstance().getFolderInfos()) {
            localFolders.add(folder.getTitle());
            if ("Trips".equals(folder.getTitle())) {
                // the filed article stays in the folder on the device once uploaded
                assertEquals(1, folder.getCount());
                assertEquals(items.get(0).mContentId, FavoriteManager.getInstance().getSortedArticles(folder.getFolderPrimaryId(), false).get(0).mContentId);
            }
        }
        // Compared as lists, so the server's folder titles must match the device's in order as
        // well as content.
        assertEquals(localFolders, new ArrayList<>(CloudFixture.server.getFolders(account).keySet()));
        assertEquals(Collections.singletonList(items.get(0).mContentId), CloudFixture.server.getFolders(account).get("Trips"));
        assertEquals(Integer.valueOf(1), CloudFixture.server.getCollects(account).get(items.get(1).mContentId));
        // Both synced articles still have one collect entry each; the like changed a value, not
        // the count.
        assertEquals(items.size(), CloudFixture.server.getCollects(account).size());
    }
}
