/*
 * Wraps a CommonDialog that has a fixed message and confirm text and no title. The confirm button
 * runs the listener from setListener and then closes. Cancel and closings by back key or outside
 * touch do nothing more. After release the wrapper is inert: show does nothing and the listener is
 * dropped.
 */
package com.valbetec.westudy.main.ui.dialog;

import android.content.Context;
import android.view.View;

import com.valbetec.westudy.R;

/**
 * Tells that the WeChat number was copied and offers to open WeChat; the listener handles the
 * open button.
 */
public class HintDialog {
    private CommonDialog dialog;
    private View.OnClickListener listener;

    public HintDialog(Context context) {
        dialog = new CommonDialog(context);
        dialog.setTitle(null);
        dialog.setMessage(context.getString(R.string.hint_wx_number_copied));
        dialog.setConfirmText(context.getString(R.string.hint_open_wechat));
        dialog.setCallback(new DialogCallback() {
            @Override
            public boolean onConfirm() {
                // The listener is read at tap time, so it may be set after construction. It
                // receives a null view.
                if (listener != null) {
                    listener.onClick(null);
                }
                return true;
            }

            @Override
            public boolean onCancel() {
                return true;
            }

            @Override
            public boolean onDismiss() {
                return true;
            }
        });
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Dismisses before dropping the reference so a showing dialog is not left open.
     */
    public void release() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        listener = null;
    }
}
