/*
 * Sets a CommonDialog's title, message, cancel behaviour and callback, then shows it. Every
 * overload ends in the first show method, which reuses a dialog passed in or builds a new one. The
 * convenience overloads differ only in the title, message and confirm text they pass. Those with
 * no title pass null, which hides the title line.
 */
package com.valbetec.westudy.main.ui.dialog;

import android.content.Context;

import com.valbetec.westudy.R;

/**
 * Sets up and shows the two-button dialogs. A null dialog is replaced by a new CommonDialog.
 */
public class DialogHelper {

    /**
     * maxLines limits the message lines, 0 shows them all.
     */
    public static CommonDialog show(Context context, CommonDialog dialog, String title, String message,
                                    int maxLines, boolean cancelable, DialogCallback callback) {
        // Passing back the dialog returned by an earlier call reuses it instead of stacking a new
        // one.
        if (dialog == null) {
            dialog = new CommonDialog(context);
        }
        dialog.setTitle(title);
        dialog.setMessage(message, maxLines);
        // One flag drives both the back key and touches outside. With false, only the two buttons
        // can close the dialog, and only when the callback returns true.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        // The callback is set before show so the first tap already reaches it. With a null
        // callback, both buttons simply close the dialog.
        dialog.setCallback(callback);
        dialog.show();
        return dialog;
    }

    public static CommonDialog showDialog(Context context, MenuDialog dialog, String title, String message,
                                          int maxLines, boolean cancelable, DialogCallback callback) {
        return show(context, dialog, title, message, maxLines, cancelable, callback);
    }

    /**
     * A message with no title; confirmText is the confirm button's text.
     */
    public static CommonDialog show(Context context, String message, String confirmText, boolean cancelable,
                                    DialogCallback callback) {
        // This overload always builds a fresh dialog. A null or empty confirmText keeps the
        // layout's default button text.
        CommonDialog dialog = new CommonDialog(context);
        dialog.setConfirmText(confirmText);
        return show(context, dialog, null, message, 0, cancelable, callback);
    }

    public static CommonDialog showMessageDialog(Context context, String message, String confirmText,
                                                 boolean cancelable, DialogCallback callback) {
        return show(context, message, confirmText, cancelable, callback);
    }

    public static CommonDialog showConfirmDialog(Context context, String message, String confirmText,
                                                 boolean cancelable, DialogCallback callback) {
        return show(context, message, confirmText, cancelable, callback);
    }

    /**
     * Asks to confirm leaving the account.
     */
    public static CommonDialog showConfirmDialog(Context context, boolean cancelable, DialogCallback callback) {
        // The confirm text is null, so the button keeps its default text.
        return show(context, context.getString(R.string.dialog_confirm_message), null, cancelable, callback);
    }

    /**
     * The new version's notes under the update title.
     */
    public static CommonDialog showUpdateDialog(Context context, String message, String confirmText,
                                                boolean cancelable, DialogCallback callback) {
        CommonDialog dialog = new CommonDialog(context);
        dialog.setConfirmText(confirmText);
        // maxLines 0 lets long release notes show in full.
        return show(context, dialog, context.getString(R.string.km_update_bar_title), message, 0, cancelable,
                callback);
    }
}
