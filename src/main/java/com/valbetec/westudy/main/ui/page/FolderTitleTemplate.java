package com.valbetec.westudy.main.ui.page;

import android.content.Context;

import com.valbetec.libwestudy.baseui.TitleBarView;

/**
 * Title bar of the folder list; the page reads its bar through getTitleBar().
 */
class FolderTitleTemplate extends TitleBarView {
    final FolderListPage page;

    FolderTitleTemplate(FolderListPage page, Context context, String title) {
        super(context, title);
        this.page = page;
    }
}
