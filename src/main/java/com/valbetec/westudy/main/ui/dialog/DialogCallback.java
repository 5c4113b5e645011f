package com.valbetec.westudy.main.ui.dialog;

/**
 * Answers of a dialog shown by DialogHelper. Returning true from onConfirm or onCancel closes
 * the dialog; false keeps it open. onDismiss is told when the dialog is closed by the back key
 * or a touch outside.
 */
public interface DialogCallback {
    boolean onConfirm();

    boolean onCancel();

    boolean onDismiss();
}
