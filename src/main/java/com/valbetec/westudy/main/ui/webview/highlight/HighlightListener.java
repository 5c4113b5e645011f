package com.valbetec.westudy.main.ui.webview.highlight;

import com.valbetec.libdata.studyengine.storage.entity.NoteItem;

/**
 * 划词监听接口
 */
public interface HighlightListener
{
    /**
     * 划词、高亮保存
     */
    void onSaveHighlight();

    /**
     * 笔记编辑器保存
     * @param item 笔记
     */
    void onSaveNote(NoteItem item);

    /**
     * 点击高亮
     */
    void onHighlightClick();

    /**
     * 点击笔记
     */
    void onNoteClick();
}
