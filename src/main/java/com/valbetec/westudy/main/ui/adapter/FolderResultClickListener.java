/*
 * Click handler for a folder search result that sends the folder's name and id back to the calling
 * screen. It puts them in an Intent aimed at MainActivity, sets that Intent as the result with
 * code 100 and finishes the current Activity. No activity is started here.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valbetec.westudy.main.search.SearchResult;
import com.valbetec.westudy.main.ui.MainActivity;

class FolderResultClickListener implements View.OnClickListener {
    final SearchingAdapter adapter;
    final String folderName;
    final SearchResult item;

    FolderResultClickListener(SearchingAdapter searchingAdapter, String folderName, SearchResult result) {
        adapter = searchingAdapter;
        this.folderName = folderName;
        item = result;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, MainActivity.class);
        intent.putExtra("extra_folder_name_title_bar", folderName);
        // This step expects item.folderItem to be set, as it is for a folder result. Unlike the
        // browse and web-view listeners, nothing here catches a throw.
        intent.putExtra("extra_folder_article_list", item.folderItem.mId);
        ((Activity) adapter.context).setResult(100, intent);
        ((Activity) adapter.context).finish();
    }
}
