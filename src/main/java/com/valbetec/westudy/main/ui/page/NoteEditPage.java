/*
 * Page for editing a note's text. onCreate reads the note and its list position from the launching
 * intent's k_item and k_p extras, fills and focuses the input, and wires the cancel and save
 * buttons. The editText, note and position fields are package fields read directly by
 * NoteEditSaveListener when saving.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libdata.studyengine.storage.entity.NoteItem;
import com.valbetec.westudy.R;

import java.io.Serializable;

public class NoteEditPage extends BasePage {
    EditText editText;
    /**
     * Stays null when the intent carries no NoteItem; saving then does nothing past the
     * empty-input check.
     */
    NoteItem note;
    /**
     * Stays 0 with no intent, and is -1 when the intent lacks k_p; the save listener sets no
     * result for -1.
     */
    int position;

    public NoteEditPage(Context context) {
        super(context);
    }

    @Override
    protected View createContentView() {
        return getLayoutInflater().inflate(R.layout.activity_note_edit, null);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView cancel = (TextView) getContentView().findViewById(R.id.btn_cancel);
        TextView save = (TextView) getContentView().findViewById(R.id.btn_save);
        editText = (EditText) getContentView().findViewById(R.id.input);
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            Serializable item = intent.getSerializableExtra("k_item");
            position = intent.getIntExtra("k_p", -1);
            // Extras of other types are ignored, leaving note null.
            if (item != null && item instanceof NoteItem) {
                note = ((NoteItem) item);
                try {
                    if (!TextUtils.isEmpty(note.mContent)) {
                        editText.setText(note.mContent);
                        // Moves the cursor to the end of the existing text.
                        editText.setSelection(editText.getText().length());
                    }
                    editText.requestFocus();
                    // The soft input mode is set only when a note was passed in.
                    getActivity().getWindow().setSoftInputMode(5);
                } catch (Throwable throwable) {
                }
            }
        }
        cancel.setOnClickListener(new NoteEditCancelListener(this));
        save.setOnClickListener(new NoteEditSaveListener(this));
    }
}
