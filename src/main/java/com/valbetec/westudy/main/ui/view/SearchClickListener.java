/*
 * Opens SearchingActivity for a result with request code 0. The layer's context is cast to
 * Activity, so it must be one.
 */
package com.valbetec.westudy.main.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valbetec.westudy.main.ui.SearchingActivity;

/**
 * 进入文档搜索页面
 */
class SearchClickListener implements View.OnClickListener {
    final ArticleListLayer layer;

    SearchClickListener(ArticleListLayer layer) {
        this.layer = layer;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(layer.getContext(), SearchingActivity.class);
        ((Activity) layer.getContext()).startActivityForResult(intent, 0);
    }
}
