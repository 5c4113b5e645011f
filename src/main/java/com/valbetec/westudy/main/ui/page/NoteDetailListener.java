/*
 * Callbacks the note detail title bar fires for its left, right and action buttons.
 */
package com.valbetec.westudy.main.ui.page;

interface NoteDetailListener {
    void onLeftClick();

    void onRightClick();

    void onActionClick();
}
