/*
 * Drives the note flow end to end under Robolectric. A stored article is opened in
 * WebViewActivity, and a note typed in NoteCreateActivity is handed back by hand to the web
 * activity, which calls a page script. The script's replies are then sent through jsInvoke, which
 * calls the WebChromeClient's confirm handler as the page would. The saved rows are checked with
 * count, which runs raw SQL on the shared StorageManager, and the same rows are followed through
 * NoteListActivity, NoteDetailActivity and NoteEditActivity. Each screen reads what the steps
 * before it stored, so the order cannot change.
 */
package com.valbetec.westudy.main.ui.page;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;

import com.valbetec.common.uilib.BaseActivity;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.westudy.Host;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.NoteCreateActivity;
import com.valbetec.westudy.main.ui.NoteDetailActivity;
import com.valbetec.westudy.main.ui.NoteEditActivity;
import com.valbetec.westudy.main.ui.NoteListActivity;
import com.valbetec.westudy.main.ui.WebViewActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Highlights and a note on a stored article, listed under it in My notes, edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    @Test
    public void noteOnStoredArticleIsListedEditedAndDeleted() throws Exception {
        DataItemNew item = new DataItemNew();
        item.mUrl = "http://127.0.0.1:1/a";
        item.mTitle = "Noted article";
        item.mSource = "site";
        item.mContentId = "c1";
        // checkDataItem must report true before the row is read back. The reload, matched on the
        // same "c1" given as mContentId, gives the page the stored item rather than the hand-built
        // object.
        assertTrue(StorageManager.getInstance().checkDataItem(item));
        item = StorageManager.getInstance().getDataItem(new QueryParams(null, "s12='c1'", null, null, null, null));
        Intent open = new Intent(Host.app(), WebViewActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable("intent_item", item);
        open.putExtras(extras);
        Activity web = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        // The cast holds only while WebViewActivity is a BaseActivity whose page is a
        // WebDetailPage.
        WebDetailPage page = (WebDetailPage) ((BaseActivity) web).getPage();
        WebView webView = Host.find(web.getWindow().getDecorView(), WebView.class);

        // selection menu "note" → NoteCreateActivity; an empty note is refused, a typed one comes back as 2268
        new ShareMenuListener(page).onItemSelected(1);
        // Menu index 1 starts NoteCreateActivity for a result. The recorded intent is both the new
        // activity's launch intent and the key that receiveResult matches below.
        Intent create = shadowOf(web).getNextStartedActivityForResult().intent;
        Activity note = Robolectric.buildActivity(NoteCreateActivity.class, create).setup().get();
        note.findViewById(R.id.btn_save).performClick();
        // Saving with nothing typed must only show the expected toast and leave the screen open.
        // Settling first lets the toast post before it is read.
        Host.settle(50);
        assertEquals("还没有输入内容哦", ShadowToast.getTextOfLatestToast());
        assertFalse(note.isFinishing());
        ((EditText) note.findViewById(R.id.input)).setText("my note");
        note.findViewById(R.id.btn_save).performClick();
        assertEquals(2268, shadowOf(note).getResultCode());
        // Robolectric does not pass results between activities, so the note's result code and
        // intent are delivered to the web activity here. The web activity answers by evaluating
        // noteSelectedText with the typed text.
        shadowOf(web).receiveResult(create, 2268, shadowOf(note).getResultIntent());
        assertEquals("javascript:noteSelectedText('my note')", shadowOf(webView).getLastEvaluatedJavascript());

        // the page's script answers through the JS bridge: two highlights and the note
        jsInvoke(webView, "saveHighlightOrNote", "{\"param\":\"1$5$xxhighlightxx\",\"text\":\"first passage\",\"note\":\"\"}");
        jsInvoke(webView, "saveHighlightOrNote", "{\"param\":\"30$40$xxhighlightxx\",\"text\":\"second passage\",\"note\":\"\"}");
        jsInvoke(webView, "saveHighlightOrNote", "{\"param\":\"10$20$xxnotexx\",\"text\":\"noted passage\",\"note\":\"my note\"}");
        assertTrue(Host.await(() -> count("select count(*) from n_i_n where n1=1") == 3, 8000));

        // My notes lists them under the article
        Activity list = Robolectric.buildActivity(NoteListActivity.class).setup().get();
        RecyclerView notes = list.findViewById(R.id.note_list);
        // The three entries belong to one article, so the list holds a single row whose count text
        // gives two highlights and one note.
        assertTrue(Host.await(() -> notes.getAdapter().getItemCount() == 1, 8000));
        NoteViewHolder row = (NoteViewHolder) notes.findViewHolderForAdapterPosition(0);
        assertEquals("Noted article", row.titleView.getText().toString());
        assertEquals("2条划线 / 1条笔记", row.countView.getText().toString());
        row.layout.performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        // Clicking the row may start more than one activity, so intents are taken off the queue
        // until the one for NoteDetailActivity comes up.
        while (!detailIntent.getComponent().getClassName().equals(NoteDetailActivity.class.getName())) {
            detailIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        }
        Activity detail = Robolectric.buildActivity(NoteDetailActivity.class, detailIntent).setup().get();
        RecyclerView rows = detail.findViewById(R.id.note_list);
        // There are four rows for three saved entries. Position 1 must be the note
        // (NormalNoteViewHolder) and position 2 a highlight (LightNoteViewHolder), as the casts
        // below require.
        assertTrue(Host.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4, 8000));

        // edit the note
        ((NormalNoteViewHolder) rows.findViewHolderForAdapterPosition(1)).editButton.performClick();
        Intent edit = shadowOf(detail).getNextStartedActivityForResult().intent;
        Activity editor = Robolectric.buildActivity(NoteEditActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.input)).setText("edited note");
        editor.findViewById(R.id.btn_save).performClick();
        // The edit is checked in storage, not on screen: exactly one row must now hold the edited
        // text.
        assertTrue(Host.await(() -> count("select count(*) from n_i_n where n5='edited note'") == 1, 8000));

        // delete a highlight
        ((LightNoteViewHolder) rows.findViewHolderForAdapterPosition(2)).deleteButton.performClick();
        // Deleting one highlight leaves two rows with n1=1 and takes the detail list from four
        // rows to three.
        assertTrue(Host.await(() -> count("select count(*) from n_i_n where n1=1") == 2, 8000));
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    /** what the page's script sends through confirm() to the app's JS bridge */
    static void jsInvoke(WebView webView, String func, String params) throws Exception {
        // The call is a JSON object with a session, a callback id, the function name and the
        // parameter string. Prefixed with "#js_invoke#", it becomes the confirm message.
        // PicturesTest reuses this for its own bridge calls.
        JSONObject call = new JSONObject();
        call.put("sessionId", "s");
        call.put("callbackId", 1);
        call.put("funcName", func);
        call.put("paramStr", params);
        shadowOf(webView).getWebChromeClient().onJsConfirm(webView, "file:///a", "#js_invoke#" + call, null);
    }

    private static int count(String sql) {
        // count(*) yields exactly one row, so reading column 0 of the first row gives the number.
        // The cursor is closed before returning, so repeated polling in Host.await leaves none
        // open.
        Cursor cursor = StorageManager.getInstance().queryCursor(sql);
        cursor.moveToFirst();
        int n = cursor.getInt(0);
        cursor.close();
        return n;
    }
}
