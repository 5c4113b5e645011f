/*
 * Page where the user picks articles to add to a folder. loadArguments uses intent extras to
 * choose between the folder-batch path and the nofolder path, and from them resolves title, id,
 * position and the FolderItemNew record. initViews lists the articles queried by that title in a
 * BatchAdapter, shows a tip when there are none, and wires the done button to
 * BatchDoneClickListener, which reads the adapter's selectedItems and these fields. initViews
 * depends on toolbar being set by createTitleBar and on title being set by loadArguments.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solviren.common.uilib.template.BaseTemplate;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libdata.studyengine.favorite.FavoriteManager;
import com.valbetec.libdata.studyengine.callback.StudyItemManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;
import com.valbetec.westudy.R;

import java.util.List;

public class BatchActivity2 extends com.valbetec.libwestudy.baseui.BasePage {
    /**
     * Decides which extras loadArguments reads and which result BatchDoneClickListener returns.
     */
    boolean fromFolder = false;
    com.valbetec.westudy.main.ui.template.BatchTemplate toolbar;
    BatchAdapter adapter;
    FolderItemNew folder;
    /**
     * Read only on the nofolder path, where it is -1 when the extra is missing; on the folder path
     * it stays 0.
     */
    int position;
    long id;
    private String title;
    private TextView tipView;

    public BatchActivity2(Context context) {
        super(context);
    }

    @Override
    protected void loadArguments(Bundle bundle) {
        super.loadArguments(bundle);
        Intent intent = getIntent();
        this.fromFolder = intent.getBooleanExtra("extra_from_folder_batch", false);
        if (this.fromFolder) {
            this.title = intent.getStringExtra("extra_folder_batch_name");
            this.id = intent.getLongExtra("extra_folder_batch_id", -1);
        } else {
            this.title = intent.getStringExtra("extra_nofolder_article_name");
            // This path stores the id as an int extra, which is widened to long here.
            this.id = (long) intent.getIntExtra("extra_nofolder_article_id", -1);
            this.position = intent.getIntExtra("extra_nofolder_article_position", -1);
        }
        // The folder is looked up by title on both paths and may be null. When no id extra was
        // present (-1) and a folder was found, the folder's id is used instead.
        this.folder = FavoriteManager.getInstance().findFolderByName(this.title);
        if ((this.id == -1) && (this.folder != null)) {
            this.id = this.folder.mId;
        }
    }

    @Override
    public BaseTemplate createTitleBar() {
        // The done text sits in the right slot; its colour is set in initViews from the selection
        // size.
        toolbar = new com.valbetec.westudy.main.ui.template.BatchTemplate(getContext(), getString(R.string.choose_article));
        toolbar.showRightButton();
        toolbar.showRightTextView();
        toolbar.setRightText(getString(R.string.done));
        return toolbar;
    }

    @Override
    protected View createContentView() {
        return getLayoutInflater().inflate(R.layout.activity_batch, null);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleView(toolbar.getTitleBar());
        RecyclerView recyclerView = (RecyclerView) getContentView().findViewById(R.id.batch_articles);
        tipView = (TextView) getContentView().findViewById(R.id.no_batch_tip);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BatchAdapter(this, getContext());
        recyclerView.setAdapter(adapter);
        // Articles are queried by folder title, not by id; a null or empty result shows the
        // no-article tip, and the list is still passed to the adapter.
        List<DataItemNew> sorts = StudyItemManager.getInstance().queryItemsByFolder(this.title);
        if ((sorts != null) && (!sorts.isEmpty()) && (sorts.size() != 0)) {
            tipView.setVisibility(View.GONE);
        } else {
            tipView.setVisibility(View.VISIBLE);
        }
        adapter.setItems(sorts);
        // The colour reflects selectedItems right after setItems: gray when it is empty, green
        // otherwise.
        if (adapter.selectedItems.size() <= 0) {
            toolbar.setRightTextColor(ResourcesWrapper.getInstance().getColor(R.color.main_log_default_gray_color));
        } else {
            toolbar.setRightTextColor(ResourcesWrapper.getInstance().getColor(R.color.global_green));
        }
        toolbar.getRightButton().setOnClickListener(new BatchDoneClickListener(this));
    }

    // Picks the cover picture depending on the article source
    String getThumbnailUrl(DataItemNew item, int length) {
        String thumbnail = "";
        if (TextUtils.equals(item.mSource, "微信")) {
            if (length > 3) {
                thumbnail = item.mPicUrls[length / 2];
            } else {
                if (length > 0) {
                    thumbnail = item.mPicUrls[0];
                }
            }
        } else if (TextUtils.equals(item.mSource, "网易新闻")) {
            if (length > 1) {
                thumbnail = item.mPicUrls[1];
            } else if (length > 0) {
                thumbnail = item.mPicUrls[0];
            }
        } else {
            if (length > 0) {
                thumbnail = item.mPicUrls[0];
            }
        }
        return thumbnail;
    }
}
