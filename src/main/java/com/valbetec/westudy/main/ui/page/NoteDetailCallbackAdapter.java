/*
 * Routes NoteDetailTitleBar callbacks to the page's adapter. The action button enters select mode,
 * the left button leaves it, and the right button shares the checked notes and then leaves it.
 */
package com.valbetec.westudy.main.ui.page;

class NoteDetailCallbackAdapter implements NoteDetailListener {
    final NoteDetailPage page;

    NoteDetailCallbackAdapter(NoteDetailPage page) {
        this.page = page;
    }

    @Override
    public void onLeftClick() {
        page.adapter.setSelectMode(false);
    }

    @Override
    public void onRightClick() {
        page.adapter.shareSelected();
        page.adapter.setSelectMode(false);
    }

    @Override
    public void onActionClick() {
        page.adapter.setSelectMode(true);
    }
}
