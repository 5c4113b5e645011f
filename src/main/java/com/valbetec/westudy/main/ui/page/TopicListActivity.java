/*
 * Shows the topics of one folder as a list with a header row, loading them in pages from a remote
 * service. setupList starts the first request with zero times, and TopicScrollListener asks for
 * more when the list is scrolled to its end. Each request runs as a TopicsFetchTask whose callback
 * posts a code to this page's handler, and handleMessage turns codes 0 to 3 into an error toast,
 * an empty notice, a fresh list or an appended page. loadingMore and lastItem are shared with the
 * scroll listener: one blocks overlapping requests and the other gives the time of the oldest
 * shown item as the next page's start.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.solviren.common.uilib.template.TitleTemplate;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;
import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libwestudy.baseui.TitleBarView;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.MainActivity;

import java.util.Collections;
import java.util.List;

public class TopicListActivity extends BasePage {

    private TitleBarView titleBar;
    String topicTitle;
    String userIcon;
    String userName;
    String listTitle;
    String folderId;
    ProgressBar loadingBar;
    /**
     * Oldest item of the latest page after sorting; its mTime and mCreateTime start the next
     * request.
     */
    DataItem lastItem;
    /**
     * Set by TopicScrollListener before a request and cleared at the end of every handleMessage
     * call, so the listener starts no new request while one is pending.
     */
    boolean loadingMore = false;
    TopicListAdapter adapter;
    private boolean returnToMain = false;

    public TopicListActivity(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        topicTitle = intent.getStringExtra("extra_topic_list_detail_title");
        userIcon = intent.getStringExtra("extra_topic_list_user_icon");
        userName = intent.getStringExtra("extra_topic_list_user_name");
        listTitle = intent.getStringExtra("extra_topic_list_title");
        folderId = intent.getStringExtra("extra_topic_list_folder_id");

        returnToMain = intent.getBooleanExtra("should_return_main_page", false);
        if (returnToMain) {
            StatEventReporter.trackEvent(200123);
        }
    }

    @Override
    public TitleTemplate createTitleBar() {
        // The title bar is kept in a field because initViews reads it later, so createTitleBar has
        // to run before initViews.
        titleBar = new TitleBarView(getContext(), "");
        titleBar.setLeftIcon(getDrawable(R.drawable.back_icon), getDrawable(R.drawable.bac_finish));
        return titleBar;
    }

    @Override
    protected View createContentView() {
        return getInflater().inflate(R.layout.activity_topic_list, null);
    }

    @Override
    protected void handleMessage(Message m) {
        super.handleMessage(m);

        // Codes 0 and 1 mean a failed or empty reply, 2 a first page and 3 a further page. Every
        // case except 3 hides the progress bar, and all of them turn off the adapter's loading
        // row.
        switch (m.what) {
            case 0: {
                loadingBar.setVisibility(View.GONE);
                adapter.setHasMore(false);
                Toaster.showText(getString(R.string.error_get_data));
                break;
            }
            case 1: {
                loadingBar.setVisibility(View.GONE);
                adapter.setHasMore(false);
                Toaster.showResId(R.string.topic_no_data);
                break;
            }
            case 2: {
                loadingBar.setVisibility(View.GONE);
                adapter.setHasMore(false);
                List<DataItem> topics = (List<DataItem>) m.obj;
                // Sorting newest first by mTime leaves the oldest item at the end, and that item
                // becomes lastItem.
                Collections.sort(topics, new TopicTimeComparator(this));
                lastItem = topics.get(topics.size() - 1);
                adapter.setItems(topics);
                break;
            }
            case 3: {
                List<DataItem> topics = (List<DataItem>) m.obj;
                Collections.sort(topics, new TopicTimeComparator(this));
                lastItem = topics.get(topics.size() - 1);
                // Appended rather than replaced, so the earlier pages stay in the list.
                adapter.appendItems(topics);
                adapter.setHasMore(false);
                break;
            }
        }
        // Reset for every message code, failures included, so a later scroll can try again.
        loadingMore = false;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleBar(titleBar.getTitleBar());
        loadingBar = (ProgressBar) getRootView().findViewById(R.id.tpic_list_progressbar);
        RecyclerView recyclerView = (RecyclerView) getRootView().findViewById(R.id.topic_list_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter constructor also stores the context on this page, and later code reads it
        // back as context.
        adapter = new TopicListAdapter(this, context);
        loadingBar.setVisibility(View.VISIBLE);
        recyclerView.setAdapter(adapter);
        setupList(recyclerView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Expects the "url" and "cflag" extras that ArticleActivity.onCollected sets; a missing or
        // empty URL leaves the list unchanged.
        if (data != null) {
            try {
                String pos = data.getStringExtra("url");
                boolean flag = data.getBooleanExtra("cflag", false);
                if (pos == null || pos.isEmpty()) {
                    return;
                }
                adapter.markRead(pos, flag);
            }catch (Exception e) {}
        }
    }

    private void setupList(RecyclerView recyclerView) {
        // Zero times request the first page; later pages pass lastItem's times from
        // TopicScrollListener.
        requestTopics(folderId, 0L, 0L, new TopicsLoadCallback(this));
        recyclerView.addOnScrollListener(new TopicScrollListener(this));
    }

    void requestTopics(@NonNull String topicId, long tm, long createTime, @NonNull TopicsCallback callback) {
        new TopicsFetchTask(this, topicId, tm, createTime, callback).start();
    }

    /**
     * Picks a thumbnail from item.mPicUrls, and imgLen must not exceed the array's length. For the
     * first fixed app name, more than three images gives the middle one (5 images gives index 2)
     * and one to three gives index 0. For the second name, two or more gives index 1. Any other
     * source gives index 0, and no images gives an empty string.
     */
    String pickThumbnail(DataItem item, int imgLen) {
        String imgUrl = "";
        if (TextUtils.equals(item.mAppName, "微信")) {
            if (imgLen > 3) {
                imgUrl = item.mPicUrls[imgLen / 2];
            } else if (imgLen > 0) {
                imgUrl = item.mPicUrls[0];
            }
        } else if (TextUtils.equals(item.mAppName, "网易新闻")) {
            if (imgLen > 1) {
                imgUrl = item.mPicUrls[1];
            } else if (imgLen > 0) {
                imgUrl = item.mPicUrls[0];
            }
        } else {
            imgUrl = imgLen > 0 ? item.mPicUrls[0] : "";
        }
        return imgUrl;
    }

    /**
     * true shows the collected icon and disables the view so it can't be tapped again; false
     * restores the tappable collect icon.
     */
    void updateCollectIcon(ImageView imageView, boolean flag) {
        if (!flag) {
            imageView.setImageResource(R.drawable.btn_collect);
            imageView.setEnabled(true);
        }else {
            imageView.setImageResource(R.drawable.btn_collected);
            imageView.setEnabled(false);
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        // Launched only when the intent carried "should_return_main_page".
        if (returnToMain) {
            MainActivity.launch(getActivity());
        }
    }
}
