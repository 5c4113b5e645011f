/*
 * Main-screen layer that shows the article list in a RecyclerView with pull-to-refresh, a search
 * bar and a collapsible app bar. Results arrive as Message codes that handleMessage turns into
 * adapter updates: 11 replaces the first page, 12 appends a page, 0 and 6 queue articles marked
 * new, and 5 fills the search bar with a hot word. folderId selects the source: -1 is all content
 * from StudyItemManager, -2 liked items, -3 the OCR cache, and any other value a favorite folder.
 * The first onLayerShown call shows typeset and update prompts, and each later call reloads the
 * list for the current folderId.
 */
package com.valbetec.westudy.main.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solviren.common.thread.TaskExecutor;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libdata.ocr.cache.OcrCache;
import com.valbetec.libdata.ocr.ui.util.OcrSettings;
import com.valbetec.libdata.router.MainRouter;
import com.valbetec.libdata.studyengine.callback.ItemsCallback;
import com.valbetec.libdata.studyengine.callback.StudyItemManager;
import com.valbetec.libdata.studyengine.cloud.ServerDownloadManager;
import com.valbetec.libdata.studyengine.favorite.FavoriteConfig;
import com.valbetec.libdata.studyengine.favorite.FavoriteManager;
import com.valbetec.libdata.studyengine.parser.article.ArticlePushManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.utils.HotWordsInfo;
import com.valbetec.libdata.studyengine.utils.StudyTaskExecutor;
import com.valbetec.libdata.sync.AiSettings;
import com.valbetec.libdata.sync.DocSyncManager;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.libwestudy.settings.CllcSettings;
import com.valbetec.westudy.R;
import com.valbetec.westudy.image.ImageLoader;
import com.valbetec.westudy.main.entrance.clipboard.ClipboardChecker;
import com.valbetec.westudy.main.ui.adapter.MainAdapter;
import com.valbetec.westudy.main.ui.cloud.SourceIconCache;
import com.valbetec.westudy.main.ui.layoutmanager.MyLinearLayoutManager;
import com.valbetec.westudy.network.update.UpdatePrefs;
import com.valbetec.westudy.network.update.ui.UpdateDialogManager;
import com.valbetec.westudy.network.update.ui.UpdateNotifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 主界面文章列表层
 */
public class ArticleListLayer extends BaseLayer {
    /**
     * List last bound to the adapter. It is replaced by messages 11 and 12 and by refreshArticles
     * for folders, so after message 12 it holds only the appended page.
     */
    List<DataItemNew> articles = new ArrayList<>();  // article数据

    private AppBarLayout appBarLayout;          // 搜索栏分层
    private ProgressBar loadingBar;                    // 进度条
    private TextView emptyListText;            // 无内容提示
    TextView typesetText;                  // 排版链接数量

    private RecyclerView articleListView;    // 文章列表
    MainAdapter adapter;             // 资讯列表适配器
    SwipeRefreshLayout refreshLayout;     // 下拉刷新layout
    MyLinearLayoutManager layoutManager;

    private ImageView searchImage;
    private TextView searchText;
    private LinearLayout mainSearchLayout;

    private GuideTag layerCallBack;     // 分层界面回调
    /**
     * -1 means all content, -2 liked items, -3 OCR-cached items, and any other value a favorite
     * folder id. It is set by handleActivityResult and onLayerShown.
     */
    long folderId = -1;                 // 收藏夹Id
    int lastLoadState;


    /**
     * Articles from messages 0 and 6 with mNewArticle == 1 wait here until flushPendingArticles
     * prepends them.
     */
    private List<DataItemNew> pendingArticles = new ArrayList<>();
    /**
     * Makes stat event 393061 be sent at most once per layer instance.
     */
    private boolean typesetReported = false;

    /**
     * False until the first onLayerShown call; it picks the first-show path or the returning path.
     */
    private boolean initialized = false;
    /**
     * Guards against registering or unregistering clipboardReceiver twice.
     */
    private boolean receiverRegistered = false;
    long lastSyncTime;

    /**
     * Set by any activity result, with or without data. It makes the next refreshArticles call on
     * the all-content list reload once, and resetAndReload clears it.
     */
    private boolean resultReceived = false;

    // 分页参数
    int page = 1;
    int pageSize = 50;
    int pageOffset = 0;
    int pageStep = 1;

    // 剪贴板等广播接收
    private final BroadcastReceiver clipboardReceiver = new ArticleReceiver(this);

    private boolean cloudSyncEnabled = CllcSettings.getInstance().isOption08();
    private Handler handler = new ArticleHandler(this);

    public ArticleListLayer(Context context) {
        this(context, null);
    }

    public ArticleListLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        StudyItemManager.getInstance().removeAllItems(new ArticleListPageListener(this));
    }

    /**
     * A failed registration is swallowed and leaves receiverRegistered false, so a later call
     * retries it. Every call, including repeated ones, schedules another message 4.
     */
    public void registerReceivers() {
        if (!receiverRegistered) {
            try {
                String[] actions = {"com.valbetec.westudy.CLIPBOARD_YES", "com.valbetec.westudy.CLIPBOARD_CANCEL",
                        "com.valbetec.westudy.EXCHANGE_DONE_NEW", "com.valbetec.westudy.MAIN_DOC_REFRESH"};
                MainRouter.registerActions(getContext(), clipboardReceiver, actions);
                receiverRegistered = true;
            } catch (Throwable ignored) {
            }
        }
        // Message 4 makes handleMessage call loadNewArticles ten seconds later.
        getHandler().sendEmptyMessageDelayed(4, 10000L);
    }

    public void unregisterReceivers() {
        if (receiverRegistered) {
            try {
                MainRouter.unregisterActions(getContext(), clipboardReceiver);
                receiverRegistered = false;
            } catch (Throwable ignored) {
            }
        }
        // The bitmap cache is dropped even when no receiver was registered.
        ImageLoader.bitmapCache = null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // bindViews must run first, because initListView uses the articleListView, refreshLayout
        // and mainSearchLayout fields it sets.
        bindViews();

        initListView();
    }

    private void bindViews() {
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        loadingBar = (ProgressBar) findViewById(R.id.loading);
        emptyListText = (TextView) findViewById(R.id.empty_list_text_toast);
        typesetText = (TextView) findViewById(R.id.typeset_text);
        searchImage = (ImageView) findViewById(R.id.title_search_img);
        searchText = (TextView) findViewById(R.id.title_search_text);
        mainSearchLayout = (LinearLayout) findViewById(R.id.main_search);

        articleListView = (RecyclerView) findViewById(R.id.all_article_list_view);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);

        // When option 10 is set, the list area shows at once and the spinner is hidden. The flag
        // is then cleared, so this happens on only one inflation.
        if (CllcSettings.getInstance().isOption10()) {
            refreshLayout.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
            CllcSettings.getInstance().setOption10(false);
        }
    }

    private void initListView() {
        Map<String, String> map = SourceIconCache.getSourceIconMap();
        layoutManager = new MyLinearLayoutManager(getContext());
        articleListView.setLayoutManager(layoutManager);
        // A null animator makes setData, appendItems and prependItems redraw without item
        // animations.
        articleListView.setItemAnimator(null);
        adapter = new MainAdapter(getContext(), layoutManager, map, new LayerRefreshListener(this));
        articleListView.setAdapter(adapter);
        articleListView.addOnScrollListener(new ArticleScrollListener(this));

        // The user must pull 400 px before a refresh starts.
        refreshLayout.setDistanceToTriggerSync(400);
        refreshLayout.setOnRefreshListener(new ArticleSwipeRefresher(this));

        mainSearchLayout.setOnClickListener(new SearchClickListener(this));
    }


    /**
     * 分页查询所有内容
     */
    void loadItems(int startIndex, int pageSize, ItemsCallback callback) {
        if (folderId == -1) {
            StudyItemManager.getInstance().queryItems(startIndex, pageSize, callback);
        }
    }

    public void setILayerCallBack(GuideTag layerCallBack) {
        this.layerCallBack = layerCallBack;
    }

    /**
     * Returns a new toolbar title, or null to keep the current one. On a return to the layer, a
     * positive favorite folder id returns early after the reload is posted, so loadFolderData runs
     * only for -1, -2 and -3.
     */
    public String onLayerShown() {

        // Show dialog
        if (UpdatePrefs.isAutoInstall()) {
            // One install attempt shows the update dialog. Two attempts show the update notifier
            // on first show, and only when an update is ready and checkClipboard returned false.
            if (UpdatePrefs.getInstallAttempts() == 1) {
                UpdateDialogManager.getInstance().showUpdateDialog(getContext());
            }
        }

        String toolTitle = null;

        if (initialized) {

            // 页面切换
            if (FavoriteConfig.getInstance().getLastFolderId() == 1) {
                folderId = -1;
                toolTitle = ResourcesWrapper.getInstance().getString(R.string.all_collection);
                FavoriteConfig.getInstance().setLastFolderId(-1);
            }
            if (FavoriteConfig.getInstance().getLastFolderId() == 2) {
                toolTitle = FavoriteConfig.getInstance().getRecentFolder();
                FavoriteConfig.getInstance().setRecentFolder("");
                FavoriteConfig.getInstance().setLastFolderId(-1);
            }
            if (FavoriteConfig.getInstance().isFolderListLoaded()) {
                folderId = -1;
                toolTitle = ResourcesWrapper.getInstance().getString(R.string.all_collection);
                FavoriteConfig.getInstance().setFolderListLoaded(false);
            }

            // 刷新界面
            TaskExecutor.postDelayed(new ArticleReloadTask(this), 800L);
            if (folderId != -1 && folderId != -2 && folderId != -3) {
                return toolTitle;
            }

            loadFolderData();
        } else {

            // 第一次排版url数量提示
            loadTypesetInfo();
            updateTypesetBanner(false);

            if (!ClipboardChecker.getInstance().checkClipboard(getContext())) {
                if (UpdatePrefs.isUpdateReady() && UpdatePrefs.getInstallAttempts() == 2) {
                    UpdateNotifier.getInstance().checkAndShowUpdate(getContext());
                }
            }

            // 显示排版链接数量
            List<String> typesetUrls = CllcSettings.getInstance().getIdList18();
            // For example, 3 stored ids format url_is_typeset with "3", and the result is rendered
            // as HTML.
            if (typesetUrls.size() > 0) {
                typesetText.setVisibility(View.VISIBLE);
                typesetText
                        .setText(Html.fromHtml(String.format(getResources().getString(R.string.url_is_typeset), String.valueOf(typesetUrls.size()))));
            } else {
                typesetText.setVisibility(View.GONE);
            }
        }
        // Set on both paths, so every later call takes the returning branch.
        initialized = true;
        return toolTitle;
    }

    private void loadFolderData() {
        new FavoriteSaveTask(this).startTask();
    }

    public long getFolderId() {
        return folderId;
    }

    /**
     * Request 1 with data sets folderId from extra_folder_batch_id. Request 0 with result 100 sets
     * it from extra_folder_article_list and returns the folder name as the new title. A missing id
     * extra becomes -1, which is all content.
     */
    public String handleActivityResult(int requestCode, int resultCode, Intent data) {
        resultReceived = true;
        String modifyFolderName = null;

        if (requestCode == 1 && data != null) {
            folderId = data.getLongExtra("extra_folder_batch_id", -1);
        }
        if (requestCode == 0 && resultCode == 100 && data != null) {
            String folderName = data.getStringExtra("extra_folder_name_title_bar");
            // This local shadows the field, so the field is written through this.folderId below.
            long folderId = data.getLongExtra("extra_folder_article_list", -1);
            if (!TextUtils.isEmpty(folderName)) {
                String folderName_default = ResourcesWrapper.getInstance().getString(R.string.all_collection);
                if (!TextUtils.equals(folderName, folderName_default)) {
                    // Stat event 393091 is reported only when the chosen folder is not the default
                    // all-collection folder.
                    StatEventReporter.report(393091, new String[]{folderName});
                }
                modifyFolderName = folderName;
            }
            this.folderId = folderId;
        }
        return modifyFolderName;
    }

    public void loadCloudData() {
        StudyTaskExecutor.postTask(new HotWordsLoadTask(this));
    }

    /**
     * Does nothing while the account id is 0. The timestamp is saved before the request, so a
     * failed request still uses up the window.
     */
    public void loadArticleList(String contentId, boolean throttled) {
        if (LoginPrefs.getInstance().getAccountId() != 0) {

            // 时间限制
            boolean shouldLoad = false;
            long now = System.currentTimeMillis();
            if (throttled) {
                long lastSync = CllcSettings.getInstance().getLastThrottledListLoadTime();
                // A throttled call loads at most once per 15 minutes (900000 ms), and an
                // unthrottled call at most once per minute, each with its own stored timestamp.
                // For example, a throttled call 10 minutes after the last load is skipped. A
                // timestamp of 0 or one later than now, as after a clock change, forces a load.
                if (lastSync == 0 || now > 15 * 60 * 1000 + lastSync || now <= lastSync) {
                    shouldLoad = true;
                    CllcSettings.getInstance().setLastThrottledListLoadTime(now);
                }
            } else {
                long lastSync = CllcSettings.getInstance().getLastListLoadTime();
                if (lastSync == 0 || now > 60 * 1000 + lastSync || now <= lastSync) {
                    shouldLoad = true;
                    CllcSettings.getInstance().setLastListLoadTime(now);
                }
            }

            // 数据加载
            if (shouldLoad) {
                // The reply is delivered through a DataListHandler built around this layer's
                // handler.
                ServerDownloadManager.getInstance().requestRemoteList(contentId, new DataListHandler(handler));
            }
        }
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {

            case 0:
            case 6:
                // A list of the wrong type throws inside the try and is ignored. The refresh
                // spinner is stopped even when obj is null.
                if (msg.obj != null) {
                    try {
                        for (DataItemNew dnew : (ArrayList<DataItemNew>) msg.obj) {
                            if (dnew.mNewArticle == 1) {
                                pendingArticles.add(dnew);
                            }
                        }
                        flushPendingArticles();
                    } catch (Throwable ignored) {
                    }
                }
                refreshLayout.setRefreshing(false);
                break;

            case 2:
                flushPendingArticles();
                break;

            case 4:
                loadNewArticles();
                break;

            case 5:
                try {
                    showHotWords((List<HotWordsInfo>) msg.obj);
                } catch (Throwable ignored) {
                }
                break;

            case 7:
                refreshLayout.setRefreshing(false);
                break;

            case 11:
                try {
                    // First page: the spinner is hidden, the list is revealed and the adapter data
                    // is replaced. Then a throttled remote request is made, keyed by the first
                    // item's mContentId, or by "" when the list is null or empty.
                    if (loadingBar.getVisibility() != View.GONE) {
                        loadingBar.setVisibility(View.GONE);
                    }
                    if (articleListView.getVisibility() != View.VISIBLE) {
                        articleListView.setVisibility(View.VISIBLE);
                    }
                    if (refreshLayout.getVisibility() != View.VISIBLE) {
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                    articles = (List<DataItemNew>) msg.obj;
                    adapter.setData(articles, -1L);
                    if (articles == null || articles.isEmpty()) {
                        loadArticleList("", true);
                    } else {
                        loadArticleList(articles.get(0).mContentId, true);
                    }
                } catch (Throwable ignored) {
                }
                break;

            case 12:
                articles = (List<DataItemNew>) msg.obj;
                // A later page is added to the end without replacing earlier pages.
                adapter.appendItems(articles);
                if (refreshLayout.getVisibility() != View.VISIBLE) {
                    refreshLayout.setVisibility(View.VISIBLE);
                }
                break;

            default:
                break;
        }
    }

    /**
     * With no items the welcome empty view is requested. With exactly one item it is requested
     * only when articles also holds one element, and with more items it is hidden. App bar
     * scrolling is then updated for the new count.
     */
    final void updateListState() {
        if (adapter != null) {
            if (adapter.getItemCount() == 0) {
                updateEmptyView(true, false);
            } else if (adapter.getItemCount() == 1) {
                updateEmptyView(articles.size() == 1, false);
            } else if (adapter.getItemCount() > 1) {
                updateEmptyView(false, false);
            } else {
                updateEmptyView(false, false);
            }
            updateAppBarScroll();
        }
    }

    private void updateAppBarScroll() {
        AppBarLayout.LayoutParams para = (AppBarLayout.LayoutParams) appBarLayout.getChildAt(0).getLayoutParams();
        // With 3 or fewer items the header is pinned open, because hasEnoughItems needs more than
        // 3. From 4 items on it scrolls away, comes back on any upward scroll and snaps.
        if (!hasEnoughItems()) {
            para.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
            appBarLayout.setExpanded(true);
        } else {
            para.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        }
        appBarLayout.getChildAt(0).setLayoutParams(para);
    }

    private boolean hasEnoughItems() {
        return adapter.getItemCount() > 3;
    }

    private void showHotWords(List<HotWordsInfo> hotWordsInfoList) {
        String searchTip = null;
        String searchHotWord = null;
        // Only the first entry with mType 0 is used. Its empty or null fields leave the current
        // tip text or icon unchanged, and when no such entry exists nothing changes.
        for (HotWordsInfo hotWordsInfo : hotWordsInfoList) {
            if (hotWordsInfo.mType == 0) {
                if (hotWordsInfo.mWord != null && !hotWordsInfo.mWord.isEmpty())
                    searchTip = hotWordsInfo.mWord;
                if (hotWordsInfo.mOther != null && !hotWordsInfo.mOther.isEmpty())
                    searchHotWord = hotWordsInfo.mOther;
                break;
            }
        }
        if (searchTip != null) {
            searchText.setText(searchTip);
        }
        if (searchHotWord != null) {
            ImageLoader.loadIcon(searchHotWord, searchImage);
        }
    }

    private void loadNewArticles() {
        new ArticleLoadTask(this).startTask();
    }

    /**
     * Clears the one-shot flags that made refreshArticles call this method. Auto-login also starts
     * a data refresh task. Paging is reset to page 1 with 50 items before the visible items are
     * reloaded.
     */
    private void resetAndReload() {
        if (resultReceived) {
            resultReceived = false;
        }

        if (OcrSettings.getInstance().isShowTip()) {
            OcrSettings.getInstance().setShowTip(false);
        }

        if (LoginPrefs.getInstance().isAutoLogin()) {
            LoginPrefs.getInstance().setAutoLogin(false);
            new ArticleDataRefreshTask(this).startTask();
        }

        page = 1;
        pageSize = 50;
        StudyItemManager.getInstance().loadVisibleItems(new ArticleLoadCallback(this));
    }

    /**
     * The all-content list reloads only when one of the four triggers is set, and the AI flag is
     * cleared afterwards. Any other folderId loads its list at once from the matching source and
     * passes folderId to the adapter.
     */
    final void refreshArticles() {
        boolean showProgress = AiSettings.getInstance().isAiEnabled();
        if (folderId == -1) {
            if (resultReceived || OcrSettings.getInstance().isShowTip() || LoginPrefs.getInstance().isAutoLogin() || showProgress) {
                resetAndReload();
                if (showProgress) {
                    AiSettings.getInstance().setAiEnabled(false);
                }
            }
        } else {
            if (folderId == -2) {
                articles = StudyItemManager.getInstance().getLikedItems();
            } else if (folderId == -3) {
                articles = OcrCache.getInstance().loadItems();
            } else {
                articles = FavoriteManager.getInstance().getSortedArticles(folderId, false);
            }
            adapter.setData(articles, folderId);
        }
    }

    private void flushPendingArticles() {
        // The parser flush task starts on every call, even when nothing is pending.
        new ParserFlushTask(this).startTask();
        if (pendingArticles != null && !pendingArticles.isEmpty()) {
            StudyItemManager.getInstance().clearNewMarks(pendingArticles);
            adapter.prependItems(pendingArticles);
            refreshArticles();
            // The list is cleared only after prependItems and refreshArticles, so the next flush
            // does not prepend the same batch again.
            pendingArticles.clear();
        }
    }

    final void syncFavorites() {
        DocSyncManager.getInstance().refresh();
    }

    /**
     * Any folder other than -1 hides the typeset banner and gets its own empty message. The
     * all-content list with zero items shows its message only when isWelcome is true.
     */
    private void updateEmptyView(boolean isWelcome, boolean isOnboarding) {
        if (folderId != -1 && typesetText.getVisibility() != View.GONE) {
            typesetText.setVisibility(View.GONE);
        }
        if (folderId == -1) {
            emptyListText.setText(ResourcesWrapper.getInstance().getString(R.string.empty_list_main_text_toast));
        } else if (folderId == -2) {
            emptyListText.setText(ResourcesWrapper.getInstance().getString(R.string.empty_list_like_toast));
        } else if (folderId == -3) {
            emptyListText.setText("暂无识图文章");
        } else {
            emptyListText.setText(ResourcesWrapper.getInstance().getString(R.string.empty_list_text_toast));
        }
        if (adapter.getItemCount() == 0) {
            if (folderId != -1 || isWelcome) {
                emptyListText.setVisibility(View.VISIBLE);
            } else {
                emptyListText.setVisibility(View.GONE);
            }
        } else {
            emptyListText.setVisibility(View.GONE);
        }
    }

    /**
     * When flag is true and no ids are stored, the banner shows a count of 1. Otherwise it is
     * hidden when there are no ids or the push queue is empty, and in any other case it shows the
     * id count. The ids are reported once, joined as for example "a,b,".
     */
    void updateTypesetBanner(boolean flag) {
        List<String> typesetUrls = CllcSettings.getInstance().getIdList18();
        if (flag && typesetUrls.size() == 0) {
            updateEmptyView(false, false);
            typesetText.setVisibility(View.VISIBLE);
            typesetText.setText(Html.fromHtml(String.format(getResources().getString(R.string.url_is_typeset), String.valueOf(1))));
        } else if (typesetUrls == null || typesetUrls.isEmpty() || typesetUrls.size() <= 0 || ArticlePushManager.getInstance().isQueueEmpty()) {
            typesetText.setVisibility(View.GONE);
        } else {
            updateEmptyView(false, false);
            typesetText.setVisibility(View.VISIBLE);
            typesetText.setText(Html.fromHtml(String.format(getResources().getString(R.string.url_is_typeset), String.valueOf(typesetUrls.size()))));
            if (!typesetReported) {
                String data = "";
                for (String id : typesetUrls) {
                    data += id + ",";
                }
                StatEventReporter.report(393061, new String[]{data});
                typesetReported = true;
            }
        }
    }

    /**
     * A null article is ignored. The single-item list goes both to a display update posted 1000 ms
     * later and to a cache writer started at once on a new thread, so the write can finish before
     * or after the display update.
     */
    void onArticleAdded(DataItemNew data) {
        if (data == null) {
            return;
        }
        CllcSettings.getInstance().setOption02(false);
        List<DataItemNew> items = new ArrayList<>();
        items.add(data);
        TaskExecutor.postDelayed(new ArticleDisplayUpdater(this, items), 1000L);
        new Thread(new ArticleCacheWriter(this, items)).start();
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    /**
     * Called only on the first-show path of onLayerShown.
     */
    private void loadTypesetInfo() {
        new CloudSyncTask(this).startTask();
    }
}
