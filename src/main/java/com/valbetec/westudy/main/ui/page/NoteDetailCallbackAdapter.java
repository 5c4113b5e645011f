package com.valbetec.westudy.main.ui.page;

/**
 * Forwards title-bar selection actions to the adapter.
 */
class NoteDetailCallbackAdapter implements NoteDetailListener {
    final NoteDetailPage page;

    NoteDetailCallbackAdapter(NoteDetailPage page) {
        this.page = page;
    }

    @Override
    public void onExitSelectMode() {
        page.adapter.setSelectMode(false);
    }

    @Override
    public void onShareSelected() {
        // Sharing runs before leaving select mode, because shareSelected reads the mState flags.
        page.adapter.shareSelected();
        page.adapter.setSelectMode(false);
    }

    @Override
    public void onEnterSelectMode() {
        page.adapter.setSelectMode(true);
    }
}
