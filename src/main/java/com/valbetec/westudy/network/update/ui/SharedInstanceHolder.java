package com.valbetec.westudy.network.update.ui;

/**
 * Holder idiom for UpdateDialogManager: built when getInstance first touches this class.
 */
class SharedInstanceHolder {
    static final UpdateDialogManager instance = new UpdateDialogManager();
}
