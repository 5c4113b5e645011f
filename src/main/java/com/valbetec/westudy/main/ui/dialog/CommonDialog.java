package com.valbetec.westudy.main.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.valbetec.westudy.R;

/**
 * A message with a title and two buttons, answering through a DialogCallback (see
 * DialogHelper). Built on a context that is not an activity, it shows as an overlay window.
 */
public class CommonDialog extends Dialog {
    private final TextView titleView;
    private final TextView messageView;
    private final TextView cancelButton;
    private final TextView confirmButton;
    private DialogCallback callback;

    public CommonDialog(Context context) {
        super(context, R.style.Theme_CommonDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        setContentView(view);
        titleView = (TextView) view.findViewById(R.id.dialog_title);
        messageView = (TextView) view.findViewById(R.id.dialog_message);
        cancelButton = (TextView) view.findViewById(R.id.dialog_cancel);
        confirmButton = (TextView) view.findViewById(R.id.dialog_confirm);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback == null || callback.onCancel()) {
                    dismiss();
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback == null || callback.onConfirm()) {
                    dismiss();
                }
            }
        });
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (callback != null) {
                    callback.onDismiss();
                }
            }
        });
        if (!(context instanceof Activity) && getWindow() != null) {
            getWindow().setType(Build.VERSION.SDK_INT >= 26
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_PHONE);
        }
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    /**
     * No title line when empty.
     */
    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    /**
     * The message is HTML (the update notes break lines with <br>); maxLines 0 shows the whole message.
     */
    public void setMessage(CharSequence message, int maxLines) {
        messageView.setText(TextUtils.isEmpty(message) ? message : Html.fromHtml(message.toString()));
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        messageView.setMaxLines(maxLines > 0 ? maxLines : Integer.MAX_VALUE);
    }

    public void setMessage(CharSequence message) {
        setMessage(message, 0);
    }

    /**
     * The confirm button keeps its default text when text is empty.
     */
    public void setConfirmText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            confirmButton.setText(text);
        }
    }

    public void setCancelText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            cancelButton.setText(text);
        }
    }

    /**
     * Shows or hides the cancel button, leaving a single confirm button.
     */
    public void setButtonVisibility(int visibility) {
        cancelButton.setVisibility(visibility);
    }
}
