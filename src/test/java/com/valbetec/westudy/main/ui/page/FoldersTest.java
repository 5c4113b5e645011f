/*
 * Drives folder, favorite, batch, like and delete actions from the UI and checks each result in
 * the cloud fixture's server records for the signed-in account. A folder is made from the empty
 * folder screen, a second one from the favorite sheet, which files one item, and batch mode adds
 * the other two; then one item is liked and another deleted. The server state is then checked in
 * full: folder order, Read's members and the collect map. Last, the home screen's folder picker
 * must list Read with the server's members and count, and its first row must bring back the
 * all-items view. Server checks poll with Host.await because the results arrive later.
 */
package com.valbetec.westudy.main.ui.page;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.valbetec.libdata.ViewIdRes;
import com.valbetec.libdata.studyengine.callback.StudyItemManager;
import com.valbetec.libdata.studyengine.cloud.CloudFixture;
import com.valbetec.libdata.studyengine.favorite.FavoriteData;
import com.valbetec.libdata.studyengine.favorite.FavoriteDialog;
import com.valbetec.libdata.studyengine.favorite.FavoriteManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.westudy.Host;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.BatchActivity;
import com.valbetec.westudy.main.ui.FolderActivity;
import com.valbetec.westudy.main.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Folders, favorites, batch, like and delete, from the folder screen and the item menu down to ValmeTro 8102/8105. */
@RunWith(RobolectricTestRunner.class)
public class FoldersTest {

    @After
    public void tearDown() {
        CloudFixture.stop();
    }

    @Test
    public void foldersLikeDeleteAndBatchReachTheServer() throws Exception {
        // account keys every server lookup below.
        long account = CloudFixture.signInWithArticles("Rivers", "Mountains", "Lakes");
        List<DataItemNew> items = CloudFixture.localItems();
        // Items are found by title; find fails the test if one is missing.
        DataItemNew rivers = find(items, "Rivers"), mountains = find(items, "Mountains"), lakes = find(items, "Lakes");

        // the folder screen with no folders yet: its add button, a name, done
        Activity folders = Robolectric.buildActivity(FolderActivity.class).setup().get();
        assertTrue(folders.findViewById(R.id.add_new_folder_btn).isShown());
        folders.findViewById(R.id.add_new_folder_btn).performClick();
        // The add button opens an AlertDialog whose view is the name field.
        AlertDialog nameDialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(nameDialog).getView()).setText("Work");
        // The positive button confirms the name and creates the folder.
        nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Host.await(() -> CloudFixture.server.getFolders(account).containsKey("Work"), 8000));

        // an item's menu: the favorite sheet, a new folder "Read" that files the item
        FavoriteDialog sheet = new FavoriteDialog(folders, 2, null);
        sheet.show();
        // The sheet is bound to Rivers, so the folder made next files that item.
        sheet.bindData(rivers, null);
        sheet.findViewById(ViewIdRes.favorite_add).performClick();
        ((EditText) sheet.findViewById(ViewIdRes.named_edit)).setText("Read");
        sheet.findViewById(ViewIdRes.named_confirm).performClick();
        // getOrDefault gives an empty list until Read exists; the wait ends once Read holds one
        // item.
        assertTrue(Host.await(() -> CloudFixture.server.getFolders(account).getOrDefault("Read", Collections.emptyList()).size() == 1, 8000));

        // batch from folder "Read": tick the articles not yet in it, done
        Intent batch = new Intent(Host.app(), BatchActivity.class).putExtra("extra_from_folder_batch", true)
                .putExtra("extra_folder_batch_name", "Read").putExtra("extra_folder_batch_id", -1L);
        // The extras open the batch screen in folder mode for Read.
        Activity batchScreen = Robolectric.buildActivity(BatchActivity.class, batch).setup().get();
        RecyclerView list = (RecyclerView) batchScreen.findViewById(R.id.batch_articles);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            BatchViewHolder row = (BatchViewHolder) list.findViewHolderForAdapterPosition(i);
            // Every row but Rivers, already in Read, is ticked: Mountains and Lakes.
            if (!"Rivers".contentEquals(row.titleView.getText())) {
                row.itemLayout.performClick();
            }
        }
        // The right button confirms the batch; Read must then hold all three on the server.
        batchScreen.findViewById(R.id.right_button).performClick();
        assertTrue(Host.await(() -> CloudFixture.server.getFolders(account).get("Read").size() == 3, 8000));

        // like one, delete one (the item menu's entries 2 and 3)
        StudyItemManager.getInstance().toggleLike(rivers, null);
        StudyItemManager.getInstance().deleteItem(lakes, null);
        // Liking Rivers must set its collect value to 1; deleting Lakes must remove its collect
        // entry.
        assertTrue(Host.await(() -> !CloudFixture.server.getCollects(account).containsKey(lakes.mContentId)
                && Integer.valueOf(1).equals(CloudFixture.server.getCollects(account).get(rivers.mContentId)), 8000));

        // with folders present the screen shows no add button (its listener is set only while no folder exists)
        Activity withFolders = Robolectric.buildActivity(FolderActivity.class).setup().get();
        assertFalse(withFolders.findViewById(R.id.add_new_folder_btn).isShown());

        Map<String, List<String>> server = CloudFixture.server.getFolders(account);
        // Folder keys must come in creation order: Work, then Read.
        assertEquals(Arrays.asList("Work", "Read"), Arrays.asList(server.keySet().toArray()));
        // Read keeps Rivers and Mountains only: the delete took Lakes out, so its 3 members became
        // 2.
        assertEquals(Arrays.asList(rivers.mContentId, mountains.mContentId), server.get("Read"));
        assertEquals(Integer.valueOf(1), CloudFixture.server.getCollects(account).get(rivers.mContentId));
        // Two collects remain, Rivers and Mountains; Lakes went with the delete.
        assertEquals(2, CloudFixture.server.getCollects(account).size());

        // home → the folder button: "Read" lists what the server holds, no OCR row without OCR notes
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        home.get().findViewById(R.id.right_iv_left).performClick();
        // The folder button starts FolderActivity for a result; that request is answered below.
        Intent pick = shadowOf(home.get()).getNextStartedActivityForResult().intent;
        Activity folderList = Robolectric.buildActivity(FolderActivity.class, pick).setup().get();
        Host.settle(300);
        RecyclerView rows = (RecyclerView) folderList.findViewById(R.id.rv_folder_name);
        String shown = Host.text(rows);
        assertFalse(shown, shown.contains(folderList.getString(R.string.favorite_folder_ocr)));
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("Read".contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.text_view)).getText())) {
                // Read's count must be 2, matching the server after the delete.
                assertEquals("2", ((TextView) rows.getChildAt(i).findViewById(R.id.count)).getText().toString());
            }
        }
        assertTrue(shown, shown.contains("Read"));
        List<String> local = new ArrayList<>();
        // The local favorite data must hold the same members as the server; both sides become sets
        // so order does not matter.
        for (FavoriteData folder : FavoriteManager.getInstance().getFolderInfos()) {
            if ("Read".equals(folder.getTitle())) {
                for (DataItemNew item : FavoriteManager.getInstance().getSortedArticles(folder.getFolderPrimaryId(), false)) {
                    local.add(item.mContentId);
                }
            }
        }
        assertEquals(new HashSet<>(server.get("Read")), new HashSet<>(local));

        // the built-in first row opens the all-items view: no batch icon of a custom folder
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root_view).performClick();
        // Pausing, delivering the folder list's result code and intent for the pick request, then
        // resuming mirrors how a result reaches an activity returning to the front.
        home.pause();
        shadowOf(home.get()).receiveResult(pick, shadowOf(folderList).getResultCode(), shadowOf(folderList).getResultIntent());
        home.resume();
        // Posts caused by the result run before the title bar is checked.
        Host.settle(300);
        assertFalse(home.get().findViewById(R.id.title_batch).isShown());
    }

    private static DataItemNew find(List<DataItemNew> items, String title) {
        for (DataItemNew item : items) {
            if (title.equals(item.mTitle)) {
                return item;
            }
        }
        // The missing title becomes the failure message.
        throw new AssertionError(title);
    }
}
