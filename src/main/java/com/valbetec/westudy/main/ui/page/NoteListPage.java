/*
 * Page that lists note entries. onCreate sets up a RecyclerView with NoteListAdapter2 and starts
 * NoteLoadTask, whose run calls queryNoteEntries and posts the list as message 0 through the page
 * handler. handleMessage then hides the progress bar and either hands a non-empty list to the
 * adapter or shows the empty tip. fillEntries folds consecutive query rows with the same id into
 * one NoteEntry, counting highlights and notes. Edit results return through onActivityResult to
 * update one adapter row, and onDestroy releases the adapter.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solviren.common.uilib.template.TitleTemplate;
import com.solviren.common.utils.IoCloser;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libwestudy.baseui.TitleBarView;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.R;

import java.util.ArrayList;
import java.util.List;

public class NoteListPage extends BasePage {
    /**
     * Created in onCreate; onDestroy and onActivityResult check it for null, but handleMessage
     * does not.
     */
    private NoteListAdapter2 adapter;
    private TextView emptyTip;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;

    public NoteListPage(Context context) {
        super(context);
    }

    @Override
    protected TitleTemplate createTitleBar() {
        // The title text is looked up by numeric resource id and the bar is also stored in the
        // inherited titleBar field.
        return titleBar = new TitleBarView(getContext(), getStringById(2131165412L));
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.activity_note_list, null);
    }

    @Override
    protected void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            // Carries the loaded list, or null when the query failed; handleMessage treats null
            // and empty the same way.
            case 0:
                progressBar.setVisibility(View.GONE);
                try {
                    boolean emptyFlag;
                    if (message.obj != null) {
                        List notes = (List) message.obj;
                        if (notes.isEmpty()) {
                            emptyFlag = true;
                        } else {
                            // Only non-empty lists reach the adapter, so an empty reload keeps any
                            // rows already shown.
                            adapter.setNotes(notes);
                            emptyFlag = false;
                        }
                    } else {
                        emptyFlag = true;
                    }
                    // The tip is only ever made visible here, never hidden.
                    if (emptyFlag && emptyTip.getVisibility() != View.VISIBLE) {
                        emptyTip.setVisibility(View.VISIBLE);
                        break;
                    }
                } catch (Throwable e) {
                    break;
                }
                break;
            // Shows the empty tip without touching the progress bar.
            case 1:
                if (emptyTip.getVisibility() != View.VISIBLE) {
                    emptyTip.setVisibility(View.VISIBLE);
                    break;
                }
                break;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        progressBar = (ProgressBar) getContentView().findViewById(R.id.progressbar);
        emptyTip = (TextView) getContentView().findViewById(R.id.empty_tip);
        recyclerView = (RecyclerView) getContentView().findViewById(R.id.note_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NoteListAdapter2(this, getContext());
        recyclerView.setAdapter(adapter);
        // Loading runs before the two statistics reports below.
        loadNotes();
        StatEventReporter.trackEvent(200114);
        StatEventReporter.reportAction(393113);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // Skipped when onCreate never ran and the adapter was not created.
            adapter.release();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 with result 2288 and non-null data is applied; missing extras default
        // to -1, and exceptions are swallowed.
        if (requestCode == 1001 && resultCode == 2288 && data != null) {
            try {
                int channelId = data.getIntExtra("k_c_h", -1);
                int noteCount = data.getIntExtra("k_c_n", -1);
                int index = data.getIntExtra("k_i", -1);
                if (adapter != null) {
                    adapter.updateNote(index, channelId, noteCount);
                }
            } catch (Throwable e) {
            }
        }
    }

    private void loadNotes() {
        // Each call starts a new task, and the task reports back only through the handler.
        new NoteLoadTask(this).start();
    }

    /**
     * Returns null on query failure and an empty list when no rows match. Only d_i_n rows whose
     * s11 is 0 or the stored account id are joined.
     */
    final List<NoteEntry> queryNoteEntries() {
        // The list is created only after queryCursor succeeds, so a failed query leaves entries
        // null.
        List<NoteEntry> entries;
        try {
            // Column 0 is the entry id, 1 its title and 2 the n_i_n kind; ordering by t.s0 keeps
            // each entry's rows adjacent, which fillEntries relies on.
            String sql = "select t.s0,t.s3,n_i_n.n2 from (select d_i_n.* from d_i_n where d_i_n.s11=0 or d_i_n.s11="
                    + LoginPrefs.getInstance().getAccountId() + ") as t,n_i_n where n_i_n.n1=t.s0 order by t.s0";
            Cursor cursor = StorageManager.getInstance().queryCursor(sql);
            entries = new ArrayList<>();
            fillEntries(cursor, entries);
            IoCloser.closeQuietly(cursor);
        } catch (Exception e) {
            // handleMessage shows the empty tip for this null, as it does for an empty list.
            entries = null;
        }
        return entries;
    }

    /**
     * Walks the cursor once, starting a new NoteEntry only when the id differs from the previous
     * row's id.
     */
    private void fillEntries(Cursor cursor, List<NoteEntry> entries) {
        // A null or empty cursor adds nothing, so the list stays empty.
        if (cursor != null && cursor.moveToFirst()) {
            NoteEntry currentEntry = null;
            while (true) {
                // a row that fails to read is skipped
                try {
                    // Example: rows (5,A,0), (5,A,1), (5,A,1), (7,B,0) give entry 5 with highCount
                    // 1 and noteCount 2, then entry 7 with highCount 1.
                    if (currentEntry == null || cursor.getInt(0) != currentEntry.id) {
                        currentEntry = new NoteEntry();
                        currentEntry.id = cursor.getInt(0);
                        currentEntry.title = cursor.getString(1);
                        // A kind of 0 counts as a highlight; any other value counts as a note.
                        if (cursor.getInt(2) == 0) {
                            currentEntry.highCount++;
                        } else {
                            currentEntry.noteCount++;
                        }
                        entries.add(currentEntry);
                    } else if (cursor.getInt(2) == 0) {
                        currentEntry.highCount++;
                    } else {
                        currentEntry.noteCount++;
                    }
                } catch (Throwable e) {
                }
                // A failure while advancing ends the scan, keeping the entries read so far.
                try {
                    if (!cursor.moveToNext()) {
                        return;
                    }
                } catch (Throwable e) {
                    return;
                }
            }
        }
    }
}
