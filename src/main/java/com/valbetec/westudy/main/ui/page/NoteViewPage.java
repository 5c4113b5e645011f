/*
 * Shows a single note's text and time. initViews takes the NoteItem passed as the k_item extra and
 * sends a storage request; its NoteQueryCallback posts the first result back as message 0.
 * handleMessage stores that item in noteItem and fills the text views. Tapping the outer layout
 * closes the screen, delete closes it with result 2269, and edit opens the editor with noteItem,
 * doing nothing until message 0 has arrived.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbetec.libwestudy.baseui.BasePage;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libdata.studyengine.storage.entity.NoteItem;
import com.valbetec.westudy.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NoteViewPage extends BasePage {
    private TextView contentText;
    private TextView timeView;
    /**
     * Null until message 0 arrives; EditClickListener reads it.
     */
    NoteItem noteItem;
    /**
     * Month-day and 24-hour time with no year, in the device's default time zone.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.US);

    public NoteViewPage(Context context) {
        super(context);
    }

    @Override
    protected void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                if (msg.obj == null || !(msg.obj instanceof NoteItem)) return;
                noteItem = (NoteItem) msg.obj;
                contentText.setText(noteItem.mContent);
                // A time of zero or less leaves the time view's text from the layout in place.
                if (noteItem.mTime > 0) timeView.setText(formatTime(noteItem.mTime));
        }
    }

    @Override
    protected View createContentView() {
        return getLayoutInflater().inflate(R.layout.activity_note_view, null);
    }

    @Override
    protected void initViews() {
        super.initViews();

        contentText = (TextView) getRootView().findViewById(R.id.text);
        timeView = (TextView) getRootView().findViewById(R.id.tv_time);

        ImageView deleteBtn = (ImageView) getRootView().findViewById(R.id.btn_delete);
        ImageView editBtn = (ImageView) getRootView().findViewById(R.id.btn_edit);

        ((ViewGroup) getRootView().findViewById(R.id.layout)).setOnClickListener(new FinishClickListener(this));

        Intent data = getActivity().getIntent();
        if (data != null) {
            Serializable o = data.getSerializableExtra("k_item");
            if (o != null && o instanceof NoteItem) {
                NoteItem item = (NoteItem) o;
                // Load the stored note for this article and position
                String where = "n1=" + item.mArticleId + " and n3=" + DatabaseUtils.sqlEscapeString(String.valueOf(item.mPosition));
                QueryParams params = new QueryParams("n_i_n", null, where, null,
                        null, null, null, null);
                StorageManager.getInstance().removeData(params, new NoteQueryCallback(this));
            }

            // The delete and edit buttons are wired only when the activity has an intent.
            deleteBtn.setOnClickListener(new DeleteClickListener(this));
            editBtn.setOnClickListener(new EditClickListener(this));
        }
    }

    private String formatTime(long data) {
        Date d = new Date(data);
        return ResourcesWrapper.getInstance().getString(R.string.time_prefix) + timeFormat.format(d);
    }
}
