/*
 * Shows a short text in a dialog that a touch outside closes; setMessage is the same as setText.
 */
package com.valbetec.westudy.main.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valbetec.westudy.R;

/**
 * A check mark with a short text telling that something was saved; the caller dismisses it.
 */
public class SaveSuccessDialog extends Dialog {
    private final TextView textView;

    public SaveSuccessDialog(Context context) {
        super(context, R.style.Theme_CommonDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_save_success, null);
        setContentView(view);
        textView = (TextView) view.findViewById(R.id.success_text);
        // Only touches outside are switched on here; the back key keeps the Dialog default.
        setCanceledOnTouchOutside(true);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setMessage(String text) {
        setText(text);
    }
}
