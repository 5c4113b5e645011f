/*
 * Page for typing a new note. onCreate inflates the layout, finds the cancel button, the save
 * button and the input field, and wires click listeners to them. Cancel and a tap on the layout
 * container both finish the Activity without a result. Save is handled by SaveClickListener, which
 * reads contentInput, so onCreate must run before any save click.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solviren.common.uilib.template.PageTemplate;
import com.valbetec.westudy.R;

/**
 *  编辑笔记
 */
public class NoteCreatePage extends PageTemplate {
    /**
     * Package-private so SaveClickListener can read the typed text; it stays null until onCreate
     * runs.
     */
    EditText contentInput;

    public NoteCreatePage(Context context) {
        super(context);
    }

    @Override
    protected View createContentView() {
        return getLayoutInflater().inflate(R.layout.activity_note_create, null);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView cancelText = (TextView) getContentView().findViewById(R.id.btn_cancel);
        TextView saveText = (TextView) getContentView().findViewById(R.id.btn_save);
        contentInput = (EditText) getContentView().findViewById(R.id.input);
        ((ViewGroup) getContentView().findViewById(R.id.layout)).setOnClickListener(new CancelClickListener(this));
        cancelText.setOnClickListener(new BackClickListener(this));
        saveText.setOnClickListener(new SaveClickListener(this));
    }
}
