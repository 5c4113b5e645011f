package com.valbetec.westudy.main.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valbetec.westudy.R;

/**
 * A spinner with a line of text, shown while work runs; the back key does not close it.
 */
public class LoadingDialog extends Dialog {
    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context, R.style.Theme_CommonDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        setContentView(view);
        messageView = (TextView) view.findViewById(R.id.loading_message);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }
}
