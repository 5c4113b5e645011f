package com.solviren.common.utils.ui;

import android.view.View;

/**
 * 加载队列中的一项：command 1 表示取消，否则把 data 解码成 result 显示到 view
 */
class LoadTask {
    final AsyncLoader loader;
    int command = 0;
    Object data;
    Object result;
    Integer cacheKey;
    View view;

    LoadTask(AsyncLoader loader) {
        this.loader = loader;
    }
}
