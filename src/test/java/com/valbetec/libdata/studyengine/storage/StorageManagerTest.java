package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.callback.StudyItemManager;
import com.valbetec.libdata.studyengine.favorite.FavoriteData;
import com.valbetec.libdata.studyengine.favorite.FavoriteManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;
import com.valbetec.libdata.studyengine.storage.entity.NoteItem;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.westudy.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Articles saved through StorageManager, read back by the queries the screens use. */
@RunWith(RobolectricTestRunner.class)
public class StorageManagerTest {

    @Before
    public void loggedOut() {
        // statics (the login, the open database) outlive a test under Robolectric
        LoginPrefs.getInstance().setAccountId(0L);
    }

    private static DataItemNew article(String contentId, String title, String tag) {
        DataItemNew item = new DataItemNew();
        item.mUrl = "https://example.org/" + contentId;
        item.setTransUrl("http://127.0.0.1/content/" + contentId);
        item.mTitle = title;
        item.mContentId = contentId;
        item.mTags = new String[]{tag};
        item.mPicUrls = new String[0];
        item.mNewArticle = 1;
        item.mLocalSaveTime = System.currentTimeMillis();
        return item;
    }

    private static DataItemNew save(DataItemNew item) {
        final AtomicReference<Integer> code = new AtomicReference<>();
        StorageManager.getInstance().updateDataItemNew(item, c -> code.set(c));
        assertTrue(Host.await(() -> code.get() != null, 5000));
        DataItemNew stored = StorageManager.getInstance().getDataItem(
                new QueryParams(null, "s12=?", new String[]{item.mContentId}, null, null, null));
        assertNotNull(stored);
        return stored;
    }

    @Test
    public void articleIsListedOnTheHomePage() {
        final AtomicReference<Integer> before = new AtomicReference<>();
        final AtomicReference<Integer> after = new AtomicReference<>();
        // ArticleListLayer: the count, then page 1 of 50
        StudyItemManager.getInstance().removeAllItems(n -> before.set(n));
        assertTrue(Host.await(() -> before.get() != null, 5000));
        save(article("h1", "First article", "science"));
        DataItemNew second = article("h2", "Second article", "history");
        second.mLocalSaveTime++;
        save(second);
        StudyItemManager.getInstance().removeAllItems(n -> after.set(n));
        assertTrue(Host.await(() -> after.get() != null, 5000));
        assertEquals(before.get() + 2, (int) after.get());
        final AtomicReference<List<DataItemNew>> page = new AtomicReference<>();
        StudyItemManager.getInstance().queryItems(1, 50, items -> page.set(items));
        assertTrue(Host.await(() -> page.get() != null, 5000));
        assertEquals("Second article", page.get().get(0).mTitle);
        assertEquals("h1", page.get().get(1).mContentId);
        // WebDetailPage loads this address as stored
        assertEquals("http://127.0.0.1/content/h1", page.get().get(1).getTransUrl());
        // MainAdapter's category header and the AI sort search
        assertTrue(StudyItemManager.getInstance().getDistinctKeys().containsAll(Arrays.asList("science", "history")));
        assertEquals("h1", StudyItemManager.getInstance().searchItems("First article").get(0).mContentId);
    }

    @Test
    public void noteIsSavedAndListed() {
        DataItemNew stored = save(article("c3", "Noted", "t"));
        NoteItem note = new NoteItem(stored.mId, "a note");
        note.mType = 1;
        note.mPosition = "p1";
        note.mTime = System.currentTimeMillis();
        final AtomicReference<Integer> code = new AtomicReference<>();
        StorageManager.getInstance().updateNote(note, c -> code.set(c));
        assertTrue(Host.await(() -> code.get() != null, 5000));
        // NoteDetailPage's query
        final AtomicReference<List<NoteItem>> notes = new AtomicReference<>();
        StorageManager.getInstance().removeData(new QueryParams("n_i_n", null, "n1=" + stored.mId, null, null, null, null), notes::set);
        assertTrue(Host.await(() -> notes.get() != null, 5000));
        assertEquals(1, notes.get().size());
        assertEquals("a note", notes.get().get(0).mContent);
    }

    @Test
    public void folderIsCreatedAndHoldsAnItem() {
        DataItemNew stored = save(article("c4", "Filed", "t"));
        final FolderItemNew folder = new FolderItemNew();
        folder.mFolderName = "Reading";
        folder.mLocalSaveTime = System.currentTimeMillis();
        final AtomicReference<Boolean> created = new AtomicReference<>();
        FavoriteManager.getInstance().saveFolder(folder, success -> created.set(success), true);
        assertTrue(Host.await(() -> created.get() != null, 5000));
        assertTrue(created.get());
        final AtomicReference<Boolean> added = new AtomicReference<>();
        FavoriteManager.getInstance().addArticle(stored, folder, success -> added.set(success));
        assertTrue(Host.await(() -> added.get() != null, 5000));
        FavoriteData listed = null;
        for (FavoriteData data : FavoriteManager.getInstance().getFolderInfos()) {
            if (data.getFolderPrimaryId() == folder.mId) {
                listed = data;
            }
        }
        assertEquals("Reading", listed.getTitle());
        assertEquals(1, listed.getCount());
        List<DataItemNew> inFolder = FavoriteManager.getInstance().getSortedArticles(folder.mId, true);
        assertEquals(1, inFolder.size());
        assertEquals("c4", inFolder.get(0).mContentId);
    }

    @Test
    public void logoutDeletesOnlyThatUsersLegacyItems() {
        DataItem mine = new DataItem();
        mine.mUrl = "https://example.org/old1";
        mine.mUserId = "u1";
        DataItem theirs = new DataItem();
        theirs.mUrl = "https://example.org/old2";
        theirs.mUserId = "u2";
        assertTrue(StorageManager.getInstance().matchDataNames("d_i", Arrays.asList(mine, theirs)));
        // StudyBinder.logout
        StorageManager.getInstance().deleteByName("u1");
        final QueryParams u1 = new QueryParams(null, "s15=?", new String[]{"u1"}, null, null, null);
        assertTrue(Host.await(() -> StorageManager.getInstance().listDataByName("d_i", u1).isEmpty(), 5000));
        QueryParams u2 = new QueryParams(null, "s15=?", new String[]{"u2"}, null, null, null);
        assertEquals("https://example.org/old2", StorageManager.getInstance().listDataByName("d_i", u2).get(0).mUrl);
    }
}
