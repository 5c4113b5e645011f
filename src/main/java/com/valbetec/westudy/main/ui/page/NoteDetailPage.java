/*
 * Shows the notes of one folder. onCreate reads the folder id, title and counts from the start
 * intent, builds a NoteListAdapter over a RecyclerView and calls loadNotes. NoteLoadCallback fills
 * query, dataItem and folderName and then posts UPDATE_NOTES with the list. handleMessage then
 * swaps the progress bar for the list and hands the data to the adapter. Title bar buttons reach
 * the adapter through NoteDetailCallbackAdapter, edited notes come back through onActivityResult,
 * and onResume reloads when the adapter reports needsRefresh.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.solviren.common.uilib.template.TitleBar;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.entity.NoteItem;
import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.R;

import java.util.List;

public class NoteDetailPage extends BasePage {

    /**
     * Package-private so NoteLoadCallback can post it. UPDATE_FAIL is posted here only from
     * onResume.
     */
    static final int UPDATE_NOTES = 0;
    private static final int UPDATE_FAIL = 1;

    private RecyclerView noteList;
    private ProgressBar progressBar;
    /**
     * Built once by NoteLoadCallback on the first load and reused on every later reload.
     */
    QueryParams query;
    NoteListAdapter adapter;
    /**
     * Stays -1 when the start intent has no k_i; in that case onCreate sets up nothing.
     */
    int folderId;
    DataItemNew dataItem;
    String folderName;

    public NoteDetailPage(Context context) {
        super(context);
    }

    @Override
    protected void handleMessage(Message message) {
        super.handleMessage(message);

        switch (message.what) {
            case UPDATE_NOTES:
                // Reached after NoteLoadCallback has stored dataItem and folderName, so setFolder
                // below sees the values from this load.
                if (progressBar.getVisibility() != View.GONE)
                    progressBar.setVisibility(View.GONE);

                if (noteList.getVisibility() != View.VISIBLE)
                    noteList.setVisibility(View.VISIBLE);

                try {
                    // A null obj keeps the adapter's current items, but setFolder still runs. A
                    // bad cast or an adapter error is swallowed and the list stays visible.
                    if (message.obj != null) {
                        List<NoteItem> list = (List<NoteItem>) message.obj;
                        adapter.setItems(list);
                    }

                    adapter.setFolder(dataItem, folderName);
                } catch (Throwable e) {
                    //do nothing
                }

                break;

            case UPDATE_FAIL:
                // Hides both the list and the spinner, so onResume clears the old rows while the
                // reload runs.
                if (noteList.getVisibility() != View.GONE)
                    noteList.setVisibility(View.GONE);

                if (progressBar.getVisibility() != View.GONE)
                    progressBar.setVisibility(View.GONE);

                break;
        }
    }

    @Override
    protected TitleBar createTitleBar() {
        // Uses an empty title because the list's own header row shows the title.
        return new NoteDetailTitleBar(getContext(), "");
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.activity_note_detail, null);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Intent intent = getIntent();
        if (intent != null) {
            String title = intent.getStringExtra("k_t");

            // Counts default to -1 when absent. The title row only prints a count above zero, so a
            // missing count shows nothing.
            int highCount = intent.getIntExtra("k_c_h", -1);
            int noteCount = intent.getIntExtra("k_c_n", -1);
            folderId = intent.getIntExtra("k_i", -1);

            // Without a folder id no views are wired and adapter stays null. onResume and
            // onDestroy check for that null.
            if (folderId != -1) {
                //初始化视图
                progressBar = (ProgressBar) getContentView().findViewById(R.id.progressbar);
                noteList = (RecyclerView) getContentView().findViewById(R.id.note_list);
                noteList.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new NoteListAdapter(getActivity(), title, folderId, highCount, noteCount);
                noteList.setAdapter(adapter);

                TitleBar currentPage = getTitleBar();

                // The listener is attached only when the title bar is a NoteDetailTitleBar, which
                // createTitleBar always returns here.
                if (currentPage != null && (currentPage instanceof NoteDetailTitleBar)) {
                    ((NoteDetailTitleBar) currentPage).setListener(new NoteDetailCallbackAdapter(this));
                }

                //加载数据
                loadNotes();

                // Reported once for each page created with a valid folder id.
                StatEventReporter.trackEvent(200115);
                StatEventReporter.reportAction(393114);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posts UPDATE_FAIL first so the stale list is hidden. If the reload then finds no notes,
        // NoteLoadCallback posts nothing and both views stay hidden.
        if (adapter != null && adapter.isNeedsRefresh()) {
            getHandler().sendEmptyMessage(UPDATE_FAIL);
            loadNotes();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1001 is the request code NoteEditClickListener uses. k_p is the adapter row, and
        // updateNote subtracts the title row from it. Any error, including a null adapter, is
        // swallowed.
        if ((requestCode == 1001) && (resultCode == 2288) && data != null) {
            try {
                int position = data.getIntExtra("k_p", -1);
                NoteItem item = (NoteItem) data.getSerializableExtra("k_item");

                if (position != -1 && item != null) {
                    adapter.updateNote(position, item);
                }
            } catch (Throwable ignored) {
                //do nothing
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.detach();
        }
    }

    //从笔记仓库加载笔记
    private void loadNotes() {
        // For folder id 7 this builds "n1=7", used as the condition on "n_i_n". The result arrives
        // in NoteLoadCallback.onResult.
        String condition = "n1=" + folderId;
        //从本地读取笔记
        QueryParams query = new QueryParams("n_i_n", null, condition, null, null, null, null);
        StorageManager.getInstance().removeData(query, new NoteLoadCallback(this));
    }
}
